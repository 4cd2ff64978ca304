/*
 * Builds the shipment repository for the injection graph. The constructor and create store a
 * ShipmentModule and 92 javax.inject suppliers. get() asks each supplier for its instance in a
 * fixed order, and the static provideComponent hands those instances to
 * module.provideShipmentRepository and null-checks what comes back. Of the 92 dependencies, 78 are
 * mappers, seven are ShipmentApi suppliers, five are DAOs and two are stores. Position is what
 * ties them together: the field list, both parameter lists and both forwarding calls follow one
 * sequence, and the module method receives the instances in that sequence.
 */
package app.database;

import app.mapper.ActiveVoucherListMapper;
import app.mapper.IxnoToMapper;
import app.mapper.IxnoToListItemMapper;
import app.mapper.AvailableBalanceAndPointMapper;
import app.mapper.CalculateInvoiceUsingVoucherMapper;
import app.mapper.CalculateInvoiceUsingVoucherResponseMapper;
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
import app.mapper.PackageToMeItemMapper;
import app.mapper.PaginatedReceiverDataMapper;
import app.mapper.PerformanceDashboardMapper;
import app.mapper.PhoneCodeListMapper;
import app.mapper.PickupPosResponseMapper;
import app.mapper.PopUpBannerMapper;
import app.mapper.PreviousRankCalreZaMapper;
import app.mapper.RatingCourierStatusMapper;
import app.mapper.ReferralActivitiesMapper;
import app.mapper.ReferralBonusDetailInviterMapper;
import app.mapper.ReferralBonusDetailInviterMonthlyMapper;
import app.mapper.ReferralBonusDetailMapper;
import app.mapper.ReferralBonusDetailInviteeMapper;
import app.mapper.ReferralBonusDetailMonthlyMapper;
import app.mapper.ReferralBonusMapper;
import app.mapper.ReferralInviteesRankMapper;
import app.mapper.RedeemPointMapper;
import app.mapper.RedeemVoucherConfigMapper;
import app.mapper.RedeemVoucherMapper;
import app.mapper.RedeemVoucherPendingMapper;
import app.mapper.ReorderDetailMapper;
import app.mapper.RulesAndMissionRewardBoardMapper;
import app.mapper.SameDayPickupFeeResponseMapper;
import app.mapper.SenderDataListMapper;
import app.mapper.ShipmentAgentMapper;
import app.mapper.FavoriteShipmentCategoryMapper;
import app.mapper.ShipmentCategoryMapper;
import app.mapper.ShipmentDashboardMapper;
import app.mapper.ShipmentItemMapper;
import app.mapper.ShipmentMapper;
import app.mapper.ShipmentListItemMapper;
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
 * Implements javax.inject.Provider with no type argument, so get() overrides Object get() with the
 * narrower ShipmentRepository return type. Code that holds this object as a raw Provider gets an
 * Object back and has to cast it.
 */
public final class ServiceFactory implements javax.inject.Provider {
  /**
   * The module whose provideShipmentRepository builds each repository this factory returns. The
   * same instance goes to provideComponent on each get(), so any state the module keeps is shared
   * across all of those calls.
   */
  public final ShipmentModule module;

  /**
   * Supplies slot 1 of the 92 dependencies passed to the module, and it is the first supplier
   * get() asks. The seven ShipmentApi fields share one type, so only their place in each list
   * tells them apart.
   */
  public final javax.inject.Provider<ShipmentApi> shipmentApiProvider;

  /**
   * Slot 2 of the module call. Only the field name and its place in the parameter and argument
   * lists keep it from being confused with the V3 to V7 suppliers.
   */
  public final javax.inject.Provider<ShipmentApi> shipmentApiV2Provider;

  /**
   * Slot 3 of the module call. Swapping this with the V4 supplier in any one parameter or argument
   * list still compiles, and each client then lands in the other's position.
   */
  public final javax.inject.Provider<ShipmentApi> shipmentApiV3Provider;

  /**
   * Slot 4 of the module call and parameter 5 of the constructor and create, since the module
   * comes first there.
   */
  public final javax.inject.Provider<ShipmentApi> shipmentApiV4Provider;

  /**
   * Slot 5 of the module call. get() asks it fifth, so if any of the first four suppliers throws,
   * this one is never asked.
   */
  public final javax.inject.Provider<ShipmentApi> shipmentApiV5Provider;

  /**
   * Slot 6 of the module call, just before the last ShipmentApi supplier.
   */
  public final javax.inject.Provider<ShipmentApi> shipmentApiV6Provider;

  /**
   * Slot 7, the end of the ShipmentApi run. From slot 8 on, each supplier has its own Provider
   * type, and because Provider<T> is invariant in T, a misplaced one in the constructor or create
   * fails to compile.
   */
  public final javax.inject.Provider<ShipmentApi> shipmentApiV7Provider;

  /**
   * Slot 8 and the first of five DAOs. IxnoToDao, PlaceDao, ItemDao, ShowedSnackbarShipmentIdDao
   * and ShipmentCategoryHistoryDao sit at slots 8, 43, 47, 53 and 55, scattered among the mappers
   * rather than grouped.
   */
  public final javax.inject.Provider<IxnoToDao> ixnoToDaoProvider;

  /**
   * ShipmentListItemMapper and ShipmentMapper are distinct types, so mixing them up fails to compile. The
   * same holds for the other mapper pairs with like names. The ShipmentApi suppliers above have no
   * such protection.
   */
  public final javax.inject.Provider<ShipmentListItemMapper> shipmentListItemMapperProvider;

  /**
   * Slot 10, directly after the ShipmentListItemMapper supplier at slot 9.
   */
  public final javax.inject.Provider<ShipmentMapper> shipmentMapperProvider;

  /**
   * Slot 11. CreateNewShipmentMapper, CreateShipmentMapper and CreateSameDayShipmentMapper occupy
   * slots 11, 12 and 88, so the three Create…ShipmentMapper types are not adjacent in any of the
   * lists.
   */
  public final javax.inject.Provider<CreateNewShipmentMapper> createNewShipmentMapperProvider;

  /**
   * Slot 12, asked in get() immediately after the CreateNewShipmentMapper supplier.
   */
  public final javax.inject.Provider<CreateShipmentMapper> createShipmentMapperProvider;

  /**
   * Slot 13. The IxnoTo list-item mapper and plain mapper come as a pair at slots 13 and 14, in
   * the same order as the ShipmentListItemMapper and ShipmentMapper pair at slots 9 and 10.
   */
  public final javax.inject.Provider<IxnoToListItemMapper> ixnoToListItemMapperProvider;

  /**
   * Slot 14 of the module call and parameter 15 of the constructor and create.
   */
  public final javax.inject.Provider<IxnoToMapper> ixnoToMapperProvider;

  /**
   * Slot 15 of the module call.
   */
  public final javax.inject.Provider<ShipmentAgentMapper> shipmentAgentMapperProvider;

  /**
   * Slot 16. FeedbackMapper here and StatusFeedbackMapper at slot 17 are separate dependencies
   * with similar names.
   */
  public final javax.inject.Provider<FeedbackMapper> feedbackMapperProvider;

  public final javax.inject.Provider<StatusFeedbackMapper> statusFeedbackMapperProvider;

  /**
   * Slot 18 of the module call.
   */
  public final javax.inject.Provider<DateTimeNowMapper> dateTimeNowMapperProvider;

  /**
   * Slot 19 and one of the two stores among the dependencies; the other,
   * KeywordSearchHistoryStore, is at slot 37.
   */
  public final javax.inject.Provider<PreferenceStore> preferenceStoreProvider;

  /**
   * Slot 20. ShipmentCategoryMapper, the ShipmentCategoryHistoryDao at slot 55 and
   * FavoriteShipmentCategoryMapper at slot 66 share a name stem but are three separate
   * dependencies.
   */
  public final javax.inject.Provider<ShipmentCategoryMapper> shipmentCategoryMapperProvider;

  /**
   * Slot 21 of the module call.
   */
  public final javax.inject.Provider<ShipmentItemMapper> shipmentItemMapperProvider;

  /**
   * Slot 22. ClaimDetailMapper, ClaimablePackageMapper and ClaimListMapper sit together at slots
   * 22 to 24, while ClaimSubmitMapper comes much later at slot 63.
   */
  public final javax.inject.Provider<ClaimDetailMapper> claimDetailMapperProvider;

  public final javax.inject.Provider<ClaimablePackageMapper> claimablePackageMapperProvider;

  public final javax.inject.Provider<ClaimListMapper> claimListMapperProvider;

  /**
   * Slot 25 of the module call.
   */
  public final javax.inject.Provider<MembershipDataMapper> membershipDataMapperProvider;

  /**
   * Slot 26 of the module call.
   */
  public final javax.inject.Provider<ListPostResultMapper> listPostResultMapperProvider;

  /**
   * Slot 27 of the module call.
   */
  public final javax.inject.Provider<SysaLinListMapper> sysaLinListMapperProvider;

  /**
   * Slot 28. TransactionDashboardBalancePointMapper at slot 74 is a separate type with a similar
   * name.
   */
  public final javax.inject.Provider<AvailableBalanceAndPointMapper> availableBalanceAndPointMapperProvider;

  /**
   * Slot 29 of the module call.
   */
  public final javax.inject.Provider<QuataVoMapper> quataVoMapperProvider;

  /**
   * Slot 30. PackageToMeItemMapper here and PackageToMeMapper at slot 52 are far apart, unlike the
   * item and plain pairs at slots 9–10 and 13–14.
   */
  public final javax.inject.Provider<PackageToMeItemMapper> packageToMeItemMapperProvider;

  /**
   * Slot 31. RedeemPointMapper is a separate dependency from the RedeemVoucher mappers at slots
   * 41, 60 and 92.
   */
  public final javax.inject.Provider<RedeemPointMapper> redeemPointMapperProvider;

  /**
   * Slot 32. The FaqCategoryMapper and FaqItemMapper suppliers are adjacent at slots 32 and 33.
   */
  public final javax.inject.Provider<FaqCategoryMapper> faqCategoryMapperProvider;

  public final javax.inject.Provider<FaqItemMapper> faqItemMapperProvider;

  /**
   * Slot 34 of the module call.
   */
  public final javax.inject.Provider<RulesAndMissionRewardBoardMapper> rulesAndMissionRewardBoardMapperProvider;

  /**
   * Slot 35. The Current and Previous RankCalreZa mappers at slots 35 and 36 are asked back to
   * back in get().
   */
  public final javax.inject.Provider<CurrentRankCalreZaMapper> currentRankCalreZaMapperProvider;

  public final javax.inject.Provider<PreviousRankCalreZaMapper> previousRankCalreZaMapperProvider;

  /**
   * Slot 37 and the second store; the PreferenceStore supplier is at slot 19.
   */
  public final javax.inject.Provider<KeywordSearchHistoryStore> keywordSearchHistoryStoreProvider;

  /**
   * Slot 38 of the module call.
   */
  public final javax.inject.Provider<SyvoVelListMapper> syvoVelListMapperProvider;

  /**
   * Slot 39 of the module call.
   */
  public final javax.inject.Provider<ActiveVoucherListMapper> activeVoucherListMapperProvider;

  /**
   * Slot 40 of the module call.
   */
  public final javax.inject.Provider<ShipmentPIAMapper> shipmentPIAMapperProvider;

  /**
   * Slot 41 and the first of three RedeemVoucher mappers. RedeemVoucherPendingMapper is at slot
   * 60, and RedeemVoucherConfigMapper is the last dependency, at slot 92.
   */
  public final javax.inject.Provider<RedeemVoucherMapper> redeemVoucherMapperProvider;

  /**
   * Slot 42 of the module call.
   */
  public final javax.inject.Provider<PaginatedReceiverDataMapper> paginatedReceiverDataMapperProvider;

  /**
   * Slot 43, a DAO placed among the mappers. PlaceResponseMapper at slot 86 is a separate
   * dependency from another package.
   */
  public final javax.inject.Provider<PlaceDao> placeDaoProvider;

  /**
   * Slot 44. CalculateInvoiceUsingVoucherResponseMapper here and
   * CalculateInvoiceUsingVoucherMapper at slot 87 are far apart, so an edit near one should be
   * checked against the other.
   */
  public final javax.inject.Provider<CalculateInvoiceUsingVoucherResponseMapper> calculateInvoiceUsingVoucherResponseMapperProvider;

  /**
   * Slot 45 of the module call and parameter 46 of the constructor and create.
   */
  public final javax.inject.Provider<DataLimitMapper> dataLimitMapperProvider;

  /**
   * Slot 46. PackageDataPageMapper, the PackageToMe mappers at slots 30 and 52, and PackageMapper
   * at slot 51 are four separate dependencies.
   */
  public final javax.inject.Provider<PackageDataPageMapper> packageDataPageMapperProvider;

  /**
   * Slot 47 and the third DAO, after IxnoToDao and PlaceDao.
   */
  public final javax.inject.Provider<ItemDao> itemDaoProvider;

  /**
   * Slot 48. CancelShipmentMapper is separate from CancelledShipmentMapper and
   * CancelledShipmentDetailMapper at slots 67 and 68.
   */
  public final javax.inject.Provider<CancelShipmentMapper> cancelShipmentMapperProvider;

  /**
   * Slot 49 of the module call.
   */
  public final javax.inject.Provider<LastShipmentMapper> lastShipmentMapperProvider;

  /**
   * Slot 50 of the module call.
   */
  public final javax.inject.Provider<ReorderDetailMapper> reorderDetailMapperProvider;

  /**
   * Slot 51 of the module call.
   */
  public final javax.inject.Provider<PackageMapper> packageMapperProvider;

  /**
   * Slot 52 of the module call.
   */
  public final javax.inject.Provider<PackageToMeMapper> packageToMeMapperProvider;

  /**
   * Slot 53. ShowedSnackbarShipmentIdDaoFactory in this package returns a
   * ShowedSnackbarShipmentIdDao from its get(), built from a RoomDatabase through the module.
   */
  public final javax.inject.Provider<ShowedSnackbarShipmentIdDao> showedSnackbarShipmentIdDaoProvider;

  /**
   * Slot 54 of the module call.
   */
  public final javax.inject.Provider<PhoneCodeListMapper> phoneCodeListMapperProvider;

  /**
   * Slot 55. ShipmentCategoryHistoryDaoFactory in this package returns this DAO type from its
   * get(), through the same module type.
   */
  public final javax.inject.Provider<ShipmentCategoryHistoryDao> shipmentCategoryHistoryDaoProvider;

  /**
   * Slot 56 of the module call.
   */
  public final javax.inject.Provider<DropShipperHistoryMapper> dropShipperHistoryMapperProvider;

  /**
   * Slot 57 of the module call.
   */
  public final javax.inject.Provider<PopUpBannerMapper> popUpBannerMapperProvider;

  /**
   * Slot 58 of the module call.
   */
  public final javax.inject.Provider<EditShipmentDetailMapper> editShipmentDetailMapperProvider;

  /**
   * Slot 59 of the module call.
   */
  public final javax.inject.Provider<SenderDataListMapper> senderDataListMapperProvider;

  /**
   * Slot 60, the middle one of the three RedeemVoucher mappers.
   */
  public final javax.inject.Provider<RedeemVoucherPendingMapper> redeemVoucherPendingMapperProvider;

  /**
   * Slot 61 of the module call.
   */
  public final javax.inject.Provider<RenriToMapper> renriToMapperProvider;

  /**
   * Slot 62 of the module call.
   */
  public final javax.inject.Provider<RatingCourierStatusMapper> ratingCourierStatusMapperProvider;

  /**
   * Slot 63, far from the other claim mappers at slots 22 to 24.
   */
  public final javax.inject.Provider<ClaimSubmitMapper> claimSubmitMapperProvider;

  /**
   * Slot 64. ConsigneeFormMapper and ConsigneeFormPageMapper at slot 65 are adjacent and
   * separately typed.
   */
  public final javax.inject.Provider<ConsigneeFormMapper> consigneeFormMapperProvider;

  public final javax.inject.Provider<ConsigneeFormPageMapper> consigneeFormPageMapperProvider;

  /**
   * Slot 66 of the module call.
   */
  public final javax.inject.Provider<FavoriteShipmentCategoryMapper> favoriteShipmentCategoryMapperProvider;

  /**
   * Slot 67, followed directly by its detail counterpart at slot 68.
   */
  public final javax.inject.Provider<CancelledShipmentMapper> cancelledShipmentMapperProvider;

  public final javax.inject.Provider<CancelledShipmentDetailMapper> cancelledShipmentDetailMapperProvider;

  /**
   * Slot 69 of the module call.
   */
  public final javax.inject.Provider<DynamicPickupScheduleMapper> dynamicPickupScheduleMapperProvider;

  /**
   * Slot 70 of the module call.
   */
  public final javax.inject.Provider<YearlyRecapMapper> yearlyRecapMapperProvider;

  /**
   * Slot 71. This starts a run of dashboard and report mappers that ends with
   * PerformanceDashboardMapper at slot 75.
   */
  public final javax.inject.Provider<ShipmentDashboardMapper> shipmentDashboardMapperProvider;

  /**
   * Slot 72 of the module call.
   */
  public final javax.inject.Provider<MonthlyReportMapper> monthlyReportMapperProvider;

  /**
   * Slot 73. It is paired with the balance-point mapper at slot 74 and asked just before it.
   */
  public final javax.inject.Provider<TransactionDashboardStatsMapper> transactionDashboardStatsMapperProvider;

  public final javax.inject.Provider<TransactionDashboardBalancePointMapper> transactionDashboardBalancePointMapperProvider;

  /**
   * Slot 75 of the module call.
   */
  public final javax.inject.Provider<PerformanceDashboardMapper> performanceDashboardMapperProvider;

  /**
   * Slot 76 of the module call.
   */
  public final javax.inject.Provider<TopRecipientRankMapper> topRecipientRankMapperProvider;

  /**
   * Slot 77 of the module call.
   */
  public final javax.inject.Provider<ReferralInviteesRankMapper> referralInviteesRankMapperProvider;

  /**
   * Slot 78 of the module call.
   */
  public final javax.inject.Provider<ReferralActivitiesMapper> referralActivitiesMapperProvider;

  /**
   * Slot 79 and the first of six ReferralBonus mappers at slots 79 to 84. The detail variants
   * differ only by Invitee, Inviter and Monthly in their names, so reorder them with care.
   */
  public final javax.inject.Provider<ReferralBonusMapper> referralBonusMapperProvider;

  /**
   * Slot 80 of the module call.
   */
  public final javax.inject.Provider<ReferralBonusDetailMapper> referralBonusDetailMapperProvider;

  /**
   * Slot 81 of the module call.
   */
  public final javax.inject.Provider<ReferralBonusDetailInviteeMapper> referralBonusDetailInviteeMapperProvider;

  /**
   * Slot 82 of the module call.
   */
  public final javax.inject.Provider<ReferralBonusDetailMonthlyMapper> referralBonusDetailMonthlyMapperProvider;

  /**
   * Slot 83 of the module call.
   */
  public final javax.inject.Provider<ReferralBonusDetailInviterMapper> referralBonusDetailInviterMapperProvider;

  /**
   * Slot 84, the last of the ReferralBonus run.
   */
  public final javax.inject.Provider<ReferralBonusDetailInviterMonthlyMapper> referralBonusDetailInviterMonthlyMapperProvider;

  /**
   * Slot 85 of the module call.
   */
  public final javax.inject.Provider<PickupPosResponseMapper> pickupPosResponseMapperProvider;

  /**
   * Slot 86. It is the only mapper here imported from app.retrofit.factories rather than
   * app.mapper.
   */
  public final javax.inject.Provider<PlaceResponseMapper> placeResponseMapperProvider;

  /**
   * Slot 87. See the Response variant at slot 44.
   */
  public final javax.inject.Provider<CalculateInvoiceUsingVoucherMapper> calculateInvoiceUsingVoucherMapperProvider;

  /**
   * Slot 88, the third Create…ShipmentMapper after slots 11 and 12.
   */
  public final javax.inject.Provider<CreateSameDayShipmentMapper> createSameDayShipmentMapperProvider;

  /**
   * Slot 89 of the module call.
   */
  public final javax.inject.Provider<SameDayPickupFeeResponseMapper> sameDayPickupFeeResponseMapperProvider;

  /**
   * Slot 90 of the module call.
   */
  public final javax.inject.Provider<GuestShipmentCreatedMapper> guestShipmentCreatedMapperProvider;

  /**
   * Slot 91 of the module call.
   */
  public final javax.inject.Provider<NearestAgentMapper> nearestAgentMapperProvider;

  /**
   * Slot 92, the last dependency and the last supplier get() asks. If any earlier supplier throws,
   * it is never called.
   */
  public final javax.inject.Provider<RedeemVoucherConfigMapper> redeemVoucherConfigMapperProvider;

  public ServiceFactory(ShipmentModule module, javax.inject.Provider<ShipmentApi> shipmentApiProvider,
      javax.inject.Provider<ShipmentApi> shipmentApiV2Provider,
      javax.inject.Provider<ShipmentApi> shipmentApiV3Provider,
      javax.inject.Provider<ShipmentApi> shipmentApiV4Provider,
      javax.inject.Provider<ShipmentApi> shipmentApiV5Provider,
      javax.inject.Provider<ShipmentApi> shipmentApiV6Provider,
      javax.inject.Provider<ShipmentApi> shipmentApiV7Provider,
      javax.inject.Provider<IxnoToDao> ixnoToDaoProvider,
      javax.inject.Provider<ShipmentListItemMapper> shipmentListItemMapperProvider,
      javax.inject.Provider<ShipmentMapper> shipmentMapperProvider,
      javax.inject.Provider<CreateNewShipmentMapper> createNewShipmentMapperProvider,
      javax.inject.Provider<CreateShipmentMapper> createShipmentMapperProvider,
      javax.inject.Provider<IxnoToListItemMapper> ixnoToListItemMapperProvider,
      javax.inject.Provider<IxnoToMapper> ixnoToMapperProvider,
      javax.inject.Provider<ShipmentAgentMapper> shipmentAgentMapperProvider,
      javax.inject.Provider<FeedbackMapper> feedbackMapperProvider,
      javax.inject.Provider<StatusFeedbackMapper> statusFeedbackMapperProvider,
      javax.inject.Provider<DateTimeNowMapper> dateTimeNowMapperProvider,
      javax.inject.Provider<PreferenceStore> preferenceStoreProvider,
      javax.inject.Provider<ShipmentCategoryMapper> shipmentCategoryMapperProvider,
      javax.inject.Provider<ShipmentItemMapper> shipmentItemMapperProvider,
      javax.inject.Provider<ClaimDetailMapper> claimDetailMapperProvider,
      javax.inject.Provider<ClaimablePackageMapper> claimablePackageMapperProvider,
      javax.inject.Provider<ClaimListMapper> claimListMapperProvider,
      javax.inject.Provider<MembershipDataMapper> membershipDataMapperProvider,
      javax.inject.Provider<ListPostResultMapper> listPostResultMapperProvider,
      javax.inject.Provider<SysaLinListMapper> sysaLinListMapperProvider,
      javax.inject.Provider<AvailableBalanceAndPointMapper> availableBalanceAndPointMapperProvider,
      javax.inject.Provider<QuataVoMapper> quataVoMapperProvider,
      javax.inject.Provider<PackageToMeItemMapper> packageToMeItemMapperProvider,
      javax.inject.Provider<RedeemPointMapper> redeemPointMapperProvider,
      javax.inject.Provider<FaqCategoryMapper> faqCategoryMapperProvider,
      javax.inject.Provider<FaqItemMapper> faqItemMapperProvider,
      javax.inject.Provider<RulesAndMissionRewardBoardMapper> rulesAndMissionRewardBoardMapperProvider,
      javax.inject.Provider<CurrentRankCalreZaMapper> currentRankCalreZaMapperProvider,
      javax.inject.Provider<PreviousRankCalreZaMapper> previousRankCalreZaMapperProvider,
      javax.inject.Provider<KeywordSearchHistoryStore> keywordSearchHistoryStoreProvider,
      javax.inject.Provider<SyvoVelListMapper> syvoVelListMapperProvider,
      javax.inject.Provider<ActiveVoucherListMapper> activeVoucherListMapperProvider,
      javax.inject.Provider<ShipmentPIAMapper> shipmentPIAMapperProvider,
      javax.inject.Provider<RedeemVoucherMapper> redeemVoucherMapperProvider,
      javax.inject.Provider<PaginatedReceiverDataMapper> paginatedReceiverDataMapperProvider,
      javax.inject.Provider<PlaceDao> placeDaoProvider,
      javax.inject.Provider<CalculateInvoiceUsingVoucherResponseMapper> calculateInvoiceUsingVoucherResponseMapperProvider,
      javax.inject.Provider<DataLimitMapper> dataLimitMapperProvider,
      javax.inject.Provider<PackageDataPageMapper> packageDataPageMapperProvider,
      javax.inject.Provider<ItemDao> itemDaoProvider,
      javax.inject.Provider<CancelShipmentMapper> cancelShipmentMapperProvider,
      javax.inject.Provider<LastShipmentMapper> lastShipmentMapperProvider,
      javax.inject.Provider<ReorderDetailMapper> reorderDetailMapperProvider,
      javax.inject.Provider<PackageMapper> packageMapperProvider,
      javax.inject.Provider<PackageToMeMapper> packageToMeMapperProvider,
      javax.inject.Provider<ShowedSnackbarShipmentIdDao> showedSnackbarShipmentIdDaoProvider,
      javax.inject.Provider<PhoneCodeListMapper> phoneCodeListMapperProvider,
      javax.inject.Provider<ShipmentCategoryHistoryDao> shipmentCategoryHistoryDaoProvider,
      javax.inject.Provider<DropShipperHistoryMapper> dropShipperHistoryMapperProvider,
      javax.inject.Provider<PopUpBannerMapper> popUpBannerMapperProvider,
      javax.inject.Provider<EditShipmentDetailMapper> editShipmentDetailMapperProvider,
      javax.inject.Provider<SenderDataListMapper> senderDataListMapperProvider,
      javax.inject.Provider<RedeemVoucherPendingMapper> redeemVoucherPendingMapperProvider,
      javax.inject.Provider<RenriToMapper> renriToMapperProvider,
      javax.inject.Provider<RatingCourierStatusMapper> ratingCourierStatusMapperProvider,
      javax.inject.Provider<ClaimSubmitMapper> claimSubmitMapperProvider,
      javax.inject.Provider<ConsigneeFormMapper> consigneeFormMapperProvider,
      javax.inject.Provider<ConsigneeFormPageMapper> consigneeFormPageMapperProvider,
      javax.inject.Provider<FavoriteShipmentCategoryMapper> favoriteShipmentCategoryMapperProvider,
      javax.inject.Provider<CancelledShipmentMapper> cancelledShipmentMapperProvider,
      javax.inject.Provider<CancelledShipmentDetailMapper> cancelledShipmentDetailMapperProvider,
      javax.inject.Provider<DynamicPickupScheduleMapper> dynamicPickupScheduleMapperProvider,
      javax.inject.Provider<YearlyRecapMapper> yearlyRecapMapperProvider,
      javax.inject.Provider<ShipmentDashboardMapper> shipmentDashboardMapperProvider,
      javax.inject.Provider<MonthlyReportMapper> monthlyReportMapperProvider,
      javax.inject.Provider<TransactionDashboardStatsMapper> transactionDashboardStatsMapperProvider,
      javax.inject.Provider<TransactionDashboardBalancePointMapper> transactionDashboardBalancePointMapperProvider,
      javax.inject.Provider<PerformanceDashboardMapper> performanceDashboardMapperProvider,
      javax.inject.Provider<TopRecipientRankMapper> topRecipientRankMapperProvider,
      javax.inject.Provider<ReferralInviteesRankMapper> referralInviteesRankMapperProvider,
      javax.inject.Provider<ReferralActivitiesMapper> referralActivitiesMapperProvider,
      javax.inject.Provider<ReferralBonusMapper> referralBonusMapperProvider,
      javax.inject.Provider<ReferralBonusDetailMapper> referralBonusDetailMapperProvider,
      javax.inject.Provider<ReferralBonusDetailInviteeMapper> referralBonusDetailInviteeMapperProvider,
      javax.inject.Provider<ReferralBonusDetailMonthlyMapper> referralBonusDetailMonthlyMapperProvider,
      javax.inject.Provider<ReferralBonusDetailInviterMapper> referralBonusDetailInviterMapperProvider,
      javax.inject.Provider<ReferralBonusDetailInviterMonthlyMapper> referralBonusDetailInviterMonthlyMapperProvider,
      javax.inject.Provider<PickupPosResponseMapper> pickupPosResponseMapperProvider,
      javax.inject.Provider<PlaceResponseMapper> placeResponseMapperProvider,
      javax.inject.Provider<CalculateInvoiceUsingVoucherMapper> calculateInvoiceUsingVoucherMapperProvider,
      javax.inject.Provider<CreateSameDayShipmentMapper> createSameDayShipmentMapperProvider,
      javax.inject.Provider<SameDayPickupFeeResponseMapper> sameDayPickupFeeResponseMapperProvider,
      javax.inject.Provider<GuestShipmentCreatedMapper> guestShipmentCreatedMapperProvider,
      javax.inject.Provider<NearestAgentMapper> nearestAgentMapperProvider,
      javax.inject.Provider<RedeemVoucherConfigMapper> redeemVoucherConfigMapperProvider) {
    // Each argument is stored as given, with no null check. A null supplier is only noticed when
    // get() calls it and throws NullPointerException, after the suppliers before it have already
    // run. A null module fails only after all 92 suppliers have been asked, because Java evaluates
    // the arguments before it checks the call target.
    this.module = module;
    this.shipmentApiProvider = shipmentApiProvider;
    this.shipmentApiV2Provider = shipmentApiV2Provider;
    this.shipmentApiV3Provider = shipmentApiV3Provider;
    this.shipmentApiV4Provider = shipmentApiV4Provider;
    this.shipmentApiV5Provider = shipmentApiV5Provider;
    this.shipmentApiV6Provider = shipmentApiV6Provider;
    this.shipmentApiV7Provider = shipmentApiV7Provider;
    this.ixnoToDaoProvider = ixnoToDaoProvider;
    this.shipmentListItemMapperProvider = shipmentListItemMapperProvider;
    this.shipmentMapperProvider = shipmentMapperProvider;
    this.createNewShipmentMapperProvider = createNewShipmentMapperProvider;
    this.createShipmentMapperProvider = createShipmentMapperProvider;
    this.ixnoToListItemMapperProvider = ixnoToListItemMapperProvider;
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
    this.packageToMeItemMapperProvider = packageToMeItemMapperProvider;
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
    this.calculateInvoiceUsingVoucherResponseMapperProvider = calculateInvoiceUsingVoucherResponseMapperProvider;
    this.dataLimitMapperProvider = dataLimitMapperProvider;
    this.packageDataPageMapperProvider = packageDataPageMapperProvider;
    this.itemDaoProvider = itemDaoProvider;
    this.cancelShipmentMapperProvider = cancelShipmentMapperProvider;
    this.lastShipmentMapperProvider = lastShipmentMapperProvider;
    this.reorderDetailMapperProvider = reorderDetailMapperProvider;
    this.packageMapperProvider = packageMapperProvider;
    this.packageToMeMapperProvider = packageToMeMapperProvider;
    this.showedSnackbarShipmentIdDaoProvider = showedSnackbarShipmentIdDaoProvider;
    this.phoneCodeListMapperProvider = phoneCodeListMapperProvider;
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
    this.favoriteShipmentCategoryMapperProvider = favoriteShipmentCategoryMapperProvider;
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
    this.referralBonusDetailInviteeMapperProvider = referralBonusDetailInviteeMapperProvider;
    this.referralBonusDetailMonthlyMapperProvider = referralBonusDetailMonthlyMapperProvider;
    this.referralBonusDetailInviterMapperProvider = referralBonusDetailInviterMapperProvider;
    this.referralBonusDetailInviterMonthlyMapperProvider = referralBonusDetailInviterMonthlyMapperProvider;
    this.pickupPosResponseMapperProvider = pickupPosResponseMapperProvider;
    this.placeResponseMapperProvider = placeResponseMapperProvider;
    this.calculateInvoiceUsingVoucherMapperProvider = calculateInvoiceUsingVoucherMapperProvider;
    this.createSameDayShipmentMapperProvider = createSameDayShipmentMapperProvider;
    this.sameDayPickupFeeResponseMapperProvider = sameDayPickupFeeResponseMapperProvider;
    this.guestShipmentCreatedMapperProvider = guestShipmentCreatedMapperProvider;
    this.nearestAgentMapperProvider = nearestAgentMapperProvider;
    // No supplier is asked during construction, so building the factory costs only these
    // assignments, and all suppliers are first consulted on get().
    this.redeemVoucherConfigMapperProvider = redeemVoucherConfigMapperProvider;
  }

  /**
   * Static counterpart of the constructor, with the same 93 parameters in the same order. It adds
   * no checks and no caching.
   */
  public static ServiceFactory create(ShipmentModule module,
      javax.inject.Provider<ShipmentApi> shipmentApiProvider,
      javax.inject.Provider<ShipmentApi> shipmentApiV2Provider,
      javax.inject.Provider<ShipmentApi> shipmentApiV3Provider,
      javax.inject.Provider<ShipmentApi> shipmentApiV4Provider,
      javax.inject.Provider<ShipmentApi> shipmentApiV5Provider,
      javax.inject.Provider<ShipmentApi> shipmentApiV6Provider,
      javax.inject.Provider<ShipmentApi> shipmentApiV7Provider,
      javax.inject.Provider<IxnoToDao> ixnoToDaoProvider,
      javax.inject.Provider<ShipmentListItemMapper> shipmentListItemMapperProvider,
      javax.inject.Provider<ShipmentMapper> shipmentMapperProvider,
      javax.inject.Provider<CreateNewShipmentMapper> createNewShipmentMapperProvider,
      javax.inject.Provider<CreateShipmentMapper> createShipmentMapperProvider,
      javax.inject.Provider<IxnoToListItemMapper> ixnoToListItemMapperProvider,
      javax.inject.Provider<IxnoToMapper> ixnoToMapperProvider,
      javax.inject.Provider<ShipmentAgentMapper> shipmentAgentMapperProvider,
      javax.inject.Provider<FeedbackMapper> feedbackMapperProvider,
      javax.inject.Provider<StatusFeedbackMapper> statusFeedbackMapperProvider,
      javax.inject.Provider<DateTimeNowMapper> dateTimeNowMapperProvider,
      javax.inject.Provider<PreferenceStore> preferenceStoreProvider,
      javax.inject.Provider<ShipmentCategoryMapper> shipmentCategoryMapperProvider,
      javax.inject.Provider<ShipmentItemMapper> shipmentItemMapperProvider,
      javax.inject.Provider<ClaimDetailMapper> claimDetailMapperProvider,
      javax.inject.Provider<ClaimablePackageMapper> claimablePackageMapperProvider,
      javax.inject.Provider<ClaimListMapper> claimListMapperProvider,
      javax.inject.Provider<MembershipDataMapper> membershipDataMapperProvider,
      javax.inject.Provider<ListPostResultMapper> listPostResultMapperProvider,
      javax.inject.Provider<SysaLinListMapper> sysaLinListMapperProvider,
      javax.inject.Provider<AvailableBalanceAndPointMapper> availableBalanceAndPointMapperProvider,
      javax.inject.Provider<QuataVoMapper> quataVoMapperProvider,
      javax.inject.Provider<PackageToMeItemMapper> packageToMeItemMapperProvider,
      javax.inject.Provider<RedeemPointMapper> redeemPointMapperProvider,
      javax.inject.Provider<FaqCategoryMapper> faqCategoryMapperProvider,
      javax.inject.Provider<FaqItemMapper> faqItemMapperProvider,
      javax.inject.Provider<RulesAndMissionRewardBoardMapper> rulesAndMissionRewardBoardMapperProvider,
      javax.inject.Provider<CurrentRankCalreZaMapper> currentRankCalreZaMapperProvider,
      javax.inject.Provider<PreviousRankCalreZaMapper> previousRankCalreZaMapperProvider,
      javax.inject.Provider<KeywordSearchHistoryStore> keywordSearchHistoryStoreProvider,
      javax.inject.Provider<SyvoVelListMapper> syvoVelListMapperProvider,
      javax.inject.Provider<ActiveVoucherListMapper> activeVoucherListMapperProvider,
      javax.inject.Provider<ShipmentPIAMapper> shipmentPIAMapperProvider,
      javax.inject.Provider<RedeemVoucherMapper> redeemVoucherMapperProvider,
      javax.inject.Provider<PaginatedReceiverDataMapper> paginatedReceiverDataMapperProvider,
      javax.inject.Provider<PlaceDao> placeDaoProvider,
      javax.inject.Provider<CalculateInvoiceUsingVoucherResponseMapper> calculateInvoiceUsingVoucherResponseMapperProvider,
      javax.inject.Provider<DataLimitMapper> dataLimitMapperProvider,
      javax.inject.Provider<PackageDataPageMapper> packageDataPageMapperProvider,
      javax.inject.Provider<ItemDao> itemDaoProvider,
      javax.inject.Provider<CancelShipmentMapper> cancelShipmentMapperProvider,
      javax.inject.Provider<LastShipmentMapper> lastShipmentMapperProvider,
      javax.inject.Provider<ReorderDetailMapper> reorderDetailMapperProvider,
      javax.inject.Provider<PackageMapper> packageMapperProvider,
      javax.inject.Provider<PackageToMeMapper> packageToMeMapperProvider,
      javax.inject.Provider<ShowedSnackbarShipmentIdDao> showedSnackbarShipmentIdDaoProvider,
      javax.inject.Provider<PhoneCodeListMapper> phoneCodeListMapperProvider,
      javax.inject.Provider<ShipmentCategoryHistoryDao> shipmentCategoryHistoryDaoProvider,
      javax.inject.Provider<DropShipperHistoryMapper> dropShipperHistoryMapperProvider,
      javax.inject.Provider<PopUpBannerMapper> popUpBannerMapperProvider,
      javax.inject.Provider<EditShipmentDetailMapper> editShipmentDetailMapperProvider,
      javax.inject.Provider<SenderDataListMapper> senderDataListMapperProvider,
      javax.inject.Provider<RedeemVoucherPendingMapper> redeemVoucherPendingMapperProvider,
      javax.inject.Provider<RenriToMapper> renriToMapperProvider,
      javax.inject.Provider<RatingCourierStatusMapper> ratingCourierStatusMapperProvider,
      javax.inject.Provider<ClaimSubmitMapper> claimSubmitMapperProvider,
      javax.inject.Provider<ConsigneeFormMapper> consigneeFormMapperProvider,
      javax.inject.Provider<ConsigneeFormPageMapper> consigneeFormPageMapperProvider,
      javax.inject.Provider<FavoriteShipmentCategoryMapper> favoriteShipmentCategoryMapperProvider,
      javax.inject.Provider<CancelledShipmentMapper> cancelledShipmentMapperProvider,
      javax.inject.Provider<CancelledShipmentDetailMapper> cancelledShipmentDetailMapperProvider,
      javax.inject.Provider<DynamicPickupScheduleMapper> dynamicPickupScheduleMapperProvider,
      javax.inject.Provider<YearlyRecapMapper> yearlyRecapMapperProvider,
      javax.inject.Provider<ShipmentDashboardMapper> shipmentDashboardMapperProvider,
      javax.inject.Provider<MonthlyReportMapper> monthlyReportMapperProvider,
      javax.inject.Provider<TransactionDashboardStatsMapper> transactionDashboardStatsMapperProvider,
      javax.inject.Provider<TransactionDashboardBalancePointMapper> transactionDashboardBalancePointMapperProvider,
      javax.inject.Provider<PerformanceDashboardMapper> performanceDashboardMapperProvider,
      javax.inject.Provider<TopRecipientRankMapper> topRecipientRankMapperProvider,
      javax.inject.Provider<ReferralInviteesRankMapper> referralInviteesRankMapperProvider,
      javax.inject.Provider<ReferralActivitiesMapper> referralActivitiesMapperProvider,
      javax.inject.Provider<ReferralBonusMapper> referralBonusMapperProvider,
      javax.inject.Provider<ReferralBonusDetailMapper> referralBonusDetailMapperProvider,
      javax.inject.Provider<ReferralBonusDetailInviteeMapper> referralBonusDetailInviteeMapperProvider,
      javax.inject.Provider<ReferralBonusDetailMonthlyMapper> referralBonusDetailMonthlyMapperProvider,
      javax.inject.Provider<ReferralBonusDetailInviterMapper> referralBonusDetailInviterMapperProvider,
      javax.inject.Provider<ReferralBonusDetailInviterMonthlyMapper> referralBonusDetailInviterMonthlyMapperProvider,
      javax.inject.Provider<PickupPosResponseMapper> pickupPosResponseMapperProvider,
      javax.inject.Provider<PlaceResponseMapper> placeResponseMapperProvider,
      javax.inject.Provider<CalculateInvoiceUsingVoucherMapper> calculateInvoiceUsingVoucherMapperProvider,
      javax.inject.Provider<CreateSameDayShipmentMapper> createSameDayShipmentMapperProvider,
      javax.inject.Provider<SameDayPickupFeeResponseMapper> sameDayPickupFeeResponseMapperProvider,
      javax.inject.Provider<GuestShipmentCreatedMapper> guestShipmentCreatedMapperProvider,
      javax.inject.Provider<NearestAgentMapper> nearestAgentMapperProvider,
      javax.inject.Provider<RedeemVoucherConfigMapper> redeemVoucherConfigMapperProvider) {
    // Forwards the arguments in exactly the order received. Provider<T> is invariant, so swapping
    // two suppliers of different types here fails to compile; only the seven Provider<ShipmentApi>
    // arguments can trade places unnoticed. A new dependency has to be added at the same position
    // in the field list, the constructor, this method, provideComponent and get().
    return new ServiceFactory(module, shipmentApiProvider, shipmentApiV2Provider, shipmentApiV3Provider, shipmentApiV4Provider, shipmentApiV5Provider, shipmentApiV6Provider, shipmentApiV7Provider, ixnoToDaoProvider, shipmentListItemMapperProvider, shipmentMapperProvider, createNewShipmentMapperProvider, createShipmentMapperProvider, ixnoToListItemMapperProvider, ixnoToMapperProvider, shipmentAgentMapperProvider, feedbackMapperProvider, statusFeedbackMapperProvider, dateTimeNowMapperProvider, preferenceStoreProvider, shipmentCategoryMapperProvider, shipmentItemMapperProvider, claimDetailMapperProvider, claimablePackageMapperProvider, claimListMapperProvider, membershipDataMapperProvider, listPostResultMapperProvider, sysaLinListMapperProvider, availableBalanceAndPointMapperProvider, quataVoMapperProvider, packageToMeItemMapperProvider, redeemPointMapperProvider, faqCategoryMapperProvider, faqItemMapperProvider, rulesAndMissionRewardBoardMapperProvider, currentRankCalreZaMapperProvider, previousRankCalreZaMapperProvider, keywordSearchHistoryStoreProvider, syvoVelListMapperProvider, activeVoucherListMapperProvider, shipmentPIAMapperProvider, redeemVoucherMapperProvider, paginatedReceiverDataMapperProvider, placeDaoProvider, calculateInvoiceUsingVoucherResponseMapperProvider, dataLimitMapperProvider, packageDataPageMapperProvider, itemDaoProvider, cancelShipmentMapperProvider, lastShipmentMapperProvider, reorderDetailMapperProvider, packageMapperProvider, packageToMeMapperProvider, showedSnackbarShipmentIdDaoProvider, phoneCodeListMapperProvider, shipmentCategoryHistoryDaoProvider, dropShipperHistoryMapperProvider, popUpBannerMapperProvider, editShipmentDetailMapperProvider, senderDataListMapperProvider, redeemVoucherPendingMapperProvider, renriToMapperProvider, ratingCourierStatusMapperProvider, claimSubmitMapperProvider, consigneeFormMapperProvider, consigneeFormPageMapperProvider, favoriteShipmentCategoryMapperProvider, cancelledShipmentMapperProvider, cancelledShipmentDetailMapperProvider, dynamicPickupScheduleMapperProvider, yearlyRecapMapperProvider, shipmentDashboardMapperProvider, monthlyReportMapperProvider, transactionDashboardStatsMapperProvider, transactionDashboardBalancePointMapperProvider, performanceDashboardMapperProvider, topRecipientRankMapperProvider, referralInviteesRankMapperProvider, referralActivitiesMapperProvider, referralBonusMapperProvider, referralBonusDetailMapperProvider, referralBonusDetailInviteeMapperProvider, referralBonusDetailMonthlyMapperProvider, referralBonusDetailInviterMapperProvider, referralBonusDetailInviterMonthlyMapperProvider, pickupPosResponseMapperProvider, placeResponseMapperProvider, calculateInvoiceUsingVoucherMapperProvider, createSameDayShipmentMapperProvider, sameDayPickupFeeResponseMapperProvider, guestShipmentCreatedMapperProvider, nearestAgentMapperProvider, redeemVoucherConfigMapperProvider);
  }

  /**
   * Static and reads no field, so it can build a repository from instances already in hand without
   * a ServiceFactory. It keeps nothing between calls, so each call asks the module again. A null
   * from the module becomes a NullPointerException here rather than reaching the caller.
   */
  public static ShipmentRepository provideComponent(ShipmentModule module,
      ShipmentApi shipmentApi, ShipmentApi shipmentApiV2, ShipmentApi shipmentApiV3,
      ShipmentApi shipmentApiV4, ShipmentApi shipmentApiV5, ShipmentApi shipmentApiV6,
      ShipmentApi shipmentApiV7, IxnoToDao ixnoToDao, ShipmentListItemMapper shipmentListItemMapper,
      ShipmentMapper shipmentMapper, CreateNewShipmentMapper createNewShipmentMapper,
      CreateShipmentMapper createShipmentMapper, IxnoToListItemMapper ixnoToListItemMapper,
      IxnoToMapper ixnoToMapper, ShipmentAgentMapper shipmentAgentMapper,
      FeedbackMapper feedbackMapper, StatusFeedbackMapper statusFeedbackMapper,
      DateTimeNowMapper dateTimeNowMapper, PreferenceStore preferenceStore,
      ShipmentCategoryMapper shipmentCategoryMapper, ShipmentItemMapper shipmentItemMapper,
      ClaimDetailMapper claimDetailMapper, ClaimablePackageMapper claimablePackageMapper,
      ClaimListMapper claimListMapper, MembershipDataMapper membershipDataMapper,
      ListPostResultMapper listPostResultMapper, SysaLinListMapper sysaLinListMapper,
      AvailableBalanceAndPointMapper availableBalanceAndPointMapper, QuataVoMapper quataVoMapper,
      PackageToMeItemMapper packageToMeItemMapper, RedeemPointMapper redeemPointMapper,
      FaqCategoryMapper faqCategoryMapper, FaqItemMapper faqItemMapper,
      RulesAndMissionRewardBoardMapper rulesAndMissionRewardBoardMapper,
      CurrentRankCalreZaMapper currentRankCalreZaMapper,
      PreviousRankCalreZaMapper previousRankCalreZaMapper,
      KeywordSearchHistoryStore keywordSearchHistoryStore,
      SyvoVelListMapper syvoVelListMapper,
      ActiveVoucherListMapper activeVoucherListMapper, ShipmentPIAMapper shipmentPIAMapper,
      RedeemVoucherMapper redeemVoucherMapper,
      PaginatedReceiverDataMapper paginatedReceiverDataMapper, PlaceDao placeDao,
      CalculateInvoiceUsingVoucherResponseMapper calculateInvoiceUsingVoucherResponseMapper,
      DataLimitMapper dataLimitMapper, PackageDataPageMapper packageDataPageMapper,
      ItemDao itemDao, CancelShipmentMapper cancelShipmentMapper,
      LastShipmentMapper lastShipmentMapper, ReorderDetailMapper reorderDetailMapper,
      PackageMapper packageMapper, PackageToMeMapper packageToMeMapper,
      ShowedSnackbarShipmentIdDao showedSnackbarShipmentIdDao, PhoneCodeListMapper phoneCodeListMapper,
      ShipmentCategoryHistoryDao shipmentCategoryHistoryDao, DropShipperHistoryMapper dropShipperHistoryMapper,
      PopUpBannerMapper popUpBannerMapper, EditShipmentDetailMapper editShipmentDetailMapper,
      SenderDataListMapper senderDataListMapper, RedeemVoucherPendingMapper redeemVoucherPendingMapper,
      RenriToMapper renriToMapper, RatingCourierStatusMapper ratingCourierStatusMapper,
      ClaimSubmitMapper claimSubmitMapper, ConsigneeFormMapper consigneeFormMapper,
      ConsigneeFormPageMapper consigneeFormPageMapper,
      FavoriteShipmentCategoryMapper favoriteShipmentCategoryMapper,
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
      ReferralBonusDetailInviteeMapper referralBonusDetailInviteeMapper,
      ReferralBonusDetailMonthlyMapper referralBonusDetailMonthlyMapper,
      ReferralBonusDetailInviterMapper referralBonusDetailInviterMapper,
      ReferralBonusDetailInviterMonthlyMapper referralBonusDetailInviterMonthlyMapper,
      PickupPosResponseMapper pickupPosResponseMapper, PlaceResponseMapper placeResponseMapper,
      CalculateInvoiceUsingVoucherMapper calculateInvoiceUsingVoucherMapper,
      CreateSameDayShipmentMapper createSameDayShipmentMapper,
      SameDayPickupFeeResponseMapper sameDayPickupFeeResponseMapper,
      GuestShipmentCreatedMapper guestShipmentCreatedMapper,
      NearestAgentMapper nearestAgentMapper,
      RedeemVoucherConfigMapper redeemVoucherConfigMapper) {
    // Passes the 92 dependencies to module.provideShipmentRepository in its parameter order. The
    // module's result goes through dagger.internal.Preconditions.checkNotNullFromProvides, and whatever that call returns is the repository
    // handed back.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideShipmentRepository(shipmentApi, shipmentApiV2, shipmentApiV3, shipmentApiV4, shipmentApiV5, shipmentApiV6, shipmentApiV7, ixnoToDao, shipmentListItemMapper, shipmentMapper, createNewShipmentMapper, createShipmentMapper, ixnoToListItemMapper, ixnoToMapper, shipmentAgentMapper, feedbackMapper, statusFeedbackMapper, dateTimeNowMapper, preferenceStore, shipmentCategoryMapper, shipmentItemMapper, claimDetailMapper, claimablePackageMapper, claimListMapper, membershipDataMapper, listPostResultMapper, sysaLinListMapper, availableBalanceAndPointMapper, quataVoMapper, packageToMeItemMapper, redeemPointMapper, faqCategoryMapper, faqItemMapper, rulesAndMissionRewardBoardMapper, currentRankCalreZaMapper, previousRankCalreZaMapper, keywordSearchHistoryStore, syvoVelListMapper, activeVoucherListMapper, shipmentPIAMapper, redeemVoucherMapper, paginatedReceiverDataMapper, placeDao, calculateInvoiceUsingVoucherResponseMapper, dataLimitMapper, packageDataPageMapper, itemDao, cancelShipmentMapper, lastShipmentMapper, reorderDetailMapper, packageMapper, packageToMeMapper, showedSnackbarShipmentIdDao, phoneCodeListMapper, shipmentCategoryHistoryDao, dropShipperHistoryMapper, popUpBannerMapper, editShipmentDetailMapper, senderDataListMapper, redeemVoucherPendingMapper, renriToMapper, ratingCourierStatusMapper, claimSubmitMapper, consigneeFormMapper, consigneeFormPageMapper, favoriteShipmentCategoryMapper, cancelledShipmentMapper, cancelledShipmentDetailMapper, dynamicPickupScheduleMapper, yearlyRecapMapper, shipmentDashboardMapper, monthlyReportMapper, transactionDashboardStatsMapper, transactionDashboardBalancePointMapper, performanceDashboardMapper, topRecipientRankMapper, referralInviteesRankMapper, referralActivitiesMapper, referralBonusMapper, referralBonusDetailMapper, referralBonusDetailInviteeMapper, referralBonusDetailMonthlyMapper, referralBonusDetailInviterMapper, referralBonusDetailInviterMonthlyMapper, pickupPosResponseMapper, placeResponseMapper, calculateInvoiceUsingVoucherMapper, createSameDayShipmentMapper, sameDayPickupFeeResponseMapper, guestShipmentCreatedMapper, nearestAgentMapper, redeemVoucherConfigMapper));
  }

  /**
   * Asks all 92 suppliers, then passes their results with the module to provideComponent. Java
   * evaluates the arguments left to right, so shipmentApiProvider is asked first and
   * redeemVoucherConfigMapperProvider 92nd; if the 10th supplier throws, suppliers 11 to 92 are
   * never called and the module is never reached. Nothing is cached here: two calls to get() ask
   * each supplier twice and call the module twice.
   */
  @Override
  public ShipmentRepository get() {
    // Supplier results pass straight through with no null check of their own, so a null from any
    // supplier reaches the module as it is. Only the module's result is checked.
    return provideComponent(module, shipmentApiProvider.get(), shipmentApiV2Provider.get(), shipmentApiV3Provider.get(), shipmentApiV4Provider.get(), shipmentApiV5Provider.get(), shipmentApiV6Provider.get(), shipmentApiV7Provider.get(), ixnoToDaoProvider.get(), shipmentListItemMapperProvider.get(), shipmentMapperProvider.get(), createNewShipmentMapperProvider.get(), createShipmentMapperProvider.get(), ixnoToListItemMapperProvider.get(), ixnoToMapperProvider.get(), shipmentAgentMapperProvider.get(), feedbackMapperProvider.get(), statusFeedbackMapperProvider.get(), dateTimeNowMapperProvider.get(), preferenceStoreProvider.get(), shipmentCategoryMapperProvider.get(), shipmentItemMapperProvider.get(), claimDetailMapperProvider.get(), claimablePackageMapperProvider.get(), claimListMapperProvider.get(), membershipDataMapperProvider.get(), listPostResultMapperProvider.get(), sysaLinListMapperProvider.get(), availableBalanceAndPointMapperProvider.get(), quataVoMapperProvider.get(), packageToMeItemMapperProvider.get(), redeemPointMapperProvider.get(), faqCategoryMapperProvider.get(), faqItemMapperProvider.get(), rulesAndMissionRewardBoardMapperProvider.get(), currentRankCalreZaMapperProvider.get(), previousRankCalreZaMapperProvider.get(), keywordSearchHistoryStoreProvider.get(), syvoVelListMapperProvider.get(), activeVoucherListMapperProvider.get(), shipmentPIAMapperProvider.get(), redeemVoucherMapperProvider.get(), paginatedReceiverDataMapperProvider.get(), placeDaoProvider.get(), calculateInvoiceUsingVoucherResponseMapperProvider.get(), dataLimitMapperProvider.get(), packageDataPageMapperProvider.get(), itemDaoProvider.get(), cancelShipmentMapperProvider.get(), lastShipmentMapperProvider.get(), reorderDetailMapperProvider.get(), packageMapperProvider.get(), packageToMeMapperProvider.get(), showedSnackbarShipmentIdDaoProvider.get(), phoneCodeListMapperProvider.get(), shipmentCategoryHistoryDaoProvider.get(), dropShipperHistoryMapperProvider.get(), popUpBannerMapperProvider.get(), editShipmentDetailMapperProvider.get(), senderDataListMapperProvider.get(), redeemVoucherPendingMapperProvider.get(), renriToMapperProvider.get(), ratingCourierStatusMapperProvider.get(), claimSubmitMapperProvider.get(), consigneeFormMapperProvider.get(), consigneeFormPageMapperProvider.get(), favoriteShipmentCategoryMapperProvider.get(), cancelledShipmentMapperProvider.get(), cancelledShipmentDetailMapperProvider.get(), dynamicPickupScheduleMapperProvider.get(), yearlyRecapMapperProvider.get(), shipmentDashboardMapperProvider.get(), monthlyReportMapperProvider.get(), transactionDashboardStatsMapperProvider.get(), transactionDashboardBalancePointMapperProvider.get(), performanceDashboardMapperProvider.get(), topRecipientRankMapperProvider.get(), referralInviteesRankMapperProvider.get(), referralActivitiesMapperProvider.get(), referralBonusMapperProvider.get(), referralBonusDetailMapperProvider.get(), referralBonusDetailInviteeMapperProvider.get(), referralBonusDetailMonthlyMapperProvider.get(), referralBonusDetailInviterMapperProvider.get(), referralBonusDetailInviterMonthlyMapperProvider.get(), pickupPosResponseMapperProvider.get(), placeResponseMapperProvider.get(), calculateInvoiceUsingVoucherMapperProvider.get(), createSameDayShipmentMapperProvider.get(), sameDayPickupFeeResponseMapperProvider.get(), guestShipmentCreatedMapperProvider.get(), nearestAgentMapperProvider.get(), redeemVoucherConfigMapperProvider.get());
  }
}
