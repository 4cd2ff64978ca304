package app.config

import app.config.repository.ConfigRepository
import app.content.HomepageEntryPromo
import app.usecase.TypedSingleUseCase
import c10.w_2
import error.handler.ErrorHandlingSingle

/**
 * Yields the homepage entry promo from the config repository; the data map is never read.
 */
class ProfileConfigQuery(
    @JvmField val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<HomepageEntryPromo>
) : TypedSingleUseCase<HomepageEntryPromo>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any>): w_2<HomepageEntryPromo> {
        return configRepository.getHomepageEntryPromo()
    }
}
