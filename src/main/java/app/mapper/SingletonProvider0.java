package app.mapper;

import javax.inject.Provider;

/**
 * getInstance() always returns the same provider. get() always returns a new
 * CancelledShipmentSenderDetailMapper, so mapper state never carries between callers.
 */
public final class SingletonProvider0 implements Provider<CancelledShipmentSenderDetailMapper> {
   public static final class SingletonHolder {
      public static final SingletonProvider0 INSTANCE = new SingletonProvider0();

      public static SingletonProvider0 getInstance() {
         return INSTANCE;
      }
   }

   public SingletonProvider0() {
   }

   public static SingletonProvider0 getInstance() {
      return SingletonHolder.getInstance();
   }

   public static CancelledShipmentSenderDetailMapper newInstance() {
      return new CancelledShipmentSenderDetailMapper();
   }

   @Override
   public CancelledShipmentSenderDetailMapper get() {
      return newInstance();
   }
}
