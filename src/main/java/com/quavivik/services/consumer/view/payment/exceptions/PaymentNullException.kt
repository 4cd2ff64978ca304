package com.quavivik.services.consumer.view.payment.exceptions

/**
 * Exception thrown when payment data unexpectedly null.
 */
internal class PaymentNullException : Exception()
