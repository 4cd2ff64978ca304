/*
 * Turns an authentication response into a domain AccessToken. Every required field that is null is
 * collected first, so one MissingFieldsException names them all instead of stopping at the first.
 */
package app.factory2

import com.quavivik.services.consumer.data.authentication.entity.AccessTokenResponse
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.domain.authentication.entity.AccessToken

import app.base.Mapper

import app.util2.ScheduleUtils

class AccessTokenMapper : Mapper<AccessTokenResponse, AccessToken>() {
    @Throws(MissingFieldsException::class)
    override fun map(item: AccessTokenResponse): AccessToken {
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

        // Throwing here means the !! assertions below never see null. For example, a response
        // without expiredAt throws with ["expiredAt"].
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // The expiry text is parsed with the quoted-Z pattern. A null refreshToken is allowed and
        // becomes an empty string.
        return AccessToken(
            tokenValue = item.accessToken!!,
            expiredAt = ScheduleUtils.parseDate(item.expiredAt!!, "yyyy-MM-dd'T'HH:mm:ss'Z'"),
            tokenType = item.type!!,
            refreshToken = item.refreshToken ?: ""
        )
    }
}
