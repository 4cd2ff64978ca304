/*
 * Turns the unread notification count response into the domain UnreadNotificationCount and
 * requires all six counters. Each null counter is named in the list. If any is missing, the whole
 * mapping fails with one MissingFieldsException instead of defaulting that counter.
 */
package notification.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.notification.entity.UnreadNotificationCountResponse
import com.quavivik.services.consumer.domain.notification.entity.UnreadNotificationCount
import app.base.Mapper

class UnreadNotificationCountMapper : Mapper<UnreadNotificationCountResponse, UnreadNotificationCount>() {

    override fun map(item: UnreadNotificationCountResponse): UnreadNotificationCount {
        val missingFields = arrayListOf<String>()
        if (item.total == null) missingFields.add("total")
        if (item.information == null) missingFields.add("information")
        if (item.promotion == null) missingFields.add("promotion")
        if (item.shipment == null) missingFields.add("shipment")
        if (item.payment == null) missingFields.add("payment")
        if (item.balance == null) missingFields.add("balance")
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // Each value is copied as is. The assertions hold because the checks above cover the same
        // six fields.
        return UnreadNotificationCount(
            total = item.total!!,
            information = item.information!!,
            promotion = item.promotion!!,
            shipment = item.shipment!!,
            payment = item.payment!!,
            balance = item.balance!!,
        )
    }
}
