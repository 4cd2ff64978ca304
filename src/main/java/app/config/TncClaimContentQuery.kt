package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.TncClaimContent
import error.handler.ErrorHandlingSingle

class TncClaimContentQuery(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<TncClaimContent>
) : TypedSingleUseCase<TncClaimContent>(errorTransformer) {

    /**
     * The data map is unused; the claim terms content comes from the config as it is.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<TncClaimContent> {
        return configRepository.getTncClaimContent()
    }
}
