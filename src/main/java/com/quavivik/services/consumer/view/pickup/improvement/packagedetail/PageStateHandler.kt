/*
 * Hands each Resource<Unit> it receives, whatever its state, straight to the fragment's
 * handleSaveResult.
 */
package com.quavivik.services.consumer.view.pickup.improvement.packagedetail

import app.ui3.StatusResult as Resource

internal class PageStateHandler(
    private val receiver: PickupPackageDetailFragment
) : Function1<Resource<Unit>, Unit> {
    override fun invoke(p0: Resource<Unit>) {
        receiver.handleSaveResult(p0)
    }
}
