package app.mapper;

import javax.inject.Provider;

public final class MembershipDataMapperFactory implements Provider<MembershipDataMapper> {
  public final Provider<MembershipMapper> membershipMapper;

  public MembershipDataMapperFactory(Provider<MembershipMapper> membershipMapper) {
    this.membershipMapper = membershipMapper;
  }

  @Override
  public MembershipDataMapper get() {
    // Builds a new MembershipDataMapper per call. The MembershipMapper is fetched from the held
    // Provider each time, not stored.
    return newInstance(membershipMapper.get());
  }

  public static MembershipDataMapperFactory create(Provider<MembershipMapper> membershipMapper) {
    return new MembershipDataMapperFactory(membershipMapper);
  }

  public static MembershipDataMapper newInstance(MembershipMapper membershipMapper) {
    return new MembershipDataMapper(membershipMapper);
  }
}
