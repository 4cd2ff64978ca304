package app.mapper;

import javax.inject.Provider;

/**
 * Builds ReferralBonusDetailInviterMapper around a ReferralBonusDetailMapper3.
 */
public final class ReferralBonusDetailInviterMapperFactory implements Provider<ReferralBonusDetailInviterMapper> {
  private final Provider<ReferralBonusDetailMapper3> referralBonusDetailMapper3Provider;

  public ReferralBonusDetailInviterMapperFactory(
      Provider<ReferralBonusDetailMapper3> referralBonusDetailMapper3Provider) {
    this.referralBonusDetailMapper3Provider = referralBonusDetailMapper3Provider;
  }

  public static ReferralBonusDetailInviterMapperFactory create(
      Provider<ReferralBonusDetailMapper3> referralBonusDetailMapper3Provider) {
    return new ReferralBonusDetailInviterMapperFactory(referralBonusDetailMapper3Provider);
  }

  /**
   * Direct construction that bypasses the provider.
   */
  public static ReferralBonusDetailInviterMapper newInstance(
      ReferralBonusDetailMapper3 referralBonusDetailMapper3) {
    return new ReferralBonusDetailInviterMapper(referralBonusDetailMapper3);
  }

  @Override
  public ReferralBonusDetailInviterMapper get() {
    // The dependency is fetched on every call, so each get() yields a new mapper. Sharing of the
    // inner mapper follows its provider.
    return newInstance(referralBonusDetailMapper3Provider.get());
  }
}
