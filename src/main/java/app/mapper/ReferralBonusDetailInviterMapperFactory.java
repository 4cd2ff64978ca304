/*
 * On each get(), asks the injected provider for a ReferralBonusDetailInviterItemMapper and passes
 * it to a new ReferralBonusDetailInviterMapper. newInstance() does the same with an item mapper
 * that the caller supplies.
 */
package app.mapper;

import javax.inject.Provider;

/**
 * Builds ReferralBonusDetailInviterMapper around a ReferralBonusDetailInviterItemMapper.
 */
public final class ReferralBonusDetailInviterMapperFactory implements Provider<ReferralBonusDetailInviterMapper> {
  /**
   * The single dependency is held as a provider, so the item mapper is obtained when a mapper is
   * built, not when the factory is created.
   */
  private final Provider<ReferralBonusDetailInviterItemMapper> referralBonusDetailInviterItemMapperProvider;

  public ReferralBonusDetailInviterMapperFactory(
      Provider<ReferralBonusDetailInviterItemMapper> referralBonusDetailInviterItemMapperProvider) {
    this.referralBonusDetailInviterItemMapperProvider = referralBonusDetailInviterItemMapperProvider;
  }

  /**
   * Returns a new factory each time, since the factory is bound to a provider.
   */
  public static ReferralBonusDetailInviterMapperFactory create(
      Provider<ReferralBonusDetailInviterItemMapper> referralBonusDetailInviterItemMapperProvider) {
    return new ReferralBonusDetailInviterMapperFactory(referralBonusDetailInviterItemMapperProvider);
  }

  public static ReferralBonusDetailInviterMapper newInstance(
      ReferralBonusDetailInviterItemMapper referralBonusDetailInviterItemMapper) {
    return new ReferralBonusDetailInviterMapper(referralBonusDetailInviterItemMapper);
  }

  @Override
  public ReferralBonusDetailInviterMapper get() {
    return newInstance(referralBonusDetailInviterItemMapperProvider.get());
  }
}
