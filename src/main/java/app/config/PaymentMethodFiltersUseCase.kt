/*
 * Returns ConfigRepository's list of PaymentMethodFilters as a Single. No input is taken from the
 * data map, and the list reaches the subscriber exactly as the repository emits it.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.PaymentMethodFilters
import error.handler.ErrorHandlingSingle

class PaymentMethodFiltersUseCase(
        private val configRepository: ConfigRepository,
        errorTransformer: ErrorHandlingSingle<List<PaymentMethodFilters>>
) : TypedSingleUseCase<List<PaymentMethodFilters>>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<List<PaymentMethodFilters>> =
            configRepository.getPaymentMethodFilters()
}
