/*
 * Provides FavoriteShipmentCategoryMapper objects. The factory itself is shared through
 * InstanceHolder, but every get() or newInstance() call allocates a fresh mapper with no
 * constructor arguments.
 */
package app.mapper;

import javax.inject.Provider;

public final class FavoriteShipmentCategoryMapperFactory implements Provider<FavoriteShipmentCategoryMapper> {
  @Override
  public FavoriteShipmentCategoryMapper get() {
    return newInstance();
  }

  public static FavoriteShipmentCategoryMapperFactory create() {
    return InstanceHolder.instance();
  }

  public static FavoriteShipmentCategoryMapper newInstance() {
    return new FavoriteShipmentCategoryMapper();
  }

  /**
   * Loaded lazily, so INSTANCE is built once, when create() first touches it.
   */
  public static final class InstanceHolder {
    public static final FavoriteShipmentCategoryMapperFactory INSTANCE = new FavoriteShipmentCategoryMapperFactory();

    public static FavoriteShipmentCategoryMapperFactory instance() {
      return INSTANCE;
    }
  }
}
