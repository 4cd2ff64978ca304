package app.auth2

import app.authentication.AuthRepository
import app.usecase.SingleUseCase
import c10.a_2
import error.handler.ErrorHandlingCompletable

class SetProfileBadgeUseCase(
    private val authenticationRepository: AuthRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {
    /**
     * PROFILE_BADGE must be a non-null Boolean; this calls setBadgeVisibility, not
     * updateBadgeVisibility.
     */
    override fun buildSingle(data: Map<String, Any?>): a_2 =
        authenticationRepository.setBadgeVisibility(
            isBadgeVisible = data["PROFILE_BADGE"] as Boolean
        )
}
