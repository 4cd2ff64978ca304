/*
 * Deletes one route history entry through deleteById. The id is read from params under
 * "ROUTE_HISTORY_ID" and must be a Long; a missing or differently typed value makes the cast throw
 * before any Completable exists.
 */
package app.routehistory

import app.route.history.RouteHistoryRepository
import app.usecase.SingleUseCase
import io.reactivex.Completable
import error.handler.ErrorHandlingCompletable

class DeleteRouteHistoryUseCase(
    private val routeHistoryRepository: RouteHistoryRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {
    override fun buildSingle(params: Map<String, Any?>): Completable {
        val routeHistoryId = params["ROUTE_HISTORY_ID"] as Long
        return routeHistoryRepository.deleteById(routeHistoryId)
    }
}
