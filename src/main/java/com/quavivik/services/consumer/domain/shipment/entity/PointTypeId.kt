/*
 * Enumerates thirteen point type identifiers; the declared order fixes each ordinal, so inserting
 * or reordering constants shifts ordinals.
 */
package com.quavivik.services.consumer.domain.shipment.entity

enum class PointTypeId {
    EARNED,

    PAYMENT,

    CLAIM,

    CONVERT,

    PUBLIC_VOUCHER,

    PROGRAMMATIC_POINT,

    REDEEM_VOUCHER,

    REFUND,

    PAYMENT_REFUND,

    PROGRAMMATIC_VOUCHER,

    ADJUSTMENT_NEGATIVE,

    CASHBACK,

    SHIPPING_PRIORITY;
}
