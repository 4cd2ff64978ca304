/*
 * Builds SubscriptionActiveMapper objects around a SubscriptionExtraBenefitMapper: get() fetches
 * that dependency from the stored provider and hands it to createInstance.
 * SubscriptionMeLatestMapperFactory can take this factory as its
 * Provider<SubscriptionActiveMapper>.
 */
package app.account.mapper;

import javax.inject.Provider;

/**
 * A creation functor for {@link SubscriptionActiveMapper}.
 */
public final class SubscriptionActiveMapperFactory implements Provider<SubscriptionActiveMapper> {
  public final Provider<SubscriptionExtraBenefitMapper> extraBenefitMapperProvider;

  public SubscriptionActiveMapperFactory(Provider<SubscriptionExtraBenefitMapper> extraBenefitMapperProvider) { 
    this.extraBenefitMapperProvider = extraBenefitMapperProvider;
  }

  @Override
  public SubscriptionActiveMapper get() {
    // The provider is queried on each call, and a new SubscriptionActiveMapper is built each time,
    // whatever the provider returns.
    return createInstance(extraBenefitMapperProvider.get());
  }

  public static SubscriptionActiveMapperFactory create(
      Provider<SubscriptionExtraBenefitMapper> extraBenefitMapperProvider) {
    return new SubscriptionActiveMapperFactory(extraBenefitMapperProvider);
  }

  public static SubscriptionActiveMapper createInstance(
      SubscriptionExtraBenefitMapper extraBenefitMapper) {
    return new SubscriptionActiveMapper(extraBenefitMapper);
  }
}
