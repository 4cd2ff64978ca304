/*
 * Logs out through the auth repository and completes when that Completable completes; nothing from
 * the data map is used.
 */
package app.auth2

import app.authentication.AuthRepository
import app.usecase.SingleUseCase
import io.reactivex.Completable
import error.handler.ErrorHandlingCompletable

class LogoutUseCase(
    private val authenticationRepository: AuthRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Completable {
        return authenticationRepository.logout()
    }
}
