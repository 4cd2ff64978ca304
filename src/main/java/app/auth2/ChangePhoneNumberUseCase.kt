/*
 * Changes the mobile number through the auth repository, passing a token, the new PhoneNumber and
 * a token from before the change, all read from the data map.
 */
package app.auth2

import app.authentication.AuthRepository
import app.usecase.SingleUseCase
import io.reactivex.Completable
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import error.handler.ErrorHandlingCompletable

class ChangePhoneNumberUseCase(
    private val authenticationRepository: AuthRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {
    /**
     * PHONE_NUMBER must hold a PhoneNumber object, not a string.
     */
    override fun buildSingle(data: Map<String, Any?>): Completable =
        authenticationRepository.changeMobileNumber(
            token = data["TOKEN"] as String,
            phoneNumber = data["PHONE_NUMBER"] as PhoneNumber,
            beforeMobileChangeToken = data["BEFORE_MOBILE_CHANGE_TOKEN"] as String
        )
}
