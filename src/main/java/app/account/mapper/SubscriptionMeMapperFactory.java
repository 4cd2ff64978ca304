/*
 * Builds SubscriptionMeMapper objects around a SubscriptionExtraBenefitMapper taken from the
 * stored provider on each get(); the static create and createInstance methods let callers make the
 * factory or the mapper directly.
 */
package app.account.mapper;

import javax.inject.Provider;

/**
 * A creation functor for {@link SubscriptionMeMapper}.
 */
public final class SubscriptionMeMapperFactory implements Provider<SubscriptionMeMapper> {
  /**
   * Set once by the constructor and read on every get(); a null here fails only when get() is
   * called.
   */
  public final Provider<SubscriptionExtraBenefitMapper> extraBenefitMapperProvider;

  public SubscriptionMeMapperFactory(Provider<SubscriptionExtraBenefitMapper> extraBenefitMapperProvider) { 
    this.extraBenefitMapperProvider = extraBenefitMapperProvider;
  }

  @Override
  public SubscriptionMeMapper get() {
    return createInstance(extraBenefitMapperProvider.get());
  }

  public static SubscriptionMeMapperFactory create(
      Provider<SubscriptionExtraBenefitMapper> extraBenefitMapperProvider) {
    return new SubscriptionMeMapperFactory(extraBenefitMapperProvider);
  }

  public static SubscriptionMeMapper createInstance(
      SubscriptionExtraBenefitMapper extraBenefitMapper) {
    return new SubscriptionMeMapper(extraBenefitMapper);
  }
}
