/*
 * Passes results holding a list of Route objects to the fragment's handleRoutes.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.summary

import com.quavivik.services.consumer.domain.route.entity.Route
import app.ui3.StatusResult

internal class OriginDestinationRoutesForwarder(
    fragment: BraviNiaSummaryFragment
) : (StatusResult<List<Route>>) -> Unit {
    private val reference = fragment

    override fun invoke(status: StatusResult<List<Route>>) {
        forwardOriginDestinationRoutes(status)
    }

    /**
     * The list arrives inside the StatusResult untouched; an empty list is forwarded like any
     * other, and the fragment decides what it means.
     */
    fun forwardOriginDestinationRoutes(status: StatusResult<List<Route>>) {
        reference.handleRoutes(status)
    }
}
