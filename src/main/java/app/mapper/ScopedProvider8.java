package app.mapper;

import javax.inject.Provider;

/**
 * The holder keeps one provider. get() creates a separate ShopItemMapper for every caller.
 */
public final class ScopedProvider8 implements Provider<ShopItemMapper> {
   public static final class SingletonHolder {
      public static final ScopedProvider8 INSTANCE = new ScopedProvider8();

      public static ScopedProvider8 getInstance() {
         return INSTANCE;
      }
   }

   public ScopedProvider8() {
   }

   public static ScopedProvider8 getInstance() {
      return SingletonHolder.getInstance();
   }

   public static ShopItemMapper newInstance() {
      return new ShopItemMapper();
   }

   @Override
   public ShopItemMapper get() {
      return newInstance();
   }
}
