package com.quavivik.services.consumer.view.pickup.improvement.packagedetail

internal class SavePackageDataCallback(private val receiver: PickupPackageDetailFragment) :
    (String) -> Unit {
    /**
     * Passes the dialog's string result unchanged to the fragment's applyPackageLabel.
     */
    override fun invoke(value: String) = receiver.applyPackageLabel(value)
}
