/*
 * Loads the NortaTraBenefits entity from ConfigRepository and exposes it as a TypedSingleUseCase
 * without transforming it.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.NortaTraBenefits
import error.handler.ErrorHandlingSingle

class NortaTraBenefitsFetcher(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<NortaTraBenefits>
) : TypedSingleUseCase<NortaTraBenefits>(errorTransformer) {
    /**
     * The data map is ignored; errors from getNortaTraBenefits remain in the returned Single.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<NortaTraBenefits> {
        return configRepository.getNortaTraBenefits()
    }
}
