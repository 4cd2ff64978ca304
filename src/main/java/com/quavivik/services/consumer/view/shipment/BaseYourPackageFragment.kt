/*
 * While the fragment is resumed, it reacts to two pair-valued LiveData streams on an
 * activity-scoped ShipmentPagerViewModel. Each emitted pair is checked for equal halves. A null
 * pair or unequal halves calls a mismatch hook: subclasses must implement the shipment-filter hook
 * and may override the search-query hook.
 */
package com.quavivik.services.consumer.view.shipment

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.shipment.injection.ShipmentPagerViewModelFactory
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentFilter
import com.quavivik.services.consumer.view.shipment.pager.ShipmentPagerViewModel
import app.ui4.BaseResourceFragment
import app.ui4.ResourceViewModel

abstract class BaseYourPackageFragment<T : ResourceViewModel> : BaseResourceFragment<T>() {

    /**
     * Scoped to the host activity, so every fragment in that activity shares one instance and sees
     * the same filter and query data.
     */
    val pagerViewModel: ShipmentPagerViewModel by activityViewModels {
        ShipmentPagerViewModelFactory()
    }

    private val shipmentFilterObserver = Observer<Pair<ShipmentFilter, ShipmentFilter?>?> { pair ->
        handleShipmentFilterChange(pair)
    }

    private val tabFilterObserver = Observer<Pair<String, String?>?> { pair ->
        handleTabFilterChange(pair)
    }

    /**
     * Calls the hook when the pair is null or its halves differ; for example ("a", "a") calls
     * nothing, while ("a", null) or ("a", "b") calls onTabFilterMismatch.
     */
    private fun handleTabFilterChange(pair: Pair<String, String?>?) {
        if (pair != null) {
            val (value, dataKey) = pair
            if (value?.equals(dataKey) != true) {
                onTabFilterMismatch()
            }
        } else {
            onTabFilterMismatch()
        }
    }

    /**
     * Applies the same rule as the tab check, comparing the two ShipmentFilter halves with equals.
     */
    private fun handleShipmentFilterChange(pair: Pair<ShipmentFilter, ShipmentFilter?>?) {
        if (pair != null) {
            val (value, dataKey) = pair
            if (value?.equals(dataKey) != true) {
                onShipmentFilterMismatch()
            }
        } else {
            onShipmentFilterMismatch()
        }
    }

    override fun onPause() {
        super.onPause()
        // observeForever is not tied to the lifecycle, so removing both observers here keeps
        // callbacks from reaching a paused fragment.
        pagerViewModel.shipmentFilterData.removeObserver(shipmentFilterObserver)
        pagerViewModel.searchQueryData.removeObserver(tabFilterObserver)
    }

    override fun onResume() {
        super.onResume()
        // Registering delivers the current value at once if one is set, so the mismatch check also
        // runs on every resume.
        pagerViewModel.shipmentFilterData.observeForever(shipmentFilterObserver)
        pagerViewModel.searchQueryData.observeForever(tabFilterObserver)
    }

    abstract fun onShipmentFilterMismatch()
    open fun onTabFilterMismatch() {
        /* no-op */
    }
}
