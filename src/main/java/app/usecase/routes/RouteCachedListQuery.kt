/*
 * Serves the route list from the shared RouteCache object instead of calling the repository
 * directly.
 */
package app.usecase.routes

import app.route.RouteRepository
import app.usecase.TypedSingleUseCase
import com.quavivik.services.consumer.domain.route.entity.Route
import io.reactivex.Single
import error.handler.ErrorHandlingSingle
import route.cache.RouteCache

class RouteCachedListQuery(
    private val routeRepository: RouteRepository,
    errorTransformer: ErrorHandlingSingle<List<Route>>
) : TypedSingleUseCase<List<Route>>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<List<Route>> {
        // The cache is handed the repository on every build, before fetchRoutes runs.
        RouteCache.init(routeRepository)
        return RouteCache.fetchRoutes()
    }
}
