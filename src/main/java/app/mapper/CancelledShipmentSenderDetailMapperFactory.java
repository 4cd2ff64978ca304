/*
 * Provider for CancelledShipmentSenderDetailMapper, whose constructor takes no arguments. A shared
 * factory lives in the nested holder and is built the first time that holder class is initialised;
 * get does not reuse a mapper but calls newInstance, which creates a fresh one each time.
 */
package app.mapper;

import javax.inject.Provider;

public final class CancelledShipmentSenderDetailMapperFactory implements Provider<CancelledShipmentSenderDetailMapper> {
   public static final class SingletonHolder {
      public static final CancelledShipmentSenderDetailMapperFactory INSTANCE = new CancelledShipmentSenderDetailMapperFactory();

      public static CancelledShipmentSenderDetailMapperFactory getInstance() {
         return INSTANCE;
      }
   }

   public CancelledShipmentSenderDetailMapperFactory() {
   }

   public static CancelledShipmentSenderDetailMapperFactory getInstance() {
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
