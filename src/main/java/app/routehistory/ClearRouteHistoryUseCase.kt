package app.routehistory

import app.route.history.RouteHistoryRepository
import app.usecase.SingleUseCase
import c10.a_2
import error.handler.ErrorHandlingCompletable

class ClearRouteHistoryUseCase(
    private val routeHistoryRepository: RouteHistoryRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {
    /**
     * Ignores params and delegates to deleteAll, not clearHistories.
     */
    override fun buildSingle(params: Map<String, Any>): a_2 = routeHistoryRepository.deleteAll()
}
