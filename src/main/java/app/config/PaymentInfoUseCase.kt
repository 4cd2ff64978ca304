/*
 * Provides the PaymentInfo from ConfigRepository as a Single. buildSingle ignores its data map and
 * returns the repository's Single without mapping or retry.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.PaymentInfo
import error.handler.ErrorHandlingSingle

class PaymentInfoUseCase(
        private val configRepository: ConfigRepository,
        errorTransformer: ErrorHandlingSingle<PaymentInfo>
) : TypedSingleUseCase<PaymentInfo>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<PaymentInfo> =
            configRepository.getPaymentInfo()
}
