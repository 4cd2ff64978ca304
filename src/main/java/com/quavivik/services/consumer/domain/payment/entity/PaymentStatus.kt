/*
 * Lists payment states, each with a string value equal to its name, and maps them to and from
 * ordinal numbers.
 */
package com.quavivik.services.consumer.domain.payment.entity

enum class PaymentStatus(val value: String) {
    UNPAID("UNPAID"),
    PENDING("PENDING"),
    PAID("PAID"),
    ADJUSTED("ADJUSTED"),
    DELETED("DELETED"),
    CANCELED("CANCELED"),
    EXPIRED("EXPIRED");

    class PaymentStatusMapper {
        fun toOrdinal(paymentStatus: PaymentStatus?): Int? = paymentStatus?.ordinal

        /**
         * Ordinals follow declaration order, from UNPAID as 0 to EXPIRED as 6, so reordering
         * constants changes what stored numbers mean. A value outside 0..6 throws, and null
         * returns null.
         */
        fun fromOrdinal(ordinal: Int?): PaymentStatus? = ordinal?.let { PaymentStatus.values()[it] }
    }
}
