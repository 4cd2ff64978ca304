/*
 * Stores the force-login flag through the auth repository and completes when the repository's
 * Completable does.
 */
package app.auth2

import app.authentication.AuthRepository
import app.usecase.SingleUseCase
import io.reactivex.Completable
import error.handler.ErrorHandlingCompletable

class ForceLoginUseCase(
    private val authenticationRepository: AuthRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

    /**
     * FORCE_LOGIN must be a non-null Boolean; a missing key fails the cast.
     */
    override fun buildSingle(data: Map<String, Any?>): Completable =
        authenticationRepository.setForceLogin(data["FORCE_LOGIN"] as Boolean)
}
