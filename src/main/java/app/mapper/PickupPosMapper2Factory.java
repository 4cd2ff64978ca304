package app.mapper;

import javax.inject.Provider;

public final class PickupPosMapper2Factory implements Provider<PickupPosMapper2> {
  public final Provider<PickupPosMapper> pickupPosDataMapper;

  public PickupPosMapper2Factory(Provider<PickupPosMapper> pickupPosDataMapper) {
    this.pickupPosDataMapper = pickupPosDataMapper;
  }

  @Override
  public PickupPosMapper2 get() {
    // The PickupPosMapper is fetched from the held Provider on each call and wrapped in a new
    // PickupPosMapper2.
    return newInstance(pickupPosDataMapper.get());
  }

  public static PickupPosMapper2Factory create(Provider<PickupPosMapper> pickupPosDataMapper) {
    return new PickupPosMapper2Factory(pickupPosDataMapper);
  }

  public static PickupPosMapper2 newInstance(PickupPosMapper pickupPosDataMapper) {
    return new PickupPosMapper2(pickupPosDataMapper);
  }
}
