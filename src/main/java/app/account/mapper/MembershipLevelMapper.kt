/*
 * Converts a MembershipLevelResponse describing the current and next membership levels into a
 * MembershipLevel. All eight fields are required. Each is checked, the names of the null ones are
 * gathered, and a single MissingFieldsException is thrown before any value is read.
 */
package app.account.mapper

import com.quavivik.services.consumer.data.account.entity.MembershipLevelResponse
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.domain.membership.entity.MembershipLevel
import app.base.Mapper

class MembershipLevelMapper : Mapper<MembershipLevelResponse, MembershipLevel>() {
    override fun map(item: MembershipLevelResponse): MembershipLevel {
        // Checking everything before throwing lets the caller see all gaps at once. If only
        // nextLevelId and nextResetSchedule are null, the list is [nextLevelId,
        // nextResetSchedule].
        val missingFields = mutableListOf<String>()
        takeIf { item.currentLevelId == null }?.let { missingFields.add("currentLevelId") }
        takeIf { item.currentLevelName == null }?.let { missingFields.add("currentLevelName") }
        takeIf { item.currentLevelMinAmount == null }?.let { missingFields.add("currentLevelMinAmount") }
        takeIf { item.currentLevelTotalAmount == null }?.let { missingFields.add("currentLevelTotalAmount") }
        takeIf { item.nextLevelId == null }?.let { missingFields.add("nextLevelId") }
        takeIf { item.nextLevelName == null }?.let { missingFields.add("nextLevelName") }
        takeIf { item.nextLevelMinAmount == null }?.let { missingFields.add("nextLevelMinAmount") }
        takeIf { item.nextResetSchedule == null }?.let { missingFields.add("nextResetSchedule") }
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // Three fields change name here: currentLevelMinAmount feeds currentLevelMinimalAmount,
        // currentLevelTotalAmount feeds currentTotalAmount, and nextLevelMinAmount feeds
        // nextLevelMinimalAmount.
        return MembershipLevel(
            currentLevelId = item.currentLevelId!!,
            currentLevelName = item.currentLevelName!!,
            currentLevelMinimalAmount = item.currentLevelMinAmount!!,
            currentTotalAmount = item.currentLevelTotalAmount!!,
            nextLevelId = item.nextLevelId!!,
            nextLevelName = item.nextLevelName!!,
            nextLevelMinimalAmount = item.nextLevelMinAmount!!,
            nextResetSchedule = item.nextResetSchedule!!,
        )
    }
}
