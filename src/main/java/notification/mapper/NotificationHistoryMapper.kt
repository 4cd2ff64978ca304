/*
 * Checks one notification history item from the response and builds the domain NotificationHistory
 * from it. The nested data block goes to the injected NotificationHistoryDataMapper. All required
 * fields are checked first and reported together in one MissingFieldsException. Construction
 * starts only after that, so the nested mapper is never called for an item that fails the checks.
 */
package notification.mapper

import app.util.orZero
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.notification.entity.NotificationHistoryResponse
import com.quavivik.services.consumer.domain.notification.entity.NotificationHistory
import app.base.Mapper

class NotificationHistoryMapper(
    private val notificationHistoryDataMapper: NotificationHistoryDataMapper
) : Mapper<NotificationHistoryResponse.NotificationHistoryItems, NotificationHistory>() {

    override fun map(item: NotificationHistoryResponse.NotificationHistoryItems): NotificationHistory {
        // Collects the name of each null required field instead of failing on the first one. For
        // example, an item missing both accountId and isRead throws with [accountId, isRead], in
        // check order.
        val missingFields = arrayListOf<String>()
        if (item.accountId == null) missingFields.add("accountId")
        if (item.createdAt == null) missingFields.add("createdAt")
        if (item.invoiceId == null) missingFields.add("invoiceId")
        if (item.isRead == null) missingFields.add("isRead")
        if (item.notificationCategoryId == null) missingFields.add("notificationCategoryId")
        if (item.notificationHistoryBody == null) missingFields.add("notificationHistoryBody")
        if (item.notificationHistoryData == null) missingFields.add("notificationHistoryData")
        if (item.notificationHistoryId == null) missingFields.add("notificationHistoryId")
        if (item.notificationHistoryTitle == null) missingFields.add("notificationHistoryTitle")
        if (item.packageId == null) missingFields.add("packageId")
        if (item.shipmentId == null) missingFields.add("shipmentId")
        if (item.statusId == null) missingFields.add("statusId")
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // The non-null assertions cannot fail here because every asserted field was checked above.
        // notificationId is the only field left unchecked, so a null id goes through orZero
        // instead of raising.
        return NotificationHistory(
            notificationHistoryId = item.notificationHistoryId!!,
            notificationHistoryTitle = item.notificationHistoryTitle!!,
            notificationHistoryBody = item.notificationHistoryBody!!,
            notificationHistoryData = item.notificationHistoryData!!
                .let(notificationHistoryDataMapper::map),
            notificationCategoryId = item.notificationCategoryId!!,
            accountId = item.accountId!!,
            shipmentId = item.shipmentId!!,
            packageId = item.packageId!!,
            invoiceId = item.invoiceId!!,
            statusId = item.statusId!!,
            isRead = item.isRead!!,
            createdAt = item.createdAt!!,
            notificationId = item.notificationId.orZero()
        )
    }
}
