package app.auth2

import app.authentication.AuthRepository
import app.usecase.SingleUseCase
import c10.a_2
import error.handler.ErrorHandlingCompletable

class UpdateFcmTokenUseCase(
    private val authenticationRepository: AuthRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): a_2 {
        // All three keys must hold Strings; a failed cast throws before any repository call.
        val token = data["TOKEN"] as String
        val os = data["OS"] as String
        val appVersion = data["APP_VERSION"] as String
        val updater = this

        // Only update and revoke when the stored token differs from the new one
        val task = authenticationRepository.getDeviceId().l { fcmToken ->
            if (token != fcmToken) {
                updater.authenticationRepository.let {
                    // updateAppInfo is called before revokeToken, and both receive the new token.
                    it.updateAppInfo(token, os, appVersion)
                        .c(it.revokeToken(token))
                }
            } else {
                // The tokens match, so no repository method is called here.
                a_2.e()
            }
        }
        return task
    }
}
