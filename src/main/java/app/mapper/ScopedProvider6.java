package app.mapper;

import javax.inject.Provider;

/**
 * getInstance() shares one provider. get() hands out a new ReferralBonusDetailInviterItemMapper on every
 * call, never a cached one.
 */
public final class ScopedProvider6 implements Provider<ReferralBonusDetailInviterItemMapper> {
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

   public static ReferralBonusDetailInviterItemMapper newInstance() {
      return new ReferralBonusDetailInviterItemMapper();
   }

   @Override
   public ReferralBonusDetailInviterItemMapper get() {
      return newInstance();
   }
}
