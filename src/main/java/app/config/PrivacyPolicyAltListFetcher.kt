/*
 * Supplies the alternate PrivacyPolicy list from ConfigRepository as a TypedSingleUseCase;
 * PrivacyPolicyListFetcher returns the same entity type from getPrivacyPolicies instead.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.PrivacyPolicy
import error.handler.ErrorHandlingSingle

class PrivacyPolicyAltListFetcher(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<List<PrivacyPolicy>>
) : TypedSingleUseCase<List<PrivacyPolicy>>(errorTransformer) {
    /**
     * Ignores data and returns the Single from getAltPrivacyPolicies unchanged.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<List<PrivacyPolicy>> {
        return configRepository.getAltPrivacyPolicies()
    }
}
