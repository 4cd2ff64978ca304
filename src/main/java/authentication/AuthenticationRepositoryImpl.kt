/*
 * Implements the authentication repository by sending each request through one of several
 * AuthenticationApi instances and adapting the reply into an Rx Single or Completable. Replies
 * pass through the injected mappers, and side effects go to PreferenceStore, such as the access
 * token, PIN, phone number and flags. After a successful login-style call, the stored token is
 * replaced, the Room database is cleared and a timestamp is saved. Many Completable methods drop
 * the response body with flatMapCompletable, so the caller sees only success or error. Methods
 * backed only by preferences wrap their read or write in Single.just or Completable.fromCallable.
 */
package authentication

import app.util.orZero
import io.reactivex.Completable
import io.reactivex.Single
import com.quavivik.services.consumer.data.RoomDatabase
import com.quavivik.services.consumer.data.authentication.entity.ChangePasswordRequest
import com.quavivik.services.consumer.data.authentication.entity.CreatePinRequest
import com.quavivik.services.consumer.data.authentication.entity.IsEmailExistRequest
import com.quavivik.services.consumer.data.authentication.entity.LoginRequest
import com.quavivik.services.consumer.data.authentication.entity.LoginWithGoogleRequest
import com.quavivik.services.consumer.data.authentication.entity.OtpRequest
import com.quavivik.services.consumer.data.authentication.entity.RegisterReferralCodeRequest
import com.quavivik.services.consumer.data.authentication.entity.RegisterRequest
import com.quavivik.services.consumer.data.authentication.entity.RegisterWithGoogleRequest
import com.quavivik.services.consumer.data.authentication.entity.ResetPasswordRequest
import com.quavivik.services.consumer.data.authentication.entity.SendFcmTokenRequest
import com.quavivik.services.consumer.data.authentication.entity.UpdatePinRequest
import com.quavivik.services.consumer.data.authentication.entity.ValidatePinRequest
import com.quavivik.services.consumer.data.common.entity.RefreshTokenRequest
import com.quavivik.services.consumer.domain.authentication.MessagingType
import com.quavivik.services.consumer.domain.authentication.OtpType
import com.quavivik.services.consumer.domain.authentication.PinRequestType
import com.quavivik.services.consumer.domain.authentication.entity.AccessToken
import com.quavivik.services.consumer.domain.authentication.entity.Otp
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.view.common.extensions.getPrefixBeforeDash
import login.CheckForceLogin
import app.factory2.AccessTokenMapper
import app.factory2.ForceLoginMapper
import app.factory2.OtpMapper
import app.factory2.RegisterMapper
import app.preferences.PreferenceStore
import app.authentication.AuthRepository
import app.di.service.AuthenticationApi
import app.di.service.AuthenticationHelper
import java.util.Date

/**
 * The api, apiV2, apiV3 and apiV5 fields share one interface type, so the field each method calls
 * decides which endpoint instance serves it; swapping them compiles silently but changes where
 * requests go.
 */
class AuthenticationRepositoryImpl(
  private val database: RoomDatabase,
  private val api: AuthenticationApi,
  private val apiV2: AuthenticationApi,
  private val apiV3: AuthenticationApi,
  private val apiV4: AuthenticationApi,
  private val apiV5: AuthenticationApi,
  private val preference: PreferenceStore,
  private val otpMapper: OtpMapper,
  private val accessTokenMapper: AccessTokenMapper,
  private val checkForceLoginMapper: ForceLoginMapper,
  private val authenticationHelper: AuthenticationHelper,
  private val registerResponseMapper: RegisterMapper,
) : AuthRepository {
  /**
   * Sends device and token as a LoginWithGoogleRequest to apiV2, maps the reply to an AccessToken
   * and saves it. It then wipes local data and stamps the time, discarding the value.
   */
  override fun unlinkDevice(
    device: String,
    token: String
  ): Completable =
    apiV2.loginWithGoogle(LoginWithGoogleRequest(device, token))
      .map { accessTokenMapper.map(it) }
      .map { preference.saveAccessToken(it) }
      .doOnSuccess {
        // Runs only after the response is mapped and the token is saved; an API or mapping error
        // skips both the wipe and the timestamp.
        database.clearAllDataAsync()
        preference.setTimestamp(Date())
      }
      .flatMapCompletable { Completable.complete() }

  /**
   * doOnSuccess fires for any successful response, whatever the boolean; if the server answers
   * isSuccess = false, the Single emits false and the PIN is still saved locally.
   */
  override fun verifyPin(pinNumber: String): Single<Boolean> =
    api.validatePin(ValidatePinRequest(pinNumber))
      .map { it.isSuccess }
      .doOnSuccess {
        preference.setPin(pin = pinNumber)
      }

  override fun validateReferralCode(referralCode: String): Single<Boolean> =
    api.registerReferralCode(registerReferralCodeRequest = RegisterReferralCodeRequest(referralCode))
      .map { it.isSuccess }

  /**
   * Single.just reads the preference when this method is called, not at subscription, so a Single
   * kept and re-subscribed later replays the old value.
   */
  override fun getSessionToken(): Single<String> =
    Single.just(preference.getFcmToken())

  /**
   * Not part of AuthRepository; refreshSession chains it before local logout.
   */
  fun deleteFcmToken(): Completable =
    api.removeFcmToken()
      .flatMapCompletable { Completable.complete() }

  /**
   * Unlike login, the reply is neither mapped nor stored and tokenReactivate is fixed to null, so
   * no access token or database change results.
   */
  override fun loginWithPassword(
    phoneNumber: PhoneNumber,
    password: String
  ): Completable =
    apiV3.login(
      LoginRequest(
        phoneNumber = phoneNumber.internationalNumber,
        password = password,
        role = CUSTOMER,
        tokenReactivate = null,
      ),
    ).flatMapCompletable { Completable.complete() }

  override fun checkEmailAvailable(email: String): Single<Boolean> =
    api.checkEmailExist(IsEmailExistRequest(email))
      .map { it.isExist }

  /**
   * The new number is written to preferences only after apiV2 succeeds; on error the stored number
   * stays unchanged.
   */
  override fun changeMobileNumber(
    token: String,
    phoneNumber: PhoneNumber,
    beforeMobileChangeToken: String
  ): Completable =
    apiV2.updatePhoneNumber(
      token = token,
      phone_number = phoneNumber.internationalNumber,
      beforeMobileChangeToken = beforeMobileChangeToken
    ).doOnSuccess {
      preference.setPhoneNumber(phoneNumber)
    }.flatMapCompletable { Completable.complete() }

  /**
   * fromCallable defers the write until subscription, so calling this without subscribing stores
   * nothing.
   */
  override fun revokeToken(token: String): Completable =
    Completable.fromCallable {
      preference.setAuthToken(token)
    }

  override fun getUserProfile(): Single<CheckForceLogin> =
    api.checkForceLogin().map(checkForceLoginMapper::map)

  /**
   * andThen subscribes the helper logout only after deleteAccount completes, so a failed API call
   * leaves local session state untouched.
   */
  override fun logout(): Completable =
    api.deleteAccount()
      .flatMapCompletable { Completable.complete() }
      .andThen(io.reactivex.CompletableSource {
        authenticationHelper.logout()
        it.onComplete()
      })

  /**
   * The emitted value is the isSuccess flag of the account-deletion availability check.
   */
  override fun isLoggedIn(): Single<Boolean> =
    api.checkAccountDeletionAvailability()
      .map { it.isSuccess }

  override fun isPhoneRegistered(phoneNumber: String): Single<Boolean> =
    api.checkUsernameAvailability(phoneNumber = phoneNumber)
      .map { it.login }

  /**
   * Same ordering as logout: removeFcmToken must succeed before authenticationHelper.logout runs.
   */
  override fun refreshSession(): Completable =
    deleteFcmToken()
      .andThen(io.reactivex.CompletableSource {
        authenticationHelper.logout()
        it.onComplete()
      })

  /**
   * Sends the enum's value as requestType and emits isSuccess from the reply.
   */
  override fun hasPin(pinRequestType: PinRequestType): Single<Boolean> =
    api.checkPin(requestType = pinRequestType.value)
      .map { it.isSuccess }

  /**
   * As in verifyPin, the PIN is saved on every successful response, including one whose isSuccess
   * is false.
   */
  override fun submitPin(
    token: String,
    pinNumber: String,
    pinNumberConfirm: String,
    pinRequestType: PinRequestType
  ): Single<Boolean> =
    api.updatePin(
      updatePinRequest = UpdatePinRequest(
        token = token,
        pinNumber = pinNumber,
        pinNumberConfirm = pinNumberConfirm,
        requestType = pinRequestType.value,
      ),
    ).map { it.isSuccess }
      .doOnSuccess {
        preference.setPin(pin = pinNumber)
      }

  override fun isFirstLogin(): Single<Boolean> =
    Single.just(preference.isFirstTime())

  /**
   * Emits the isRated preference, read eagerly at call time.
   */
  override fun isVerified(): Single<Boolean> = Single.just(preference.isRated())

  /**
   * The mapped AccessToken is returned but not saved; storing it is left to the subscriber.
   */
  override fun verifyOtp(otpId: String, otpNumber: String): Single<AccessToken> =
    api.exchangeOtp(otpId, otpNumber).map(accessTokenMapper::map)

  override fun getDeviceId(): Single<String> =
    Single.fromCallable {
      preference.getDeviceName()
    }

  /**
   * Same pipeline as unlinkDevice but on apiV3 login; tokenReactivate may be null and is passed
   * through unchanged.
   */
  override fun login(phoneNumber: PhoneNumber, password: String, tokenReactivate: String?): Completable =
    apiV3.login(
      loginRequest = LoginRequest(
        phoneNumber = phoneNumber.internationalNumber,
        password = password,
        role = CUSTOMER,
        tokenReactivate = tokenReactivate
      )
    ).map(accessTokenMapper::map)
      .map { preference.saveAccessToken(it) }
      .doOnSuccess {
        database.clearAllDataAsync()
        preference.setTimestamp(Date())
      }
      .flatMapCompletable { Completable.complete() }

  /**
   * Posts a RegisterWithGoogleRequest to apiV3 and pairs the mapped AccessToken with the account
   * id; orZero turns a missing id into 0. The token is not saved here.
   */
  override fun registerWithOtp(
    token: String,
    fullName: String,
    phoneNumber: PhoneNumber,
    email: String,
    os: String,
    appVersion: String
  ): Single<Pair<AccessToken, Long>> =
    apiV3.registerWithGoogle(
      registerWithGoogleRequest = RegisterWithGoogleRequest(
        token = token,
        fullName = fullName,
        phoneNumber = phoneNumber.internationalNumber,
        email = email,
        os = os,
        appVersion = appVersion
      )
    ).map {
      Pair(
        registerResponseMapper.map(it),
        it.accountId.orZero()
      )
    }

  /**
   * Uses api.requestGeneralOtp; resendOtp builds the identical request but calls apiV2.requestOtp.
   */
  override fun requestOtp(
    phoneNumber: PhoneNumber,
    email: String?,
    otpType: OtpType,
    messagingType: MessagingType
  ): Single<Otp> = api.requestGeneralOtp(
    otpRequest = OtpRequest(
      phoneNumber = phoneNumber.internationalNumber,
      otpType = otpType.value,
      role = CUSTOMER,
      messagingType = messagingType.value,
      email = email
    )
  ).map {
    // The mapper result is mutated with apply so the emitted Otp carries the caller's otpType
    // whatever the mapper set.
    otpMapper.map(it)
      .apply {
        this.otpType = otpType
      }
  }

  override fun clearSession(): Completable {
    // Without a stored access token, no refresh is attempted and Completable.complete() is returned.
    val refreshTokenRequest = preference.getAccessToken() ?: return Completable.complete()
    // The stored device name is what fills the fcmToken field of the refresh request.
    val deviceId = preference.getDeviceName()
    val request = RefreshTokenRequest(
      refreshToken = refreshTokenRequest.refreshToken,
      fcmToken = deviceId,
      os = ANDROID,
      appVersion = "2.81.0".getPrefixBeforeDash()
    )
    // The old token value goes in as oldToken, the stored refresh token in the body; the reply
    // replaces the stored access token, and an error leaves the old one in place.
    return apiV2.refreshToken(
      oldToken = refreshTokenRequest.tokenValue,
      refreshTokenRequest = request
    ).map(accessTokenMapper::map)
      .map { preference.saveAccessToken(it) }
      .flatMapCompletable { Completable.complete() }
  }

  /**
   * Writes the guest-mode preference on subscription.
   */
  override fun setBadgeVisibility(showBadge: Boolean): Completable =
    Completable.fromCallable {
      preference.setGuestMode(showBadge = showBadge)
    }

  override fun setForceLogin(isForceLogin: Boolean): Completable =
    Completable.fromCallable {
      preference.setForceLogin(isForceLogin)
    }

  /**
   * password fills both password and passwordConfirmation, so the two always match; as with
   * registerWithOtp, the token is returned, not stored.
   */
  override fun registerWithPassword(
    token: String,
    fullName: String,
    phoneNumber: PhoneNumber,
    password: String,
    os: String,
    appVersion: String
  ): Single<Pair<AccessToken, Long>> =
    apiV5.register(
      request = RegisterRequest(
        token = token,
        fullName = fullName,
        phoneNumber = phoneNumber.internationalNumber,
        password = password,
        passwordConfirmation = password,
        os = os,
        appVersion = appVersion
      )
    ).map {
      Pair(
        registerResponseMapper.map(it),
        it.accountId.orZero()
      )
    }

  /**
   * Calls validateAppPin and, unlike verifyPin, stores nothing.
   */
  override fun checkPin(pinNumber: String): Single<Boolean> =
    api.validateAppPin(ValidatePinRequest(pinNumber = pinNumber))
      .map { it.isSuccess }

  override fun resendOtp(
    phoneNumber: PhoneNumber,
    email: String?,
    otpType: OtpType,
    messagingType: MessagingType
  ): Single<Otp> = apiV2.requestOtp(
    otpRequest = OtpRequest(
      phoneNumber = phoneNumber.internationalNumber,
      otpType = otpType.value,
      role = CUSTOMER,
      messagingType = messagingType.value,
      email = email
    )
  ).map {
    otpMapper.map(it)
      .apply {
        this.otpType = otpType
      }
  }

  /**
   * Calls createPin and on any successful reply stores the PIN and records the emitted flag as the
   * pin-set state; for isSuccess = false, the PIN is saved and pin-set becomes false.
   */
  override fun changePin(
    token: String,
    pinNumber: String,
    pinNumberConfirm: String
  ): Single<Boolean> =
    api.createPin(
      createPinRequest = CreatePinRequest(
        token = token,
        pinNumber = pinNumber,
        pinNumberConfirm = pinNumberConfirm
      )
    ).map {
      it.isSuccess
    }.doOnSuccess {
      preference.setPin(
        pin = pinNumber
      )
      preference.setPinSet(
        isPinSet = it
      )
    }

  /**
   * The new password is sent as its own confirmation.
   */
  override fun changePassword(currentPassword: String, password: String): Completable =
    api.changePassword(
      ChangePasswordRequest(
        passwordCurrent = currentPassword,
        password = password,
        passwordConfirmation = password,
      )
    )
      .flatMapCompletable { Completable.complete() }

  /**
   * Calls resetPassword with the phone number; unlike changeMobileNumber, no phone number is
   * written to preferences.
   */
  override fun updatePhoneNumber(token: String, phoneNumber: PhoneNumber, password: String): Completable =
    api.resetPassword(
      resetPasswordRequest = ResetPasswordRequest(
        token = token,
        phoneNumber = phoneNumber.internationalNumber,
        password = password,
        passwordConfirmation = password,
      )
    ).flatMapCompletable { Completable.complete() }

  /**
   * Sends token, os and version through sendFcmToken on apiV2 and drops the reply.
   */
  override fun updateAppInfo(token: String, os: String, appVersion: String): Completable =
    apiV2.sendFcmToken(
      SendFcmTokenRequest(
        token = token,
        os = os,
        appVersion = appVersion
      )
    ).flatMapCompletable { Completable.complete() }

  /**
   * Writes the showBadge flag through setLocationSet on subscription.
   */
  override fun updateBadgeVisibility(showBadge: Boolean): Completable =
    Completable.fromCallable {
      preference.setLocationSet(showBadge = showBadge)
    }

  /**
   * CUSTOMER is the role sent with login and OTP requests; ANDROID is the os value in the token
   * refresh request.
   */
  companion object {
    private const val CUSTOMER = "CUSTOMER"

    private const val ANDROID = "android"
  }
}
