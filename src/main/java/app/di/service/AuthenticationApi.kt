/*
 * Declares the account and authentication HTTP endpoints as a Retrofit service: login,
 * registration, OTP, PIN, password, phone number, FCM token, force-login and account deletion.
 * Retrofit generates the implementation, and each method maps to exactly one request whose Single
 * emits the decoded response or an error. Methods take their input in one of three ways: as a
 * JSON-style body through the configured converter, as form fields, or as query or header values.
 * The interface holds no state, so any ordering between calls is left to callers.
 */
package app.di.service

import io.reactivex.Single

import com.quavivik.services.consumer.data.authentication.entity.AccessTokenResponse
import com.quavivik.services.consumer.data.authentication.entity.ChangePasswordRequest
import com.quavivik.services.consumer.data.authentication.entity.CheckForceLoginResponse
import com.quavivik.services.consumer.data.authentication.entity.CreatePinRequest
import com.quavivik.services.consumer.data.authentication.entity.IsEmailExistRequest
import com.quavivik.services.consumer.data.authentication.entity.IsEmailExistResponse
import com.quavivik.services.consumer.data.authentication.entity.LoginRequest
import com.quavivik.services.consumer.data.authentication.entity.LoginWithGoogleRequest
import com.quavivik.services.consumer.data.authentication.entity.OtpRequest
import com.quavivik.services.consumer.data.authentication.entity.OtpResponse
import com.quavivik.services.consumer.data.authentication.entity.RegisterReferralCodeRequest
import com.quavivik.services.consumer.data.authentication.entity.RegisterRequest
import com.quavivik.services.consumer.data.authentication.entity.RegisterResponse
import com.quavivik.services.consumer.data.authentication.entity.RegisterWithGoogleRequest
import com.quavivik.services.consumer.data.authentication.entity.ResetPasswordRequest
import com.quavivik.services.consumer.data.authentication.entity.SendFcmTokenRequest
import com.quavivik.services.consumer.data.authentication.entity.UpdatePinRequest
import com.quavivik.services.consumer.data.authentication.entity.UserCheckResponse
import com.quavivik.services.consumer.data.authentication.entity.ValidatePinRequest
import com.quavivik.services.consumer.data.common.entity.RefreshTokenRequest
import com.quavivik.services.consumer.data.common.entity.SuccessResponse

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit resolves them relative to the base URL path. Every
 * method returns Single, so the Retrofit instance needs a call adapter for that type or calls fail.
 */
interface AuthenticationApi {

    /**
     * The phone number travels in the URL query string, unlike the email check below, which sends
     * its value in a POST body.
     */
    @GET("account/auth/customer/username/check")
    fun checkUsernameAvailability(
        @Query("phone_number") phoneNumber: String
    ): Single<UserCheckResponse>

    @FormUrlEncoded
    @POST("account/auth/otp/exchange")
    fun exchangeOtp(
        @Field("otp_id") otpId: String,
        @Field("otp") otpNumber: String,
    ): Single<AccessTokenResponse>

    @POST("account/auth/password_reset")
    fun resetPassword(
        @Body resetPasswordRequest: ResetPasswordRequest
    ): Single<SuccessResponse>

    @POST("account/auth/customer/mail/register")
    fun registerWithGoogle(
        @Body registerWithGoogleRequest: RegisterWithGoogleRequest
    ): Single<RegisterResponse>

    /**
     * A POST with a body, although it only checks existence, while the phone check above uses GET.
     */
    @POST("account/auth/customer/email/check")
    fun checkEmailExist(
        @Body isEmailExistRequest: IsEmailExistRequest
    ): Single<IsEmailExistResponse>

    @POST("account/auth/customer/register")
    fun register(
        @Body request: RegisterRequest
    ): Single<RegisterResponse>

    /**
     * Same request type as validateAppPin below; the two differ only in path.
     */
    @POST("account/pin/validate")
    fun validatePin(
        @Body validatePinRequest: ValidatePinRequest
    ): Single<SuccessResponse>

    @POST("account/auth/otp/request")
    fun requestOtp(
        @Body otpRequest: OtpRequest
    ): Single<OtpResponse>

    /**
     * The only input is the request_type query value, and the result is reported through
     * SuccessResponse.
     */
    @GET("account/pin/check")
    fun checkPin(
        @Query("request_type") requestType: String,
    ): Single<SuccessResponse>

    @POST("account/auth/me/password")
    fun changePassword(
        @Body changePasswordRequest: ChangePasswordRequest
    ): Single<SuccessResponse>

    /**
     * Shares the path account/pin with createPin, which uses POST; here PUT selects the update.
     */
    @PUT("account/pin")
    fun updatePin(
        @Body updatePinRequest: UpdatePinRequest
    ): Single<SuccessResponse>

    @POST("account/pin/validate/app")
    fun validateAppPin(
        @Body validatePinRequest: ValidatePinRequest
    ): Single<SuccessResponse>

    @POST("account/auth/login")
    fun login(
        @Body loginRequest: LoginRequest
    ): Single<AccessTokenResponse>

    /**
     * All three fields are non-null Kotlin Strings, so each form field is always sent.
     */
    @FormUrlEncoded
    @POST("account/auth/me/phone_number")
    fun updatePhoneNumber(
        @Field("token") token: String,
        @Field("phone_number") phone_number: String,
        @Field("before_mobile_change_token") beforeMobileChangeToken: String
    ): Single<SuccessResponse>

    /**
     * Same request and response types as requestOtp, but the path has no auth segment.
     */
    @POST("account/otp/request")
    fun requestGeneralOtp(
        @Body otpRequest: OtpRequest
    ): Single<OtpResponse>

    @POST("account/auth/me/fcm")
    fun sendFcmToken(
        @Body sendFcmTokenRequest: SendFcmTokenRequest
    ): Single<SuccessResponse>

    @POST("account/customer/referral")
    fun registerReferralCode(
        @Body registerReferralCodeRequest: RegisterReferralCodeRequest
    ): Single<SuccessResponse>

    @POST("account/auth/mail/login")
    fun loginWithGoogle(
        @Body loginWithGoogleRequest: LoginWithGoogleRequest
    ): Single<AccessTokenResponse>

    @POST("account/pin")
    fun createPin(
        @Body createPinRequest: CreatePinRequest
    ): Single<SuccessResponse>

    /**
     * Same path as sendFcmToken, but uses DELETE and sends no body or parameters.
     */
    @DELETE("account/auth/me/fcm")
    fun removeFcmToken(): Single<SuccessResponse>

    /**
     * Retrofit sends oldToken as the Authorization header value exactly as given, so any scheme
     * prefix must already be part of the string.
     */
    @POST("account/auth/me/refresh_token")
    fun refreshToken(
        @Header("Authorization") oldToken: String,
        @Body refreshTokenRequest: RefreshTokenRequest
    ): Single<AccessTokenResponse>

    @GET("account/app/force_login/check")
    fun checkForceLogin(): Single<CheckForceLoginResponse>

    /**
     * POST with no body or parameters, so the request carries nothing from this method beyond the
     * path.
     */
    @POST("account/delete")
    fun deleteAccount(): Single<SuccessResponse>

    @GET("account/delete-availability")
    fun checkAccountDeletionAvailability(): Single<SuccessResponse>
}
