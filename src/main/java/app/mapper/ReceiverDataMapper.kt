/*
 * Converts one saved receiver entry into ReceiverData after checking twelve required fields,
 * throwing one MissingFieldsException that names every missing one. The country-code prefix is
 * stripped from the raw phone string before it is stored. The address is split into main text and
 * a bracketed note, and both timestamps are parsed with an offset-aware pattern. The optional
 * free-text label is matched to a ReceiverLabel constant.
 */
package app.mapper

import app.base.Mapper
import app.util2.ScheduleUtils
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.ListReceiverDataResponse
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.PhoneCode
import com.quavivik.services.consumer.domain.shipment.entity.ReceiverData
import com.quavivik.services.consumer.domain.shipment.entity.ReceiverLabel
import java.util.Locale

class ReceiverDataMapper : Mapper<ListReceiverDataResponse.ReceiverDataResponse, ReceiverData>() {
    override fun map(item: ListReceiverDataResponse.ReceiverDataResponse): ReceiverData {
        val notNullables = mutableListOf<String>()

        if (item.id == null) notNullables.add("id")
        if (item.name == null) notNullables.add("name")
        if (item.phone == null) notNullables.add("phone")
        if (item.phoneCodeId == null) notNullables.add("phoneCodeId")
        if (item.phoneCodeIso == null) notNullables.add("phoneCodeIso")
        // phoneCountryCode is both stored in PhoneCode and removed from the front of phone. For
        // phone "62812" and code "62" the value becomes "812"; a phone without that prefix is kept
        // whole.
        if (item.phoneCountryCode == null) notNullables.add("phoneCountryCode")
        if (item.routeId == null) notNullables.add("routeId")
        if (item.city == null) notNullables.add("city")
        if (item.route == null) notNullables.add("route")
        if (item.address == null) notNullables.add("address")
        if (item.createdAt == null) notNullables.add("createdAt")
        if (item.updatedAt == null) notNullables.add("updatedAt ")

        // receiverLabel is not in the required list; it has its own fallback below.
        if (notNullables.isNotEmpty()) throw MissingFieldsException(notNullables)

        // The address may carry a note in square brackets after the address itself.
        return ReceiverData(
            id = item.id!!,
            name = item.name!!,
            phone = PhoneNumber(
                value = item.phone!!.removePrefix(item.phoneCountryCode!!),
                phoneCode = PhoneCode(
                    id = item.phoneCodeId!!,
                    country = "",
                    countryCode = item.phoneCountryCode!!,
                    countryIso = item.phoneCodeIso!!
                )
            ),
            routeId = item.routeId!!,
            city = item.city!!,
            route = item.route!!,
            address = item.address!!.split("[").first(),
            createdAt = ScheduleUtils.parseDate(item.createdAt!!, "yyyy-MM-dd'T'HH:mm:ssZZZZZ"),
            updatedAt = ScheduleUtils.parseDate(item.updatedAt!!, "yyyy-MM-dd'T'HH:mm:ssZZZZZ"),
            receiverLabel = item.receiverLabel?.run {
                // The label is uppercased with Locale.ROOT, so matching does not depend on the
                // device locale. An absent label, or one whose uppercased form equals no
                // constant's value, falls back to ReceiverLabel.RUMAH.
                ReceiverLabel.values().find { it.value == this.toUpperCase(Locale.ROOT) }
            } ?: ReceiverLabel.RUMAH,
            optionalAddress = item.address?.split("[")?.run {
                // For "A[B]" the split gives "A" and "B]", so address is "A" and optionalAddress
                // is "B". Without "[" the note is empty; with several, only the text after the
                // last "[" is kept.
                if (this.size == 1) "" else this.last().removeSuffix("]")
            } ?: ""
        )
    }
}
