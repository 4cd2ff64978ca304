/*
 * Passes each consignee form processing result straight to the fragment's handler without looking
 * at its status.
 */
package com.quavivik.services.consumer.view.pickup.improvement.summary

import app.ui3.StatusResult

internal class ConsigneeFormObserver(
    private val fragment: PickupSummaryFragment
) : (StatusResult<Unit>) -> Unit {

    override fun invoke(result: StatusResult<Unit>) {
        fragment.handleSetViewModelByProcessConsigneeForm(result)
    }
}
