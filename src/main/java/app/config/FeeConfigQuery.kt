package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import app.content.SameDayUnavailableInfo
import error.handler.ErrorHandlingSingle

class FeeConfigQuery(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<SameDayUnavailableInfo>
) : TypedSingleUseCase<SameDayUnavailableInfo>(errorTransformer) {

    /**
     * The data map is unused; the same-day unavailable info comes from the config as it is.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<SameDayUnavailableInfo> {
        return configRepository.getSameDayUnavailableInfo()
    }
}
