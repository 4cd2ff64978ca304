/*
 * Use case whose Single comes straight from the repository's getRoutes, ignoring the input map.
 * The error transformer is passed to the base class.
 */
package app.usecase.routes

import app.route.RouteRepository
import app.usecase.TypedSingleUseCase
import com.quavivik.services.consumer.domain.route.entity.Route
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class AllRoutesQuery(
    private val routeRepository: RouteRepository,
    errorTransformer: ErrorHandlingSingle<List<Route>>
) : TypedSingleUseCase<List<Route>>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<List<Route>> {
        return routeRepository.getRoutes()
    }
}
