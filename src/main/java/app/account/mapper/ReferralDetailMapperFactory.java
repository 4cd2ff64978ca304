/*
 * Supplies ReferralDetailMapper objects through javax.inject Provider; the mapper takes no
 * dependencies, so get() just calls newInstance() and returns a fresh object each time.
 */
package app.account.mapper;

import javax.inject.Provider;

/**
 * A creation functor for {@link ReferralDetailMapper}.
 */
public final class ReferralDetailMapperFactory implements Provider<ReferralDetailMapper> {

  @Override
  public ReferralDetailMapper get() {
    return newInstance();
  }

  public static ReferralDetailMapperFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static ReferralDetailMapper newInstance() {
    return new ReferralDetailMapper();
  }

  public static final class SingletonHolder {
    /**
     * Single shared factory, initialized on first holder access.
     */
    public static final ReferralDetailMapperFactory INSTANCE = new ReferralDetailMapperFactory();
    public static ReferralDetailMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}
