package app.di.singletons;

import b20.a_2;

/**
 * A creation functor for {@link RouteMapper}.
 */
public final class RouteMapperFactory implements a_2<RouteMapper> {

  @Override
  public RouteMapper get() {
    // Every call builds a new RouteMapper. The factory alone is shared.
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
     * Created lazily, once, through holder class initialisation.
     */
    public static final RouteMapperFactory INSTANCE = new RouteMapperFactory();
    public static RouteMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}
