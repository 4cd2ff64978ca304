package app.mapper;

import b20.a_2;

public final class PickupPosMapper2Factory implements a_2<PickupPosMapper2> {
  public final a_2<PickupPosMapper> pickupPosDataMapper;

  public PickupPosMapper2Factory(a_2<PickupPosMapper> pickupPosDataMapper) {
    this.pickupPosDataMapper = pickupPosDataMapper;
  }

  @Override
  public PickupPosMapper2 get() {
    // The PickupPosMapper is fetched from the held a_2 on each call and wrapped in a new
    // PickupPosMapper2.
    return newInstance(pickupPosDataMapper.get());
  }

  public static PickupPosMapper2Factory create(a_2<PickupPosMapper> pickupPosDataMapper) {
    return new PickupPosMapper2Factory(pickupPosDataMapper);
  }

  public static PickupPosMapper2 newInstance(PickupPosMapper pickupPosDataMapper) {
    return new PickupPosMapper2(pickupPosDataMapper);
  }
}
