/*
 * Builds SubscriptionMeLatestMapper objects from two dependencies, a
 * SubscriptionExtraBenefitMapper and a SubscriptionActiveMapper, each drawn from its own provider
 * on every get(). The active mapper itself needs an extra-benefit mapper, so when wired with
 * SubscriptionActiveMapperFactory, one get() reaches the extra-benefit provider twice.
 */
package app.account.mapper;

import javax.inject.Provider;

/**
 * A creation functor for {@link SubscriptionMeLatestMapper}.
 */
public final class SubscriptionMeLatestMapperFactory implements Provider<SubscriptionMeLatestMapper> {
  public final Provider<SubscriptionExtraBenefitMapper> extraBenefitMapperProvider;

  public final Provider<SubscriptionActiveMapper> activeMapperProvider;

  public SubscriptionMeLatestMapperFactory(
      Provider<SubscriptionExtraBenefitMapper> extraBenefitMapperProvider,
      Provider<SubscriptionActiveMapper> activeMapperProvider) { 
    this.extraBenefitMapperProvider = extraBenefitMapperProvider;
    this.activeMapperProvider = activeMapperProvider;
  }

  @Override
  public SubscriptionMeLatestMapper get() {
    // Argument order matters: extra-benefit first, then active, matching createInstance's
    // parameters.
    return createInstance(extraBenefitMapperProvider.get(), activeMapperProvider.get());
  }

  public static SubscriptionMeLatestMapperFactory create(
      Provider<SubscriptionExtraBenefitMapper> extraBenefitMapperProvider,
      Provider<SubscriptionActiveMapper> activeMapperProvider) {
    return new SubscriptionMeLatestMapperFactory(extraBenefitMapperProvider, activeMapperProvider);
  }

  public static SubscriptionMeLatestMapper createInstance(
      SubscriptionExtraBenefitMapper extraBenefitMapper, SubscriptionActiveMapper activeMapper) {
    return new SubscriptionMeLatestMapper(extraBenefitMapper, activeMapper);
  }
}
