/*
 * Provider of ReferralBonusDetailMonthlyMapper objects that need no collaborators. newInstance is
 * static, so callers can build a mapper without any factory; get just forwards to it. The shared
 * factory instance is created when SingletonHolder is first initialised, not when this class is.
 */
package app.mapper;

import javax.inject.Provider;

public final class ReferralBonusDetailMonthlyMapperFactory implements Provider<ReferralBonusDetailMonthlyMapper> {
   public static final class SingletonHolder {
      public static final ReferralBonusDetailMonthlyMapperFactory INSTANCE = new ReferralBonusDetailMonthlyMapperFactory();

      public static ReferralBonusDetailMonthlyMapperFactory getInstance() {
         return INSTANCE;
      }
   }

   public ReferralBonusDetailMonthlyMapperFactory() {
   }

   public static ReferralBonusDetailMonthlyMapperFactory getInstance() {
      return SingletonHolder.getInstance();
   }

   public static ReferralBonusDetailMonthlyMapper newInstance() {
      return new ReferralBonusDetailMonthlyMapper();
   }

   @Override
   public ReferralBonusDetailMonthlyMapper get() {
      return newInstance();
   }
}
