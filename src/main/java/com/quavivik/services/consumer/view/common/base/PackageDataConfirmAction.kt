package com.quavivik.services.consumer.view.common.base

import com.quavivik.services.consumer.domain.shipment.entity.PackageData

class PackageDataConfirmAction(
    private val position: Int,
    private val fragment: BasePackageFragment<*>
) : (PackageData) -> Unit {

    @Suppress("MemberVisibilityCanBePrivate")
    fun confirmPackageData(it: PackageData) {
        // Only position 0 sends the dialog tracking event; other positions just store data.
        if (position == 0) {
            fragment.dispatchTrackDialogEvent(false, "DIALOG_PACKAGE_DATA")
        }
        // Throws ClassCastException unless the fragment's viewModel is a BaseShipmentViewModel.
        // Data confirmed in the dialog has passed its checks.
        with(fragment.viewModel as BaseShipmentViewModel) {
            setPackageData(position, it, isValid = true)
        }
    }

    override fun invoke(packageData: PackageData) = confirmPackageData(packageData)
}
