/*
 * Searches origin routes for the String under KEYWORD and emits the repository's list. The cast
 * throws if that entry is absent, null or of another type.
 */
package app.usecase.routes

import app.route.RouteRepository
import app.usecase.TypedSingleUseCase
import com.quavivik.services.consumer.domain.route.entity.Route
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class RouteByKeywordQuery(
    private val routeRepository: RouteRepository,
    errorTransformer: ErrorHandlingSingle<List<Route>>
) : TypedSingleUseCase<List<Route>>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<List<Route>> {
        return routeRepository.searchOriginRoutes(data["KEYWORD"] as String)
    }
}
