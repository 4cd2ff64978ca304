package app.mapper;

import javax.inject.Provider;

/**
 * The provider instance is shared, but each get() yields a distinct SenderDataListMapper, so
 * callers never see the same mapper.
 */
public final class SingletonProvider7 implements Provider<SenderDataListMapper> {
   public static final class SingletonHolder {
      public static final SingletonProvider7 INSTANCE = new SingletonProvider7();

      public static SingletonProvider7 getInstance() {
         return INSTANCE;
      }
   }

   public SingletonProvider7() {
   }

   public static SingletonProvider7 getInstance() {
      return SingletonHolder.getInstance();
   }

   public static SenderDataListMapper newInstance() {
      return new SenderDataListMapper();
   }

   @Override
   public SenderDataListMapper get() {
      return newInstance();
   }
}
