package app.routehistory

import app.route.history.RouteHistoryRepository
import app.usecase.SingleUseCase
import c10.a_2
import error.handler.ErrorHandlingCompletable

class DeleteRouteHistoryUseCase(
    private val routeHistoryRepository: RouteHistoryRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {
    override fun buildSingle(params: Map<String, Any>): a_2 {
        // ROUTE_HISTORY_ID must be present and a Long; a missing key or another type throws on the
        // cast.
        val routeHistoryId = params["ROUTE_HISTORY_ID"] as Long
        return routeHistoryRepository.deleteById(routeHistoryId)
    }
}
