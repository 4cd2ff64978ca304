package app.account.mapper;

import b20.a_2;

/**
 * A creation functor for {@link SubscriptionMeLatestMapper}.
 */
public final class SubscriptionMeLatestMapperFactory implements a_2<SubscriptionMeLatestMapper> {
  public final a_2<SubscriptionExtraBenefitMapper> extraBenefitMapperProvider;

  public final a_2<SubscriptionActiveMapper> activeMapperProvider;

  /**
   * Keeps the providers rather than built mappers, so nothing is constructed until get() runs.
   */
  public SubscriptionMeLatestMapperFactory(
      a_2<SubscriptionExtraBenefitMapper> extraBenefitMapperProvider,
      a_2<SubscriptionActiveMapper> activeMapperProvider) { 
    this.extraBenefitMapperProvider = extraBenefitMapperProvider;
    this.activeMapperProvider = activeMapperProvider;
  }

  @Override
  public SubscriptionMeLatestMapper get() {
    // Each call goes back to both providers. Whether the two mappers are shared is decided by
    // those providers, not by this factory.
    return createInstance(extraBenefitMapperProvider.get(), activeMapperProvider.get());
  }

  public static SubscriptionMeLatestMapperFactory create(
      a_2<SubscriptionExtraBenefitMapper> extraBenefitMapperProvider,
      a_2<SubscriptionActiveMapper> activeMapperProvider) {
    return new SubscriptionMeLatestMapperFactory(extraBenefitMapperProvider, activeMapperProvider);
  }

  /**
   * Builds from dependencies that are already made, with no providers involved.
   */
  public static SubscriptionMeLatestMapper createInstance(
      SubscriptionExtraBenefitMapper extraBenefitMapper, SubscriptionActiveMapper activeMapper) {
    return new SubscriptionMeLatestMapper(extraBenefitMapper, activeMapper);
  }
}
