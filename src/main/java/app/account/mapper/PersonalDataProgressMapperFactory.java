/*
 * Supplies PersonalDataProgressMapper objects through javax.inject Provider; get() and
 * newInstance() both build a new mapper per call, and getInstance() returns a single shared
 * factory.
 */
package app.account.mapper;

import javax.inject.Provider;

/**
 * A creation functor for {@link PersonalDataProgressMapper}.
 */
public final class PersonalDataProgressMapperFactory implements Provider<PersonalDataProgressMapper> {

  @Override
  public PersonalDataProgressMapper get() {
    return newInstance();
  }

  public static PersonalDataProgressMapperFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static PersonalDataProgressMapper newInstance() {
    return new PersonalDataProgressMapper();
  }

  public static final class SingletonHolder {
    /**
     * The JVM runs this initializer once, when SingletonHolder is first touched, so no explicit
     * locking is needed.
     */
    public static final PersonalDataProgressMapperFactory INSTANCE = new PersonalDataProgressMapperFactory();
    public static PersonalDataProgressMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}
