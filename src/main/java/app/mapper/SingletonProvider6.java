package app.mapper;

import javax.inject.Provider;

/**
 * The holder creates the single provider when it is first used. The mapper it hands out is never
 * shared: each get() returns a new one.
 */
public final class SingletonProvider6 implements Provider<ReferralBonusDetailMonthlyMapper> {
   public static final class SingletonHolder {
      public static final SingletonProvider6 INSTANCE = new SingletonProvider6();

      public static SingletonProvider6 getInstance() {
         return INSTANCE;
      }
   }

   public SingletonProvider6() {
   }

   public static SingletonProvider6 getInstance() {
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
