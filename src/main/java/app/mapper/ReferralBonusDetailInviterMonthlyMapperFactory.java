/*
 * Supplies ReferralBonusDetailInviterMonthlyMapper objects. Unlike
 * ReferralBonusDetailInviterMapperFactory it needs no providers, so create() shares one factory
 * and each get() builds a new mapper.
 */
package app.mapper;

import javax.inject.Provider;

public final class ReferralBonusDetailInviterMonthlyMapperFactory implements Provider<ReferralBonusDetailInviterMonthlyMapper> {
  public static ReferralBonusDetailInviterMonthlyMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReferralBonusDetailInviterMonthlyMapper newInstance() {
    return new ReferralBonusDetailInviterMonthlyMapper();
  }

  @Override
  public ReferralBonusDetailInviterMonthlyMapper get() {
    return newInstance();
  }

  /**
   * Built lazily on the first create() call through class initialization.
   */
  private static final class InstanceHolder {
    private static final ReferralBonusDetailInviterMonthlyMapperFactory INSTANCE = new ReferralBonusDetailInviterMonthlyMapperFactory();
  }
}
