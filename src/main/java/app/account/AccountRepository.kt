/*
 * Declares the account contract the app codes against, with every operation shaped as an RxJava
 * type. Account reads, subscription, membership and referral queries, and yes-or-no checks emit
 * one value through Single. Actions such as clearCache, refreshAccount, logout, saveAppVersion,
 * acceptTerms and deleteFavoritePost report only completion or error through Completable. Whether
 * a value comes from a cache or the network, and any order the calls need, is left to each
 * implementation.
 */
package app.account

import android.graphics.Bitmap
import app.account.progress.PersonalDataProgress
import io.reactivex.Completable
import io.reactivex.Single
import com.quavivik.services.consumer.data.account.entity.DeleteFavoritePostRequest
import com.quavivik.services.consumer.data.account.entity.PurchaseSubscriptionRequest
import com.quavivik.services.consumer.data.common.entity.SuccessResponse
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.domain.account.entity.Courier
import com.quavivik.services.consumer.domain.account.entity.InviteeInfo
import com.quavivik.services.consumer.domain.account.entity.SubscriptionActive
import com.quavivik.services.consumer.domain.account.entity.SubscriptionMe
import com.quavivik.services.consumer.domain.account.entity.UpdatePersonalData
import com.quavivik.services.consumer.domain.membership.entity.MembershipLevel
import com.quavivik.services.consumer.domain.membership.entity.MembershipMasterData
import com.quavivik.services.consumer.domain.payment.entity.PaymentCharge
import com.quavivik.services.consumer.domain.referral.ReferralDetail

/**
 * Methods returning Single carry a typed result. Those returning Completable carry no value in their
 * signature.
 */
interface AccountRepository {
    fun clearCache(): Completable

    fun getAccount(): Single<Account>

    fun refreshAccount(): Completable

    fun logout() : Completable

    fun getAccountDetail(): Single<Account>

    /**
     * City is passed as a Long while the other fields are plain Strings, so nothing at this level
     * fixes a format for gender or birthDate.
     */
    fun updatePersonalData(
        fullname: String,
        email: String,
        city: Long,
        gender: String,
        birthDate: String

    ): Single<UpdatePersonalData>

    fun registerDevice(
        deviceId: String,
        ipAddress: String,
        osVersion: String,
        appVersion: String
    ): Completable

    fun deleteAccount(): Single<SuccessResponse>

    /**
     * pin is nullable, so a purchase may be requested without one, while the request body is
     * always required.
     */
    fun purchaseSubscription(pin: String?, request: PurchaseSubscriptionRequest): Single<PaymentCharge>

    fun getBarcode(): Single<Bitmap>

    fun getActiveSubscriptionInfo(): Single<SubscriptionActive>

    fun isPinSet(): Single<Boolean>

    /**
     * Emits the same SubscriptionMe type as getSubscriptionMe, and the signatures alone do not
     * tell the two apart.
     */
    fun getSubscriptionStatus(): Single<SubscriptionMe>

    fun isEligibleForSubscription(): Single<Boolean>

    fun isEmailVerified(): Single<Boolean>

    fun saveAppVersion(version: String): Completable

    fun fetchAccountData(shouldRequest: Boolean): Completable

    fun isNotificationEnabled(): Single<Boolean>

    fun getMembershipLevel(): Single<MembershipLevel>

    fun getMembershipMasterData(): Single<MembershipMasterData>

    fun selectMembershipLevel(levelName: String): Completable

    fun isPremiumMember(): Single<Boolean>

    fun getReferralDetail(): Single<ReferralDetail>

    fun isUserVerified(): Single<Boolean>

    fun getReferralCodeText(): Single<String>

    fun getReferralLink(): Single<String>

    fun getInviteeInfo(): Single<InviteeInfo>

    fun validateReferralCode(referralCode: String): Single<Boolean>

    /**
     * Returns Single<Boolean> rather than Completable, so callers get a Boolean back once the
     * deferred flag is set.
     */
    fun setReferralCodeDeferred(referralCodeDefer: Boolean): Single<Boolean>

    fun getFeatureFlags(): Single<PersonalDataProgress>

    fun saveUserSettings(): Completable

    fun getCourier(courierId: String): Single<Courier>

    fun getSubscriptionMe(): Single<SubscriptionMe>

    fun deleteFavoritePost(deleteFavoritePostRequest: DeleteFavoritePostRequest): Completable

    /**
     * The signature is identical to getAccount's, so which source each one reads is decided by the
     * implementation.
     */
    fun getCachedAccount(): Single<Account>

    fun acceptTerms(): Completable
}
