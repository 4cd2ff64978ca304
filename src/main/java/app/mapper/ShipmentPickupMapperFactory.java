package app.mapper;

import b20.a_2;

public final class ShipmentPickupMapperFactory implements a_2<ShipmentPickupMapper> {
  public final a_2<TimeSlotMapper> timeSlotMapper;

  public ShipmentPickupMapperFactory(a_2<TimeSlotMapper> timeSlotMapper) {
    this.timeSlotMapper = timeSlotMapper;
  }

  @Override
  public ShipmentPickupMapper get() {
    // Asks the held a_2 for a TimeSlotMapper on each call and builds a new ShipmentPickupMapper
    // around it.
    return newInstance(timeSlotMapper.get());
  }

  public static ShipmentPickupMapperFactory create(a_2<TimeSlotMapper> timeSlotMapper) {
    return new ShipmentPickupMapperFactory(timeSlotMapper);
  }

  public static ShipmentPickupMapper newInstance(TimeSlotMapper timeSlotMapper) {
    return new ShipmentPickupMapper(timeSlotMapper);
  }
}
