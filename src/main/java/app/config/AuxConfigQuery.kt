package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import app.content.WhatsNew
import error.handler.ErrorHandlingSingle

class AuxConfigQuery(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<WhatsNew>
) : TypedSingleUseCase<WhatsNew>(errorTransformer) {

    /**
     * The data map is unused; the what's-new content comes from the config as it is.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<WhatsNew> {
        return configRepository.getWhatsNew()
    }
}
