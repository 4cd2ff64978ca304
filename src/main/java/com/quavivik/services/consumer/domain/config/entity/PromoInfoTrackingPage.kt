package com.quavivik.services.consumer.domain.config.entity

/**
 * The promo shown on the empty tracking search page: its title, the promo code it names and the
 * link it opens.
 */
data class PromoInfoTrackingPage(
    val title: String,
    val code: String,
    val url: String
)
