package app.mapper;

import b20.a_2;
import payment.mapper.PaymentChargeMapper;

public final class CreateSameDayShipmentMapperFactory implements a_2<CreateSameDayShipmentMapper> {
  public final a_2<ShipmentPIAMapper> shipmentPIAMapper;

  public final a_2<PaymentChargeMapper> paymentChargeMapper;

  public CreateSameDayShipmentMapperFactory(a_2<ShipmentPIAMapper> shipmentPIAMapper,
      a_2<PaymentChargeMapper> paymentChargeMapper) {
    this.shipmentPIAMapper = shipmentPIAMapper;
    this.paymentChargeMapper = paymentChargeMapper;
  }

  @Override
  public CreateSameDayShipmentMapper get() {
    // shipmentPIAMapper is resolved before paymentChargeMapper, which comes from the
    // payment.mapper package. If the first throws, the second is never requested. Each call builds
    // a new mapper.
    return newInstance(shipmentPIAMapper.get(), paymentChargeMapper.get());
  }

  public static CreateSameDayShipmentMapperFactory create(a_2<ShipmentPIAMapper> shipmentPIAMapper,
      a_2<PaymentChargeMapper> paymentChargeMapper) {
    return new CreateSameDayShipmentMapperFactory(shipmentPIAMapper, paymentChargeMapper);
  }

  public static CreateSameDayShipmentMapper newInstance(ShipmentPIAMapper shipmentPIAMapper,
      PaymentChargeMapper paymentChargeMapper) {
    return new CreateSameDayShipmentMapper(shipmentPIAMapper, paymentChargeMapper);
  }
}
