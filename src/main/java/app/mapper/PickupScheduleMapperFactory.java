/*
 * Gives out PickupScheduleMapper instances through the Provider interface, one new mapper per get.
 * The factory itself has no fields and is shared via the nested holder, which the JVM initialises
 * once on first use.
 */
package app.mapper;

import javax.inject.Provider;

public final class PickupScheduleMapperFactory implements Provider<PickupScheduleMapper> {
   public static final class SingletonHolder {
      public static final PickupScheduleMapperFactory INSTANCE = new PickupScheduleMapperFactory();

      public static PickupScheduleMapperFactory getInstance() {
         return INSTANCE;
      }
   }

   public PickupScheduleMapperFactory() {
   }

   public static PickupScheduleMapperFactory getInstance() {
      return SingletonHolder.getInstance();
   }

   public static PickupScheduleMapper newInstance() {
      return new PickupScheduleMapper();
   }

   @Override
   public PickupScheduleMapper get() {
      return newInstance();
   }
}
