/*
 * Supplies MembershipMasterMapper objects through javax.inject Provider; each get() constructs a
 * new mapper, and MembershipMasterDataMapperFactory can take this factory as the provider it
 * needs.
 */
package app.account.mapper;

import javax.inject.Provider;

/**
 * A creation functor for {@link MembershipMasterMapper}.
 */
public final class MembershipMasterMapperFactory implements Provider<MembershipMasterMapper> {

  @Override
  public MembershipMasterMapper get() {
    return newInstance();
  }

  public static MembershipMasterMapperFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static MembershipMasterMapper newInstance() {
    return new MembershipMasterMapper();
  }

  public static final class SingletonHolder {
    /**
     * Lazily created when the holder class is first initialized.
     */
    public static final MembershipMasterMapperFactory INSTANCE = new MembershipMasterMapperFactory();
    public static MembershipMasterMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}
