/*
 * Passes the subscription triple to the fragment's handler unchanged, null included, so the
 * fragment's handler must accept a missing value as well as a full triple.
 */
package com.quavivik.services.consumer.view.pickup.improvement.summary

import com.quavivik.services.consumer.domain.account.entity.SubscriptionActive
import com.quavivik.services.consumer.domain.account.entity.SubscriptionMe
import app.content.Subscription

internal class SubscriptionObserver(
    private val fragment: PickupSummaryFragment
) : (Triple<Subscription, SubscriptionActive, SubscriptionMe>?) -> Unit {

    override fun invoke(result: Triple<Subscription, SubscriptionActive, SubscriptionMe>?) {
        fragment.handleSubscription(result)
    }
}
