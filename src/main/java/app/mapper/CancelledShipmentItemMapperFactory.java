package app.mapper;

import b20.a_2;

public final class CancelledShipmentItemMapperFactory implements a_2<CancelledShipmentItemMapper> {
  @Override
  public CancelledShipmentItemMapper get() {
    return newInstance();
  }

  public static CancelledShipmentItemMapperFactory create() {
    // Always the InstanceHolder factory, never a new one. Each get() still builds a separate
    // CancelledShipmentItemMapper.
    return InstanceHolder.instance();
  }

  public static CancelledShipmentItemMapper newInstance() {
    return new CancelledShipmentItemMapper();
  }

  public static final class InstanceHolder {
    public static final CancelledShipmentItemMapperFactory INSTANCE = new CancelledShipmentItemMapperFactory();

    public static CancelledShipmentItemMapperFactory instance() {
      return INSTANCE;
    }
  }
}
