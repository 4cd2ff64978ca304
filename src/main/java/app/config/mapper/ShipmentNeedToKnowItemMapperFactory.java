/*
 * Creates a fresh ShipmentNeedToKnowItemMapper on each get(); the stateless factory behind
 * create() is one shared object held by InstanceHolder.
 */
package app.config.mapper;

/**
 * Provides new {@code ShipmentNeedToKnowItemMapper} instances.
 */

public final class ShipmentNeedToKnowItemMapperFactory
    implements javax.inject.Provider<ShipmentNeedToKnowItemMapper> {

  @Override
  public ShipmentNeedToKnowItemMapper get() {
    // Delegates so that the Provider path and the static provide() build the mapper identically.
    return provide();
  }

  public static ShipmentNeedToKnowItemMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShipmentNeedToKnowItemMapper provide() {
    return new ShipmentNeedToKnowItemMapper();
  }

  public static final class InstanceHolder {
    public static final ShipmentNeedToKnowItemMapperFactory INSTANCE =
        new ShipmentNeedToKnowItemMapperFactory();
  }
}
