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
    // Takes no input; the map is ignored and the logout result passes straight through.
    return authenticationRepository.logout()
  }
}
