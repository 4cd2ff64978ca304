/*
 * Supplies the Indopaket route list by returning the repository's Single unchanged. The error
 * transformer is only handed to the TypedSingleUseCase base class.
 */
package app.usecase.routes

import app.route.RouteRepository
import app.usecase.TypedSingleUseCase
import com.quavivik.services.consumer.domain.route.entity.Route
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class GetIndopaketRoutesUseCase(
    private val routeRepository: RouteRepository,
    errorTransformer: ErrorHandlingSingle<List<Route>>
) : TypedSingleUseCase<List<Route>>(errorTransformer) {

    /**
     * The data map is unused; gives the routes that Indopaket serves.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<List<Route>> {
        return routeRepository.getIndopaketRoutes()
    }
}
