/*
 * Maps an OTP response into a domain Otp. The fields otpId, expiredAt, expiredIn and cooldownIn
 * are required, and any null ones are gathered into one MissingFieldsException.
 */
package app.factory2

import com.quavivik.services.consumer.data.authentication.entity.OtpResponse
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.domain.authentication.entity.Otp

import app.base.Mapper

import app.util2.ScheduleUtils

class OtpMapper : Mapper<OtpResponse, Otp>() {
    @Throws(MissingFieldsException::class)
    override fun map(item: OtpResponse): Otp {
        val missingFields = arrayListOf<String>()

        if (item.otpId == null) {
            missingFields.add("otpId")
        }
        if (item.expiredAt == null) {
            missingFields.add("expiredAt")
        }
        if (item.expiredIn == null) {
            missingFields.add("expiredIn")
        }
        if (item.cooldownIn == null) {
            missingFields.add("cooldownIn")
        }

        // Names are added in check order, so a response lacking expiredIn and cooldownIn throws
        // with ["expiredIn", "cooldownIn"].
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // The expiry text is parsed with the quoted-Z pattern. The email field is never checked,
        // so it can reach Otp as null.
        return Otp(
            otpId = item.otpId!!,
            expiredAt = ScheduleUtils.parseDate(item.expiredAt!!, "yyyy-MM-dd'T'HH:mm:ss'Z'"),
            expiredIn = item.expiredIn!!,
            cooldownIn = item.cooldownIn!!,
            email = item.email,
        )
    }
}
