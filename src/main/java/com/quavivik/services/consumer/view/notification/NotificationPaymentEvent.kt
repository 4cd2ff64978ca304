/*
 * Enumerates payment notification event types, each carrying a fixed string value, dotted for
 * invoice events and underscored otherwise.
 */
package com.quavivik.services.consumer.view.notification

enum class NotificationPaymentEvent(val value: String) {
    INVOICE_PAID("INVOICE.PAID"),
    INVOICE_EXPIRED("INVOICE.EXPIRED"),
    INVOICE_ADJUSTED("INVOICE.ADJUSTED"),
    INVOICE_OVERPAY("INVOICE.OVERPAY"),
    PAYMENT_REMINDER("PAYMENT_REMINDER"),
    COD_APPROVED("COD_APPROVED")
}
