/*
 * Supplies RouteMapper objects through javax.inject Provider, building a fresh mapper on every
 * get() or newInstance() call.
 */
package app.di.singletons;

import javax.inject.Provider;

/**
 * A creation functor for {@link RouteMapper}.
 */
public final class RouteMapperFactory implements Provider<RouteMapper> {

  @Override
  public RouteMapper get() {
    return newInstance();
  }

  public static RouteMapperFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static RouteMapper newInstance() {
    return new RouteMapper();
  }

  public static final class SingletonHolder {
    /**
     * Lazily created shared factory returned by every getInstance() call.
     */
    public static final RouteMapperFactory INSTANCE = new RouteMapperFactory();
    public static RouteMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}
