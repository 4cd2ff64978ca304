/*
 * Hands DateTimeNow status results to the summary fragment's handleDateTimeNow, exposing that
 * handler as a function value.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.summary

import com.quavivik.services.consumer.domain.shipment.entity.DateTimeNow
import app.ui3.StatusResult

internal class DateTimeNowForwarder(
    fragment: BraviNiaSummaryFragment
) : (StatusResult<DateTimeNow>) -> Unit {
    private val reference = fragment

    override fun invoke(status: StatusResult<DateTimeNow>) {
        forwardDateTimeNow(status)
    }

    /**
     * The status is passed as is, so only the fragment reads the state it holds.
     */
    fun forwardDateTimeNow(status: StatusResult<DateTimeNow>) {
        reference.handleDateTimeNow(status)
    }
}
