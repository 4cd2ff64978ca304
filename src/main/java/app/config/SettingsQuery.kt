package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import app.content.InfoDropImmediately
import error.handler.ErrorHandlingSingle

class SettingsQuery(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<InfoDropImmediately>
) : TypedSingleUseCase<InfoDropImmediately>(errorTransformer) {

    /**
     * The data map is unused; the drop-immediately info comes from the config as it is.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<InfoDropImmediately> {
        return configRepository.getInfoDropImmediately()
    }
}
