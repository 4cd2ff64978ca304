/*
 * Hands out GuestShipmentCreatedMapper objects with no dependencies. getInstance returns the one
 * factory held by SingletonHolder, while each get call builds a separate mapper through
 * newInstance.
 */
package app.mapper;

import javax.inject.Provider;

public final class GuestShipmentCreatedMapperFactory implements Provider<GuestShipmentCreatedMapper> {
   public static final class SingletonHolder {
      public static final GuestShipmentCreatedMapperFactory INSTANCE = new GuestShipmentCreatedMapperFactory();

      public static GuestShipmentCreatedMapperFactory getInstance() {
         return INSTANCE;
      }
   }

   /**
    * Public, so extra factories can be created beside the shared one; with no fields they all
    * behave alike.
    */
   public GuestShipmentCreatedMapperFactory() {
   }

   public static GuestShipmentCreatedMapperFactory getInstance() {
      return SingletonHolder.getInstance();
   }

   public static GuestShipmentCreatedMapper newInstance() {
      return new GuestShipmentCreatedMapper();
   }

   @Override
   public GuestShipmentCreatedMapper get() {
      return newInstance();
   }
}
