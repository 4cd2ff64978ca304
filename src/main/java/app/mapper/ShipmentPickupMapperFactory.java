package app.mapper;

import javax.inject.Provider;

public final class ShipmentPickupMapperFactory implements Provider<ShipmentPickupMapper> {
  public final Provider<TimeSlotMapper> timeSlotMapper;

  public ShipmentPickupMapperFactory(Provider<TimeSlotMapper> timeSlotMapper) {
    this.timeSlotMapper = timeSlotMapper;
  }

  @Override
  public ShipmentPickupMapper get() {
    // Asks the held Provider for a TimeSlotMapper on each call and builds a new ShipmentPickupMapper
    // around it.
    return newInstance(timeSlotMapper.get());
  }

  public static ShipmentPickupMapperFactory create(Provider<TimeSlotMapper> timeSlotMapper) {
    return new ShipmentPickupMapperFactory(timeSlotMapper);
  }

  public static ShipmentPickupMapper newInstance(TimeSlotMapper timeSlotMapper) {
    return new ShipmentPickupMapper(timeSlotMapper);
  }
}
