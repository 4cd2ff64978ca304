package com.quavivik.services.consumer.view.pickup.savedpickupdata

import app.ui3.StatusResult as Resource
import app.domain.voucher.PackagePage

/**
 * Routes package page states to the fragment and shares its handler with
 * ForwardSearchPackageDataState.
 */
internal class ForwardListPackageDataState(
    private val fragment: SearchSavedPickUpDataFragment
) : (Resource<PackagePage>) -> Unit {
    override fun invoke(state: Resource<PackagePage>) = fragment.handlePackageListState(state)
}
