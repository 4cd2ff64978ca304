/*
 * Passes each page-level status result, unchanged, to the fragment's handlePageState, so it can be
 * used as a function value.
 */
package com.quavivik.services.consumer.view.common.base

import app.ui3.StatusResult as Resource

class PageStateObserver(
    private val receiver: BasePackageFragment<*>
) : (Resource<Unit>) -> Unit {
    override fun invoke(resource: Resource<Unit>) {
        receiver.handlePageState(resource)
    }
}
