/*
 * Builds the keyword route-search screen's view model from ten injected route-history,
 * route-search and flat-rate use cases. The init block fills every lateinit field through
 * component.inject, so the fields are set before the framework can call create. create then passes
 * them to the view model constructor by position and casts the result to the requested class.
 */
package app.route.search

import androidx.lifecycle.ViewModel
import app.config.FlatRateFlagFetcher
import app.routehistory.ClearRouteHistoryUseCase
import app.routehistory.DeleteAllRouteHistoryUseCase
import app.routehistory.DeleteRouteHistoryUseCase
import app.routehistory.GetRecentRouteHistoryUseCase
import app.routehistory.GetRouteHistoryListUseCase
import app.routehistory.SaveRouteHistoryUseCase
import app.usecase.routes.RouteKeywordSearchQuery
import app.usecase.routes.RouteSuggestionQuery
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.tariff.route.RouteSearchByKeywordViewModel
import javax.inject.Inject
import shipment.usecase.RouteCheckUseCase

class RouteSearchByKeywordViewModelFactory : BaseViewModelFactory() {

    /**
     * This must run at construction, because reading a lateinit field that was never injected
     * throws UninitializedPropertyAccessException.
     */
    init {
        component.inject(this)
    }

    @Inject
    lateinit var saveRouteHistoryUseCase: SaveRouteHistoryUseCase

    @Inject
    lateinit var getOriginRouteHistoryUseCase: GetRecentRouteHistoryUseCase

    @Inject
    lateinit var getDestinationRouteHistoryUseCase: GetRouteHistoryListUseCase

    @Inject
    lateinit var deleteRouteHistoryUseCase: DeleteRouteHistoryUseCase

    @Inject
    lateinit var deleteOriginRouteHistoryUseCase: ClearRouteHistoryUseCase

    @Inject
    lateinit var deleteDestinationRouteHistoryUseCase: DeleteAllRouteHistoryUseCase

    @Inject
    lateinit var getOriginSearchUseCase: RouteSuggestionQuery

    @Inject
    lateinit var getDestinationSearchRoutesUseCase: RouteKeywordSearchQuery

    @Inject
    lateinit var checkIsFlatRateRouteUseCase: RouteCheckUseCase

    @Inject
    lateinit var isFlatRateEnabledUseCase: FlatRateFlagFetcher

    /**
     * The requested class is never used to choose what to build: this always builds a
     * RouteSearchByKeywordViewModel, and modelClass.cast throws ClassCastException when T is an
     * unrelated ViewModel type. The arguments are positional, so their order must follow the view
     * model's constructor parameters.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.cast(
            RouteSearchByKeywordViewModel(
                saveRouteHistoryUseCase,
                getOriginRouteHistoryUseCase,
                getDestinationRouteHistoryUseCase,
                deleteRouteHistoryUseCase,
                deleteOriginRouteHistoryUseCase,
                deleteDestinationRouteHistoryUseCase,
                getOriginSearchUseCase,
                getDestinationSearchRoutesUseCase,
                checkIsFlatRateRouteUseCase,
                isFlatRateEnabledUseCase,
            ),
        )
}
