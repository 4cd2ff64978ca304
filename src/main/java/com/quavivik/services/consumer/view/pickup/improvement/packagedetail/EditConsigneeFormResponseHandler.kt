/*
 * Forwards each Resource<Unit> it receives, in any state, unchanged to the fragment's
 * handleSubmitResult.
 */
package com.quavivik.services.consumer.view.pickup.improvement.packagedetail

import app.ui3.StatusResult as Resource

internal class EditConsigneeFormResponseHandler(
    private val receiver: PickupPackageDetailFragment
) : Function1<Resource<Unit>, Unit> {
    override fun invoke(p0: Resource<Unit>) {
        receiver.handleSubmitResult(p0)
    }
}
