/*
 * Supplies ReferralBonusDetailMapper objects. One factory with no state is shared through
 * create(), and each get() or newInstance() makes a new mapper.
 */
package app.mapper;

import javax.inject.Provider;

public final class ReferralBonusDetailMapperFactory implements Provider<ReferralBonusDetailMapper> {
  public static ReferralBonusDetailMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReferralBonusDetailMapper newInstance() {
    return new ReferralBonusDetailMapper();
  }

  @Override
  public ReferralBonusDetailMapper get() {
    return newInstance();
  }

  /**
   * Initialized by the JVM on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ReferralBonusDetailMapperFactory INSTANCE = new ReferralBonusDetailMapperFactory();
  }
}
