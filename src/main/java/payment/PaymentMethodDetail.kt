package payment

/**
 * Account detail of a payment method that holds money, such as a linked e-wallet.
 */
interface PaymentMethodDetail {
    val balance: Double
}
