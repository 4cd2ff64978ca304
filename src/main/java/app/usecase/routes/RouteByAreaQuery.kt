/*
 * Searches routes by keyword within an administrative area, forwarding three String values from
 * the input map to the repository.
 */
package app.usecase.routes

import app.route.RouteRepository
import app.usecase.TypedSingleUseCase
import com.quavivik.services.consumer.domain.route.entity.Route
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class RouteByAreaQuery(
    private val routeRepository: RouteRepository,
    errorTransformer: ErrorHandlingSingle<List<Route>>
) : TypedSingleUseCase<List<Route>>(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Single<List<Route>> {
        // KEYWORD, SUB_ADMIN and ADMIN must all be non-null Strings; otherwise the cast throws
        // before the search starts.
        return routeRepository.searchRoutes(
            keyword = data["KEYWORD"] as String,
            subAdmin = data["SUB_ADMIN"] as String,
            admin = data["ADMIN"] as String
        )
    }
}
