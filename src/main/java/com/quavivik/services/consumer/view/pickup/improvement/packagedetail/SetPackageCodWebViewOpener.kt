package com.quavivik.services.consumer.view.pickup.improvement.packagedetail

internal class SetPackageCodWebViewOpener(
    private val receiver: PickupPackageDetailFragment
) : Function0<Unit> {
    override fun invoke() {
        // Another entry point to openCodWebViewPageAction, bound to its own fragment.
        receiver.openCodWebViewPageAction()
    }
}
