package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class GetSameDayTimeLimitUseCase(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<String>
) : TypedSingleUseCase<String>(errorTransformer) {

    /**
     * The data map is unused; the same-day time limit ("HH:mm") comes from the config as it is.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<String> {
        return configRepository.getSameDayTimeLimit()
    }
}
