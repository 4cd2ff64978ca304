/*
 * Supplies SenderDataListMapper objects, a new one for each get. The factory carries no fields, so
 * the single instance from getInstance and any built with the public constructor behave alike.
 */
package app.mapper;

import javax.inject.Provider;

public final class SenderDataListMapperFactory implements Provider<SenderDataListMapper> {
   public static final class SingletonHolder {
      public static final SenderDataListMapperFactory INSTANCE = new SenderDataListMapperFactory();

      public static SenderDataListMapperFactory getInstance() {
         return INSTANCE;
      }
   }

   public SenderDataListMapperFactory() {
   }

   public static SenderDataListMapperFactory getInstance() {
      return SingletonHolder.getInstance();
   }

   public static SenderDataListMapper newInstance() {
      return new SenderDataListMapper();
   }

   @Override
   public SenderDataListMapper get() {
      return newInstance();
   }
}
