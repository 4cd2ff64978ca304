/*
 * Supplies a new PromoInfoTrackingPageMapper on every get() through the static
 * provideTrackingFormPromoInfoMapper(), and shares one stateless factory through create().
 */
package app.config.mapper;

/**
 * Creates a new {@code PromoInfoTrackingPageMapper}.
 */

public final class PromoInfoTrackingPageMapperFactory
    implements javax.inject.Provider<PromoInfoTrackingPageMapper> {
  @Override
  public PromoInfoTrackingPageMapper get() {
    return provideTrackingFormPromoInfoMapper();
  }

  public static PromoInfoTrackingPageMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static, so a caller can obtain a mapper without going through the Provider; no instance is
   * reused between calls.
   */
  public static PromoInfoTrackingPageMapper provideTrackingFormPromoInfoMapper() {
    return new PromoInfoTrackingPageMapper();
  }

  public static final class InstanceHolder {
    public static final PromoInfoTrackingPageMapperFactory INSTANCE =
        new PromoInfoTrackingPageMapperFactory();
  }
}
