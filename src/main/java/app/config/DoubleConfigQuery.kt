package app.config

import app.usecase.TypedSingleUseCase
import c10.w_2
import com.quavivik.services.consumer.data.config.repository.ConfigDataRepository
import error.handler.ErrorHandlingSingle

/**
 * Unlike the other config queries, this one depends on ConfigDataRepository rather than
 * ConfigRepository.
 */
class DoubleConfigQuery(
    @JvmField val configDataRepository: ConfigDataRepository,
    errorTransformer: ErrorHandlingSingle<Double>
) : TypedSingleUseCase<Double>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any>): w_2<Double> {
        return configDataRepository.getDoubleConfig()
    }
}
