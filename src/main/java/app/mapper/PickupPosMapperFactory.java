/*
 * Provides PickupPosMapper with no dependencies, building a new one on each get().
 */
package app.mapper;

import javax.inject.Provider;

public final class PickupPosMapperFactory implements Provider<PickupPosMapper> {
  @Override
  public PickupPosMapper get() {
    return newInstance();
  }

  public static PickupPosMapperFactory create() {
    return InstanceHolder.instance();
  }

  public static PickupPosMapper newInstance() {
    return new PickupPosMapper();
  }

  /**
   * INSTANCE is created once, when the JVM first initializes this holder.
   */
  public static final class InstanceHolder {
    public static final PickupPosMapperFactory INSTANCE = new PickupPosMapperFactory();

    public static PickupPosMapperFactory instance() {
      return INSTANCE;
    }
  }
}
