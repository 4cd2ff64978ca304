/*
 * Reads REFERRAL_CODE from the input map and returns the repository's validateReferralCode Boolean
 * Single for it.
 */
package app.auth2

import app.authentication.AuthRepository
import io.reactivex.Single
import error.handler.ErrorHandlingSingle
import app.usecase.TypedSingleUseCase

class ValidateReferralCode(
  private val authenticationRepository: AuthRepository,
  errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {

  override fun buildSingle(data: Map<String, Any?>): Single<Boolean> {
    // A missing or non-String code throws here, before any repository call.
    val referralCode = data["REFERRAL_CODE"] as String

    return authenticationRepository.validateReferralCode(referralCode)
  }
}
