/*
 * Builds PickupSummaryViewModel. Its dependencies are field-injected into this factory, and the
 * one per-screen value, isPickup, comes in through the constructor. The init block calls
 * component.inject(this) at construction, which fills every lateinit field before create can be
 * called. create then passes the fields, plus isPickup, positionally to the view model
 * constructor. Any change to that constructor's parameter list must be mirrored both in the field
 * list and in the argument order here.
 */
package app.pickup.summary

import account2.GetActiveSubscriptionUseCase
import account2.GetSubscriptionMeUseCase
import androidx.lifecycle.ViewModel
import app.config.BooleanConfigUseCase
import app.config.ConfigBooleanUseCase
import app.config.ConfigDataUseCase
import app.config.ConfigListQuery
import app.config.PickupBoosterAmountUseCase
import app.config.SubscriptionUseCase
import app.config.AddPickupBoosterModalUseCase
import app.config.GetDfodFeePercentageUseCase
import app.config.DeliveryConfigQuery
import app.config.DoubleQuery
import app.config.EnabledFlagFetcher
import app.config.FallbackListConfigQuery
import app.config.GetFlatRateMessage
import app.config.GetIsPickupAvailable
import app.config.GetFlatRateCategories
import app.config.GetCodSummaryMessageUseCase
import app.config.GetBossPackTimeLimitUseCase
import app.config.GetSummaryProductInfoUseCase
import app.config.GetAutoAssignPosInfoUseCase
import app.config.BooleanFlagQuery
import app.config.PickupPointQuery
import app.config.ProductTypesUseCase
import app.config.GetPickupScheduleUseCase
import app.config.GetPickupScheduleBufferUseCase as ThresholdQuery
import app.config.TariffProductTypesUseCase
import app.config.TypedConfigQuery
import app.home.preference.GetPopUpBannerUseCase
import app.home.preference.HasNeedToKnowDialogShownUseCase
import app.home.preference.IsUserLoggedUseCase
import app.home.preference.GetTourFlagUseCase
import app.home.preference.RemoveTourUseCase
import app.master.usecase.GetMasterPaymentMethodsUseCase
import app.tariff.usecase.CheckBulkTariffUseCase
import app.usecase.routes.RouteByShipmentTypeQuery
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.pickup.improvement.summary.PickupSummaryViewModel
import javax.inject.Inject
import place.usecase.SavePlace
import shipment.usecase.CreateDropShipper
import shipment.usecase.CreateNewShipmentUseCase
import shipment.usecase.CreateShipmentRequest
import shipment.usecase.EditShipmentDetailUseCase
import shipment.usecase.EditShipmentUseCase
import shipment.usecase.GuestShipmentCreateUseCase
import shipment.usecase.GuestShipmentRegisterUseCase
import shipment.usecase.QuataVoUseCase
import shipment.usecase.PickupPositionByLatLng
import shipment.usecase.RouteTariffUseCase
import shipment.usecase.SavePickUpData
import shipment.usecase.ServerTimeUseCase

/**
 * isPickup is the only argument not taken from injection; it is forwarded unchanged to the view
 * model.
 */
class PickupSummaryViewModelFactory constructor(
    private val isPickup: Boolean
): BaseViewModelFactory() {

    /**
     * Each lateinit field is filled by component.inject in init; reading one that the component
     * did not set throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var getDateTimeNowUseCase: ServerTimeUseCase
    
    @Inject lateinit var getPickupScheduleUseCase: GetPickupScheduleUseCase
    /**
     * ThresholdQuery is the import alias for GetPickupScheduleBufferUseCase, so this field holds
     * that type.
     */
    @Inject lateinit var getPickupScheduleBufferUseCase: ThresholdQuery
    
    @Inject lateinit var getProductTypeUseCase: ProductTypesUseCase
    
    @Inject lateinit var isUserLoggedUseCase: IsUserLoggedUseCase
    
    @Inject lateinit var createPickupImprovementUseCase: CreateNewShipmentUseCase

    @Inject lateinit var savePickUpDataUseCase: SavePickUpData
    @Inject lateinit var bulkCheckTariffUseCase: CheckBulkTariffUseCase
    @Inject lateinit var saveDropShipUseCase: CreateDropShipper
    @Inject lateinit var getShipmentNeedToKnowUseCase: ConfigDataUseCase
    @Inject lateinit var createDropOffV3UseCase: CreateShipmentRequest
    @Inject lateinit var getEditShipmentDetailUseCase: EditShipmentDetailUseCase
    @Inject lateinit var editShipmentUseCase: EditShipmentUseCase
    @Inject lateinit var hasNeedToKnowDialogShownUseCase: HasNeedToKnowDialogShownUseCase
    @Inject lateinit var setNeedToKnowDialogShownUseCase: GetPopUpBannerUseCase

    /**
     * The fields below are grouped by feature only by position. Their declaration order does not
     * decide argument order; create lists them explicitly.
     */
    @Inject lateinit var getBossPackTimeLimitUseCase: GetBossPackTimeLimitUseCase
    @Inject lateinit var getIsBossPackActiveUseCase: ConfigBooleanUseCase
    @Inject lateinit var getProductTypeRecommendationOrderUseCase: TariffProductTypesUseCase
    @Inject lateinit var getCodSummaryMessageUseCase: GetCodSummaryMessageUseCase
    @Inject lateinit var getSummaryProductInfoUseCase: GetSummaryProductInfoUseCase
    @Inject lateinit var getDisabledProductTypeUseCase: ConfigListQuery
    @Inject lateinit var getFlatRateCategoryUseCase: GetFlatRateCategories
    @Inject lateinit var getFlatRateMessageUseCase: GetFlatRateMessage
    @Inject lateinit var getOriginRoutesUseCase: RouteByShipmentTypeQuery
    /**
     * getDynamicPickupScheduleStateUseCase and getDynamicPickupScheduleUseCase are passed right
     * after isPickup in create, in that order.
     */
    @Inject lateinit var getDynamicPickupScheduleStateUseCase: EnabledFlagFetcher
    @Inject lateinit var getDynamicPickupScheduleUseCase: RouteTariffUseCase
    @Inject lateinit var getDfodFeePercentageUseCase: GetDfodFeePercentageUseCase
    @Inject lateinit var getQuataVoUseCase: QuataVoUseCase
    @Inject lateinit var getWeightBaseProductRecommendationUseCase: TypedConfigQuery
    @Inject lateinit var getPickupPosUseCase: PickupPositionByLatLng
    @Inject lateinit var getAutoAssignPosStatusUseCase: BooleanFlagQuery
    /**
     * Declared as setTourShownUseCase then hasTourBeenShownUseCase, but create passes
     * hasTourBeenShownUseCase first. The argument order, not the field order, must match the view
     * model constructor.
     */
    @Inject lateinit var setTourShownUseCase: RemoveTourUseCase
    @Inject lateinit var hasTourBeenShownUseCase: GetTourFlagUseCase
    @Inject lateinit var getAutoAssignQuataVoRadiusUseCase: DoubleQuery
    @Inject lateinit var getAutoAssignPosInfoUseCase: GetAutoAssignPosInfoUseCase
    @Inject lateinit var savePlaceUseCase: SavePlace
    @Inject lateinit var getWarningPromoWeekendUseCase: DeliveryConfigQuery
    @Inject lateinit var getMasterPaymentMethodUseCase: GetMasterPaymentMethodsUseCase
    @Inject lateinit var createGuestShipmentDropoffUseCase: GuestShipmentCreateUseCase
    @Inject lateinit var createGuestShipmentPickupUseCase: GuestShipmentRegisterUseCase

    /**
     * These six fields go to the view model as one consecutive run of arguments, in the order
     * declared here.
     */
    @Inject lateinit var getIsPickupBoosterActiveUseCase: GetIsPickupAvailable
    @Inject lateinit var getPickupBoosterEntryPointUseCase: PickupPointQuery
    @Inject lateinit var getPickupBoosterWalkThroughUseCase: FallbackListConfigQuery
    @Inject lateinit var getPickupBoosterAmountUseCase: PickupBoosterAmountUseCase
    @Inject lateinit var getAddPickupBoosterModalUseCase: AddPickupBoosterModalUseCase
    @Inject lateinit var getSuggestPickupBoosterUseCase: BooleanConfigUseCase

    /**
     * The three subscription fields are the last three constructor arguments.
     */
    @Inject lateinit var getSubscriptionActiveUseCase: GetActiveSubscriptionUseCase
    @Inject lateinit var getSubscriptionMeUseCase: GetSubscriptionMeUseCase
    @Inject lateinit var getSubscriptionUseCase: SubscriptionUseCase

    /**
     * Ignores which modelClass was requested and always builds a PickupSummaryViewModel. cast
     * throws ClassCastException when modelClass cannot hold that type. isPickup sits between
     * getOriginRoutesUseCase and getDynamicPickupScheduleStateUseCase, so adding or removing a
     * parameter around it shifts every later argument.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(
            PickupSummaryViewModel(
                getDateTimeNowUseCase,
                getPickupScheduleUseCase,
                getPickupScheduleBufferUseCase,
                getProductTypeUseCase,
                isUserLoggedUseCase,
                createPickupImprovementUseCase,
                savePickUpDataUseCase,
                bulkCheckTariffUseCase,
                saveDropShipUseCase,
                getShipmentNeedToKnowUseCase,
                createDropOffV3UseCase,
                getEditShipmentDetailUseCase,
                editShipmentUseCase,
                hasNeedToKnowDialogShownUseCase,
                setNeedToKnowDialogShownUseCase,
                getBossPackTimeLimitUseCase,
                getIsBossPackActiveUseCase,
                getProductTypeRecommendationOrderUseCase,
                getCodSummaryMessageUseCase,
                getSummaryProductInfoUseCase,
                getDisabledProductTypeUseCase,
                getFlatRateCategoryUseCase,
                getFlatRateMessageUseCase,
                getOriginRoutesUseCase,
                isPickup,
                getDynamicPickupScheduleStateUseCase,
                getDynamicPickupScheduleUseCase,
                getDfodFeePercentageUseCase,
                getQuataVoUseCase,
                getWeightBaseProductRecommendationUseCase,
                getPickupPosUseCase,
                getAutoAssignPosStatusUseCase,
                hasTourBeenShownUseCase,
                setTourShownUseCase,
                getAutoAssignQuataVoRadiusUseCase,
                getAutoAssignPosInfoUseCase,
                savePlaceUseCase,
                getWarningPromoWeekendUseCase,
                getMasterPaymentMethodUseCase,
                createGuestShipmentDropoffUseCase,
                createGuestShipmentPickupUseCase,
                getIsPickupBoosterActiveUseCase,
                getPickupBoosterEntryPointUseCase,
                getPickupBoosterWalkThroughUseCase,
                getPickupBoosterAmountUseCase,
                getAddPickupBoosterModalUseCase,
                getSuggestPickupBoosterUseCase,
                getSubscriptionActiveUseCase,
                getSubscriptionMeUseCase,
                getSubscriptionUseCase
            )
        )!!
    }

    /**
     * Runs when the factory is constructed, so all injected fields are in place before any
     * ViewModelProvider calls create.
     */
    init {
        component.inject(this)
    }

}
