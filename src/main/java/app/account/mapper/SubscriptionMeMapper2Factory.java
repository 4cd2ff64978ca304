package app.account.mapper;

import javax.inject.Provider;

/**
 * A creation functor for {@link SubscriptionMeMapper2}.
 */
public final class SubscriptionMeMapper2Factory implements Provider<SubscriptionMeMapper2> {
  public final Provider<SubscriptionExtraBenefitMapper> extraBenefitMapperProvider;

  /**
   * Stores the provider unresolved. The dependency is fetched only inside get().
   */
  public SubscriptionMeMapper2Factory(Provider<SubscriptionExtraBenefitMapper> extraBenefitMapperProvider) { 
    this.extraBenefitMapperProvider = extraBenefitMapperProvider;
  }

  @Override
  public SubscriptionMeMapper2 get() {
    // Goes back to the provider on every call. Reuse of the extra-benefit mapper is decided by
    // that provider.
    return createInstance(extraBenefitMapperProvider.get());
  }

  public static SubscriptionMeMapper2Factory create(
      Provider<SubscriptionExtraBenefitMapper> extraBenefitMapperProvider) {
    return new SubscriptionMeMapper2Factory(extraBenefitMapperProvider);
  }

  public static SubscriptionMeMapper2 createInstance(
      SubscriptionExtraBenefitMapper extraBenefitMapper) {
    return new SubscriptionMeMapper2(extraBenefitMapper);
  }
}
