/*
 * Builds the sender form view model from the dependencies injected into this factory. As in the
 * notification factory, the init block runs component.inject, so every lateinit field is filled
 * during construction, before create can be called. create passes the fields to
 * BraviNiaSenderViewModel by position, not by name. The order of that argument list, not the field
 * names or their declaration order, therefore decides which constructor parameter each object
 * fills. No state beyond the injected references is kept between calls.
 */
package bravinia.sender

import androidx.lifecycle.ViewModel
import account2.DeleteFavoritePostUseCase
import account2.GetMyAccountUseCase
import app.balance.usecase.GetBalanceSummary
import app.config.AddressFiltersUseCase
import app.config.BannerContentQuery
import app.config.ConfigSettingsUseCase
import app.config.GetSimilarityMinPercentageUseCase
import app.config.StringListFetcher
import app.config.ToggleFlagFetcher
import app.config.VersionedItemQuery
import app.home.preference.GetDraftShipmentUseCase
import app.home.preference.IsUserLoggedUseCase
import app.home.preference.GetTourFlagUseCase
import app.home.preference.RemoveTourUseCase
import app.home.preference.SaveDraftShipmentUseCase
import app.home.preference.SaveWalkthroughShownUseCase
import app.payment.usecase.GetGuestShipmentsUseCase
import app.payment.usecase.VerifyPhoneNumberUseCase
import app.usecase.routes.RouteByAreaQuery
import app.usecase.routes.RouteByIdQuery
import app.usecase.routes.RouteByShipmentTypeQuery
import app.usecase.routes.RouteKeywordStateQuery
import app.usecase.routes.RouteListLoader
import app.usecase.routes.RouteSuggestionQuery
import shipment.usecase.GetFavoriteCodNeedToKnow
import shipment.usecase.GetSysaLinList
import shipment.usecase.GetSenderDataUseCase
import shipment.usecase.NewShipmentUseCase
import shipment.usecase.ReverseGeocodePlace
import shipment.usecase.SelectSenderAddress
import shipment.usecase.SetCodNeedToKnowFalse
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.bravinia.improvement.sender.BraviNiaSenderViewModel
import javax.inject.Inject

/**
 * The suppression only silences the long parameter list check at this declaration and has no
 * effect at run time.
 */
@Suppress("LongParameterList")
class BraviNiaSenderViewModelFactory : BaseViewModelFactory() {
    /**
     * The fields are lateinit because component.inject sets them after the object exists; their
     * declaration order has no bearing on create, which lists them in its own order.
     */
    @Inject
    lateinit var getTitleCaseOriginUseCase: RouteListLoader

    @Inject
    lateinit var getOriginSearchRoutesUseCase: RouteByAreaQuery

    @Inject
    lateinit var getAddressFiltersUseCase: AddressFiltersUseCase

    @Inject
    lateinit var getOriginSearchUseCase: RouteSuggestionQuery

    @Inject
    lateinit var getOriginRoutesUseCase: RouteByShipmentTypeQuery

    @Inject
    lateinit var findExactRouteUseCase: RouteKeywordStateQuery

    @Inject
    lateinit var getFavoritePostUseCase: GetSysaLinList

    @Inject
    lateinit var getFavoriteCodNeedToKnowUseCase: ConfigSettingsUseCase

    @Inject
    lateinit var createNewShipmentUseCase: NewShipmentUseCase

    @Inject
    lateinit var getChangeFavPosReasonUseCase: StringListFetcher

    @Inject
    lateinit var getMyAccountUseCase: GetMyAccountUseCase

    @Inject
    lateinit var reverseGeocodeUseCase: ReverseGeocodePlace

    @Inject
    lateinit var getSelectMapsDropOffStateUseCase: ToggleFlagFetcher

    @Inject
    lateinit var isUserLoggedUseCase: IsUserLoggedUseCase

    @Inject
    lateinit var getParcelPointUseCase: GetBalanceSummary

    @Inject
    lateinit var deleteFavoritePostUseCase: DeleteFavoritePostUseCase

    @Inject
    lateinit var getDraftShipmentDataUseCase: GetDraftShipmentUseCase

    @Inject
    lateinit var setFavoriteCodNeedToKnowHasShownUseCase: SetCodNeedToKnowFalse

    @Inject
    lateinit var getShouldShowFavoriteCodNeedToKnowUseCase: GetFavoriteCodNeedToKnow

    @Inject
    lateinit var hasTourBeenShownUseCase: GetTourFlagUseCase

    @Inject
    lateinit var setTourShownUseCase: RemoveTourUseCase

    @Inject
    lateinit var getBraviNiaHeaderContentUseCase: BannerContentQuery

    @Inject
    lateinit var getSimilarityMinPercentageUseCase: GetSimilarityMinPercentageUseCase

    @Inject
    lateinit var senderFormWalkthroughUseCase: SaveDraftShipmentUseCase

    @Inject
    lateinit var setSenderFormWalkthroughLastShown: SaveWalkthroughShownUseCase

    @Inject
    lateinit var getSenderDataListUseCase: GetSenderDataUseCase

    @Inject
    lateinit var deleteSenderDataUseCase: SelectSenderAddress

    @Inject
    lateinit var pendingPaymentUseCase: VerifyPhoneNumberUseCase

    @Inject
    lateinit var getHashAndKeyGuestShipmentUseCase: GetGuestShipmentsUseCase

    @Inject
    lateinit var getGuestPhoneNumberValidInfoUseCase: VersionedItemQuery

    /**
     * Declared last and passed last, unlike most neighbours: getMyAccountUseCase, for example, is
     * the eleventh field declared yet the first argument create passes, so moving a field here
     * never reorders the constructor call.
     */
    @Inject
    lateinit var getRouteByIdUseCase: RouteByIdQuery

    init {
        // This call must stay in init: create reads the fields directly, and any field left unset
        // throws UninitializedPropertyAccessException on its first read there.
        component.inject(this)
    }

    /**
     * Always builds a BraviNiaSenderViewModel, whatever modelClass asks for. cast throws
     * ClassCastException when modelClass is neither that class nor one of its supertypes. Each
     * call returns a new instance.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Arguments are positional, so this list has to follow the parameter order of
        // BraviNiaSenderViewModel's constructor. When two parameters have different types, the
        // compiler rejects a swap of their arguments. When two parameters share a type, a swap
        // still compiles and silently hands each object to the other parameter. Adding a
        // dependency therefore means inserting its field at the matching position here, not just
        // declaring it above.
        return modelClass.cast(
            BraviNiaSenderViewModel(
                getMyAccountUseCase,
                getSenderDataListUseCase,
                getBraviNiaHeaderContentUseCase,
                getTitleCaseOriginUseCase,
                getSimilarityMinPercentageUseCase,
                getOriginSearchRoutesUseCase,
                getAddressFiltersUseCase,
                getFavoritePostUseCase,
                createNewShipmentUseCase,
                getChangeFavPosReasonUseCase,
                deleteFavoritePostUseCase,
                getSelectMapsDropOffStateUseCase,
                isUserLoggedUseCase,
                hasTourBeenShownUseCase,
                setTourShownUseCase,
                getDraftShipmentDataUseCase,
                getParcelPointUseCase,
                setSenderFormWalkthroughLastShown,
                getShouldShowFavoriteCodNeedToKnowUseCase,
                setFavoriteCodNeedToKnowHasShownUseCase,
                getFavoriteCodNeedToKnowUseCase,
                reverseGeocodeUseCase,
                getOriginRoutesUseCase,
                findExactRouteUseCase,
                deleteSenderDataUseCase,
                pendingPaymentUseCase,
                getHashAndKeyGuestShipmentUseCase,
                getGuestPhoneNumberValidInfoUseCase,
                getOriginSearchUseCase,
                getRouteByIdUseCase
            )
        )
    }
}
