/*
 * Builds SubscriptionMapper objects that need a SubscriptionExtraBenefitMapper; the provider given
 * at construction supplies one on each get(), and createInstance performs the actual construction.
 */
package app.account.mapper;

import javax.inject.Provider;

/**
 * A creation functor for {@link SubscriptionMapper}.
 */
public final class SubscriptionMapperFactory implements Provider<SubscriptionMapper> {
  public final Provider<SubscriptionExtraBenefitMapper> extraBenefitMapperProvider;

  public SubscriptionMapperFactory(Provider<SubscriptionExtraBenefitMapper> extraBenefitMapperProvider) { 
    this.extraBenefitMapperProvider = extraBenefitMapperProvider;
  }

  @Override
  public SubscriptionMapper get() {
    return createInstance(extraBenefitMapperProvider.get());
  }

  public static SubscriptionMapperFactory create(
      Provider<SubscriptionExtraBenefitMapper> extraBenefitMapperProvider) {
    return new SubscriptionMapperFactory(extraBenefitMapperProvider);
  }

  /**
   * Usable without any provider when the caller already holds a SubscriptionExtraBenefitMapper; it
   * builds a new SubscriptionMapper on each call.
   */
  public static SubscriptionMapper createInstance(
      SubscriptionExtraBenefitMapper extraBenefitMapper) {
    return new SubscriptionMapper(extraBenefitMapper);
  }
}
