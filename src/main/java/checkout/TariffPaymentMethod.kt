package checkout

import com.quavivik.services.consumer.domain.master.entity.MasterPaymentMethod
import com.quavivik.services.consumer.domain.tariff.entity.BulkCheckTariff
import com.quavivik.services.consumer.view.payment.paymentmethod.PaymentMethodGroup

/**
 * The tariffs of a pickup summary together with the payment methods it offers: balance and points,
 * and the grouped master payment methods.
 */
data class TariffPaymentMethod(
    val bulkCheckTariff: BulkCheckTariff,
    val balanceAndPointMethod: List<MasterPaymentMethod>,
    val masterPaymentMethod: List<PaymentMethodGroup>
)
