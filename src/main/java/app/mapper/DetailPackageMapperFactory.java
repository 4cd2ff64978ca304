package app.mapper;

import b20.a_2;

public final class DetailPackageMapperFactory implements a_2<DetailPackageMapper> {
  @Override
  public DetailPackageMapper get() {
    return newInstance();
  }

  public static DetailPackageMapperFactory create() {
    return InstanceHolder.instance();
  }

  public static DetailPackageMapper newInstance() {
    return new DetailPackageMapper();
  }

  /**
   * INSTANCE exists once per class loader and is created on the first create() call.
   */
  public static final class InstanceHolder {
    public static final DetailPackageMapperFactory INSTANCE = new DetailPackageMapperFactory();

    public static DetailPackageMapperFactory instance() {
      return INSTANCE;
    }
  }
}
