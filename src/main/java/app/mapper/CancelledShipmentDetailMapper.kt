/*
 * Converts a cancelled-shipment response into its domain object. When required fields are null, it
 * rejects the response with one MissingFieldsException; otherwise it builds the result from the
 * checked values. The nested sender, each recipient and each history entry go to the two injected
 * mappers, so any failure in them propagates out of this map call and no partial result is
 * returned. Every field read with a non-null assertion below is one of the fields checked first,
 * so those assertions cannot fail once validation passes.
 */
package app.mapper

import app.base.Mapper
import app.util2.ScheduleUtils
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.CancelledShipmentDetailResponse
import com.quavivik.services.consumer.domain.shipment.entity.CancelledShipmentDetail
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import java.io.UnsupportedEncodingException
import java.text.ParseException

class CancelledShipmentDetailMapper(
    val cancelledShipmentDetailSenderMapper: CancelledShipmentSenderDetailMapper,
    val talvoTixMapper: TalvoTixMapper
) :
    Mapper<CancelledShipmentDetailResponse, CancelledShipmentDetail>() {
    /**
     * Exactly these seven fields are validated up front. Missing names are collected first, so a
     * single exception reports all of them.
     */
    @Throws(MissingFieldsException::class, UnsupportedEncodingException::class, ParseException::class)
    override fun map(item: CancelledShipmentDetailResponse): CancelledShipmentDetail {
        val missingFields = mutableListOf<String>()

        if (item.groupId == null) missingFields.add("groupId")
        if (item.shipmentType == null) missingFields.add("shipmentType")
        if (item.totalShipmentCancelled == null) missingFields.add("totalShipmentCancelled")
        if (item.createdAt == null) missingFields.add("createdAt")
        if (item.detailSender == null) missingFields.add("detailSender")
        if (item.detailRecipients == null) missingFields.add("detailRecipients")
        if (item.histories == null) missingFields.add("histories")

        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // ShipmentType.valueOf needs the exact, case-sensitive constant name and throws
        // IllegalArgumentException for any other text. The createdAt pattern ends in a literal Z
        // and has no fractional seconds.
        return CancelledShipmentDetail(
            groupId = item.groupId!!,
            shipmentType = ShipmentType.valueOf(item.shipmentType!!),
            totalShipmentCancelled = item.totalShipmentCancelled!!,
            createdAt = ScheduleUtils.parseDate(item.createdAt!!, "yyyy-MM-dd'T'HH:mm:ss'Z'"),
            detailSender = cancelledShipmentDetailSenderMapper.map(item.detailSender!!),
            detailRecipients = item.detailRecipients!!.map {
                // Recipients reuse the sender mapper, so sender and recipient entries share one
                // shape and one set of required fields.
                cancelledShipmentDetailSenderMapper.map(
                    it
                )
            },
            histories = item.histories!!.map { talvoTixMapper.map(it) }
        )
    }
}
