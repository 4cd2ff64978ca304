package app.mapper;

import javax.inject.Provider;

public final class CancelledShipmentMapperFactory implements Provider<CancelledShipmentMapper> {
  public final Provider<CancelledShipmentItemMapper> cancelledShipmentItemMapper;

  public CancelledShipmentMapperFactory(
      Provider<CancelledShipmentItemMapper> cancelledShipmentItemMapper) {
    this.cancelledShipmentItemMapper = cancelledShipmentItemMapper;
  }

  @Override
  public CancelledShipmentMapper get() {
    // Builds a new CancelledShipmentMapper per call, wrapping a CancelledShipmentItemMapper
    // requested at that moment. The constructor did not check the held Provider for null.
    return newInstance(cancelledShipmentItemMapper.get());
  }

  public static CancelledShipmentMapperFactory create(
      Provider<CancelledShipmentItemMapper> cancelledShipmentItemMapper) {
    return new CancelledShipmentMapperFactory(cancelledShipmentItemMapper);
  }

  public static CancelledShipmentMapper newInstance(
      CancelledShipmentItemMapper cancelledShipmentItemMapper) {
    return new CancelledShipmentMapper(cancelledShipmentItemMapper);
  }
}
