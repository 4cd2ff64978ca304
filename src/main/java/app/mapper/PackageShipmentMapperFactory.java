/*
 * Provides PackageShipmentMapper with no dependencies. get() builds a new one per call, and
 * create() returns the single factory kept in InstanceHolder.
 */
package app.mapper;

import javax.inject.Provider;

public final class PackageShipmentMapperFactory implements Provider<PackageShipmentMapper> {
  @Override
  public PackageShipmentMapper get() {
    return newInstance();
  }

  public static PackageShipmentMapperFactory create() {
    return InstanceHolder.instance();
  }

  public static PackageShipmentMapper newInstance() {
    // IxnoToMapperFactory.newInstance takes a PackageShipmentMapper. This builds one with no
    // arguments.
    return new PackageShipmentMapper();
  }

  /**
   * INSTANCE is built on first use of this holder. The JVM initializes the class only once.
   */
  public static final class InstanceHolder {
    public static final PackageShipmentMapperFactory INSTANCE = new PackageShipmentMapperFactory();

    public static PackageShipmentMapperFactory instance() {
      return INSTANCE;
    }
  }
}
