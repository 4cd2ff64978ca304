/*
 * Use case that emits the list from the repository's getHistories as a Single. Errors are routed
 * through the ErrorHandlingSingle given to TypedSingleUseCase, and params are ignored.
 */
package app.routehistory

import app.route.history.RouteHistoryRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.route.entity.RouteHistory
import error.handler.ErrorHandlingSingle

class GetRouteHistoryListUseCase(
    private val routeHistoryRepository: RouteHistoryRepository,
    errorTransformer: ErrorHandlingSingle<List<RouteHistory>>
) : TypedSingleUseCase<List<RouteHistory>>(errorTransformer) {
    override fun buildSingle(params: Map<String, Any?>): Single<List<RouteHistory>> = routeHistoryRepository.getHistories()
}
