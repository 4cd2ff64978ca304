/*
 * Selects which bonus ReferralBonusFragment shows: the invitee's or the transaction's.
 */
package com.quavivik.services.consumer.view.referral

enum class ReferralBonusType {
    YOUR_FRIEND,
    YOUR_TRANSACTION
}
