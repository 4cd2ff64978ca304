/*
 * Delegates to DanaService.fetchBalance and passes its BalanceDana through unchanged. The data map
 * is never read, and error handling comes from the ErrorHandlingSingle given to
 * TypedSingleUseCase.
 */
package app.dana.usecase

import app.dana2.DanaService
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.dana.entity.BalanceDana
import error.handler.ErrorHandlingSingle

class GetDanaBalanceUseCase(
    private val danaRepository: DanaService,
    errorTransformer: ErrorHandlingSingle<BalanceDana>
) : TypedSingleUseCase<BalanceDana>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<BalanceDana> {
        return danaRepository.fetchBalance()
    }
}
