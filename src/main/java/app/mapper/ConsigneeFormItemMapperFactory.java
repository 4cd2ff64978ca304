/*
 * Builds ConsigneeFormItemMapper objects from a DetailSenderMapper and a
 * ConsigneeFormDetailShipmentMapper, each taken from its own provider when get() runs.
 * newInstance() does the same construction for callers that already hold both mappers.
 */
package app.mapper;

import javax.inject.Provider;

public final class ConsigneeFormItemMapperFactory implements Provider<ConsigneeFormItemMapper> {
  private final Provider<DetailSenderMapper> detailSenderMapperProvider;

  private final Provider<ConsigneeFormDetailShipmentMapper> consigneeFormDetailShipmentMapperProvider;

  public ConsigneeFormItemMapperFactory(Provider<DetailSenderMapper> detailSenderMapperProvider,
      Provider<ConsigneeFormDetailShipmentMapper> consigneeFormDetailShipmentMapperProvider) {
    this.detailSenderMapperProvider = detailSenderMapperProvider;
    this.consigneeFormDetailShipmentMapperProvider = consigneeFormDetailShipmentMapperProvider;
  }

  /**
   * Each create() call makes a new factory, unlike the no-argument factories that share one
   * instance, because this one carries provider state.
   */
  public static ConsigneeFormItemMapperFactory create(
      Provider<DetailSenderMapper> detailSenderMapperProvider,
      Provider<ConsigneeFormDetailShipmentMapper> consigneeFormDetailShipmentMapperProvider) {
    return new ConsigneeFormItemMapperFactory(detailSenderMapperProvider, consigneeFormDetailShipmentMapperProvider);
  }

  public static ConsigneeFormItemMapper newInstance(DetailSenderMapper detailSenderMapper,
      ConsigneeFormDetailShipmentMapper consigneeFormDetailShipmentMapper) {
    return new ConsigneeFormItemMapper(detailSenderMapper, consigneeFormDetailShipmentMapper);
  }

  @Override
  public ConsigneeFormItemMapper get() {
    // The sender mapper is obtained before the shipment mapper, matching the constructor's
    // argument order.
    return newInstance(detailSenderMapperProvider.get(), consigneeFormDetailShipmentMapperProvider.get());
  }
}
