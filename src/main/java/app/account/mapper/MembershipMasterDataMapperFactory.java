package app.account.mapper;

import b20.a_2;

/**
 * A creation functor for {@link MembershipMasterDataMapper}.
 */
public final class MembershipMasterDataMapperFactory implements a_2<MembershipMasterDataMapper> {
  public final a_2<MembershipMasterMapper> masterMapperProvider;

  /**
   * Stores the provider unresolved. The master mapper is obtained only when get() runs.
   */
  public MembershipMasterDataMapperFactory(a_2<MembershipMasterMapper> masterMapperProvider) { 
    this.masterMapperProvider = masterMapperProvider;
  }

  @Override
  public MembershipMasterDataMapper get() {
    // Goes back to the provider on every call, so whether the MembershipMasterMapper is reused
    // depends on that provider.
    return createInstance(masterMapperProvider.get());
  }

  public static MembershipMasterDataMapperFactory create(a_2<MembershipMasterMapper> masterMapperProvider) {
    return new MembershipMasterDataMapperFactory(masterMapperProvider);
  }

  public static MembershipMasterDataMapper createInstance(MembershipMasterMapper masterMapper) {
    return new MembershipMasterDataMapper(masterMapper);
  }
}
