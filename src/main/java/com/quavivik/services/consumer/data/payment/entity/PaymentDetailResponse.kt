/*
 * An empty open base class with no state, which payment detail types extend.
 */
package com.quavivik.services.consumer.data.payment.entity

open class PaymentDetailResponse
