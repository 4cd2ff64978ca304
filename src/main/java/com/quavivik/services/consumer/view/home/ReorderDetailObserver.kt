/*
 * Forwards each Resource<ReorderDetail> (StatusResult under an import alias) to
 * HomeFragment.handleReorder without unwrapping it, so any unwrapping is left to handleReorder.
 */
package com.quavivik.services.consumer.view.home

import com.quavivik.services.consumer.domain.shipment.entity.ReorderDetail
import app.ui3.StatusResult as Resource

internal class ReorderDetailObserver(private val receiver: HomeFragment) : (Resource<ReorderDetail>) -> Unit {
    fun dispatchReorder(value: Resource<ReorderDetail>) {
        receiver.handleReorder(value)
    }

    override fun invoke(value: Resource<ReorderDetail>) = dispatchReorder(value)
}
