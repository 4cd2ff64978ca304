/*
 * Reads a phone number, a password and an optional TOKEN_REACTIVATE from the input map and returns
 * the repository's three-argument login Completable.
 */
package app.auth2

import app.authentication.AuthRepository
import io.reactivex.Completable
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import error.handler.ErrorHandlingCompletable
import app.usecase.SingleUseCase

class ReactivateAccountByPhone(
  private val authenticationRepository: AuthRepository,
  errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

  override fun buildSingle(data: Map<String, Any?>): Completable {
    val phoneNumber = data["PHONE_NUMBER"] as PhoneNumber
    val password = data["PASSWORD"] as String
    // The nullable cast lets a missing TOKEN_REACTIVATE pass through as null, while PHONE_NUMBER
    // and PASSWORD must be present.
    val reactivateToken = data["TOKEN_REACTIVATE"] as String?

    return authenticationRepository.login(phoneNumber, password, reactivateToken)
  }
}
