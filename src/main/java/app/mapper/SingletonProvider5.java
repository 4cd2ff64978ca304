package app.mapper;

import javax.inject.Provider;

/**
 * Only the provider is shared, through the holder. get() still constructs a new PopUpBannerMapper
 * on every call.
 */
public final class SingletonProvider5 implements Provider<PopUpBannerMapper> {
   public static final class SingletonHolder {
      public static final SingletonProvider5 INSTANCE = new SingletonProvider5();

      public static SingletonProvider5 getInstance() {
         return INSTANCE;
      }
   }

   public SingletonProvider5() {
   }

   public static SingletonProvider5 getInstance() {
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
