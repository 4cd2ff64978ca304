package app.account.mapper;

import b20.a_2;

/**
 * A creation functor for {@link InviteeInfoMapper}.
 */
public final class InviteeInfoMapperFactory implements a_2<InviteeInfoMapper> {
  public final a_2<InviteeMapper> inviteeMapperProvider;

  /**
   * Stores the provider unresolved, so no InviteeMapper exists until get() runs.
   */
  public InviteeInfoMapperFactory(a_2<InviteeMapper> inviteeMapperProvider) { 
    this.inviteeMapperProvider = inviteeMapperProvider;
  }

  @Override
  public InviteeInfoMapper get() {
    // Goes back to the provider on every call. Reuse of the InviteeMapper is the provider's
    // choice.
    return createInstance(inviteeMapperProvider.get());
  }

  public static InviteeInfoMapperFactory create(a_2<InviteeMapper> inviteeMapperProvider) {
    return new InviteeInfoMapperFactory(inviteeMapperProvider);
  }

  public static InviteeInfoMapper createInstance(InviteeMapper inviteeMapper) {
    return new InviteeInfoMapper(inviteeMapper);
  }
}
