package app.mapper;

import javax.inject.Provider;

public final class SameDayPickupFeeMapper2Factory implements Provider<SameDayPickupFeeMapper2> {
  public final Provider<SameDayPickupFeeMapper> sameDayPickupFeeItemMapper;

  public SameDayPickupFeeMapper2Factory(Provider<SameDayPickupFeeMapper> sameDayPickupFeeItemMapper) {
    this.sameDayPickupFeeItemMapper = sameDayPickupFeeItemMapper;
  }

  @Override
  public SameDayPickupFeeMapper2 get() {
    // Each call builds a new SameDayPickupFeeMapper2 around a SameDayPickupFeeMapper fetched now.
    // A null held field throws NullPointerException here.
    return newInstance(sameDayPickupFeeItemMapper.get());
  }

  public static SameDayPickupFeeMapper2Factory create(
      Provider<SameDayPickupFeeMapper> sameDayPickupFeeItemMapper) {
    return new SameDayPickupFeeMapper2Factory(sameDayPickupFeeItemMapper);
  }

  public static SameDayPickupFeeMapper2 newInstance(
      SameDayPickupFeeMapper sameDayPickupFeeItemMapper) {
    return new SameDayPickupFeeMapper2(sameDayPickupFeeItemMapper);
  }
}
