package com.quavivik.services.consumer.view.pickup.improvement.packagedetail

internal class FlatRateSelected(
    private val owner: PickupPackageDetailFragment
) : Function1<Int, Unit> {
    override fun invoke(image: Int) {
        val fragment = owner
        // The tariff recheck is handed over as a callback instead of being run here.
        PickupPackageDetailFragment.getShipmentViewModel(fragment).selectFlatRate(
            image,
            FlatRateRequestUpdate(owner)
        )
        val fragment2 = owner
        // Reads the selection back after selectFlatRate returns, so the fragment holds the view
        // model's value.
        PickupPackageDetailFragment.setSelectedFlatRate(fragment2, PickupPackageDetailFragment.getShipmentViewModel(fragment2).getSelectedFlatRate())
    }
}
