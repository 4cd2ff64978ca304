/*
 * Ignores its input map and returns the repository's isFirstLogin Single unchanged; the Boolean
 * error transformer is only passed to TypedSingleUseCase.
 */
package app.auth2

import app.authentication.AuthRepository
import io.reactivex.Single
import error.handler.ErrorHandlingSingle
import app.usecase.TypedSingleUseCase

class HasPendingVerification(
  private val authenticationRepository: AuthRepository,
  errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {

  override fun buildSingle(data: Map<String, Any?>): Single<Boolean> {
    return authenticationRepository.isFirstLogin()
  }
}
