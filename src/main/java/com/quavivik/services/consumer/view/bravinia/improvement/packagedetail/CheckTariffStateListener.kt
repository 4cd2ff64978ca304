/*
 * Forwards each tariff check StatusResult unchanged to the fragment's handleCheckTariffState, and
 * holds a strong reference to the fragment.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.packagedetail

import app.ui3.StatusResult as Resource

internal class CheckTariffStateListener(
    private val receiver: DropOffPackageDetailFragment
) : (Resource<Unit>) -> Unit {

    override fun invoke(resource: Resource<Unit>) {
        receiver.handleCheckTariffState(resource)
    }
}
