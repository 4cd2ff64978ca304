/*
 * Provides ShipmentPIAMapper with no dependencies, building a new mapper on each get().
 */
package app.mapper;

import javax.inject.Provider;

public final class ShipmentPIAMapperFactory implements Provider<ShipmentPIAMapper> {
  @Override
  public ShipmentPIAMapper get() {
    return newInstance();
  }

  public static ShipmentPIAMapperFactory create() {
    return InstanceHolder.instance();
  }

  public static ShipmentPIAMapper newInstance() {
    return new ShipmentPIAMapper();
  }

  /**
   * INSTANCE is made once, on first use of this holder, and returned by every create().
   */
  public static final class InstanceHolder {
    public static final ShipmentPIAMapperFactory INSTANCE = new ShipmentPIAMapperFactory();

    public static ShipmentPIAMapperFactory instance() {
      return INSTANCE;
    }
  }
}
