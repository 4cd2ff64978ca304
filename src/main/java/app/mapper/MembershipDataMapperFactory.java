package app.mapper;

import b20.a_2;

public final class MembershipDataMapperFactory implements a_2<MembershipDataMapper> {
  public final a_2<MembershipMapper> membershipMapper;

  public MembershipDataMapperFactory(a_2<MembershipMapper> membershipMapper) {
    this.membershipMapper = membershipMapper;
  }

  @Override
  public MembershipDataMapper get() {
    // Builds a new MembershipDataMapper per call. The MembershipMapper is fetched from the held
    // a_2 each time, not stored.
    return newInstance(membershipMapper.get());
  }

  public static MembershipDataMapperFactory create(a_2<MembershipMapper> membershipMapper) {
    return new MembershipDataMapperFactory(membershipMapper);
  }

  public static MembershipDataMapper newInstance(MembershipMapper membershipMapper) {
    return new MembershipDataMapper(membershipMapper);
  }
}
