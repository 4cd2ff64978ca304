/*
 * Reads a PhoneNumber and a password from the input map and returns the repository's
 * loginWithPassword Completable for them.
 */
package app.auth2

import app.authentication.AuthRepository
import io.reactivex.Completable
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import error.handler.ErrorHandlingCompletable
import app.usecase.SingleUseCase

class LoginByPhone(
  private val authenticationRepository: AuthRepository,
  errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

  override fun buildSingle(data: Map<String, Any?>): Completable {
    // Both casts are non-null, so a missing or mistyped entry throws before the repository is
    // called.
    val phoneNumber = data["PHONE_NUMBER"] as PhoneNumber
    val password = data["PASSWORD"] as String

    return authenticationRepository.loginWithPassword(phoneNumber, password)
  }
}
