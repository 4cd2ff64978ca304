/*
 * Supplies new WeightBaseProductMapper instances, the dependency that WrappedProviderFactory pulls
 * from its provider, so this factory fits that Provider parameter.
 */
package app.config.mapper;

/**
 * Provides new {@code WeightBaseProductMapper} instances; the mapper has no dependencies.
 */

public final class WeightBaseProductMapperFactory
    implements javax.inject.Provider<WeightBaseProductMapper> {
  @Override
  public WeightBaseProductMapper get() {
    return provideWeightBaseProductMapper();
  }

  public static WeightBaseProductMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * No arguments are needed, so every call simply constructs a separate mapper.
   */
  public static WeightBaseProductMapper provideWeightBaseProductMapper() {
    return new WeightBaseProductMapper();
  }

  public static final class InstanceHolder {
    public static final WeightBaseProductMapperFactory INSTANCE = new WeightBaseProductMapperFactory();
  }
}
