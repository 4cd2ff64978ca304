/*
 * Searches destination routes for the String under KEYWORD. A missing, null or non-String entry
 * makes the cast throw before the repository is called.
 */
package app.usecase.routes

import app.route.RouteRepository
import app.usecase.TypedSingleUseCase
import com.quavivik.services.consumer.domain.route.entity.Route
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class RouteKeywordSearchQuery(
    private val routeRepository: RouteRepository,
    errorTransformer: ErrorHandlingSingle<List<Route>>
) : TypedSingleUseCase<List<Route>>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<List<Route>> {
        return routeRepository.searchDestinationRoutes(data["KEYWORD"] as String)
    }
}
