package app.mapper;

import javax.inject.Provider;

public final class ConsigneeFormDetailShipmentMapperFactory implements Provider<ConsigneeFormDetailShipmentMapper> {
  public final Provider<ConsigneeDropShipperMapper> consigneeFormDropShipperMapper;

  /**
   * The argument is stored unchecked. A null Provider fails with NullPointerException only once get()
   * runs.
   */
  public ConsigneeFormDetailShipmentMapperFactory(
      Provider<ConsigneeDropShipperMapper> consigneeFormDropShipperMapper) {
    this.consigneeFormDropShipperMapper = consigneeFormDropShipperMapper;
  }

  @Override
  public ConsigneeFormDetailShipmentMapper get() {
    // Builds a new ConsigneeFormDetailShipmentMapper per call, around whatever
    // ConsigneeDropShipperMapper the held Provider returns then.
    return newInstance(consigneeFormDropShipperMapper.get());
  }

  public static ConsigneeFormDetailShipmentMapperFactory create(
      Provider<ConsigneeDropShipperMapper> consigneeFormDropShipperMapper) {
    return new ConsigneeFormDetailShipmentMapperFactory(consigneeFormDropShipperMapper);
  }

  public static ConsigneeFormDetailShipmentMapper newInstance(
      ConsigneeDropShipperMapper consigneeFormDropShipperMapper) {
    return new ConsigneeFormDetailShipmentMapper(consigneeFormDropShipperMapper);
  }
}
