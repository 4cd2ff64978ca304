/*
 * Plain holder of a bonus, its potential amount and an optional purpose, with no Gson annotations.
 */
package com.quavivik.services.consumer.data.shipment.entity

data class ReferralBonusDetail(
    val bonus: Double,
    val potentialBonus: Double,
    val bonusPurpose: String?
)
