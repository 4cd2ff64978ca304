/*
 * Returns the UserTestimonials Single from ConfigRepository.getUserTestimonials() with no mapping
 * or fallback.
 */
package app.config

import app.config.repository.ConfigRepository
import app.content.UserTestimonials
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class SettingsConfigQuery(
    @JvmField val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<UserTestimonials>
) : TypedSingleUseCase<UserTestimonials>(errorTransformer) {

    /**
     * The data map is never read, so callers cannot vary the request.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<UserTestimonials> {
        return configRepository.getUserTestimonials()
    }
}
