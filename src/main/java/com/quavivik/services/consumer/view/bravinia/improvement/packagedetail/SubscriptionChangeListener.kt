/*
 * Forwards each emitted pair of Subscription and SubscriptionMe, without unpacking it, to the
 * fragment's handleSubscription, which decides how each half is used.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.packagedetail

import app.content.Subscription
import com.quavivik.services.consumer.domain.account.entity.SubscriptionMe
import kotlin.Pair

internal class SubscriptionChangeListener(
    private val receiver: DropOffPackageDetailFragment
) : (Pair<Subscription, SubscriptionMe>) -> Unit {

    override fun invoke(subscription: Pair<Subscription, SubscriptionMe>) {
        receiver.handleSubscription(subscription)
    }
}
