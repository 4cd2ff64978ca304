/*
 * Sets profile badge visibility through the repository's setBadgeVisibility, using the
 * PROFILE_BADGE flag from the data map.
 */
package app.auth2

import app.authentication.AuthRepository
import app.usecase.SingleUseCase
import io.reactivex.Completable
import error.handler.ErrorHandlingCompletable

class SetProfileBadgeUseCase(
    private val authenticationRepository: AuthRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {
    /**
     * Uses the same PROFILE_BADGE key as SetProfileBadgeVisibilityUseCase but calls a different
     * repository method.
     */
    override fun buildSingle(data: Map<String, Any?>): Completable =
        authenticationRepository.setBadgeVisibility(
            showBadge = data["PROFILE_BADGE"] as Boolean
        )
}
