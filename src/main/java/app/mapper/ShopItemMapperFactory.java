/*
 * Makes ShopItemMapper objects on demand, one per get call, without dependencies. The shared
 * factory sits in SingletonHolder's final INSTANCE field and is reached through either class's
 * getInstance.
 */
package app.mapper;

import javax.inject.Provider;

public final class ShopItemMapperFactory implements Provider<ShopItemMapper> {
   public static final class SingletonHolder {
      public static final ShopItemMapperFactory INSTANCE = new ShopItemMapperFactory();

      public static ShopItemMapperFactory getInstance() {
         return INSTANCE;
      }
   }

   public ShopItemMapperFactory() {
   }

   public static ShopItemMapperFactory getInstance() {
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
