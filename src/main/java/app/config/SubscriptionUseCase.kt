/*
 * Fetches the Subscription from ConfigRepository as a Single. The data map given to buildSingle is
 * unused, so every execution makes the same repository call.
 */
package app.config

import app.config.repository.ConfigRepository
import app.content.Subscription
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class SubscriptionUseCase(
        private val configRepository: ConfigRepository,
        errorTransformer: ErrorHandlingSingle<Subscription>
) : TypedSingleUseCase<Subscription>(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Single<Subscription> {
        return configRepository.getSubscription()
    }

}
