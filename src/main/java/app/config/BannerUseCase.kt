/*
 * Passes ConfigRepository's Banner list through as a Single and ignores the data map.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.banner.entity.Banner
import error.handler.ErrorHandlingSingle

class BannerUseCase(
        private val configRepository: ConfigRepository,
        errorTransformer: ErrorHandlingSingle<@JvmSuppressWildcards List<Banner>>
) : TypedSingleUseCase<List<Banner>>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<List<Banner>> =
            configRepository.getBanners()
}
