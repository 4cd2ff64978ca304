package com.quavivik.services.consumer.data.shop.entity

import wa.c_2

/**
 * serviceFee is nullable, so callers decide what a missing fee means.
 */
data class ShopConfigResponse(
    @c_2("service_fee")
    val serviceFee: Double?
)
