package app.mapper;

import javax.inject.Provider;

/**
 * getInstance() shares one provider. get() hands out a new ReferralBonusDetailMapper3 on every
 * call, never a cached one.
 */
public final class ScopedProvider6 implements Provider<ReferralBonusDetailMapper3> {
   public static final class SingletonHolder {
      public static final ScopedProvider6 INSTANCE = new ScopedProvider6();

      public static ScopedProvider6 getInstance() {
         return INSTANCE;
      }
   }

   public ScopedProvider6() {
   }

   public static ScopedProvider6 getInstance() {
      return SingletonHolder.getInstance();
   }

   public static ReferralBonusDetailMapper3 newInstance() {
      return new ReferralBonusDetailMapper3();
   }

   @Override
   public ReferralBonusDetailMapper3 get() {
      return newInstance();
   }
}
