package app.mapper;

import app.account.mapper.SimpleAccountMapper;
import app.account.mapper.SubscriptionMapper;
import javax.inject.Provider;

/**
 * Builds IxnoToMapper from ten held Provider sources. Nothing is cached, so the mapper graph is
 * rebuilt on every get().
 */
public final class IxnoToMapperFactory implements Provider<IxnoToMapper> {
  public final Provider<TalvoTixMapper> talvoTixMapper;

  public final Provider<SimpleAccountMapper> simpleAccountMapper;

  public final Provider<IxnoToInvoiceMapper> ixnoToInvoiceMapper;

  public final Provider<ShopItemMapper> shopItemMapper;

  public final Provider<RedeemPointMapper> redeemPointMapper;

  public final Provider<AvailableClaimMapper> availableClaimMapper;

  public final Provider<PackageCodRejectMapper> packageCodRejectMapper;

  public final Provider<RatingPickupShipmentMapper> ratingPickupShipmentMapper;

  public final Provider<PackageShipmentMapper> packageShipmentMapper;

  public final Provider<SubscriptionMapper> subscriptionMeMapper;

  /**
   * Each argument is stored without a null check. A null Provider only shows up as a
   * NullPointerException when get() first calls it.
   */
  public IxnoToMapperFactory(Provider<TalvoTixMapper> talvoTixMapper,
      Provider<SimpleAccountMapper> simpleAccountMapper, Provider<IxnoToInvoiceMapper> ixnoToInvoiceMapper,
      Provider<ShopItemMapper> shopItemMapper, Provider<RedeemPointMapper> redeemPointMapper,
      Provider<AvailableClaimMapper> availableClaimMapper, Provider<PackageCodRejectMapper> packageCodRejectMapper,
      Provider<RatingPickupShipmentMapper> ratingPickupShipmentMapper,
      Provider<PackageShipmentMapper> packageShipmentMapper,
      Provider<SubscriptionMapper> subscriptionMeMapper) {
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
  public static IxnoToMapperFactory create(Provider<TalvoTixMapper> talvoTixMapper,
      Provider<SimpleAccountMapper> simpleAccountMapper, Provider<IxnoToInvoiceMapper> ixnoToInvoiceMapper,
      Provider<ShopItemMapper> shopItemMapper, Provider<RedeemPointMapper> redeemPointMapper,
      Provider<AvailableClaimMapper> availableClaimMapper, Provider<PackageCodRejectMapper> packageCodRejectMapper,
      Provider<RatingPickupShipmentMapper> ratingPickupShipmentMapper,
      Provider<PackageShipmentMapper> packageShipmentMapper,
      Provider<SubscriptionMapper> subscriptionMeMapper) {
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
      PackageShipmentMapper packageShipmentMapper, SubscriptionMapper subscriptionMeMapper) {
    return new IxnoToMapper(talvoTixMapper, simpleAccountMapper, ixnoToInvoiceMapper, shopItemMapper, redeemPointMapper, availableClaimMapper, packageCodRejectMapper, ratingPickupShipmentMapper, packageShipmentMapper, subscriptionMeMapper);
  }
}
