/*
 * Ignores its input map and returns the repository's getSessionToken Single as is; the String
 * error transformer is only handed to TypedSingleUseCase.
 */
package app.auth2

import app.authentication.AuthRepository
import io.reactivex.Single
import error.handler.ErrorHandlingSingle
import app.usecase.TypedSingleUseCase

class GetSavedToken(
  private val authenticationRepository: AuthRepository,
  errorTransformer: ErrorHandlingSingle<String>
) : TypedSingleUseCase<String>(errorTransformer) {

  override fun buildSingle(data: Map<String, Any?>): Single<String> {
    return authenticationRepository.getSessionToken()
  }
}
