/*
 * Bundles what the same-day create-shipment flow needs into one value: tariff results, two payment
 * method lists, the applicable balance and points, and PIN status.
 */
package app.sameday

import com.quavivik.services.consumer.data.config.entity.PinStatus
import com.quavivik.services.consumer.domain.master.entity.MasterPaymentMethod
import com.quavivik.services.consumer.domain.shipment.entity.AvailableBalanceAndPoint
import com.quavivik.services.consumer.domain.tariff.entity.BulkCheckTariff
import com.quavivik.services.consumer.view.payment.paymentmethod.PaymentMethodGroup

/**
 * As a data class, its equality, hashCode and copy cover all five fields.
 */
data class SameDayCreateShipmentNeeds(
  val bulkCheckTariffResult: BulkCheckTariff,
  val balanceAndPointMethodState: List<MasterPaymentMethod>,
  val masterPaymentMethod: List<PaymentMethodGroup>,
  val applicableBalanceAndPoint: AvailableBalanceAndPoint,
  val pinStatus: PinStatus,
)
