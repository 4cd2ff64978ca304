/*
 * Stores one RouteHistory with the repository's insertHistory and emits its Boolean result. The
 * entry is read from params under "ROUTE_HISTORY", and a missing or mistyped value makes the cast
 * throw.
 */
package app.routehistory

import app.route.history.RouteHistoryRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.route.entity.RouteHistory
import error.handler.ErrorHandlingSingle

class SaveRouteHistoryUseCase(
    private val routeHistoryRepository: RouteHistoryRepository,
    errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {
    override fun buildSingle(params: Map<String, Any?>): Single<Boolean> {
        val routeHistory = params["ROUTE_HISTORY"] as RouteHistory
        return routeHistoryRepository.insertHistory(routeHistory)
    }
}
