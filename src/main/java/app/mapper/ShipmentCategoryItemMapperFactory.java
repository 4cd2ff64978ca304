/*
 * Supplies ShipmentCategoryItemMapper objects, a new one per get(). This factory can fill the item
 * slot of ShipmentCategoryMapperFactory.
 */
package app.mapper;

import javax.inject.Provider;

public final class ShipmentCategoryItemMapperFactory implements Provider<ShipmentCategoryItemMapper> {
  public static ShipmentCategoryItemMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShipmentCategoryItemMapper newInstance() {
    return new ShipmentCategoryItemMapper();
  }

  @Override
  public ShipmentCategoryItemMapper get() {
    return newInstance();
  }

  /**
   * The holder defers construction until the first create() call.
   */
  private static final class InstanceHolder {
    private static final ShipmentCategoryItemMapperFactory INSTANCE = new ShipmentCategoryItemMapperFactory();
  }
}
