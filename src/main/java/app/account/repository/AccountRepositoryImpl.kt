/*
 * Implements AccountRepository by turning calls on three AccountApi instances and a
 * PreferenceStore into RxJava Single, Maybe and Completable values. Most network calls go to api,
 * while account fetches use apiV2 and the personal-data update uses apiV3. Responses pass through
 * the matching injected mapper before reaching callers. Methods backed by preferences wrap one
 * store read or write in fromCallable, so nothing runs until subscription, and each new
 * subscription repeats the work. Every account fetch writes its result back through
 * preference.saveAccount, which is what getCachedAccount and getAccountDetail later read.
 */
package app.account.repository

import android.graphics.Bitmap
import account.AccountApi
import app.account.AccountRepository
import app.account.mapper.AccountMapper
import app.account.mapper.CourierMapper
import app.account.mapper.InviteeInfoMapper
import app.account.mapper.MembershipLevelMapper
import app.account.mapper.MembershipMasterDataMapper
import app.account.mapper.PersonalDataProgressMapper
import app.account.mapper.ReferralDetailMapper
import app.account.mapper.SubscriptionActiveMapper
import app.account.mapper.SubscriptionMeLatestMapper
import app.account.mapper.SubscriptionMeMapper
import app.account.mapper.UpdatePersonalDataMapper
import app.account.progress.PersonalDataProgress
import app.preferences.PreferenceStore
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import com.quavivik.services.consumer.data.RoomDatabase
import com.quavivik.services.consumer.data.account.entity.CancelRenewalSubscriptionRequest
import com.quavivik.services.consumer.data.account.entity.DeleteFavoritePostRequest
import com.quavivik.services.consumer.data.account.entity.PersonalDataRequest
import com.quavivik.services.consumer.data.account.entity.PurchaseSubscriptionRequest
import com.quavivik.services.consumer.data.account.entity.ReferralCodeDeferRequest
import com.quavivik.services.consumer.data.account.entity.ReferralCodeUpdateRequest
import com.quavivik.services.consumer.data.common.entity.SimpleMetadata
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
import payment.mapper.PaymentChargeMapper

/**
 * Each dependency is held for the object's lifetime. The database is touched only by
 * refreshAccount, and accountMapper is shared by the three account-fetching methods.
 */
class AccountRepositoryImpl(
    private val api: AccountApi,
    private val apiV2: AccountApi,
    private val apiV3: AccountApi,
    private val preference: PreferenceStore,
    private val accountMapper: AccountMapper,
    private val courierMapper: CourierMapper,
    private val referralDetailMapper: ReferralDetailMapper,
    private val personalDataProgressMapper: PersonalDataProgressMapper,
    private val updatePersonalDataMapper: UpdatePersonalDataMapper,
    private val inviteeInfoMapper: InviteeInfoMapper,
    private val membershipLevelMapper: MembershipLevelMapper,
    private val membershipMasterDataMapper: MembershipMasterDataMapper,
    private val subscriptionActiveMapper: SubscriptionActiveMapper,
    private val subscriptionMeMapper: SubscriptionMeMapper,
    private val paymentChargeMapper: PaymentChargeMapper,
    private val subscriptionMeLatestMapper: SubscriptionMeLatestMapper,
    private val database: RoomDatabase
) : AccountRepository {

    override fun getBarcode(): Single<Bitmap> {
        // Emits the stored profile image bitmap. In RxJava 2, a null from the callable makes the
        // Single fail with a NullPointerException instead of emitting.
        return Single.fromCallable {
            preference.getProfileImage()
        }
    }

    override fun getReferralCodeText(): Single<String> {
        // Emits the stored auth token as the string result.
        return Single.fromCallable {
            preference.getAuthToken()
        }
    }

    override fun clearCache(): Completable {
        // Only sets the tutorial-shown flag to false; no other stored value or table is cleared
        // here.
        return Completable.fromCallable {
            preference.setTutorialShown(false)
        }
    }

    override fun isNotificationEnabled(): Single<Boolean> {
        // Emits the store's first-launch flag.
        return Single.fromCallable {
            preference.isFirstLaunch()
        }
    }

    override fun isEmailVerified(): Single<Boolean> {
        // Emits the store's onboarding-shown flag.
        return Single.fromCallable {
            preference.isOnboardingShown()
        }
    }

    override fun validateReferralCode(referralCode: String): Single<Boolean> {
        // A transport or HTTP failure arrives as an error, not as false; false only comes from a
        // response whose isSuccess is false.
        return api.updateReferralCode(ReferralCodeUpdateRequest(referralCode))
            .map { it.isSuccess }
    }

    override fun saveUserSettings(): Completable {
        // Only resets the promo-shown flag to false.
        return Completable.fromCallable {
            preference.setPromoShown(false)
        }
    }

    override fun updatePersonalData(
        fullname: String,
        email: String,
        city: Long,
        gender: String,
        birthDate: String
    ): Single<UpdatePersonalData> {
        // The profile is saved from the caller's arguments, not from the response, and only after
        // the request succeeds. On failure nothing is stored. Mapping runs after the save, so a
        // mapper exception still leaves the new profile stored.
        return apiV3.updatePersonalData(
            PersonalDataRequest(
                fullname = fullname,
                email = email,
                city = city,
                gender = gender,
                birthdate = birthDate
            )
        ).doOnSuccess {
            preference.saveProfile(fullname, email, city, gender, birthDate)
        }
            .map(updatePersonalDataMapper::map)
    }

    override fun getCachedAccount(): Single<Account> {
        // Read once, when this method is called rather than on subscription, so a resubscribed
        // Single keeps falling back to this snapshot even after later saves.
        val localData = preference.getAccount()
        val networkSingle = apiV2.getAccount()
            .map(accountMapper::map)
            .doOnSuccess(preference::saveAccount)
        // Falls back to the stored account, if one is stored, when the request fails
        return if (localData != null) networkSingle.onErrorReturnItem(localData) else networkSingle
    }

    override fun acceptTerms(): Completable {
        // Sends isAutoRenewal = false to the renewal-cancel endpoint and returns the API's
        // Completable unchanged.
        return api.cancelSubscriptionRenewal(CancelRenewalSubscriptionRequest(isAutoRenewal = false))
    }

    override fun fetchAccountData(shouldRequest: Boolean): Completable {
        return Completable.fromCallable {
            // Stores the given flag; the method itself makes no request.
            preference.setShouldRequest(shouldRequest)
        }
    }

    override fun getAccount(): Single<Account> {
        // Always goes to the network, and each successful fetch replaces the stored account that
        // the cached variants read.
        return apiV2.getAccount()
            .map(accountMapper::map)
            .doOnSuccess(preference::saveAccount)
    }

    override fun getReferralDetail(): Single<ReferralDetail> {
        // Maps the referral detail response; errors pass through unchanged.
        return api.getReferralDetail()
            .map(referralDetailMapper::map)
    }

    override fun selectMembershipLevel(levelName: String): Completable {
        return Completable.fromCallable {
            // Writes levelName into the stored user name.
            preference.setUserName(levelName)
        }
    }

    override fun getFeatureFlags(): Single<PersonalDataProgress> {
        // Returns the mapped personal-data progress response.
        return api.getPersonalDataProgress()
            .map(personalDataProgressMapper::map)
    }

    override fun saveAppVersion(version: String): Completable {
        // Persists the given version string; getReferralLink later emits the stored app version.
        return Completable.fromCallable {
            preference.setAppVersion(version)
        }
    }

    override fun isPinSet(): Single<Boolean> {
        // Claims a gamification point and emits the response's successClaimPoint field.
        return api.claimGamificationPoint()
            .map { it.successClaimPoint }
    }

    override fun getInviteeInfo(): Single<InviteeInfo> {
        return api.getInviteeInfo()
            .map(inviteeInfoMapper::map)
    }

    override fun getSubscriptionMe(): Single<SubscriptionMe> {
        // Uses the latest-subscription endpoint and its own mapper, while getSubscriptionStatus
        // uses the plain subscription endpoint.
        return api.getSubscriptionMeLatest().map(subscriptionMeLatestMapper::map)
    }

    override fun deleteAccount(): Single<SuccessResponse> {
        // Returns the verifyEmail response as is, with no mapping.
        return api.verifyEmail()
    }

    override fun getMembershipMasterData(): Single<MembershipMasterData> {
        // Maps membership master data from api.
        return api.getMembershipMasterData()
            .map(membershipMasterDataMapper::map)
    }

    override fun getMembershipLevel(): Single<MembershipLevel> {
        // Maps the membership level from api.
        return api.getMembershipLevel()
            .map(membershipLevelMapper::map)
    }

    override fun getReferralLink(): Single<String> {
        // Emits the stored app version as the string result.
        return Single.fromCallable {
            preference.getAppVersion()
        }
    }

    override fun isEligibleForSubscription(): Single<Boolean> {
        // Emits the store's subscribed flag.
        return Single.fromCallable {
            preference.isSubscribed()
        }
    }

    override fun isUserVerified(): Single<Boolean> {
        // Emits the store's location-set flag.
        return Single.fromCallable {
            preference.isLocationSet()
        }
    }

    override fun purchaseSubscription(pin: String?, request: PurchaseSubscriptionRequest): Single<PaymentCharge> {
        // A null pin is replaced by the stored language value as the first argument. For example,
        // purchaseSubscription(null, req) sends preference.getLanguage() together with req.
        return api.purchaseSubscription(pin ?: preference.getLanguage(), request)
            .map(paymentChargeMapper::map)
    }

    override fun deleteFavoritePost(deleteFavoritePostRequest: DeleteFavoritePostRequest): Completable {
        // Forwards the request to the favorite-agent delete endpoint and returns its Completable
        // directly.
        return api.deleteFavoriteAgent(deleteFavoritePostRequest)
    }

    override fun isPremiumMember(): Single<Boolean> {
        // Emits the showNortaTra field of the pending-referral check response.
        return api.checkPendingReferral().map { it.showNortaTra }
    }

    override fun getCourier(courierId: String): Single<Courier> {
        // Fetches by courierId and maps the result; the id is passed through unchecked.
        return api.getCourier(courierId).map(courierMapper::map)
    }

    override fun getSubscriptionStatus(): Single<SubscriptionMe> {
        // Uses the subscription endpoint paired with subscriptionMeMapper.
        return api.getSubscriptionMe().map(subscriptionMeMapper::map)
    }

    override fun getAccountDetail(): Single<Account> {
        val networkSingle = apiV2.getAccount()
            .map(accountMapper::map)
            .doOnSuccess(preference::saveAccount)
        // Maybe.fromCallable completes empty when the store returns null, which lets switchIfEmpty
        // subscribe to the network Single. The read is deferred to subscription, unlike in
        // getCachedAccount.
        val localMaybe = Maybe.fromCallable<Account> { preference.getAccount() }
        // Uses the stored account and only requests it when none is stored
        return localMaybe.switchIfEmpty(networkSingle)
    }

    override fun getActiveSubscriptionInfo(): Single<SubscriptionActive> {
        // Maps the active subscription response.
        return api.getActiveSubscription().map(subscriptionActiveMapper::map)
    }

    override fun setReferralCodeDeferred(referralCodeDefer: Boolean): Single<Boolean> {
        // Sends the defer flag and reduces the response to its isSuccess value.
        return api.deferReferralCode(ReferralCodeDeferRequest(referralCodeDefer))
            .map { it.isSuccess }
    }

    override fun logout(): Completable {
        // Only resets the banner-shown flag to false.
        return Completable.fromCallable {
            preference.setBannerShown(false)
        }
    }

    override fun registerDevice(
        deviceId: String,
        ipAddress: String,
        osVersion: String,
        appVersion: String
    ): Completable {
        // Bundles the device metadata into one SimpleMetadata request for the guest-creation
        // endpoint and returns that call's Completable.
        return api.createGuest(
            SimpleMetadata(
                deviceId = deviceId,
                ipAddress = ipAddress,
                osVersion = osVersion,
                appVersion = appVersion
            )
        )

    }

    override fun refreshAccount(): Completable {
        // The key reset runs before the tables are cleared. If clearAllTables throws, the reset
        // has already happened and the Completable signals the error.
        return Completable.fromCallable {
            preference.resetKey("")
            database.clearAllTables()
        }
    }
}
