/*
 * Turns five screen values and forty-three injected use cases into a
 * PickupRegularImprovementViewModel. The constructor stores the screen values, init has the
 * component fill every lateinit field, and create passes everything on by name. On the way,
 * tourPreferenceKey becomes tourKey, groupId becomes editShipmentId and shipmentIds becomes
 * editShipmentIds. Beyond these fields the factory holds no state, so each create builds a new
 * view model over the same geocoder and use-case instances.
 */
package viewmodelfactory

import account2.GetAccountUseCase
import android.location.Geocoder
import androidx.lifecycle.ViewModel
import app.config.AddressFiltersUseCase
import app.config.ConfigBooleanUseCase
import app.config.ConfigDataUseCase
import app.config.ConfigFlagUseCase
import app.config.DoubleConfigQuery
import app.config.DropShipInfoFetcher
import app.config.GetBossPackTimeLimitUseCase
import app.config.GetInsurancePercentageUseCase
import app.config.GetJagoPackStatusUseCase
import app.config.GetPickupScheduleBufferUseCase
import app.config.GetPickupScheduleUseCase
import app.config.GetSimilarityMinPercentageUseCase
import app.config.IntegerConfigFetcher
import app.config.ProductTypesUseCase
import app.config.TariffProductTypeUseCase
import app.config.VisibilityConfigQuery
import app.home.preference.GetDraftShipmentUseCase
import app.home.preference.GetTourFlagUseCase
import app.home.preference.IsUserLoggedUseCase
import app.home.preference.RemoveDraftUseCase
import app.home.preference.RemoveTourUseCase
import app.home.preference.SaveDraftShipmentUseCase
import app.master.usecase.GetMasterPaymentMethodsUseCase
import app.payment.usecase.GetAllPaymentsUseCase
import app.tariff.usecase.GetTariffListUseCase
import app.usecase.routes.RouteByAreaQuery
import app.usecase.routes.RouteByShipmentTypeQuery
import app.usecase.routes.RouteCatalogQuery
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.pickup.regular.PickupRegularImprovementViewModel
import javax.inject.Inject
import place.usecase.GetAllPlaces
import place.usecase.SavePlace
import shipment.usecase.CompareShipmentUseCase
import shipment.usecase.CreateDropShipper
import shipment.usecase.CreateNewShipmentUseCase
import shipment.usecase.DropShipperListUseCase
import shipment.usecase.EditShipmentDetailUseCase
import shipment.usecase.EditShipmentUseCase
import shipment.usecase.GetShipmentsUseCase
import shipment.usecase.ReorderDetailUseCase
import shipment.usecase.SavePickUpData
import shipment.usecase.SearchPageUseCase
import shipment.usecase.SearchShipmentsRequest
import shipment.usecase.ServerTimeUseCase

/**
 * Builds PickupRegularImprovementViewModel from the values the screen passes in and the use cases that the component injects
 * into this factory.
 */
class PickupRegularViewModelFactory(
    private val geocoder: Geocoder,
    private val tourPreferenceKey: String,
    private val shipmentType: ShipmentType,
    private val groupId: String?,
    private val shipmentIds: List<String>
) : BaseViewModelFactory() {

    /**
     * No field has a qualifier and all forty-three types differ, so each field's instance is
     * picked by its type alone; two fields of one type would get the same binding.
     */
    @Inject
    lateinit var getAccountUseCase: GetAccountUseCase

    @Inject
    lateinit var getOngoingShipmentsUseCase: GetShipmentsUseCase

    @Inject
    lateinit var getOutstandingPaymentUseCase: GetAllPaymentsUseCase

    /**
     * A ServerTimeUseCase, as in DropPackageViewModelFactory and ViewModelFactory, so all three
     * factories ask the component for the same binding.
     */
    @Inject
    lateinit var getDateTimeNowUseCase: ServerTimeUseCase

    @Inject
    lateinit var getDestinationRoutesUseCase: RouteCatalogQuery

    @Inject
    lateinit var checkTariffUseCase: GetTariffListUseCase

    @Inject
    lateinit var getInsurancePercentageUseCase: GetInsurancePercentageUseCase

    /**
     * A ConfigDataUseCase under the same name as in DropPackageViewModelFactory.
     */
    @Inject
    lateinit var getShipmentNeedToKnowUseCase: ConfigDataUseCase

    /**
     * A CreateNewShipmentUseCase here, whereas DropPackageViewModelFactory injects a
     * CreateShipmentRequest as createNewDropOffUseCase.
     */
    @Inject
    lateinit var createNewPickUpUseCase: CreateNewShipmentUseCase

    @Inject
    lateinit var getListReceiverDataUseCase: SearchShipmentsRequest

    @Inject
    lateinit var getListPackageDataUseCase: SearchPageUseCase

    @Inject
    lateinit var savePickUpDataUseCase: SavePickUpData

    /**
     * Reaches the view model together with setTourShownUseCase and with tourPreferenceKey, which
     * create renames to tourKey.
     */
    @Inject
    lateinit var hasTourBeenShownUseCase: GetTourFlagUseCase

    @Inject
    lateinit var setTourShownUseCase: RemoveTourUseCase

    @Inject
    lateinit var getProductTypeUseCase: ProductTypesUseCase

    @Inject
    lateinit var getOriginSearchRoutesUseCase: RouteByAreaQuery

    @Inject
    lateinit var getJagoPackStatusUseCase: GetJagoPackStatusUseCase

    @Inject
    lateinit var getReorderDetailUseCase: ReorderDetailUseCase

    /**
     * savePlaceUseCase, getConfirmedShipmentPlacesUseCase, getMaxDistanceDeviationUseCase and
     * getMinCharForLandmarkUseCase are injected only here and not in DropPackageViewModelFactory.
     */
    @Inject
    lateinit var savePlaceUseCase: SavePlace

    @Inject
    lateinit var getConfirmedShipmentPlacesUseCase: GetAllPlaces

    /**
     * DoubleConfigQuery and, below, IntegerConfigFetcher are each used once, so their bare types
     * are enough to pick their bindings.
     */
    @Inject
    lateinit var getMaxDistanceDeviationUseCase: DoubleConfigQuery

    @Inject
    lateinit var getSimilarityMinPercentageUseCase: GetSimilarityMinPercentageUseCase

    /**
     * Named getOriginRoutesUseCase here but getOriginRouteUseCase in DropPackageViewModelFactory,
     * both of type RouteByShipmentTypeQuery; create uses this spelling for the view model
     * parameter.
     */
    @Inject
    lateinit var getOriginRoutesUseCase: RouteByShipmentTypeQuery

    @Inject
    lateinit var getAddressFiltersUseCase: AddressFiltersUseCase

    @Inject
    lateinit var getMinCharForLandmarkUseCase: IntegerConfigFetcher

    /**
     * ConfigFlagUseCase, ConfigDataUseCase and ConfigBooleanUseCase each appear once, so the three
     * config fields need no qualifier.
     */
    @Inject
    lateinit var getMultiplePickupStatusUseCase: ConfigFlagUseCase

    @Inject
    lateinit var getActiveProductTypeUseCase: TariffProductTypeUseCase

    @Inject
    lateinit var isUserLoggedUseCase: IsUserLoggedUseCase

    /**
     * Save, get and remove of the draft are three separate types, each bound on its own.
     */
    @Inject
    lateinit var saveDraftShipmentDataUseCase: SaveDraftShipmentUseCase

    @Inject
    lateinit var getDraftShipmentDataUseCase: GetDraftShipmentUseCase

    @Inject
    lateinit var deleteDraftShipmentDataUseCase: RemoveDraftUseCase

    /**
     * The drop-ship info, save and history use cases are injected under the same names and types
     * as in DropPackageViewModelFactory.
     */
    @Inject
    lateinit var getDropShipInfoUseCase: DropShipInfoFetcher

    @Inject
    lateinit var saveDropShipUseCase: CreateDropShipper

    @Inject
    lateinit var getDropShipperHistoryUseCase: DropShipperListUseCase

    @Inject
    lateinit var getCurrentTimeScheduleStateUseCase: VisibilityConfigQuery

    @Inject
    lateinit var getPickupScheduleBufferUseCase: GetPickupScheduleBufferUseCase

    /**
     * create passes these edit and compare use cases alongside editShipmentId and editShipmentIds,
     * taken from groupId and shipmentIds.
     */
    @Inject
    lateinit var getEditShipmentDetailUseCase: EditShipmentDetailUseCase

    @Inject
    lateinit var editShipmentUseCase: EditShipmentUseCase

    @Inject
    lateinit var compareShipmentUseCase: CompareShipmentUseCase

    /**
     * A GetMasterPaymentMethodsUseCase, while getOutstandingPaymentUseCase above is a
     * GetAllPaymentsUseCase, so the two payment fields are separate bindings.
     */
    @Inject
    lateinit var getMasterPaymentMethodUseCase: GetMasterPaymentMethodsUseCase

    @Inject
    lateinit var getPickupScheduleUseCase: GetPickupScheduleUseCase

    @Inject
    lateinit var getIsBossPackActiveUseCase: ConfigBooleanUseCase

    /**
     * This is the last injected field. Adding a use case means a field here and a named argument
     * in create, since create lists every field.
     */
    @Inject
    lateinit var getBossPackTimeLimitUseCase: GetBossPackTimeLimitUseCase

    init {
        // Runs once in the constructor, so all forty-three fields are set before any create;
        // reading one before this throws UninitializedPropertyAccessException.
        component.inject(this)
    }

    /**
     * Always builds a PickupRegularImprovementViewModel; cast throws ClassCastException for any other modelClass.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Named arguments free the order, but each name must match a
        // PickupRegularImprovementViewModel parameter. A null groupId or an empty shipmentIds list
        // goes through unchanged.
        return modelClass.cast(
            PickupRegularImprovementViewModel(
                geocoder = geocoder,
                tourKey = tourPreferenceKey,
                shipmentType = shipmentType,
                getAccountUseCase = getAccountUseCase,
                getOngoingShipmentsUseCase = getOngoingShipmentsUseCase,
                getOutstandingPaymentUseCase = getOutstandingPaymentUseCase,
                getDateTimeNowUseCase = getDateTimeNowUseCase,
                getDestinationRoutesUseCase = getDestinationRoutesUseCase,
                checkTariffUseCase = checkTariffUseCase,
                getInsurancePercentageUseCase = getInsurancePercentageUseCase,
                getShipmentNeedToKnowUseCase = getShipmentNeedToKnowUseCase,
                createNewPickUpUseCase = createNewPickUpUseCase,
                getListReceiverDataUseCase = getListReceiverDataUseCase,
                getListPackageDataUseCase = getListPackageDataUseCase,
                savePickUpDataUseCase = savePickUpDataUseCase,
                hasTourBeenShownUseCase = hasTourBeenShownUseCase,
                setTourShownUseCase = setTourShownUseCase,
                getProductTypeUseCase = getProductTypeUseCase,
                getOriginSearchRoutesUseCase = getOriginSearchRoutesUseCase,
                getJagoPackStatusUseCase = getJagoPackStatusUseCase,
                getReorderDetailUseCase = getReorderDetailUseCase,
                savePlaceUseCase = savePlaceUseCase,
                getConfirmedShipmentPlacesUseCase = getConfirmedShipmentPlacesUseCase,
                getMaxDistanceDeviationUseCase = getMaxDistanceDeviationUseCase,
                getSimilarityMinPercentageUseCase = getSimilarityMinPercentageUseCase,
                getOriginRoutesUseCase = getOriginRoutesUseCase,
                getAddressFiltersUseCase = getAddressFiltersUseCase,
                getMinCharForLandmarkUseCase = getMinCharForLandmarkUseCase,
                getMultiplePickupStatusUseCase = getMultiplePickupStatusUseCase,
                getActiveProductTypeUseCase = getActiveProductTypeUseCase,
                isUserLoggedUseCase = isUserLoggedUseCase,
                saveDraftShipmentDataUseCase = saveDraftShipmentDataUseCase,
                getDraftShipmentDataUseCase = getDraftShipmentDataUseCase,
                deleteDraftShipmentDataUseCase = deleteDraftShipmentDataUseCase,
                getDropShipInfoUseCase = getDropShipInfoUseCase,
                saveDropShipUseCase = saveDropShipUseCase,
                getDropShipperHistoryUseCase = getDropShipperHistoryUseCase,
                getCurrentTimeScheduleStateUseCase = getCurrentTimeScheduleStateUseCase,
                getPickupScheduleBufferUseCase = getPickupScheduleBufferUseCase,
                getEditShipmentDetailUseCase = getEditShipmentDetailUseCase,
                editShipmentUseCase = editShipmentUseCase,
                editShipmentId = groupId,
                editShipmentIds = shipmentIds,
                compareShipmentUseCase = compareShipmentUseCase,
                getMasterPaymentMethodUseCase = getMasterPaymentMethodUseCase,
                getPickupScheduleUseCase = getPickupScheduleUseCase,
                getIsBossPackActiveUseCase = getIsBossPackActiveUseCase,
                getBossPackTimeLimitUseCase = getBossPackTimeLimitUseCase
            )
        )
    }
}
