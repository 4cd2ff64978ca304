/*
 * Declares the repository that use cases such as CurrentRankBoardUseCase call. It keeps no state
 * and has no bodies, so ordering, caching and threading are left to the implementing class. Many
 * methods share an argument shape: dashboard reports take a channel or platform plus start and end
 * date strings, and listings take a page number and page size. Identifier types differ between
 * methods, with packages deleted by a Long but looked up by a String. Several pairs, such as
 * createShipmentPia and createPiaShipment, have identical signatures, so only the name tells them
 * apart.
 */
package app.shipment5

import app.claim5.SubmitClaim
import app.content.DynamicPickupSchedule
import app.domain.voucher.AirwayBillsData
import app.domain.voucher.CancelledShipment
import app.domain.voucher.ConsigneeForm
import app.domain.voucher.ConsigneeFormRequest
import app.domain.voucher.DataLimit
import app.domain.voucher.LastShipment
import app.domain.voucher.ListPosPage
import app.domain.voucher.NearestAgent
import app.domain.voucher.PackagePage
import app.domain.voucher.PackageToMePage
import app.domain.voucher.PerformanceDashboard
import app.domain.voucher.ListReceiverData
import app.domain.voucher.RedeemVoucher
import app.domain.voucher.RedeemVoucherConfig
import app.domain.voucher.RedeemVoucherPending
import app.domain.voucher.ReferralActivities
import app.domain.voucher.ReferralBonusDetailInvitee
import app.domain.voucher.ReferralBonusDetailInviteeMonthly
import app.domain.voucher.ReferralBonusDetailInviter
import app.domain.voucher.ReferralBonusDetailInviterMonthly
import app.domain.voucher.ReferralInviteesRank
import app.domain.voucher.SameDayPickupFee
import app.domain.voucher.ShipmentDashboard
import app.domain.voucher.ShipmentSameDay
import app.domain.voucher.TopRecipientRank
import app.domain.voucher.TransactionDashboardBalancePoint
import app.domain.voucher.TransactionDashboardStats
import io.reactivex.Completable
import io.reactivex.Single
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.data.common.entity.SuccessResponse
import com.quavivik.services.consumer.data.shipment.entity.CreateFormLinkRequest
import com.quavivik.services.consumer.data.shipment.entity.CreateFormLinkResponse
import com.quavivik.services.consumer.data.shipment.entity.CreateGuestShipmentRequest
import com.quavivik.services.consumer.data.shipment.entity.CreateNewShipmentRequest
import com.quavivik.services.consumer.data.shipment.entity.CreateSameDayShipmentRequest
import com.quavivik.services.consumer.data.shipment.entity.EditConsigneeFormResponseRequest
import com.quavivik.services.consumer.data.shipment.entity.EditShipmentRequest
import com.quavivik.services.consumer.data.shipment.entity.FavoritesPostRequest
import com.quavivik.services.consumer.data.shipment.entity.FeedbackPackageRequest
import com.quavivik.services.consumer.data.shipment.entity.GetAvailableBalanceRequest
import com.quavivik.services.consumer.data.shipment.entity.GetPotentialPointRequest
import com.quavivik.services.consumer.data.shipment.entity.GetSameDayPickupFeeRequest
import com.quavivik.services.consumer.data.shipment.entity.RedeemExternalVoucherRequest
import com.quavivik.services.consumer.data.shipment.entity.ReferralBonusDetail
import com.quavivik.services.consumer.data.shipment.entity.RefuseAdjustmentRequest
import com.quavivik.services.consumer.data.shipment.entity.SavePickUpDataRequest
import com.quavivik.services.consumer.data.shipment.entity.SaveSenderDataRequest
import com.quavivik.services.consumer.data.shipment.entity.SubmitClaimFeedbackRequest
import com.quavivik.services.consumer.data.shipment.entity.SubmitRatingCourierRequest
import com.quavivik.services.consumer.data.shipment.entity.TimeSlotPickupRequest
import com.quavivik.services.consumer.data.shipment.entity.VoucherCountResponse
import com.quavivik.services.consumer.domain.claim.entity.ClaimDetail
import com.quavivik.services.consumer.domain.claim.entity.ClaimList
import com.quavivik.services.consumer.domain.claim.entity.ClaimablePackage
import com.quavivik.services.consumer.domain.common.entity.KeywordSearchHistory
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.place.entity.Place
import com.quavivik.services.consumer.domain.shipment.entity.ActiveVoucher
import com.quavivik.services.consumer.domain.shipment.entity.IxnoTo
import com.quavivik.services.consumer.domain.shipment.entity.AvailableBalanceAndPoint
import com.quavivik.services.consumer.domain.shipment.entity.CalculateInvoiceUsingVoucher
import com.quavivik.services.consumer.domain.shipment.entity.CancelShipment
import com.quavivik.services.consumer.domain.shipment.entity.CancelledShipmentDetail
import com.quavivik.services.consumer.domain.shipment.entity.RenriTo
import com.quavivik.services.consumer.domain.shipment.entity.CurrentRankCalreZa
import com.quavivik.services.consumer.domain.shipment.entity.DateTimeNow
import com.quavivik.services.consumer.domain.shipment.entity.DropShipperData
import com.quavivik.services.consumer.domain.shipment.entity.EditShipmentDetail
import com.quavivik.services.consumer.domain.shipment.entity.FaqCategory
import com.quavivik.services.consumer.domain.shipment.entity.FaqItem
import com.quavivik.services.consumer.domain.shipment.entity.SysaLinList
import com.quavivik.services.consumer.domain.shipment.entity.Feedback
import com.quavivik.services.consumer.domain.shipment.entity.GuestShipmentCreated
import com.quavivik.services.consumer.domain.shipment.entity.MonthlyReport
import com.quavivik.services.consumer.domain.shipment.entity.QuataVo
import com.quavivik.services.consumer.domain.shipment.entity.NewShipmentRequest
import com.quavivik.services.consumer.domain.shipment.entity.PackageDataSearchHistory
import com.quavivik.services.consumer.domain.shipment.entity.PhoneCode
import com.quavivik.services.consumer.domain.shipment.entity.PickupPos
import com.quavivik.services.consumer.domain.shipment.entity.PopUpBanner
import com.quavivik.services.consumer.domain.shipment.entity.RatingCourierStatus
import com.quavivik.services.consumer.domain.shipment.entity.ReceiverDataSearchHistory
import com.quavivik.services.consumer.domain.shipment.entity.RedeemPoint
import com.quavivik.services.consumer.domain.shipment.entity.ReferralBonus
import com.quavivik.services.consumer.domain.shipment.entity.ReorderDetail
import com.quavivik.services.consumer.domain.shipment.entity.RulesAndMissionRewardCalreZa
import com.quavivik.services.consumer.domain.shipment.entity.SenderData
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentCategory
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentCategoryItem
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentFilter
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentPIA
import com.quavivik.services.consumer.domain.shipment.entity.CompareShipmentResult
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.domain.shipment.entity.StatusFeedback
import com.quavivik.services.consumer.domain.shipment.entity.SyvoVel
import com.quavivik.services.consumer.domain.shipment.entity.YearlyRecap
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.view.pickup.savedpickupdata.SearchSavedPickUpDataPageType

/**
 * This is the data contract behind the shipment, voucher, claim and referral use cases. Queries
 * are typed as Single of their result, and most writes as Completable, so use cases depend only on these
 * signatures.
 */
interface ShipmentRepository {

  /**
   * The whole fee query travels as one request object, and the fee comes back as a single
   * emission.
   */
  fun getSameDayPickupFee(request: GetSameDayPickupFeeRequest): Single<SameDayPickupFee>

  /**
   * productType is nullable, so a route can be queried without naming a product type; the result
   * type is DynamicPickupSchedule.
   */
  fun getRouteTariff(
    routeId: Long,
    productType: TariffProductType?
  ): Single<DynamicPickupSchedule>

  /**
   * Sender addresses are removed by a Long id, like deleteAddress, removeAddress and
   * deleteSavedSender.
   */
  fun deleteSenderAddress(senderAddressId: Long): Completable

  /**
   * Only the shipment identifier string is needed to read the rating state.
   */
  fun getRatingCourierStatus(shipmentIdentifier: String): Single<RatingCourierStatus>

  /**
   * The element type is nullable, so Kotlin callers must treat the emitted PickupPos as possibly
   * null.
   */
  fun getPickupPosByCoordinates(latitude: Double, longitude: Double): Single<PickupPos?>

  /**
   * It has the same shape and result type as getShipmentPageByFilter's twin, getShipmentListPaged;
   * only the second parameter's name differs.
   */
  fun getShipmentPageByFilter(
    page: Int,
    perPage: Int,
    shipmentFilter: ShipmentFilter
  ): Single<AirwayBillsData>

  /**
   * The potential point amount is emitted as a Double computed from the request, not as a wrapper
   * entity.
   */
  fun getPotentialPoint(request: GetPotentialPointRequest): Single<Double>

  /**
   * Takes no arguments, so the implementation alone decides which feature flag is read.
   */
  fun isFeatureEnabled(): Single<Boolean>

  fun getSysaLinList(): Single<List<SysaLinList>>

  /**
   * channel, startDate and endDate are free-form strings here; their format is fixed by the
   * implementation, as in getChannelSummary, getChannelStats and getPlatformReport.
   */
  fun getChannelReport(
    channel: String,
    startDate: String,
    endDate: String
  ): Single<TransactionDashboardBalancePoint>

  /**
   * One of five String-keyed lookups that each emit a single IxnoTo; the others are
   * getIxnoToDetails, searchIxnoTo, findIxnoTo and getIxnoToByReference.
   */
  fun getIxnoToById(ixnoToId: String): Single<IxnoTo>

  /**
   * This single-shipment cancel returns Completable. The list-based cancelShipments and
   * cancelShipmentsByGroup instead return a CancelShipment value.
   */
  fun cancelShipmentWithReason(shipmentId: String, reasonId: String, note: String): Completable

  /**
   * packageId is a Long here, while getRedeemPoint, getStatusFeedback and getPackageClaimId take
   * it as a String.
   */
  fun deletePackage(packageId: Long): Completable

  /**
   * Like the other argument-free clear methods, completion is the only signal; nothing is returned
   * about what was removed.
   */
  fun clearCache(): Completable

  /**
   * pageType selects which saved pick-up data is returned; getPickUpPageData gives the same
   * DataLimit type with no argument.
   */
  fun getSavedPickUpData(pageType: SearchSavedPickUpDataPageType): Single<DataLimit>

  fun getReferralList(): Single<List<RedeemVoucherPending>>

  /**
   * Keyword history is written two ways: addKeywordSearchHistory takes a bare string,
   * saveKeywordHistory a full KeywordSearchHistory, and deleteKeywordSearchHistory removes one by
   * Long id.
   */
  fun getKeywordSearchHistory(): Single<List<KeywordSearchHistory>>

  fun addKeywordSearchHistory(keyword: String): Completable

  fun getYearlyRecap(): Single<YearlyRecap>

  /**
   * packageId is a String here, unlike the Long taken by deletePackage.
   */
  fun getRedeemPoint(packageId: String): Single<RedeemPoint>

  /**
   * Adds groupId to the arguments of cancelShipments; both take a list of ids with one reason and
   * note for all of them.
   */
  fun cancelShipmentsByGroup(
    groupId: String,
    shipmentIds: List<String>,
    reasonId: String,
    note: String
  ): Single<CancelShipment>

  /**
   * Emits a Long rather than the RedeemVoucher entity that getPublicVoucher and getVoucherDetail
   * emit.
   */
  fun redeemExternalVoucher(redeemExternalVoucherRequest: RedeemExternalVoucherRequest): Single<Long>

  /**
   * Builds a Shipment from a NewShipmentRequest; createShipmentFromGuest emits the same Shipment
   * type from a guest record.
   */
  fun createNewShipment(newShipment: NewShipmentRequest): Single<Shipment>

  /**
   * id is nullable, so the same call is made with or without an existing contact id.
   */
  fun updateContact(name: String, phoneNumber: PhoneNumber, id: Long?): Completable

  /**
   * location is passed as a plain string that selects the banner.
   */
  fun getPopUpBanner(location: String): Single<PopUpBanner>

  fun clearSession(): Completable

  fun removeShipment(shipmentId: String): Completable

  fun getFaqCategories(): Single<List<FaqCategory>>

  /**
   * This takes the same arguments as getQuataVoPage plus isPcu. Callers choosing between them
   * must supply that flag here.
   */
  fun getQuataVo(latitude: Double, longitude: Double, page: Int, pageItemSize: Int, isPcu: Boolean): Single<QuataVo>

  /**
   * The pin travels beside the request object rather than inside it.
   */
  fun createSameDayShipment(pin: String, request: CreateSameDayShipmentRequest): Single<ShipmentSameDay>

  fun getRouteNames(routeId: Long): Single<List<String>>

  /**
   * Same signature and result as createPiaShipment.
   */
  fun createShipmentPia(createNewShipmentRequest: CreateNewShipmentRequest): Single<ShipmentPIA>

  /**
   * Persists one category item; getShipmentCategoryItems and getShipmentCategories both emit lists
   * of that type.
   */
  fun saveShipmentCategory(shipmentCategoryItem: ShipmentCategoryItem): Completable

  fun getChannelSummary(
    channel: String,
    startDate: String,
    endDate: String
  ): Single<TransactionDashboardStats>

  /**
   * Pages through page and perPage but emits a bare list, with no page wrapper to signal the last
   * page.
   */
  fun getSyvoVel(page: Int, perPage: Int): Single<List<SyvoVel>>

  /**
   * Completes without a value, so a failed submission surfaces only through the error path.
   */
  fun submitPackageFeedback(feedbackPackageRequest: FeedbackPackageRequest): Completable

  fun saveFavorite(favoritesPostRequest: FavoritesPostRequest): Completable

  /**
   * showBadge is the full new state; the call sets it rather than toggling.
   */
  fun setBadgeVisibility(showBadge: Boolean): Completable

  /**
   * origin and destination are strings; the answer is a single Boolean.
   */
  fun isRouteAvailable(origin: String, destination: String): Single<Boolean>

  fun getPlatformReport(
    platform: String,
    startDate: String,
    endDate: String
  ): Single<PerformanceDashboard>

  /**
   * Same argument and result type as getIxnoToById.
   */
  fun getIxnoToDetails(ixnoToId: String): Single<IxnoTo>

  /**
   * Emits the same AvailableBalanceAndPoint type as getInvoiceBalance, which takes an invoice id
   * instead of a request.
   */
  fun getAvailableBalance(request: GetAvailableBalanceRequest): Single<AvailableBalanceAndPoint>

  /**
   * One reasonId and note apply to every id in shipmentIds; the outcome is a CancelShipment value,
   * not a plain completion.
   */
  fun cancelShipments(shipmentIds: List<String>, reasonId: String, note: String): Single<CancelShipment>

  /**
   * Takes no arguments and emits a RedeemVoucherConfig.
   */
  fun getHomeDashboard(): Single<RedeemVoucherConfig>

  fun clearUserData(): Completable

  /**
   * Takes the same page, perPage and month arguments as getMonthlyStats, but emits the inviter's
   * monthly type instead of the invitee's.
   */
  fun getMonthlyRecap(page: Int, perPage: Int, month: String): Single<ReferralBonusDetailInviterMonthly>

  fun getRulesAndMissions(): Single<RulesAndMissionRewardCalreZa>

  fun deleteKeywordSearchHistory(id: Long): Completable

  /**
   * Read side of saveReceiverHistory and saveReceiverSearch, which both take a
   * ReceiverDataSearchHistory.
   */
  fun getReceiverSearchHistory(): Single<List<ReceiverDataSearchHistory>>

  /**
   * Adds page and perPage to the channel and date-range arguments that the other channel methods
   * take.
   */
  fun getChannelTransactions(
    channel: String,
    startDate: String,
    endDate: String,
    page: Int,
    perPage: Int
  ): Single<TopRecipientRank>

  /**
   * Paged by the same coordinates and sizes as getQuataVoList, which emits a ListPosPage instead.
   */
  fun getQuataVoPage(latitude: Double, longitude: Double, page: Int, pageItemSize: Int): Single<QuataVo>

  /**
   * Returns a SuccessResponse rather than Completable, as cancelPickup and submitRenriTo also do.
   */
  fun submitRefuseAdjustment(refuseAdjustmentRequest: RefuseAdjustmentRequest): Single<SuccessResponse>

  fun cancelPickup(shipmentId: String): Single<SuccessResponse>

  /**
   * Both filters are nullable, as in getBonusSummary, so either may be left out.
   */
  fun getBonusList(
    month: String?,
    bonusStatus: String?
  ): Single<ReferralBonusDetailInvitee>

  /**
   * Accepts the GuestShipmentCreated that createGuestShipment or submitGuestShipment emits, so a
   * guest shipment is created first and turned into a Shipment afterwards.
   */
  fun createShipmentFromGuest(created: GuestShipmentCreated): Single<Shipment>

  fun getMonthlyReport(): Single<MonthlyReport>

  /**
   * Same parameter and result as savePackageSearch.
   */
  fun saveSearchPackageData(packageDataSearchHistory: PackageDataSearchHistory): Completable

  fun getStatusFeedback(packageId: String): Single<StatusFeedback>

  fun clearSearchHistory(): Completable

  /**
   * source is a plain string selecting whose bonus detail is returned.
   */
  fun getReferralBonusDetail(source: String): Single<ReferralBonusDetail>

  fun saveReceiverHistory(receiverDataSearchHistory: ReceiverDataSearchHistory): Completable

  /**
   * Looks up by group id alone; getEditShipmentGroup adds a shipmentIds argument, passed as one
   * String rather than a list.
   */
  fun getEditShipmentDetail(groupId: String): Single<EditShipmentDetail>

  /**
   * Emits the claim id as a String for the given package and claim type.
   */
  fun getPackageClaimId(packageId: String, claimType: String): Single<String>

  fun getShipmentCategoryItems(): Single<List<ShipmentCategoryItem>>

  fun getCourierRatings(): Single<List<RenriTo>>

  fun getPeriodSummary(period: String): Single<ReferralActivities>

  fun getCancelledShipmentDetail(groupId: String): Single<CancelledShipmentDetail>

  /**
   * Every image part is nullable, so any subset can be uploaded; requestData is the only required
   * argument and maps field names to OkHttp request bodies.
   */
  fun uploadClaimImages(
    ktpImage: okhttp3.MultipartBody.Part?,
    packageImage1: okhttp3.MultipartBody.Part?,
    packageImage2: okhttp3.MultipartBody.Part?,
    packageImage3: okhttp3.MultipartBody.Part?,
    packageImage4: okhttp3.MultipartBody.Part?,
    packageImage5: okhttp3.MultipartBody.Part?,
    packageImage6: okhttp3.MultipartBody.Part?,
    invoiceImage: okhttp3.MultipartBody.Part?,
    requestData: Map<String, okhttp3.RequestBody>,
    stnkImage1: okhttp3.MultipartBody.Part?,
    stnkImage2: okhttp3.MultipartBody.Part?,
    bankAccountImage: okhttp3.MultipartBody.Part?
  ): Single<SubmitClaim>

  fun getChannelStats(
    channel: String,
    startDate: String,
    endDate: String
  ): Single<ShipmentDashboard>

  /**
   * The code string is the only key; getVoucherDetail fetches the same RedeemVoucher type by Long
   * id.
   */
  fun getPublicVoucher(publicVoucherCode: String): Single<RedeemVoucher>

  /**
   * Same signature as getAllShipments; only the names differ.
   */
  fun getShipments(): Single<List<Shipment>>

  /**
   * createGuestShipment and submitGuestShipment take the same request and emit the same type.
   */
  fun createGuestShipment(request: CreateGuestShipmentRequest): Single<GuestShipmentCreated>

  fun submitGuestShipment(request: CreateGuestShipmentRequest): Single<GuestShipmentCreated>

  fun getAllShipments(): Single<List<Shipment>>

  fun getVoucherCount(): Single<VoucherCountResponse>

  /**
   * Same Long-id, Completable shape as removeAddress.
   */
  fun deleteAddress(id: Long): Completable

  fun getShipmentListPaged(
    page: Int,
    pageSize: Int,
    shipmentFilter: ShipmentFilter
  ): Single<AirwayBillsData>

  /**
   * voucherId is required here; calculateInvoice takes only a nullable invoiceId and emits the
   * same result type.
   */
  fun calculateInvoiceWithVoucher(invoiceId: String, voucherId: Long): Single<CalculateInvoiceUsingVoucher>

  /**
   * Adds a search keyword to the coordinate and paging arguments of getQuataVoList, with the same
   * ListPosPage result.
   */
  fun searchPlaces(
    keyword: String,
    latitude: Double,
    longitude: Double,
    page: Int,
    pageSize: Int
  ): Single<ListPosPage>

  fun clearPickUpData(): Completable

  /**
   * Same arguments as getQuataVoPage, but emits a ListPosPage.
   */
  fun getQuataVoList(latitude: Double, longitude: Double, page: Int, pageSize: Int): Single<ListPosPage>

  /**
   * Unpaged form of getClaimablePackagesPage, which adds a nullable cursor and keyword.
   */
  fun getClaimablePackages(claimType: String): Single<List<ClaimablePackage>>

  fun getShipmentCategories(): Single<List<ShipmentCategoryItem>>

  /**
   * shipmentType is a String here, while getReorderDetail and getReorderHistory take a
   * ShipmentType.
   */
  fun getFeedbackList(shipmentType: String): Single<List<Feedback>>

  /**
   * submitFormLink later takes a Long id with the same request type and emits a String.
   */
  fun createFormLink(request: CreateFormLinkRequest): Single<CreateFormLinkResponse>

  fun createPiaShipment(createNewShipmentRequest: CreateNewShipmentRequest): Single<ShipmentPIA>

  fun getDestinationInfo(destination: String): Single<NearestAgent>

  /**
   * period is a string here, as in getPeriodSummary.
   */
  fun getReferralBonus(period: String): Single<ReferralBonus>

  /**
   * Paged by page number only; the page size is not a parameter.
   */
  fun searchShipmentCategory(keyword: String, page: Int): Single<ShipmentCategory>

  fun searchIxnoTo(keyword: String): Single<IxnoTo>

  fun deleteSavedSender(id: Long): Completable

  /**
   * Uses the maps LatLng type rather than the separate latitude and longitude Doubles that other
   * location methods take.
   */
  fun getPlaceByLatLng(latLng: LatLng): Single<Place>

  /**
   * Same arguments as getMonthlyRecap but a different result type.
   */
  fun getMonthlyStats(page: Int, perPage: Int, month: String): Single<ReferralBonusDetailInviteeMonthly>

  /**
   * A null cursor is passed when the caller supplies none, as CurrentRankBoardUseCase does when
   * CURSOR is absent.
   */
  fun getCurrentRankBoard(limit: Int, cursor: Long?): Single<CurrentRankCalreZa>

  fun saveKeywordHistory(item: KeywordSearchHistory): Completable

  /**
   * cursor is a String, unlike the Long cursor of getCurrentRankBoard; both cursor and keyword may
   * be null.
   */
  fun getClaimablePackagesPage(
    claimType: String,
    cursor: String?,
    keyword: String?
  ): Single<List<ClaimablePackage>>

  /**
   * This returns a Boolean rather than Completable, so callers must read the value and not just
   * completion.
   */
  fun updateConsigneeForm(id: Long, request: EditConsigneeFormResponseRequest): Single<Boolean>

  /**
   * limit and search are nullable, so a call may carry only the page number.
   */
  fun getSearchResults(
    page: Int,
    limit: Int?,
    search: String?
  ): Single<ListReceiverData>

  /**
   * Its parameters match getSearchResults, but it returns a PackagePage instead of a ListReceiverData.
   */
  fun getSearchHits(
    page: Int,
    limit: Int?,
    search: String?
  ): Single<PackagePage>

  /**
   * Emits a SuccessResponse, not a Completable, so callers read the body as well as completion.
   */
  fun submitRenriTo(request: SubmitRatingCourierRequest): Single<SuccessResponse>

  fun getReorderDetail(shipmentType: ShipmentType, packageId: String): Single<ReorderDetail>

  /**
   * Paged by page number with no page size, filtered by ShipmentType.
   */
  fun getReorderHistory(page: Int, shipmentType: ShipmentType): Single<vj.Reorder>

  fun saveSenderData(saveSenderDataRequest: SaveSenderDataRequest): Completable

  /**
   * Keyed by invoice id alone, with the same result type as getAvailableBalance.
   */
  fun getInvoiceBalance(invoiceId: String): Single<AvailableBalanceAndPoint>

  /**
   * page, perPage and history are required; the claim type, status and both date bounds are
   * nullable and may be omitted.
   */
  fun getClaimList(
    page: Int,
    perPage: Int,
    history: Boolean,
    claimType: String?,
    claimStatus: String?,
    startDate: String?,
    endDate: String?
  ): Single<ClaimList>

  fun getSenderDataList(): Single<List<SenderData>>

  fun clearSenderData(): Completable

  /**
   * The flag tells the call whether the edit follows payment; compareShipment takes the same
   * request without it.
   */
  fun editShipment(
    editShipmentRequest: EditShipmentRequest,
    isEditShipmentAfterPayment: Boolean
  ): Single<ShipmentPIA>

  /**
   * Shares editShipment's request type, so one request object can be compared first and then
   * submitted.
   */
  fun compareShipment(editShipmentRequest: EditShipmentRequest): Single<CompareShipmentResult>

  fun findIxnoTo(keyword: String): Single<IxnoTo>

  fun removeAddress(addressId: Long): Completable

  /**
   * type is an Int and, unlike most paged methods, page and pageSize are nullable here.
   */
  fun getShipmentListByType(
    type: Int,
    page: Int?,
    pageSize: Int?,
    shipmentFilter: ShipmentFilter
  ): Single<PackageToMePage>

  fun getPickUpPageData(): Single<DataLimit>

  /**
   * Completes with no value; the voucher is named by a Long id.
   */
  fun clearVoucher(voucherId: Long): Completable

  /**
   * Same arguments as getSearchPageData, with ConsigneeForm instead of ConsigneeFormRequest as the
   * result.
   */
  fun getShipmentSearchResults(
    page: Int,
    perPage: Int,
    sortBy: String,
    keyword: String?
  ): Single<ConsigneeForm>

  /**
   * Emits a list of CancelledShipment entries.
   */
  fun getAddressList(): Single<List<CancelledShipment>>

  fun getFaqItems(): Single<List<FaqItem>>

  /**
   * The reason, note and dispatchAt are required strings, while the time-slot request may be null.
   */
  fun submitPickUpData(
    shipmentId: String,
    reasonId: String,
    note: String,
    dispatchAt: String,
    timeSlotPickupRequest: TimeSlotPickupRequest?
  ): Completable

  fun getBonusSummary(month: String?, bonusStatus: String?): Single<ReferralBonusDetailInviter>

  /**
   * shipmentIds is one String here, whereas the cancel methods take a List of ids.
   */
  fun getEditShipmentGroup(groupId: String, shipmentIds: String): Single<EditShipmentDetail>

  fun savePackageSearch(packageDataSearchHistory: PackageDataSearchHistory): Completable

  fun getDateTimeNow(): Single<DateTimeNow>

  /**
   * There are no paging arguments here, unlike getCurrentRankBoard, yet it returns the same
   * CurrentRankCalreZa type.
   */
  fun getDefaultRankBoard(): Single<CurrentRankCalreZa>

  /**
   * Only page and perPage are required; invoiceId, purpose, sort and order are nullable filters.
   */
  fun getActiveVouchers(
    page: Int,
    perPage: Int,
    invoiceId: String?,
    voucherPurpose: String?,
    sort: String?,
    orderBy: String?
  ): Single<List<ActiveVoucher>>

  fun getPhoneCodes(): Single<List<PhoneCode>>

  /**
   * Emits a list of IxnoTo, while the single lookups emit one.
   */
  fun getAirWayBills(): Single<List<IxnoTo>>

  /**
   * This id is a String, unlike the Long ids the other delete methods take.
   */
  fun deleteSavedShipment(id: String): Completable

  /**
   * Takes only a page size, with no page number.
   */
  fun getDropShipperData(perPage: Int): Single<DropShipperData>

  /**
   * Emits the eligibility as a Boolean for one shipment id.
   */
  fun isShipmentEligible(shipmentId: String): Single<Boolean>

  /**
   * Completes with no value, so confirmation success is read from completion alone.
   */
  fun confirmShipment(shipmentId: String): Completable

  fun getVoucherDetail(voucherId: Long): Single<RedeemVoucher>

  fun getPackageSearchHistory(): Single<List<PackageDataSearchHistory>>

  fun saveReceiverSearch(receiverDataSearchHistory: ReceiverDataSearchHistory): Completable

  fun savePickUpData(savePickUpDataRequest: SavePickUpDataRequest): Completable

  /**
   * invoiceId may be null; calculateInvoiceWithVoucher requires both an invoice id and a voucher
   * id.
   */
  fun calculateInvoice(invoiceId: String?): Single<CalculateInvoiceUsingVoucher>

  fun getIxnoToByReference(reference: String): Single<IxnoTo>

  /**
   * Unlike createFormLink, this takes a Long id with the request and emits a String.
   */
  fun submitFormLink(id: Long, request: CreateFormLinkRequest): Single<String>

  fun saveIxnoTo(ixnoTo: IxnoTo): Completable

  fun submitClaimFeedback(submitClaimFeedbackRequest: SubmitClaimFeedbackRequest): Completable

  fun getClaimDetail(claimId: String): Single<ClaimDetail>

  /**
   * saveIxnoTo takes a whole IxnoTo, but removal here uses a Long id.
   */
  fun deleteIxnoTo(id: Long): Completable

  fun getPickupSummary(): Single<LastShipment>

  /**
   * Only transactionDone is nullable; page and perPage are required.
   */
  fun getTransactionsList(
    page: Int,
    perPage: Int,
    transactionDone: String?,
  ): Single<ReferralInviteesRank>

  fun getSearchPageData(
    page: Int,
    perPage: Int,
    sortBy: String,
    keyword: String?
  ): Single<ConsigneeFormRequest>

  /**
   * isByGroupId selects whether id is read as a group id or as a shipment identifier.
   */
  fun getShipmentByIdentifier(id: String, isByGroupId: Boolean): Single<Shipment>
}
