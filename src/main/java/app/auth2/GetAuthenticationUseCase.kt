/*
 * Emits the CheckForceLogin value returned by the repository's getUserProfile call, ignoring the
 * data map.
 */
package app.auth2

import app.authentication.AuthRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle
import login.CheckForceLogin

class GetAuthenticationUseCase(
    private val authenticationRepository: AuthRepository,
    errorTransformer: ErrorHandlingSingle<CheckForceLogin>
) : TypedSingleUseCase<CheckForceLogin>(errorTransformer) {

    /**
     * No keys are read, so an empty map works here.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<CheckForceLogin> = authenticationRepository.getUserProfile()
}
