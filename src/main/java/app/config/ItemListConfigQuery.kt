/*
 * Returns the list of BannerImageOverride items from ConfigRepository.getBannerImageList() with no
 * transformation or fallback.
 */
package app.config

import app.config.repository.ConfigRepository
import app.content.BannerImageOverride
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class ItemListConfigQuery(
    @JvmField val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<List<BannerImageOverride>>
) : TypedSingleUseCase<List<BannerImageOverride>>(errorTransformer) {

    /**
     * Data is ignored, and an error from the repository is not caught here.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<List<BannerImageOverride>> {
        return configRepository.getBannerImageList()
    }
}
