/*
 * Creates YearlyRecapMapper objects, a fresh one per get, since the mapper takes no constructor
 * arguments. getInstance returns the factory kept in the nested SingletonHolder, built once when
 * that holder is first used.
 */
package app.mapper;

import javax.inject.Provider;

public final class YearlyRecapMapperFactory implements Provider<YearlyRecapMapper> {
   public static final class SingletonHolder {
      public static final YearlyRecapMapperFactory INSTANCE = new YearlyRecapMapperFactory();

      public static YearlyRecapMapperFactory getInstance() {
         return INSTANCE;
      }
   }

   public YearlyRecapMapperFactory() {
   }

   public static YearlyRecapMapperFactory getInstance() {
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
