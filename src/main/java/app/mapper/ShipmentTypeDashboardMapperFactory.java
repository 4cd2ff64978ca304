/*
 * Provider that builds ShipmentTypeDashboardMapper with its no-argument constructor. Two static
 * routes exist: getInstance for the shared factory held in SingletonHolder, and newInstance for a
 * mapper directly. get on any factory, shared or not, calls newInstance and returns that mapper.
 */
package app.mapper;

import javax.inject.Provider;

public final class ShipmentTypeDashboardMapperFactory implements Provider<ShipmentTypeDashboardMapper> {
   public static final class SingletonHolder {
      public static final ShipmentTypeDashboardMapperFactory INSTANCE = new ShipmentTypeDashboardMapperFactory();

      public static ShipmentTypeDashboardMapperFactory getInstance() {
         return INSTANCE;
      }
   }

   public ShipmentTypeDashboardMapperFactory() {
   }

   public static ShipmentTypeDashboardMapperFactory getInstance() {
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
