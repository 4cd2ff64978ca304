/*
 * Loads routes by tariff element, using a keyword held in the query instead of one from the input
 * map.
 */
package app.usecase.routes

import app.route.RouteRepository
import app.usecase.TypedSingleUseCase
import com.quavivik.services.consumer.domain.route.entity.Route
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class RouteKeywordStateQuery(
    private val routeRepository: RouteRepository,
    errorTransformer: ErrorHandlingSingle<List<Route>>
) : TypedSingleUseCase<List<Route>>(errorTransformer) {
    /**
     * Set through setKeyword before building; buildSingle reads only this field, so the last value
     * set is used.
     */
    private var keyword: String = String()

    override fun buildSingle(data: Map<String, Any?>): Single<List<Route>> {
        return routeRepository.getRoutesByTariffElement(keyword)
    }

    fun setKeyword(data: String) {
        keyword = data
    }
}
