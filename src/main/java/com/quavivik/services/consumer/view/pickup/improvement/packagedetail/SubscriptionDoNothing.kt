/*
 * A stateless shared callback; calling invoke runs an empty body and returns.
 */
package com.quavivik.services.consumer.view.pickup.improvement.packagedetail

internal object SubscriptionDoNothing : Function0<Unit> {
    override fun invoke() {
    }
}
