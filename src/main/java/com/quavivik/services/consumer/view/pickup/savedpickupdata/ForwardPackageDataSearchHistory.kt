/*
 * Delivers the package search history list to the fragment's handler unchanged, so an empty list
 * is passed through as well.
 */
package com.quavivik.services.consumer.view.pickup.savedpickupdata

import com.quavivik.services.consumer.domain.shipment.entity.PackageDataSearchHistory

internal class ForwardPackageDataSearchHistory(
    private val fragment: SearchSavedPickUpDataFragment
) : (List<PackageDataSearchHistory>) -> Unit {
    override fun invoke(data: List<PackageDataSearchHistory>) =
        fragment.handlePackageSearchHistoryList(data)
}
