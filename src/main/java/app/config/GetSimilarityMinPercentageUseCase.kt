package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class GetSimilarityMinPercentageUseCase(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<Double>
) : TypedSingleUseCase<Double>(errorTransformer) {

    /**
     * The data map is unused; the minimum similarity percentage comes from the config as it is.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<Double> {
        return configRepository.getSimilarityMinPercentage()
    }
}
