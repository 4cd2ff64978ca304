package app.mapper;

import b20.a_2;

public final class SameDayPickupFeeMapper2Factory implements a_2<SameDayPickupFeeMapper2> {
  public final a_2<SameDayPickupFeeMapper> sameDayPickupFeeItemMapper;

  public SameDayPickupFeeMapper2Factory(a_2<SameDayPickupFeeMapper> sameDayPickupFeeItemMapper) {
    this.sameDayPickupFeeItemMapper = sameDayPickupFeeItemMapper;
  }

  @Override
  public SameDayPickupFeeMapper2 get() {
    // Each call builds a new SameDayPickupFeeMapper2 around a SameDayPickupFeeMapper fetched now.
    // A null held field throws NullPointerException here.
    return newInstance(sameDayPickupFeeItemMapper.get());
  }

  public static SameDayPickupFeeMapper2Factory create(
      a_2<SameDayPickupFeeMapper> sameDayPickupFeeItemMapper) {
    return new SameDayPickupFeeMapper2Factory(sameDayPickupFeeItemMapper);
  }

  public static SameDayPickupFeeMapper2 newInstance(
      SameDayPickupFeeMapper sameDayPickupFeeItemMapper) {
    return new SameDayPickupFeeMapper2(sameDayPickupFeeItemMapper);
  }
}
