package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class DoubleQuery(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<Double>
) : TypedSingleUseCase<Double>(errorTransformer) {

    /**
     * The data map is unused; the radius used to pick a drop-off point automatically.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<Double> {
        return configRepository.getAutoAssignQuataVoRadius()
    }
}
