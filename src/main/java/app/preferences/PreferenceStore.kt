/*
 * Declares the app's reads and writes of stored preferences: tokens and session, account and
 * profile, launch, tour, tutorial and dialog flags, badges, draft and guest shipments, and cached
 * banner and image data. Many values come as setter and getter pairs under fixed names. Tours,
 * draft shipments, same-day terms approvals and user data removal take a key chosen by the caller
 * instead. Return types carry the contract: nullable getters may report that nothing is stored,
 * while non-null getters must produce a value even then.
 */
package app.preferences

import android.graphics.Bitmap
import app.session.UserSession
import com.quavivik.services.consumer.data.preference.entity.CurrentPopUpBanner
import com.quavivik.services.consumer.data.preference.entity.DraftShipmentData
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.domain.authentication.entity.AccessToken
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.GuestShipmentCreated
import java.util.Date

/**
 * Key-value store of the app's session, flags and cached values; PreferenceStorage keeps it in
 * SharedPreferences.
 */
interface PreferenceStore {

    fun setAccessToken(accessToken: String?)

    fun getAppVersion(): String?

    fun isFirstLaunch(): Boolean

    /**
     * The getter is nullable while setAuthToken takes no null, so a stored token cannot be cleared
     * through that setter.
     */
    fun getAuthToken(): String?

    fun setAuthToken(token: String)

    fun isOnboardingShown(): Boolean

    fun setPhoneNumber(phoneNumber: PhoneNumber)

    fun getFormWalkthroughShown(): Pair<Int, Int>?

    fun setFormWalkthroughShown(currentDate: Pair<Int, Int>)

    /**
     * Returns an AccessToken object, unlike setAccessToken, which takes a nullable string.
     * saveAccessToken is the call that takes the same type.
     */
    fun getAccessToken(): AccessToken?

    fun saveMessage(message: String)

    fun saveGuestShipment(guestShipmentCreated: GuestShipmentCreated)

    /**
     * The non-null list type means that when no guest shipments are stored, the result is an empty
     * list, not null.
     */
    fun getGuestShipments(): List<GuestShipmentCreated>

    fun getUserName(): String?

    fun clearAll()

    fun setBaseUrl(baseUrl: String)

    /**
     * Nullable, unlike getSessionId, getFcmToken, getDeviceName and getRefreshToken, which must
     * return a string even when nothing is stored.
     */
    fun getDeviceId(): String?

    fun setAppHasBeenOpenedBefore()

    fun setTourShown(key: String)

    fun appHasBeenOpenedBefore(): Boolean

    fun setShowCodNeedToKnowFalse()

    fun setPrivacyHasBeenAgreedBefore()

    fun setNeedToKnowDialogHasShown()

    fun saveProfile(fullname: String, email: String, city: Long, gender: String, birthDate: String)

    fun setShouldShowMainProduct(isShow: Boolean)

    fun saveAccessToken(accessToken: AccessToken)

    fun saveAccount(account: Account)

    fun getAccount(): Account?

    fun isLocationSet(): Boolean

    fun isShowBosspackAsMainProduct(): Boolean

    fun setLocationSet(showBadge: Boolean)

    fun setBadgeVisible(showBadge: Boolean)

    fun getShowBadge(): Boolean

    fun setClaimApprovalBadge(showBadge: Boolean)

    /**
     * The only nullable badge getter, so an unset claim approval badge can be told apart from one
     * set to false.
     */
    fun getClaimApprovalBadge(): Boolean?

    fun setGuestMode(showBadge: Boolean)

    fun setAffiliateData(affiliate: String)

    /**
     * Non-null, so an unset affiliate must still come back as a string.
     */
    fun getAffiliateData(): String

    fun isAffiliateClicked(): Boolean

    fun setAffiliateClicked()

    fun setTutorialShown(isShown: Boolean)

    fun setPromoShown(isShown: Boolean)

    fun setSameDayMenuBadge(isShown: Boolean)

    fun setDropPackageBadge(isShown: Boolean)

    fun setBannerShown(isShown: Boolean)

    fun setIsOnRoomChat(state: Boolean)

    fun isLoggedIn(): Boolean

    fun getIsOnRoomChat(): Boolean

    fun privacyHasBeenAgreedBefore(): Boolean

    fun hasNeedToKnowDialogShown(): Boolean

    fun isFirstTime(): Boolean

    fun isShouldShowMainProduct(): Boolean

    fun isSubscribed(): Boolean

    fun isShowSameDayMenuBadge(): Boolean

    fun setUserName(name: String)

    fun getLanguage(): String?

    fun setPin(pin: String)

    fun getProfileImage(): Bitmap?

    fun setPinSet(isPinSet: Boolean)

    fun saveCurrentPopupBannerData(banner: CurrentPopUpBanner)

    fun getCurrentPopupBannerData(): CurrentPopUpBanner?

    fun shouldShowCodNeedToKnow(): Boolean

    fun writeCodNeedToKnowFalse()

    fun setShowBosspackAsMainProduct(isShow: Boolean)

    fun setShouldRequest(shouldRequest: Boolean)

    fun getFavoriteCodNeedToKnow(): Boolean

    /**
     * Null when nothing was stored for the key. putLastSameDayTNCApproved writes under the same
     * key.
     */
    fun getLastSameDayTNCApproved(key: String): Date?

    fun putLastSameDayTNCApproved(key: String, timeStamp: Date)

    fun setTimestamp(timestamp: Date)

    /**
     * Reads the flag that setTourShown writes, using the same key.
     */
    fun hasTourBeenShown(key: String): Boolean

    fun resetKey(key: String)

    fun getSessionId(): String

    fun setAppVersion(version: String)

    fun getFcmToken(): String

    fun getDeviceName(): String

    fun removeUserData(key: String)

    fun isRated(): Boolean

    fun getRefreshToken(): String

    fun setForceLogin(isForceLogin: Boolean)

    fun clearRankCalreZa()

    fun deleteDraftShipmentData(key: String)

    fun getUserSession(): UserSession?

    fun saveDraftShipmentData(draftShipmentData: DraftShipmentData, key: String)

    /**
     * Null when no draft exists for the key. saveDraftShipmentData and deleteDraftShipmentData
     * take the same key.
     */
    fun getDraftShipmentData(key: String): DraftShipmentData?

    fun loadImage(imageUrl: String): io.reactivex.Completable
}
