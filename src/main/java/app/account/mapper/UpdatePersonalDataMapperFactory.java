/*
 * Supplies UpdatePersonalDataMapper objects through javax.inject Provider; get() returns a new
 * mapper per call, and getInstance() returns the one shared factory held by SingletonHolder.
 */
package app.account.mapper;

import javax.inject.Provider;

/**
 * A creation functor for {@link UpdatePersonalDataMapper}.
 */
public final class UpdatePersonalDataMapperFactory implements Provider<UpdatePersonalDataMapper> {

  @Override
  public UpdatePersonalDataMapper get() {
    return newInstance();
  }

  public static UpdatePersonalDataMapperFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static UpdatePersonalDataMapper newInstance() {
    return new UpdatePersonalDataMapper();
  }

  public static final class SingletonHolder {
    /**
     * Initialized lazily and thread-safely by JVM class initialization.
     */
    public static final UpdatePersonalDataMapperFactory INSTANCE = new UpdatePersonalDataMapperFactory();
    public static UpdatePersonalDataMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}
