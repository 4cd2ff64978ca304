package app.auth2

import app.authentication.AuthRepository
import app.usecase.TypedSingleUseCase
import c10.w_2
import error.handler.ErrorHandlingSingle
import login.CheckForceLogin

class GetAuthenticationUseCase(
    private val authenticationRepository: AuthRepository,
    errorTransformer: ErrorHandlingSingle<CheckForceLogin>
) : TypedSingleUseCase<CheckForceLogin>(errorTransformer) {

    /**
     * The data map is ignored; the result comes straight from getUserProfile.
     */
    override fun buildSingle(data: Map<String, Any?>): w_2<CheckForceLogin> = authenticationRepository.getUserProfile()
}
