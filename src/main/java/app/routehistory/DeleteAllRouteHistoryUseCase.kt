/*
 * Use case whose Completable calls the repository's clearHistories. Errors pass through the
 * ErrorHandlingCompletable given to SingleUseCase, and the params map is not read.
 */
package app.routehistory

import app.route.history.RouteHistoryRepository
import app.usecase.SingleUseCase
import io.reactivex.Completable
import error.handler.ErrorHandlingCompletable

class DeleteAllRouteHistoryUseCase(
    private val routeHistoryRepository: RouteHistoryRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {
    override fun buildSingle(params: Map<String, Any?>): Completable = routeHistoryRepository.clearHistories()
}
