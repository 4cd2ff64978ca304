package com.quavivik.services.consumer.view.pickup.improvement.packagedetail

internal class FlatRateSelected(
    private val owner: PickupPackageDetailFragment
) : Function1<Int, Unit> {
    override fun invoke(image: Int) {
        val fragment = owner
        // The tariff recheck is handed over as a callback instead of being run here.
        fragment.getShipmentViewModel().selectFlatRateCategory(
            image,
            FlatRateRequestUpdate(owner)
        )
        val fragment2 = owner
        // Reads the selection back after selectFlatRateCategory returns, so the flat-rate section
        // shows the view model's value.
        fragment2.bindFlatRateSection(fragment2.getShipmentViewModel().getCurrentPackage())
    }
}
