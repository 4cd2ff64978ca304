/*
 * Builds PickupSenderDetailViewModel instances for a ViewModelProvider, supplying the seventeen
 * use cases that the view model's constructor takes. Each dependency sits in a lateinit field
 * marked @Inject. The init block asks the inherited component to fill those fields, so
 * construction must finish before create reads them. create then passes the fields positionally
 * and casts the result to the requested class.
 */
package pickup

import account2.DeleteFavoritePostUseCase
import androidx.lifecycle.ViewModel
import app.config.ConfigSettingsUseCase
import app.config.StringListFetcher
import app.config.VersionedItemQuery
import app.home.preference.IsUserLoggedUseCase
import app.home.preference.GetTourFlagUseCase
import app.home.preference.RemoveTourUseCase
import app.home.preference.SaveWalkthroughShownUseCase
import app.payment.usecase.GetGuestShipmentsUseCase
import app.payment.usecase.VerifyPhoneNumberUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.pickup.improvement.sender.PickupSenderDetailViewModel
import javax.inject.Inject
import shipment.usecase.GetFavoriteCodNeedToKnow
import shipment.usecase.GetSysaLinList
import shipment.usecase.GetShipmentsUseCase
import shipment.usecase.NewShipmentUseCase
import shipment.usecase.RouteTariffUseCase
import shipment.usecase.SetCodNeedToKnowFalse
import shipment.usecase.ShipmentSummaryRequest

class PickupSenderDetailViewModelFactory : BaseViewModelFactory() {
    /**
     * None of these fields has a default value, so reading one before injection has run throws
     * UninitializedPropertyAccessException; the view model must not be built before the init block
     * completes.
     */
    @Inject
    lateinit var checkSenderDataLimitUseCase: ShipmentSummaryRequest

    @Inject
    lateinit var getFavoritePostUseCase: GetSysaLinList

    @Inject
    lateinit var createNewShipmentUseCase: NewShipmentUseCase

    @Inject
    lateinit var getOngoingShipmentsUseCase: GetShipmentsUseCase

    @Inject
    lateinit var isUserLoggedUseCase: IsUserLoggedUseCase

    @Inject
    lateinit var getChangeFavPosReasonUseCase: StringListFetcher

    @Inject
    lateinit var deleteFavoritePostUseCase: DeleteFavoritePostUseCase

    @Inject
    lateinit var hasTourBeenShownUseCase: GetTourFlagUseCase

    @Inject
    lateinit var setTourShownUseCase: RemoveTourUseCase

    @Inject
    lateinit var setSenderFormWalkthroughLastShown: SaveWalkthroughShownUseCase

    @Inject
    lateinit var getDynamicPickupScheduleUseCase: RouteTariffUseCase

    @Inject
    lateinit var getShouldShowFavoriteCodNeedToKnowUseCase: GetFavoriteCodNeedToKnow

    @Inject
    lateinit var setFavoriteCodNeedToKnowHasShownUseCase: SetCodNeedToKnowFalse

    @Inject
    lateinit var getFavoriteCodNeedToKnowUseCase: ConfigSettingsUseCase

    @Inject
    lateinit var pendingPaymentUseCase: VerifyPhoneNumberUseCase

    @Inject
    lateinit var getHashAndKeyGuestShipmentUseCase: GetGuestShipmentsUseCase

    @Inject
    lateinit var getGuestPhoneNumberValidInfoUseCase: VersionedItemQuery

    init {
        // Runs during construction, so every injected field is set before create is first called
        // on this factory.
        component.inject(this)
    }

    /**
     * modelClass is used only for the cast, because the factory always builds a
     * PickupSenderDetailViewModel; asking for a class that this type is not assignable to makes
     * Class.cast throw ClassCastException. The arguments are positional, so their order must
     * follow the constructor's parameter order, or two use cases of the same type could be swapped
     * without any error.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(
            PickupSenderDetailViewModel(
                checkSenderDataLimitUseCase,
                getFavoritePostUseCase,
                createNewShipmentUseCase,
                getOngoingShipmentsUseCase,
                isUserLoggedUseCase,
                getChangeFavPosReasonUseCase,
                deleteFavoritePostUseCase,
                hasTourBeenShownUseCase,
                setTourShownUseCase,
                setSenderFormWalkthroughLastShown,
                getDynamicPickupScheduleUseCase,
                getShouldShowFavoriteCodNeedToKnowUseCase,
                setFavoriteCodNeedToKnowHasShownUseCase,
                getFavoriteCodNeedToKnowUseCase,
                pendingPaymentUseCase,
                getHashAndKeyGuestShipmentUseCase,
                getGuestPhoneNumberValidInfoUseCase
            )
        )
    }
}
