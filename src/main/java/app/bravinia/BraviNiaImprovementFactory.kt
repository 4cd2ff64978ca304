/*
 * Supplies BraviNiaImprovementViewModel instances built from use cases that dependency injection
 * fills into this factory's fields. Injection happens once, in the constructor. Every later create
 * call then hands those same use case objects to a new view model. The factory builds only that
 * one view model type, whatever class is requested.
 */
package app.bravinia

import androidx.lifecycle.ViewModel
import app.home.preference.RemoveDraftUseCase
import app.home.preference.SaveDraftShipmentUseCase
import app.payment.usecase.GetAllPaymentsUseCase
import app.tariff.usecase.GetTariffListUseCase
import app.usecase.routes.RouteByIdQuery
import app.usecase.routes.RouteCatalogQuery
import app.usecase.routes.RouteKeywordSearchQuery
import app.usecase.routes.RouteSuggestionQuery
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.bravinia.improvement.BraviNiaImprovementViewModel
import javax.inject.Inject
import shipment.usecase.DestinationUseCase
import shipment.usecase.ListRouteNames
import shipment.usecase.RouteCheckUseCase
import shipment.usecase.SaveSenderDataUseCase

/**
 * Builds BraviNiaImprovementViewModel from use cases that the component injects into this
 * factory.
 */
class BraviNiaImprovementFactory : BaseViewModelFactory() {

    /**
     * Injection runs during construction, before any caller can reach create. Reading a lateinit
     * field before injection has set it would throw UninitializedPropertyAccessException.
     */
    init {
        component.inject(this)
    }
    @Inject
    lateinit var getRouteByIdUseCase: RouteByIdQuery

    @Inject
    lateinit var checkTariffUseCase: GetTariffListUseCase

    @Inject
    lateinit var saveDraftShipmentDataUseCase: SaveDraftShipmentUseCase

    @Inject
    lateinit var getOutstandingPaymentUseCase: GetAllPaymentsUseCase

    @Inject
    lateinit var getPostalCodeUseCase: ListRouteNames

    @Inject
    lateinit var saveSenderDataUseCase: SaveSenderDataUseCase

    @Inject
    lateinit var deleteDraftShipmentDataUseCase: RemoveDraftUseCase

    @Inject
    lateinit var getDestinationRoutesUseCase: RouteCatalogQuery

    @Inject
    lateinit var checkIsFlatRateRouteUseCase: RouteCheckUseCase

    @Inject
    lateinit var getNearestAgentByDestinationUseCase: DestinationUseCase

    @Inject
    lateinit var getDestinationSearchRoutesUseCase: RouteKeywordSearchQuery

    @Inject
    lateinit var getOriginSearchUseCase: RouteSuggestionQuery

    /**
     * Each call creates a new view model, but it shares the injected use case objects with view
     * models built earlier.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The arguments are positional, so their order must match the view model constructor. The
        // origin search use case goes eighth, not in the order the fields are declared. cast
        // throws if T is not assignable from BraviNiaImprovementViewModel.
        return modelClass.cast(BraviNiaImprovementViewModel(
            getRouteByIdUseCase,
            checkTariffUseCase,
            saveDraftShipmentDataUseCase,
            getOutstandingPaymentUseCase,
            getPostalCodeUseCase,
            saveSenderDataUseCase,
            deleteDraftShipmentDataUseCase,
            getOriginSearchUseCase,
            getDestinationRoutesUseCase,
            checkIsFlatRateRouteUseCase,
            getNearestAgentByDestinationUseCase,
            getDestinationSearchRoutesUseCase,
        ))
    }
}
