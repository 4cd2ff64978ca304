/*
 * Three priority benefits, each paired with the lowercase string it stores.
 */
package com.quavivik.services.consumer.domain.account.entity

enum class SubscriptionBenefitFlag(val value: String) {
    PRIORITY_DELIVERY("priority_delivery"),
    PRIORITY_PICKUP("priority_pickup"),
    PRIORITY_CS("priority_cs")
}
