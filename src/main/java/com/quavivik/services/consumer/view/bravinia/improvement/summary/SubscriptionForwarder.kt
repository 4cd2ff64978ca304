/*
 * Hands a combined subscription snapshot, a Triple of Subscription, SubscriptionActive and
 * SubscriptionMe, to the summary fragment's handleSubscription.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.summary

import com.quavivik.services.consumer.domain.account.entity.SubscriptionActive
import com.quavivik.services.consumer.domain.account.entity.SubscriptionMe
import app.content.Subscription
import kotlin.Triple

internal class SubscriptionForwarder(
    fragment: BraviNiaSummaryFragment
) : (Triple<Subscription, SubscriptionActive, SubscriptionMe>?) -> Unit {
    private val reference = fragment

    /**
     * The Triple itself may be null and is then forwarded as null; its three parts are never split
     * or checked here.
     */
    override fun invoke(status: Triple<Subscription, SubscriptionActive, SubscriptionMe>?) {
        forwardSubscription(status)
    }

    fun forwardSubscription(status: Triple<Subscription, SubscriptionActive, SubscriptionMe>?) {
        reference.handleSubscription(status)
    }
}
