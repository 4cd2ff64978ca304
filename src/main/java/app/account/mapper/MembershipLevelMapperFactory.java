/*
 * Supplies MembershipLevelMapper objects through javax.inject Provider; get() delegates to
 * newInstance(), so two calls yield two distinct mappers.
 */
package app.account.mapper;

import javax.inject.Provider;

/**
 * A creation functor for {@link MembershipLevelMapper}.
 */
public final class MembershipLevelMapperFactory implements Provider<MembershipLevelMapper> {

  @Override
  public MembershipLevelMapper get() {
    return newInstance();
  }

  public static MembershipLevelMapperFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static MembershipLevelMapper newInstance() {
    return new MembershipLevelMapper();
  }

  public static final class SingletonHolder {
    /**
     * The JVM initializes this holder lazily and thread-safely, so every getInstance() call
     * returns this same factory.
     */
    public static final MembershipLevelMapperFactory INSTANCE = new MembershipLevelMapperFactory();
    public static MembershipLevelMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}
