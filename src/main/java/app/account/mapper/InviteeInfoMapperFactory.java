/*
 * Builds InviteeInfoMapper objects that each need an InviteeMapper; get() asks the stored provider
 * for that dependency and passes it to createInstance, which does the construction.
 */
package app.account.mapper;

import javax.inject.Provider;

/**
 * A creation functor for {@link InviteeInfoMapper}.
 */
public final class InviteeInfoMapperFactory implements Provider<InviteeInfoMapper> {
  public final Provider<InviteeMapper> inviteeMapperProvider;

  public InviteeInfoMapperFactory(Provider<InviteeMapper> inviteeMapperProvider) { 
    this.inviteeMapperProvider = inviteeMapperProvider;
  }

  @Override
  public InviteeInfoMapper get() {
    // The provider is called on every get(), so whether several mappers share one InviteeMapper
    // depends on that provider.
    return createInstance(inviteeMapperProvider.get());
  }

  public static InviteeInfoMapperFactory create(Provider<InviteeMapper> inviteeMapperProvider) {
    return new InviteeInfoMapperFactory(inviteeMapperProvider);
  }

  public static InviteeInfoMapper createInstance(InviteeMapper inviteeMapper) {
    return new InviteeInfoMapper(inviteeMapper);
  }
}
