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
import app.domain.voucher.NearestAgentList
import app.domain.voucher.PackagePage
import app.domain.voucher.PackageToMePage
import app.domain.voucher.PerformanceDashboard
import app.domain.voucher.ReceiverPage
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
import c10.a_2
import c10.w_2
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
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.domain.shipment.entity.StatusFeedback
import com.quavivik.services.consumer.domain.shipment.entity.SyvoVel
import com.quavivik.services.consumer.domain.shipment.entity.YearlyRecap
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.view.pickup.savedpickupdata.SearchSavedPickUpDataPageType

/**
 * This is the data contract behind the shipment, voucher, claim and referral use cases. Queries
 * are typed as w_2 of their result, and most writes as a_2, so use cases depend only on these
 * signatures.
 */
interface ShipmentRepository {

  fun getSameDayPickupFee(request: GetSameDayPickupFeeRequest): w_2<SameDayPickupFee>

  /**
   * productType may be null, while routeId is always required.
   */
  fun getRouteTariff(
    routeId: Long,
    productType: TariffProductType?
  ): w_2<DynamicPickupSchedule>

  fun deleteSenderAddress(senderAddressId: Long): a_2

  fun getRatingCourierStatus(shipmentIdentifier: String): w_2<RatingCourierStatus>

  /**
   * The result type itself is nullable, so a null PickupPos is a normal value that callers must
   * handle. It is separate from a failure of the call.
   */
  fun getPickupPosByCoordinates(latitude: Double, longitude: Double): w_2<PickupPos?>

  fun getShipmentPageByFilter(
    page: Int,
    perPage: Int,
    shipmentFilter: ShipmentFilter
  ): w_2<AirwayBillsData>

  /**
   * Points come back as a Double, so fractional values must survive any display or arithmetic.
   */
  fun getPotentialPoint(request: GetPotentialPointRequest): w_2<Double>

  fun isFeatureEnabled(): w_2<Boolean>

  fun getSysaLinList(): w_2<List<SysaLinList>>

  fun getChannelReport(
    channel: String,
    startDate: String,
    endDate: String
  ): w_2<TransactionDashboardBalancePoint>

  fun getIxnoToById(ixnoToId: String): w_2<IxnoTo>

  /**
   * This single-shipment cancel returns a_2. The list-based cancelShipments and
   * cancelShipmentsByGroup instead return a CancelShipment value.
   */
  fun cancelShipmentWithReason(shipmentId: String, reasonId: String, note: String): a_2

  fun deletePackage(packageId: Long): a_2

  fun clearCache(): a_2

  fun getSavedPickUpData(pageType: SearchSavedPickUpDataPageType): w_2<DataLimit>

  fun getReferralList(): w_2<List<RedeemVoucherPending>>

  fun getKeywordSearchHistory(): w_2<List<KeywordSearchHistory>>

  fun addKeywordSearchHistory(keyword: String): a_2

  fun getYearlyRecap(): w_2<YearlyRecap>

  fun getRedeemPoint(packageId: String): w_2<RedeemPoint>

  /**
   * groupId is passed alongside the ids, and one reasonId and note cover every id in the list.
   */
  fun cancelShipmentsByGroup(
    groupId: String,
    shipmentIds: List<String>,
    reasonId: String,
    note: String
  ): w_2<CancelShipment>

  /**
   * The result is a Long, not a voucher entity, so callers needing details must look them up
   * separately.
   */
  fun redeemExternalVoucher(redeemExternalVoucherRequest: RedeemExternalVoucherRequest): w_2<Long>

  fun createNewShipment(newShipment: NewShipmentRequest): w_2<Shipment>

  /**
   * A null id is allowed. Name and phoneNumber are always required.
   */
  fun updateContact(name: String, phoneNumber: PhoneNumber, id: Long?): a_2

  fun getPopUpBanner(location: String): w_2<PopUpBanner>

  fun clearSession(): a_2

  fun removeShipment(shipmentId: String): a_2

  fun getFaqCategories(): w_2<List<FaqCategory>>

  /**
   * This takes the same arguments as getQuataVoPage plus isPcu. Callers choosing between them
   * must supply that flag here.
   */
  fun getQuataVo(latitude: Double, longitude: Double, page: Int, pageItemSize: Int, isPcu: Boolean): w_2<QuataVo>

  fun createSameDayShipment(pin: String, request: CreateSameDayShipmentRequest): w_2<ShipmentSameDay>

  fun getRouteNames(routeId: Long): w_2<List<String>>

  fun createShipmentPia(createNewShipmentRequest: CreateNewShipmentRequest): w_2<ShipmentPIA>

  fun saveShipmentCategory(shipmentCategoryItem: ShipmentCategoryItem): a_2

  fun getChannelSummary(
    channel: String,
    startDate: String,
    endDate: String
  ): w_2<TransactionDashboardStats>

  fun getSyvoVel(page: Int, perPage: Int): w_2<List<SyvoVel>>

  fun submitPackageFeedback(feedbackPackageRequest: FeedbackPackageRequest): a_2

  fun saveFavorite(favoritesPostRequest: FavoritesPostRequest): a_2

  fun setBadgeVisibility(showBadge: Boolean): a_2

  fun isRouteAvailable(origin: String, destination: String): w_2<Boolean>

  fun getPlatformReport(
    platform: String,
    startDate: String,
    endDate: String
  ): w_2<PerformanceDashboard>

  fun getIxnoToDetails(ixnoToId: String): w_2<IxnoTo>

  fun getAvailableBalance(request: GetAvailableBalanceRequest): w_2<AvailableBalanceAndPoint>

  /**
   * shipmentIds may hold several ids, and one reasonId and note apply to all of them.
   */
  fun cancelShipments(shipmentIds: List<String>, reasonId: String, note: String): w_2<CancelShipment>

  fun getHomeDashboard(): w_2<RedeemVoucherConfig>

  fun clearUserData(): a_2

  /**
   * month is a non-null String here, unlike the nullable month taken by getBonusList.
   */
  fun getMonthlyRecap(page: Int, perPage: Int, month: String): w_2<ReferralBonusDetailInviterMonthly>

  fun getRulesAndMissions(): w_2<RulesAndMissionRewardCalreZa>

  fun deleteKeywordSearchHistory(id: Long): a_2

  fun getReceiverSearchHistory(): w_2<List<ReceiverDataSearchHistory>>

  fun getChannelTransactions(
    channel: String,
    startDate: String,
    endDate: String,
    page: Int,
    perPage: Int
  ): w_2<TopRecipientRank>

  fun getQuataVoPage(latitude: Double, longitude: Double, page: Int, pageItemSize: Int): w_2<QuataVo>

  fun submitRefuseAdjustment(refuseAdjustmentRequest: RefuseAdjustmentRequest): w_2<SuccessResponse>

  fun cancelPickup(shipmentId: String): w_2<SuccessResponse>

  /**
   * Both filters are nullable, so a call with neither month nor bonusStatus is valid.
   */
  fun getBonusList(
    month: String?,
    bonusStatus: String?
  ): w_2<ReferralBonusDetailInvitee>

  fun createShipmentFromGuest(created: GuestShipmentCreated): w_2<Shipment>

  fun getMonthlyReport(): w_2<MonthlyReport>

  fun saveSearchPackageData(packageDataSearchHistory: PackageDataSearchHistory): a_2

  fun getStatusFeedback(packageId: String): w_2<StatusFeedback>

  fun clearSearchHistory(): a_2

  fun getReferralBonusDetail(source: String): w_2<ReferralBonusDetail>

  fun saveReceiverHistory(receiverDataSearchHistory: ReceiverDataSearchHistory): a_2

  fun getEditShipmentDetail(groupId: String): w_2<EditShipmentDetail>

  fun getPackageClaimId(packageId: String, claimType: String): w_2<String>

  fun getShipmentCategoryItems(): w_2<List<ShipmentCategoryItem>>

  fun getCourierRatings(): w_2<List<RenriTo>>

  fun getPeriodSummary(period: String): w_2<ReferralActivities>

  fun getCancelledShipmentDetail(groupId: String): w_2<CancelledShipmentDetail>

  /**
   * All twelve images are optional and eleven of them share one type, so swapping two positional
   * arguments still compiles. Pass them by name. Non-file fields go in requestData, keyed by
   * String.
   */
  fun uploadClaimImages(
    ktpImage: q20.w_2.c_2?,
    packageImage1: q20.w_2.c_2?,
    packageImage2: q20.w_2.c_2?,
    packageImage3: q20.w_2.c_2?,
    packageImage4: q20.w_2.c_2?,
    packageImage5: q20.w_2.c_2?,
    packageImage6: q20.w_2.c_2?,
    invoiceImage: q20.w_2.c_2?,
    requestData: Map<String, q20.z_2>,
    stnkImage1: q20.w_2.c_2?,
    stnkImage2: q20.w_2.c_2?,
    bankAccountImage: q20.w_2.c_2?
  ): w_2<SubmitClaim>

  fun getChannelStats(
    channel: String,
    startDate: String,
    endDate: String
  ): w_2<ShipmentDashboard>

  fun getPublicVoucher(publicVoucherCode: String): w_2<RedeemVoucher>

  fun getShipments(): w_2<List<Shipment>>

  fun createGuestShipment(request: CreateGuestShipmentRequest): w_2<GuestShipmentCreated>

  fun submitGuestShipment(request: CreateGuestShipmentRequest): w_2<GuestShipmentCreated>

  fun getAllShipments(): w_2<List<Shipment>>

  fun getVoucherCount(): w_2<VoucherCountResponse>

  fun deleteAddress(id: Long): a_2

  /**
   * The parameters and return type match getShipmentPageByFilter, so both must be kept consistent
   * in any implementation.
   */
  fun getShipmentListPaged(
    page: Int,
    pageSize: Int,
    shipmentFilter: ShipmentFilter
  ): w_2<AirwayBillsData>

  fun calculateInvoiceWithVoucher(invoiceId: String, voucherId: Long): w_2<CalculateInvoiceUsingVoucher>

  fun searchPlaces(
    keyword: String,
    latitude: Double,
    longitude: Double,
    page: Int,
    pageSize: Int
  ): w_2<ListPosPage>

  fun clearPickUpData(): a_2

  fun getQuataVoList(latitude: Double, longitude: Double, page: Int, pageSize: Int): w_2<ListPosPage>

  fun getClaimablePackages(claimType: String): w_2<List<ClaimablePackage>>

  fun getShipmentCategories(): w_2<List<ShipmentCategoryItem>>

  fun getFeedbackList(shipmentType: String): w_2<List<Feedback>>

  fun createFormLink(request: CreateFormLinkRequest): w_2<CreateFormLinkResponse>

  /**
   * The request and result types match createShipmentPia. Each is a separate member that
   * implementations must provide.
   */
  fun createPiaShipment(createNewShipmentRequest: CreateNewShipmentRequest): w_2<ShipmentPIA>

  fun getDestinationInfo(destination: String): w_2<NearestAgentList>

  fun getReferralBonus(period: String): w_2<ReferralBonus>

  fun searchShipmentCategory(keyword: String, page: Int): w_2<ShipmentCategory>

  fun searchIxnoTo(keyword: String): w_2<IxnoTo>

  fun deleteSavedSender(id: Long): a_2

  fun getPlaceByLatLng(latLng: LatLng): w_2<Place>

  /**
   * This has the same parameters as getMonthlyRecap but returns the invitee-side monthly type.
   */
  fun getMonthlyStats(page: Int, perPage: Int, month: String): w_2<ReferralBonusDetailInviteeMonthly>

  /**
   * limit and cursor arrive exactly as CurrentRankBoardUseCase read them from its map, so any
   * range or null handling belongs in the implementation. A null cursor is legal here.
   */
  fun getCurrentRankBoard(limit: Int, cursor: Long?): w_2<CurrentRankCalreZa>

  fun saveKeywordHistory(item: KeywordSearchHistory): a_2

  /**
   * The cursor here is a nullable String, unlike the nullable Long cursor of getCurrentRankBoard.
   * The two paging styles are not interchangeable.
   */
  fun getClaimablePackagesPage(
    claimType: String,
    cursor: String?,
    keyword: String?
  ): w_2<List<ClaimablePackage>>

  /**
   * This returns a Boolean rather than a_2, so callers must read the value and not just
   * completion.
   */
  fun updateConsigneeForm(id: Long, request: EditConsigneeFormResponseRequest): w_2<Boolean>

  /**
   * page is required, while limit and search may each be null.
   */
  fun getSearchResults(
    page: Int,
    limit: Int?,
    search: String?
  ): w_2<ReceiverPage>

  /**
   * Its parameters match getSearchResults, but it returns a PackagePage instead of a ReceiverPage.
   */
  fun getSearchHits(
    page: Int,
    limit: Int?,
    search: String?
  ): w_2<PackagePage>

  fun submitRenriTo(request: SubmitRatingCourierRequest): w_2<SuccessResponse>

  fun getReorderDetail(shipmentType: ShipmentType, packageId: String): w_2<ReorderDetail>

  fun saveSenderData(saveSenderDataRequest: SaveSenderDataRequest): a_2

  fun getInvoiceBalance(invoiceId: String): w_2<AvailableBalanceAndPoint>

  /**
   * history is required. Every other filter after perPage is nullable and may be omitted
   * independently.
   */
  fun getClaimList(
    page: Int,
    perPage: Int,
    history: Boolean,
    claimType: String?,
    claimStatus: String?,
    startDate: String?,
    endDate: String?
  ): w_2<ClaimList>

  fun getSenderDataList(): w_2<List<SenderData>>

  fun clearSenderData(): a_2

  /**
   * isEditShipmentAfterPayment has no default, so every call site must state it explicitly.
   */
  fun editShipment(
    editShipmentRequest: EditShipmentRequest,
    isEditShipmentAfterPayment: Boolean
  ): w_2<ShipmentPIA>

  fun findIxnoTo(keyword: String): w_2<IxnoTo>

  fun removeAddress(addressId: Long): a_2

  /**
   * type is a raw Int with no enum guarding its range. page and pageSize may be null, but
   * shipmentFilter is required.
   */
  fun getShipmentListByType(
    type: Int,
    page: Int?,
    pageSize: Int?,
    shipmentFilter: ShipmentFilter
  ): w_2<PackageToMePage>

  fun getPickUpPageData(): w_2<DataLimit>

  fun clearVoucher(voucherId: Long): a_2

  fun getShipmentSearchResults(
    page: Int,
    perPage: Int,
    sortBy: String,
    keyword: String?
  ): w_2<ConsigneeForm>

  fun getAddressList(): w_2<List<CancelledShipment>>

  fun getFaqItems(): w_2<List<FaqItem>>

  /**
   * The time-slot request is optional. The four String arguments before it are all required.
   */
  fun submitPickUpData(
    shipmentId: String,
    reasonId: String,
    note: String,
    dispatchAt: String,
    timeSlotPickupRequest: TimeSlotPickupRequest?
  ): a_2

  /**
   * This takes the same nullable filters as getBonusList but returns the inviter-side type.
   */
  fun getBonusSummary(month: String?, bonusStatus: String?): w_2<ReferralBonusDetailInviter>

  /**
   * shipmentIds is one String here, whereas cancelShipmentsByGroup takes a List<String>. Combining
   * several ids into this single value is left to the caller.
   */
  fun getEditShipmentGroup(groupId: String, shipmentIds: String): w_2<EditShipmentDetail>

  fun savePackageSearch(packageDataSearchHistory: PackageDataSearchHistory): a_2

  fun getDateTimeNow(): w_2<DateTimeNow>

  /**
   * There are no paging arguments here, unlike getCurrentRankBoard, yet it returns the same
   * CurrentRankCalreZa type.
   */
  fun getDefaultRankBoard(): w_2<CurrentRankCalreZa>

  /**
   * page and perPage are required. The four remaining filters and sort fields are each nullable.
   */
  fun getActiveVouchers(
    page: Int,
    perPage: Int,
    invoiceId: String?,
    voucherPurpose: String?,
    sort: String?,
    orderBy: String?
  ): w_2<List<ActiveVoucher>>

  fun getPhoneCodes(): w_2<List<PhoneCode>>

  fun getAirWayBills(): w_2<List<IxnoTo>>

  fun deleteSavedShipment(id: String): a_2

  /**
   * Only the page size is given, so there is no page index to advance.
   */
  fun getDropShipperData(perPage: Int): w_2<DropShipperData>

  fun isShipmentEligible(shipmentId: String): w_2<Boolean>

  fun confirmShipment(shipmentId: String): a_2

  fun getVoucherDetail(voucherId: Long): w_2<RedeemVoucher>

  fun getPackageSearchHistory(): w_2<List<PackageDataSearchHistory>>

  fun saveReceiverSearch(receiverDataSearchHistory: ReceiverDataSearchHistory): a_2

  fun savePickUpData(savePickUpDataRequest: SavePickUpDataRequest): a_2

  /**
   * invoiceId may be null here, unlike calculateInvoiceWithVoucher, where both invoiceId and
   * voucherId are required.
   */
  fun calculateInvoice(invoiceId: String?): w_2<CalculateInvoiceUsingVoucher>

  fun getIxnoToByReference(reference: String): w_2<IxnoTo>

  /**
   * This returns a String, while createFormLink returns a CreateFormLinkResponse.
   */
  fun submitFormLink(id: Long, request: CreateFormLinkRequest): w_2<String>

  fun saveIxnoTo(ixnoTo: IxnoTo): a_2

  fun submitClaimFeedback(submitClaimFeedbackRequest: SubmitClaimFeedbackRequest): a_2

  fun getClaimDetail(claimId: String): w_2<ClaimDetail>

  fun deleteIxnoTo(id: Long): a_2

  fun getPickupSummary(): w_2<LastShipment>

  /**
   * transactionDone is a nullable String, not a Boolean. The trailing comma after it is legal
   * Kotlin.
   */
  fun getTransactionsList(
    page: Int,
    perPage: Int,
    transactionDone: String?,
  ): w_2<ReferralInviteesRank>

  fun getSearchPageData(
    page: Int,
    perPage: Int,
    sortBy: String,
    keyword: String?
  ): w_2<ConsigneeFormRequest>

  /**
   * The same id string is read two ways depending on isByGroupId. Callers must pass the flag
   * matching the kind of id they hold.
   */
  fun getShipmentByIdentifier(id: String, isByGroupId: Boolean): w_2<Shipment>
}
