/*
 * Builds SameDayViewModel instances for the lifecycle framework by gathering every dependency the
 * view model's constructor needs. The initializer asks component to fill all lateinit @Inject
 * fields. After that, create passes all of them by position into one SameDayViewModel constructor
 * call. This order matters: create reads every field, so it only works once injection in init has
 * finished. Field names often differ from their injected types, so the argument position in create
 * is what decides each dependency's role.
 */
package app.sameday

import androidx.lifecycle.ViewModel
import app.config.AddressFiltersUseCase
import app.config.BannerUseCase
import app.config.DoubleConfigQuery
import app.config.FeeConfigQuery
import app.config.GetSimilarityMinPercentageUseCase
import app.config.GetIsSameDayScheduleAvailableUseCase
import app.config.GetSameDayPackageLimitUseCase
import app.config.GetCreateSameDayOptionsUseCase
import app.config.GetSameDayInsuranceInfoUseCase
import app.config.FallbackListConfigQuery
import app.config.EnabledFlagFetcher
import app.config.LongListConfigQuery
import app.config.CheckTariffButtonStateListFetcher
import app.config.PageConfigQuery
import app.config.PinStatusQuery
import app.config.GetPickupScheduleUseCase
import app.config.SecondaryConfigQuery
import app.config.GetSameDayTimeLimitUseCase
import app.config.ValueConfigQuery
import app.config.VersionedItemQuery
import app.home.preference.IsUserLoggedUseCase
import app.home.preference.GetRoomChatUseCase
import app.home.preference.GetTncApprovedTimeUseCase
import app.home.preference.GetTourFlagUseCase
import app.home.preference.RemoveTourUseCase
import app.home.preference.SetTncApprovedTimeUseCase
import app.usecase.routes.RouteByAreaQuery
import app.usecase.routes.RouteKeywordSearchQuery
import app.usecase.routes.RouteListLoader
import app.dana.usecase.GetDanaAuthUrlUseCase
import app.dana.usecase.GetDanaBindingUrlUseCase
import app.master.usecase.GetMasterPaymentMethodsUseCase
import app.payment.usecase.GetAllPaymentsUseCase
import app.payment.usecase.GetGuestShipmentsUseCase
import app.payment.usecase.VerifyPhoneNumberUseCase
import app.tariff.usecase.CheckBulkTariffUseCase
import app.tariff.usecase.GetTariffListUseCase
import account2.GetMyAccountUseCase
import place.usecase.GetAllPlaces
import shipment.usecase.CreateSameDayShipmentUseCase
import shipment.usecase.GetAvailableBalanceUseCase
import shipment.usecase.GetSameDayPickupFeeUseCase
import shipment.usecase.GuestShipmentRegisterUseCase
import shipment.usecase.PotentialPointUseCase
import shipment.usecase.ReverseGeocodePlace
import shipment.usecase.RouteTariffUseCase
import shipment.usecase.SavePickUpData
import shipment.usecase.SearchShipmentsRequest
import shipment.usecase.ServerTimeUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.sameday.SameDayViewModel
import javax.inject.Inject

class SameDayViewModelFactory : BaseViewModelFactory() {
    @Inject
    lateinit var pendingPaymentUseCase: VerifyPhoneNumberUseCase

    @Inject
    lateinit var getPickUpScheduleUseCase: GetPickupScheduleUseCase

    /**
     * Holds a RouteTariffUseCase despite its name. When renaming or reordering fields, follow the
     * declared type and the argument position in create, not the name.
     */
    @Inject
    lateinit var getDynamicPickupScheduleUseCase: RouteTariffUseCase

    @Inject
    lateinit var getDynamicPickupScheduleStateUseCase: EnabledFlagFetcher

    @Inject
    lateinit var getOutstandingPaymentUseCase: GetAllPaymentsUseCase

    @Inject
    lateinit var getHashAndKeyGuestShipmentUseCase: GetGuestShipmentsUseCase

    @Inject
    lateinit var createGuestShipmentPickupUseCase: GuestShipmentRegisterUseCase

    @Inject
    lateinit var getGuestPhoneNumberValidInfoUseCase: VersionedItemQuery

    @Inject
    lateinit var getSameDayUnavailableInfoUseCase: FeeConfigQuery

    @Inject
    lateinit var savePickUpDataUseCase: SavePickUpData

    @Inject
    lateinit var getPinStatusUseCase: PinStatusQuery

    @Inject
    lateinit var setTourShownUseCase: RemoveTourUseCase

    @Inject
    lateinit var hasTourBeenShownUseCase: GetTourFlagUseCase

    @Inject
    lateinit var getApplicableBalanceAndPointUseCase: GetAvailableBalanceUseCase

    @Inject
    lateinit var getPotentialPointUseCase: PotentialPointUseCase

    @Inject
    lateinit var getIsSameDayScheduleAvailableUseCase: GetIsSameDayScheduleAvailableUseCase

    @Inject
    lateinit var getMaxDistanceDeviationUseCase: DoubleConfigQuery

    /**
     * This field and the next share the type LongListConfigQuery and carry no qualifier here, so
     * both are filled from whatever the component provides for that one type.
     */
    @Inject
    lateinit var getSameDaySupportedRouteIdsUseCase: LongListConfigQuery

    /**
     * This field is set apart from getSameDaySupportedRouteIdsUseCase only by its position in the
     * create call, right after it. Swapping the two arguments would still compile but would hand
     * each list to the other's parameter.
     */
    @Inject
    lateinit var getSameDayPotentialRouteIdsUseCase: LongListConfigQuery

    @Inject
    lateinit var getSameDayInsuranceInfoUseCase: GetSameDayInsuranceInfoUseCase

    @Inject
    lateinit var getSameDayPackageLimitUseCase: GetSameDayPackageLimitUseCase

    @Inject
    lateinit var getSameDayTimeLimitUseCase: GetSameDayTimeLimitUseCase

    @Inject
    lateinit var getSimilarityMinPercentageUseCase: GetSimilarityMinPercentageUseCase

    /**
     * This field and the next are both terms-and-conditions config queries, but their types differ
     * (ValueConfigQuery, SecondaryConfigQuery), so mixing them up in create fails to compile.
     */
    @Inject
    lateinit var getSameDayTNCUseCase: ValueConfigQuery

    @Inject
    lateinit var getSameDayTNCWithReceiverDetailsUseCase: SecondaryConfigQuery

    @Inject
    lateinit var getMyAccountUseCase: GetMyAccountUseCase

    @Inject
    lateinit var getCreateSameDayOptionsUseCase: GetCreateSameDayOptionsUseCase

    @Inject
    lateinit var getConfirmedShipmentPlacesUseCase: GetAllPlaces

    @Inject
    lateinit var getSameDayWalkThroughUseCase: FallbackListConfigQuery

    @Inject
    lateinit var isUserLoggedUseCase: IsUserLoggedUseCase

    @Inject
    lateinit var getListReceiverDataUseCase: SearchShipmentsRequest

    @Inject
    lateinit var createPickupSameDayShipmentUseCase: CreateSameDayShipmentUseCase

    @Inject
    lateinit var getSameDayBannerUseCase: BannerUseCase

    @Inject
    lateinit var getSameDayPromotionBarUseCase: PageConfigQuery

    @Inject
    lateinit var getSameDayProductButtonUseCase: CheckTariffButtonStateListFetcher

    /**
     * Holds a GetRoomChatUseCase and is passed as the very first constructor argument.
     */
    @Inject
    lateinit var setSameDayMenuBadgeUseCase: GetRoomChatUseCase

    @Inject
    lateinit var getSameDayPickupFeeUseCase: GetSameDayPickupFeeUseCase

    @Inject
    lateinit var getDateTimeNewUseCase: ServerTimeUseCase

    @Inject
    lateinit var getDestinationSearchRoutesUseCase: RouteKeywordSearchQuery

    @Inject
    lateinit var getOriginSearchRouteUseCase: RouteByAreaQuery

    @Inject
    lateinit var bulkCheckTariffUseCase: CheckBulkTariffUseCase

    @Inject
    lateinit var checkTariffUseCase: GetTariffListUseCase

    @Inject
    lateinit var getAddressFiltersUseCase: AddressFiltersUseCase

    @Inject
    lateinit var reverseGeocodeUseCase: ReverseGeocodePlace

    @Inject
    lateinit var getTitleCaseOriginUseCase: RouteListLoader

    /**
     * This setter and the getter below are passed last in create in the reverse order: getter
     * first, then setter.
     */
    @Inject
    lateinit var putLastSameDayTNCApprovedUseCase: SetTncApprovedTimeUseCase

    @Inject
    lateinit var getLastSameDayTNCApprovedUseCase: GetTncApprovedTimeUseCase

    @Inject
    lateinit var getMiniDanaUseCase: GetDanaAuthUrlUseCase

    @Inject
    lateinit var getBindingDanaUseCase: GetDanaBindingUrlUseCase

    @Inject
    lateinit var getMasterPaymentMethodUseCase: GetMasterPaymentMethodsUseCase

    /**
     * Injection runs in the initializer, so every instance has its fields filled before any caller
     * can reach create. If inject fails, construction of the factory fails with it.
     */
    init {
        component.inject(this)
    }

    /**
     * Never inspects modelClass. Each call builds a fresh SameDayViewModel with every injected
     * field, in a fixed positional order that must match the view model's constructor. It does not
     * follow the order the fields are declared in above.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // cast returns the new view model typed as T. It throws ClassCastException if modelClass
        // is neither SameDayViewModel nor one of its supertypes, so this factory serves only that
        // view model.
        return modelClass.cast(
            SameDayViewModel(
                setSameDayMenuBadgeUseCase,
                getSameDayProductButtonUseCase,
                getSameDayBannerUseCase,
                getMyAccountUseCase,
                getAddressFiltersUseCase,
                reverseGeocodeUseCase,
                getOriginSearchRouteUseCase,
                getSimilarityMinPercentageUseCase,
                getTitleCaseOriginUseCase,
                getMiniDanaUseCase,
                getBindingDanaUseCase,
                getMasterPaymentMethodUseCase,
                getSameDayPromotionBarUseCase,
                getConfirmedShipmentPlacesUseCase,
                getMaxDistanceDeviationUseCase,
                getDateTimeNewUseCase,
                getDynamicPickupScheduleStateUseCase,
                getDynamicPickupScheduleUseCase,
                getPickUpScheduleUseCase,
                getSameDayInsuranceInfoUseCase,
                getSameDaySupportedRouteIdsUseCase,
                getSameDayPotentialRouteIdsUseCase,
                checkTariffUseCase,
                getSameDayTNCUseCase,
                getSameDayTNCWithReceiverDetailsUseCase,
                hasTourBeenShownUseCase,
                setTourShownUseCase,
                getPotentialPointUseCase,
                getIsSameDayScheduleAvailableUseCase,
                getSameDayTimeLimitUseCase,
                bulkCheckTariffUseCase,
                getApplicableBalanceAndPointUseCase,
                getPinStatusUseCase,
                createPickupSameDayShipmentUseCase,
                isUserLoggedUseCase,
                getSameDayPackageLimitUseCase,
                getSameDayPickupFeeUseCase,
                getOutstandingPaymentUseCase,
                pendingPaymentUseCase,
                getHashAndKeyGuestShipmentUseCase,
                createGuestShipmentPickupUseCase,
                getGuestPhoneNumberValidInfoUseCase,
                getSameDayUnavailableInfoUseCase,
                getCreateSameDayOptionsUseCase,
                getListReceiverDataUseCase,
                getDestinationSearchRoutesUseCase,
                getSameDayWalkThroughUseCase,
                savePickUpDataUseCase,
                getLastSameDayTNCApprovedUseCase,
                putLastSameDayTNCApprovedUseCase
            )
        )
    }
}
