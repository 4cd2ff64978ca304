/*
 * Creates PickupImprovementViewModel, giving it thirteen injected use cases and queries plus the
 * ShipmentViewModel passed to this factory's constructor. The init block calls component.inject
 * before create can run. Because create reads every lateinit field, any field that injection
 * leaves unset fails there with UninitializedPropertyAccessException.
 */
package pickup2

import androidx.lifecycle.ViewModel
import app.config.ConfigFlagUseCase
import app.home.preference.RemoveDraftUseCase
import app.home.preference.SaveDraftShipmentUseCase
import app.payment.usecase.GetAllPaymentsUseCase
import app.tariff.usecase.GetTariffListUseCase
import app.usecase.routes.RouteByAreaQuery
import app.usecase.routes.RouteByIdQuery
import app.usecase.routes.RouteCatalogQuery
import app.usecase.routes.RouteKeywordSearchQuery
import app.usecase.routes.RouteSuggestionQuery
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.pickup.improvement.PickupImprovementViewModel
import com.quavivik.services.consumer.view.pickup.improvement.ShipmentViewModel
import javax.inject.Inject
import shipment.usecase.GetShipmentsUseCase
import shipment.usecase.RouteCheckUseCase
import shipment.usecase.SaveSenderDataUseCase

/**
 * Every PickupImprovementViewModel built by this factory receives this same ShipmentViewModel
 * instance.
 */
class PickupImprovementViewModelFactory(private val shipmentViewModel: ShipmentViewModel) :
  BaseViewModelFactory() {

  @Inject
  lateinit var checkTariffUseCase: GetTariffListUseCase

  @Inject
  lateinit var getRouteByIdUseCase: RouteByIdQuery

  @Inject
  lateinit var saveDraftShipmentDataUseCase: SaveDraftShipmentUseCase

  @Inject
  lateinit var deleteDraftShipmentDataUseCase: RemoveDraftUseCase

  @Inject
  lateinit var saveSenderDataUseCase: SaveSenderDataUseCase

  @Inject
  lateinit var getOngoingShipmentsUseCase: GetShipmentsUseCase

  @Inject
  lateinit var getOutstandingPaymentUseCase: GetAllPaymentsUseCase

  /**
   * Typed as ConfigFlagUseCase and passed on under the parameter name
   * getMultiplePickupStatusUseCase.
   */
  @Inject
  lateinit var getMultiplePickupStatusUseCase: ConfigFlagUseCase

  @Inject
  lateinit var getDestinationRoutesUseCase: RouteCatalogQuery

  @Inject
  lateinit var checkIsFlatRateRouteUseCase: RouteCheckUseCase

  @Inject
  lateinit var getOriginSearchRoutesUseCase: RouteByAreaQuery

  @Inject
  lateinit var getDestinationSearchRoutesUseCase: RouteKeywordSearchQuery

  @Inject
  lateinit var getOriginSearchUseCase: RouteSuggestionQuery


  /**
   * Must run in init, since create has no other source for the lateinit fields and reads all of
   * them.
   */
  init {
    component.inject(this)
  }

  /**
   * Builds a new model on each call. Class.cast throws ClassCastException unless modelClass is
   * PickupImprovementViewModel or a supertype of it. The named arguments below make their order
   * irrelevant.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return modelClass.cast(
      PickupImprovementViewModel(
        checkTariffUseCase = checkTariffUseCase,
        getRouteByIdUseCase = getRouteByIdUseCase,
        saveDraftShipmentDataUseCase = saveDraftShipmentDataUseCase,
        deleteDraftShipmentDataUseCase = deleteDraftShipmentDataUseCase,
        saveSenderDataUseCase = saveSenderDataUseCase,
        getOngoingShipmentsUseCase = getOngoingShipmentsUseCase,
        getOutstandingPaymentUseCase = getOutstandingPaymentUseCase,
        getMultiplePickupStatusUseCase = getMultiplePickupStatusUseCase,
        getOriginSearchUseCase = getOriginSearchUseCase,
        getDestinationRoutesUseCase = getDestinationRoutesUseCase,
        checkIsFlatRateRouteUseCase = checkIsFlatRateRouteUseCase,
        getOriginSearchRoutesUseCase = getOriginSearchRoutesUseCase,
        getDestinationSearchRoutesUseCase = getDestinationSearchRoutesUseCase,
        shipmentViewModel = shipmentViewModel
      )
    )
  }
}
