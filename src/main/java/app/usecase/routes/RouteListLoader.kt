/*
 * Use case that emits the repository's popular routes as a Single. The supplied error transformer
 * is handed to the TypedSingleUseCase superclass.
 */
package app.usecase.routes

import io.reactivex.Single
import error.handler.ErrorHandlingSingle
import app.route.RouteRepository
import app.usecase.TypedSingleUseCase
import com.quavivik.services.consumer.domain.route.entity.Route

class RouteListLoader(
    private val routeRepository: RouteRepository,
    errorTransformer: ErrorHandlingSingle<List<Route>>
) : TypedSingleUseCase<List<Route>>(errorTransformer) {

    /**
     * The data map is ignored, so every call issues the same repository query.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<List<Route>> {
        return routeRepository.getPopularRoutes()
    }
}
