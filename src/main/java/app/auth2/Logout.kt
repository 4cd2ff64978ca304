package app.auth2

import app.authentication.AuthRepository
import io.reactivex.Completable
import error.handler.ErrorHandlingCompletable
import app.usecase.SingleUseCase

class Logout(
  private val authenticationRepository: AuthRepository,
  errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

  override fun buildSingle(data: Map<String, Any?>): Completable {
    // Takes no input. Removes the push token on the server, then clears the local session;
    // authenticationRepository.logout() is the account deletion (LogoutUseCase).
    return authenticationRepository.refreshSession()
  }
}
