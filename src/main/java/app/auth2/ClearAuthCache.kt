/*
 * Ignores its input map and returns the repository's clearSession Completable; errorTransformer is
 * passed straight to the SingleUseCase constructor.
 */
package app.auth2

import app.authentication.AuthRepository
import io.reactivex.Completable
import error.handler.ErrorHandlingCompletable
import app.usecase.SingleUseCase

class ClearAuthCache(
  private val authenticationRepository: AuthRepository,
  errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

  override fun buildSingle(data: Map<String, Any?>): Completable {
    return authenticationRepository.clearSession()
  }
}
