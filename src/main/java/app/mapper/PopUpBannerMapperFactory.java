/*
 * Creates a new PopUpBannerMapper on every get or newInstance call, with no arguments to supply.
 * getInstance delegates to SingletonHolder, so all callers using it share one factory object.
 */
package app.mapper;

import javax.inject.Provider;

public final class PopUpBannerMapperFactory implements Provider<PopUpBannerMapper> {
   public static final class SingletonHolder {
      public static final PopUpBannerMapperFactory INSTANCE = new PopUpBannerMapperFactory();

      public static PopUpBannerMapperFactory getInstance() {
         return INSTANCE;
      }
   }

   public PopUpBannerMapperFactory() {
   }

   public static PopUpBannerMapperFactory getInstance() {
      return SingletonHolder.getInstance();
   }

   public static PopUpBannerMapper newInstance() {
      return new PopUpBannerMapper();
   }

   @Override
   public PopUpBannerMapper get() {
      return newInstance();
   }
}
