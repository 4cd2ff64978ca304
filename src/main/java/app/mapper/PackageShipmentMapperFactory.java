package app.mapper;

import b20.a_2;

public final class PackageShipmentMapperFactory implements a_2<PackageShipmentMapper> {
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

  public static final class InstanceHolder {
    public static final PackageShipmentMapperFactory INSTANCE = new PackageShipmentMapperFactory();

    public static PackageShipmentMapperFactory instance() {
      return INSTANCE;
    }
  }
}
