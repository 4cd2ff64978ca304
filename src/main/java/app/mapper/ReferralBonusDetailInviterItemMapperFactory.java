/*
 * The shared factory sits in the nested SingletonHolder, which the JVM initialises once, on first
 * use of the holder rather than when this class loads. The constructor stays public, so extra
 * factories can exist; with no fields they all act alike. newInstance is static and needs no
 * factory at all.
 */
package app.mapper;

import javax.inject.Provider;

/**
 * getInstance() shares one provider. get() hands out a new ReferralBonusDetailInviterItemMapper on every
 * call, never a cached one.
 */
public final class ReferralBonusDetailInviterItemMapperFactory implements Provider<ReferralBonusDetailInviterItemMapper> {
   public static final class SingletonHolder {
      public static final ReferralBonusDetailInviterItemMapperFactory INSTANCE = new ReferralBonusDetailInviterItemMapperFactory();

      public static ReferralBonusDetailInviterItemMapperFactory getInstance() {
         return INSTANCE;
      }
   }

   public ReferralBonusDetailInviterItemMapperFactory() {
   }

   public static ReferralBonusDetailInviterItemMapperFactory getInstance() {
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
