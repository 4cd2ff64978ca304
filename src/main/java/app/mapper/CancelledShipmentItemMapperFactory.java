/*
 * Provides CancelledShipmentItemMapper with no dependencies. get() constructs a new mapper per
 * call.
 */
package app.mapper;

import javax.inject.Provider;

public final class CancelledShipmentItemMapperFactory implements Provider<CancelledShipmentItemMapper> {
  @Override
  public CancelledShipmentItemMapper get() {
    return newInstance();
  }

  public static CancelledShipmentItemMapperFactory create() {
    return InstanceHolder.instance();
  }

  public static CancelledShipmentItemMapper newInstance() {
    return new CancelledShipmentItemMapper();
  }

  /**
   * INSTANCE is built when this holder is first used. The JVM initializes a class only once, so
   * every create() returns the same factory.
   */
  public static final class InstanceHolder {
    public static final CancelledShipmentItemMapperFactory INSTANCE = new CancelledShipmentItemMapperFactory();

    public static CancelledShipmentItemMapperFactory instance() {
      return INSTANCE;
    }
  }
}
