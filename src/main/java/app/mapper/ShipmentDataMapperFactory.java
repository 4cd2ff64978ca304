/*
 * Supplies ShipmentDataMapper objects, a new one per get(), through one shared factory. It fits
 * the first provider of EditShipmentDetailMapperFactory.
 */
package app.mapper;

import javax.inject.Provider;

public final class ShipmentDataMapperFactory implements Provider<ShipmentDataMapper> {
  public static ShipmentDataMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShipmentDataMapper newInstance() {
    return new ShipmentDataMapper();
  }

  @Override
  public ShipmentDataMapper get() {
    return newInstance();
  }

  /**
   * Created lazily on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ShipmentDataMapperFactory INSTANCE = new ShipmentDataMapperFactory();
  }
}
