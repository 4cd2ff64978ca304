/*
 * Applies the flat rate index to the view model first, then redraws the fragment from a snapshot
 * taken afterwards, so the redraw shows the new choice.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.packagedetail

private class FlatRateSelectedListener(
    private val fragment: DropOffPackageDetailFragment
) : (Int) -> Unit {

    override fun invoke(selectedIndex: Int) {
        fragment.dropViewModel.selectFlatRateCategory(selectedIndex)
        fragment.showPackageData(fragment.dropViewModel.getPackageSnapshot())
    }
}
