/*
 * Relays page-state results to the summary fragment's handlePageState.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.summary

import app.ui3.StatusResult

internal class PageStateForwarder(
    fragment: BraviNiaSummaryFragment
) : (StatusResult<Unit>) -> Unit {
    private val reference = fragment

    override fun invoke(status: StatusResult<Unit>) {
        forwardPageState(status)
    }

    /**
     * The status has no payload and is handed over as received, without inspection.
     */
    fun forwardPageState(status: StatusResult<Unit>) {
        reference.handlePageState(status)
    }
}
