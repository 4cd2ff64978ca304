/*
 * Takes a pair of Subscription and SubscriptionMe and passes the pair whole, without splitting it,
 * to observeSubscriptionPayload on the fragment it was built with.
 */
package com.quavivik.services.consumer.view.pickup.improvement.packagedetail

import app.content.Subscription
import com.quavivik.services.consumer.domain.account.entity.SubscriptionMe
import kotlin.Pair

internal class SubscriptionChangedHandler(
    private val receiver: PickupPackageDetailFragment
) : Function1<Pair<Subscription, SubscriptionMe>, Unit> {
    override fun invoke(p0: Pair<Subscription, SubscriptionMe>) {
        receiver.observeSubscriptionPayload(p0)
    }
}
