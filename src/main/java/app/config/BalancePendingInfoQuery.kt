/*
 * Fetches BalancePendingInfo by returning the Single from ConfigRepository.getBalancePendingInfo()
 * unchanged, with no mapping or error fallback of its own.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.config.entity.BalancePendingInfo
import error.handler.ErrorHandlingSingle

class BalancePendingInfoQuery(
    @JvmField val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<BalancePendingInfo>
) : TypedSingleUseCase<BalancePendingInfo>(errorTransformer) {

    /**
     * The data map is never read, so every call asks the repository for the same value.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<BalancePendingInfo> {
        return configRepository.getBalancePendingInfo()
    }
}
