/*
 * Turns a force-login check response into CheckForceLogin and rejects it with
 * MissingFieldsException when the isForceLogin flag is null.
 */
package app.factory2

import com.quavivik.services.consumer.data.authentication.entity.CheckForceLoginResponse
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException

import app.base.Mapper

import login.CheckForceLogin

class ForceLoginMapper : Mapper<CheckForceLoginResponse, CheckForceLogin>() {
    @Throws(MissingFieldsException::class)
    override fun map(item: CheckForceLoginResponse): CheckForceLogin {
        val missingFields = arrayListOf<String>()

        if (item.isForceLogin == null) {
            missingFields.add("isForceLogin")
        }

        // When this throws, the exception's list holds "isForceLogin" as its only entry, in the
        // same form the other mappers use.
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        return CheckForceLogin(
            isForceLogin = item.isForceLogin!!
        )
    }
}
