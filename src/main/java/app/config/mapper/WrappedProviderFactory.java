/*
 * Supplies WeightBaseProductRecommendationMapper objects, each built around a
 * WeightBaseProductMapper taken from the stored provider at the time get() runs.
 */
package app.config.mapper;

/**
 * Provides a {@code WeightBaseProductRecommendationMapper} built from a
 * {@link WeightBaseProductMapper}.
 */
public final class WrappedProviderFactory implements javax.inject.Provider<WeightBaseProductRecommendationMapper> {


  public final javax.inject.Provider<WeightBaseProductMapper> provider;

  public WrappedProviderFactory(javax.inject.Provider<WeightBaseProductMapper> provider) {

    this.provider = provider;
  }

  @Override
  public WeightBaseProductRecommendationMapper get() {
    // The dependency is fetched on each call; with WeightBaseProductMapperFactory as the provider,
    // every result gets its own new WeightBaseProductMapper.
    return provide(provider.get());
  }

  public static WrappedProviderFactory of(javax.inject.Provider<WeightBaseProductMapper> provider) {
    return new WrappedProviderFactory(provider);
  }

  public static WeightBaseProductRecommendationMapper provide(WeightBaseProductMapper provider) {
    return new WeightBaseProductRecommendationMapper(provider);
  }
}
