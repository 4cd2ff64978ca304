package app.mapper;

import app.account.mapper.SimpleAccountMapper;
import app.account.mapper.SubscriptionMeMapper2;
import b20.a_2;

/**
 * Builds IxnoToMapper from ten held a_2 sources. Nothing is cached, so the mapper graph is
 * rebuilt on every get().
 */
public final class IxnoToMapperFactory implements a_2<IxnoToMapper> {
  public final a_2<TalvoTixMapper> talvoTixMapper;

  public final a_2<SimpleAccountMapper> simpleAccountMapper;

  public final a_2<IxnoToInvoiceMapper> ixnoToInvoiceMapper;

  public final a_2<ShopItemMapper> shopItemMapper;

  public final a_2<RedeemPointMapper> redeemPointMapper;

  public final a_2<AvailableClaimMapper> availableClaimMapper;

  public final a_2<PackageCodRejectMapper> packageCodRejectMapper;

  public final a_2<RatingPickupShipmentMapper> ratingPickupShipmentMapper;

  public final a_2<PackageShipmentMapper> packageShipmentMapper;

  public final a_2<SubscriptionMeMapper2> subscriptionMeMapper;

  /**
   * Each argument is stored without a null check. A null a_2 only shows up as a
   * NullPointerException when get() first calls it.
   */
  public IxnoToMapperFactory(a_2<TalvoTixMapper> talvoTixMapper,
      a_2<SimpleAccountMapper> simpleAccountMapper, a_2<IxnoToInvoiceMapper> ixnoToInvoiceMapper,
      a_2<ShopItemMapper> shopItemMapper, a_2<RedeemPointMapper> redeemPointMapper,
      a_2<AvailableClaimMapper> availableClaimMapper, a_2<PackageCodRejectMapper> packageCodRejectMapper,
      a_2<RatingPickupShipmentMapper> ratingPickupShipmentMapper,
      a_2<PackageShipmentMapper> packageShipmentMapper,
      a_2<SubscriptionMeMapper2> subscriptionMeMapper) {
    this.talvoTixMapper = talvoTixMapper;
    this.simpleAccountMapper = simpleAccountMapper;
    this.ixnoToInvoiceMapper = ixnoToInvoiceMapper;
    this.shopItemMapper = shopItemMapper;
    this.redeemPointMapper = redeemPointMapper;
    this.availableClaimMapper = availableClaimMapper;
    this.packageCodRejectMapper = packageCodRejectMapper;
    this.ratingPickupShipmentMapper = ratingPickupShipmentMapper;
    this.packageShipmentMapper = packageShipmentMapper;
    this.subscriptionMeMapper = subscriptionMeMapper;
  }

  @Override
  public IxnoToMapper get() {
    // Java evaluates arguments left to right, so the sources are asked in field order. If one
    // throws, the later ones are never asked and no mapper is built. Each call returns a new
    // IxnoToMapper: two calls give two distinct objects and make twenty get() calls on the
    // sources.
    return newInstance(talvoTixMapper.get(), simpleAccountMapper.get(), ixnoToInvoiceMapper.get(), shopItemMapper.get(), redeemPointMapper.get(), availableClaimMapper.get(), packageCodRejectMapper.get(), ratingPickupShipmentMapper.get(), packageShipmentMapper.get(), subscriptionMeMapper.get());
  }

  /**
   * Same as calling the constructor. There is no caching, so every create() yields a separate
   * factory.
   */
  public static IxnoToMapperFactory create(a_2<TalvoTixMapper> talvoTixMapper,
      a_2<SimpleAccountMapper> simpleAccountMapper, a_2<IxnoToInvoiceMapper> ixnoToInvoiceMapper,
      a_2<ShopItemMapper> shopItemMapper, a_2<RedeemPointMapper> redeemPointMapper,
      a_2<AvailableClaimMapper> availableClaimMapper, a_2<PackageCodRejectMapper> packageCodRejectMapper,
      a_2<RatingPickupShipmentMapper> ratingPickupShipmentMapper,
      a_2<PackageShipmentMapper> packageShipmentMapper,
      a_2<SubscriptionMeMapper2> subscriptionMeMapper) {
    return new IxnoToMapperFactory(talvoTixMapper, simpleAccountMapper, ixnoToInvoiceMapper, shopItemMapper, redeemPointMapper, availableClaimMapper, packageCodRejectMapper, ratingPickupShipmentMapper, packageShipmentMapper, subscriptionMeMapper);
  }

  /**
   * Parameter order must match the IxnoToMapper constructor. All ten types differ, so a swap
   * fails to compile instead of miswiring.
   */
  public static IxnoToMapper newInstance(TalvoTixMapper talvoTixMapper,
      SimpleAccountMapper simpleAccountMapper, IxnoToInvoiceMapper ixnoToInvoiceMapper,
      ShopItemMapper shopItemMapper, RedeemPointMapper redeemPointMapper, AvailableClaimMapper availableClaimMapper,
      PackageCodRejectMapper packageCodRejectMapper, RatingPickupShipmentMapper ratingPickupShipmentMapper,
      PackageShipmentMapper packageShipmentMapper, SubscriptionMeMapper2 subscriptionMeMapper) {
    return new IxnoToMapper(talvoTixMapper, simpleAccountMapper, ixnoToInvoiceMapper, shopItemMapper, redeemPointMapper, availableClaimMapper, packageCodRejectMapper, ratingPickupShipmentMapper, packageShipmentMapper, subscriptionMeMapper);
  }
}
