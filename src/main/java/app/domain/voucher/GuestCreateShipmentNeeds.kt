/*
 * Bundles three inputs into one immutable value: a tariff check result, the balance and point
 * payment methods, and the grouped payment-method list.
 */
package app.domain.voucher

import com.quavivik.services.consumer.domain.master.entity.MasterPaymentMethod
import com.quavivik.services.consumer.domain.tariff.entity.BulkCheckTariff
import com.quavivik.services.consumer.view.payment.paymentmethod.PaymentMethodGroup

data class GuestCreateShipmentNeeds(
    val bulkCheckTariffResult: BulkCheckTariff,
    val balanceAndPointMethodState: List<MasterPaymentMethod>,
    val masterPaymentMethod: List<PaymentMethodGroup>
)
