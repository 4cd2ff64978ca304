/*
 * Supplies the SubscriptionPosInfo content from ConfigRepository as a Single. buildSingle reads no
 * input from its data map and returns the repository's Single directly.
 */
package app.config

import app.config.repository.ConfigRepository
import app.content.SubscriptionPosInfo
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class SubscriptionPosInfoUseCase(
        private val configRepository: ConfigRepository,
        errorTransformer: ErrorHandlingSingle<SubscriptionPosInfo>
) : TypedSingleUseCase<SubscriptionPosInfo>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<SubscriptionPosInfo> =
        configRepository.getSubscriptionPosInfo()
}
