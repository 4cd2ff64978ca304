/*
 * Builds a week of pickup slots from the response. It requires the schedule id and all seven day
 * lists, and converts each day's entries through the injected PickupScheduleMapper.
 */
package app.mapper

import app.base.Mapper
import app.content.DynamicPickupSchedule
import app.util.orTrue
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.DynamicPickupScheduleResponse

class DynamicPickupScheduleMapper(
	val pickupScheduleMapper: PickupScheduleMapper
) : Mapper<DynamicPickupScheduleResponse, DynamicPickupSchedule>() {

	override fun map(item: DynamicPickupScheduleResponse): DynamicPickupSchedule = item.run {
		// Only null days are reported. A day list that is present but empty passes the check and
		// maps to an empty list.
		val missingFields = mutableListOf<String>()
		if (dynamicPickupId == null) missingFields.add("dynamicPickupId")
		if (sunday == null) missingFields.add("sunday")
		if (monday == null) missingFields.add("monday")
		if (tuesday == null) missingFields.add("tuesday")
		if (wednesday == null) missingFields.add("wednesday")
		if (thursday == null) missingFields.add("thursday")
		if (friday == null) missingFields.add("friday")
		if (saturday == null) missingFields.add("saturday")

		if (missingFields.isNotEmpty()) {
			throw MissingFieldsException(missingFields)
		}

		// The two disable flags are not part of the required check and go through orTrue instead
		// of failing. Every day list was checked non-null above, so the orEmpty fallbacks never
		// apply. For example, an empty monday list gives an empty monday.
		DynamicPickupSchedule(
			dynamicPickupId = dynamicPickupId!!,
			isDisabledToday = isDisabledToday.orTrue(),
			isDisabledTomorrow = isDisabledTomorrow.orTrue(),
			sunday = sunday?.map { pickupScheduleMapper.map(it) }.orEmpty(),
			monday = monday?.map { pickupScheduleMapper.map(it) }.orEmpty(),
			tuesday = tuesday?.map { pickupScheduleMapper.map(it) }.orEmpty(),
			wednesday = wednesday?.map { pickupScheduleMapper.map(it) }.orEmpty(),
			thursday = thursday?.map { pickupScheduleMapper.map(it) }.orEmpty(),
			friday = friday?.map { pickupScheduleMapper.map(it) }.orEmpty(),
			saturday = saturday?.map { pickupScheduleMapper.map(it) }.orEmpty()
		)
	}

}
