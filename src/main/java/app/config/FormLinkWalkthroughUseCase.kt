/*
 * Provides the FormLinkWalkthrough content from ConfigRepository as a Single. buildSingle ignores
 * the data map, so the result depends only on what the repository returns.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.FormLinkWalkthrough
import error.handler.ErrorHandlingSingle

class FormLinkWalkthroughUseCase(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<FormLinkWalkthrough>
) : TypedSingleUseCase<FormLinkWalkthrough>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<FormLinkWalkthrough> =
        configRepository.getFormLinkWalkthrough()
}
