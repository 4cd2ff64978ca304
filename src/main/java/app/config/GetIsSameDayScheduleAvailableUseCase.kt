package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class GetIsSameDayScheduleAvailableUseCase(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {

    /**
     * The data map is unused; whether the same day schedule is available comes from the config.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<Boolean> {
        return configRepository.getIsSameDayScheduleAvailable()
    }
}
