/*
 * Supplies LastUpdateRouteMapper objects through javax.inject Provider; it keeps no state, so
 * get() simply constructs a new mapper each call, while getInstance() shares one factory.
 */
package app.di.singletons;

import javax.inject.Provider;

/**
 * A creation functor for {@link LastUpdateRouteMapper}.
 */
public final class LastUpdateRouteMapperFactory implements Provider<LastUpdateRouteMapper> {

  @Override
  public LastUpdateRouteMapper get() {
    return newInstance();
  }

  public static LastUpdateRouteMapperFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static LastUpdateRouteMapper newInstance() {
    return new LastUpdateRouteMapper();
  }

  public static final class SingletonHolder {
    /**
     * Created on first access to this holder class, once per class loader.
     */
    public static final LastUpdateRouteMapperFactory INSTANCE = new LastUpdateRouteMapperFactory();
    public static LastUpdateRouteMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}
