/*
 * Supplies the PrivacyPolicy list from getPrivacyPolicies as a TypedSingleUseCase;
 * PrivacyPolicyAltListFetcher reads the alternate list of the same type.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.PrivacyPolicy
import error.handler.ErrorHandlingSingle

class PrivacyPolicyListFetcher(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<List<PrivacyPolicy>>
) : TypedSingleUseCase<List<PrivacyPolicy>>(errorTransformer) {
    /**
     * The data map is not read, and the repository's Single, errors included, is returned
     * unchanged.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<List<PrivacyPolicy>> {
        return configRepository.getPrivacyPolicies()
    }
}
