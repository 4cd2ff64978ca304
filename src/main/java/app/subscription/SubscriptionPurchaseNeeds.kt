/*
 * Groups what a subscription purchase needs into one immutable value: the price, balance-and-point
 * method states, grouped payment methods, the applicable balance and points, and the PIN status.
 * Being a data class, it compares equal by all five values.
 */
package app.subscription

import com.quavivik.services.consumer.data.config.entity.PinStatus
import com.quavivik.services.consumer.domain.master.entity.MasterPaymentMethod
import com.quavivik.services.consumer.domain.shipment.entity.AvailableBalanceAndPoint
import com.quavivik.services.consumer.view.payment.paymentmethod.PaymentMethodGroup

data class SubscriptionPurchaseNeeds(
    val price: Double,
    val balanceAndPointMethodState: List<MasterPaymentMethod>,
    val masterPaymentMethod: List<PaymentMethodGroup>,
    val applicableBalanceAndPoint: AvailableBalanceAndPoint,
    val pinStatus: PinStatus,
)
