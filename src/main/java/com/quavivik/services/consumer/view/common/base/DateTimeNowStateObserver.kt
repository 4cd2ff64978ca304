/*
 * Passes each date-time-now status result, as received, to the fragment's handleDateTimeNowState,
 * so the fragment can be registered wherever a function is expected.
 */
package com.quavivik.services.consumer.view.common.base

import com.quavivik.services.consumer.domain.shipment.entity.DateTimeNow
import app.ui3.StatusResult as Resource

class DateTimeNowStateObserver(
    private val receiver: BasePackageFragment<*>
) : (Resource<DateTimeNow>) -> Unit {
    override fun invoke(resource: Resource<DateTimeNow>) {
        receiver.handleDateTimeNowState(resource)
    }
}
