/*
 * Converts a PersonalDataProgressResponse into the app-side PersonalDataProgress. It covers the
 * percentage, the current and total values, and the gamification flags and points. Every one of
 * the six fields is required and copied unchanged.
 */
package app.account.mapper

import app.account.progress.PersonalDataProgress
import com.quavivik.services.consumer.data.account.entity.PersonalDataProgressResponse
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import app.base.Mapper

class PersonalDataProgressMapper : Mapper<PersonalDataProgressResponse, PersonalDataProgress>() {

    override fun map(item: PersonalDataProgressResponse): PersonalDataProgress {
        // Missing names are gathered before throwing. A response with null totalValue and
        // allowGetPoint therefore produces one MissingFieldsException listing [totalValue,
        // allowGetPoint] rather than failing on the first non-null assertion.
        val missingFields = mutableListOf<String>()
        takeIf { item.percentage == null }?.let { missingFields.add("percentage") }
        takeIf { item.currentValue == null }?.let { missingFields.add("currentValue") }
        takeIf { item.totalValue == null }?.let { missingFields.add("totalValue") }
        takeIf { item.isGamificationActive == null }?.let { missingFields.add("isGamificationActive") }
        takeIf { item.pointGamification == null }?.let { missingFields.add("pointGamification") }
        takeIf { item.allowGetPoint == null }?.let { missingFields.add("allowGetPoint") }
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        return PersonalDataProgress(
            percentage = item.percentage!!,
            currentValue = item.currentValue!!,
            totalValue = item.totalValue!!,
            isGamificationActive = item.isGamificationActive!!,
            pointGamification = item.pointGamification!!,
            allowGetPoint = item.allowGetPoint!!,
        )
    }
}
