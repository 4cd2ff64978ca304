/*
 * Passes each DateTimeNow status result to the fragment's handleDateTimeNow, whatever its state,
 * without inspecting it.
 */
package com.quavivik.services.consumer.view.common.base

import com.quavivik.services.consumer.domain.shipment.entity.DateTimeNow
import app.ui3.StatusResult as Resource

class SenderDateTimeNowObserver(
    private val receiver: BaseSenderFragment<*>
) : Function1<Resource<DateTimeNow>, Unit> {
    override fun invoke(it: Resource<DateTimeNow>) = receiver.handleDateTimeNow(it)
}
