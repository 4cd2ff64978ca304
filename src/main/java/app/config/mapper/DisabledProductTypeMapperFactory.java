/*
 * Hands out a new DisabledProductTypeMapper from each get() and from the static provide(), which
 * needs no factory instance.
 */
package app.config.mapper;

/**
 * Provides new {@code DisabledProductTypeMapper} instances.
 */

public final class DisabledProductTypeMapperFactory implements javax.inject.Provider<DisabledProductTypeMapper> {

  @Override
  public DisabledProductTypeMapper get() {
    return provide();
  }

  /**
   * Every call returns the same holder-held factory and never a new one.
   */
  public static DisabledProductTypeMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DisabledProductTypeMapper provide() {
    return new DisabledProductTypeMapper();
  }

  public static final class InstanceHolder {
    public static final DisabledProductTypeMapperFactory INSTANCE =
        new DisabledProductTypeMapperFactory();
  }
}
