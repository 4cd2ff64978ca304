package app.config.mapper;

/**
 * Provides a {@code WeightBaseProductRecommendationMapper} built from a
 * {@link WeightBaseProductMapper}.
 */
public final class WrappedProviderFactory implements b20.a_2<WeightBaseProductRecommendationMapper> {


  public final b20.a_2<WeightBaseProductMapper> provider;

  public WrappedProviderFactory(b20.a_2<WeightBaseProductMapper> provider) {

    this.provider = provider;
  }

  @Override
  public WeightBaseProductRecommendationMapper get() {
    // Asks the wrapped provider on every call, so whether the inner mapper is shared depends on
    // that provider.
    return provide(provider.get());
  }

  /**
   * Each call builds a new factory; unlike the no-argument factories, there is no shared instance.
   */
  public static WrappedProviderFactory of(b20.a_2<WeightBaseProductMapper> provider) {
    return new WrappedProviderFactory(provider);
  }

  public static WeightBaseProductRecommendationMapper provide(WeightBaseProductMapper provider) {
    return new WeightBaseProductRecommendationMapper(provider);
  }
}
