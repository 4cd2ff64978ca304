/*
 * Reads an OTP from TOKEN, a PhoneNumber and a password from the input map and returns the
 * repository's updatePhoneNumber Completable for them.
 */
package app.auth2

import app.authentication.AuthRepository
import io.reactivex.Completable
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import error.handler.ErrorHandlingCompletable
import app.usecase.SingleUseCase

class UpdatePhoneNumber(
  private val authenticationRepository: AuthRepository,
  errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

  override fun buildSingle(data: Map<String, Any?>): Completable {
    // All three casts are non-null, so any missing entry throws before the repository is called.
    val otp = data["TOKEN"] as String
    val phoneNumber = data["PHONE_NUMBER"] as PhoneNumber
    val password = data["PASSWORD"] as String

    return authenticationRepository.updatePhoneNumber(otp, phoneNumber, password)
  }
}
