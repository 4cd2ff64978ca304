/*
 * Routes search result states for package pages to handlePackageListState, the same fragment
 * handler that list page states use.
 */
package com.quavivik.services.consumer.view.pickup.savedpickupdata

import app.ui3.StatusResult as Resource
import app.domain.voucher.PackagePage

internal class ForwardSearchPackageDataState(
    private val fragment: SearchSavedPickUpDataFragment
) : (Resource<PackagePage>) -> Unit {
    override fun invoke(state: Resource<PackagePage>) = fragment.handlePackageListState(state)
}
