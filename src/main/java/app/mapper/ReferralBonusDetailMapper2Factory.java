package app.mapper;

import javax.inject.Provider;

public final class ReferralBonusDetailMapper2Factory implements Provider<ReferralBonusDetailMapper2> {
  @Override
  public ReferralBonusDetailMapper2 get() {
    return newInstance();
  }

  public static ReferralBonusDetailMapper2Factory create() {
    // create() == create() is always true here. The singleton holds no state, and get() builds a
    // new mapper each time.
    return InstanceHolder.instance();
  }

  public static ReferralBonusDetailMapper2 newInstance() {
    return new ReferralBonusDetailMapper2();
  }

  public static final class InstanceHolder {
    public static final ReferralBonusDetailMapper2Factory INSTANCE = new ReferralBonusDetailMapper2Factory();

    public static ReferralBonusDetailMapper2Factory instance() {
      return INSTANCE;
    }
  }
}
