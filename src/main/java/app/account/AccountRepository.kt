package app.account

import android.graphics.Bitmap
import app.account.progress.PersonalDataProgress
import c10.a_2
import c10.w_2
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
 * Methods returning w_2 carry a typed result. Those returning a_2 carry no value in their
 * signature.
 */
interface AccountRepository {
    fun clearCache(): a_2

    fun getAccount(): w_2<Account>

    fun refreshAccount(): a_2

    fun logout() : a_2

    fun getAccountDetail(): w_2<Account>

    /**
     * city is passed as a Long, while gender and birthDate are free strings whose format this
     * contract does not fix.
     */
    fun updatePersonalData(
        fullname: String,
        email: String,
        city: Long,
        gender: String,
        birthDate: String

    ): w_2<UpdatePersonalData>

    /**
     * All four device fields are non-null strings, so callers must supply every one.
     */
    fun registerDevice(
        deviceId: String,
        ipAddress: String,
        osVersion: String,
        appVersion: String
    ): a_2

    fun deleteAccount(): w_2<SuccessResponse>

    /**
     * pin is nullable, so implementations must accept a purchase request without one.
     */
    fun purchaseSubscription(pin: String?, request: PurchaseSubscriptionRequest): w_2<PaymentCharge>

    fun getBarcode(): w_2<Bitmap>

    fun getActiveSubscriptionInfo(): w_2<SubscriptionActive>

    fun isPinSet(): w_2<Boolean>

    /**
     * Returns the same SubscriptionMe type as getSubscriptionMe.
     */
    fun getSubscriptionStatus(): w_2<SubscriptionMe>

    fun isEligibleForSubscription(): w_2<Boolean>

    fun isEmailVerified(): w_2<Boolean>

    fun saveAppVersion(version: String): a_2

    /**
     * shouldRequest is the only input, so the caller decides whether a request is made.
     */
    fun fetchAccountData(shouldRequest: Boolean): a_2

    fun isNotificationEnabled(): w_2<Boolean>

    fun getMembershipLevel(): w_2<MembershipLevel>

    fun getMembershipMasterData(): w_2<MembershipMasterData>

    fun selectMembershipLevel(levelName: String): a_2

    fun isPremiumMember(): w_2<Boolean>

    fun getReferralDetail(): w_2<ReferralDetail>

    fun isUserVerified(): w_2<Boolean>

    fun getReferralCodeText(): w_2<String>

    fun getReferralLink(): w_2<String>

    fun getInviteeInfo(): w_2<InviteeInfo>

    fun validateReferralCode(referralCode: String): w_2<Boolean>

    /**
     * Takes the deferral flag and yields a Boolean result.
     */
    fun setReferralCodeDeferred(referralCodeDefer: Boolean): w_2<Boolean>

    /**
     * The result is PersonalDataProgress, not a Boolean, despite the method name.
     */
    fun getFeatureFlags(): w_2<PersonalDataProgress>

    fun saveUserSettings(): a_2

    fun getCourier(courierId: String): w_2<Courier>

    fun getSubscriptionMe(): w_2<SubscriptionMe>

    fun deleteFavoritePost(deleteFavoritePostRequest: DeleteFavoritePostRequest): a_2

    /**
     * Shares the Account result type with getAccount and getAccountDetail.
     */
    fun getCachedAccount(): w_2<Account>

    fun acceptTerms(): a_2
}
