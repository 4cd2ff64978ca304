/*
 * Wires the sender-form factory one field at a time, drawing on route queries, user preferences,
 * configuration, account, shipment, balance and payment use cases. For most read-type dependencies
 * the field adds a get prefix to the parameter name. The setters near the start and the last few
 * keep the parameter name instead. Several parameter types do not match their field names, so when
 * rewiring, match each dependency to its field by declared type.
 */
package bravinia.sender;

import app.usecase.routes.RouteKeywordStateQuery;
import app.usecase.routes.RouteByAreaQuery;
import app.usecase.routes.RouteByIdQuery;
import app.usecase.routes.RouteByShipmentTypeQuery;
import app.usecase.routes.RouteSuggestionQuery;
import app.usecase.routes.RouteListLoader;

import app.home.preference.RemoveTourUseCase;
import app.home.preference.GetDraftShipmentUseCase;
import app.home.preference.GetTourFlagUseCase;
import app.home.preference.IsUserLoggedUseCase;
import app.home.preference.SaveDraftShipmentUseCase;
import app.home.preference.SaveWalkthroughShownUseCase;

import app.config.BannerContentQuery;
import app.config.GetSimilarityMinPercentageUseCase;
import app.config.AddressFiltersUseCase;
import app.config.VersionedItemQuery;
import app.config.StringListFetcher;
import app.config.ToggleFlagFetcher;
import app.config.ConfigSettingsUseCase;

import account2.DeleteFavoritePostUseCase;
import account2.GetMyAccountUseCase;

import shipment.usecase.SetCodNeedToKnowFalse;
import shipment.usecase.GetSysaLinList;
import shipment.usecase.SelectSenderAddress;
import shipment.usecase.NewShipmentUseCase;
import shipment.usecase.GetSenderDataUseCase;
import shipment.usecase.ReverseGeocodePlace;
import shipment.usecase.GetFavoriteCodNeedToKnow;

import app.balance.usecase.GetBalanceSummary;

import app.payment.usecase.GetGuestShipmentsUseCase;
import app.payment.usecase.VerifyPhoneNumberUseCase;

/**
 * Each method stores one dependency into a field of BraviNiaSenderViewModelFactory without a
 * null check, so a null argument leaves that field null. The factory must stay in this package and
 * keep these fields non-private, or the assignments stop compiling. The calls are independent, so
 * their order does not matter, and a later call replaces an earlier value.
 */
public final class ScreenFieldSetters {
  public static void bindReverseGeocodeUseCase(BraviNiaSenderViewModelFactory instance,
      ReverseGeocodePlace reverseGeocodeUseCase) {
    // The field takes a ReverseGeocodePlace.
    instance.reverseGeocodeUseCase = reverseGeocodeUseCase;
  }

  public static void bindSenderFormWalkthroughUseCase(
      BraviNiaSenderViewModelFactory instance,
      SaveDraftShipmentUseCase senderFormWalkthroughUseCase) {
    // The field takes a SaveDraftShipmentUseCase, so its type must accept that class despite the
    // walkthrough name.
    instance.senderFormWalkthroughUseCase = senderFormWalkthroughUseCase;
  }

  public static void bindSetFavoriteCodNeedToKnowHasShownUseCase(
      BraviNiaSenderViewModelFactory instance,
      SetCodNeedToKnowFalse setFavoriteCodNeedToKnowHasShownUseCase) {
    // The field takes a SetCodNeedToKnowFalse.
    instance.setFavoriteCodNeedToKnowHasShownUseCase = setFavoriteCodNeedToKnowHasShownUseCase;
  }

  public static void bindSetSenderFormWalkthroughLastShown(
      BraviNiaSenderViewModelFactory instance,
      SaveWalkthroughShownUseCase setSenderFormWalkthroughLastShown) {
    // The field takes a SaveWalkthroughShownUseCase; it pairs with senderFormWalkthroughUseCase
    // above as a separate field.
    instance.setSenderFormWalkthroughLastShown = setSenderFormWalkthroughLastShown;
  }

  public static void bindSetTourShownUseCase(BraviNiaSenderViewModelFactory instance,
      RemoveTourUseCase setTourShownUseCase) {
    // The field takes a RemoveTourUseCase; hasTourBeenShownUseCase further down is a separate
    // field of another type.
    instance.setTourShownUseCase = setTourShownUseCase;
  }

  public static void bindCreateNewShipmentUseCase(
      BraviNiaSenderViewModelFactory instance, NewShipmentUseCase createNewShipmentUseCase
      ) {
    // The field takes a NewShipmentUseCase.
    instance.createNewShipmentUseCase = createNewShipmentUseCase;
  }

  public static void bindDeleteFavoritePostUseCase(
      BraviNiaSenderViewModelFactory instance,
      DeleteFavoritePostUseCase deleteFavoritePostUseCase) {
    instance.deleteFavoritePostUseCase = deleteFavoritePostUseCase;
  }

  public static void bindDeleteSenderDataUseCase(
      BraviNiaSenderViewModelFactory instance,
      SelectSenderAddress deleteSenderDataUseCase) {
    // The field takes a SelectSenderAddress instance, so match it by that type when wiring.
    instance.deleteSenderDataUseCase = deleteSenderDataUseCase;
  }

  public static void bindFindExactRouteUseCase(BraviNiaSenderViewModelFactory instance,
      RouteKeywordStateQuery findExactRouteUseCase) {
    // The field takes a RouteKeywordStateQuery.
    instance.findExactRouteUseCase = findExactRouteUseCase;
  }

  public static void bindAddressFiltersUseCase(
      BraviNiaSenderViewModelFactory instance,
      AddressFiltersUseCase addressFiltersUseCase) {
    // The method name omits the get prefix, but the field has it.
    instance.getAddressFiltersUseCase = addressFiltersUseCase;
  }

  public static void bindChangeFavPosReasonUseCase(
      BraviNiaSenderViewModelFactory instance, StringListFetcher changeFavPosReasonUseCase
      ) {
    // The field takes a StringListFetcher.
    instance.getChangeFavPosReasonUseCase = changeFavPosReasonUseCase;
  }

  public static void bindDraftShipmentDataUseCase(
      BraviNiaSenderViewModelFactory instance,
      GetDraftShipmentUseCase draftShipmentDataUseCase) {
    instance.getDraftShipmentDataUseCase = draftShipmentDataUseCase;
  }

  public static void bindBraviNiaHeaderContentUseCase(
      BraviNiaSenderViewModelFactory instance,
      BannerContentQuery braviNiaHeaderContentUseCase) {
    // The field takes a BannerContentQuery.
    instance.getBraviNiaHeaderContentUseCase = braviNiaHeaderContentUseCase;
  }

  public static void bindFavoriteCodNeedToKnowUseCase(
      BraviNiaSenderViewModelFactory instance,
      ConfigSettingsUseCase favoriteCodNeedToKnowUseCase) {
    // The field takes a ConfigSettingsUseCase and is separate from
    // getShouldShowFavoriteCodNeedToKnowUseCase, so each needs its own call.
    instance.getFavoriteCodNeedToKnowUseCase = favoriteCodNeedToKnowUseCase;
  }

  public static void bindFavoritePostUseCase(BraviNiaSenderViewModelFactory instance,
      GetSysaLinList favoritePostUseCase) {
    // The field takes a GetSysaLinList.
    instance.getFavoritePostUseCase = favoritePostUseCase;
  }

  public static void bindGuestPhoneNumberValidInfoUseCase(
      BraviNiaSenderViewModelFactory instance,
      VersionedItemQuery guestPhoneNumberValidInfoUseCase) {
    // The field takes a VersionedItemQuery.
    instance.getGuestPhoneNumberValidInfoUseCase = guestPhoneNumberValidInfoUseCase;
  }

  public static void bindHashAndKeyGuestShipmentUseCase(
      BraviNiaSenderViewModelFactory instance,
      GetGuestShipmentsUseCase hashAndKeyGuestShipmentUseCase) {
    // The field takes a GetGuestShipmentsUseCase.
    instance.getHashAndKeyGuestShipmentUseCase = hashAndKeyGuestShipmentUseCase;
  }

  public static void bindMyAccountUseCase(BraviNiaSenderViewModelFactory instance,
      GetMyAccountUseCase myAccountUseCase) {
    instance.getMyAccountUseCase = myAccountUseCase;
  }

  public static void bindOriginRoutesUseCase(BraviNiaSenderViewModelFactory instance,
      RouteByShipmentTypeQuery originRoutesUseCase) {
    // The field takes a RouteByShipmentTypeQuery, while the next two origin fields take
    // RouteByAreaQuery and RouteSuggestionQuery.
    instance.getOriginRoutesUseCase = originRoutesUseCase;
  }

  public static void bindOriginSearchRoutesUseCase(
      BraviNiaSenderViewModelFactory instance,
      RouteByAreaQuery originSearchRoutesUseCase) {
    instance.getOriginSearchRoutesUseCase = originSearchRoutesUseCase;
  }

  public static void bindOriginSearchUseCase(BraviNiaSenderViewModelFactory instance,
      RouteSuggestionQuery originSearchUseCase) {
    instance.getOriginSearchUseCase = originSearchUseCase;
  }

  public static void bindParcelPointUseCase(BraviNiaSenderViewModelFactory instance,
      GetBalanceSummary parcelPointUseCase) {
    // The field takes a GetBalanceSummary, so the parcel-point field must be typed to accept it.
    instance.getParcelPointUseCase = parcelPointUseCase;
  }

  public static void bindRouteByIdUseCase(BraviNiaSenderViewModelFactory instance,
      RouteByIdQuery routeByIdUseCase) {
    instance.getRouteByIdUseCase = routeByIdUseCase;
  }

  public static void bindSelectMapsDropOffStateUseCase(
      BraviNiaSenderViewModelFactory instance,
      ToggleFlagFetcher selectMapsDropOffStateUseCase) {
    // The field takes a ToggleFlagFetcher.
    instance.getSelectMapsDropOffStateUseCase = selectMapsDropOffStateUseCase;
  }

  public static void bindSenderDataListUseCase(BraviNiaSenderViewModelFactory instance,
      GetSenderDataUseCase senderDataListUseCase) {
    instance.getSenderDataListUseCase = senderDataListUseCase;
  }

  public static void bindShouldShowFavoriteCodNeedToKnowUseCase(
      BraviNiaSenderViewModelFactory instance,
      GetFavoriteCodNeedToKnow shouldShowFavoriteCodNeedToKnowUseCase) {
    // The field takes a GetFavoriteCodNeedToKnow, which is a different type from
    // getFavoriteCodNeedToKnowUseCase.
    instance.getShouldShowFavoriteCodNeedToKnowUseCase = shouldShowFavoriteCodNeedToKnowUseCase;
  }

  public static void bindSimilarityMinPercentageUseCase(
      BraviNiaSenderViewModelFactory instance,
      GetSimilarityMinPercentageUseCase similarityMinPercentageUseCase) {
    instance.getSimilarityMinPercentageUseCase = similarityMinPercentageUseCase;
  }

  public static void bindTitleCaseOriginUseCase(
      BraviNiaSenderViewModelFactory instance, RouteListLoader titleCaseOriginUseCase) {
    // The field takes a RouteListLoader.
    instance.getTitleCaseOriginUseCase = titleCaseOriginUseCase;
  }

  public static void bindHasTourBeenShownUseCase(
      BraviNiaSenderViewModelFactory instance,
      GetTourFlagUseCase hasTourBeenShownUseCase) {
    // The field takes a GetTourFlagUseCase.
    instance.hasTourBeenShownUseCase = hasTourBeenShownUseCase;
  }

  /**
   * Another setter also writes an IsUserLoggedUseCase into a field named isUserLoggedUseCase, but on the
   * notification factory. This one touches only the drop-package factory.
   */
  public static void bindIsUserLoggedUseCase(BraviNiaSenderViewModelFactory instance,
      IsUserLoggedUseCase isUserLoggedUseCase) {
    instance.isUserLoggedUseCase = isUserLoggedUseCase;
  }

  public static void bindPendingPaymentUseCase(BraviNiaSenderViewModelFactory instance,
      VerifyPhoneNumberUseCase pendingPaymentUseCase) {
    // The field takes a VerifyPhoneNumberUseCase, so match it by type, not by its payment name.
    instance.pendingPaymentUseCase = pendingPaymentUseCase;
  }
}
