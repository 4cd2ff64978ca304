package app.account.mapper;

import b20.a_2;

/**
 * A creation functor for {@link SubscriptionActiveMapper}.
 */
public final class SubscriptionActiveMapperFactory implements a_2<SubscriptionActiveMapper> {
  public final a_2<SubscriptionExtraBenefitMapper> extraBenefitMapperProvider;

  /**
   * Stores the provider unresolved, so no extra-benefit mapper is made until get() runs.
   */
  public SubscriptionActiveMapperFactory(a_2<SubscriptionExtraBenefitMapper> extraBenefitMapperProvider) { 
    this.extraBenefitMapperProvider = extraBenefitMapperProvider;
  }

  @Override
  public SubscriptionActiveMapper get() {
    // Goes back to the provider on every call. Whether the dependency is shared is that provider's
    // choice.
    return createInstance(extraBenefitMapperProvider.get());
  }

  public static SubscriptionActiveMapperFactory create(
      a_2<SubscriptionExtraBenefitMapper> extraBenefitMapperProvider) {
    return new SubscriptionActiveMapperFactory(extraBenefitMapperProvider);
  }

  public static SubscriptionActiveMapper createInstance(
      SubscriptionExtraBenefitMapper extraBenefitMapper) {
    return new SubscriptionActiveMapper(extraBenefitMapper);
  }
}
