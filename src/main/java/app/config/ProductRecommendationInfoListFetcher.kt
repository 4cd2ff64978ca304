/*
 * Provides the ProductRecommendationInfo list from ConfigRepository as a TypedSingleUseCase,
 * passing getProductRecommendationInfos through with no mapping.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.ProductRecommendationInfo
import error.handler.ErrorHandlingSingle

class ProductRecommendationInfoListFetcher(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<List<ProductRecommendationInfo>>
) : TypedSingleUseCase<List<ProductRecommendationInfo>>(errorTransformer) {
    /**
     * Nothing in data is read; the list's order and contents, including an empty list, are exactly
     * what the repository emits.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<List<ProductRecommendationInfo>> {
        return configRepository.getProductRecommendationInfos()
    }
}
