/*
 * Collects an OTP, name, phone number, email, OS and app version from the input map and returns
 * the repository's registerWithOtp Single, which yields an AccessToken paired with a Long.
 */
package app.auth2

import app.authentication.AuthRepository
import io.reactivex.Single
import com.quavivik.services.consumer.domain.authentication.entity.AccessToken
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import error.handler.ErrorHandlingSingle
import kotlin.Pair
import app.usecase.TypedSingleUseCase

class RegisterWithEmail(
  private val authenticationRepository: AuthRepository,
  errorTransformer: ErrorHandlingSingle<Pair<AccessToken, Long>>
) : TypedSingleUseCase<Pair<AccessToken, Long>>(errorTransformer) {

  override fun buildSingle(data: Map<String, Any?>): Single<Pair<AccessToken, Long>> {
    // All six keys are required, so any missing one throws here. EMAIL takes the place of
    // PASSWORD.
    val otp = data["TOKEN"] as String
    val name = data["NAME"] as String
    val phoneNumber = data["PHONE_NUMBER"] as PhoneNumber
    val email = data["EMAIL"] as String
    val os = data["OS"] as String
    val appVersion = data["APP_VERSION"] as String

    // Five of the six arguments are Strings, so a swap still compiles; the order must stay otp,
    // name, phoneNumber, email, os, appVersion.
    return authenticationRepository.registerWithOtp(otp, name, phoneNumber, email, os, appVersion)
  }
}
