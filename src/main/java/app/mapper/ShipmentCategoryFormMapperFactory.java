/*
 * Supplies ShipmentCategoryFormMapper objects. The factory has no dependencies and is shared
 * through create(), and each get() constructs a new mapper.
 */
package app.mapper;

import javax.inject.Provider;

public final class ShipmentCategoryFormMapperFactory implements Provider<ShipmentCategoryFormMapper> {
  public static ShipmentCategoryFormMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShipmentCategoryFormMapper newInstance() {
    return new ShipmentCategoryFormMapper();
  }

  @Override
  public ShipmentCategoryFormMapper get() {
    return newInstance();
  }

  /**
   * The holder defers construction until the first create() call.
   */
  private static final class InstanceHolder {
    private static final ShipmentCategoryFormMapperFactory INSTANCE = new ShipmentCategoryFormMapperFactory();
  }
}
