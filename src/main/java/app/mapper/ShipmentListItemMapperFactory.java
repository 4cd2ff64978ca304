package app.mapper;

import app.account.mapper.SimpleAccountMapper;
import app.account.mapper.SubscriptionMapper;
import javax.inject.Provider;

public final class ShipmentListItemMapperFactory implements Provider<ShipmentListItemMapper> {
  public final Provider<TalvoTixMapper> talvoTixMapper;

  public final Provider<ShopItemMapper> shopItemMapper;

  public final Provider<SimpleAccountMapper> simpleAccountMapper;

  public final Provider<OngoingShipmentHomeInvoiceMapper> ongoingShipmentHomeInvoiceMapper;

  public final Provider<SubscriptionMapper> subscriptionMeMapper;

  /**
   * The sources are stored unchecked. A null Provider fails with NullPointerException only when get()
   * calls it.
   */
  public ShipmentListItemMapperFactory(Provider<TalvoTixMapper> talvoTixMapper,
      Provider<ShopItemMapper> shopItemMapper, Provider<SimpleAccountMapper> simpleAccountMapper,
      Provider<OngoingShipmentHomeInvoiceMapper> ongoingShipmentHomeInvoiceMapper,
      Provider<SubscriptionMapper> subscriptionMeMapper) {
    this.talvoTixMapper = talvoTixMapper;
    this.shopItemMapper = shopItemMapper;
    this.simpleAccountMapper = simpleAccountMapper;
    this.ongoingShipmentHomeInvoiceMapper = ongoingShipmentHomeInvoiceMapper;
    this.subscriptionMeMapper = subscriptionMeMapper;
  }

  @Override
  public ShipmentListItemMapper get() {
    // Sources are resolved left to right in argument order, and an exception from one stops the
    // rest. Every call returns a new ShipmentListItemMapper, so two calls make ten source lookups.
    return newInstance(talvoTixMapper.get(), shopItemMapper.get(), simpleAccountMapper.get(), ongoingShipmentHomeInvoiceMapper.get(), subscriptionMeMapper.get());
  }

  public static ShipmentListItemMapperFactory create(Provider<TalvoTixMapper> talvoTixMapper,
      Provider<ShopItemMapper> shopItemMapper, Provider<SimpleAccountMapper> simpleAccountMapper,
      Provider<OngoingShipmentHomeInvoiceMapper> ongoingShipmentHomeInvoiceMapper,
      Provider<SubscriptionMapper> subscriptionMeMapper) {
    return new ShipmentListItemMapperFactory(talvoTixMapper, shopItemMapper, simpleAccountMapper, ongoingShipmentHomeInvoiceMapper, subscriptionMeMapper);
  }

  /**
   * Parameter order must mirror the ShipmentListItemMapper constructor. The five types all differ, so the
   * compiler rejects a swap.
   */
  public static ShipmentListItemMapper newInstance(TalvoTixMapper talvoTixMapper,
      ShopItemMapper shopItemMapper, SimpleAccountMapper simpleAccountMapper,
      OngoingShipmentHomeInvoiceMapper ongoingShipmentHomeInvoiceMapper,
      SubscriptionMapper subscriptionMeMapper) {
    return new ShipmentListItemMapper(talvoTixMapper, shopItemMapper, simpleAccountMapper, ongoingShipmentHomeInvoiceMapper, subscriptionMeMapper);
  }
}
