/*
 * Gathers the shipment layer's dependencies and assembles its repository. Seven methods build
 * ShipmentApi instances with Retrofit. Six methods pull data-access objects out of RoomDatabase.
 * provideShipmentRepository takes all of those, plus a PreferenceStore and a long list of mappers,
 * and hands them unchanged to ShipmentRepositoryImpl. The class keeps no state and caches nothing,
 * so each result comes only from the arguments passed in. A Retrofit and a RoomDatabase must
 * therefore exist before any provider runs, and every one of the repository's arguments must be
 * built before the repository itself.
 */
package app.database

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
import app.mapper.SysaLinListMapper
import app.mapper.FaqCategoryMapper
import app.mapper.FaqItemMapper
import app.mapper.FeedbackMapper
import app.mapper.GuestShipmentCreatedMapper
import app.mapper.LastShipmentMapper
import app.mapper.ListPostResultMapper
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
import app.mapper.ReferralActivitiesMapper
import app.mapper.ReferralBonusDetailInviterMapper
import app.mapper.ReferralBonusDetailInviterMonthlyMapper
import app.mapper.ReferralBonusDetailMapper
import app.mapper.ReferralBonusDetailInviteeMapper
import app.mapper.ReferralBonusDetailMonthlyMapper
import app.mapper.ReferralBonusMapper
import app.mapper.ReferralInviteesRankMapper
import app.mapper.RedeemPointMapper
import app.mapper.RedeemVoucherConfigMapper
import app.mapper.RedeemVoucherMapper
import app.mapper.RedeemVoucherPendingMapper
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
import app.shipment.repository.ShipmentRepositoryImpl
import app.shipment5.ShipmentRepository
import com.quavivik.services.consumer.data.RoomDatabase
import retrofit2.Retrofit

/**
 * Has no fields and no constructor parameters. Calling a method twice repeats the work: it creates
 * another Retrofit proxy or makes another accessor call on the database. Any sharing or
 * single-instance behaviour has to come from whoever calls these methods.
 */
class ShipmentModule {

    /**
     * Returns the DAO that RoomDatabase exposes through getSessionDao, typed as IxnoToDao.
     * Only the return type ties the two together. When renaming an accessor or an interface, keep
     * the types lined up rather than the names.
     */
    fun getIxnoToDao(database: RoomDatabase): IxnoToDao {
        return database.getSessionDao()
    }

    /**
     * retrofit.create builds a runtime proxy that implements ShipmentApi from its annotated
     * methods. The base URL, client and converters it uses all come from the Retrofit argument, so
     * this method alone does not fix which server the calls reach. Its counterpart parameter,
     * shipmentApi, is the first ShipmentApi slot of provideShipmentRepository.
     */
    fun provideShipmentApi(retrofit: Retrofit): ShipmentApi {
        // Each call produces a new proxy object, even when the same Retrofit is passed again.
        return retrofit.create(ShipmentApi::class.java)
    }

    /**
     * The body matches provideShipmentApi exactly. All seven ShipmentApi providers share that
     * body, so the V2 through V7 labels mean nothing inside this method. Whether their calls
     * differ depends on the Retrofit each caller supplies. The matching parameter, shipmentApiV2,
     * sits third among the ShipmentApi parameters of provideShipmentRepository.
     */
    fun provideShipmentApiV2(retrofit: Retrofit): ShipmentApi {
        return retrofit.create(ShipmentApi::class.java)
    }

    /**
     * Same construction as the other ShipmentApi providers. The matching parameter, shipmentApiV3,
     * sits fourth in provideShipmentRepository's ShipmentApi run, right after shipmentApiV2.
     */
    fun provideShipmentApiV3(retrofit: Retrofit): ShipmentApi {
        return retrofit.create(ShipmentApi::class.java)
    }

    /**
     * Same construction again. shipmentApiV4 is the seventh and last ShipmentApi parameter of
     * provideShipmentRepository, so it is declared after V5, V6 and V7 even though its number is
     * lower.
     */
    fun provideShipmentApiV4(retrofit: Retrofit): ShipmentApi {
        return retrofit.create(ShipmentApi::class.java)
    }

    /**
     * Same construction. shipmentApiV5 is the second ShipmentApi parameter of
     * provideShipmentRepository, directly after the base shipmentApi and ahead of V2.
     */
    fun provideShipmentApiV5(retrofit: Retrofit): ShipmentApi {
        return retrofit.create(ShipmentApi::class.java)
    }

    /**
     * Same construction. shipmentApiV6 is the fifth ShipmentApi parameter of
     * provideShipmentRepository, between V3 and V7.
     */
    fun provideShipmentApiV6(retrofit: Retrofit): ShipmentApi {
        return retrofit.create(ShipmentApi::class.java)
    }

    /**
     * Same construction. shipmentApiV7 is the sixth ShipmentApi parameter of
     * provideShipmentRepository, which leaves V4 last. The full order of slots one to seven is
     * base, V5, V2, V3, V6, V7, V4.
     */
    fun provideShipmentApiV7(retrofit: Retrofit): ShipmentApi {
        return retrofit.create(ShipmentApi::class.java)
    }

    /**
     * The store for keyword search history comes from the accessor getNotificationDao. The
     * compiler only checks that its return type fits KeywordSearchHistoryStore. The result matches
     * the keywordSearchHistoryDao parameter of provideShipmentRepository.
     */
    fun getKeywordSearchHistoryDao(database: RoomDatabase): KeywordSearchHistoryStore {
        // Nothing is stored here. Each call asks the database object again, and RoomDatabase
        // decides whether that returns the same instance.
        return database.getNotificationDao()
    }

    /**
     * The ItemDao used for package data search history is supplied by getSettingDao, matched by
     * return type. It lines up with the packageDataSearchHistoryDao parameter of
     * provideShipmentRepository.
     */
    fun getPackageDataSearchHistoryDao(database: RoomDatabase): ItemDao {
        return database.getSettingDao()
    }

    /**
     * The receiver search history DAO (PlaceDao) is served by getTokenDao; matched by return type, not name.
     */
    fun getReceiverDataSearchHistoryDao(database: RoomDatabase): PlaceDao {
        return database.getTokenDao()
    }

    /**
     * ShipmentCategoryHistoryDao is obtained through getProfileDao, matched by return type. It
     * lines up with the shipmentCategoryHistoryDao parameter of provideShipmentRepository.
     */
    fun getShipmentCategoryHistoryDao(database: RoomDatabase): ShipmentCategoryHistoryDao {
        return database.getProfileDao()
    }

    /**
     * Supplies the ShowedSnackbarShipmentIdDao interface declared alongside this module, which
     * adds a lookup by shipment id to EntityDao. The object comes from getCourierDao, matched by
     * return type. It goes to provideShipmentRepository's showedSnackbarShipmentIdDao parameter.
     */
    fun getShowedSnackbarShipmentIdDao(database: RoomDatabase): ShowedSnackbarShipmentIdDao {
        // As with the other DAO getters, nothing checks that this accessor's name fits the data it
        // serves. Only the declared return type ties them together, so a type change on either
        // side is where the compiler will complain.
        return database.getCourierDao()
    }

    /**
     * Every argument is forwarded positionally to ShipmentRepositoryImpl, in the same order it is
     * declared here. The seven ShipmentApi parameters share one type and are listed out of numeric
     * order (base, V5, V2, V3, V6, V7, V4). Swapping any two still compiles and silently changes
     * which instance fills each slot, so change both lists together. Pairs with like
     * names, such as ShipmentMapper and ShipmentListItemMapper, IxnoToMapper and IxnoToListItemMapper,
     * PackageToMeMapper and PackageToMeItemMapper, or CalculateInvoiceUsingVoucherMapper and
     * CalculateInvoiceUsingVoucherResponseMapper, are distinct types. The compiler does reject those if
     * crossed. Parameter names do not always echo their type, so go by the type when rewiring.
     */
    fun provideShipmentRepository(
        shipmentApi: ShipmentApi,
        shipmentApiV5: ShipmentApi,
        shipmentApiV2: ShipmentApi,
        shipmentApiV3: ShipmentApi,
        shipmentApiV6: ShipmentApi,
        shipmentApiV7: ShipmentApi,
        shipmentApiV4: ShipmentApi,
        ixnoToDao: IxnoToDao,
        shipmentMapper: ShipmentListItemMapper,
        shipmentDetailMapper: ShipmentMapper,
        createNewShipmentResponseMapper: CreateNewShipmentMapper,
        createNewDropOffMapper: CreateShipmentMapper,
        packageMapper: IxnoToListItemMapper,
        packageDetailMapper: IxnoToMapper,
        shipmentAgentMapper: ShipmentAgentMapper,
        feedbackCategoryMapper: FeedbackMapper,
        statusFeedbackMapper: StatusFeedbackMapper,
        dateTimeNowMapper: DateTimeNowMapper,
        preference: PreferenceStore,
        shipmentCategoryMapper: ShipmentCategoryMapper,
        ongoingShipmentHomeMapper: ShipmentItemMapper,
        claimDetailMapper: ClaimDetailMapper,
        claimablePackageMapper: ClaimablePackageMapper,
        claimListMapper: ClaimListMapper,
        membershipMapper: MembershipDataMapper,
        listPosPagingMapper: ListPostResultMapper,
        favoritePostListMapper: SysaLinListMapper,
        availableBalanceAndPointMapper: AvailableBalanceAndPointMapper,
        quataVoMapper: QuataVoMapper,
        packageToMeMapper: PackageToMeItemMapper,
        redeemPointMapper: RedeemPointMapper,
        faqCategoryMapper: FaqCategoryMapper,
        faqItemMapper: FaqItemMapper,
        rulesAndMissionRewardCalreZaMapper: RulesAndMissionRewardBoardMapper,
        currentRankCalreZaMapper: CurrentRankCalreZaMapper,
        previousRankCalreZaMapper: PreviousRankCalreZaMapper,
        keywordSearchHistoryDao: KeywordSearchHistoryStore,
        syvoVelMapper: SyvoVelListMapper,
        activeVoucherMapper: ActiveVoucherListMapper,
        shipmentPIAMapper: ShipmentPIAMapper,
        redeemVoucherMapper: RedeemVoucherMapper,
        listReceiverDataMapper: PaginatedReceiverDataMapper,
        receiverDataSearchHistoryDao: PlaceDao,
        calculateInvoiceUsingVoucherMapper: CalculateInvoiceUsingVoucherResponseMapper,
        limitReceiverDataMapper: DataLimitMapper,
        listPackageDataMapper: PackageDataPageMapper,
        packageDataSearchHistoryDao: ItemDao,
        cancelShipmentMapper: CancelShipmentMapper,
        lastShipmentMapper: LastShipmentMapper,
        reorderDetailMapper: ReorderDetailMapper,
        packagesDataMapper: PackageMapper,
        packageToMeDataMapper: PackageToMeMapper,
        showedSnackbarShipmentIdDao: ShowedSnackbarShipmentIdDao,
        phoneCodeMapper: PhoneCodeListMapper,
        shipmentCategoryHistoryDao: ShipmentCategoryHistoryDao,
        dropShipperHistoryMapper: DropShipperHistoryMapper,
        popUpBannerMapper: PopUpBannerMapper,
        editShipmentMapper: EditShipmentDetailMapper,
        senderDataListMapper: SenderDataListMapper,
        redeemVoucherPendingMapper: RedeemVoucherPendingMapper,
        renriToMapper: RenriToMapper,
        ratingCourierStatusMapper: RatingCourierStatusMapper,
        submitClaimMapper: ClaimSubmitMapper,
        consigneeFormDataMapper: ConsigneeFormMapper,
        consigneeFormRequestDataMapper: ConsigneeFormPageMapper,
        favoriteShipmentCategoryMapper: FavoriteShipmentCategoryMapper,
        cancelledShipmentMapper: CancelledShipmentMapper,
        cancelledShipmentDetailMapper: CancelledShipmentDetailMapper,
        dynamicPickupScheduleMapper: DynamicPickupScheduleMapper,
        yearlyRecapMapper: YearlyRecapMapper,
        shipmentDashboardMapper: ShipmentDashboardMapper,
        monthlyReportMapper: MonthlyReportMapper,
        transactionDashboardStatsMapper: TransactionDashboardStatsMapper,
        transactionDashboardBalancePointMapper: TransactionDashboardBalancePointMapper,
        performanceDashboardMapper: PerformanceDashboardMapper,
        topRecipientRankMapper: TopRecipientRankMapper,
        referralInviteesRankMapper: ReferralInviteesRankMapper,
        referralActivitiesMapper: ReferralActivitiesMapper,
        referralBonusMapper: ReferralBonusMapper,
        referralBonusDetailMapper: ReferralBonusDetailMapper,
        referralBonusDetailInviteeMapper: ReferralBonusDetailInviteeMapper,
        referralBonusDetailInviteeMonthlyMapper: ReferralBonusDetailMonthlyMapper,
        referralBonusDetailInviterMapper: ReferralBonusDetailInviterMapper,
        referralBonusDetailInviterMonthlyMapper: ReferralBonusDetailInviterMonthlyMapper,
        pickupPosMapper: PickupPosResponseMapper,
        geocodeReverseMapper: PlaceResponseMapper,
        applicableLastExpireVoucherMapper: CalculateInvoiceUsingVoucherMapper,
        shipmentSameDayMapper: CreateSameDayShipmentMapper,
        sameDayPickupFeeMapper: SameDayPickupFeeResponseMapper,
        guestShipmentCreatedMapper: GuestShipmentCreatedMapper,
        nearestAgentMapper: NearestAgentMapper,
        redeemVoucherConfigMapper: RedeemVoucherConfigMapper
    ): ShipmentRepository =
        ShipmentRepositoryImpl(
            shipmentApi,
            shipmentApiV5,
            shipmentApiV2,
            shipmentApiV3,
            shipmentApiV6,
            shipmentApiV7,
            shipmentApiV4,
            ixnoToDao,
            shipmentMapper,
            shipmentDetailMapper,
            createNewShipmentResponseMapper,
            createNewDropOffMapper,
            packageMapper,
            packageDetailMapper,
            shipmentAgentMapper,
            feedbackCategoryMapper,
            statusFeedbackMapper,
            dateTimeNowMapper,
            preference,
            shipmentCategoryMapper,
            ongoingShipmentHomeMapper,
            claimDetailMapper,
            claimablePackageMapper,
            claimListMapper,
            membershipMapper,
            listPosPagingMapper,
            favoritePostListMapper,
            availableBalanceAndPointMapper,
            quataVoMapper,
            packageToMeMapper,
            redeemPointMapper,
            faqCategoryMapper,
            faqItemMapper,
            rulesAndMissionRewardCalreZaMapper,
            currentRankCalreZaMapper,
            previousRankCalreZaMapper,
            keywordSearchHistoryDao,
            syvoVelMapper,
            activeVoucherMapper,
            shipmentPIAMapper,
            redeemVoucherMapper,
            listReceiverDataMapper,
            receiverDataSearchHistoryDao,
            calculateInvoiceUsingVoucherMapper,
            limitReceiverDataMapper,
            listPackageDataMapper,
            packageDataSearchHistoryDao,
            cancelShipmentMapper,
            lastShipmentMapper,
            reorderDetailMapper,
            packagesDataMapper,
            packageToMeDataMapper,
            showedSnackbarShipmentIdDao,
            phoneCodeMapper,
            shipmentCategoryHistoryDao,
            dropShipperHistoryMapper,
            popUpBannerMapper,
            editShipmentMapper,
            senderDataListMapper,
            redeemVoucherPendingMapper,
            renriToMapper,
            ratingCourierStatusMapper,
            submitClaimMapper,
            consigneeFormDataMapper,
            consigneeFormRequestDataMapper,
            favoriteShipmentCategoryMapper,
            cancelledShipmentMapper,
            cancelledShipmentDetailMapper,
            dynamicPickupScheduleMapper,
            yearlyRecapMapper,
            shipmentDashboardMapper,
            monthlyReportMapper,
            transactionDashboardStatsMapper,
            transactionDashboardBalancePointMapper,
            performanceDashboardMapper,
            topRecipientRankMapper,
            referralInviteesRankMapper,
            referralActivitiesMapper,
            referralBonusMapper,
            referralBonusDetailMapper,
            referralBonusDetailInviteeMapper,
            referralBonusDetailInviteeMonthlyMapper,
            referralBonusDetailInviterMapper,
            referralBonusDetailInviterMonthlyMapper,
            pickupPosMapper,
            geocodeReverseMapper,
            applicableLastExpireVoucherMapper,
            shipmentSameDayMapper,
            sameDayPickupFeeMapper,
            guestShipmentCreatedMapper,
            nearestAgentMapper,
            redeemVoucherConfigMapper
        )
}
