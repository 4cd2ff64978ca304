/*
 * Builds SameDayPickupFeeResponseMapper objects around a SameDayPickupFeeMapper taken from an
 * injected Provider. Unlike the factories without dependencies, create() makes a new factory on
 * each call. newInstance() lets callers pass the item mapper directly, bypassing any Provider.
 */
package app.mapper;

import javax.inject.Provider;

public final class SameDayPickupFeeResponseMapperFactory implements Provider<SameDayPickupFeeResponseMapper> {
  /**
   * Queried on every get(), so a Provider that returns new objects gives each response mapper its
   * own item mapper.
   */
  public final Provider<SameDayPickupFeeMapper> sameDayPickupFeeItemMapper;

  public SameDayPickupFeeResponseMapperFactory(Provider<SameDayPickupFeeMapper> sameDayPickupFeeItemMapper) {
    this.sameDayPickupFeeItemMapper = sameDayPickupFeeItemMapper;
  }

  @Override
  public SameDayPickupFeeResponseMapper get() {
    // Each call builds a new SameDayPickupFeeResponseMapper around a SameDayPickupFeeMapper fetched now.
    // A null held field throws NullPointerException here.
    return newInstance(sameDayPickupFeeItemMapper.get());
  }

  public static SameDayPickupFeeResponseMapperFactory create(
      Provider<SameDayPickupFeeMapper> sameDayPickupFeeItemMapper) {
    return new SameDayPickupFeeResponseMapperFactory(sameDayPickupFeeItemMapper);
  }

  public static SameDayPickupFeeResponseMapper newInstance(
      SameDayPickupFeeMapper sameDayPickupFeeItemMapper) {
    return new SameDayPickupFeeResponseMapper(sameDayPickupFeeItemMapper);
  }
}
