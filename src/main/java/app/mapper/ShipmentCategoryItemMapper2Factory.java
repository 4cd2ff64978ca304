package app.mapper;

import javax.inject.Provider;

public final class ShipmentCategoryItemMapper2Factory implements Provider<ShipmentCategoryItemMapper2> {
  @Override
  public ShipmentCategoryItemMapper2 get() {
    return newInstance();
  }

  public static ShipmentCategoryItemMapper2Factory create() {
    // Returns the single shared factory. It has no fields, so sharing it changes nothing about the
    // mappers get() builds.
    return InstanceHolder.instance();
  }

  public static ShipmentCategoryItemMapper2 newInstance() {
    return new ShipmentCategoryItemMapper2();
  }

  public static final class InstanceHolder {
    public static final ShipmentCategoryItemMapper2Factory INSTANCE = new ShipmentCategoryItemMapper2Factory();

    public static ShipmentCategoryItemMapper2Factory instance() {
      return INSTANCE;
    }
  }
}
