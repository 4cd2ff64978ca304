/*
 * Sets the use-case fields of a PickupPackageDetailViewModelFactory, with one static method per
 * field that assigns its argument to that field and returns. The methods share no state and none
 * calls another, so they can run in any order. The target fields must be reachable from this
 * package for the writes to compile. No argument is checked: a null is stored as null, a null
 * instance throws NullPointerException, and a second call for the same field keeps only the newer
 * value. In several methods the field name and the parameter type name differ, so wire each one by
 * its type.
 */
package adapter;

import account2.GetSubscriptionMeCachedUseCase;
import app.config.CodValueUseCase;
import app.config.ConfigBooleanUseCase;
import app.config.ConfigListQuery;
import app.config.ConsigneeFormProductInfoUseCase;
import app.config.DropShipInfoFetcher;
import app.config.EnabledFlagFetcher;
import app.config.GetCodNeedToKnow;
import app.config.GoodsValueAmountUseCase;
import app.config.GetBossPackTimeLimitUseCase;
import app.config.JumboPackConfigUseCase;
import app.config.PickupScheduleInfoUseCase;
import app.config.ProductRecommendationInfoListFetcher;
import app.config.GetFlatRateCategories;
import app.config.ProductTypesUseCase;
import app.config.RegionHolidaysUseCase;
import app.config.GetDfodFeePercentageUseCase;
import app.config.GetPickupScheduleUseCase;
import app.config.GetInfoDfodFreeCreateShipmentUseCase;
import app.config.SubscriptionBenefitUseCase;
import app.config.SubscriptionTypeDetailUseCase;
import app.config.SubscriptionUseCase;
import app.config.TariffProductTypesUseCase;
import app.config.GetPickupScheduleBufferUseCase;
import app.config.TypedConfigQuery;
import app.config.WordingCodToggleFetcher;
import app.home.preference.GetTourFlagUseCase;
import app.home.preference.RemoveTourUseCase;
import shipment.usecase.CreateFormLinkUseCase;
import shipment.usecase.CreateFormLinkUseCase2;
import shipment.usecase.DropShipperListUseCase;
import shipment.usecase.EditConsigneeFormUseCase;
import shipment.usecase.GetShipmentCategories;
import shipment.usecase.PotentialPointUseCase;
import shipment.usecase.RouteTariffUseCase;
import shipment.usecase.SearchPageUseCase;
import shipment.usecase.ServerTimeUseCase;

/**
 * Holds no fields of its own; every method takes the factory to fill as its first argument and
 * writes exactly one of its fields.
 */
public final class MainScreenMembersInjector {
  /**
   * subscriptionTypeDetailUseCase, subscriptionUseCase, subscriptionBenefitUseCase and
   * subscriptionMeUseCase are four separate fields with four separate parameter types, so each
   * needs its own call.
   */
  public static void injectSubscriptionTypeDetailUseCase(PickupPackageDetailViewModelFactory instance,
      SubscriptionTypeDetailUseCase subscriptionTypeDetailUseCase) {
    instance.subscriptionTypeDetailUseCase = subscriptionTypeDetailUseCase;
  }

  public static void injectPotentialPointUseCase(PickupPackageDetailViewModelFactory instance,
      PotentialPointUseCase potentialPointUseCase) {
    instance.potentialPointUseCase = potentialPointUseCase;
  }

  /**
   * injectFlatRateMessageUseCase takes this same parameter type,
   * ProductRecommendationInfoListFetcher, so swapping the two calls still compiles and leaves each
   * object in the other field.
   */
  public static void injectProductRecommendationInfoUseCase(PickupPackageDetailViewModelFactory instance,
      ProductRecommendationInfoListFetcher productRecommendationInfoUseCase) {
    instance.productRecommendationInfoUseCase = productRecommendationInfoUseCase;
  }

  /**
   * productTypeRecommendationOrderUseCase takes a ProductTypesUseCase, while productTypeUseCase in
   * the next method takes a TariffProductTypesUseCase, so give each field the type its method
   * declares.
   */
  public static void injectProductTypeRecommendationOrderUseCase(PickupPackageDetailViewModelFactory instance,
      ProductTypesUseCase productTypeRecommendationOrderUseCase) {
    instance.productTypeRecommendationOrderUseCase = productTypeRecommendationOrderUseCase;
  }

  public static void injectProductTypeUseCase(PickupPackageDetailViewModelFactory instance,
      TariffProductTypesUseCase productTypeUseCase) {
    instance.productTypeUseCase = productTypeUseCase;
  }

  public static void injectDfodFeePercentageUseCase(PickupPackageDetailViewModelFactory instance,
      GetDfodFeePercentageUseCase dfodFeePercentageUseCase) {
    instance.dfodFeePercentageUseCase = dfodFeePercentageUseCase;
  }

  /**
   * subscriptionMeUseCase receives a GetSubscriptionMeCachedUseCase, the only parameter type in
   * this class drawn from the account2 package.
   */
  public static void injectSubscriptionMeUseCase(PickupPackageDetailViewModelFactory instance,
      GetSubscriptionMeCachedUseCase subscriptionMeUseCase) {
    instance.subscriptionMeUseCase = subscriptionMeUseCase;
  }

  /**
   * pickupScheduleUseCase takes a GetPickupScheduleUseCase. The other schedule fields take, in turn,
   * RemoveTourUseCase, EnabledFlagFetcher, PickupScheduleInfoUseCase and GetPickupScheduleBufferUseCase, so
   * wire each one by its parameter type.
   */
  public static void injectPickupScheduleUseCase(PickupPackageDetailViewModelFactory instance,
      GetPickupScheduleUseCase pickupScheduleUseCase) {
    instance.pickupScheduleUseCase = pickupScheduleUseCase;
  }

  public static void injectConsigneeFormProductInfoUseCase(PickupPackageDetailViewModelFactory instance,
      ConsigneeFormProductInfoUseCase consigneeFormProductInfoUseCase) {
    instance.consigneeFormProductInfoUseCase = consigneeFormProductInfoUseCase;
  }

  public static void injectWordingCodToggleUseCase(PickupPackageDetailViewModelFactory instance,
      WordingCodToggleFetcher wordingCodToggleUseCase) {
    instance.wordingCodToggleUseCase = wordingCodToggleUseCase;
  }

  /**
   * goodsValueAmountUseCase is filled with a GetTourFlagUseCase; the GoodsValueAmountUseCase type
   * goes instead to disabledProductTypeUseCase and dropOffGoodsValueAmountUseCase.
   */
  public static void injectGoodsValueAmountUseCase(PickupPackageDetailViewModelFactory instance,
      GetTourFlagUseCase goodsValueAmountUseCase) {
    instance.goodsValueAmountUseCase = goodsValueAmountUseCase;
  }

  public static void injectDropShipInfoUseCase(PickupPackageDetailViewModelFactory instance,
      DropShipInfoFetcher dropShipInfoUseCase) {
    instance.dropShipInfoUseCase = dropShipInfoUseCase;
  }

  public static void injectDynamicPickupScheduleUseCase(PickupPackageDetailViewModelFactory instance,
      RemoveTourUseCase dynamicPickupScheduleUseCase) {
    instance.dynamicPickupScheduleUseCase = dynamicPickupScheduleUseCase;
  }

  /**
   * createFormLinkUseCase takes CreateFormLinkUseCase2, while plain CreateFormLinkUseCase goes to
   * editConsigneeFormUseCase through injectEditConsigneeFormUseCase.
   */
  public static void injectCreateFormLinkUseCase(PickupPackageDetailViewModelFactory instance,
      CreateFormLinkUseCase2 createFormLinkUseCase) {
    instance.createFormLinkUseCase = createFormLinkUseCase;
  }

  /**
   * editConsigneeFormResponseUseCase takes EditConsigneeFormUseCase, and the next method puts a
   * CreateFormLinkUseCase into editConsigneeFormUseCase, so field names and type names cross over
   * between these two calls.
   */
  public static void injectEditConsigneeFormResponseUseCase(PickupPackageDetailViewModelFactory instance,
      EditConsigneeFormUseCase editConsigneeFormResponseUseCase) {
    instance.editConsigneeFormResponseUseCase = editConsigneeFormResponseUseCase;
  }

  public static void injectEditConsigneeFormUseCase(PickupPackageDetailViewModelFactory instance,
      CreateFormLinkUseCase editConsigneeFormUseCase) {
    instance.editConsigneeFormUseCase = editConsigneeFormUseCase;
  }

  public static void injectBossPackTimeLimitUseCase(PickupPackageDetailViewModelFactory instance,
      GetBossPackTimeLimitUseCase bossPackTimeLimitUseCase) {
    instance.bossPackTimeLimitUseCase = bossPackTimeLimitUseCase;
  }

  /**
   * listPackageDataUseCase is typed ConfigListQuery; no other method in this class takes that
   * type.
   */
  public static void injectListPackageDataUseCase(PickupPackageDetailViewModelFactory instance,
      ConfigListQuery listPackageDataUseCase) {
    instance.listPackageDataUseCase = listPackageDataUseCase;
  }

  public static void injectSubscriptionUseCase(PickupPackageDetailViewModelFactory instance,
      SubscriptionUseCase subscriptionUseCase) {
    instance.subscriptionUseCase = subscriptionUseCase;
  }

  /**
   * GoodsValueAmountUseCase fills disabledProductTypeUseCase. Keep it apart from
   * GoodsValueAmountUseCase, which fills dropOffGoodsValueAmountUseCase.
   */
  public static void injectDisabledProductTypeUseCase(PickupPackageDetailViewModelFactory instance,
      GoodsValueAmountUseCase disabledProductTypeUseCase) {
    // injectDropOffGoodsValueAmountUseCase takes the same GoodsValueAmountUseCase type, so the
    // type alone can't tell the two fields apart. The method called decides which field is
    // written, and both fields may end up holding one shared instance.
    instance.disabledProductTypeUseCase = disabledProductTypeUseCase;
  }

  public static void injectSearchPageUseCase(PickupPackageDetailViewModelFactory instance,
      SearchPageUseCase searchPageUseCase) {
    instance.searchPageUseCase = searchPageUseCase;
  }

  public static void injectCodNeedToKnowUseCase(PickupPackageDetailViewModelFactory instance,
      GetCodNeedToKnow codNeedToKnowUseCase) {
    instance.codNeedToKnowUseCase = codNeedToKnowUseCase;
  }

  /**
   * pickupScheduleInfoUseCase is one of five schedule-named fields; filling it leaves
   * pickupScheduleUseCase, pickupScheduleBufferUseCase and the two dynamic ones untouched.
   */
  public static void injectPickupScheduleInfoUseCase(PickupPackageDetailViewModelFactory instance,
      PickupScheduleInfoUseCase pickupScheduleInfoUseCase) {
    instance.pickupScheduleInfoUseCase = pickupScheduleInfoUseCase;
  }

  public static void injectRegionHolidaysUseCase(PickupPackageDetailViewModelFactory instance,
      RegionHolidaysUseCase regionHolidaysUseCase) {
    instance.regionHolidaysUseCase = regionHolidaysUseCase;
  }

  public static void injectJumboPackConfigurationUseCase(PickupPackageDetailViewModelFactory instance,
      JumboPackConfigUseCase jumboPackConfigurationUseCase) {
    instance.jumboPackConfigurationUseCase = jumboPackConfigurationUseCase;
  }

  public static void injectRouteTariffUseCase(PickupPackageDetailViewModelFactory instance,
      RouteTariffUseCase routeTariffUseCase) {
    instance.routeTariffUseCase = routeTariffUseCase;
  }

  public static void injectDynamicPickupScheduleStateUseCase(PickupPackageDetailViewModelFactory instance,
      EnabledFlagFetcher dynamicPickupScheduleStateUseCase) {
    instance.dynamicPickupScheduleStateUseCase = dynamicPickupScheduleStateUseCase;
  }

  /**
   * dateTimeNowUseCase takes a ServerTimeUseCase from shipment.usecase.
   */
  public static void injectDateTimeNowUseCase(PickupPackageDetailViewModelFactory instance,
      ServerTimeUseCase dateTimeNowUseCase) {
    instance.dateTimeNowUseCase = dateTimeNowUseCase;
  }

  public static void injectShipmentCategoriesUseCase(PickupPackageDetailViewModelFactory instance,
      GetShipmentCategories shipmentCategoriesUseCase) {
    instance.shipmentCategoriesUseCase = shipmentCategoriesUseCase;
  }

  /**
   * Shares ProductRecommendationInfoListFetcher with injectProductRecommendationInfoUseCase; the
   * flat-rate categories come separately through GetFlatRateCategories in the next method.
   */
  public static void injectFlatRateMessageUseCase(PickupPackageDetailViewModelFactory instance,
      ProductRecommendationInfoListFetcher flatRateMessageUseCase) {
    instance.flatRateMessageUseCase = flatRateMessageUseCase;
  }

  public static void injectFlatRateCategoryUseCase(PickupPackageDetailViewModelFactory instance,
      GetFlatRateCategories flatRateCategoryUseCase) {
    instance.flatRateCategoryUseCase = flatRateCategoryUseCase;
  }

  /**
   * weightBaseProductRecommendationUseCase takes a TypedConfigQuery, and it is the only method
   * here that uses that type.
   */
  public static void injectWeightBaseProductRecommendationUseCase(PickupPackageDetailViewModelFactory instance,
      TypedConfigQuery weightBaseProductRecommendationUseCase) {
    instance.weightBaseProductRecommendationUseCase = weightBaseProductRecommendationUseCase;
  }

  public static void injectPickupScheduleBufferUseCase(PickupPackageDetailViewModelFactory instance,
      GetPickupScheduleBufferUseCase pickupScheduleBufferUseCase) {
    instance.pickupScheduleBufferUseCase = pickupScheduleBufferUseCase;
  }

  /**
   * isBossPackActiveUseCase takes ConfigBooleanUseCase, which is a different type from the
   * GetBossPackTimeLimitUseCase in injectBossPackTimeLimitUseCase, so the two boss-pack fields are
   * set by separate calls.
   */
  public static void injectIsBossPackActiveUseCase(PickupPackageDetailViewModelFactory instance,
      ConfigBooleanUseCase isBossPackActiveUseCase) {
    instance.isBossPackActiveUseCase = isBossPackActiveUseCase;
  }

  public static void injectDropOffGoodsValueAmountUseCase(PickupPackageDetailViewModelFactory instance,
      GoodsValueAmountUseCase dropOffGoodsValueAmountUseCase) {
    instance.dropOffGoodsValueAmountUseCase = dropOffGoodsValueAmountUseCase;
  }

  /**
   * codValueUseCase takes CodValueUseCase; the other COD-named fields, codNeedToKnowUseCase and
   * wordingCodToggleUseCase, take GetCodNeedToKnow and WordingCodToggleFetcher.
   */
  public static void injectCodValueUseCase(PickupPackageDetailViewModelFactory instance,
      CodValueUseCase codValueUseCase) {
    instance.codValueUseCase = codValueUseCase;
  }

  /**
   * GetDfodFeePercentageUseCase and GetInfoDfodFreeCreateShipmentUseCase each feed one dfod-named field. They are separate
   * types, so neither can stand in for the other.
   */
  public static void injectInfoDfodFreeCreateShipmentUseCase(PickupPackageDetailViewModelFactory instance,
      GetInfoDfodFreeCreateShipmentUseCase infoDfodFreeCreateShipmentUseCase) {
    instance.infoDfodFreeCreateShipmentUseCase = infoDfodFreeCreateShipmentUseCase;
  }

  /**
   * dropShipperListUseCase and dropShipInfoUseCase are separate fields, fed by
   * DropShipperListUseCase and DropShipInfoFetcher.
   */
  public static void injectDropShipperListUseCase(PickupPackageDetailViewModelFactory instance,
      DropShipperListUseCase dropShipperListUseCase) {
    instance.dropShipperListUseCase = dropShipperListUseCase;
  }

  public static void injectSubscriptionBenefitUseCase(PickupPackageDetailViewModelFactory instance,
      SubscriptionBenefitUseCase subscriptionBenefitUseCase) {
    instance.subscriptionBenefitUseCase = subscriptionBenefitUseCase;
  }
}
