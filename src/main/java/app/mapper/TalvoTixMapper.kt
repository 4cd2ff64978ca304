/*
 * Validates a TalvoTix history response and builds TalvoTix, turning coded values into enums and
 * passing metadata to TalvoTixMetaDataMapper. Thirteen fields are required and reported together
 * through one MissingFieldsException. The remaining fields are optional and get defaults or null.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.TalvoTixResponse
import com.quavivik.services.consumer.domain.common.entity.Role
import com.quavivik.services.consumer.domain.shipment.entity.TalvoTix
import com.quavivik.services.consumer.domain.shipment.entity.TalvoTixStatus
import com.quavivik.services.consumer.domain.shipment.entity.TalvoTixType
import app.util.orFalse
import app.util.orZero
import app.util2.ScheduleUtils
import app.base.Mapper

class TalvoTixMapper(private val talvoTixMetaDataMapper: TalvoTixMetaDataMapper) : Mapper<TalvoTixResponse, TalvoTix>() {
    override fun map(item: TalvoTixResponse): TalvoTix {
        val missingFields = arrayListOf<String>()
        item.historyId ?: missingFields.add("historyId")
        item.location ?: missingFields.add("location")
        item.city ?: missingFields.add("city")
        item.status ?: missingFields.add("status")
        item.actorId ?: missingFields.add("actorId")
        item.actorName ?: missingFields.add("actorName")
        item.reasonId ?: missingFields.add("reasonId")
        item.reason ?: missingFields.add("reason")
        item.relationId ?: missingFields.add("relationId")
        item.relation ?: missingFields.add("relation")
        item.personName ?: missingFields.add("personName")
        item.note ?: missingFields.add("note")
        // Here createdAt is only checked for presence. ScheduleUtils.parseDate reads it later with
        // a pattern whose quoted Z is matched as a literal character.
        item.createdAt ?: missingFields.add("createdAt")
        // Past this point every !! below holds. longStatus and driverNumber fall back to an empty
        // string, hasMeta goes through orFalse and metaLifeTime through orZero. meta is mapped
        // only when present and is otherwise null.
        if (missingFields.isNotEmpty()) throw MissingFieldsException(missingFields)
        // historyType, statusId and actorRole are matched against each enum constant's value with
        // firstOrNull, so an unknown or null code gives null instead of throwing. statusId fills
        // statusCode, while the required status text is copied separately.
        return TalvoTix(
            historyId = item.historyId!!,
            historyType = TalvoTixType.values()
                .firstOrNull { it.value == item.historyType },
            location = item.location!!,
            city = item.city!!,
            statusCode = TalvoTixStatus.values()
                .firstOrNull { it.value == item.statusId },
            status = item.status!!,
            longStatus = item.longStatus.orEmpty(),
            actorId = item.actorId!!,
            actorRole = Role.values().firstOrNull { it.value == item.actorRole },
            actorName = item.actorName!!,
            reasonId = item.reasonId!!,
            reason = item.reason!!,
            relationId = item.relationId!!,
            relation = item.relation!!,
            personName = item.personName!!,
            note = item.note!!,
            createdAt = ScheduleUtils.parseDate(item.createdAt!!, "yyyy-MM-dd'T'HH:mm:ss'Z'"),
            driverNumber = item.driverNumber.orEmpty(),
            hasMeta = item.hasMeta.orFalse(),
            metaLifeTime = item.metaLifeTime.orZero(),
            meta = item.meta?.let { talvoTixMetaDataMapper.map(it) }
        )
    }
}
