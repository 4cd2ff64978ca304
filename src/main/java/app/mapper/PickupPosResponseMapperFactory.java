package app.mapper;

import javax.inject.Provider;

public final class PickupPosResponseMapperFactory implements Provider<PickupPosResponseMapper> {
  public final Provider<PickupPosMapper> pickupPosDataMapper;

  public PickupPosResponseMapperFactory(Provider<PickupPosMapper> pickupPosDataMapper) {
    this.pickupPosDataMapper = pickupPosDataMapper;
  }

  @Override
  public PickupPosResponseMapper get() {
    // The PickupPosMapper is fetched from the held Provider on each call and wrapped in a new
    // PickupPosResponseMapper.
    return newInstance(pickupPosDataMapper.get());
  }

  public static PickupPosResponseMapperFactory create(Provider<PickupPosMapper> pickupPosDataMapper) {
    return new PickupPosResponseMapperFactory(pickupPosDataMapper);
  }

  public static PickupPosResponseMapper newInstance(PickupPosMapper pickupPosDataMapper) {
    return new PickupPosResponseMapper(pickupPosDataMapper);
  }
}
