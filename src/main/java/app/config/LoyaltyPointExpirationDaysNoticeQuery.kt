package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.LoyaltyPointExpirationDaysNotice
import error.handler.ErrorHandlingSingle

class LoyaltyPointExpirationDaysNoticeQuery(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<LoyaltyPointExpirationDaysNotice>
) : TypedSingleUseCase<LoyaltyPointExpirationDaysNotice>(errorTransformer) {

    /**
     * The data map is unused; the point expiration notice comes from the config as it is.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<LoyaltyPointExpirationDaysNotice> {
        return configRepository.getLoyaltyPointExpirationDaysNotice()
    }
}
