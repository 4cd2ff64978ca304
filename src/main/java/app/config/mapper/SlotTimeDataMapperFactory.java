/*
 * Supplies a new SlotTimeDataMapper per get() call and exposes one shared, stateless factory
 * through create().
 */
package app.config.mapper;

/**
 * A factory for the {@code SlotTimeDataMapper}.
 */

public final class SlotTimeDataMapperFactory
    implements javax.inject.Provider<SlotTimeDataMapper> {

  @Override
  public SlotTimeDataMapper get() {
    return provide();
  }

  public static SlotTimeDataMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SlotTimeDataMapper provide() {
    return new SlotTimeDataMapper();
  }

  public static final class InstanceHolder {
    /**
     * The JVM runs this initializer once, on the holder's first access.
     */
    public static final SlotTimeDataMapperFactory INSTANCE = new SlotTimeDataMapperFactory();
  }
}
