/*
 * Supplies CancelShipmentMapper objects through the javax.inject Provider interface. The mapper
 * takes no dependencies, so get() builds a new one on each call, while create() returns one shared
 * factory.
 */
package app.mapper;

import javax.inject.Provider;

public final class CancelShipmentMapperFactory implements Provider<CancelShipmentMapper> {
  @Override
  public CancelShipmentMapper get() {
    return newInstance();
  }

  public static CancelShipmentMapperFactory create() {
    return InstanceHolder.instance();
  }

  public static CancelShipmentMapper newInstance() {
    return new CancelShipmentMapper();
  }

  public static final class InstanceHolder {
    public static final CancelShipmentMapperFactory INSTANCE = new CancelShipmentMapperFactory();

    public static CancelShipmentMapperFactory instance() {
      return INSTANCE;
    }
  }
}
