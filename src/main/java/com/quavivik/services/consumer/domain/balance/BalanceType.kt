/*
 * Enumerates the kinds of balance entries, each paired with a string value.
 */
package com.quavivik.services.consumer.domain.balance

/**
 * Every value is spelled exactly like its constant's name, so value and name give the same text.
 */
enum class BalanceType(val value: String) {
    WITHDRAW("WITHDRAW"),
    REFUND("REFUND"),
    PAYMENT("PAYMENT"),
    BONUS("BONUS"),
    PAYMENT_REFUND("PAYMENT_REFUND"),
    EXPIRED("EXPIRED"),
    DISBURSEMENT_COD("DISBURSEMENT_COD"),
    REFUND_PACKAGE_CANCEL("REFUND_PACKAGE_CANCEL"),
    TOP_UP("TOP_UP"),
    DEDUCT("DEDUCT"),
    PROGRAMMATIC("PROGRAMMATIC"),
    CASHBACK_PICKUP_BOOSTER("CASHBACK_PICKUP_BOOSTER"),
    CASHBACK_SHIPPING_PRIORITY("CASHBACK_SHIPPING_PRIORITY")
}
