/*
 * Relays a StatusResult<Unit> for the consignee form to the summary fragment's
 * handleConsigneeFormUpdate, without reading or changing it.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.summary

import app.ui3.StatusResult

internal class ConsigneeFormForwarder(
    fragment: BraviNiaSummaryFragment
) : (StatusResult<Unit>) -> Unit {
    private val reference = fragment

    override fun invoke(status: StatusResult<Unit>) {
        forwardSetViewModelByProcessConsigneeForm(status)
    }

    /**
     * Invoke and this method both end at handleConsigneeFormUpdate.
     */
    fun forwardSetViewModelByProcessConsigneeForm(status: StatusResult<Unit>) {
        reference.handleConsigneeFormUpdate(status)
    }
}
