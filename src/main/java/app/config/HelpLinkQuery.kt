package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.HelpLink
import error.handler.ErrorHandlingSingle

class HelpLinkQuery(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<HelpLink>
) : TypedSingleUseCase<HelpLink>(errorTransformer) {

    /**
     * The data map is unused; the help link comes from the config as it is.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<HelpLink> {
        return configRepository.getHelpLink()
    }
}
