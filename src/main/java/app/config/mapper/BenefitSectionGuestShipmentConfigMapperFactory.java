/*
 * Supplies BenefitSectionGuestShipmentConfigMapper objects, each wrapping a
 * BenefitSectionBannerMapper that is pulled from the stored provider at the moment get() runs.
 */
package app.config.mapper;

/**
 * Provides a {@code BenefitSectionGuestShipmentConfigMapper} built from a
 * {@code BenefitSectionBannerMapper}.
 */

public final class BenefitSectionGuestShipmentConfigMapperFactory implements javax.inject.Provider<BenefitSectionGuestShipmentConfigMapper> {

  public final javax.inject.Provider<BenefitSectionBannerMapper> provider;

  public BenefitSectionGuestShipmentConfigMapperFactory(javax.inject.Provider<BenefitSectionBannerMapper> provider) {
    this.provider = provider;
  }

  @Override
  public BenefitSectionGuestShipmentConfigMapper get() {
    // The banner mapper is fetched on every call, so whether two results share one depends on that
    // provider; a null provider fails here with a NullPointerException, not at construction.
    return provide(provider.get());
  }

  public static BenefitSectionGuestShipmentConfigMapperFactory of(javax.inject.Provider<BenefitSectionBannerMapper> delegateFactory) {
    return new BenefitSectionGuestShipmentConfigMapperFactory(delegateFactory);
  }

  public static BenefitSectionGuestShipmentConfigMapper provide(BenefitSectionBannerMapper delegate) {
    return new BenefitSectionGuestShipmentConfigMapper(delegate);
  }
}
