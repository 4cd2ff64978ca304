package paymentmethod

import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType

/**
 * Paid in cash where the parcel is handed over, so nothing is paid in the app.
 */
fun PaymentMethodType.isShipCash(): Boolean {
    return this == PaymentMethodType.COD
}

/**
 * Paid from the money the user already holds in the app: saldo, balance or points alone.
 */
fun PaymentMethodType.isMoneyType(): Boolean {
    return this == PaymentMethodType.SALDO ||
        this == PaymentMethodType.BALANCE ||
        this == PaymentMethodType.POINT
}
