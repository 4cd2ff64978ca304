/*
 * Returns a newly constructed ReferralBonusDetailTooltipMapper from each get(); the factory has no
 * fields, so the one held in InstanceHolder is shared by every create() call.
 */
package app.config.mapper;

/**
 * Constructs a {@code ReferralBonusDetailTooltipMapper}.
 */

public final class ReferralBonusDetailTooltipMapperFactory
    implements javax.inject.Provider<ReferralBonusDetailTooltipMapper> {

  @Override
  public ReferralBonusDetailTooltipMapper get() {
    return provide();
  }

  public static ReferralBonusDetailTooltipMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call allocates a separate mapper.
   */
  public static ReferralBonusDetailTooltipMapper provide() {
    return new ReferralBonusDetailTooltipMapper();
  }

  public static final class InstanceHolder {
    public static final ReferralBonusDetailTooltipMapperFactory INSTANCE =
        new ReferralBonusDetailTooltipMapperFactory();
  }
}
