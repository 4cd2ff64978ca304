/*
 * Builds CreateSameDayShipmentMapper from a ShipmentPIAMapper source and a PaymentChargeMapper
 * source taken from the payment.mapper package. Each get() resolves both, the PIA source first,
 * and hands them to newInstance for a new mapper.
 */
package app.mapper;

import javax.inject.Provider;
import payment.mapper.PaymentChargeMapper;

public final class CreateSameDayShipmentMapperFactory implements Provider<CreateSameDayShipmentMapper> {
  /**
   * ShipmentPIAMapperFactory has no dependencies and can serve as this source.
   */
  public final Provider<ShipmentPIAMapper> shipmentPIAMapper;

  public final Provider<PaymentChargeMapper> paymentChargeMapper;

  public CreateSameDayShipmentMapperFactory(Provider<ShipmentPIAMapper> shipmentPIAMapper,
      Provider<PaymentChargeMapper> paymentChargeMapper) {
    this.shipmentPIAMapper = shipmentPIAMapper;
    this.paymentChargeMapper = paymentChargeMapper;
  }

  @Override
  public CreateSameDayShipmentMapper get() {
    // If the PIA Provider throws, PaymentChargeMapper is never requested and no mapper is
    // returned.
    return newInstance(shipmentPIAMapper.get(), paymentChargeMapper.get());
  }

  public static CreateSameDayShipmentMapperFactory create(Provider<ShipmentPIAMapper> shipmentPIAMapper,
      Provider<PaymentChargeMapper> paymentChargeMapper) {
    return new CreateSameDayShipmentMapperFactory(shipmentPIAMapper, paymentChargeMapper);
  }

  public static CreateSameDayShipmentMapper newInstance(ShipmentPIAMapper shipmentPIAMapper,
      PaymentChargeMapper paymentChargeMapper) {
    return new CreateSameDayShipmentMapper(shipmentPIAMapper, paymentChargeMapper);
  }
}
