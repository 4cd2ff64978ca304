/*
 * Loads the WordingCodToggle entity from ConfigRepository and exposes it as a TypedSingleUseCase
 * without transforming it.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.config.entity.WordingCodToggle
import error.handler.ErrorHandlingSingle

class WordingCodToggleFetcher(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<WordingCodToggle>
) : TypedSingleUseCase<WordingCodToggle>(errorTransformer) {
    /**
     * Ignores data; the repository's Single, errors included, is returned as is with no default
     * value.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<WordingCodToggle> {
        return configRepository.getWordingCodToggle()
    }

}
