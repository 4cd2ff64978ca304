package app.mapper;

import javax.inject.Provider;

/**
 * The holder class holds one provider for the whole process. get() does not cache and builds a new
 * mapper per call.
 */
public final class SingletonProvider8 implements Provider<ShipmentTypeDashboardMapper> {
   public static final class SingletonHolder {
      public static final SingletonProvider8 INSTANCE = new SingletonProvider8();

      public static SingletonProvider8 getInstance() {
         return INSTANCE;
      }
   }

   public SingletonProvider8() {
   }

   public static SingletonProvider8 getInstance() {
      return SingletonHolder.getInstance();
   }

   public static ShipmentTypeDashboardMapper newInstance() {
      return new ShipmentTypeDashboardMapper();
   }

   @Override
   public ShipmentTypeDashboardMapper get() {
      return newInstance();
   }
}
