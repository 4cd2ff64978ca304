/*
 * Declares the reactive contract for account access: session state, PIN setup and checks, OTP
 * request and verification, registration, login and logout, and changes to password, phone number
 * and device. Calls that yield data return an RxJava Single, and calls that only succeed or fail
 * return a Completable. Nothing runs until a caller subscribes, and errors travel down the stream
 * rather than being thrown at the call site. Both registration calls deliver a Pair of an
 * AccessToken and a Long.
 */
package app.authentication

import io.reactivex.Completable
import io.reactivex.Single
import com.quavivik.services.consumer.domain.authentication.MessagingType
import com.quavivik.services.consumer.domain.authentication.OtpType
import com.quavivik.services.consumer.domain.authentication.PinRequestType
import com.quavivik.services.consumer.domain.authentication.entity.AccessToken
import com.quavivik.services.consumer.domain.authentication.entity.Otp
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import login.CheckForceLogin

import kotlin.Pair

/**
 * Session, PIN, OTP, registration and profile calls; each returns Single or Completable.
 */
interface AuthRepository {

    fun isLoggedIn(): Single<Boolean>

    fun setForceLogin(isForceLogin: Boolean): Completable

    fun isPhoneRegistered(phoneNumber: String): Single<Boolean>

    fun getUserProfile(): Single<CheckForceLogin>

    fun checkEmailAvailable(email: String): Single<Boolean>

    fun hasPin(pinRequestType: PinRequestType): Single<Boolean>

    fun checkPin(pinNumber: String): Single<Boolean>

    /**
     * Takes the PIN and its confirmation as separate strings; unlike changePin it also takes a
     * PinRequestType, the same type that hasPin is queried with.
     */
    fun submitPin(
        token: String,
        pinNumber: String,
        pinNumberConfirm: String,
        pinRequestType: PinRequestType
    ): Single<Boolean>

    fun verifyPin(pinNumber: String): Single<Boolean>

    fun changePin(
        token: String,
        pinNumber: String,
        pinNumberConfirm: String
    ): Single<Boolean>

    fun isFirstLogin(): Single<Boolean>

    fun changePassword(currentPassword: String, password: String): Completable

    /**
     * setBadgeVisibility and updateBadgeVisibility take the same Boolean and both complete without
     * a value.
     */
    fun setBadgeVisibility(showBadge: Boolean): Completable

    fun updateBadgeVisibility(showBadge: Boolean): Completable

    fun updateAppInfo(token: String, os: String, appVersion: String): Completable

    /**
     * Differs from registerWithOtp only in taking a password where that call takes an email; the
     * other five arguments and the Pair result are the same.
     */
    fun registerWithPassword(
        token: String,
        fullName: String,
        phoneNumber: PhoneNumber,
        password: String,
        os: String,
        appVersion: String
    ): Single<Pair<AccessToken, Long>>

    /**
     * The email is nullable, so an OTP can be requested with a phone number alone; resendOtp takes
     * the same four arguments and also yields an Otp.
     */
    fun requestOtp(
        phoneNumber: PhoneNumber,
        email: String?,
        otpType: OtpType,
        messagingType: MessagingType
    ): Single<Otp>

    fun resendOtp(
        phoneNumber: PhoneNumber,
        email: String?,
        otpType: OtpType,
        messagingType: MessagingType
    ): Single<Otp>

    fun isVerified(): Single<Boolean>

    fun getDeviceId(): Single<String>

    fun unlinkDevice(device: String, token: String): Completable

    fun verifyOtp(otpId: String, otpNumber: String): Single<AccessToken>

    fun registerWithOtp(
        token: String,
        fullName: String,
        phoneNumber: PhoneNumber,
        email: String,
        os: String,
        appVersion: String
    ): Single<Pair<AccessToken, Long>>

    fun loginWithPassword(phoneNumber: PhoneNumber, password: String): Completable

    /**
     * tokenReactivate is nullable, so a caller can log in without it; loginWithPassword takes only
     * the phone number and password.
     */
    fun login(
        phoneNumber: PhoneNumber,
        password: String,
        tokenReactivate: String?
    ): Completable

    fun getSessionToken(): Single<String>

    fun refreshSession(): Completable

    fun clearSession(): Completable

    fun logout(): Completable

    fun changeMobileNumber(
        token: String,
        phoneNumber: PhoneNumber,
        beforeMobileChangeToken: String
    ): Completable

    fun revokeToken(token: String): Completable

    fun validateReferralCode(referralCode: String): Single<Boolean>

    fun updatePhoneNumber(
        token: String,
        phoneNumber: PhoneNumber,
        password: String
    ): Completable
}
