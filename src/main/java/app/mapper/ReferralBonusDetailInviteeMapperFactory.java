/*
 * Hands out ReferralBonusDetailInviteeMapper objects for injection. create() always returns the
 * same factory, and get() forwards to newInstance(), which allocates a new mapper each time.
 */
package app.mapper;

import javax.inject.Provider;

public final class ReferralBonusDetailInviteeMapperFactory implements Provider<ReferralBonusDetailInviteeMapper> {
  @Override
  public ReferralBonusDetailInviteeMapper get() {
    return newInstance();
  }

  public static ReferralBonusDetailInviteeMapperFactory create() {
    return InstanceHolder.instance();
  }

  public static ReferralBonusDetailInviteeMapper newInstance() {
    return new ReferralBonusDetailInviteeMapper();
  }

  /**
   * Holder idiom: class initialisation makes INSTANCE single and lazily built without locking.
   */
  public static final class InstanceHolder {
    public static final ReferralBonusDetailInviteeMapperFactory INSTANCE = new ReferralBonusDetailInviteeMapperFactory();

    public static ReferralBonusDetailInviteeMapperFactory instance() {
      return INSTANCE;
    }
  }
}
