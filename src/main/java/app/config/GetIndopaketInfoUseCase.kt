package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.IndopaketInfo
import error.handler.ErrorHandlingSingle

class GetIndopaketInfoUseCase(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<IndopaketInfo>
) : TypedSingleUseCase<IndopaketInfo>(errorTransformer) {

    /**
     * The data map is unused; the Indopaket info comes from the config as it is.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<IndopaketInfo> {
        return configRepository.getIndopaketInfo()
    }
}
