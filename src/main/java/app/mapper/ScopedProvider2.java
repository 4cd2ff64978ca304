package app.mapper;

import javax.inject.Provider;

/**
 * Despite the single holder instance, the GuestShipmentCreatedMapper is not retained. Each get()
 * builds a new one.
 */
public final class ScopedProvider2 implements Provider<GuestShipmentCreatedMapper> {
   public static final class SingletonHolder {
      public static final ScopedProvider2 INSTANCE = new ScopedProvider2();

      public static ScopedProvider2 getInstance() {
         return INSTANCE;
      }
   }

   public ScopedProvider2() {
   }

   public static ScopedProvider2 getInstance() {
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
