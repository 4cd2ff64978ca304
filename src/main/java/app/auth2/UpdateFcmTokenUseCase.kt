/*
 * Fetches the stored device ID and compares it with the new token. If they differ, it sends the
 * token with the OS and app version, then calls revokeToken with that same token; otherwise it
 * completes at once.
 */
package app.auth2

import app.authentication.AuthRepository
import app.usecase.SingleUseCase
import io.reactivex.Completable
import error.handler.ErrorHandlingCompletable

class UpdateFcmTokenUseCase(
    private val authenticationRepository: AuthRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Completable {
        // All three casts run eagerly, before getDeviceId is subscribed, so a missing key throws
        // here.
        val token = data["TOKEN"] as String
        val os = data["OS"] as String
        val appVersion = data["APP_VERSION"] as String

        // Only update and revoke when the stored token differs from the new one
        return authenticationRepository.getDeviceId().flatMapCompletable { fcmToken ->
            if (token != fcmToken) {
                // andThen starts revokeToken only after updateAppInfo completes and skips it if
                // the update fails; for example, a stored "a" and a new "b" trigger both calls.
                authenticationRepository.let {
                    it.updateAppInfo(token, os, appVersion)
                        .andThen(it.revokeToken(token))
                }
            } else {
                Completable.complete()
            }
        }
    }
}
