/*
 * Passes each reorder-detail status result, as received, to the fragment's handleReorderData, so
 * the fragment can be registered where a function is expected.
 */
package com.quavivik.services.consumer.view.common.base

import com.quavivik.services.consumer.domain.shipment.entity.ReorderDetail
import app.ui3.StatusResult as Resource

class ReorderDataObserver(
    private val receiver: BasePackageFragment<*>
) : (Resource<ReorderDetail>) -> Unit {
    override fun invoke(resource: Resource<ReorderDetail>) {
        receiver.handleReorderData(resource)
    }
}
