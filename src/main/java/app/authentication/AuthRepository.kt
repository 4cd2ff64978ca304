package app.authentication

import c10.a_2
import c10.w_2
import com.quavivik.services.consumer.domain.authentication.MessagingType
import com.quavivik.services.consumer.domain.authentication.OtpType
import com.quavivik.services.consumer.domain.authentication.PinRequestType
import com.quavivik.services.consumer.domain.authentication.entity.AccessToken
import com.quavivik.services.consumer.domain.authentication.entity.Otp
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import login.CheckForceLogin

import kotlin.Pair

/**
 * Session, PIN, OTP, registration and profile calls; each returns w_2 or a_2.
 */
interface AuthRepository {

    fun isLoggedIn(): w_2<Boolean>

    fun setForceLogin(isForceLogin: Boolean): a_2

    fun isPhoneRegistered(phoneNumber: String): w_2<Boolean>

    fun getUserProfile(): w_2<CheckForceLogin>

    fun checkEmailAvailable(email: String): w_2<Boolean>

    fun hasPin(pinRequestType: PinRequestType): w_2<Boolean>

    fun checkPin(pinNumber: String): w_2<Boolean>

    /**
     * The PIN is passed twice, as pinNumber and pinNumberConfirm, with a token and the request
     * type.
     */
    fun submitPin(
        token: String,
        pinNumber: String,
        pinNumberConfirm: String,
        pinRequestType: PinRequestType
    ): w_2<Boolean>

    fun verifyPin(pinNumber: String): w_2<Boolean>

    /**
     * Like submitPin, but without a PinRequestType.
     */
    fun changePin(
        token: String,
        pinNumber: String,
        pinNumberConfirm: String
    ): w_2<Boolean>

    fun isFirstLogin(): w_2<Boolean>

    fun changePassword(currentPassword: String, password: String): a_2

    fun setBadgeVisibility(showBadge: Boolean): a_2

    fun updateBadgeVisibility(showBadge: Boolean): a_2

    fun updateAppInfo(token: String, os: String, appVersion: String): a_2

    /**
     * Returns an AccessToken paired with a Long; registerWithOtp returns the same pair but takes
     * an email instead of a password.
     */
    fun registerWithPassword(
        token: String,
        fullName: String,
        phoneNumber: PhoneNumber,
        password: String,
        os: String,
        appVersion: String
    ): w_2<Pair<AccessToken, Long>>

    /**
     * requestOtp and resendOtp take identical arguments; email may be null for both.
     */
    fun requestOtp(
        phoneNumber: PhoneNumber,
        email: String?,
        otpType: OtpType,
        messagingType: MessagingType
    ): w_2<Otp>

    fun resendOtp(
        phoneNumber: PhoneNumber,
        email: String?,
        otpType: OtpType,
        messagingType: MessagingType
    ): w_2<Otp>

    fun isVerified(): w_2<Boolean>

    fun getDeviceId(): w_2<String>

    fun unlinkDevice(device: String, token: String): a_2

    fun verifyOtp(otpId: String, otpNumber: String): w_2<AccessToken>

    fun registerWithOtp(
        token: String,
        fullName: String,
        phoneNumber: PhoneNumber,
        email: String,
        os: String,
        appVersion: String
    ): w_2<Pair<AccessToken, Long>>

    fun loginWithPassword(phoneNumber: PhoneNumber, password: String): a_2

    /**
     * tokenReactivate may be null; loginWithPassword takes no token at all.
     */
    fun login(
        phoneNumber: PhoneNumber,
        password: String,
        tokenReactivate: String?
    ): a_2

    fun getSessionToken(): w_2<String>

    fun refreshSession(): a_2

    fun clearSession(): a_2

    fun logout(): a_2

    /**
     * Needs both a token and a separate beforeMobileChangeToken.
     */
    fun changeMobileNumber(
        token: String,
        phoneNumber: PhoneNumber,
        beforeMobileChangeToken: String
    ): a_2

    fun revokeToken(token: String): a_2

    fun validateReferralCode(referralCode: String): w_2<Boolean>

    fun updatePhoneNumber(
        token: String,
        phoneNumber: PhoneNumber,
        password: String
    ): a_2
}
