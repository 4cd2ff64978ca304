package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.HomeInfoBar
import error.handler.ErrorHandlingSingle

class HomeInfoBarQuery(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<HomeInfoBar>
) : TypedSingleUseCase<HomeInfoBar>(errorTransformer) {

    /**
     * The data map is unused; the home info bar comes from the config as it is.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<HomeInfoBar> {
        return configRepository.getHomeInfoBar()
    }
}
