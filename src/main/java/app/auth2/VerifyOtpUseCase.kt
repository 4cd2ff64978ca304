/*
 * Verifies an OTP through the repository and emits an AccessToken; the OTP id and number come from
 * setOtp, not from the data map.
 */
package app.auth2

import app.authentication.AuthRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.authentication.entity.AccessToken
import error.handler.ErrorHandlingSingle

class VerifyOtpUseCase(
    private val authenticationRepository: AuthRepository,
    errorTransformer: ErrorHandlingSingle<AccessToken>
) : TypedSingleUseCase<AccessToken>(errorTransformer) {

    private var otpId: String = ""
    private var otpNumber: String = ""

    fun setOtp(otpId: String, otpNumber: String) {
        this.otpId = otpId
        this.otpNumber = otpNumber
    }

    /**
     * The fields are read when buildSingle runs, so setOtp must be called first, and each build
     * uses the latest pair set.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<AccessToken> =
        authenticationRepository.verifyOtp(otpId, otpNumber)
}
