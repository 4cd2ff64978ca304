/*
 * Looks up the EMAIL entry and returns the repository's checkEmailAvailable Single for it.
 */
package app.auth2

import app.authentication.AuthRepository
import io.reactivex.Single
import error.handler.ErrorHandlingSingle
import app.usecase.TypedSingleUseCase

class CheckEmailAvailability(
  private val authenticationRepository: AuthRepository,
  errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {

  override fun buildSingle(data: Map<String, Any?>): Single<Boolean> {
    // A missing or non-String EMAIL throws here, before the repository is called.
    val email = data["EMAIL"] as String

    return authenticationRepository.checkEmailAvailable(email)
  }
}
