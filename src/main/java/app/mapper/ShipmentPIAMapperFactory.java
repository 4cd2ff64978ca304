package app.mapper;

import b20.a_2;

public final class ShipmentPIAMapperFactory implements a_2<ShipmentPIAMapper> {
  @Override
  public ShipmentPIAMapper get() {
    return newInstance();
  }

  /**
   * There is no state to share, so all callers get one factory. get() still builds a new
   * ShipmentPIAMapper on each call.
   */
  public static ShipmentPIAMapperFactory create() {
    return InstanceHolder.instance();
  }

  public static ShipmentPIAMapper newInstance() {
    return new ShipmentPIAMapper();
  }

  public static final class InstanceHolder {
    public static final ShipmentPIAMapperFactory INSTANCE = new ShipmentPIAMapperFactory();

    public static ShipmentPIAMapperFactory instance() {
      return INSTANCE;
    }
  }
}
