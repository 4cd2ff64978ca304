/*
 * Builds MembershipMasterDataMapper objects around a MembershipMasterMapper: the injected provider
 * supplies that dependency on each get(), and createInstance wraps it in a new mapper.
 */
package app.account.mapper;

import javax.inject.Provider;

/**
 * A creation functor for {@link MembershipMasterDataMapper}.
 */
public final class MembershipMasterDataMapperFactory implements Provider<MembershipMasterDataMapper> {
  public final Provider<MembershipMasterMapper> masterMapperProvider;

  public MembershipMasterDataMapperFactory(Provider<MembershipMasterMapper> masterMapperProvider) { 
    this.masterMapperProvider = masterMapperProvider;
  }

  @Override
  public MembershipMasterDataMapper get() {
    return createInstance(masterMapperProvider.get());
  }

  /**
   * Only stores the provider and does not call it, so no MembershipMasterMapper is made until
   * get() runs.
   */
  public static MembershipMasterDataMapperFactory create(Provider<MembershipMasterMapper> masterMapperProvider) {
    return new MembershipMasterDataMapperFactory(masterMapperProvider);
  }

  public static MembershipMasterDataMapper createInstance(MembershipMasterMapper masterMapper) {
    return new MembershipMasterDataMapper(masterMapper);
  }
}
