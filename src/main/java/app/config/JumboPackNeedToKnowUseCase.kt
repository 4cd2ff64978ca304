/*
 * Supplies the JumboPackNeedToKnow content by delegating to
 * ConfigRepository.getJumboPackNeedToKnow. The data map passed to buildSingle has no effect on the
 * result, which is returned unchanged.
 */
package app.config

import app.config.repository.ConfigRepository
import app.content.JumboPackNeedToKnow
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class JumboPackNeedToKnowUseCase(
        private val configRepository: ConfigRepository,
        errorTransformer: ErrorHandlingSingle<JumboPackNeedToKnow>
) : TypedSingleUseCase<JumboPackNeedToKnow>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<JumboPackNeedToKnow> =
        configRepository.getJumboPackNeedToKnow()
}
