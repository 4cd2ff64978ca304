package com.quavivik.services.consumer.view.pickup.improvement.packagedetail

/**
 * Opens the same page as CodWebViewPageOpener, through openCodWebViewPageAction.
 */
internal class DfodWebViewPageOpener(
    private val receiver: PickupPackageDetailFragment
) : Function0<Unit> {
    override fun invoke() {
        receiver.openCodWebViewPageAction()
    }
}
