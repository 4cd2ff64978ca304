/*
 * Sends the PROFILE_BADGE flag to the repository's updateBadgeVisibility and completes when that
 * call completes.
 */
package app.auth2

import app.authentication.AuthRepository
import app.usecase.SingleUseCase
import io.reactivex.Completable
import error.handler.ErrorHandlingCompletable

class SetProfileBadgeVisibilityUseCase(
    private val authenticationRepository: AuthRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

    /**
     * Uses the same key and type as SetProfileBadgeUseCase; only the repository method differs.
     */
    override fun buildSingle(data: Map<String, Any?>): Completable =
        authenticationRepository.updateBadgeVisibility(
            showBadge = data["PROFILE_BADGE"] as Boolean
        )
}
