/*
 * Declares the Retrofit contract for the shipment back end. Each method maps one HTTP verb and a
 * relative path under shipment/ to a call, and its arguments become path segments, query
 * parameters, headers, request bodies, form fields or multipart parts. Retrofit builds the
 * implementation at runtime, so the interface holds no state and its methods can be called in any
 * order. Methods that hand back data return an RxJava Single that emits the parsed body; the rest
 * return Completable. Nothing is sent until the returned Single or Completable is subscribed, and
 * each subscription issues a fresh request.
 */
package app.database

import io.reactivex.Completable
import io.reactivex.Single
import com.quavivik.services.consumer.data.common.entity.SuccessResponse
import com.quavivik.services.consumer.data.faq.entity.FaqResponseCategory
import com.quavivik.services.consumer.data.faq.entity.FaqResponseItem
import com.quavivik.services.consumer.data.place.entity.PlaceResponse
import com.quavivik.services.consumer.data.shipment.entity.ActiveVoucherListResponse
import com.quavivik.services.consumer.data.shipment.entity.ApplicableLastExpireVoucherResponse
import com.quavivik.services.consumer.data.shipment.entity.CalculateInvoiceUsingVoucherResponse
import com.quavivik.services.consumer.data.shipment.entity.CancelShipmentResponse
import com.quavivik.services.consumer.data.shipment.entity.CompareShipmentResponse
import com.quavivik.services.consumer.data.shipment.entity.CancelledShipmentDetailResponse
import com.quavivik.services.consumer.data.shipment.entity.CancelledShipmentResponse
import com.quavivik.services.consumer.data.shipment.entity.CheckIsFlatRateRouteRequest
import com.quavivik.services.consumer.data.shipment.entity.CheckIsFlatRateRouteResponse
import com.quavivik.services.consumer.data.shipment.entity.ClaimDetailResponse
import com.quavivik.services.consumer.data.shipment.entity.ClaimListResponse
import com.quavivik.services.consumer.data.shipment.entity.ClaimablePackageResponse
import com.quavivik.services.consumer.data.shipment.entity.CodShipmentCancellationRequest
import com.quavivik.services.consumer.data.shipment.entity.ConsigneeFormRequestResponse
import com.quavivik.services.consumer.data.shipment.entity.ConsigneeFormResponse
import com.quavivik.services.consumer.data.shipment.entity.RenriToResponse
import com.quavivik.services.consumer.data.shipment.entity.CreateFormLinkRequest
import com.quavivik.services.consumer.data.shipment.entity.CreateFormLinkResponse
import com.quavivik.services.consumer.data.shipment.entity.CreateGuestShipmentRequest
import com.quavivik.services.consumer.data.shipment.entity.CreateNewShipmentRequest
import com.quavivik.services.consumer.data.shipment.entity.CreateNewShipmentResponse
import com.quavivik.services.consumer.data.shipment.entity.CreateSameDayShipmentRequest
import com.quavivik.services.consumer.data.shipment.entity.CreateSameDayShipmentResponse
import com.quavivik.services.consumer.data.shipment.entity.CurrentRankCalreZaResponse
import com.quavivik.services.consumer.data.shipment.entity.DataLimitResponse
import com.quavivik.services.consumer.data.shipment.entity.DateTimeNowResponse
import com.quavivik.services.consumer.data.shipment.entity.DropShipperHistoryResponse
import com.quavivik.services.consumer.data.shipment.entity.DynamicPickupScheduleResponse
import com.quavivik.services.consumer.data.shipment.entity.EditConsigneeFormResponseRequest
import com.quavivik.services.consumer.data.shipment.entity.EditShipmentDetailResponse
import com.quavivik.services.consumer.data.shipment.entity.EditShipmentRequest
import com.quavivik.services.consumer.data.shipment.entity.FavoritePostListResponse
import com.quavivik.services.consumer.data.shipment.entity.FavoriteShipmentCategoryResponse
import com.quavivik.services.consumer.data.shipment.entity.FavoritesPostRequest
import com.quavivik.services.consumer.data.shipment.entity.FeedbackPackageRequest
import com.quavivik.services.consumer.data.shipment.entity.FeedbackReasonResponse
import com.quavivik.services.consumer.data.shipment.entity.GetAvailableBalanceAndPointResponse
import com.quavivik.services.consumer.data.shipment.entity.GetAvailableBalanceRequest
import com.quavivik.services.consumer.data.shipment.entity.GetPotentialPointRequest
import com.quavivik.services.consumer.data.shipment.entity.GetSameDayPickupFeeRequest
import com.quavivik.services.consumer.data.shipment.entity.LastShipmentResponse
import com.quavivik.services.consumer.data.shipment.entity.ListPackageDataResponse
import com.quavivik.services.consumer.data.shipment.entity.ListPostResponse
import com.quavivik.services.consumer.data.shipment.entity.ListReceiverDataResponse
import com.quavivik.services.consumer.data.shipment.entity.MonthlyReportResponse
import com.quavivik.services.consumer.data.shipment.entity.QuataVoResponse
import com.quavivik.services.consumer.data.shipment.entity.NearestAgentResponse
import com.quavivik.services.consumer.data.shipment.entity.NewShipmentCancellationRequest
import com.quavivik.services.consumer.data.shipment.entity.OngoingShipmentHomeResponse
import com.quavivik.services.consumer.data.shipment.entity.PackageDetailResponse
import com.quavivik.services.consumer.data.shipment.entity.PackageResponse
import com.quavivik.services.consumer.data.shipment.entity.PackageToMeResponse
import com.quavivik.services.consumer.data.shipment.entity.PerformanceDashboardResponse
import com.quavivik.services.consumer.data.shipment.entity.PhoneCodeResponse
import com.quavivik.services.consumer.data.shipment.entity.PickupPosResponse
import com.quavivik.services.consumer.data.shipment.entity.PopUpBannerResponse
import com.quavivik.services.consumer.data.shipment.entity.PostalCodeResponse
import com.quavivik.services.consumer.data.shipment.entity.PotentialPointResponse
import com.quavivik.services.consumer.data.shipment.entity.RatingCourierStatusResponse
import com.quavivik.services.consumer.data.shipment.entity.RedeemExternalVoucherRequest
import com.quavivik.services.consumer.data.shipment.entity.RedeemExternalVoucherResponse
import com.quavivik.services.consumer.data.shipment.entity.RedeemPointRequest
import com.quavivik.services.consumer.data.shipment.entity.RedeemPointResponse
import com.quavivik.services.consumer.data.shipment.entity.RedeemVoucherConfigResponse
import com.quavivik.services.consumer.data.shipment.entity.RedeemVoucherPendingResponse
import com.quavivik.services.consumer.data.shipment.entity.RedeemVoucherResponse
import com.quavivik.services.consumer.data.shipment.entity.ReferralActivitiesResponse
import com.quavivik.services.consumer.data.shipment.entity.ReferralBonusDetailInviteeMonthlyResponse
import com.quavivik.services.consumer.data.shipment.entity.ReferralBonusDetailInviteeResponse
import com.quavivik.services.consumer.data.shipment.entity.ReferralBonusDetailInviterMonthlyResponse
import com.quavivik.services.consumer.data.shipment.entity.ReferralBonusDetailInviterResponse
import com.quavivik.services.consumer.data.shipment.entity.ReferralBonusDetailResponse
import com.quavivik.services.consumer.data.shipment.entity.ReferralBonusResponse
import com.quavivik.services.consumer.data.shipment.entity.ReferralInviteesRankResponse
import com.quavivik.services.consumer.data.shipment.entity.RefuseAdjustmentRequest
import com.quavivik.services.consumer.data.shipment.entity.RejectRatingCourierRequest
import com.quavivik.services.consumer.data.shipment.entity.ReorderDetailResponse
import com.quavivik.services.consumer.data.shipment.entity.ReorderResponse
import com.quavivik.services.consumer.data.shipment.entity.RulesAndMissionRewardCalreZaResponse
import com.quavivik.services.consumer.data.shipment.entity.SameDayPickupFeeResponse
import com.quavivik.services.consumer.data.shipment.entity.SaveDropShipperRequest
import com.quavivik.services.consumer.data.shipment.entity.SavePickUpDataRequest
import com.quavivik.services.consumer.data.shipment.entity.SaveSenderDataRequest
import com.quavivik.services.consumer.data.shipment.entity.SenderDataListResponse
import com.quavivik.services.consumer.data.shipment.entity.ShipmentCancellationRequest
import com.quavivik.services.consumer.data.shipment.entity.ShipmentCategoryResponse
import com.quavivik.services.consumer.data.shipment.entity.ShipmentDashboardResponse
import com.quavivik.services.consumer.data.shipment.entity.ShipmentDetailResponse
import com.quavivik.services.consumer.data.shipment.entity.ShipmentPIAResponse
import com.quavivik.services.consumer.data.shipment.entity.ShipmentRescheduleRequest
import com.quavivik.services.consumer.data.shipment.entity.ShipmentResponse
import com.quavivik.services.consumer.data.shipment.entity.StatusFeedbackResponse
import com.quavivik.services.consumer.data.shipment.entity.SubmitClaimFeedbackRequest
import com.quavivik.services.consumer.data.shipment.entity.SubmitClaimResponse
import com.quavivik.services.consumer.data.shipment.entity.SubmitRatingCourierRequest
import com.quavivik.services.consumer.data.shipment.entity.TopRecipientRankResponse
import com.quavivik.services.consumer.data.shipment.entity.TransactionDashboardBalancePointResponse
import com.quavivik.services.consumer.data.shipment.entity.TransactionDashboardStatsResponse
import com.quavivik.services.consumer.data.shipment.entity.UpdateDropShipperRequest
import com.quavivik.services.consumer.data.shipment.entity.ValidateClaimPackageRequest
import com.quavivik.services.consumer.data.shipment.entity.ValidateClaimPackageResponse
import com.quavivik.services.consumer.data.shipment.entity.VoucherCountResponse
import com.quavivik.services.consumer.data.shipment.entity.SyvoVelListResponse
import com.quavivik.services.consumer.data.shipment.entity.YearlyRecapResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL's path rather than
 * its host root; adding a slash would drop any path prefix the base URL carries.
 */
interface ShipmentApi {

    @Multipart
    @POST("shipment/claim/me")
    fun submitClaim(
        @Part ktpImage: MultipartBody.Part?,
        @Part packageImage1: MultipartBody.Part?,
        @Part packageImage2: MultipartBody.Part?,
        @Part packageImage3: MultipartBody.Part?,
        @Part packageImage4: MultipartBody.Part?,
        @Part packageImage5: MultipartBody.Part?,
        @Part packageImage6: MultipartBody.Part?,
        @Part invoiceImage: MultipartBody.Part?,
        @Part stnkImage1: MultipartBody.Part?,
        @Part stnkImage2: MultipartBody.Part?,
        @Part bankAccountImage: MultipartBody.Part?,
        @PartMap request: Map<String, @JvmSuppressWildcards RequestBody?>
    ): Single<SubmitClaimResponse>

    /**
     * Completable discards the reply body and completes on a 2xx status; any other status arrives
     * as an error. The id fills the path, so deleting form 42 requests shipment/consignee-form/42.
     */
    @DELETE("shipment/consignee-form/{id}")
    fun deleteConsigneeForm(
        @Path("id") id: Long
    ): Completable

    /**
     * page and perPage are always sent. A null sortBy or keyword is left out of the query string
     * entirely rather than sent empty. Example: page 1, perPage 10, with sortBy and keyword null,
     * gives ?page=1&per_page=10.
     */
    @GET("shipment/consignee-form/response")
    fun getConsigneeFormResponses(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("sort_by") sortBy: String?,
        @Query("keyword") keyword: String?
    ): Single<ConsigneeFormRequestResponse>

    /**
     * Targets one response record by id under consignee-form/response, which is distinct from the
     * form itself edited by updateConsigneeForm. The reply is parsed as SuccessResponse rather
     * than discarded.
     */
    @PUT("shipment/consignee-form/response/{id}")
    fun updateConsigneeFormResponse(
        @Path("id") id: Long,
        @Body request: EditConsigneeFormResponseRequest
    ): Single<SuccessResponse>

    /**
     * Removes one submitted response, not the form. Compare deleteConsigneeForm, whose path lacks
     * the response segment.
     */
    @DELETE("shipment/consignee-form/response/{id}")
    fun deleteConsigneeFormResponse(
        @Path("id") id: Long
    ): Completable

    /**
     * The path placeholder is senderAddressID while the Kotlin parameter is senderAddressId. Only
     * the annotation string must match the placeholder. Renaming the parameter is harmless, but
     * editing either string alone makes Retrofit reject the method when it builds the call.
     */
    @DELETE("shipment/sender-address/me/{senderAddressID}")
    fun deleteSenderAddress(
        @Path("senderAddressID") senderAddressId: Long
    ): Completable

    /**
     * The reply body is discarded, so callers learn only whether the status was 2xx.
     */
    @POST("shipment/feedback/package")
    fun submitPackageFeedback(
        @Body feedbackPackageRequest: FeedbackPackageRequest
    ): Completable

    @DELETE("shipment/receiver-address/me/{addressId}")
    fun deleteReceiverAddress(
        @Path("addressId") addressId: Long
    ): Completable

    /**
     * channel, startDate and endDate are non-null and sent verbatim; no date conversion happens
     * here. getTransactionBalancePoint and getShipmentSummary take the same three parameters
     * against other paths.
     */
    @GET("shipment/transaction-stats")
    fun getTransactionStats(
        @Query("channel") channel: String,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String
    ): Single<TransactionDashboardStatsResponse>

    /**
     * Uses the same three filters as getTransactionStats, but sends them to the saldo-point
     * segment and parses the reply into TransactionDashboardBalancePointResponse.
     */
    @GET("shipment/saldo-point")
    fun getTransactionBalancePoint(
        @Query("channel") channel: String,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String
    ): Single<TransactionDashboardBalancePointResponse>

    /**
     * Adds page and perPage to the date-range filters. Both are passed through without any bounds
     * check on this side.
     */
    @GET("shipment/summary/recipient-rank")
    fun getTopRecipientRank(
        @Query("channel") channel: String,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Single<TopRecipientRankResponse>

    /**
     * Shares POST shipment/dropshipper with saveDropShipper, and the two differ only in the body
     * type serialized. Anything that distinguishes an update has to be carried inside
     * UpdateDropShipperRequest.
     */
    @POST("shipment/dropshipper")
    fun updateDropShipper(
        @Body dropShipperRequest: UpdateDropShipperRequest
    ): Completable

    /**
     * Returns Completable, so whatever body the server sends is dropped and only the status
     * outcome reaches the caller.
     */
    @GET("shipment/voucher/remaining/{voucherID}")
    fun getRemainingVoucher(
        @Path("voucherID") voucherId: Long
    ): Completable

    /**
     * Uses the same URL as cancelNewShipment. This variant discards the reply, while
     * cancelNewShipment sends NewShipmentCancellationRequest and parses the reply into
     * CancelShipmentResponse.
     */
    @POST("shipment/me/cancel")
    fun cancelShipment(@Body shipmentCancellationRequest: ShipmentCancellationRequest): Completable

    /**
     * groupId goes into the path and is URL-encoded there, so a slash in it becomes %2F rather
     * than a new segment. shipmentIds is one query value sent as given, so any joining of several
     * ids happens before the call.
     */
    @GET("shipment/me/detail/{groupId}")
    fun getEditShipmentDetail(
        @Path("groupId") groupId: String,
        @Query("shipment_ids") shipmentIds: String
    ): Single<EditShipmentDetailResponse>

    /**
     * Deletes one drop-shipper entry by numeric id. saveDropShipper and updateDropShipper use the
     * POST side of the same base path.
     */
    @DELETE("shipment/dropshipper/{id}")
    fun deleteDropShipper(
        @Path("id") id: Long
    ): Completable

    /**
     * Sends no paging or filter parameters. getCancelledShipmentDetail reads one group from this
     * path by adding a groupId segment.
     */
    @GET("shipment/me/shipment-cancelled")
    fun getCancelledShipments(): Single<CancelledShipmentResponse>

    /**
     * POST and GET share shipment/agent/favorite: this call adds a favorite, and getFavoriteAgents
     * reads the list.
     */
    @POST("shipment/agent/favorite")
    fun addFavoritePost(@Body favoritesPostRequest: FavoritesPostRequest): Completable

    /**
     * Kotlin defaults let callers omit both arguments. The comma-separated status codes are then
     * sent as one shipment_status value and limit as 3. Passing a custom status string replaces
     * the whole list rather than adding to it.
     */
    @GET("shipment/me/ongoing/brief")
    fun getOngoingShipmentHome(
        @Query("shipment_status") shipmentStatus: String = "DRPCRT,SHPSCD,CRRSRC,CRROTW,CRRPIC,CRRQUE,CRRNFD,CRRDON,SHPCRT",
        @Query("limit") limit: Int = 3
    ): Single<OngoingShipmentHomeResponse>

    /**
     * The reply body is parsed directly as a list of FaqResponseItem, with no wrapper response
     * type, unlike most calls here.
     */
    @GET("shipment/faq/star/active")
    fun getActiveStarFaqs(): Single<List<FaqResponseItem>>

    /**
     * Follows the same paging and optional-filter rules as getConsigneeFormResponses, but lists
     * the forms themselves rather than their responses.
     */
    @GET("shipment/consignee-form")
    fun getConsigneeForms(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("sort_by") sortBy: String?,
        @Query("keyword") keyword: String?
    ): Single<ConsigneeFormResponse>

    /**
     * POST creates a form link. updateConsigneeForm sends the same CreateFormLinkRequest with PUT
     * and an id in the path, and both replies parse into CreateFormLinkResponse.
     */
    @POST("shipment/consignee-form")
    fun createConsigneeFormLink(
        @Body request: CreateFormLinkRequest
    ): Single<CreateFormLinkResponse>

    @PUT("shipment/consignee-form/{id}")
    fun updateConsigneeForm(
        @Path("id") id: Long,
        @Body request: CreateFormLinkRequest
    ): Single<CreateFormLinkResponse>

    /**
     * keyword is non-null, so an empty search has to be passed as an empty string, which still
     * adds search= to the URL. perPage becomes 25 when the caller omits it.
     */
    @GET("shipment/masterdata/shipment/category")
    fun getShipmentCategory(
        @Query("search") keyword: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int = 25
    ): Single<ShipmentCategoryResponse>

    /**
     * Fetches sender addresses with no paging parameters, unlike getReceiverAddresses.
     */
    @GET("shipment/sender-address/me")
    fun getSenderAddresses(): Single<SenderDataListResponse>

    /**
     * Nothing in the call selects between creating and editing; that depends only on what
     * SaveSenderDataRequest carries.
     */
    @POST("shipment/sender-address/me/upsert")
    fun upsertSenderAddress(@Body saveSenderDataRequest: SaveSenderDataRequest): Completable

    /**
     * search is optional and dropped from the URL when null; page and perPage are always sent.
     */
    @GET("shipment/receiver-address/me")
    fun getReceiverAddresses(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("search") search: String?
    ): Single<ListReceiverDataResponse>

    /**
     * Unlike most body posts here, the reply is parsed into SuccessResponse rather than reduced to
     * a Completable, so callers can inspect it.
     */
    @POST("shipment/package/refuse-adjustment")
    fun refuseAdjustment(@Body refuseAdjustmentRequest: RefuseAdjustmentRequest): Single<SuccessResponse>

    @POST("shipment/preset-management/me")
    fun savePresetPickUp(@Body savePickUpDataRequest: SavePickUpDataRequest): Completable

    /**
     * createPickupShipment, createShipment and createDropoffShipment send the same
     * CreateNewShipmentRequest type to three paths. The pickup and drop-off replies parse into
     * ShipmentPIAResponse, and plain creation parses into CreateNewShipmentResponse.
     * createSameDayPickup posts to this same path with a PIN header and a different body.
     */
    @POST("shipment/me/pickup")
    fun createPickupShipment(@Body createNewShipmentRequest: CreateNewShipmentRequest): Single<ShipmentPIAResponse>

    /**
     * PUT sends EditShipmentRequest to apply an edit. compareShipmentDetail posts the same body
     * type to a compare sub-path, and updateShipmentCharge sends it to a charge sub-path with an
     * optional Pin header.
     */
    @PUT("shipment/me/detail")
    fun updateShipmentDetail(@Body editShipmentRequest: EditShipmentRequest): Single<ShipmentPIAResponse>

    /**
     * Uses POST rather than PUT, and the reply is parsed as CompareShipmentResponse instead of
     * ShipmentPIAResponse.
     */
    @POST("shipment/me/detail/compare")
    fun compareShipmentDetail(@Body editShipmentRequest: EditShipmentRequest): Single<CompareShipmentResponse>

    @POST("shipment/me")
    fun createShipment(@Body createNewShipmentRequest: CreateNewShipmentRequest): Single<CreateNewShipmentResponse>

    @POST("shipment/me/dropoff")
    fun createDropoffShipment(@Body createNewShipmentRequest: CreateNewShipmentRequest): Single<ShipmentPIAResponse>

    /**
     * Each map entry becomes one query parameter with its key and value as given, so the caller
     * owns the parameter names. An empty map requests the bare path. Keys and values are typed
     * non-null String.
     */
    @GET("shipment/agent/nearest/paginate")
    fun getQuataVo(@QueryMap queryMap: Map<String, String>): Single<QuataVoResponse>

    /**
     * Coordinates are Doubles written with their toString form, so -6.2 becomes latitude=-6.2.
     * page and perPage select the result page.
     */
    @GET("shipment/agent/nearest/subscription")
    fun getSubscribedNearestAgents(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Single<ListPostResponse>

    /**
     * Takes no parameters. getFavoriteAgentsSearch is the searchable, located and paged variant.
     */
    @GET("shipment/agent/favorite")
    fun getFavoriteAgents(): Single<FavoritePostListResponse>

    /**
     * The fixed filter_subscription=FAVORITE sits in the relative URL itself, and Retrofit appends
     * the dynamic parameters after it. The result looks like
     * shipment/agent?filter_subscription=FAVORITE&search=abc&latitude=...&page=1.
     */
    @GET("shipment/agent?filter_subscription=FAVORITE")
    fun getFavoriteAgentsSearch(
        @Query("search") keyword: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ) : Single<ListPostResponse>

    /**
     * Reuses EditShipmentDetailResponse, the same reply type as getEditShipmentDetail, so one
     * parsed model serves both calls.
     */
    @GET("shipment/reorder/shipment-cancelled/{groupId}")
    fun getReorderCancelledShipment(
        @Path("groupId") groupId: String
    ): Single<EditShipmentDetailResponse>

    /**
     * Both path values are Strings and are URL-encoded one segment each, in the order shipmentType
     * then packageId.
     */
    @GET("shipment/reorder/detail/{shipmentType}/{packageId}")
    fun getReorderDetail(
        @Path("shipmentType") shipmentType: String,
        @Path("packageId") packageId: String
    ): Single<ReorderDetailResponse>

    /**
     * page and shipmentType are both required. No per_page is sent, so the call carries no page
     * size.
     */
    @GET("shipment/reorder/history")
    fun getReorderHistory(
        @Query("page") page: Int,
        @Query("shipment_type") shipmentType: String
    ): Single<ReorderResponse>

    /**
     * Same query-map rules as getQuataVo. This variant targets a separate path.
     */
    @GET("shipment/agent-nearest-authless-paginate")
    fun getQuataVoAuthless(@QueryMap queryMap: Map<String, String>): Single<QuataVoResponse>

    @GET("shipment/parcel-point/config")
    fun getRedeemVoucherConfig(): Single<RedeemVoucherConfigResponse>

    @GET("shipment/board_of_sender/current/tnc")
    fun getCalreZaRules(): Single<RulesAndMissionRewardCalreZaResponse>

    /**
     * Paged variant of getCurrentRankBoard. cursor is nullable and left out of the URL when null,
     * so such a request carries only limit; later requests pass a Long cursor.
     */
    @GET("shipment/board_of_sender/current/result/pagination")
    fun getCurrentRankBoardPaged(
        @Query("limit") limit: Int,
        @Query("cursor") cursor: Long?
    ): Single<CurrentRankCalreZaResponse>

    /**
     * Unpaged counterpart that returns the same CurrentRankCalreZaResponse type.
     */
    @GET("shipment/board_of_sender/current/result")
    fun getCurrentRankBoard(): Single<CurrentRankCalreZaResponse>

    /**
     * Same path as getGroupShipmentDetail but without the hash and key query parameters; both
     * parse into ShipmentDetailResponse.
     */
    @GET("shipment/group/me/{groupId}")
    fun getGroupShipmentDetailSimple(
        @Path("groupId") groupId: String
    ): Single<ShipmentDetailResponse>

    /**
     * shipmentId is a String and is URL-encoded into a single path segment.
     */
    @GET("shipment/me/{shipmentId}")
    fun getShipmentDetail(
        @Path("shipmentId") shipmentId: String
    ): Single<ShipmentDetailResponse>

    /**
     * hash and key are required non-null Strings appended as query values, for example
     * shipment/group/me/G1?hash=h&key=k.
     */
    @GET("shipment/group/me/{groupId}")
    fun getGroupShipmentDetail(
        @Path("groupId") groupId: String,
        @Query("hash") hash: String,
        @Query("key") key: String
    ): Single<ShipmentDetailResponse>

    @GET("shipment/reorder/last-shipment")
    fun getLastShipment(): Single<LastShipmentResponse>

    /**
     * The longitude argument is sent under the query name long, not longitude, and lat keeps its
     * short name. Changing either string changes what the server receives.
     */
    @GET("shipment/maps/reverse")
    fun reverseGeocode(
        @Query("lat") lat: Double,
        @Query("long") longitude: Double
    ): Single<PlaceResponse>

    /**
     * reference is required. searchPackage sends the same query name to shipment/search and parses
     * into the same PackageDetailResponse.
     */
    @GET("shipment/track/shipment-package")
    fun trackShipmentPackage(
        @Query("reference") reference: String
    ): Single<PackageDetailResponse>

    /**
     * invoiceId is nullable, and a null value omits invoice_id from the URL.
     */
    @GET("shipment/voucher/applicable/invoice/last")
    fun getLastApplicableVoucher(@Query("invoice_id") invoiceId: String?): Single<ApplicableLastExpireVoucherResponse>

    /**
     * The reply parses into SuccessResponse. submitRenriTo is the matching submit call under the
     * same courier-rating prefix.
     */
    @POST("shipment/courier-rating/reject")
    fun rejectRenriTo(@Body request: RejectRatingCourierRequest): Single<SuccessResponse>

    @GET("shipment/courier-rating/status/{shipmentIdentifier}")
    fun getRatingCourierStatus(
        @Path("shipmentIdentifier") shipmentIdentifier: String
    ): Single<RatingCourierStatusResponse>

    /**
     * routeId is a Long here, while the pickup schedule calls take it as Int.
     */
    @GET("shipment/postal-code/{routeId}")
    fun getPostalCode(
        @Path("routeId") routeId: Long
    ): Single<PostalCodeResponse>

    @GET("shipment/server/time/now")
    fun getServerTimeNow(): Single<DateTimeNowResponse>

    /**
     * The reply is a bare list of categories, like getActiveStarFaqs.
     */
    @GET("shipment/faq/list")
    fun getFaqList(): Single<List<FaqResponseCategory>>

    /**
     * Both schedule calls share this path. This one sends no product_type at all, while
     * getPickupScheduleByProductType adds it. timeZone is sent verbatim as the timezone value.
     */
    @GET("shipment/me/pickup/schedule/{routeId}")
    fun getPickupSchedule(
        @Path("routeId") routeId: Int,
        @Query("timezone") timeZone: String
    ): Single<DynamicPickupScheduleResponse>

    @GET("shipment/me/pickup/schedule/{routeId}")
    fun getPickupScheduleByProductType(
        @Path("routeId") routeId: Int,
        @Query("timezone") timeZone: String,
        @Query("product_type") productType: String
    ): Single<DynamicPickupScheduleResponse>

    @POST("shipment/intracity/check")
    fun checkIsFlatRateRoute(@Body request: CheckIsFlatRateRouteRequest): Single<CheckIsFlatRateRouteResponse>

    /**
     * Both invoice_id and voucher_id are required. voucherId is a Long written in decimal, so 1234
     * gives voucher_id=1234.
     */
    @GET("shipment/voucher/applicable/invoice")
    fun getCalculatedInvoiceVoucher(
        @Query("invoice_id") invoiceId: String,
        @Query("voucher_id") voucherId: Long
    ): Single<CalculateInvoiceUsingVoucherResponse>

    @POST("shipment/package/redeem")
    fun redeemPoint(@Body redeemPointRequest: RedeemPointRequest): Single<RedeemPointResponse>

    /**
     * Uses its own cancel-cod path and a CodShipmentCancellationRequest body, unlike the two calls
     * on shipment/me/cancel.
     */
    @POST("shipment/me/cancel-cod")
    fun cancelCodShipment(@Body request: CodShipmentCancellationRequest): Single<CancelShipmentResponse>

    @POST("shipment/me/cancel")
    fun cancelNewShipment(@Body shipmentCancellationRequest: NewShipmentCancellationRequest): Single<CancelShipmentResponse>

    /**
     * Takes a free-form query map like getQuataVo, so every key and value is sent exactly as the
     * caller built it.
     */
    @GET("shipment/pos/assign")
    fun getPosAssign(@QueryMap queryMap: Map<String, String>): Single<PickupPosResponse>

    /**
     * GET and POST share shipment/balance/available. This call sends only invoice_id in the query,
     * while getAvailableBalanceAndPoint sends a request body. Both parse into
     * GetAvailableBalanceAndPointResponse.
     */
    @GET("shipment/balance/available")
    fun getAvailableBalance(
        @Query("invoice_id") invoiceId: String
    ): Single<GetAvailableBalanceAndPointResponse>

    @POST("shipment/balance/available")
    fun getAvailableBalanceAndPoint(
        @Body getAvailableBalanceRequest: GetAvailableBalanceRequest
    ): Single<GetAvailableBalanceAndPointResponse>

    @GET("shipment/phone-code")
    fun getPhoneCodes(): Single<PhoneCodeResponse>

    /**
     * page and perPage always go out. Each of the four nullable filters is dropped when null, so
     * passing only invoiceId yields ?page=1&per_page=10&invoice_id=X.
     */
    @GET("shipment/voucher/list")
    fun getActiveVoucherList(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("invoice_id") invoiceId: String?,
        @Query("voucher_purpose") voucherPurpose: String?,
        @Query("sort") sort: String?,
        @Query("order_by") orderBy: String?
    ): Single<ActiveVoucherListResponse>

    @GET("shipment/voucher/count")
    fun getVoucherCount(): Single<VoucherCountResponse>

    /**
     * All nine parameters are non-null and always sent. A filter the caller does not want must
     * still be supplied, and an empty string appears as an empty value such as keyword=.
     * historyType is an Int sent under the name history.
     */
    @GET("shipment/package/me")
    fun getPackages(
        @Query("history") historyType: Int,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("keyword") keyword: String,
        @Query("platform") platform: String,
        @Query("shipment_type") shipmentType: String,
        @Query("product_type") productType: String,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String
    ): Single<PackageResponse>

    /**
     * Same path as getPackageToMeByProductType, but only history is sent; the other filters are
     * simply absent from the URL.
     */
    @GET("shipment/package/to/me")
    fun getPackageToMe(@Query("history") historyType: Int): Single<PackageToMeResponse>

    @GET("shipment/package/to/me")
    fun getPackageToMeByProductType(
        @Query("history") historyType: Int,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("keyword") keyword: String,
        @Query("platform") platform: String,
        @Query("product_type") productType: String,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String
    ): Single<PackageToMeResponse>

    @GET("shipment/pop-up-banner/active")
    fun getActivePopUpBanner(@Query("location") location: String): Single<PopUpBannerResponse>

    /**
     * history is a Boolean written as true or false. Null claimType, claimStatus, startDate or
     * endDate drop out of the URL, while timeZone is always sent.
     */
    @GET("shipment/claim/me")
    fun getClaims(
        @Query("page") page: Int,
        @Query("per_page") per_page: Int,
        @Query("history") history: Boolean,
        @Query("claim_type") claimType: String?,
        @Query("claim_status") claimStatus: String?,
        @Query("start_date") startDate: String?,
        @Query("end_date") endDate: String?,
        @Query("time_zone") timeZone: String
    ): Single<ClaimListResponse>

    @GET("shipment/summary/recap")
    fun getYearlyRecap(): Single<YearlyRecapResponse>

    @POST("shipment/loyalty-program/potential-point")
    fun getPotentialPoint(@Body request: GetPotentialPointRequest): Single<PotentialPointResponse>

    /**
     * SAMEDAY is a fixed path segment, not a parameter, so this call only ever addresses that
     * product.
     */
    @POST("shipment/product/SAMEDAY/fee")
    fun getSameDayPickupFee(@Body request: GetSameDayPickupFeeRequest): Single<SameDayPickupFeeResponse>

    @POST("shipment/courier-rating/submit")
    fun submitRenriTo(@Body request: SubmitRatingCourierRequest): Single<SuccessResponse>

    @GET("shipment/summary/monthly")
    fun getMonthlyReport(): Single<MonthlyReportResponse>

    @GET("shipment/summary/performance")
    fun getPerformanceDashboard(
        @Query("platform") platform: String,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String
    ): Single<PerformanceDashboardResponse>

    @GET("shipment/me")
    fun getShipments(): Single<ShipmentResponse>

    /**
     * The guest drop-off and guest pickup calls send the same CreateGuestShipmentRequest and parse
     * the same reply type; only the last path segment differs.
     */
    @POST("shipment/guest/dropoff")
    fun createGuestDropoff(@Body request: CreateGuestShipmentRequest): Single<GuestShipmentRequest>

    @POST("shipment/guest/pickup")
    fun createGuestPickup(@Body request: CreateGuestShipmentRequest): Single<GuestShipmentRequest>

    /**
     * The reply is a bare list of RenriToResponse entries, with no wrapper.
     */
    @GET("shipment/courier-rating/pending")
    fun getPendingCourierRatings(): Single<List<RenriToResponse>>

    @GET("shipment/summary/shipment")
    fun getShipmentSummary(
        @Query("channel") channel: String,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String
    ): Single<ShipmentDashboardResponse>

    @POST("shipment/me/reschedule")
    fun rescheduleShipment(@Body rescheduleRequest: ShipmentRescheduleRequest): Completable

    @GET("shipment/voucher/list/history")
    fun getSyvoVelList(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Single<SyvoVelListResponse>

    @GET("shipment/referral/me/activities")
    fun getReferralActivities(
        @Query("period") period: String
    ): Single<ReferralActivitiesResponse>

    /**
     * transactionDone is nullable, and null sends no transaction_done filter at all.
     */
    @GET("shipment/referral/me/invitees/rank")
    fun getReferralInviteesRank(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("transaction_done") transactionDone: String?
    ): Single<ReferralInviteesRankResponse>

    @GET("shipment/referral/me/bonus")
    fun getReferralBonus(@Query("period") period: String): Single<ReferralBonusResponse>

    @GET("shipment/referral/me/bonus/detail")
    fun getReferralBonusDetail(@Query("source") source: String): Single<ReferralBonusDetailResponse>

    @GET("shipment/feedback/reason/{shipmentType}")
    fun getFeedbackReasons(
        @Path("shipmentType") shipmentType: String
    ): Single<FeedbackReasonResponse>

    @GET("shipment/feedback/package/check/{packageId}")
    fun checkPackageFeedbackStatus(
        @Path("packageId") packageId: String
    ): Single<StatusFeedbackResponse>

    /**
     * Returns claimable packages for one claim type, with no paging. getClaimablePackageList adds
     * a cursor and a package-id search and parses into the same response type.
     */
    @GET("shipment/claim/me/package")
    fun getClaimablePackages(
        @Query("claim_type") claimType: String
    ): Single<ClaimablePackageResponse>

    /**
     * The keyword argument is sent under package_id, not keyword. cursor and keyword are each
     * dropped when null, so a call with only claimType yields ?claim_type=X.
     */
    @GET("shipment/claim/me/package/list")
    fun getClaimablePackageList(
        @Query("claim_type") claimType: String,
        @Query("cursor") cursor: String?,
        @Query("package_id") keyword: String?
    ): Single<ClaimablePackageResponse>

    @GET("shipment/claim/me/{claimId}")
    fun getClaimDetail(
        @Path("claimId") claimId: String
    ): Single<ClaimDetailResponse>

    @GET("shipment/package/me/{packageId}")
    fun getPackageDetail(
        @Path("packageId") packageId: String
    ): Single<PackageDetailResponse>

    /**
     * Differs from getPackageDetail only by the to segment in the path, and both parse into
     * PackageDetailResponse.
     */
    @GET("shipment/package/to/me/{packageId}")
    fun getPackageToMeDetail(
        @Path("packageId") packageId: String
    ): Single<PackageDetailResponse>

    @POST("shipment/claim/me/validate")
    fun validateClaimPackage(
        @Body validateClaimPackageRequest: ValidateClaimPackageRequest
    ): Single<ValidateClaimPackageResponse>

    @POST("shipment/claim-feedback/me")
    fun submitClaimFeedback(
        @Body submitClaimFeedbackRequest: SubmitClaimFeedbackRequest
    ): Completable

    @GET("shipment/me/shipment-cancelled/{groupId}")
    fun getCancelledShipmentDetail(
        @Path("groupId") groupId: String
    ): Single<CancelledShipmentDetailResponse>

    @GET("shipment/shipment-category/favorite")
    fun getFavoriteShipmentCategories(): Single<List<FavoriteShipmentCategoryResponse>>

    /**
     * Pin is nullable, and Retrofit omits the header when it is null, so the same call serves
     * requests with and without a PIN. HTTP header names are case-insensitive, so Pin here and PIN
     * in createSameDayPickup name the same header.
     */
    @PUT("shipment/me/detail/charge")
    fun updateShipmentCharge(
        @Header("Pin") pin: String?,
        @Body editShipmentRequest: EditShipmentRequest
    ): Single<ShipmentPIAResponse>

    /**
     * Here the PIN header is non-null and always sent. The body type differs from
     * createPickupShipment, even though both post to shipment/me/pickup.
     */
    @POST("shipment/me/pickup")
    fun createSameDayPickup(
        @Header("PIN") pin: String,
        @Body request: CreateSameDayShipmentRequest
    ): Single<CreateSameDayShipmentResponse>

    /**
     * Only per_page is sent; this call has no page-number parameter.
     */
    @GET("shipment/dropshipper")
    fun getDropShipperHistory(
        @Query("per_page") perPage: Int
    ): Single<DropShipperHistoryResponse>

    /**
     * Same endpoint as updateDropShipper, distinguished only by the body type.
     */
    @POST("shipment/dropshipper")
    fun saveDropShipper(
        @Body dropShipperRequest: SaveDropShipperRequest
    ): Completable

    @FormUrlEncoded
    @POST("shipment/voucher/redeem")
    fun redeemVoucher(@Field("voucher_id") voucherId : Long): Single<RedeemVoucherResponse>

    /**
     * Form-encoded like redeemVoucher. The code string is percent-encoded into
     * public_voucher_code, and both redeem calls parse into RedeemVoucherResponse.
     */
    @FormUrlEncoded
    @POST("shipment/public_voucher/redeem")
    fun redeemPublicVoucher(@Field("public_voucher_code") publicVoucherCode : String): Single<RedeemVoucherResponse>

    @GET("shipment/agent/drop")
    fun getNearestDropAgent(@Query("destination") destination: String): Single<NearestAgentResponse>

    @GET("shipment/parcel-point/redeem-voucher-pending")
    fun getRedeemVoucherPending(): Single<RedeemVoucherPendingResponse>

    @POST("shipment/parcel-point/redeem-external-voucher")
    fun redeemExternalVoucher(@Body redeemExternalVoucherRequest : RedeemExternalVoucherRequest): Single<RedeemExternalVoucherResponse>

    /**
     * Both filters are nullable, and each is dropped when null. getInviterBonusDetail mirrors this
     * call on the your-transaction path.
     */
    @GET("shipment/referral/me/bonus/detail/invitee-transaction")
    fun getInviteeBonusDetail(
        @Query("bonus_status") bonusStatus : String?,
        @Query("month") month : String?
    ): Single<ReferralBonusDetailInviteeResponse>

    @GET("shipment/referral/me/bonus/detail/your-transaction")
    fun getInviterBonusDetail(
        @Query("bonus_status") bonusStatus : String?,
        @Query("month") month : String?
    ): Single<ReferralBonusDetailInviterResponse>

    /**
     * The monthly variants make month a required String and add paging, unlike the base invitee
     * and inviter detail calls.
     */
    @GET("shipment/referral/me/bonus/detail/invitee-transaction/monthly")
    fun getInviteeBonusDetailMonthly(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("month") month: String
    ): Single<ReferralBonusDetailInviteeMonthlyResponse>

    @GET("shipment/referral/me/bonus/detail/your-transaction/monthly")
    fun getInviterBonusDetailMonthly(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("month") month: String
    ): Single<ReferralBonusDetailInviterMonthlyResponse>

    /**
     * Package Management
     * */
    @GET("shipment/package-management/me/check-limit")
    fun getPackageManagementLimit(): Single<DataLimitResponse>

    /**
     * The path name is customerPackageId while the Kotlin parameter is id; only the annotation
     * string has to match the placeholder.
     */
    @DELETE("shipment/package-management/me/{customerPackageId}")
    fun deletePackageManagement(@Path("customerPackageId") id: Long): Completable
    /**
     * page is always sent, while perPage and search are nullable and each is dropped when null.
     */
    @GET("shipment/package-management/me")
    fun getPackageManagementList(@Query("page") page: Int, @Query("per_page") perPage: Int?, @Query("search") search: String?): Single<ListPackageDataResponse>

    /**
     * Receiver Address
     */
    @GET("shipment/receiver-address/me/check-limit")
    fun getReceiverAddressLimit(): Single<DataLimitResponse>

    /**
     * Sender Address
     */
    @GET("shipment/sender-address/me/check-limit")
    fun getSenderAddressLimit(): Single<DataLimitResponse>

    /**
     * searchPackage and searchPackageByQuery share shipment/search and the same reply type; this
     * call sends only reference.
     */
    @GET("shipment/search")
    fun searchPackage(@Query("reference") reference: String): Single<PackageDetailResponse>

    /**
     * Free-form variant: each map entry becomes a query parameter as given, so an empty map
     * requests the bare path.
     */
    @GET("shipment/search")
    fun searchPackageByQuery(@QueryMap queryMap: Map<String, String>): Single<PackageDetailResponse>

}
