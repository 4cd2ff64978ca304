package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.Service
import error.handler.ErrorHandlingSingle

class ServiceListQuery(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<List<Service>>
) : TypedSingleUseCase<List<Service>>(errorTransformer) {

    /**
     * The data map is unused; the transaction menu list comes from the config as it is.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<List<Service>> {
        return configRepository.getTransactionMenuList()
    }
}
