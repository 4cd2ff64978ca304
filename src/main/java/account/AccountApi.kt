/*
 * Declares the account backend's HTTP endpoints as a Retrofit interface. The endpoints cover
 * profile, favorite locations, referrals, membership, subscriptions, guest creation, courier
 * lookup and favorite agents. Each method is one request whose path is resolved against the base
 * URL of the Retrofit instance that created it. A Single emits the decoded response body once,
 * while a Completable only reports success or error and ignores any body. No request is sent until
 * the returned Rx type is subscribed, and each new subscription sends the request again.
 * AccountApiModule turns the interface into working objects with retrofit.create.
 */
package account

import io.reactivex.Completable
import io.reactivex.Single

import com.quavivik.services.consumer.data.account.entity.AccountResponse
import com.quavivik.services.consumer.data.account.entity.CancelRenewalSubscriptionRequest
import com.quavivik.services.consumer.data.account.entity.CheckPendingReferralResponse
import com.quavivik.services.consumer.data.account.entity.CourierResponse
import com.quavivik.services.consumer.data.account.entity.DeleteFavoritePostRequest
import com.quavivik.services.consumer.data.account.entity.InviteeInfoResponse
import com.quavivik.services.consumer.data.account.entity.MembershipLevelResponse
import com.quavivik.services.consumer.data.account.entity.MembershipMasterDataResponse
import com.quavivik.services.consumer.data.account.entity.PersonalDataProgressResponse
import com.quavivik.services.consumer.data.account.entity.PersonalDataRequest
import com.quavivik.services.consumer.data.account.entity.PurchaseSubscriptionRequest
import com.quavivik.services.consumer.data.account.entity.ReferralCodeDeferRequest
import com.quavivik.services.consumer.data.account.entity.ReferralCodeUpdateRequest
import com.quavivik.services.consumer.data.account.entity.ReferralDetailResponse
import com.quavivik.services.consumer.data.account.entity.SubscriptionActiveResponse
import com.quavivik.services.consumer.data.account.entity.SubscriptionMeLatestResponse
import com.quavivik.services.consumer.data.account.entity.SubscriptionMeResponse
import com.quavivik.services.consumer.data.account.entity.SuccessClaimPointResponse
import com.quavivik.services.consumer.data.account.entity.UpdatePersonalDataResponse
import com.quavivik.services.consumer.data.common.entity.SimpleMetadata
import com.quavivik.services.consumer.data.common.entity.SuccessResponse
import com.quavivik.services.consumer.data.payment.entity.PaymentChargeResponse
import com.quavivik.services.consumer.data.place.entity.FavoriteLocationListResponse
import com.quavivik.services.consumer.data.place.entity.FavoriteLocationRequest
import com.quavivik.services.consumer.data.place.entity.SaveFavoriteLocationResponse
import com.quavivik.services.consumer.data.uv.entity.MelneLorTokenResponse

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AccountApi {

    @GET("account/profile/me")
    fun getAccount(): Single<AccountResponse>

    /**
     * The request object is serialized as the JSON body by the configured converter; the same path
     * with GET lists the saved locations.
     */
    @POST("account/location/favorite")
    fun saveFavoriteLocation(@Body favoriteLocationRequest: FavoriteLocationRequest): Single<SaveFavoriteLocationResponse>

    @GET("account/profile/percentage")
    fun getPersonalDataProgress(): Single<PersonalDataProgressResponse>

    @POST("account/customer/referral/defer")
    fun deferReferralCode(@Body referralCodeDeferRequest: ReferralCodeDeferRequest): Single<SuccessResponse>

    @GET("account/referral/me/detail")
    fun getReferralDetail(): Single<ReferralDetailResponse>

    @POST("account/referral_code/update")
    fun updateReferralCode(@Body referralCodeUpdateRequest: ReferralCodeUpdateRequest): Single<SuccessResponse>

    /**
     * Despite the claim wording this is a GET with no body, so any data the server needs must come
     * from the request context rather than from arguments.
     */
    @GET("account/profile/claim/gamification_point")
    fun claimGamificationPoint(): Single<SuccessClaimPointResponse>

    @GET("account/customer/referral/defer/check")
    fun checkPendingReferral(): Single<CheckPendingReferralResponse>

    @POST("account/profile/me/update")
    fun updatePersonalData(@Body personalDataRequest: PersonalDataRequest): Single<UpdatePersonalDataResponse>

    @GET("account/referral/me/total_invitee")
    fun getInviteeInfo(): Single<InviteeInfoResponse>

    @GET("account/melnelor/generate-token")
    fun generateMelneLorToken(): Single<MelneLorTokenResponse>

    @GET("account/location/favorite")
    fun getFavoriteLocations(): Single<FavoriteLocationListResponse>

    /**
     * Retrofit converts the Long to its decimal text and URL-encodes it into the path, so id 42
     * becomes account/location/favorite/42; Completable means only the status code matters.
     */
    @DELETE("account/location/favorite/{favoritePlaceId}")
    fun deleteFavoriteLocation(@Path("favoritePlaceId") favoritePlaceId: Long): Completable

    @GET("account/membership-program/me")
    fun getMembershipLevel(): Single<MembershipLevelResponse>

    @GET("account/membership-program/level/active")
    fun getMembershipMasterData(): Single<MembershipMasterDataResponse>

    /**
     * Completes on any successful status and discards the response, so a caller gets nothing back
     * from guest creation beyond success or error.
     */
    @POST("account/guest")
    fun createGuest(@Body metadata: SimpleMetadata): Completable

    @POST("account/profile/me/email_verification")
    fun verifyEmail(): Single<SuccessResponse>

    @GET("account/subscription/active")
    fun getActiveSubscription(): Single<SubscriptionActiveResponse>

    /**
     * Shares its path with purchaseSubscription; only the HTTP method separates reading the
     * current subscription from buying one.
     */
    @GET("account/subscription/me")
    fun getSubscriptionMe(): Single<SubscriptionMeResponse>

    /**
     * Retrofit leaves out a header whose value is null, so a null pin sends the purchase with no
     * PIN header at all, and a non-null pin is sent as is.
     */
    @POST("account/subscription/me")
    fun purchaseSubscription(@Header("PIN") pin: String?, @Body request: PurchaseSubscriptionRequest): Single<PaymentChargeResponse>

    @GET("account/subscription/me/latest")
    fun getSubscriptionMeLatest(): Single<SubscriptionMeLatestResponse>

    /**
     * The courier id is a String and is URL-encoded before it is put into the path, so reserved
     * characters reach the server escaped.
     */
    @GET("account/profile/courier/{courierID}")
    fun getCourier(@Path("courierID") courierID: String): Single<CourierResponse>

    /**
     * Sent as PUT with a body, so the request object itself decides what happens to auto-renewal.
     */
    @PUT("account/subscription/me/auto-renewal")
    fun cancelSubscriptionRenewal(@Body cancelRenewalSubscriptionRequest: CancelRenewalSubscriptionRequest): Completable

    @HTTP(method = "DELETE", path = "account/agent/favorite", hasBody = true)
    fun deleteFavoriteAgent(@Body deleteFavoritePostRequest: DeleteFavoritePostRequest): Completable
}
