/*
 * Returns a newly constructed ShipmentAgentMapper from each get call; nothing is cached, so two
 * calls never return the same object. getInstance forwards to the nested holder's static INSTANCE,
 * set up once when that holder is initialised.
 */
package app.mapper;

import javax.inject.Provider;

public final class ShipmentAgentMapperFactory implements Provider<ShipmentAgentMapper> {
   public static final class SingletonHolder {
      public static final ShipmentAgentMapperFactory INSTANCE = new ShipmentAgentMapperFactory();

      public static ShipmentAgentMapperFactory getInstance() {
         return INSTANCE;
      }
   }

   public ShipmentAgentMapperFactory() {
   }

   public static ShipmentAgentMapperFactory getInstance() {
      return SingletonHolder.getInstance();
   }

   public static ShipmentAgentMapper newInstance() {
      return new ShipmentAgentMapper();
   }

   @Override
   public ShipmentAgentMapper get() {
      return newInstance();
   }
}
