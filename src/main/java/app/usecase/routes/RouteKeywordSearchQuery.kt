package app.usecase.routes

import app.route.RouteRepository
import app.usecase.TypedSingleUseCase
import com.quavivik.services.consumer.domain.route.entity.Route
import c10.w_2
import error.handler.ErrorHandlingSingle

class RouteKeywordSearchQuery(
    private val routeRepository: RouteRepository,
    errorTransformer: ErrorHandlingSingle<List<Route>>
) : TypedSingleUseCase<List<Route>>(errorTransformer) {

    /**
     * Requires a String under "KEYWORD"; searches destinations, while RouteByKeywordQuery uses the
     * same key for origins.
     */
    override fun buildSingle(data: Map<String, Any>): w_2<List<Route>> {
        return routeRepository.searchDestinationRoutes(data["KEYWORD"] as String)
    }
}
