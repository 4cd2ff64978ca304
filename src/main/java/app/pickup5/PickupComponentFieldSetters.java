/*
 * Assigns the collaborators of a PickupReceiverDetailViewModelFactory one field at a time through
 * static methods. Each is a plain field write with no null check, so the calls can come in any
 * order and a repeated call replaces the earlier value. The fields cover receiver data (delete and
 * list), routes (exact match, keyword search, catalogue), config content and flags (headers, FAQ
 * link, flat rate, boss pack, maps pickup state, product types), and the account and login-state
 * use cases. Most fields carry a get prefix that the setter name leaves out.
 */
package app.pickup5;

import app.usecase.routes.RouteCatalogQuery;
import app.usecase.routes.RouteKeywordSearchQuery;
import app.usecase.routes.RouteKeywordStateQuery;

import app.home.preference.IsUserLoggedUseCase;

import app.config.BannerContentQuery;
import app.config.ConfigBooleanUseCase;
import app.config.FaqCategoryLinkUseCase;
import app.config.FlatRateFlagFetcher;
import app.config.GetFlatRateMessage;
import app.config.GetFlatRateCategories;
import app.config.HeaderContentQuery;
import app.config.GetBossPackTimeLimitUseCase;
import app.config.ProductRecommendationInfoListFetcher;
import app.config.ProductTypesUseCase;
import app.config.SecondaryFlagFetcher;
import app.config.TariffProductTypesUseCase;

import account2.GetAccountUseCase;

import shipment.usecase.DeleteAddress;
import shipment.usecase.SearchShipmentsRequest;

public final class PickupComponentFieldSetters {
  public static void setDeleteReceiverDataUseCase(PickupReceiverDetailViewModelFactory instance,
      DeleteAddress deleteReceiverDataUseCase) {
    // Receiver data has two separate handles: a DeleteAddress for removal here and a
    // SearchShipmentsRequest for the list set further down.
    instance.deleteReceiverDataUseCase = deleteReceiverDataUseCase;
  }

  public static void setFindExactRouteUseCase(PickupReceiverDetailViewModelFactory instance,
      RouteKeywordStateQuery findExactRouteUseCase) {
    // The exact-route field takes a RouteKeywordStateQuery, a different type from the keyword
    // search and catalogue route fields set below.
    instance.findExactRouteUseCase = findExactRouteUseCase;
  }

  public static void setAccountUseCase(PickupReceiverDetailViewModelFactory instance,
      GetAccountUseCase accountUseCase) {
    instance.getAccountUseCase = accountUseCase;
  }

  /**
   * Both boss pack fields take config types: the time limit is an GetBossPackTimeLimitUseCase, and the active
   * flag is a ConfigBooleanUseCase.
   */
  public static void setBossPackTimeLimitUseCase(PickupReceiverDetailViewModelFactory instance,
      GetBossPackTimeLimitUseCase bossPackTimeLimitUseCase) {
    instance.getBossPackTimeLimitUseCase = bossPackTimeLimitUseCase;
  }

  public static void setDestinationSearchRoutesUseCase(PickupReceiverDetailViewModelFactory instance,
      RouteKeywordSearchQuery destinationSearchRoutesUseCase) {
    // Search and catalogue are distinct fields with distinct types, RouteKeywordSearchQuery and
    // RouteCatalogQuery, so each needs its own setter call.
    instance.getDestinationSearchRoutesUseCase = destinationSearchRoutesUseCase;
  }

  public static void setDestinationRoutesUseCase(PickupReceiverDetailViewModelFactory instance,
      RouteCatalogQuery destinationRoutesUseCase) {
    instance.getDestinationRoutesUseCase = destinationRoutesUseCase;
  }

  public static void setBraviNiaHeaderContentUseCase(PickupReceiverDetailViewModelFactory instance,
      BannerContentQuery braviNiaHeaderContentUseCase) {
    // The two header fields differ in type: this one takes a BannerContentQuery, while the pickup
    // header field takes a HeaderContentQuery.
    instance.getBraviNiaHeaderContentUseCase = braviNiaHeaderContentUseCase;
  }

  public static void setFaqCategoryLinkUseCase(PickupReceiverDetailViewModelFactory instance,
      FaqCategoryLinkUseCase faqCategoryLinkUseCase) {
    instance.getFaqCategoryLinkUseCase = faqCategoryLinkUseCase;
  }

  public static void setFlatRateCategoryUseCase(PickupReceiverDetailViewModelFactory instance,
      GetFlatRateCategories flatRateCategoryUseCase) {
    // Flat rate is spread over three fields: categories, message and the enabled flag. The flag
    // setter writes isFlatRateEnabledUseCase, a field with an is prefix rather than get.
    instance.getFlatRateCategoryUseCase = flatRateCategoryUseCase;
  }

  public static void setFlatRateMessageUseCase(PickupReceiverDetailViewModelFactory instance,
      GetFlatRateMessage flatRateMessageUseCase) {
    instance.getFlatRateMessageUseCase = flatRateMessageUseCase;
  }

  public static void setIsBossPackActiveUseCase(PickupReceiverDetailViewModelFactory instance,
      ConfigBooleanUseCase isBossPackActiveUseCase) {
    instance.getIsBossPackActiveUseCase = isBossPackActiveUseCase;
  }

  public static void setListReceiverDataUseCase(PickupReceiverDetailViewModelFactory instance,
      SearchShipmentsRequest listReceiverDataUseCase) {
    instance.getListReceiverDataUseCase = listReceiverDataUseCase;
  }

  public static void setPickupHeaderContentUseCase(PickupReceiverDetailViewModelFactory instance,
      HeaderContentQuery pickupHeaderContentUseCase) {
    instance.getPickupHeaderContentUseCase = pickupHeaderContentUseCase;
  }

  public static void setProductRecommendationInfoUseCase(PickupReceiverDetailViewModelFactory instance,
      ProductRecommendationInfoListFetcher productRecommendationInfoUseCase) {
    // Three product fields sit together: recommendation info, the recommendation order typed
    // TariffProductTypesUseCase, and the product types themselves typed ProductTypesUseCase.
    instance.getProductRecommendationInfoUseCase = productRecommendationInfoUseCase;
  }

  public static void setProductTypeRecommendationOrderUseCase(
      PickupReceiverDetailViewModelFactory instance,
      TariffProductTypesUseCase productTypeRecommendationOrderUseCase) {
    instance.getProductTypeRecommendationOrderUseCase = productTypeRecommendationOrderUseCase;
  }

  public static void setProductTypeUseCase(PickupReceiverDetailViewModelFactory instance,
      ProductTypesUseCase productTypeUseCase) {
    instance.getProductTypeUseCase = productTypeUseCase;
  }

  public static void setSelectMapsPickupStateUseCase(
      PickupReceiverDetailViewModelFactory instance,
      SecondaryFlagFetcher selectMapsPickupStateUseCase) {
    // The maps pickup state comes from a SecondaryFlagFetcher, another app.config flag type next
    // to FlatRateFlagFetcher.
    instance.getSelectMapsPickupStateUseCase = selectMapsPickupStateUseCase;
  }

  public static void setIsFlatRateEnabledUseCase(PickupReceiverDetailViewModelFactory instance,
      FlatRateFlagFetcher isFlatRateEnabledUseCase) {
    instance.isFlatRateEnabledUseCase = isFlatRateEnabledUseCase;
  }

  public static void setIsUserLoggedUseCase(PickupReceiverDetailViewModelFactory instance,
      IsUserLoggedUseCase isUserLoggedUseCase) {
    instance.isUserLoggedUseCase = isUserLoggedUseCase;
  }
}
