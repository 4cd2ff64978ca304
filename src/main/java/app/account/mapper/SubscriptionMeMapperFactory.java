package app.account.mapper;

import b20.a_2;

/**
 * A creation functor for {@link SubscriptionMeMapper}.
 */
public final class SubscriptionMeMapperFactory implements a_2<SubscriptionMeMapper> {
  public final a_2<SubscriptionExtraBenefitMapper> extraBenefitMapperProvider;

  /**
   * Stores the provider unresolved. Its get() runs only when this factory's get() does.
   */
  public SubscriptionMeMapperFactory(a_2<SubscriptionExtraBenefitMapper> extraBenefitMapperProvider) { 
    this.extraBenefitMapperProvider = extraBenefitMapperProvider;
  }

  @Override
  public SubscriptionMeMapper get() {
    // Asks the provider again on every call, so sharing of the extra-benefit mapper depends on
    // that provider.
    return createInstance(extraBenefitMapperProvider.get());
  }

  public static SubscriptionMeMapperFactory create(
      a_2<SubscriptionExtraBenefitMapper> extraBenefitMapperProvider) {
    return new SubscriptionMeMapperFactory(extraBenefitMapperProvider);
  }

  public static SubscriptionMeMapper createInstance(
      SubscriptionExtraBenefitMapper extraBenefitMapper) {
    return new SubscriptionMeMapper(extraBenefitMapper);
  }
}
