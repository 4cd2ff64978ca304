/*
 * A no-argument callback that calls openCodWebViewPageAction on the fragment it was built with.
 */
package com.quavivik.services.consumer.view.pickup.improvement.packagedetail

internal class CodWebViewPageOpener(
    private val receiver: PickupPackageDetailFragment
) : Function0<Unit> {
    override fun invoke() {
        receiver.openCodWebViewPageAction()
    }
}
