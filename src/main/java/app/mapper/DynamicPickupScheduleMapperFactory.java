/*
 * Builds DynamicPickupScheduleMapper objects, each wrapping a PickupScheduleMapper taken from the
 * injected provider every time get() runs.
 */
package app.mapper;

import javax.inject.Provider;

public final class DynamicPickupScheduleMapperFactory implements Provider<DynamicPickupScheduleMapper> {
  private final Provider<PickupScheduleMapper> pickupScheduleMapperProvider;

  public DynamicPickupScheduleMapperFactory(Provider<PickupScheduleMapper> pickupScheduleMapperProvider) {
    this.pickupScheduleMapperProvider = pickupScheduleMapperProvider;
  }

  /**
   * Returns a new factory on each call, since the factory is bound to a specific provider.
   */
  public static DynamicPickupScheduleMapperFactory create(Provider<PickupScheduleMapper> pickupScheduleMapperProvider) {
    return new DynamicPickupScheduleMapperFactory(pickupScheduleMapperProvider);
  }

  /**
   * Lets callers that already own a PickupScheduleMapper skip the provider.
   */
  public static DynamicPickupScheduleMapper newInstance(
      PickupScheduleMapper pickupScheduleMapper) {
    return new DynamicPickupScheduleMapper(pickupScheduleMapper);
  }

  @Override
  public DynamicPickupScheduleMapper get() {
    return newInstance(pickupScheduleMapperProvider.get());
  }
}
