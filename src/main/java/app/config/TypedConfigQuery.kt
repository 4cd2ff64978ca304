package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import app.content.WeightBaseProductRecommendation
import error.handler.ErrorHandlingSingle

class TypedConfigQuery(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<WeightBaseProductRecommendation>
) : TypedSingleUseCase<WeightBaseProductRecommendation>(errorTransformer) {

    /**
     * The data map is unused; the weight-based product recommendation comes from the config as it is.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<WeightBaseProductRecommendation> {
        return configRepository.getWeightBaseProductRecommendation()
    }
}
