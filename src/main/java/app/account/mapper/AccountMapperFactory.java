/*
 * Supplies AccountMapper objects through javax.inject Provider: get() builds a fresh mapper on
 * each call, and getInstance() returns one shared factory.
 */
package app.account.mapper;

import javax.inject.Provider;

/**
 * A creation functor for {@link AccountMapper}.
 */
public final class AccountMapperFactory implements Provider<AccountMapper> {

  @Override
  public AccountMapper get() {
    return newInstance();
  }

  public static AccountMapperFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static AccountMapper newInstance() {
    return new AccountMapper();
  }

  public static final class SingletonHolder {
    /**
     * Built on first use of this holder class; JVM class initialization makes that lazy and
     * thread-safe without locking.
     */
    public static final AccountMapperFactory INSTANCE = new AccountMapperFactory();
    public static AccountMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}
