/*
 * Builds the same AccessToken as AccessTokenMapper, but from a registration response. All four
 * fields are checked here, and every null one is named in a single MissingFieldsException.
 */
package app.factory2

import com.quavivik.services.consumer.data.authentication.entity.RegisterResponse
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.domain.authentication.entity.AccessToken

import app.base.Mapper

import app.util2.ScheduleUtils

class RegisterMapper : Mapper<RegisterResponse, AccessToken>() {
    @Throws(MissingFieldsException::class)
    override fun map(item: RegisterResponse): AccessToken {
        val missingFields = arrayListOf<String>()

        if (item.accessToken == null) {
            missingFields.add("accessToken")
        }
        if (item.expiredAt == null) {
            missingFields.add("expiredAt")
        }
        if (item.type == null) {
            missingFields.add("type")
        }
        // Unlike AccessTokenMapper, a missing refresh token here is an error rather than an empty
        // string.
        if (item.refreshToken == null) {
            missingFields.add("refreshToken")
        }

        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // Each !! below is reached only after the throw above has ruled out nulls.
        return AccessToken(
            tokenValue = item.accessToken!!,
            expiredAt = ScheduleUtils.parseDate(item.expiredAt!!, "yyyy-MM-dd'T'HH:mm:ss'Z'"),
            tokenType = item.type!!,
            refreshToken = item.refreshToken!!
        )
    }
}
