/*
 * Loads the list of HomeMenu entries from ConfigRepository.getHomeMenuList() and returns it
 * without filtering, sorting or fallback.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.view.home.entity.HomeMenu
import error.handler.ErrorHandlingSingle

class HomeMenuListQuery(
    @JvmField val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<List<HomeMenu>>
) : TypedSingleUseCase<List<HomeMenu>>(errorTransformer) {

    /**
     * Ignores data, and an empty list from the repository is passed on as is.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<List<HomeMenu>> {
        return configRepository.getHomeMenuList()
    }
}
