/*
 * Converts a notification history data response into the domain NotificationHistoryData by copying
 * each field across. NotificationHistoryMapper calls it for the nested data of every history item,
 * so anything thrown here also comes out of that mapper.
 */
package notification.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.notification.entity.NotificationHistoryDataResponse
import com.quavivik.services.consumer.domain.notification.entity.NotificationHistoryData
import app.base.Mapper

class NotificationHistoryDataMapper : Mapper<NotificationHistoryDataResponse, NotificationHistoryData>() {

    override fun map(item: NotificationHistoryDataResponse): NotificationHistoryData {
        // No field of this response is required
        val missingFields = arrayListOf<String>()
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // Every field passes through unchanged, nulls included, except notificationWording. That
        // field becomes an empty string when the response has none, so the domain object never
        // carries a null wording.
        return NotificationHistoryData(
            targetUrl = item.targetUrl,
            imageUrl = item.imageUrl,
            ctaName = item.ctaName,
            totalPayment = item.totalPayment,
            paymentMethod = item.paymentMethod,
            shipmentType = item.shipmentType,
            shipmentToMe = item.shipmentToMe,
            event = item.event,
            groupId = item.groupId,
            gifUrl = item.gifUrl,
            isPackageToMe = item.isPackageToMe,
            notificationWording = item.notificationWording.orEmpty(),
            claimId = item.claimId,
            claimStatus = item.claimStatus,
            claimType = item.claimType,
            loyaltyPointHistoryId = item.loyaltyPointHistoryId,
            invoiceId = item.invoiceId,
            cashbackPickupBoosterDisbursedTo = item.cashbackPickupBoosterDisbursedTo,
            isPod = item.isPod
        )
    }
}
