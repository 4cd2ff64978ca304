/*
 * Supplies new BenefitSectionBannerMapper instances, which is the type
 * BenefitSectionGuestShipmentConfigMapperFactory expects from its provider, so this factory can be
 * passed there.
 */
package app.config.mapper;

/**
 * A Factory for the {@code BenefitSectionBannerMapper}.
 */

public final class RegisterReferralCodeUseCaseFactory
    implements javax.inject.Provider<BenefitSectionBannerMapper> {

  @Override
  public BenefitSectionBannerMapper get() {
    return provide();
  }

  /**
   * Returns the same shared factory on every call.
   */
  public static RegisterReferralCodeUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BenefitSectionBannerMapper provide() {
    return new BenefitSectionBannerMapper();
  }

  public static final class InstanceHolder {
    public static final RegisterReferralCodeUseCaseFactory INSTANCE =
        new RegisterReferralCodeUseCaseFactory();
  }
}
