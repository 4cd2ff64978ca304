/*
 * Builds ShipmentItemMapper objects from three collaborators: a TalvoTixMapper, a ShopItemMapper
 * and an OngoingShipmentHomeInvoiceMapper. get() resolves each provider in that order and passes
 * the results to the constructor through newInstance(). OngoingShipmentHomeInvoiceMapperFactory
 * can fill the invoice slot.
 */
package app.mapper;

import javax.inject.Provider;

public final class ShipmentItemMapperFactory implements Provider<ShipmentItemMapper> {
  /**
   * The providers are kept unresolved, so each collaborator is created only when a mapper is
   * built.
   */
  private final Provider<TalvoTixMapper> talvoTixMapperProvider;

  private final Provider<ShopItemMapper> shopItemMapperProvider;

  private final Provider<OngoingShipmentHomeInvoiceMapper> ongoingShipmentHomeInvoiceMapperProvider;

  public ShipmentItemMapperFactory(Provider<TalvoTixMapper> talvoTixMapperProvider,
      Provider<ShopItemMapper> shopItemMapperProvider,
      Provider<OngoingShipmentHomeInvoiceMapper> ongoingShipmentHomeInvoiceMapperProvider) {
    this.talvoTixMapperProvider = talvoTixMapperProvider;
    this.shopItemMapperProvider = shopItemMapperProvider;
    this.ongoingShipmentHomeInvoiceMapperProvider = ongoingShipmentHomeInvoiceMapperProvider;
  }

  /**
   * Makes a new factory per call, because the factory holds provider state.
   */
  public static ShipmentItemMapperFactory create(
      Provider<TalvoTixMapper> talvoTixMapperProvider,
      Provider<ShopItemMapper> shopItemMapperProvider,
      Provider<OngoingShipmentHomeInvoiceMapper> ongoingShipmentHomeInvoiceMapperProvider) {
    return new ShipmentItemMapperFactory(talvoTixMapperProvider, shopItemMapperProvider, ongoingShipmentHomeInvoiceMapperProvider);
  }

  /**
   * All parameter types differ, so arguments in the wrong order fail at compile time.
   */
  public static ShipmentItemMapper newInstance(
      TalvoTixMapper talvoTixMapper, ShopItemMapper shopItemMapper,
      OngoingShipmentHomeInvoiceMapper ongoingShipmentHomeInvoiceMapper) {
    return new ShipmentItemMapper(talvoTixMapper, shopItemMapper, ongoingShipmentHomeInvoiceMapper);
  }

  @Override
  public ShipmentItemMapper get() {
    return newInstance(talvoTixMapperProvider.get(), shopItemMapperProvider.get(), ongoingShipmentHomeInvoiceMapperProvider.get());
  }
}
