/*
 * Converts one claim-history entry from a shipment response into the domain ClaimHistory. The
 * entry is rejected when its status, creation time or description is absent.
 */
package app.mapper

import app.base.Mapper
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.ClaimDetailResponse
import com.quavivik.services.consumer.domain.claim.entity.ClaimHistory
import com.quavivik.services.consumer.domain.claim.entity.ClaimStatus

class ClaimHistoryMapper : Mapper<ClaimDetailResponse.ClaimHistory, ClaimHistory>() {

	override fun map(item: ClaimDetailResponse.ClaimHistory): ClaimHistory = item.run {
		// All absent fields are collected before any throw, so one MissingFieldsException names
		// each of them, for example both status and description.
		val missingFields = mutableListOf<String>()

		if (status == null) missingFields.add("status")
		if (historyCreatedAt == null) missingFields.add("historyCreatedAt")
		if (description == null) missingFields.add("description")

		if (missingFields.isNotEmpty()) {
			throw MissingFieldsException(missingFields)
		}
		// The status text is matched against each ClaimStatus value. Text that matches no value
		// gives a null status rather than an error. The other two fields are non-null here because
		// of the check above.
		ClaimHistory(
			status = ClaimStatus.values().find{ it.value == status!!},
			historyCreatedAt = historyCreatedAt!!,
			description = description!!
		)
	}
}
