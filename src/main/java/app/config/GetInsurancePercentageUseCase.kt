package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class GetInsurancePercentageUseCase(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<String>
) : TypedSingleUseCase<String>(errorTransformer) {

    /**
     * The data map is unused; the insurance percentage text comes from the config.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<String> {
        return configRepository.getInsurancePercentage()
    }
}
