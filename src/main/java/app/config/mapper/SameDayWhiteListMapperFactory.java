/*
 * Produces a new SameDayWhiteListMapper per get() through newInstance(), while create() yields a
 * single lazily built factory stored in InstanceHolder.
 */
package app.config.mapper;

/**
 * Provides new {@code SameDayWhiteListMapper} instances.
 */

public final class SameDayWhiteListMapperFactory
    implements javax.inject.Provider<SameDayWhiteListMapper> {
  @Override
  public SameDayWhiteListMapper get() {
    return newInstance();
  }

  public static SameDayWhiteListMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Callable directly; nothing is cached between calls.
   */
  public static SameDayWhiteListMapper newInstance() {
    return new SameDayWhiteListMapper();
  }

  public static final class InstanceHolder {
    public static final SameDayWhiteListMapperFactory INSTANCE = new SameDayWhiteListMapperFactory();
  }
}
