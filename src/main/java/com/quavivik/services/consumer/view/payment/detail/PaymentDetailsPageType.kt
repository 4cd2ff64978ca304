/*
 * Names the payment details page variants, each carrying its own name as its string value.
 */
package com.quavivik.services.consumer.view.payment.detail

enum class PaymentDetailsPageType(val value: String) {

    DEFAULT("DEFAULT"),
    CHOOSE_PAYMENT_METHOD("CHOOSE_PAYMENT_METHOD"),
    PAYMENT_DETAIL_VA("PAYMENT_DETAIL_VA"),
    ;
}
