/*
 * Loads the JumboPackConfiguration from ConfigRepository as a Single. buildSingle ignores the data
 * map, and the errorTransformer constructor argument is only forwarded to TypedSingleUseCase, with
 * nothing else done here.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.config.entity.JumboPackConfiguration
import error.handler.ErrorHandlingSingle

class JumboPackConfigUseCase(
        private val configRepository: ConfigRepository,
        errorTransformer: ErrorHandlingSingle<JumboPackConfiguration>
) : TypedSingleUseCase<JumboPackConfiguration>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<JumboPackConfiguration> =
        configRepository.getJumboPackConfiguration()
}
