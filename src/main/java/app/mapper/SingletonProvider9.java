package app.mapper;

import javax.inject.Provider;

/**
 * Shared provider, unshared product: every get() call allocates a new YearlyRecapMapper with no
 * arguments.
 */
public final class SingletonProvider9 implements Provider<YearlyRecapMapper> {
   public static final class SingletonHolder {
      public static final SingletonProvider9 INSTANCE = new SingletonProvider9();

      public static SingletonProvider9 getInstance() {
         return INSTANCE;
      }
   }

   public SingletonProvider9() {
   }

   public static SingletonProvider9 getInstance() {
      return SingletonHolder.getInstance();
   }

   public static YearlyRecapMapper newInstance() {
      return new YearlyRecapMapper();
   }

   @Override
   public YearlyRecapMapper get() {
      return newInstance();
   }
}
