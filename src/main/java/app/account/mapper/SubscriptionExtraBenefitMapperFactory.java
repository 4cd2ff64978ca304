/*
 * Supplies SubscriptionExtraBenefitMapper objects through javax.inject Provider; this
 * dependency-free mapper is what the Subscription, SubscriptionActive, SubscriptionMe and
 * SubscriptionMeLatest mapper factories each ask their provider for.
 */
package app.account.mapper;

import javax.inject.Provider;

/**
 * A creation functor for {@link SubscriptionExtraBenefitMapper}.
 */
public final class SubscriptionExtraBenefitMapperFactory implements Provider<SubscriptionExtraBenefitMapper> {

  @Override
  public SubscriptionExtraBenefitMapper get() {
    return newInstance();
  }

  public static SubscriptionExtraBenefitMapperFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static SubscriptionExtraBenefitMapper newInstance() {
    return new SubscriptionExtraBenefitMapper();
  }

  public static final class SingletonHolder {
    /**
     * Created once, on first initialization of this holder class.
     */
    public static final SubscriptionExtraBenefitMapperFactory INSTANCE = new SubscriptionExtraBenefitMapperFactory();
    public static SubscriptionExtraBenefitMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}
