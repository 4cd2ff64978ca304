/*
 * Supplies CourierMapper objects through javax.inject Provider; every get() call and every
 * newInstance() call constructs a separate mapper, and nothing is cached.
 */
package app.account.mapper;

import javax.inject.Provider;

/**
 * A creation functor for {@link CourierMapper}.
 */
public final class CourierMapperFactory implements Provider<CourierMapper> {

  @Override
  public CourierMapper get() {
    return newInstance();
  }

  public static CourierMapperFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static CourierMapper newInstance() {
    return new CourierMapper();
  }

  public static final class SingletonHolder {
    /**
     * The one shared factory, created when this holder class is first initialized.
     */
    public static final CourierMapperFactory INSTANCE = new CourierMapperFactory();
    public static CourierMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}
