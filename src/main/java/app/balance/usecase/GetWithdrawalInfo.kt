/*
 * Fetches withdrawal information from the config repository instead of the balance service used by
 * the other use cases here. The data map is ignored, and the repository's Single is returned
 * directly.
 */
package app.balance.usecase

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.balance.entity.WithdrawalInfo
import error.handler.ErrorHandlingSingle

class GetWithdrawalInfo(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<WithdrawalInfo>
) : TypedSingleUseCase<WithdrawalInfo>(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Single<WithdrawalInfo> {
        return configRepository.getWithdrawalInfo()
    }
}
