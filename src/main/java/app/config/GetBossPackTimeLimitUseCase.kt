package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import app.content.BossPackTimeLimit
import error.handler.ErrorHandlingSingle

class GetBossPackTimeLimitUseCase(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<BossPackTimeLimit>
) : TypedSingleUseCase<BossPackTimeLimit>(errorTransformer) {

    /**
     * The data map is unused; the boss pack time limit comes from the config as it is.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<BossPackTimeLimit> {
        return configRepository.getBossPackTimeLimit()
    }
}
