package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.TermsAndConditions
import error.handler.ErrorHandlingSingle

class TermsAndConditionsListQuery(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<List<TermsAndConditions>>
) : TypedSingleUseCase<List<TermsAndConditions>>(errorTransformer) {

    /**
     * The data map is unused; the terms and conditions list comes from the config as it is.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<List<TermsAndConditions>> {
        return configRepository.getTermsAndConditions()
    }
}
