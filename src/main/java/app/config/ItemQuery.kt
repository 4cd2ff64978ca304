package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import app.content.QuaviVikBenefits
import error.handler.ErrorHandlingSingle

class ItemQuery(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<QuaviVikBenefits>
) : TypedSingleUseCase<QuaviVikBenefits>(errorTransformer) {

    /**
     * The data map is unused; the benefits content comes from the config as it is.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<QuaviVikBenefits> {
        return configRepository.getQuaviVikBenefits()
    }
}
