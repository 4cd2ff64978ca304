/*
 * Implements ShipmentRepository by turning each call into one request on a ShipmentApi instance or
 * one operation on a local store, then converting the response into a domain type with an injected
 * mapper. Network calls follow the pattern endpoint Single, then mapper.map, so conversion runs
 * only when a response arrives. Local writes are wrapped in Completable.fromCallable, so they run
 * on subscription and report any exception as an error. State shared between methods lives outside
 * the class: the PreferenceStore holds the claim approval badge and the saved guest shipment, and
 * the showed-snackbar store links confirmShipment to isShipmentEligible.
 */
package app.shipment.repository

import app.claim5.SubmitClaim
import app.content.DynamicPickupSchedule
import app.database.IxnoToDao
import app.database.ItemDao
import app.database.PlaceDao
import app.database.ShipmentApi
import app.database.ShipmentCategoryHistoryDao
import app.database.ShowedSnackbarShipmentIdDao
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
import app.mapper.ActiveVoucherListMapper
import app.mapper.IxnoToMapper
import app.mapper.IxnoToListItemMapper
import app.mapper.AvailableBalanceAndPointMapper
import app.mapper.CalculateInvoiceUsingVoucherMapper
import app.mapper.CalculateInvoiceUsingVoucherResponseMapper
import app.mapper.CancelShipmentMapper
import app.mapper.CancelledShipmentDetailMapper
import app.mapper.CancelledShipmentMapper
import app.mapper.ClaimDetailMapper
import app.mapper.ClaimListMapper
import app.mapper.ClaimSubmitMapper
import app.mapper.ClaimablePackageMapper
import app.mapper.ConsigneeFormMapper
import app.mapper.ConsigneeFormPageMapper
import app.mapper.RenriToMapper
import app.mapper.CreateNewShipmentMapper
import app.mapper.CreateSameDayShipmentMapper
import app.mapper.CreateShipmentMapper
import app.mapper.CurrentRankCalreZaMapper
import app.mapper.DataLimitMapper
import app.mapper.DateTimeNowMapper
import app.mapper.DropShipperHistoryMapper
import app.mapper.DynamicPickupScheduleMapper
import app.mapper.EditShipmentDetailMapper
import app.mapper.FaqCategoryMapper
import app.mapper.FaqItemMapper
import app.mapper.SysaLinListMapper
import app.mapper.FeedbackMapper
import app.mapper.GuestShipmentCreatedMapper
import app.mapper.LastShipmentMapper
import app.mapper.ListPostResultMapper
import app.base.Mapper
import app.mapper.MembershipDataMapper
import app.mapper.MonthlyReportMapper
import app.mapper.QuataVoMapper
import app.mapper.NearestAgentMapper
import app.mapper.PackageDataPageMapper
import app.mapper.PackageMapper
import app.mapper.PackageToMeMapper
import app.mapper.PackageToMeItemMapper
import app.mapper.PaginatedReceiverDataMapper
import app.mapper.PerformanceDashboardMapper
import app.mapper.PhoneCodeListMapper
import app.mapper.PickupPosResponseMapper
import app.mapper.PopUpBannerMapper
import app.mapper.PreviousRankCalreZaMapper
import app.mapper.RatingCourierStatusMapper
import app.mapper.RedeemPointMapper
import app.mapper.RedeemVoucherConfigMapper
import app.mapper.RedeemVoucherMapper
import app.mapper.RedeemVoucherPendingMapper
import app.mapper.ReferralActivitiesMapper
import app.mapper.ReferralBonusDetailInviterMapper
import app.mapper.ReferralBonusDetailInviterMonthlyMapper
import app.mapper.ReferralBonusDetailMapper
import app.mapper.ReferralBonusDetailInviteeMapper
import app.mapper.ReferralBonusDetailMonthlyMapper
import app.mapper.ReferralBonusMapper
import app.mapper.ReferralInviteesRankMapper
import app.mapper.ReorderDetailMapper
import app.mapper.RulesAndMissionRewardBoardMapper
import app.mapper.SameDayPickupFeeResponseMapper
import app.mapper.SenderDataListMapper
import app.mapper.ShipmentAgentMapper
import app.mapper.FavoriteShipmentCategoryMapper
import app.mapper.ShipmentCategoryMapper
import app.mapper.ShipmentDashboardMapper
import app.mapper.ShipmentItemMapper
import app.mapper.ShipmentMapper
import app.mapper.ShipmentListItemMapper
import app.mapper.ShipmentPIAMapper
import app.mapper.StatusFeedbackMapper
import app.mapper.TopRecipientRankMapper
import app.mapper.TransactionDashboardBalancePointMapper
import app.mapper.TransactionDashboardStatsMapper
import app.mapper.SyvoVelListMapper
import app.mapper.YearlyRecapMapper
import app.preferences.PreferenceStore
import app.retrofit.factories.PlaceResponseMapper
import app.search.KeywordSearchHistoryStore
import app.shipment5.ShipmentRepository
import io.reactivex.Completable
import io.reactivex.Single
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.data.common.entity.SuccessResponse
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.CheckIsFlatRateRouteRequest
import com.quavivik.services.consumer.data.shipment.entity.CodShipmentCancellationRequest
import com.quavivik.services.consumer.data.shipment.entity.CreateFormLinkRequest
import com.quavivik.services.consumer.data.shipment.entity.CreateFormLinkResponse
import com.quavivik.services.consumer.data.shipment.entity.CreateGuestShipmentRequest
import com.quavivik.services.consumer.data.shipment.entity.CreateNewShipmentRequest
import com.quavivik.services.consumer.data.shipment.entity.CreateNewShipmentResponse
import com.quavivik.services.consumer.data.shipment.entity.CreateSameDayShipmentRequest
import com.quavivik.services.consumer.data.shipment.entity.DynamicPickupScheduleResponse
import com.quavivik.services.consumer.data.shipment.entity.EditConsigneeFormResponseRequest
import com.quavivik.services.consumer.data.shipment.entity.EditShipmentRequest
import com.quavivik.services.consumer.data.shipment.entity.FavoritesPostRequest
import com.quavivik.services.consumer.data.shipment.entity.FeedbackPackageRequest
import com.quavivik.services.consumer.data.shipment.entity.GetAvailableBalanceRequest
import com.quavivik.services.consumer.data.shipment.entity.GetPotentialPointRequest
import com.quavivik.services.consumer.data.shipment.entity.GetSameDayPickupFeeRequest
import com.quavivik.services.consumer.data.shipment.entity.NewShipmentCancellationRequest
import com.quavivik.services.consumer.data.shipment.entity.RedeemExternalVoucherRequest
import com.quavivik.services.consumer.data.shipment.entity.RedeemPointRequest
import com.quavivik.services.consumer.data.shipment.entity.ReferralBonusDetail
import com.quavivik.services.consumer.data.shipment.entity.RefuseAdjustmentRequest
import com.quavivik.services.consumer.data.shipment.entity.RejectRatingCourierRequest
import com.quavivik.services.consumer.data.shipment.entity.SaveDropShipperRequest
import com.quavivik.services.consumer.data.shipment.entity.SavePickUpDataRequest
import com.quavivik.services.consumer.data.shipment.entity.SaveSenderDataRequest
import com.quavivik.services.consumer.data.shipment.entity.ShipmentCancellationRequest
import com.quavivik.services.consumer.data.shipment.entity.ShipmentRescheduleRequest
import com.quavivik.services.consumer.data.shipment.entity.SubmitClaimFeedbackRequest
import com.quavivik.services.consumer.data.shipment.entity.SubmitRatingCourierRequest
import com.quavivik.services.consumer.data.shipment.entity.TimeSlotPickupRequest
import com.quavivik.services.consumer.data.shipment.entity.UpdateDropShipperRequest
import com.quavivik.services.consumer.data.shipment.entity.ValidateClaimPackageRequest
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
import com.quavivik.services.consumer.domain.shipment.entity.DetailPackage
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
import com.quavivik.services.consumer.domain.shipment.entity.TalvoTixStatus
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentPIA
import com.quavivik.services.consumer.domain.shipment.entity.CompareShipmentData
import com.quavivik.services.consumer.domain.shipment.entity.CompareShipmentResult
import com.quavivik.services.consumer.domain.shipment.entity.CompareShipmentStatus
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.domain.shipment.entity.ShowedSnackbarShipmentId
import com.quavivik.services.consumer.domain.shipment.entity.StatusFeedback
import com.quavivik.services.consumer.domain.shipment.entity.SyvoVel
import com.quavivik.services.consumer.domain.shipment.entity.YearlyRecap
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.view.pickup.savedpickupdata.SearchSavedPickUpDataPageType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import pickup.savedpickup.adapter.isReceiverPage
import app.util.orZero
import java.util.TimeZone

/**
 * Every ShipmentApi parameter has the same type, so the compiler cannot catch a swap in the
 * constructor order (apiV4 comes after apiV7 here) or a method calling the wrong instance. The
 * same holds for mappers with close names, such as ShipmentMapper and ShipmentListItemMapper.
 */
class ShipmentRepositoryImpl constructor(
    private val api: ShipmentApi,
    private val apiV5: ShipmentApi,
    private val apiV2: ShipmentApi,
    private val apiV3: ShipmentApi,
    private val apiV6: ShipmentApi,
    private val apiV7: ShipmentApi,
    private val apiV4: ShipmentApi,
    private val ixnoToDao: IxnoToDao,
    private val shipmentMapper: ShipmentListItemMapper,
    private val shipmentDetailMapper: ShipmentMapper,
    private val createNewShipmentResponseMapper: CreateNewShipmentMapper,
    private val createNewDropOffResponseMapper: CreateShipmentMapper,
    private val packageMapper: IxnoToListItemMapper,
    private val packageDetailMapper: IxnoToMapper,
    private val shipmentAgentMapper: ShipmentAgentMapper,
    private val feedbackCategoryMapper: FeedbackMapper,
    private val statusFeedbackMapper: StatusFeedbackMapper,
    private val dateTimeNowMapper: DateTimeNowMapper,
    private val preference: PreferenceStore,
    private val shipmentCategoryMapper: ShipmentCategoryMapper,
    private val ongoingShipmentHomeMapper: ShipmentItemMapper,
    private val claimDetailMapper: ClaimDetailMapper,
    private val claimablePackageMapper: ClaimablePackageMapper,
    private val claimListMapper: ClaimListMapper,
    private val membershipMapper: MembershipDataMapper,
    private val listPosPagingMapper: ListPostResultMapper,
    private val favoritePostListMapper: SysaLinListMapper,
    private val availableBalanceAndPointMapper: AvailableBalanceAndPointMapper,
    private val quataVoMapper: QuataVoMapper,
    private val packageToMeMapper: PackageToMeItemMapper,
    private val redeemPointMapper: RedeemPointMapper,
    private val faqCategoryMapper: FaqCategoryMapper,
    private val faqItemMapper: FaqItemMapper,
    private val rulesAndMissionRewardCalreZaMapper: RulesAndMissionRewardBoardMapper,
    private val currentRankCalreZaMapper: CurrentRankCalreZaMapper,
    private val previousRankCalreZaMapper: PreviousRankCalreZaMapper,
    private val keywordSearchHistoryDao: KeywordSearchHistoryStore,
    private val syvoVelMapper: SyvoVelListMapper,
    private val activeVoucherMapper: ActiveVoucherListMapper,
    private val shipmentPIAMapper: ShipmentPIAMapper,
    private val redeemVoucherMapper: RedeemVoucherMapper,
    private val listReceiverDataMapper: PaginatedReceiverDataMapper,
    private val receiverDataSearchHistoryDao: PlaceDao,
    private val calculateInvoiceUsingVoucherMapper: CalculateInvoiceUsingVoucherResponseMapper,
    private val limitReceiverDataMapper: DataLimitMapper,
    private val listPackageDataMapper: PackageDataPageMapper,
    private val packageDataSearchHistoryDao: ItemDao,
    private val cancelShipmentMapper: CancelShipmentMapper,
    private val lastShipmentMapper: LastShipmentMapper,
    private val reorderDetailMapper: ReorderDetailMapper,
    private val packagesDataMapper: PackageMapper,
    private val packageToMeDataMapper: PackageToMeMapper,
    private val showedSnackbarShipmentIdDao: ShowedSnackbarShipmentIdDao,
    private val phoneCodeMapper: PhoneCodeListMapper,
    private val shipmentCategoryHistoryDao: ShipmentCategoryHistoryDao,
    private val dropShipperHistoryMapper: DropShipperHistoryMapper,
    private val popUpBannerMapper: PopUpBannerMapper,
    private val editShipmentMapper: EditShipmentDetailMapper,
    private val senderDataListMapper: SenderDataListMapper,
    private val redeemVoucherPendingMapper: RedeemVoucherPendingMapper,
    private val renriToMapper: RenriToMapper,
    private val ratingCourierStatusMapper: RatingCourierStatusMapper,
    private val submitClaimMapper: ClaimSubmitMapper,
    private val consigneeFormDataMapper: ConsigneeFormMapper,
    private val consigneeFormRequestDataMapper: ConsigneeFormPageMapper,
    private val favoriteShipmentCategoryMapper: FavoriteShipmentCategoryMapper,
    private val cancelledShipmentMapper: CancelledShipmentMapper,
    private val cancelledShipmentDetailMapper: CancelledShipmentDetailMapper,
    private val dynamicPickupScheduleMapper: DynamicPickupScheduleMapper,
    private val yearlyRecapMapper: YearlyRecapMapper,
    private val shipmentDashboardMapper: ShipmentDashboardMapper,
    private val monthlyReportMapper: MonthlyReportMapper,
    private val transactionDashboardStatsMapper: TransactionDashboardStatsMapper,
    private val transactionDashboardBalancePointMapper: TransactionDashboardBalancePointMapper,
    private val performanceDashboardMapper: PerformanceDashboardMapper,
    private val topRecipientRankMapper: TopRecipientRankMapper,
    private val referralInviteesRankMapper: ReferralInviteesRankMapper,
    private val referralActivitiesMapper: ReferralActivitiesMapper,
    private val referralBonusMapper: ReferralBonusMapper,
    private val referralBonusDetailMapper: ReferralBonusDetailMapper,
    private val referralBonusDetailInviteeMapper: ReferralBonusDetailInviteeMapper,
    private val referralBonusDetailInviteeMonthlyMapper: ReferralBonusDetailMonthlyMapper,
    private val referralBonusDetailInviterMapper: ReferralBonusDetailInviterMapper,
    private val referralBonusDetailInviterMonthlyMapper: ReferralBonusDetailInviterMonthlyMapper,
    private val pickupPosMapper: PickupPosResponseMapper,
    private val geocodeReverseMapper: PlaceResponseMapper,
    private val applicableLastExpireVoucherMapper: CalculateInvoiceUsingVoucherMapper,
    private val shipmentSameDayMapper: CreateSameDayShipmentMapper,
    private val sameDayPickupFeeMapper: SameDayPickupFeeResponseMapper,
    private val guestShipmentCreatedMapper: GuestShipmentCreatedMapper,
    private val nearestAgentMapper: NearestAgentMapper,
    private val redeemVoucherConfigMapper: RedeemVoucherConfigMapper,
) : ShipmentRepository {

    // Each ShipmentFilter getter turns one filter field into the text form the endpoint takes.
    // page and perPage are forwarded unchanged, and the response is mapped by packagesDataMapper
    // into AirwayBillsData.
    override fun getShipmentPageByFilter(
        page: Int,
        perPage: Int,
        shipmentFilter: ShipmentFilter,
    ): Single<AirwayBillsData> {
        // The leading 0 is the only argument that differs from getShipmentListPaged, which passes 1.
        // The filter fields go through unchanged and in the same order.
        return apiV4.getPackages(
            0,
            page,
            perPage,
            shipmentFilter.keyWord,
            shipmentFilter.getPlatformQueryString(),
            shipmentFilter.getShipmentTypeQueryString(),
            shipmentFilter.getProductTypeQueryString(),
            shipmentFilter.getStartDateText(),
            shipmentFilter.getEndDateText(),
        ).map(packagesDataMapper::map)
    }

    override fun getShipmentListPaged(
        page: Int,
        pageSize: Int,
        shipmentFilter: ShipmentFilter,
    ): Single<AirwayBillsData> {
        // The arguments are positional and must follow the apiV4.getPackages order: mode flag,
        // page, page size, keyword, platform, shipment type, product type, start date text and end
        // date text. Swapping two strings here would still compile.
        return apiV4.getPackages(
            1,
            page,
            pageSize,
            shipmentFilter.keyWord,
            shipmentFilter.getPlatformQueryString(),
            shipmentFilter.getShipmentTypeQueryString(),
            shipmentFilter.getProductTypeQueryString(),
            shipmentFilter.getStartDateText(),
            shipmentFilter.getEndDateText(),
        ).map(packagesDataMapper::map)
    }

    // Reads one package detail from apiV3. packageDetailMapper is shared with findIxnoTo,
    // searchIxnoTo, getIxnoToByReference and getIxnoToDetails, so all five lookups produce the
    // same IxnoTo shape.
    override fun getIxnoToById(ixnoToId: String): Single<IxnoTo> =
        apiV3.getPackageDetail(ixnoToId).map(packageDetailMapper::map)

    // Passes the API Completable through with no mapping, so the caller sees only completion or an
    // error.
    override fun deletePackage(packageId: Long): Completable =
        api.deletePackageManagement(packageId)

    // 50 is the page size used when no limit is given
    override fun getSearchResults(
        page: Int,
        limit: Int?,
        search: String?,
    ): Single<ListReceiverData> =
        api.getReceiverAddresses(page, limit ?: 50, search)
            .map(listReceiverDataMapper::map)

    // Removes one receiver address by id. The id should come from the receiver address list that
    // getSearchResults pages through.
    override fun removeAddress(addressId: Long): Completable =
        api.deleteReceiverAddress(addressId)

    // Pages the package management list. As in getSearchResults, a null limit becomes 50, and a
    // null search is forwarded as null. For example, getSearchHits(2, null, null) asks for page 2
    // with 50 items and no search text.
    override fun getSearchHits(
        page: Int,
        limit: Int?,
        search: String?,
    ): Single<PackagePage> =
        api.getPackageManagementList(page, limit ?: 50, search)
            .map(listPackageDataMapper::map)

    // Searches favorite agents near the given point through apiV2. listPosPagingMapper is shared
    // with getQuataVoList, so both return a ListPosPage.
    override fun searchPlaces(
        keyword: String,
        latitude: Double,
        longitude: Double,
        page: Int,
        pageSize: Int,
    ): Single<ListPosPage> =
        apiV2.getFavoriteAgentsSearch(keyword, latitude, longitude, page, pageSize)
            .map(listPosPagingMapper::map)

    // keyword history type 0 is the favorite POS search
    override fun addKeywordSearchHistory(keyword: String): Completable =
        Completable.fromCallable {
            // fromCallable runs the store write only when the Completable is subscribed. If the
            // write throws, the Completable reports the error and does not complete.
            keywordSearchHistoryDao.saveKeyword(
                keyword = keyword,
                type = 0,
            )
        }

    // Clears type 0, the same type that addKeywordSearchHistory writes and getKeywordSearchHistory
    // reads.
    override fun clearCache(): Completable =
        Completable.fromCallable {
            keywordSearchHistoryDao.clearHistoryByType(
                type = 0,
            )
        }

    // The store already returns a Single, so no fromCallable wrapper is needed here.
    override fun getKeywordSearchHistory(): Single<List<KeywordSearchHistory>> =
        keywordSearchHistoryDao.getKeywordHistory(type = 0)

    // Removes the given item from the keyword history store when subscribed; nothing is written.
    override fun saveKeywordHistory(item: KeywordSearchHistory): Completable =
        Completable.fromCallable {
            keywordSearchHistoryDao.delete(item)
        }

    // Returns the API response type itself, while most methods here map the response into a domain
    // type.
    override fun getVoucherCount(): Single<VoucherCountResponse> =
        api.getVoucherCount()

    // Fetches a voucher by id and maps it with redeemVoucherMapper. getPublicVoucher uses the same
    // mapper for a voucher found by code.
    override fun getVoucherDetail(voucherId: Long): Single<RedeemVoucher> =
        api.redeemVoucher(voucherId)
            .map(redeemVoucherMapper::map)

    // Sends the keyword to the searchPackage endpoint. searchIxnoTo also takes a keyword but calls
    // trackShipmentPackage, and both map with packageDetailMapper.
    override fun findIxnoTo(keyword: String): Single<IxnoTo> =
        api.searchPackage(keyword)
            .map(packageDetailMapper::map)

    override fun searchIxnoTo(keyword: String): Single<IxnoTo> =
        api.trackShipmentPackage(keyword)
            .map(packageDetailMapper::map)

    override fun getPublicVoucher(publicVoucherCode: String): Single<RedeemVoucher> =
        api.redeemPublicVoucher(publicVoucherCode)
            .map(redeemVoucherMapper::map)

    // Every filter argument, including nulls, is forwarded in order: page, perPage, invoiceId,
    // voucherPurpose, sort, orderBy. activeVoucherMapper turns the whole response into a list.
    override fun getActiveVouchers(
        page: Int,
        perPage: Int,
        invoiceId: String?,
        voucherPurpose: String?,
        sort: String?,
        orderBy: String?,
    ): Single<List<ActiveVoucher>> =
        api.getActiveVoucherList(page, perPage, invoiceId, voucherPurpose, sort, orderBy)
            .map(activeVoucherMapper::map)

    // Pages the list with page and perPage only. syvoVelMapper converts the whole response into a
    // list.
    override fun getSyvoVel(
        page: Int,
        perPage: Int,
    ): Single<List<SyvoVel>> =
        api.getSyvoVelList(page, perPage)
            .map(syvoVelMapper::map)

    // Looks up balance and points by invoice id through apiV2. getAvailableBalance reaches the
    // same result type through apiV3 with a request body, and both use
    // availableBalanceAndPointMapper.
    override fun getInvoiceBalance(invoiceId: String): Single<AvailableBalanceAndPoint> =
        apiV2.getAvailableBalance(invoiceId)
            .map(availableBalanceAndPointMapper::map)

    // invoiceId may be null and is forwarded as given. The response goes through
    // applicableLastExpireVoucherMapper, which is a different mapper from the one in
    // calculateInvoiceWithVoucher even though both return CalculateInvoiceUsingVoucher.
    override fun calculateInvoice(invoiceId: String?): Single<CalculateInvoiceUsingVoucher> =
        api.getLastApplicableVoucher(invoiceId)
            .map(applicableLastExpireVoucherMapper::map)

    // Asks the endpoint for the invoice recalculated with one voucher id, then maps it with
    // calculateInvoiceUsingVoucherMapper.
    override fun calculateInvoiceWithVoucher(
        invoiceId: String,
        voucherId: Long,
    ): Single<CalculateInvoiceUsingVoucher> =
        api.getCalculatedInvoiceVoucher(invoiceId, voucherId)
            .map(calculateInvoiceUsingVoucherMapper::map)

    override fun getQuataVoPage(
        latitude: Double,
        longitude: Double,
        page: Int,
        pageItemSize: Int,
    ): Single<QuataVo> {
        // Every value is sent as a string produced by toString. For example, latitude -6.2 becomes
        // "-6.2", and pageItemSize 20 becomes "20" under the key per_page.
        val params = mapOf(
            "latitude" to latitude.toString(),
            "longitude" to longitude.toString(),
            "page" to page.toString(),
            "per_page" to pageItemSize.toString(),
        )
        // Uses the authless endpoint on api. getQuataVo builds the same map plus is_pcu and calls
        // apiV2, and both share quataVoMapper.
        return api.getQuataVoAuthless(params).map(quataVoMapper::map)
    }

    // Returns the same QuataVo type through the same mapper as getQuataVoPage, so callers get one
    // shape whichever endpoint served the request.
    override fun getQuataVo(
        latitude: Double,
        longitude: Double,
        page: Int,
        pageItemSize: Int,
        isPcu: Boolean,
    ): Single<QuataVo> {
        // Same map as getQuataVoPage plus is_pcu as "true" or "false", sent through apiV2.
        val params = mapOf(
            "latitude" to latitude.toString(),
            "longitude" to longitude.toString(),
            "page" to page.toString(),
            "per_page" to pageItemSize.toString(),
            "is_pcu" to isPcu.toString(),
        )
        return apiV2.getQuataVo(params).map(quataVoMapper::map)
    }

    // Lists subscribed nearest agents around the point. Unlike the QuataVo methods, the
    // coordinates and paging go as typed arguments rather than a string map, and the result is a
    // ListPosPage.
    override fun getQuataVoList(
        latitude: Double,
        longitude: Double,
        page: Int,
        pageSize: Int,
    ): Single<ListPosPage> =
        api.getSubscribedNearestAgents(latitude, longitude, page, pageSize)
            .map(listPosPagingMapper::map)

    // Keeps only the postalCode of each entry in the response data, so the list has the same order
    // and length as the data. An empty data list gives an empty list.
    override fun getRouteNames(routeId: Long): Single<List<String>> =
        api.getPostalCode(routeId)
            .map { res -> res.data.map { it.postalCode } }

    // A missing parcelPoint fails the Single, as RxJava does not carry null values.
    override fun getPotentialPoint(request: GetPotentialPointRequest): Single<Double> =
        api.getPotentialPoint(request)
            .map { it.parcelPoint!! }

    // Inserts the item into the shipment category history store on subscription.
    // getShipmentCategories reads that store back.
    override fun saveShipmentCategory(shipmentCategoryItem: ShipmentCategoryItem): Completable =
        Completable.fromCallable {
            shipmentCategoryHistoryDao.insertItem(shipmentCategoryItem)
        }

    // Removes a row by id from the shipment category history store, not from the package store.
    // The store already returns a Completable.
    override fun deleteIxnoTo(id: Long): Completable =
        shipmentCategoryHistoryDao.deleteById(id)

    // Empties the whole shipment category history store, the one that saveShipmentCategory fills.
    override fun clearSearchHistory(): Completable =
        Completable.fromCallable { shipmentCategoryHistoryDao.clearAll() }

    // Empties the package data search history store, the one that saveSearchPackageData writes and
    // getPackageSearchHistory reads.
    override fun clearPickUpData(): Completable =
        Completable.fromCallable { packageDataSearchHistoryDao.clearAll() }

    // Empties the receiver data search history store, the one that saveReceiverSearch writes and
    // getReceiverSearchHistory reads.
    override fun clearUserData(): Completable =
        Completable.fromCallable { receiverDataSearchHistoryDao.clearAll() }

    // Writes the flag to preferences. isFeatureEnabled reads the same preference back.
    override fun setBadgeVisibility(showBadge: Boolean): Completable =
        Completable.fromCallable { preference.setClaimApprovalBadge(showBadge) }

    // Reads every saved package from the local store; no network call is made.
    override fun getAirWayBills(): Single<List<IxnoTo>> = ixnoToDao.getAllPackages()

    // Deletes one locally saved package by its string id through the store's own Completable.
    override fun deleteSavedShipment(id: String): Completable = ixnoToDao.deleteById(id = id)

    override fun saveIxnoTo(ixnoTo: IxnoTo): Completable =
        Completable.fromCallable {
            // insert and then update run on the same object inside one callable. If insert throws,
            // update is skipped and the Completable reports the error.
            ixnoToDao.insert(ixnoTo)
            ixnoToDao.update(ixnoTo)
        }

    // Deletes every locally saved package. The search history stores and preferences are not
    // touched here.
    override fun clearSession(): Completable =
        Completable.fromCallable { ixnoToDao.deleteAll() }

    // Forwards channel and both date strings unchanged, with no date conversion here. The response
    // becomes TransactionDashboardBalancePoint.
    override fun getChannelReport(
        channel: String,
        startDate: String,
        endDate: String,
    ): Single<TransactionDashboardBalancePoint> =
        api.getTransactionBalancePoint(channel, startDate, endDate)
            .map(transactionDashboardBalancePointMapper::map)

    // The Single emits the response productType, not an id. A null productType fails the Single
    // with a MissingFieldsException built from an empty list.
    override fun getPackageClaimId(packageId: String, claimType: String): Single<String> =
        api.validateClaimPackage(
            ValidateClaimPackageRequest(packageId = packageId, claimType = claimType)
        ).map { it.productType ?: throw MissingFieldsException(listOf()) }

    // A null data field gives an empty list rather than an error. Otherwise each entry is mapped
    // one by one with favoritePostListMapper.
    override fun getSysaLinList(): Single<List<SysaLinList>> =
        api.getFavoriteAgents().map {
            it.data?.map(favoritePostListMapper::map).orEmpty()
        }

    // Deletes a sender address by id. Sender addresses are listed by getSenderDataList and written
    // by saveSenderData.
    override fun deleteSenderAddress(senderAddressId: Long): Completable =
        api.deleteSenderAddress(senderAddressId = senderAddressId)

    // Looks up the courier rating status for one shipment identifier and maps it with
    // ratingCourierStatusMapper.
    override fun getRatingCourierStatus(shipmentIdentifier: String): Single<RatingCourierStatus> =
        api.getRatingCourierStatus(shipmentIdentifier)
            .map(ratingCourierStatusMapper::map)

    // The endpoint receives bonusStatus before month, the reverse of this method's parameter
    // order. Keep the swap when editing the call.
    override fun getBonusSummary(month: String?, bonusStatus: String?): Single<ReferralBonusDetailInviter> =
        api.getInviterBonusDetail(bonusStatus, month)
            .map(referralBonusDetailInviterMapper::map)

    // As in getBonusSummary, bonusStatus is passed first and month second, here to the invitee
    // endpoint.
    override fun getBonusList(month: String?, bonusStatus: String?): Single<ReferralBonusDetailInvitee> =
        api.getInviteeBonusDetail(bonusStatus, month)
            .map(referralBonusDetailInviteeMapper::map)

    // page and perPage go first and month last, matching the monthly inviter endpoint.
    override fun getMonthlyRecap(page: Int, perPage: Int, month: String): Single<ReferralBonusDetailInviterMonthly> =
        api.getInviterBonusDetailMonthly(page, perPage, month)
            .map(referralBonusDetailInviterMonthlyMapper::map)

    // Same argument order as getMonthlyRecap, but calls the invitee endpoint and uses the invitee
    // monthly mapper.
    override fun getMonthlyStats(page: Int, perPage: Int, month: String): Single<ReferralBonusDetailInviteeMonthly> =
        api.getInviteeBonusDetailMonthly(page, perPage, month)
            .map(referralBonusDetailInviteeMonthlyMapper::map)

    // Fetches the rules and mission rewards and maps them with rulesAndMissionRewardCalreZaMapper.
    override fun getRulesAndMissions(): Single<RulesAndMissionRewardCalreZa> =
        api.getCalreZaRules()
            .map(rulesAndMissionRewardCalreZaMapper::map)

    // A null data field becomes an empty list. Each item is mapped with shipmentMapper, which is a
    // ShipmentListItemMapper and not the detail mapper.
    override fun getShipments(): Single<List<Shipment>> =
        apiV2.getShipments().map {
            it.data?.map(shipmentMapper::map) ?: emptyList()
        }

    override fun removeShipment(shipmentId: String): Completable = Completable.complete()

    // Sends the pin as a separate argument next to the request body, through apiV4.
    override fun createSameDayShipment(pin: String, request: CreateSameDayShipmentRequest): Single<ShipmentSameDay> =
        apiV4.createSameDayPickup(pin, request)
            .map(shipmentSameDayMapper::map)

    // Sends the whole request body and maps the fee response with sameDayPickupFeeMapper.
    override fun getSameDayPickupFee(request: GetSameDayPickupFeeRequest): Single<SameDayPickupFee> =
        api.getSameDayPickupFee(request)
            .map(sameDayPickupFeeMapper::map)

    // After mapping, shipmentType is replaced with a value derived from the request's detail list,
    // not taken from the response.
    override fun createGuestShipment(request: CreateGuestShipmentRequest): Single<GuestShipmentCreated> =
        api.createGuestDropoff(request)
            .map(guestShipmentCreatedMapper::map)
            .map { guestCreated ->
                val hasDropoff = request.detailShipment.any { it.shipmentType == ShipmentType.DROPOFF.value }
                val hasDropoffCod = request.detailShipment.any { it.shipmentType == ShipmentType.DROPOFF_COD.value }
                val hasPickup = request.detailShipment.any { it.shipmentType == ShipmentType.PICKUP.value }
                val hasPickupCod = request.detailShipment.any { it.shipmentType == ShipmentType.PICKUP_COD.value }
                // The DROPOFF pair is checked first. [DROPOFF, DROPOFF_COD] gives DROPOFF, and
                // [PICKUP_COD, PICKUP] gives PICKUP. [PICKUP_COD] alone or [PICKUP, DROPOFF] gives
                // the first entry's type, and an empty list gives null.
                val shipmentType = if (hasDropoffCod && hasDropoff) {
                    ShipmentType.DROPOFF.value
                } else if (hasPickupCod && hasPickup) {
                    ShipmentType.PICKUP.value
                } else {
                    request.detailShipment.firstOrNull()?.shipmentType
                }
                guestCreated.copy(shipmentType = shipmentType)
            }
            .doOnSuccess {
                // saveGuestShipment runs only after the call and both maps succeed. The stored
                // value carries the derived shipmentType.
                preference.saveGuestShipment(it)
            }

    // Same steps as createGuestShipment but calls createGuestPickup. The type rule is written out
    // twice, so a change to one must be copied to the other.
    override fun submitGuestShipment(request: CreateGuestShipmentRequest): Single<GuestShipmentCreated> =
        api.createGuestPickup(request)
            .map(guestShipmentCreatedMapper::map)
            .map { guestCreated ->
                val hasDropoff = request.detailShipment.any { it.shipmentType == ShipmentType.DROPOFF.value }
                val hasDropoffCod = request.detailShipment.any { it.shipmentType == ShipmentType.DROPOFF_COD.value }
                val hasPickup = request.detailShipment.any { it.shipmentType == ShipmentType.PICKUP.value }
                val hasPickupCod = request.detailShipment.any { it.shipmentType == ShipmentType.PICKUP_COD.value }
                // Same precedence as in createGuestShipment: a DROPOFF pair wins over a PICKUP
                // pair when both are present.
                val shipmentType = if (hasDropoffCod && hasDropoff) {
                    ShipmentType.DROPOFF.value
                } else if (hasPickupCod && hasPickup) {
                    ShipmentType.PICKUP.value
                } else {
                    request.detailShipment.firstOrNull()?.shipmentType
                }
                guestCreated.copy(shipmentType = shipmentType)
            }
            .doOnSuccess {
                preference.saveGuestShipment(it)
            }

    // Uses the groupId, hashGroup and keyGroup of a GuestShipmentCreated, such as the one stored
    // by createGuestShipment, to fetch the group detail through apiV2.
    override fun createShipmentFromGuest(created: GuestShipmentCreated): Single<Shipment> =
        apiV2.getGroupShipmentDetail(
            created.groupId,
            created.hashGroup,
            created.keyGroup,
        ).map(shipmentDetailMapper::map)

    // routeId.toInt() keeps only the low 32 bits, so 2147483648L becomes -2147483648 in the
    // request.
    override fun getRouteTariff(routeId: Long, productType: TariffProductType?): Single<DynamicPickupSchedule> {
        // Sends the device default time zone id, such as "Asia/Jakarta", so the schedule is
        // computed for the user's local zone.
        val timezone = TimeZone.getDefault().id
        val request: Single<DynamicPickupScheduleResponse> = when {
            // The elvis falls back only when the call itself returns null. An error emitted later
            // by the returned Single is not caught and does not fall back.
            productType != null -> api.getPickupScheduleByProductType(
                routeId = routeId.toInt(),
                timeZone = timezone,
                productType = productType.value,
            ) ?: api.getPickupSchedule(routeId = routeId.toInt(), timeZone = timezone)
            else -> api.getPickupSchedule(routeId = routeId.toInt(), timeZone = timezone)
        }
        // Whichever endpoint was chosen, the result goes through dynamicPickupScheduleMapper.
        return request.map(dynamicPickupScheduleMapper::map)
    }

    // Hands the request to upsertSenderAddress unchanged and returns its Completable.
    override fun saveSenderData(saveSenderDataRequest: SaveSenderDataRequest): Completable =
        api.upsertSenderAddress(saveSenderDataRequest)

    // Passes the preset pickup request through unchanged.
    override fun savePickUpData(savePickUpDataRequest: SavePickUpDataRequest): Completable =
        api.savePresetPickUp(savePickUpDataRequest)

    // Reads the sender addresses that saveSenderData writes and deleteSenderAddress removes,
    // mapped into a list.
    override fun getSenderDataList(): Single<List<SenderData>> =
        api.getSenderAddresses().map(senderDataListMapper::map)

    // Sends only a page size with no page number, so this always reads the first page of drop
    // shipper history.
    override fun getDropShipperData(perPage: Int): Single<DropShipperData> =
        api.getDropShipperHistory(perPage)
            .map(dropShipperHistoryMapper::map)

    // A non-null id updates that drop shipper and a null id saves a new one. The elvis applies to
    // the whole let block, so the save also runs if the update call yields null. Only
    // phoneNumber.localNumber is sent here, while the sender in toCreateNewShipmentRequest goes
    // out as internationalNumber.
    override fun updateContact(name: String, phoneNumber: PhoneNumber, id: Long?): Completable =
        id?.let {
            api.updateDropShipper(UpdateDropShipperRequest(it, name, phoneNumber.localNumber))
        } ?: api.saveDropShipper(SaveDropShipperRequest(name, phoneNumber.localNumber))

    // Removes a drop shipper by id, the same kind of id that updateContact takes for updates.
    override fun deleteAddress(id: Long): Completable =
        api.deleteDropShipper(id = id)

    // Returns the raw form link response with no mapping.
    override fun createFormLink(request: CreateFormLinkRequest): Single<CreateFormLinkResponse> =
        api.createConsigneeFormLink(request)

    // A null formLink becomes an empty string, so callers should treat "" as no link.
    override fun submitFormLink(id: Long, request: CreateFormLinkRequest): Single<String> =
        api.updateConsigneeForm(id, request)
            .map { it.formLink.orEmpty() }

    // Lists consignee forms. getSearchPageData takes the same arguments but lists form responses
    // instead.
    override fun getShipmentSearchResults(page: Int, perPage: Int, sortBy: String, keyword: String?): Single<ConsigneeForm> =
        api.getConsigneeForms(page, perPage, sortBy, keyword)
            .map(consigneeFormDataMapper::map)

    // Lists the responses submitted to consignee forms with the same paging, sort and keyword
    // arguments.
    override fun getSearchPageData(page: Int, perPage: Int, sortBy: String, keyword: String?): Single<ConsigneeFormRequest> =
        api.getConsigneeFormResponses(page, perPage, sortBy, keyword)
            .map(consigneeFormRequestDataMapper::map)

    // Keeps only the isSuccess flag from the response.
    override fun updateConsigneeForm(id: Long, request: EditConsigneeFormResponseRequest): Single<Boolean> =
        api.updateConsigneeFormResponse(id, request).map { it.isSuccess }

    // Deletes a consignee form response by id.
    override fun deleteSavedSender(id: Long): Completable =
        api.deleteConsigneeFormResponse(id)

    // Deletes a consignee form by id through the API; no local keyword store is involved.
    override fun deleteKeywordSearchHistory(id: Long): Completable =
        api.deleteConsigneeForm(id)

    // Fetches the cancelled shipments list and maps it with cancelledShipmentMapper.
    override fun getAddressList(): Single<List<CancelledShipment>> =
        api.getCancelledShipments().map(cancelledShipmentMapper::map)

    // Builds the COD cancellation request in the order groupId, shipmentIds, reasonId, note.
    // cancelShipments uses apiV4 with no group id, and cancelShipmentWithReason cancels a single
    // id through apiV3.
    override fun cancelShipmentsByGroup(groupId: String, shipmentIds: List<String>, reasonId: String, note: String): Single<CancelShipment> =
        api.cancelCodShipment(
            CodShipmentCancellationRequest(groupId, shipmentIds, reasonId, note)
        ).map(cancelShipmentMapper::map)

    // Looks up the detail of a cancelled group by its group id.
    override fun getCancelledShipmentDetail(groupId: String): Single<CancelledShipmentDetail> =
        api.getCancelledShipmentDetail(groupId).map(cancelledShipmentDetailMapper::map)

    // Reads the reorder data of a cancelled group and maps it with editShipmentMapper, the same
    // mapper that getEditShipmentGroup uses.
    override fun getEditShipmentDetail(groupId: String): Single<EditShipmentDetail> =
        api.getReorderCancelledShipment(groupId).map(editShipmentMapper::map)

    // Sends the shipment id in a RejectRatingCourierRequest to the rejectRenriTo endpoint and
    // returns its response as is.
    override fun cancelPickup(shipmentId: String): Single<SuccessResponse> =
        api.rejectRenriTo(
            RejectRatingCourierRequest(shipmentId)
        )

    // Passes the rating request through unchanged.
    override fun submitRenriTo(request: SubmitRatingCourierRequest): Single<SuccessResponse> =
        api.submitRenriTo(request)

    // Uses mapList, so the whole pending ratings response becomes a list.
    override fun getCourierRatings(): Single<List<RenriTo>> =
        api.getPendingCourierRatings().map(renriToMapper::mapList)

    // Single.just reads the preference when this method is called, not on subscription. A
    // setBadgeVisibility call made after that is not seen by the returned Single.
    override fun isFeatureEnabled(): Single<Boolean> =
        Single.just(preference.getClaimApprovalBadge())

    override fun getShipmentByIdentifier(
        id: String,
        isByGroupId: Boolean,
    ): Single<Shipment> {
        // When isByGroupId is true, id is treated as a group id; otherwise it is treated as a
        // shipment id. Both paths map with shipmentDetailMapper.
        val singleShipmentDetail = if (isByGroupId) api.getGroupShipmentDetailSimple(id)
        else api.getShipmentDetail(id)
        return singleShipmentDetail.map(shipmentDetailMapper::map)
    }

    // Posts the request body to apiV3 and maps the result with the mapper that getInvoiceBalance
    // also uses.
    override fun getAvailableBalance(request: GetAvailableBalanceRequest): Single<AvailableBalanceAndPoint> =
        apiV3.getAvailableBalanceAndPoint(request)
            .map(availableBalanceAndPointMapper::map)

    // Wraps the package id in a RedeemPointRequest before sending it.
    override fun getRedeemPoint(packageId: String): Single<RedeemPoint> =
        api.redeemPoint(RedeemPointRequest(packageId))
            .map(redeemPointMapper::map)

    override fun getPickupPosByCoordinates(latitude: Double, longitude: Double): Single<PickupPos?> {
        // Coordinates go as strings under the keys latitude and longitude; for example, 106.8
        // becomes "106.8".
        val params = mapOf(
            "latitude" to latitude.toString(),
            "longitude" to longitude.toString(),
        )
        return api.getPosAssign(params).map(pickupPosMapper::map)
    }

    // Reads the FAQ list through apiV2 and maps the whole response into categories.
    override fun getFaqCategories(): Single<List<FaqCategory>> =
        apiV2.getFaqList().map(faqCategoryMapper::mapList)

    // Reads the starred FAQs through api, so the items come from a different endpoint than the
    // categories.
    override fun getFaqItems(): Single<List<FaqItem>> =
        api.getActiveStarFaqs().map(faqItemMapper::mapList)

    // Forwards the period string unchanged and maps the response into ReferralActivities.
    override fun getPeriodSummary(period: String): Single<ReferralActivities> =
        api.getReferralActivities(period)
            .map(referralActivitiesMapper::map)

    // transactionDone may be null and is forwarded as given, after page and perPage.
    override fun getTransactionsList(page: Int, perPage: Int, transactionDone: String?): Single<ReferralInviteesRank> =
        api.getReferralInviteesRank(page, perPage, transactionDone)
            .map(referralInviteesRankMapper::map)

    // Reads the rank board with no paging. getCurrentRankBoard pages the same data through apiV2,
    // and both share currentRankCalreZaMapper.
    override fun getDefaultRankBoard(): Single<CurrentRankCalreZa> =
        api.getCurrentRankBoard()
            .map(currentRankCalreZaMapper::map)

    // Sends limit and a cursor, which may be null, and passes on the cursor as given.
    override fun getCurrentRankBoard(limit: Int, cursor: Long?): Single<CurrentRankCalreZa> =
        apiV2.getCurrentRankBoardPaged(limit, cursor)
            .map(currentRankCalreZaMapper::map)

    override fun clearSenderData(): Completable =
        Completable.fromCallable {
            // Clears the stored rank data in preferences; no sender data is touched.
            preference.clearRankCalreZa()
        }

    // Forwards channel, both dates, page and perPage in that order.
    override fun getChannelTransactions(
        channel: String,
        startDate: String,
        endDate: String,
        page: Int,
        perPage: Int,
    ): Single<TopRecipientRank> =
        api.getTopRecipientRank(channel, startDate, endDate, page, perPage)
            .map(topRecipientRankMapper::map)

    // Fetches the last shipment and maps it with lastShipmentMapper.
    override fun getPickupSummary(): Single<LastShipment> =
        api.getLastShipment()
            .map(lastShipmentMapper::map)

    // Gets the current time from the server, not from the device clock.
    override fun getDateTimeNow(): Single<DateTimeNow> =
        api.getServerTimeNow()
            .map(dateTimeNowMapper::map)

    // Same channel and date arguments as getChannelReport, but reads the shipment summary.
    override fun getChannelStats(channel: String, startDate: String, endDate: String): Single<ShipmentDashboard> =
        api.getShipmentSummary(channel, startDate, endDate)
            .map(shipmentDashboardMapper::map)

    // Takes no arguments and maps the current monthly report.
    override fun getMonthlyReport(): Single<MonthlyReport> =
        api.getMonthlyReport()
            .map(monthlyReportMapper::map)

    // Takes no arguments and maps the yearly recap.
    override fun getYearlyRecap(): Single<YearlyRecap> =
        api.getYearlyRecap()
            .map(yearlyRecapMapper::map)

    // Reads transaction stats for the channel and date range.
    override fun getChannelSummary(channel: String, startDate: String, endDate: String): Single<TransactionDashboardStats> =
        api.getTransactionStats(channel, startDate, endDate)
            .map(transactionDashboardStatsMapper::map)

    // Forwards the period string and maps the bonus summary.
    override fun getReferralBonus(period: String): Single<ReferralBonus> =
        api.getReferralBonus(period)
            .map(referralBonusMapper::map)

    // Forwards the source string and maps the bonus detail.
    override fun getReferralBonusDetail(source: String): Single<ReferralBonusDetail> =
        api.getReferralBonusDetail(source)
            .map(referralBonusDetailMapper::map)

    // Sends platform as the first argument, where the other dashboard calls send a channel.
    override fun getPlatformReport(platform: String, startDate: String, endDate: String): Single<PerformanceDashboard> =
        api.getPerformanceDashboard(platform, startDate, endDate)
            .map(performanceDashboardMapper::map)

    override fun getFeedbackList(shipmentType: String): Single<List<Feedback>> =
        apiV2.getFeedbackReasons(shipmentType)
            .map {
                // Reads feedbackItems directly and maps each item one by one with
                // feedbackCategoryMapper.
                it.feedbackItems.map(feedbackCategoryMapper::map)
            }

    // Checks whether feedback exists for one package and maps the result to StatusFeedback.
    override fun getStatusFeedback(packageId: String): Single<StatusFeedback> =
        api.checkPackageFeedbackStatus(packageId)
            .map(statusFeedbackMapper::map)

    // Sends the feedback through apiV2, while getStatusFeedback reads its status through api.
    override fun submitPackageFeedback(feedbackPackageRequest: FeedbackPackageRequest): Completable =
        apiV2.submitPackageFeedback(feedbackPackageRequest)

    // Returns the raw SuccessResponse with no mapping.
    override fun submitRefuseAdjustment(refuseAdjustmentRequest: RefuseAdjustmentRequest): Single<SuccessResponse> =
        api.refuseAdjustment(refuseAdjustmentRequest)

    // The emitted value is loyaltyPointHistoryId passed through orZero, so the result is a Long
    // and not a nullable value.
    override fun redeemExternalVoucher(redeemExternalVoucherRequest: RedeemExternalVoucherRequest): Single<Long> =
        apiV3.redeemExternalVoucher(redeemExternalVoucherRequest)
            .map { it.loyaltyPointHistoryId.orZero() }

    // A null data list becomes an empty list, and null entries are left out, before mapping.
    override fun getReferralList(): Single<List<RedeemVoucherPending>> =
        api.getRedeemVoucherPending()
            .map { it.data.orEmpty().filterNotNull().map(redeemVoucherPendingMapper::map) }

    // Fetches the redeem voucher config and maps it with redeemVoucherConfigMapper.
    override fun getHomeDashboard(): Single<RedeemVoucherConfig> =
        api.getRedeemVoucherConfig()
            .map(redeemVoucherConfigMapper::map)

    // Calls getRemainingVoucher with the voucher id and returns its Completable.
    override fun clearVoucher(voucherId: Long): Completable =
        api.getRemainingVoucher(voucherId)

    // Maps the whole phone code response into a list.
    override fun getPhoneCodes(): Single<List<PhoneCode>> =
        api.getPhoneCodes().map(phoneCodeMapper::map)

    // Forwards the location string to pick the active banner for that spot.
    override fun getPopUpBanner(location: String): Single<PopUpBanner> =
        api.getActivePopUpBanner(location)
            .map(popUpBannerMapper::map)

    // Sends the request to apiV3's pickup creation endpoint. createPiaShipment sends the same
    // request type to the dropoff endpoint, and both map with shipmentPIAMapper.
    override fun createShipmentPia(createNewShipmentRequest: CreateNewShipmentRequest): Single<ShipmentPIA> =
        apiV3.createPickupShipment(createNewShipmentRequest)
            .map(shipmentPIAMapper::map)

    // Forwards the destination text and maps the nearest drop agent.
    override fun getDestinationInfo(destination: String): Single<NearestAgent> =
        api.getNearestDropAgent(destination)
            .map(nearestAgentMapper::map)

    override fun createNewShipment(newShipment: NewShipmentRequest): Single<Shipment> {
        // The request is built before the Single exists, so an exception thrown while building it
        // escapes this method directly instead of erroring the Single.
        val request = toCreateNewShipmentRequest(newShipment)
        // DROPOFF and DROPOFF_FAVORITE map with createNewDropOffResponseMapper, a
        // CreateShipmentMapper. Every other type, such as PICKUP, maps with
        // createNewShipmentResponseMapper.
        val mapper: Mapper<CreateNewShipmentResponse, Shipment> = when (newShipment.shipmentType) {
            ShipmentType.DROPOFF,
            ShipmentType.DROPOFF_FAVORITE -> createNewDropOffResponseMapper
            else -> createNewShipmentResponseMapper
        }
        // Sent through apiV6, and this method is the only user of that instance.
        return apiV6.createShipment(request)
            .map(mapper::map)
    }

    // A null detailSender, detailPackage or detailPackageIndopaket stays null in the request. The
    // package list and the single Indopaket package are both sent, and neither replaces the other.
    fun toCreateNewShipmentRequest(newShipment: NewShipmentRequest): CreateNewShipmentRequest {
        // The sender's phone goes out as internationalNumber, not localNumber.
        val detailSenderRequest = newShipment.detailSender?.let { sender ->
            CreateNewShipmentRequest.DetailSenderRequest(
                fullName = sender.fullname,
                address = sender.address,
                phoneNumber = sender.phoneNumber.internationalNumber,
                latitude = sender.latitude,
                longitude = sender.longitude,
                note = sender.note,
                dispatchAt = sender.dispatchAt,
                timeZone = sender.timeZone,
                pickupSchedule = sender.pickupSchedule,
                origin = sender.origin,
                isDropShipper = sender.isDropshipper,
                phoneCodeId = sender.phoneNumber.phoneCode.id
            )
        }
        // The same lambda converts each list entry and the single Indopaket package, so both get
        // the same field mapping.
        val toDetailPackageRequest = { detailPackage: DetailPackage ->
            CreateNewShipmentRequest.DetailPackageRequest(
                recipientName = detailPackage.recipientName,
                recipientPhoneNumber = detailPackage.recipientPhoneNumber,
                address = detailPackage.address,
                origin = detailPackage.origin,
                destination = detailPackage.destination,
                pieces = detailPackage.pieces,
                grossWeight = detailPackage.grossWeight,
                productType = detailPackage.productType,
                isInsurance = detailPackage.isInsurance,
                goodsValue = detailPackage.goodsValue,
                estimatePrice = detailPackage.estimatePrice,
                shipmentCategoryId = detailPackage.shipmentCategoryId,
                otherCommodities = detailPackage.otherCommodities
            )
        }
        // shipmentType is sent as its value. appsFlyerId goes out under the field appsflyerId.
        return CreateNewShipmentRequest(
            shipmentType = newShipment.shipmentType.value,
            quantity = newShipment.quantity,
            detailSenderRequest = detailSenderRequest,
            detailPackageRequest = newShipment.detailPackage?.map(toDetailPackageRequest),
            detailPackageIndopaketRequest = newShipment.detailPackageIndopaket?.let(toDetailPackageRequest),
            agentId = newShipment.agentId,
            appsflyerId = newShipment.appsFlyerId
        )
    }

    // Drops shipments whose first history entry is SHPCRT and which are COD shipments. A shipment
    // with an empty shipmentHistories list is kept.
    override fun getAllShipments(): Single<List<Shipment>> =
        apiV2.getOngoingShipmentHome()
            .map {
                // A null data field yields an empty list from this expression.
                it.data?.map(ongoingShipmentHomeMapper::map).orEmpty()
            }
            .flatMap { listShipment ->
                listShipment.filterNot { shipment ->
                    shipment.shipmentHistories.firstOrNull()?.statusCode == TalvoTixStatus.SHPCRT && shipment.isCodShipment()
                }.let { Single.just(it) }
            }

    // Sends a single-key query map, for example {"reference": "ABC1"}.
    override fun getIxnoToByReference(reference: String): Single<IxnoTo> {
        val queryMap = mapOf("reference" to reference)
        return api.searchPackageByQuery(queryMap)
            .map(packageDetailMapper::map)
    }

    // Passes the favorite request through unchanged.
    override fun saveFavorite(favoritesPostRequest: FavoritesPostRequest): Completable =
        api.addFavoritePost(favoritesPostRequest)

    // Inserts into the package data search history store on subscription.
    override fun saveSearchPackageData(packageDataSearchHistory: PackageDataSearchHistory): Completable =
        Completable.fromCallable {
            packageDataSearchHistoryDao.insert(packageDataSearchHistory)
        }

    // Reads the package data search history from the local store.
    override fun getPackageSearchHistory(): Single<List<PackageDataSearchHistory>> =
        packageDataSearchHistoryDao.getAll()

    // Inserts into the receiver data search history store on subscription.
    override fun saveReceiverSearch(receiverDataSearchHistory: ReceiverDataSearchHistory): Completable =
        Completable.fromCallable {
            receiverDataSearchHistoryDao.insert(receiverDataSearchHistory)
        }

    // Removes the given entry from the receiver data search history store; nothing is inserted.
    override fun saveReceiverHistory(receiverDataSearchHistory: ReceiverDataSearchHistory): Completable =
        Completable.fromCallable {
            receiverDataSearchHistoryDao.delete(receiverDataSearchHistory)
        }

    // Reads the receiver data search history from the local store.
    override fun getReceiverSearchHistory(): Single<List<ReceiverDataSearchHistory>> =
        receiverDataSearchHistoryDao.getAll()

    // Fetches favorite shipment categories from the API, while getShipmentCategories reads local
    // history.
    override fun getShipmentCategoryItems(): Single<List<ShipmentCategoryItem>> =
        api.getFavoriteShipmentCategories()
            .map(favoriteShipmentCategoryMapper::mapList)

    // Looks up the id that confirmShipment stores.
    override fun isShipmentEligible(shipmentId: String): Single<Boolean> =
        showedSnackbarShipmentIdDao.findShowedSnackbarByShipmentId(shipmentId)
            .isEmpty()

    // Records the id so that isShipmentEligible emits false for it afterwards.
    override fun confirmShipment(shipmentId: String): Completable =
        Completable.fromCallable {
            showedSnackbarShipmentIdDao.insert(ShowedSnackbarShipmentId(shipmentId))
        }

    // Sends both the group id and the shipment ids string to apiV2, and maps with the same mapper
    // as getEditShipmentDetail.
    override fun getEditShipmentGroup(groupId: String, shipmentIds: String): Single<EditShipmentDetail> =
        apiV2.getEditShipmentDetail(groupId, shipmentIds).map(editShipmentMapper::map)

    // Searches shipment categories by keyword and page through apiV2.
    override fun searchShipmentCategory(keyword: String, page: Int): Single<ShipmentCategory> =
        apiV2.getShipmentCategory(keyword, page)
            .map(shipmentCategoryMapper::map)

    override fun editShipment(editShipmentRequest: EditShipmentRequest, isEditShipmentAfterPayment: Boolean): Single<ShipmentPIA> {
        // The token is read when the method is called, not on subscription.
        val token = preference.getAccessToken()?.tokenValue
        // Overwrites payment.pin with the access token value, or with "" when there is no token. A
        // null payment stays null.
        val request = editShipmentRequest.copy(
            payment = editShipmentRequest.payment?.copy(pin = token.orEmpty())
        )
        // After payment, the pin is sent as its own argument through api; otherwise apiV3 receives
        // only the body. Both results map with shipmentPIAMapper.
        return if (isEditShipmentAfterPayment) {
            api.updateShipmentCharge(request.payment?.pin, request)
                .map(shipmentPIAMapper::map)
        } else {
            apiV3.updateShipmentDetail(request)
                .map(shipmentPIAMapper::map)
        }
    }

    // An unknown payment status counts as UNIMPACT; missing amounts count as 0.
    override fun compareShipment(editShipmentRequest: EditShipmentRequest): Single<CompareShipmentResult> =
        apiV3.compareShipmentDetail(editShipmentRequest).map { response ->
            CompareShipmentResult(
                response.data?.let { data ->
                    CompareShipmentData(
                        CompareShipmentStatus.values().firstOrNull { it.value == data.payment }
                            ?: CompareShipmentStatus.UNIMPACT,
                        data.amount ?: 0.0,
                        data.usedPoint ?: 0.0,
                        data.usedSaldo ?: 0.0,
                        data.totalPointSaldo ?: 0.0,
                        data.remainingAmount ?: 0.0,
                        data.remainingPayment ?: 0.0
                    )
                },
                response.shipmentPia?.let(shipmentPIAMapper::map)
            )
        }

    // Cancels one shipment through apiV3, with no group id.
    override fun cancelShipmentWithReason(shipmentId: String, reasonId: String, note: String): Completable =
        apiV3.cancelShipment(
            ShipmentCancellationRequest(shipmentId, reasonId, note)
        )

    // Cancels several shipments through apiV4 and maps the result like cancelShipmentsByGroup
    // does.
    override fun cancelShipments(shipmentIds: List<String>, reasonId: String, note: String): Single<CancelShipment> =
        apiV4.cancelNewShipment(
            NewShipmentCancellationRequest(shipmentIds, reasonId, note)
        ).map(cancelShipmentMapper::map)

    override fun submitPickUpData(
        shipmentId: String,
        reasonId: String,
        note: String,
        dispatchAt: String,
        timeSlotPickupRequest: TimeSlotPickupRequest?,
    ): Completable {
        // The device default time zone id is appended as the last field of the reschedule request.
        val timeZone = TimeZone.getDefault().id
        return api.rescheduleShipment(
            ShipmentRescheduleRequest(shipmentId, reasonId, note, dispatchAt, timeSlotPickupRequest, timeZone)
        )
    }

    // Creates a dropoff shipment through apiV3. createShipmentPia sends the same request type to
    // the pickup endpoint instead.
    override fun createPiaShipment(createNewShipmentRequest: CreateNewShipmentRequest): Single<ShipmentPIA> =
        apiV3.createDropoffShipment(createNewShipmentRequest)
            .map(shipmentPIAMapper::map)

    // Reads package-to-me detail through apiV2 and maps it with the same mapper as the other
    // IxnoTo lookups.
    override fun getIxnoToDetails(ixnoToId: String): Single<IxnoTo> =
        apiV2.getPackageToMeDetail(ixnoToId)
            .map(packageDetailMapper::map)

    override fun getShipmentListByType(
        type: Int,
        page: Int?,
        pageSize: Int?,
        shipmentFilter: ShipmentFilter,
    ): Single<PackageToMePage> {
        // The paged apiV3 call is used only when page and pageSize are both non-null. If either is
        // null, api.getPackageToMe(type) runs and the whole shipmentFilter is ignored. The paged
        // call does not forward the shipment type query string, unlike getShipmentListPaged.
        val packageToMeSingle = if (page != null && pageSize != null) {
            // Arguments in order: type, page, pageSize, keyword, platform, product type, start
            // date text, end date text.
            apiV3.getPackageToMeByProductType(
                type, page, pageSize, shipmentFilter.keyWord, shipmentFilter.getPlatformQueryString(),
                shipmentFilter.getProductTypeQueryString(), shipmentFilter.getStartDateText(), shipmentFilter.getEndDateText()
            )
        } else {
            // Uses only type, so keyword and dates have no effect on this path.
            api.getPackageToMe(type)
        }
        return packageToMeSingle.map(packageToMeDataMapper::map)
    }

    // The receiver page reads the receiver address limit, and every other page type reads the
    // package management limit. Both use limitReceiverDataMapper.
    override fun getSavedPickUpData(pageType: SearchSavedPickUpDataPageType): Single<DataLimit> =
        (if (pageType.isReceiverPage) api.getReceiverAddressLimit()
        else api.getPackageManagementLimit())
            .map(limitReceiverDataMapper::map)

    // Reads the sender address limit through the same DataLimit mapper.
    override fun getPickUpPageData(): Single<DataLimit> =
        api.getSenderAddressLimit().map(limitReceiverDataMapper::map)

    // Removes the given entry from the package data search history store when subscribed.
    override fun savePackageSearch(packageDataSearchHistory: PackageDataSearchHistory): Completable =
        Completable.fromCallable {
            packageDataSearchHistoryDao.delete(packageDataSearchHistory)
        }

    // Reads the local shipment category history that saveShipmentCategory writes.
    override fun getShipmentCategories(): Single<List<ShipmentCategoryItem>> =
        shipmentCategoryHistoryDao.getAll()

    // Emits the result flag from the flat rate route check for the origin and destination pair.
    override fun isRouteAvailable(origin: String, destination: String): Single<Boolean> =
        api.checkIsFlatRateRoute(CheckIsFlatRateRouteRequest(origin, destination))
            .map { it.result }

    // A null dataClaimable gives an empty list.
    override fun getClaimablePackages(claimType: String): Single<List<ClaimablePackage>> =
        api.getClaimablePackages(claimType).map {
            it.dataClaimable?.map(claimablePackageMapper::map).orEmpty()
        }

    // cursor and keyword may be null and are forwarded as given. The null-to-empty rule is the
    // same as in getClaimablePackages.
    override fun getClaimablePackagesPage(claimType: String, cursor: String?, keyword: String?): Single<List<ClaimablePackage>> =
        api.getClaimablePackageList(claimType, cursor, keyword).map {
            it.dataClaimable?.map(claimablePackageMapper::map).orEmpty()
        }

    // The device default time zone id is added as the last argument after the filters.
    override fun getClaimList(
        page: Int,
        perPage: Int,
        history: Boolean,
        claimType: String?,
        claimStatus: String?,
        startDate: String?,
        endDate: String?,
    ): Single<ClaimList> =
        api.getClaims(
            page,
            perPage,
            history,
            claimType,
            claimStatus,
            startDate,
            endDate,
            TimeZone.getDefault().id,
        ).map(claimListMapper::map)

    // Reads claim detail through apiV2 and maps it with claimDetailMapper.
    override fun getClaimDetail(claimId: String): Single<ClaimDetail> =
        apiV2.getClaimDetail(claimId)
            .map(claimDetailMapper::map)

    // The parameter order differs from submitClaim: requestData comes before the stnk and bank
    // images here but is passed last to apiV3, so keep the positions in step when editing.
    override fun uploadClaimImages(
        ktpImage: MultipartBody.Part?,
        packageImage1: MultipartBody.Part?,
        packageImage2: MultipartBody.Part?,
        packageImage3: MultipartBody.Part?,
        packageImage4: MultipartBody.Part?,
        packageImage5: MultipartBody.Part?,
        packageImage6: MultipartBody.Part?,
        invoiceImage: MultipartBody.Part?,
        requestData: Map<String, RequestBody>,
        stnkImage1: MultipartBody.Part?,
        stnkImage2: MultipartBody.Part?,
        bankAccountImage: MultipartBody.Part?,
    ): Single<SubmitClaim> =
        apiV3.submitClaim(
            ktpImage,
            packageImage1,
            packageImage2,
            packageImage3,
            packageImage4,
            packageImage5,
            packageImage6,
            invoiceImage,
            stnkImage1,
            stnkImage2,
            bankAccountImage,
            requestData,
        ).map(submitClaimMapper::map)

    // Passes the claim feedback request through unchanged.
    override fun submitClaimFeedback(submitClaimFeedbackRequest: SubmitClaimFeedbackRequest): Completable =
        api.submitClaimFeedback(submitClaimFeedbackRequest)

    // Sends the shipment type as its value together with the package id.
    override fun getReorderDetail(shipmentType: ShipmentType, packageId: String): Single<ReorderDetail> =
        api.getReorderDetail(shipmentType.value, packageId)
            .map(reorderDetailMapper::map)

    // A new ReorderHistoryMapper is created on each call instead of being injected like the other
    // mappers.
    override fun getReorderHistory(page: Int, shipmentType: ShipmentType): Single<vj.Reorder> =
        api.getReorderHistory(page, shipmentType.value)
            .map(app.mapper.ReorderHistoryMapper()::map)

    // Passes the latitude and longitude of the LatLng as separate arguments, then maps the result
    // with geocodeReverseMapper.
    override fun getPlaceByLatLng(latLng: LatLng): Single<Place> =
        api.reverseGeocode(latLng.latitude, latLng.longitude)
            .map(geocodeReverseMapper::map)

    companion object
}
