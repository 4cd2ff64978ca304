/*
 * Returns the HomepageEntryPromo Single from ConfigRepository.getHomepageEntryPromo() with no
 * mapping or fallback.
 */
package app.config

import app.config.repository.ConfigRepository
import app.content.HomepageEntryPromo
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class ProfileConfigQuery(
    @JvmField val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<HomepageEntryPromo>
) : TypedSingleUseCase<HomepageEntryPromo>(errorTransformer) {

    /**
     * The data argument is ignored, and errors are not caught here.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<HomepageEntryPromo> {
        return configRepository.getHomepageEntryPromo()
    }
}
