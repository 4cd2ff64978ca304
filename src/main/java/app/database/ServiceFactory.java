package app.database;

import app.mapper.ActiveVoucherListMapper;
import app.mapper.IxnoToMapper;
import app.mapper.IxnoToMapper2;
import app.mapper.AvailableBalanceAndPointMapper;
import app.mapper.CalculateInvoiceUsingVoucherMapper;
import app.mapper.CalculateInvoiceUsingVoucherMapper2;
import app.mapper.CancelShipmentMapper;
import app.mapper.CancelledShipmentDetailMapper;
import app.mapper.CancelledShipmentMapper;
import app.mapper.ClaimDetailMapper;
import app.mapper.ClaimListMapper;
import app.mapper.ClaimSubmitMapper;
import app.mapper.ClaimablePackageMapper;
import app.mapper.ConsigneeFormMapper;
import app.mapper.ConsigneeFormPageMapper;
import app.mapper.RenriToMapper;
import app.mapper.CreateNewShipmentMapper;
import app.mapper.CreateSameDayShipmentMapper;
import app.mapper.CreateShipmentMapper;
import app.mapper.CurrentRankCalreZaMapper;
import app.mapper.DataLimitMapper;
import app.mapper.DateTimeNowMapper;
import app.mapper.DropShipperHistoryMapper;
import app.mapper.DynamicPickupScheduleMapper;
import app.mapper.EditShipmentDetailMapper;
import app.mapper.FaqCategoryMapper;
import app.mapper.FaqItemMapper;
import app.mapper.SysaLinListMapper;
import app.mapper.FeedbackMapper;
import app.mapper.GuestShipmentCreatedMapper;
import app.mapper.LastShipmentMapper;
import app.mapper.ListPostResultMapper;
import app.mapper.MembershipDataMapper;
import app.mapper.MonthlyReportMapper;
import app.mapper.QuataVoMapper;
import app.mapper.NearestAgentMapper;
import app.mapper.PackageDataPageMapper;
import app.mapper.PackageMapper;
import app.mapper.PackageToMeMapper;
import app.mapper.PackageToMeMapper2;
import app.mapper.PaginatedReceiverDataMapper;
import app.mapper.PerformanceDashboardMapper;
import app.mapper.PhoneCodeMapper2;
import app.mapper.PickupPosMapper2;
import app.mapper.PopUpBannerMapper;
import app.mapper.PreviousRankCalreZaMapper;
import app.mapper.RatingCourierStatusMapper;
import app.mapper.ReferralActivitiesMapper;
import app.mapper.ReferralBonusDetailInviterMapper;
import app.mapper.ReferralBonusDetailInviterMonthlyMapper;
import app.mapper.ReferralBonusDetailMapper;
import app.mapper.ReferralBonusDetailMapper2;
import app.mapper.ReferralBonusDetailMonthlyMapper;
import app.mapper.ReferralBonusMapper;
import app.mapper.ReferralInviteesRankMapper;
import app.mapper.RedeemPointMapper;
import app.mapper.RedeemVoucherConfigMapper;
import app.mapper.RedeemVoucherMapper;
import app.mapper.RedeemVoucherPendingMapper;
import app.mapper.ReorderDetailMapper;
import app.mapper.RulesAndMissionRewardBoardMapper;
import app.mapper.SameDayPickupFeeMapper2;
import app.mapper.SenderDataListMapper;
import app.mapper.ShipmentAgentMapper;
import app.mapper.ShipmentCategoryItemMapper2;
import app.mapper.ShipmentCategoryMapper;
import app.mapper.ShipmentDashboardMapper;
import app.mapper.ShipmentItemMapper;
import app.mapper.ShipmentMapper;
import app.mapper.ShipmentMapper2;
import app.mapper.ShipmentPIAMapper;
import app.mapper.StatusFeedbackMapper;
import app.mapper.TopRecipientRankMapper;
import app.mapper.TransactionDashboardBalancePointMapper;
import app.mapper.TransactionDashboardStatsMapper;
import app.mapper.SyvoVelListMapper;
import app.mapper.YearlyRecapMapper;
import app.preferences.PreferenceStore;
import app.retrofit.factories.PlaceResponseMapper;
import app.search.KeywordSearchHistoryStore;
import app.shipment5.ShipmentRepository;

/**
 * Builds a ShipmentRepository from a ShipmentModule plus one supplier for each dependency. It
 * stores only the suppliers, and none of their get() methods is called until this class's own
 * get() runs. Constructing the factory therefore costs nothing and fetches no dependency.
 */
public final class ServiceFactory implements b20.a_2 {
  /**
   * The module does the actual construction inside provideComponent. This class only gathers the
   * arguments for that call.
   */
  public final ShipmentModule module;

  /**
   * The seven ShipmentApi suppliers share one type, so the compiler cannot tell them apart. Only
   * their position ties each one to its version: the unsuffixed one first, then V2 through V7.
   * Keep that order the same in the fields, the constructor, create, get and the module call.
   */
  public final b20.a_2<ShipmentApi> shipmentApiProvider;

  public final b20.a_2<ShipmentApi> shipmentApiV2Provider;

  public final b20.a_2<ShipmentApi> shipmentApiV3Provider;

  public final b20.a_2<ShipmentApi> shipmentApiV4Provider;

  public final b20.a_2<ShipmentApi> shipmentApiV5Provider;

  public final b20.a_2<ShipmentApi> shipmentApiV6Provider;

  public final b20.a_2<ShipmentApi> shipmentApiV7Provider;

  public final b20.a_2<IxnoToDao> ixnoToDaoProvider;

  /**
   * ShipmentMapper2 and ShipmentMapper are distinct types, so mixing them up fails to compile. The
   * same holds for the other Mapper and Mapper2 pairs. The ShipmentApi suppliers above have no
   * such protection.
   */
  public final b20.a_2<ShipmentMapper2> shipmentMapper2Provider;

  public final b20.a_2<ShipmentMapper> shipmentMapperProvider;

  public final b20.a_2<CreateNewShipmentMapper> createNewShipmentMapperProvider;

  public final b20.a_2<CreateShipmentMapper> createShipmentMapperProvider;

  public final b20.a_2<IxnoToMapper2> ixnoToMapper2Provider;

  public final b20.a_2<IxnoToMapper> ixnoToMapperProvider;

  public final b20.a_2<ShipmentAgentMapper> shipmentAgentMapperProvider;

  public final b20.a_2<FeedbackMapper> feedbackMapperProvider;

  public final b20.a_2<StatusFeedbackMapper> statusFeedbackMapperProvider;

  public final b20.a_2<DateTimeNowMapper> dateTimeNowMapperProvider;

  public final b20.a_2<PreferenceStore> preferenceStoreProvider;

  public final b20.a_2<ShipmentCategoryMapper> shipmentCategoryMapperProvider;

  public final b20.a_2<ShipmentItemMapper> shipmentItemMapperProvider;

  public final b20.a_2<ClaimDetailMapper> claimDetailMapperProvider;

  public final b20.a_2<ClaimablePackageMapper> claimablePackageMapperProvider;

  public final b20.a_2<ClaimListMapper> claimListMapperProvider;

  public final b20.a_2<MembershipDataMapper> membershipDataMapperProvider;

  public final b20.a_2<ListPostResultMapper> listPostResultMapperProvider;

  public final b20.a_2<SysaLinListMapper> sysaLinListMapperProvider;

  public final b20.a_2<AvailableBalanceAndPointMapper> availableBalanceAndPointMapperProvider;

  public final b20.a_2<QuataVoMapper> quataVoMapperProvider;

  public final b20.a_2<PackageToMeMapper2> packageToMeMapper2Provider;

  public final b20.a_2<RedeemPointMapper> redeemPointMapperProvider;

  public final b20.a_2<FaqCategoryMapper> faqCategoryMapperProvider;

  public final b20.a_2<FaqItemMapper> faqItemMapperProvider;

  public final b20.a_2<RulesAndMissionRewardBoardMapper> rulesAndMissionRewardBoardMapperProvider;

  public final b20.a_2<CurrentRankCalreZaMapper> currentRankCalreZaMapperProvider;

  public final b20.a_2<PreviousRankCalreZaMapper> previousRankCalreZaMapperProvider;

  public final b20.a_2<KeywordSearchHistoryStore> keywordSearchHistoryStoreProvider;

  public final b20.a_2<SyvoVelListMapper> syvoVelListMapperProvider;

  public final b20.a_2<ActiveVoucherListMapper> activeVoucherListMapperProvider;

  public final b20.a_2<ShipmentPIAMapper> shipmentPIAMapperProvider;

  public final b20.a_2<RedeemVoucherMapper> redeemVoucherMapperProvider;

  public final b20.a_2<PaginatedReceiverDataMapper> paginatedReceiverDataMapperProvider;

  public final b20.a_2<PlaceDao> placeDaoProvider;

  public final b20.a_2<CalculateInvoiceUsingVoucherMapper2> calculateInvoiceUsingVoucherMapper2Provider;

  public final b20.a_2<DataLimitMapper> dataLimitMapperProvider;

  public final b20.a_2<PackageDataPageMapper> packageDataPageMapperProvider;

  public final b20.a_2<ItemDao> itemDaoProvider;

  public final b20.a_2<CancelShipmentMapper> cancelShipmentMapperProvider;

  public final b20.a_2<LastShipmentMapper> lastShipmentMapperProvider;

  public final b20.a_2<ReorderDetailMapper> reorderDetailMapperProvider;

  public final b20.a_2<PackageMapper> packageMapperProvider;

  public final b20.a_2<PackageToMeMapper> packageToMeMapperProvider;

  public final b20.a_2<ShowedSnackbarShipmentIdDao> showedSnackbarShipmentIdDaoProvider;

  public final b20.a_2<PhoneCodeMapper2> phoneCodeMapper2Provider;

  public final b20.a_2<ShipmentCategoryHistoryDao> shipmentCategoryHistoryDaoProvider;

  public final b20.a_2<DropShipperHistoryMapper> dropShipperHistoryMapperProvider;

  public final b20.a_2<PopUpBannerMapper> popUpBannerMapperProvider;

  public final b20.a_2<EditShipmentDetailMapper> editShipmentDetailMapperProvider;

  public final b20.a_2<SenderDataListMapper> senderDataListMapperProvider;

  public final b20.a_2<RedeemVoucherPendingMapper> redeemVoucherPendingMapperProvider;

  public final b20.a_2<RenriToMapper> renriToMapperProvider;

  public final b20.a_2<RatingCourierStatusMapper> ratingCourierStatusMapperProvider;

  public final b20.a_2<ClaimSubmitMapper> claimSubmitMapperProvider;

  public final b20.a_2<ConsigneeFormMapper> consigneeFormMapperProvider;

  public final b20.a_2<ConsigneeFormPageMapper> consigneeFormPageMapperProvider;

  public final b20.a_2<ShipmentCategoryItemMapper2> shipmentCategoryItemMapper2Provider;

  public final b20.a_2<CancelledShipmentMapper> cancelledShipmentMapperProvider;

  public final b20.a_2<CancelledShipmentDetailMapper> cancelledShipmentDetailMapperProvider;

  public final b20.a_2<DynamicPickupScheduleMapper> dynamicPickupScheduleMapperProvider;

  public final b20.a_2<YearlyRecapMapper> yearlyRecapMapperProvider;

  public final b20.a_2<ShipmentDashboardMapper> shipmentDashboardMapperProvider;

  public final b20.a_2<MonthlyReportMapper> monthlyReportMapperProvider;

  public final b20.a_2<TransactionDashboardStatsMapper> transactionDashboardStatsMapperProvider;

  public final b20.a_2<TransactionDashboardBalancePointMapper> transactionDashboardBalancePointMapperProvider;

  public final b20.a_2<PerformanceDashboardMapper> performanceDashboardMapperProvider;

  public final b20.a_2<TopRecipientRankMapper> topRecipientRankMapperProvider;

  public final b20.a_2<ReferralInviteesRankMapper> referralInviteesRankMapperProvider;

  public final b20.a_2<ReferralActivitiesMapper> referralActivitiesMapperProvider;

  public final b20.a_2<ReferralBonusMapper> referralBonusMapperProvider;

  public final b20.a_2<ReferralBonusDetailMapper> referralBonusDetailMapperProvider;

  public final b20.a_2<ReferralBonusDetailMapper2> referralBonusDetailMapper2Provider;

  public final b20.a_2<ReferralBonusDetailMonthlyMapper> referralBonusDetailMonthlyMapperProvider;

  public final b20.a_2<ReferralBonusDetailInviterMapper> referralBonusDetailInviterMapperProvider;

  public final b20.a_2<ReferralBonusDetailInviterMonthlyMapper> referralBonusDetailInviterMonthlyMapperProvider;

  public final b20.a_2<PickupPosMapper2> pickupPosMapper2Provider;

  public final b20.a_2<PlaceResponseMapper> placeResponseMapperProvider;

  public final b20.a_2<CalculateInvoiceUsingVoucherMapper> calculateInvoiceUsingVoucherMapperProvider;

  public final b20.a_2<CreateSameDayShipmentMapper> createSameDayShipmentMapperProvider;

  public final b20.a_2<SameDayPickupFeeMapper2> sameDayPickupFeeMapper2Provider;

  public final b20.a_2<GuestShipmentCreatedMapper> guestShipmentCreatedMapperProvider;

  public final b20.a_2<NearestAgentMapper> nearestAgentMapperProvider;

  public final b20.a_2<RedeemVoucherConfigMapper> redeemVoucherConfigMapperProvider;

  /**
   * Stores every supplier exactly as given, with no null checks. A null module or supplier
   * surfaces only later, as a NullPointerException when get() first runs.
   */
  public ServiceFactory(ShipmentModule module, b20.a_2<ShipmentApi> shipmentApiProvider,
      b20.a_2<ShipmentApi> shipmentApiV2Provider,
      b20.a_2<ShipmentApi> shipmentApiV3Provider,
      b20.a_2<ShipmentApi> shipmentApiV4Provider,
      b20.a_2<ShipmentApi> shipmentApiV5Provider,
      b20.a_2<ShipmentApi> shipmentApiV6Provider,
      b20.a_2<ShipmentApi> shipmentApiV7Provider,
      b20.a_2<IxnoToDao> ixnoToDaoProvider,
      b20.a_2<ShipmentMapper2> shipmentMapper2Provider,
      b20.a_2<ShipmentMapper> shipmentMapperProvider,
      b20.a_2<CreateNewShipmentMapper> createNewShipmentMapperProvider,
      b20.a_2<CreateShipmentMapper> createShipmentMapperProvider,
      b20.a_2<IxnoToMapper2> ixnoToMapper2Provider,
      b20.a_2<IxnoToMapper> ixnoToMapperProvider,
      b20.a_2<ShipmentAgentMapper> shipmentAgentMapperProvider,
      b20.a_2<FeedbackMapper> feedbackMapperProvider,
      b20.a_2<StatusFeedbackMapper> statusFeedbackMapperProvider,
      b20.a_2<DateTimeNowMapper> dateTimeNowMapperProvider,
      b20.a_2<PreferenceStore> preferenceStoreProvider,
      b20.a_2<ShipmentCategoryMapper> shipmentCategoryMapperProvider,
      b20.a_2<ShipmentItemMapper> shipmentItemMapperProvider,
      b20.a_2<ClaimDetailMapper> claimDetailMapperProvider,
      b20.a_2<ClaimablePackageMapper> claimablePackageMapperProvider,
      b20.a_2<ClaimListMapper> claimListMapperProvider,
      b20.a_2<MembershipDataMapper> membershipDataMapperProvider,
      b20.a_2<ListPostResultMapper> listPostResultMapperProvider,
      b20.a_2<SysaLinListMapper> sysaLinListMapperProvider,
      b20.a_2<AvailableBalanceAndPointMapper> availableBalanceAndPointMapperProvider,
      b20.a_2<QuataVoMapper> quataVoMapperProvider,
      b20.a_2<PackageToMeMapper2> packageToMeMapper2Provider,
      b20.a_2<RedeemPointMapper> redeemPointMapperProvider,
      b20.a_2<FaqCategoryMapper> faqCategoryMapperProvider,
      b20.a_2<FaqItemMapper> faqItemMapperProvider,
      b20.a_2<RulesAndMissionRewardBoardMapper> rulesAndMissionRewardBoardMapperProvider,
      b20.a_2<CurrentRankCalreZaMapper> currentRankCalreZaMapperProvider,
      b20.a_2<PreviousRankCalreZaMapper> previousRankCalreZaMapperProvider,
      b20.a_2<KeywordSearchHistoryStore> keywordSearchHistoryStoreProvider,
      b20.a_2<SyvoVelListMapper> syvoVelListMapperProvider,
      b20.a_2<ActiveVoucherListMapper> activeVoucherListMapperProvider,
      b20.a_2<ShipmentPIAMapper> shipmentPIAMapperProvider,
      b20.a_2<RedeemVoucherMapper> redeemVoucherMapperProvider,
      b20.a_2<PaginatedReceiverDataMapper> paginatedReceiverDataMapperProvider,
      b20.a_2<PlaceDao> placeDaoProvider,
      b20.a_2<CalculateInvoiceUsingVoucherMapper2> calculateInvoiceUsingVoucherMapper2Provider,
      b20.a_2<DataLimitMapper> dataLimitMapperProvider,
      b20.a_2<PackageDataPageMapper> packageDataPageMapperProvider,
      b20.a_2<ItemDao> itemDaoProvider,
      b20.a_2<CancelShipmentMapper> cancelShipmentMapperProvider,
      b20.a_2<LastShipmentMapper> lastShipmentMapperProvider,
      b20.a_2<ReorderDetailMapper> reorderDetailMapperProvider,
      b20.a_2<PackageMapper> packageMapperProvider,
      b20.a_2<PackageToMeMapper> packageToMeMapperProvider,
      b20.a_2<ShowedSnackbarShipmentIdDao> showedSnackbarShipmentIdDaoProvider,
      b20.a_2<PhoneCodeMapper2> phoneCodeMapper2Provider,
      b20.a_2<ShipmentCategoryHistoryDao> shipmentCategoryHistoryDaoProvider,
      b20.a_2<DropShipperHistoryMapper> dropShipperHistoryMapperProvider,
      b20.a_2<PopUpBannerMapper> popUpBannerMapperProvider,
      b20.a_2<EditShipmentDetailMapper> editShipmentDetailMapperProvider,
      b20.a_2<SenderDataListMapper> senderDataListMapperProvider,
      b20.a_2<RedeemVoucherPendingMapper> redeemVoucherPendingMapperProvider,
      b20.a_2<RenriToMapper> renriToMapperProvider,
      b20.a_2<RatingCourierStatusMapper> ratingCourierStatusMapperProvider,
      b20.a_2<ClaimSubmitMapper> claimSubmitMapperProvider,
      b20.a_2<ConsigneeFormMapper> consigneeFormMapperProvider,
      b20.a_2<ConsigneeFormPageMapper> consigneeFormPageMapperProvider,
      b20.a_2<ShipmentCategoryItemMapper2> shipmentCategoryItemMapper2Provider,
      b20.a_2<CancelledShipmentMapper> cancelledShipmentMapperProvider,
      b20.a_2<CancelledShipmentDetailMapper> cancelledShipmentDetailMapperProvider,
      b20.a_2<DynamicPickupScheduleMapper> dynamicPickupScheduleMapperProvider,
      b20.a_2<YearlyRecapMapper> yearlyRecapMapperProvider,
      b20.a_2<ShipmentDashboardMapper> shipmentDashboardMapperProvider,
      b20.a_2<MonthlyReportMapper> monthlyReportMapperProvider,
      b20.a_2<TransactionDashboardStatsMapper> transactionDashboardStatsMapperProvider,
      b20.a_2<TransactionDashboardBalancePointMapper> transactionDashboardBalancePointMapperProvider,
      b20.a_2<PerformanceDashboardMapper> performanceDashboardMapperProvider,
      b20.a_2<TopRecipientRankMapper> topRecipientRankMapperProvider,
      b20.a_2<ReferralInviteesRankMapper> referralInviteesRankMapperProvider,
      b20.a_2<ReferralActivitiesMapper> referralActivitiesMapperProvider,
      b20.a_2<ReferralBonusMapper> referralBonusMapperProvider,
      b20.a_2<ReferralBonusDetailMapper> referralBonusDetailMapperProvider,
      b20.a_2<ReferralBonusDetailMapper2> referralBonusDetailMapper2Provider,
      b20.a_2<ReferralBonusDetailMonthlyMapper> referralBonusDetailMonthlyMapperProvider,
      b20.a_2<ReferralBonusDetailInviterMapper> referralBonusDetailInviterMapperProvider,
      b20.a_2<ReferralBonusDetailInviterMonthlyMapper> referralBonusDetailInviterMonthlyMapperProvider,
      b20.a_2<PickupPosMapper2> pickupPosMapper2Provider,
      b20.a_2<PlaceResponseMapper> placeResponseMapperProvider,
      b20.a_2<CalculateInvoiceUsingVoucherMapper> calculateInvoiceUsingVoucherMapperProvider,
      b20.a_2<CreateSameDayShipmentMapper> createSameDayShipmentMapperProvider,
      b20.a_2<SameDayPickupFeeMapper2> sameDayPickupFeeMapper2Provider,
      b20.a_2<GuestShipmentCreatedMapper> guestShipmentCreatedMapperProvider,
      b20.a_2<NearestAgentMapper> nearestAgentMapperProvider,
      b20.a_2<RedeemVoucherConfigMapper> redeemVoucherConfigMapperProvider) {
    // Each field is assigned by name, so the order of these lines has no effect. Only the order of
    // arguments in the calls below matters.
    this.module = module;
    this.shipmentApiProvider = shipmentApiProvider;
    this.shipmentApiV2Provider = shipmentApiV2Provider;
    this.shipmentApiV3Provider = shipmentApiV3Provider;
    this.shipmentApiV4Provider = shipmentApiV4Provider;
    this.shipmentApiV5Provider = shipmentApiV5Provider;
    this.shipmentApiV6Provider = shipmentApiV6Provider;
    this.shipmentApiV7Provider = shipmentApiV7Provider;
    this.ixnoToDaoProvider = ixnoToDaoProvider;
    this.shipmentMapper2Provider = shipmentMapper2Provider;
    this.shipmentMapperProvider = shipmentMapperProvider;
    this.createNewShipmentMapperProvider = createNewShipmentMapperProvider;
    this.createShipmentMapperProvider = createShipmentMapperProvider;
    this.ixnoToMapper2Provider = ixnoToMapper2Provider;
    this.ixnoToMapperProvider = ixnoToMapperProvider;
    this.shipmentAgentMapperProvider = shipmentAgentMapperProvider;
    this.feedbackMapperProvider = feedbackMapperProvider;
    this.statusFeedbackMapperProvider = statusFeedbackMapperProvider;
    this.dateTimeNowMapperProvider = dateTimeNowMapperProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.shipmentCategoryMapperProvider = shipmentCategoryMapperProvider;
    this.shipmentItemMapperProvider = shipmentItemMapperProvider;
    this.claimDetailMapperProvider = claimDetailMapperProvider;
    this.claimablePackageMapperProvider = claimablePackageMapperProvider;
    this.claimListMapperProvider = claimListMapperProvider;
    this.membershipDataMapperProvider = membershipDataMapperProvider;
    this.listPostResultMapperProvider = listPostResultMapperProvider;
    this.sysaLinListMapperProvider = sysaLinListMapperProvider;
    this.availableBalanceAndPointMapperProvider = availableBalanceAndPointMapperProvider;
    this.quataVoMapperProvider = quataVoMapperProvider;
    this.packageToMeMapper2Provider = packageToMeMapper2Provider;
    this.redeemPointMapperProvider = redeemPointMapperProvider;
    this.faqCategoryMapperProvider = faqCategoryMapperProvider;
    this.faqItemMapperProvider = faqItemMapperProvider;
    this.rulesAndMissionRewardBoardMapperProvider = rulesAndMissionRewardBoardMapperProvider;
    this.currentRankCalreZaMapperProvider = currentRankCalreZaMapperProvider;
    this.previousRankCalreZaMapperProvider = previousRankCalreZaMapperProvider;
    this.keywordSearchHistoryStoreProvider = keywordSearchHistoryStoreProvider;
    this.syvoVelListMapperProvider = syvoVelListMapperProvider;
    this.activeVoucherListMapperProvider = activeVoucherListMapperProvider;
    this.shipmentPIAMapperProvider = shipmentPIAMapperProvider;
    this.redeemVoucherMapperProvider = redeemVoucherMapperProvider;
    this.paginatedReceiverDataMapperProvider = paginatedReceiverDataMapperProvider;
    this.placeDaoProvider = placeDaoProvider;
    this.calculateInvoiceUsingVoucherMapper2Provider = calculateInvoiceUsingVoucherMapper2Provider;
    this.dataLimitMapperProvider = dataLimitMapperProvider;
    this.packageDataPageMapperProvider = packageDataPageMapperProvider;
    this.itemDaoProvider = itemDaoProvider;
    this.cancelShipmentMapperProvider = cancelShipmentMapperProvider;
    this.lastShipmentMapperProvider = lastShipmentMapperProvider;
    this.reorderDetailMapperProvider = reorderDetailMapperProvider;
    this.packageMapperProvider = packageMapperProvider;
    this.packageToMeMapperProvider = packageToMeMapperProvider;
    this.showedSnackbarShipmentIdDaoProvider = showedSnackbarShipmentIdDaoProvider;
    this.phoneCodeMapper2Provider = phoneCodeMapper2Provider;
    this.shipmentCategoryHistoryDaoProvider = shipmentCategoryHistoryDaoProvider;
    this.dropShipperHistoryMapperProvider = dropShipperHistoryMapperProvider;
    this.popUpBannerMapperProvider = popUpBannerMapperProvider;
    this.editShipmentDetailMapperProvider = editShipmentDetailMapperProvider;
    this.senderDataListMapperProvider = senderDataListMapperProvider;
    this.redeemVoucherPendingMapperProvider = redeemVoucherPendingMapperProvider;
    this.renriToMapperProvider = renriToMapperProvider;
    this.ratingCourierStatusMapperProvider = ratingCourierStatusMapperProvider;
    this.claimSubmitMapperProvider = claimSubmitMapperProvider;
    this.consigneeFormMapperProvider = consigneeFormMapperProvider;
    this.consigneeFormPageMapperProvider = consigneeFormPageMapperProvider;
    this.shipmentCategoryItemMapper2Provider = shipmentCategoryItemMapper2Provider;
    this.cancelledShipmentMapperProvider = cancelledShipmentMapperProvider;
    this.cancelledShipmentDetailMapperProvider = cancelledShipmentDetailMapperProvider;
    this.dynamicPickupScheduleMapperProvider = dynamicPickupScheduleMapperProvider;
    this.yearlyRecapMapperProvider = yearlyRecapMapperProvider;
    this.shipmentDashboardMapperProvider = shipmentDashboardMapperProvider;
    this.monthlyReportMapperProvider = monthlyReportMapperProvider;
    this.transactionDashboardStatsMapperProvider = transactionDashboardStatsMapperProvider;
    this.transactionDashboardBalancePointMapperProvider = transactionDashboardBalancePointMapperProvider;
    this.performanceDashboardMapperProvider = performanceDashboardMapperProvider;
    this.topRecipientRankMapperProvider = topRecipientRankMapperProvider;
    this.referralInviteesRankMapperProvider = referralInviteesRankMapperProvider;
    this.referralActivitiesMapperProvider = referralActivitiesMapperProvider;
    this.referralBonusMapperProvider = referralBonusMapperProvider;
    this.referralBonusDetailMapperProvider = referralBonusDetailMapperProvider;
    this.referralBonusDetailMapper2Provider = referralBonusDetailMapper2Provider;
    this.referralBonusDetailMonthlyMapperProvider = referralBonusDetailMonthlyMapperProvider;
    this.referralBonusDetailInviterMapperProvider = referralBonusDetailInviterMapperProvider;
    this.referralBonusDetailInviterMonthlyMapperProvider = referralBonusDetailInviterMonthlyMapperProvider;
    this.pickupPosMapper2Provider = pickupPosMapper2Provider;
    this.placeResponseMapperProvider = placeResponseMapperProvider;
    this.calculateInvoiceUsingVoucherMapperProvider = calculateInvoiceUsingVoucherMapperProvider;
    this.createSameDayShipmentMapperProvider = createSameDayShipmentMapperProvider;
    this.sameDayPickupFeeMapper2Provider = sameDayPickupFeeMapper2Provider;
    this.guestShipmentCreatedMapperProvider = guestShipmentCreatedMapperProvider;
    this.nearestAgentMapperProvider = nearestAgentMapperProvider;
    this.redeemVoucherConfigMapperProvider = redeemVoucherConfigMapperProvider;
  }

  /**
   * Static counterpart of the constructor with the same 93 parameters in the same order. It
   * returns a new factory on every call.
   */
  public static ServiceFactory create(ShipmentModule module,
      b20.a_2<ShipmentApi> shipmentApiProvider,
      b20.a_2<ShipmentApi> shipmentApiV2Provider,
      b20.a_2<ShipmentApi> shipmentApiV3Provider,
      b20.a_2<ShipmentApi> shipmentApiV4Provider,
      b20.a_2<ShipmentApi> shipmentApiV5Provider,
      b20.a_2<ShipmentApi> shipmentApiV6Provider,
      b20.a_2<ShipmentApi> shipmentApiV7Provider,
      b20.a_2<IxnoToDao> ixnoToDaoProvider,
      b20.a_2<ShipmentMapper2> shipmentMapper2Provider,
      b20.a_2<ShipmentMapper> shipmentMapperProvider,
      b20.a_2<CreateNewShipmentMapper> createNewShipmentMapperProvider,
      b20.a_2<CreateShipmentMapper> createShipmentMapperProvider,
      b20.a_2<IxnoToMapper2> ixnoToMapper2Provider,
      b20.a_2<IxnoToMapper> ixnoToMapperProvider,
      b20.a_2<ShipmentAgentMapper> shipmentAgentMapperProvider,
      b20.a_2<FeedbackMapper> feedbackMapperProvider,
      b20.a_2<StatusFeedbackMapper> statusFeedbackMapperProvider,
      b20.a_2<DateTimeNowMapper> dateTimeNowMapperProvider,
      b20.a_2<PreferenceStore> preferenceStoreProvider,
      b20.a_2<ShipmentCategoryMapper> shipmentCategoryMapperProvider,
      b20.a_2<ShipmentItemMapper> shipmentItemMapperProvider,
      b20.a_2<ClaimDetailMapper> claimDetailMapperProvider,
      b20.a_2<ClaimablePackageMapper> claimablePackageMapperProvider,
      b20.a_2<ClaimListMapper> claimListMapperProvider,
      b20.a_2<MembershipDataMapper> membershipDataMapperProvider,
      b20.a_2<ListPostResultMapper> listPostResultMapperProvider,
      b20.a_2<SysaLinListMapper> sysaLinListMapperProvider,
      b20.a_2<AvailableBalanceAndPointMapper> availableBalanceAndPointMapperProvider,
      b20.a_2<QuataVoMapper> quataVoMapperProvider,
      b20.a_2<PackageToMeMapper2> packageToMeMapper2Provider,
      b20.a_2<RedeemPointMapper> redeemPointMapperProvider,
      b20.a_2<FaqCategoryMapper> faqCategoryMapperProvider,
      b20.a_2<FaqItemMapper> faqItemMapperProvider,
      b20.a_2<RulesAndMissionRewardBoardMapper> rulesAndMissionRewardBoardMapperProvider,
      b20.a_2<CurrentRankCalreZaMapper> currentRankCalreZaMapperProvider,
      b20.a_2<PreviousRankCalreZaMapper> previousRankCalreZaMapperProvider,
      b20.a_2<KeywordSearchHistoryStore> keywordSearchHistoryStoreProvider,
      b20.a_2<SyvoVelListMapper> syvoVelListMapperProvider,
      b20.a_2<ActiveVoucherListMapper> activeVoucherListMapperProvider,
      b20.a_2<ShipmentPIAMapper> shipmentPIAMapperProvider,
      b20.a_2<RedeemVoucherMapper> redeemVoucherMapperProvider,
      b20.a_2<PaginatedReceiverDataMapper> paginatedReceiverDataMapperProvider,
      b20.a_2<PlaceDao> placeDaoProvider,
      b20.a_2<CalculateInvoiceUsingVoucherMapper2> calculateInvoiceUsingVoucherMapper2Provider,
      b20.a_2<DataLimitMapper> dataLimitMapperProvider,
      b20.a_2<PackageDataPageMapper> packageDataPageMapperProvider,
      b20.a_2<ItemDao> itemDaoProvider,
      b20.a_2<CancelShipmentMapper> cancelShipmentMapperProvider,
      b20.a_2<LastShipmentMapper> lastShipmentMapperProvider,
      b20.a_2<ReorderDetailMapper> reorderDetailMapperProvider,
      b20.a_2<PackageMapper> packageMapperProvider,
      b20.a_2<PackageToMeMapper> packageToMeMapperProvider,
      b20.a_2<ShowedSnackbarShipmentIdDao> showedSnackbarShipmentIdDaoProvider,
      b20.a_2<PhoneCodeMapper2> phoneCodeMapper2Provider,
      b20.a_2<ShipmentCategoryHistoryDao> shipmentCategoryHistoryDaoProvider,
      b20.a_2<DropShipperHistoryMapper> dropShipperHistoryMapperProvider,
      b20.a_2<PopUpBannerMapper> popUpBannerMapperProvider,
      b20.a_2<EditShipmentDetailMapper> editShipmentDetailMapperProvider,
      b20.a_2<SenderDataListMapper> senderDataListMapperProvider,
      b20.a_2<RedeemVoucherPendingMapper> redeemVoucherPendingMapperProvider,
      b20.a_2<RenriToMapper> renriToMapperProvider,
      b20.a_2<RatingCourierStatusMapper> ratingCourierStatusMapperProvider,
      b20.a_2<ClaimSubmitMapper> claimSubmitMapperProvider,
      b20.a_2<ConsigneeFormMapper> consigneeFormMapperProvider,
      b20.a_2<ConsigneeFormPageMapper> consigneeFormPageMapperProvider,
      b20.a_2<ShipmentCategoryItemMapper2> shipmentCategoryItemMapper2Provider,
      b20.a_2<CancelledShipmentMapper> cancelledShipmentMapperProvider,
      b20.a_2<CancelledShipmentDetailMapper> cancelledShipmentDetailMapperProvider,
      b20.a_2<DynamicPickupScheduleMapper> dynamicPickupScheduleMapperProvider,
      b20.a_2<YearlyRecapMapper> yearlyRecapMapperProvider,
      b20.a_2<ShipmentDashboardMapper> shipmentDashboardMapperProvider,
      b20.a_2<MonthlyReportMapper> monthlyReportMapperProvider,
      b20.a_2<TransactionDashboardStatsMapper> transactionDashboardStatsMapperProvider,
      b20.a_2<TransactionDashboardBalancePointMapper> transactionDashboardBalancePointMapperProvider,
      b20.a_2<PerformanceDashboardMapper> performanceDashboardMapperProvider,
      b20.a_2<TopRecipientRankMapper> topRecipientRankMapperProvider,
      b20.a_2<ReferralInviteesRankMapper> referralInviteesRankMapperProvider,
      b20.a_2<ReferralActivitiesMapper> referralActivitiesMapperProvider,
      b20.a_2<ReferralBonusMapper> referralBonusMapperProvider,
      b20.a_2<ReferralBonusDetailMapper> referralBonusDetailMapperProvider,
      b20.a_2<ReferralBonusDetailMapper2> referralBonusDetailMapper2Provider,
      b20.a_2<ReferralBonusDetailMonthlyMapper> referralBonusDetailMonthlyMapperProvider,
      b20.a_2<ReferralBonusDetailInviterMapper> referralBonusDetailInviterMapperProvider,
      b20.a_2<ReferralBonusDetailInviterMonthlyMapper> referralBonusDetailInviterMonthlyMapperProvider,
      b20.a_2<PickupPosMapper2> pickupPosMapper2Provider,
      b20.a_2<PlaceResponseMapper> placeResponseMapperProvider,
      b20.a_2<CalculateInvoiceUsingVoucherMapper> calculateInvoiceUsingVoucherMapperProvider,
      b20.a_2<CreateSameDayShipmentMapper> createSameDayShipmentMapperProvider,
      b20.a_2<SameDayPickupFeeMapper2> sameDayPickupFeeMapper2Provider,
      b20.a_2<GuestShipmentCreatedMapper> guestShipmentCreatedMapperProvider,
      b20.a_2<NearestAgentMapper> nearestAgentMapperProvider,
      b20.a_2<RedeemVoucherConfigMapper> redeemVoucherConfigMapperProvider) {
    // Arguments pass by position. The four ShipmentApi suppliers after the first would still
    // compile if swapped, so this list must stay in step with the parameter list above.
    return new ServiceFactory(module, shipmentApiProvider, shipmentApiV2Provider, shipmentApiV3Provider, shipmentApiV4Provider, shipmentApiV5Provider, shipmentApiV6Provider, shipmentApiV7Provider, ixnoToDaoProvider, shipmentMapper2Provider, shipmentMapperProvider, createNewShipmentMapperProvider, createShipmentMapperProvider, ixnoToMapper2Provider, ixnoToMapperProvider, shipmentAgentMapperProvider, feedbackMapperProvider, statusFeedbackMapperProvider, dateTimeNowMapperProvider, preferenceStoreProvider, shipmentCategoryMapperProvider, shipmentItemMapperProvider, claimDetailMapperProvider, claimablePackageMapperProvider, claimListMapperProvider, membershipDataMapperProvider, listPostResultMapperProvider, sysaLinListMapperProvider, availableBalanceAndPointMapperProvider, quataVoMapperProvider, packageToMeMapper2Provider, redeemPointMapperProvider, faqCategoryMapperProvider, faqItemMapperProvider, rulesAndMissionRewardBoardMapperProvider, currentRankCalreZaMapperProvider, previousRankCalreZaMapperProvider, keywordSearchHistoryStoreProvider, syvoVelListMapperProvider, activeVoucherListMapperProvider, shipmentPIAMapperProvider, redeemVoucherMapperProvider, paginatedReceiverDataMapperProvider, placeDaoProvider, calculateInvoiceUsingVoucherMapper2Provider, dataLimitMapperProvider, packageDataPageMapperProvider, itemDaoProvider, cancelShipmentMapperProvider, lastShipmentMapperProvider, reorderDetailMapperProvider, packageMapperProvider, packageToMeMapperProvider, showedSnackbarShipmentIdDaoProvider, phoneCodeMapper2Provider, shipmentCategoryHistoryDaoProvider, dropShipperHistoryMapperProvider, popUpBannerMapperProvider, editShipmentDetailMapperProvider, senderDataListMapperProvider, redeemVoucherPendingMapperProvider, renriToMapperProvider, ratingCourierStatusMapperProvider, claimSubmitMapperProvider, consigneeFormMapperProvider, consigneeFormPageMapperProvider, shipmentCategoryItemMapper2Provider, cancelledShipmentMapperProvider, cancelledShipmentDetailMapperProvider, dynamicPickupScheduleMapperProvider, yearlyRecapMapperProvider, shipmentDashboardMapperProvider, monthlyReportMapperProvider, transactionDashboardStatsMapperProvider, transactionDashboardBalancePointMapperProvider, performanceDashboardMapperProvider, topRecipientRankMapperProvider, referralInviteesRankMapperProvider, referralActivitiesMapperProvider, referralBonusMapperProvider, referralBonusDetailMapperProvider, referralBonusDetailMapper2Provider, referralBonusDetailMonthlyMapperProvider, referralBonusDetailInviterMapperProvider, referralBonusDetailInviterMonthlyMapperProvider, pickupPosMapper2Provider, placeResponseMapperProvider, calculateInvoiceUsingVoucherMapperProvider, createSameDayShipmentMapperProvider, sameDayPickupFeeMapper2Provider, guestShipmentCreatedMapperProvider, nearestAgentMapperProvider, redeemVoucherConfigMapperProvider);
  }

  /**
   * Builds a repository from ready instances without needing a factory object. Every call asks the
   * module again, and nothing in this class keeps the result.
   */
  public static ShipmentRepository provideComponent(ShipmentModule module,
      ShipmentApi shipmentApi, ShipmentApi shipmentApiV2, ShipmentApi shipmentApiV3,
      ShipmentApi shipmentApiV4, ShipmentApi shipmentApiV5, ShipmentApi shipmentApiV6,
      ShipmentApi shipmentApiV7, IxnoToDao ixnoToDao, ShipmentMapper2 shipmentMapper2,
      ShipmentMapper shipmentMapper, CreateNewShipmentMapper createNewShipmentMapper,
      CreateShipmentMapper createShipmentMapper, IxnoToMapper2 ixnoToMapper2,
      IxnoToMapper ixnoToMapper, ShipmentAgentMapper shipmentAgentMapper,
      FeedbackMapper feedbackMapper, StatusFeedbackMapper statusFeedbackMapper,
      DateTimeNowMapper dateTimeNowMapper, PreferenceStore preferenceStore,
      ShipmentCategoryMapper shipmentCategoryMapper, ShipmentItemMapper shipmentItemMapper,
      ClaimDetailMapper claimDetailMapper, ClaimablePackageMapper claimablePackageMapper,
      ClaimListMapper claimListMapper, MembershipDataMapper membershipDataMapper,
      ListPostResultMapper listPostResultMapper, SysaLinListMapper sysaLinListMapper,
      AvailableBalanceAndPointMapper availableBalanceAndPointMapper, QuataVoMapper quataVoMapper,
      PackageToMeMapper2 packageToMeMapper2, RedeemPointMapper redeemPointMapper,
      FaqCategoryMapper faqCategoryMapper, FaqItemMapper faqItemMapper,
      RulesAndMissionRewardBoardMapper rulesAndMissionRewardBoardMapper,
      CurrentRankCalreZaMapper currentRankCalreZaMapper,
      PreviousRankCalreZaMapper previousRankCalreZaMapper,
      KeywordSearchHistoryStore keywordSearchHistoryStore,
      SyvoVelListMapper syvoVelListMapper,
      ActiveVoucherListMapper activeVoucherListMapper, ShipmentPIAMapper shipmentPIAMapper,
      RedeemVoucherMapper redeemVoucherMapper,
      PaginatedReceiverDataMapper paginatedReceiverDataMapper, PlaceDao placeDao,
      CalculateInvoiceUsingVoucherMapper2 calculateInvoiceUsingVoucherMapper2,
      DataLimitMapper dataLimitMapper, PackageDataPageMapper packageDataPageMapper,
      ItemDao itemDao, CancelShipmentMapper cancelShipmentMapper,
      LastShipmentMapper lastShipmentMapper, ReorderDetailMapper reorderDetailMapper,
      PackageMapper packageMapper, PackageToMeMapper packageToMeMapper,
      ShowedSnackbarShipmentIdDao showedSnackbarShipmentIdDao, PhoneCodeMapper2 phoneCodeMapper2,
      ShipmentCategoryHistoryDao shipmentCategoryHistoryDao, DropShipperHistoryMapper dropShipperHistoryMapper,
      PopUpBannerMapper popUpBannerMapper, EditShipmentDetailMapper editShipmentDetailMapper,
      SenderDataListMapper senderDataListMapper, RedeemVoucherPendingMapper redeemVoucherPendingMapper,
      RenriToMapper renriToMapper, RatingCourierStatusMapper ratingCourierStatusMapper,
      ClaimSubmitMapper claimSubmitMapper, ConsigneeFormMapper consigneeFormMapper,
      ConsigneeFormPageMapper consigneeFormPageMapper,
      ShipmentCategoryItemMapper2 shipmentCategoryItemMapper2,
      CancelledShipmentMapper cancelledShipmentMapper,
      CancelledShipmentDetailMapper cancelledShipmentDetailMapper,
      DynamicPickupScheduleMapper dynamicPickupScheduleMapper,
      YearlyRecapMapper yearlyRecapMapper, ShipmentDashboardMapper shipmentDashboardMapper,
      MonthlyReportMapper monthlyReportMapper,
      TransactionDashboardStatsMapper transactionDashboardStatsMapper,
      TransactionDashboardBalancePointMapper transactionDashboardBalancePointMapper,
      PerformanceDashboardMapper performanceDashboardMapper,
      TopRecipientRankMapper topRecipientRankMapper,
      ReferralInviteesRankMapper referralInviteesRankMapper,
      ReferralActivitiesMapper referralActivitiesMapper,
      ReferralBonusMapper referralBonusMapper,
      ReferralBonusDetailMapper referralBonusDetailMapper,
      ReferralBonusDetailMapper2 referralBonusDetailMapper2,
      ReferralBonusDetailMonthlyMapper referralBonusDetailMonthlyMapper,
      ReferralBonusDetailInviterMapper referralBonusDetailInviterMapper,
      ReferralBonusDetailInviterMonthlyMapper referralBonusDetailInviterMonthlyMapper,
      PickupPosMapper2 pickupPosMapper2, PlaceResponseMapper placeResponseMapper,
      CalculateInvoiceUsingVoucherMapper calculateInvoiceUsingVoucherMapper,
      CreateSameDayShipmentMapper createSameDayShipmentMapper,
      SameDayPickupFeeMapper2 sameDayPickupFeeMapper2,
      GuestShipmentCreatedMapper guestShipmentCreatedMapper,
      NearestAgentMapper nearestAgentMapper,
      RedeemVoucherConfigMapper redeemVoucherConfigMapper) {
    // Passes the 92 dependencies to module.provideShipmentRepository in its parameter order. The
    // module's result goes through b10.b_2.d, and whatever that call returns is the repository
    // handed back.
    return b10.b_2.d(module.provideShipmentRepository(shipmentApi, shipmentApiV2, shipmentApiV3, shipmentApiV4, shipmentApiV5, shipmentApiV6, shipmentApiV7, ixnoToDao, shipmentMapper2, shipmentMapper, createNewShipmentMapper, createShipmentMapper, ixnoToMapper2, ixnoToMapper, shipmentAgentMapper, feedbackMapper, statusFeedbackMapper, dateTimeNowMapper, preferenceStore, shipmentCategoryMapper, shipmentItemMapper, claimDetailMapper, claimablePackageMapper, claimListMapper, membershipDataMapper, listPostResultMapper, sysaLinListMapper, availableBalanceAndPointMapper, quataVoMapper, packageToMeMapper2, redeemPointMapper, faqCategoryMapper, faqItemMapper, rulesAndMissionRewardBoardMapper, currentRankCalreZaMapper, previousRankCalreZaMapper, keywordSearchHistoryStore, syvoVelListMapper, activeVoucherListMapper, shipmentPIAMapper, redeemVoucherMapper, paginatedReceiverDataMapper, placeDao, calculateInvoiceUsingVoucherMapper2, dataLimitMapper, packageDataPageMapper, itemDao, cancelShipmentMapper, lastShipmentMapper, reorderDetailMapper, packageMapper, packageToMeMapper, showedSnackbarShipmentIdDao, phoneCodeMapper2, shipmentCategoryHistoryDao, dropShipperHistoryMapper, popUpBannerMapper, editShipmentDetailMapper, senderDataListMapper, redeemVoucherPendingMapper, renriToMapper, ratingCourierStatusMapper, claimSubmitMapper, consigneeFormMapper, consigneeFormPageMapper, shipmentCategoryItemMapper2, cancelledShipmentMapper, cancelledShipmentDetailMapper, dynamicPickupScheduleMapper, yearlyRecapMapper, shipmentDashboardMapper, monthlyReportMapper, transactionDashboardStatsMapper, transactionDashboardBalancePointMapper, performanceDashboardMapper, topRecipientRankMapper, referralInviteesRankMapper, referralActivitiesMapper, referralBonusMapper, referralBonusDetailMapper, referralBonusDetailMapper2, referralBonusDetailMonthlyMapper, referralBonusDetailInviterMapper, referralBonusDetailInviterMonthlyMapper, pickupPosMapper2, placeResponseMapper, calculateInvoiceUsingVoucherMapper, createSameDayShipmentMapper, sameDayPickupFeeMapper2, guestShipmentCreatedMapper, nearestAgentMapper, redeemVoucherConfigMapper));
  }

  /**
   * Produces a repository on every call; no instance is cached in this class. Whether callers
   * share one repository depends on the module and on whatever calls get().
   */
  @Override
  public ShipmentRepository get() {
    // Java evaluates arguments left to right, so the 92 suppliers are asked in the order written.
    // If one throws, the suppliers after it are not asked and no repository is built.
    return provideComponent(module, shipmentApiProvider.get(), shipmentApiV2Provider.get(), shipmentApiV3Provider.get(), shipmentApiV4Provider.get(), shipmentApiV5Provider.get(), shipmentApiV6Provider.get(), shipmentApiV7Provider.get(), ixnoToDaoProvider.get(), shipmentMapper2Provider.get(), shipmentMapperProvider.get(), createNewShipmentMapperProvider.get(), createShipmentMapperProvider.get(), ixnoToMapper2Provider.get(), ixnoToMapperProvider.get(), shipmentAgentMapperProvider.get(), feedbackMapperProvider.get(), statusFeedbackMapperProvider.get(), dateTimeNowMapperProvider.get(), preferenceStoreProvider.get(), shipmentCategoryMapperProvider.get(), shipmentItemMapperProvider.get(), claimDetailMapperProvider.get(), claimablePackageMapperProvider.get(), claimListMapperProvider.get(), membershipDataMapperProvider.get(), listPostResultMapperProvider.get(), sysaLinListMapperProvider.get(), availableBalanceAndPointMapperProvider.get(), quataVoMapperProvider.get(), packageToMeMapper2Provider.get(), redeemPointMapperProvider.get(), faqCategoryMapperProvider.get(), faqItemMapperProvider.get(), rulesAndMissionRewardBoardMapperProvider.get(), currentRankCalreZaMapperProvider.get(), previousRankCalreZaMapperProvider.get(), keywordSearchHistoryStoreProvider.get(), syvoVelListMapperProvider.get(), activeVoucherListMapperProvider.get(), shipmentPIAMapperProvider.get(), redeemVoucherMapperProvider.get(), paginatedReceiverDataMapperProvider.get(), placeDaoProvider.get(), calculateInvoiceUsingVoucherMapper2Provider.get(), dataLimitMapperProvider.get(), packageDataPageMapperProvider.get(), itemDaoProvider.get(), cancelShipmentMapperProvider.get(), lastShipmentMapperProvider.get(), reorderDetailMapperProvider.get(), packageMapperProvider.get(), packageToMeMapperProvider.get(), showedSnackbarShipmentIdDaoProvider.get(), phoneCodeMapper2Provider.get(), shipmentCategoryHistoryDaoProvider.get(), dropShipperHistoryMapperProvider.get(), popUpBannerMapperProvider.get(), editShipmentDetailMapperProvider.get(), senderDataListMapperProvider.get(), redeemVoucherPendingMapperProvider.get(), renriToMapperProvider.get(), ratingCourierStatusMapperProvider.get(), claimSubmitMapperProvider.get(), consigneeFormMapperProvider.get(), consigneeFormPageMapperProvider.get(), shipmentCategoryItemMapper2Provider.get(), cancelledShipmentMapperProvider.get(), cancelledShipmentDetailMapperProvider.get(), dynamicPickupScheduleMapperProvider.get(), yearlyRecapMapperProvider.get(), shipmentDashboardMapperProvider.get(), monthlyReportMapperProvider.get(), transactionDashboardStatsMapperProvider.get(), transactionDashboardBalancePointMapperProvider.get(), performanceDashboardMapperProvider.get(), topRecipientRankMapperProvider.get(), referralInviteesRankMapperProvider.get(), referralActivitiesMapperProvider.get(), referralBonusMapperProvider.get(), referralBonusDetailMapperProvider.get(), referralBonusDetailMapper2Provider.get(), referralBonusDetailMonthlyMapperProvider.get(), referralBonusDetailInviterMapperProvider.get(), referralBonusDetailInviterMonthlyMapperProvider.get(), pickupPosMapper2Provider.get(), placeResponseMapperProvider.get(), calculateInvoiceUsingVoucherMapperProvider.get(), createSameDayShipmentMapperProvider.get(), sameDayPickupFeeMapper2Provider.get(), guestShipmentCreatedMapperProvider.get(), nearestAgentMapperProvider.get(), redeemVoucherConfigMapperProvider.get());
  }
}
