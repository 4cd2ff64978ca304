/*
 * Two payment sort orders, each carrying a short text label as value.
 */
package com.quavivik.services.consumer.view.payment.outstanding

enum class PaymentSortingType(val value: String) {
    NEWEST("Terbaru"),
    OLDEST("Terlama"),
}
