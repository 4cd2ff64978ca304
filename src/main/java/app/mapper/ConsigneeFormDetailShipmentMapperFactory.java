package app.mapper;

import b20.a_2;

public final class ConsigneeFormDetailShipmentMapperFactory implements a_2<ConsigneeFormDetailShipmentMapper> {
  public final a_2<ConsigneeDropShipperMapper> consigneeFormDropShipperMapper;

  /**
   * The argument is stored unchecked. A null a_2 fails with NullPointerException only once get()
   * runs.
   */
  public ConsigneeFormDetailShipmentMapperFactory(
      a_2<ConsigneeDropShipperMapper> consigneeFormDropShipperMapper) {
    this.consigneeFormDropShipperMapper = consigneeFormDropShipperMapper;
  }

  @Override
  public ConsigneeFormDetailShipmentMapper get() {
    // Builds a new ConsigneeFormDetailShipmentMapper per call, around whatever
    // ConsigneeDropShipperMapper the held a_2 returns then.
    return newInstance(consigneeFormDropShipperMapper.get());
  }

  public static ConsigneeFormDetailShipmentMapperFactory create(
      a_2<ConsigneeDropShipperMapper> consigneeFormDropShipperMapper) {
    return new ConsigneeFormDetailShipmentMapperFactory(consigneeFormDropShipperMapper);
  }

  public static ConsigneeFormDetailShipmentMapper newInstance(
      ConsigneeDropShipperMapper consigneeFormDropShipperMapper) {
    return new ConsigneeFormDetailShipmentMapper(consigneeFormDropShipperMapper);
  }
}
