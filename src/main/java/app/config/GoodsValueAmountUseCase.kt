/*
 * Gets the GoodsValueAmount from ConfigRepository as a Single and passes it on unchanged.
 * buildSingle reads nothing from its data map and adds no checks on the amount.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.GoodsValueAmount
import error.handler.ErrorHandlingSingle

class GoodsValueAmountUseCase(
        private val configRepository: ConfigRepository,
        errorTransformer: ErrorHandlingSingle<GoodsValueAmount>
) : TypedSingleUseCase<GoodsValueAmount>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<GoodsValueAmount> =
            configRepository.getGoodsValueAmount()
}
