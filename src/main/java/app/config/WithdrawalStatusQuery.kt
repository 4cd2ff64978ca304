/*
 * Exposes the withdrawal maintenance status from the config as a use case Single, handing the
 * error transformer to the base TypedSingleUseCase.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.WithdrawalStatus
import error.handler.ErrorHandlingSingle

class WithdrawalStatusQuery(
    @JvmField val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<WithdrawalStatus>
) : TypedSingleUseCase<WithdrawalStatus>(errorTransformer) {

    /**
     * The withdrawal maintenance status from the config; the data map is unused.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<WithdrawalStatus> {
        // This class keeps no copy, so each build asks the repository again.
        return configRepository.getWithdrawalStatus()
    }
}
