package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import c10.w_2
import com.quavivik.services.consumer.data.config.entity.PrivacyPolicy
import error.handler.ErrorHandlingSingle

class PrivacyPolicyAltListFetcher(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<List<PrivacyPolicy>>
) : TypedSingleUseCase<List<PrivacyPolicy>>(errorTransformer) {
    /**
     * Same element type as PrivacyPolicyListFetcher but read from getAltPrivacyPolicies; keep the
     * two sources distinct.
     */
    override fun buildSingle(data: Map<String, Any?>): w_2<List<PrivacyPolicy>> {
        return configRepository.getAltPrivacyPolicies()
    }
}
