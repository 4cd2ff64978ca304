/*
 * Returns the repository's getRouteCodes result as a route list, ignoring the input map. The error
 * transformer goes to the base use case.
 */
package app.usecase.routes

import app.route.RouteRepository
import app.usecase.TypedSingleUseCase
import com.quavivik.services.consumer.domain.route.entity.Route
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class RouteDefaultListQuery(
    private val routeRepository: RouteRepository,
    errorTransformer: ErrorHandlingSingle<List<Route>>
) : TypedSingleUseCase<List<Route>>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<List<Route>> {
        return routeRepository.getRouteCodes()
    }
}
