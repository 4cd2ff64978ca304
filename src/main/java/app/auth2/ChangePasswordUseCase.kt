/*
 * Changes the password through the auth repository, reading the current and new passwords from the
 * data map.
 */
package app.auth2

import app.authentication.AuthRepository
import app.usecase.SingleUseCase
import io.reactivex.Completable
import error.handler.ErrorHandlingCompletable

class ChangePasswordUseCase(
    private val authenticationRepository: AuthRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {
    /**
     * Both casts run when buildSingle is called, so a missing or non-String key throws before
     * anything subscribes.
     */
    override fun buildSingle(data: Map<String, Any?>): Completable =
        authenticationRepository.changePassword(
            currentPassword = data["CURRENT_PASSWORD"] as String,
            password = data["PASSWORD"] as String
        )
}
