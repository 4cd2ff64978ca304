/*
 * Converts the result of a personal-data update into UpdatePersonalData, carrying whether the
 * update succeeded and whether a verification email was sent.
 */
package app.account.mapper

import com.quavivik.services.consumer.data.account.entity.UpdatePersonalDataResponse
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.domain.account.entity.UpdatePersonalData
import app.base.Mapper

class UpdatePersonalDataMapper : Mapper<UpdatePersonalDataResponse, UpdatePersonalData>() {
    override fun map(item: UpdatePersonalDataResponse): UpdatePersonalData {
        // Both flags are required. If either is null, one MissingFieldsException names every
        // absent flag, so a response lacking both lists [isSuccess, isSentEmailVerification].
        val missingFields = mutableListOf<String>()
        takeIf { item.isSuccess == null }?.let { missingFields.add("isSuccess") }
        takeIf { item.isSentEmailVerification == null }?.let { missingFields.add("isSentEmailVerification") }
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        return UpdatePersonalData(
            isSuccess = item.isSuccess!!,
            isSentEmailVerification = item.isSentEmailVerification!!,
        )
    }
}
