package app.config.mapper;

/**
 * Provides a {@link JumboPackNeedToKnowMapper} built from a {@link NeedToKnowMapper}.
 */
public final class JumboPackNeedToKnowMapperFactory implements b20.a_2<JumboPackNeedToKnowMapper> {
  public final b20.a_2<NeedToKnowMapper> provider;

  public JumboPackNeedToKnowMapperFactory(
      b20.a_2<NeedToKnowMapper> provider) {
    this.provider = provider;
  }


  @Override
  public JumboPackNeedToKnowMapper get() {
    // The delegate is fetched from the provider on every call, then wrapped in a new mapper.
    return newInstance(provider.get());
  }

  /**
   * Returns a new factory each call; there is no shared instance for this type.
   */
  public static JumboPackNeedToKnowMapperFactory of(b20.a_2<NeedToKnowMapper> delegateFactory) {
    return new JumboPackNeedToKnowMapperFactory(delegateFactory);
  }

  public static JumboPackNeedToKnowMapper newInstance(NeedToKnowMapper delegate) {
    return new JumboPackNeedToKnowMapper(delegate);
  }
}
