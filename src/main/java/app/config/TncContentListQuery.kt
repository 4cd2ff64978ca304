package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.TNCContent
import error.handler.ErrorHandlingSingle

class TncContentListQuery(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<List<TNCContent>>
) : TypedSingleUseCase<List<TNCContent>>(errorTransformer) {

    /**
     * The data map is unused; the membership terms list comes from the config as it is.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<List<TNCContent>> {
        return configRepository.getMembershipTNC()
    }
}
