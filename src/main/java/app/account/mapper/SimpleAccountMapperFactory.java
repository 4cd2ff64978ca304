/*
 * Supplies SimpleAccountMapper objects through javax.inject Provider, constructing a new mapper on
 * every get(); callers needing the factory itself share the one from getInstance().
 */
package app.account.mapper;

import javax.inject.Provider;

/**
 * A creation functor for {@link SimpleAccountMapper}.
 */
public final class SimpleAccountMapperFactory implements Provider<SimpleAccountMapper> {

  @Override
  public SimpleAccountMapper get() {
    return newInstance();
  }

  public static SimpleAccountMapperFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static SimpleAccountMapper newInstance() {
    return new SimpleAccountMapper();
  }

  public static final class SingletonHolder {
    /**
     * Created when SingletonHolder is first initialized, which happens at most once.
     */
    public static final SimpleAccountMapperFactory INSTANCE = new SimpleAccountMapperFactory();
    public static SimpleAccountMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}
