/*
 * Reads a phone number, an OTP type, a messaging type and an optional email from the input map and
 * returns the repository's requestOtp Single of an Otp.
 */
package app.auth2

import app.authentication.AuthRepository
import io.reactivex.Single
import com.quavivik.services.consumer.domain.authentication.MessagingType
import com.quavivik.services.consumer.domain.authentication.OtpType
import com.quavivik.services.consumer.domain.authentication.entity.Otp
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import error.handler.ErrorHandlingSingle
import app.usecase.TypedSingleUseCase

class ResendOtp(
  private val authenticationRepository: AuthRepository,
  errorTransformer: ErrorHandlingSingle<Otp>
) : TypedSingleUseCase<Otp>(errorTransformer) {

  override fun buildSingle(data: Map<String, Any?>): Single<Otp> {
    val phoneNumber = data["PHONE_NUMBER"] as PhoneNumber
    val otpType = data["OTP_TYPE"] as OtpType
    val messagingType = data["MESSAGING_TYPE"] as MessagingType
    // A missing EMAIL becomes null, which the call passes second, ahead of otpType and
    // messagingType; the other keys are cast non-null and throw if absent.
    val email = data["EMAIL"] as String?

    return authenticationRepository.requestOtp(phoneNumber, email, otpType, messagingType)
  }
}
