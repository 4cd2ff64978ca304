package app.mapper;

import b20.a_2;

public final class CancelledShipmentMapperFactory implements a_2<CancelledShipmentMapper> {
  public final a_2<CancelledShipmentItemMapper> cancelledShipmentItemMapper;

  public CancelledShipmentMapperFactory(
      a_2<CancelledShipmentItemMapper> cancelledShipmentItemMapper) {
    this.cancelledShipmentItemMapper = cancelledShipmentItemMapper;
  }

  @Override
  public CancelledShipmentMapper get() {
    // Builds a new CancelledShipmentMapper per call, wrapping a CancelledShipmentItemMapper
    // requested at that moment. The constructor did not check the held a_2 for null.
    return newInstance(cancelledShipmentItemMapper.get());
  }

  public static CancelledShipmentMapperFactory create(
      a_2<CancelledShipmentItemMapper> cancelledShipmentItemMapper) {
    return new CancelledShipmentMapperFactory(cancelledShipmentItemMapper);
  }

  public static CancelledShipmentMapper newInstance(
      CancelledShipmentItemMapper cancelledShipmentItemMapper) {
    return new CancelledShipmentMapper(cancelledShipmentItemMapper);
  }
}
