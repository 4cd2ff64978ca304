package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.HeaderContent
import error.handler.ErrorHandlingSingle

class BannerContentQuery(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<HeaderContent>
) : TypedSingleUseCase<HeaderContent>(errorTransformer) {

    /**
     * The data map is unused; the drop-off header content comes from the config as it is.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<HeaderContent> {
        return configRepository.getBraviNiaHeaderContent()
    }
}
