package app.mapper;

import javax.inject.Provider;

/**
 * Only the provider is a singleton. Each get() returns a newly constructed ShipmentAgentMapper
 * without arguments.
 */
public final class ScopedProvider7 implements Provider<ShipmentAgentMapper> {
   public static final class SingletonHolder {
      public static final ScopedProvider7 INSTANCE = new ScopedProvider7();

      public static ScopedProvider7 getInstance() {
         return INSTANCE;
      }
   }

   public ScopedProvider7() {
   }

   public static ScopedProvider7 getInstance() {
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
