/*
 * Supplies JumboPackNeedToKnowMapper objects, each wrapping a NeedToKnowMapper drawn from the
 * stored provider when get() runs.
 */
package app.config.mapper;

/**
 * Provides a {@link JumboPackNeedToKnowMapper} built from a {@link NeedToKnowMapper}.
 */
public final class JumboPackNeedToKnowMapperFactory implements javax.inject.Provider<JumboPackNeedToKnowMapper> {
  public final javax.inject.Provider<NeedToKnowMapper> provider;

  public JumboPackNeedToKnowMapperFactory(
      javax.inject.Provider<NeedToKnowMapper> provider) {
    this.provider = provider;
  }


  @Override
  public JumboPackNeedToKnowMapper get() {
    // The dependency is pulled on each call, so each result gets either a new NeedToKnowMapper or
    // a shared one, depending on that provider.
    return newInstance(provider.get());
  }

  public static JumboPackNeedToKnowMapperFactory of(javax.inject.Provider<NeedToKnowMapper> delegateFactory) {
    return new JumboPackNeedToKnowMapperFactory(delegateFactory);
  }

  public static JumboPackNeedToKnowMapper newInstance(NeedToKnowMapper delegate) {
    return new JumboPackNeedToKnowMapper(delegate);
  }
}
