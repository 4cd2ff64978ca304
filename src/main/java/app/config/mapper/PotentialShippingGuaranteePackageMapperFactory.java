/*
 * Supplies a fresh PotentialShippingGuaranteePackageMapper per get() call; create() returns the
 * shared factory from InstanceHolder rather than building one.
 */
package app.config.mapper;

/**
 * Provides new {@code PotentialShippingGuaranteePackageMapper} instances.
 */
public final class PotentialShippingGuaranteePackageMapperFactory implements javax.inject.Provider<PotentialShippingGuaranteePackageMapper> {

  /**
   * Any instance made through this constructor behaves exactly like the shared one from create(),
   * since the factory holds no state.
   */
  public PotentialShippingGuaranteePackageMapperFactory() {
  }

  @Override
  public PotentialShippingGuaranteePackageMapper get() {
    return provide();
  }

  public static PotentialShippingGuaranteePackageMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }


  public static PotentialShippingGuaranteePackageMapper provide() {
    return new PotentialShippingGuaranteePackageMapper();
  }


  public static final class InstanceHolder {
    public static final PotentialShippingGuaranteePackageMapperFactory INSTANCE = new PotentialShippingGuaranteePackageMapperFactory();
  }
}
