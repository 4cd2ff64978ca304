package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.LoginRegisterMessage
import error.handler.ErrorHandlingSingle

class LoginRegisterMessageQuery(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<LoginRegisterMessage>
) : TypedSingleUseCase<LoginRegisterMessage>(errorTransformer) {

    /**
     * The data map is unused; the login and register message comes from the config as it is.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<LoginRegisterMessage> {
        return configRepository.getLoginRegisterMessage()
    }
}
