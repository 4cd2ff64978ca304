/*
 * Supplies DetailPackageMapper instances without dependencies, creating a new one on every get().
 */
package app.mapper;

import javax.inject.Provider;

public final class DetailPackageMapperFactory implements Provider<DetailPackageMapper> {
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
   * Because the JVM creates INSTANCE only once, on first use of this holder, create() always
   * returns one factory.
   */
  public static final class InstanceHolder {
    public static final DetailPackageMapperFactory INSTANCE = new DetailPackageMapperFactory();

    public static DetailPackageMapperFactory instance() {
      return INSTANCE;
    }
  }
}
