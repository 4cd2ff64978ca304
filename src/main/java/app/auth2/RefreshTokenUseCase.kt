/*
 * Emits the Boolean from the repository's isLoggedIn call, ignoring the data map; nothing else is
 * done here.
 */
package app.auth2

import app.authentication.AuthRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class RefreshTokenUseCase(
    private val authenticationRepository: AuthRepository,
    errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<Boolean> = authenticationRepository.isLoggedIn()
}
