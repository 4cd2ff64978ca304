package app.mapper;

import javax.inject.Provider;

/**
 * One provider is held in the holder, yet every get() constructs a new PickupScheduleMapper rather
 * than reusing one.
 */
public final class ScopedProvider1 implements Provider<PickupScheduleMapper> {
   public static final class SingletonHolder {
      public static final ScopedProvider1 INSTANCE = new ScopedProvider1();

      public static ScopedProvider1 getInstance() {
         return INSTANCE;
      }
   }

   public ScopedProvider1() {
   }

   public static ScopedProvider1 getInstance() {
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
