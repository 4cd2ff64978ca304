/*
 * Passes each check-tariff status result, unchanged, to handleCheckTariffState on the given
 * fragment, so it can be used as a function value.
 */
package com.quavivik.services.consumer.view.common.base

import app.ui3.StatusResult as Resource

class CheckTariffStateObserver(
    private val receiver: BasePackageFragment<*>
) : (Resource<Unit>) -> Unit {
    override fun invoke(resource: Resource<Unit>) {
        receiver.handleCheckTariffState(resource)
    }
}
