/*
 * Passes the subscription, including null, straight to the profile fragment's handleSubscription.
 */
package com.quavivik.services.consumer.view.profile

import app.content.Subscription

class HandleSubscriptionFunction(private val receiver: ProfileFragment): (Subscription?)->Unit{
    override fun invoke(p1: Subscription?) {
        receiver.handleSubscription(p1)
    }
}
