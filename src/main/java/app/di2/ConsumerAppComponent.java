/*
 * Builds the object graph behind NotificationMessagingService and then fills that service's
 * members. Builder holds ten module slots, creates a default for any slot left null, and passes
 * all ten to ConsumerAppComponentImpl. The implementation's constructor runs initCoreBindings and
 * then initFeatureBindings, and together they store every provider in an instance field. Gson, the
 * database and preferences feed Settings and the HTTP stack, which feed seven Retrofit instances;
 * these feed the authentication, payment and shipment APIs, their mappers and repositories, and
 * finally the config repository. Injection reads those shared provider fields, builds new use
 * cases, analytics and flag helpers on each call, and sets them on the service through its members
 * injector.
 */
package app.di2;

import android.content.SharedPreferences;

import accountdata.AuthenticationRepository;

import analytics.DefaultAnalytics;

import app.retrofit.services.DatabaseModule;
import appmodule.DatabaseModule_ProvideDatabaseFactory;
import app.retrofit.services.NetworkModule;
import appmodule.NetworkModule_ProvideAuthenticationHelperFactory;
import appmodule.NetworkModule_ProvideCallAdapterFactoryFactory;
import appmodule.NetworkModule_ProvideFifthRetrofitFactory;
import appmodule.NetworkModule_ProvideFourthRetrofitFactory;
import appmodule.NetworkModule_ProvideGsonConverterFactoryFactory;
import appmodule.NetworkModule_ProvideHttpClientFactory;
import appmodule.NetworkModule_ProvideInterceptorsFactory;
import appmodule.NetworkModule_ProvideNetworkLogCollectorFactory;
import appmodule.NetworkModule_ProvideRetrofitFactory;
import appmodule.NetworkModule_ProvideSecondRetrofitFactory;
import appmodule.NetworkModule_ProvideSeventhRetrofitFactory;
import appmodule.NetworkModule_ProvideSixthRetrofitFactory;
import appmodule.NetworkModule_ProvideThirdRetrofitFactory;
import app.retrofit.services.StorageModule;
import appmodule.StorageModule_ProvideStorageFactory;

import app.di.service.AuthenticationApi;
import app.di.service.AuthenticationHelper;
import app.di.service.AuthenticationModule;
import authentication.AuthenticationModule_ProvideApiFactory;
import authentication.AuthenticationModule_ProvideFifthApiFactory;
import authentication.AuthenticationModule_ProvideFourthApiFactory;
import authentication.AuthenticationModule_ProvideRepositoryFactory;
import authentication.AuthenticationModule_ProvideSecondApiFactory;
import authentication.AuthenticationModule_ProvideThirdApiFactory;

import authmapping.OtpMapper_Factory;
import authmapping.ProfileDataMapper_Factory;
import authmapping.TokenMapper_Factory;
import authmapping.UserMapper_Factory;

import authusecase.AuthenticationUseCase;

import com.google.gson.Gson;
import com.quavivik.services.consumer.data.RoomDatabase;
import com.quavivik.services.consumer.data.payment.mapper.PaymentMethodMapper;
import com.quavivik.services.consumer.view.notification.NotificationMessagingService;

import commonmapping.AddressMapper;
import commonmapping.AddressMapper_Factory;
import commonmapping.CurrencyMapper_Factory;
import commonmapping.LocationMapper_Factory;

import configmapping.AddressConfigMapper_Factory;
import configmapping.AppVersionConfigMapper_Factory;
import configmapping.BannerConfigMapper_Factory;
import configmapping.BenefitItemMapper_Factory;
import app.config.mapper.BenefitSectionGuestShipmentConfigMapper;
import configmapping.BenefitSectionGuestShipmentConfigMapper_Factory;
import configmapping.CampaignConfigMapper_Factory;
import configmapping.CashbackConfigMapper_Factory;
import configmapping.CategoryConfigMapper_Factory;
import configmapping.ClaimConfigMapper_Factory;
import configmapping.CodConfigMapper_Factory;
import configmapping.ContactConfigMapper_Factory;
import configmapping.DropPointConfigMapper_Factory;
import configmapping.DynamicPickupConfigMapper_Factory;
import configmapping.EstimationConfigMapper_Factory;
import configmapping.FaqConfigMapper_Factory;
import configmapping.FeatureFlagConfigMapper_Factory;
import app.config.mapper.FlatRateMessageDetailMapper;
import configmapping.FlatRateMessageDetailMapper_Factory;
import app.config.mapper.FlatRateMessageMapper;
import configmapping.FlatRateMessageMapper_Factory;
import configmapping.FlatRateProductMapper_Factory;
import app.config.mapper.FlatRateProductTypeMapper;
import configmapping.FlatRateProductTypeMapper_Factory;
import configmapping.FlatRateTitleMapper_Factory;
import configmapping.ForceUpdateConfigMapper_Factory;
import configmapping.GuestModeConfigMapper_Factory;
import configmapping.HolidayConfigMapper_Factory;
import configmapping.HomeMenuConfigMapper_Factory;
import configmapping.InAppReviewConfigMapper_Factory;
import configmapping.InfoBannerConfigMapper_Factory;
import configmapping.InsuranceConfigMapper_Factory;
import configmapping.InvoiceConfigMapper_Factory;
import configmapping.JumboPackConfigMapper;
import configmapping.JumboPackConfigMapper_Factory;
import configmapping.JumboPackNeedToKnowMapper_Factory;
import configmapping.LanguageConfigMapper_Factory;
import configmapping.LinkConfigMapper_Factory;
import configmapping.LinkFormCashbackConfigMapper;
import configmapping.LinkFormCashbackConfigMapper_Factory;
import configmapping.LinkFormCashbackTNCMapper_Factory;
import configmapping.LinkFormConfigMapper_Factory;
import configmapping.LiveChatConfigMapper_Factory;
import configmapping.LocationConfigMapper_Factory;
import configmapping.LoginConfigMapper_Factory;
import configmapping.MaintenanceConfigMapper_Factory;
import configmapping.MapsConfigMapper_Factory;
import configmapping.MarketingConfigMapper_Factory;
import configmapping.MembershipConfigMapper_Factory;
import configmapping.MissionConfigMapper_Factory;
import configmapping.NeedToKnowItemMapper_Factory;
import configmapping.NotificationConfigMapper_Factory;
import configmapping.OnboardingConfigMapper_Factory;
import configmapping.PaymentConfigMapper_Factory;
import configmapping.PickupConfigMapper_Factory;
import configmapping.PickupFeeConfigMapper_Factory;
import configmapping.PosInfoItemMapper_Factory;
import configmapping.ProductConfigMapper_Factory;
import configmapping.PromoConfigMapper_Factory;
import configmapping.RatingConfigMapper_Factory;
import configmapping.ReferralConfigMapper_Factory;
import configmapping.SameDayAreaConfigMapper_Factory;
import configmapping.SameDayConfigMapper;
import configmapping.SameDayConfigMapper_Factory;
import configmapping.SameDayTNCMapper_Factory;
import configmapping.SearchConfigMapper_Factory;
import configmapping.SubscriptionBadgeMapper_Factory;
import configmapping.SubscriptionBannerMapper_Factory;
import configmapping.SubscriptionBenefitMapper_Factory;
import app.config.mapper.SubscriptionConfigMapper;
import configmapping.SubscriptionConfigMapper_Factory;
import configmapping.SubscriptionFaqMapper_Factory;
import configmapping.SubscriptionPeriodMapper_Factory;
import configmapping.SubscriptionPlanMapper_Factory;
import app.config.mapper.SubscriptionPosInfoMapper;
import configmapping.SubscriptionPosInfoMapper_Factory;
import configmapping.SubscriptionPriceMapper_Factory;
import configmapping.SubscriptionStatusMapper_Factory;
import configmapping.SubscriptionTncMapper_Factory;
import configmapping.TariffConfigMapper_Factory;
import configmapping.TopUpConfigMapper_Factory;
import configmapping.TrackingConfigMapper_Factory;
import configmapping.VoucherConfigMapper_Factory;
import app.config.mapper.WeightBaseProductRecommendationMapper;
import configmapping.WeightBaseProductRecommendationMapper_Factory;
import configmapping.WeightConfigMapper_Factory;
import configmapping.WeightRangeMapper_Factory;

import app.config.factory.ConfigRepositoryFactory;
import configmodule.ConfigRepositoryFactory_ProvideRemoteConfigSourceFactory;
import configmodule.ConfigRepositoryFactory_ProvideRepositoryFactory;

import app.config.repository.ConfigRepository;

import configsource.RemoteConfigSource;

import app.content.ShipmentNeedToKnowConverter;
import contentmapping.ShipmentNeedToKnowConverter_Factory;

import flagdata.FlagRepository;

import app.di.mapper.PreferenceProvider;
import flagmodule.PreferenceProvider_ProvideRepositoryFactory;

import app.home.preference.GetFlagT;
import flagusecase.PreferenceFlagUseCase;

import app.gson.GsonProvider;
import gsonmodule.GsonProvider_ProvideGsonFactory;

import httpclient.HttpConnectionClient;
import httpclient.RequestInterceptor;

import java.util.ArrayList;

import labelmapping.ShipmentLabelMapper_Factory;

import netlog.NetworkLogCollector;

import notificationinjection.NotificationMessagingService_MembersInjector;

import app.payment.PaymentApi;
import app.payment.PaymentModule;
import paymentdata.PaymentModule_ProvideApiFactory;
import paymentdata.PaymentModule_ProvideFourthApiFactory;
import paymentdata.PaymentModule_ProvideRepositoryFactory;
import paymentdata.PaymentModule_ProvideSecondApiFactory;
import paymentdata.PaymentModule_ProvideThirdApiFactory;

import paymentmapping.PaymentBankMapper_Factory;
import paymentmapping.PaymentChargeItemMapper_Factory;
import payment.mapper.PaymentChargeMapper;
import paymentmapping.PaymentChargeMapper_Factory;
import payment.mapper.PaymentDataMapper;
import paymentmapping.PaymentDataMapper_Factory;
import payment.mapper.PaymentDetailMapper;
import paymentmapping.PaymentDetailMapper_Factory;
import paymentmapping.PaymentDiscountMapper_Factory;
import payment.mapper.PaymentHistoryMapper;
import paymentmapping.PaymentHistoryMapper_Factory;
import paymentmapping.PaymentInstructionMapper_Factory;
import payment.mapper.PaymentMapper;
import paymentmapping.PaymentMapper_Factory;
import paymentmapping.PaymentMethodMapper_Factory;
import payment.mapper.PaymentReferencePackageMapper;
import paymentmapping.PaymentReferencePackageMapper_Factory;
import payment.mapper.PaymentShipmentMapper;
import paymentmapping.PaymentShipmentMapper_Factory;
import payment.mapper.PaymentShopMapper;
import paymentmapping.PaymentShopMapper_Factory;
import paymentmapping.PaymentStatusMapper_Factory;
import paymentmapping.PaymentSummaryMapper_Factory;
import paymentmapping.PaymentTransactionMapper_Factory;
import paymentmapping.PaymentVoucherMapper_Factory;

import app.payment8.PaymentRepository;

import paymentusecase.PaymentUseCase;

import app.di4.PreferenceModule;
import preferencemodule.PreferenceModule_ProvideSettingsFactory;
import preferencemodule.PreferenceModule_ProvideSharedPreferencesFactory;

import provision.InstanceProvider;

import error.handler.ErrorHandlingCompletable;
import resultmapping.GsonWrapper;
import resultmapping.ResultSink;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import scoping.SingletonProvider;

import settings.Settings;

import app.database.ShowedSnackbarShipmentIdDao;

import shipmentdata.RecentAddressDao;
import shipmentdata.SearchHistoryDao;
import app.database.ShipmentApi;
import shipmentdata.ShipmentDao;
import shipmentdata.ShipmentDraftDao;
import shipmentdata.ShipmentHistoryDao;
import app.database.ShipmentModule;
import shipmentdata.ShipmentModule_ProvideApiFactory;
import shipmentdata.ShipmentModule_ProvideFifthApiFactory;
import shipmentdata.ShipmentModule_ProvideFourthApiFactory;
import shipmentdata.ShipmentModule_ProvideRecentAddressDaoFactory;
import shipmentdata.ShipmentModule_ProvideRepositoryFactory;
import shipmentdata.ShipmentModule_ProvideSearchHistoryDaoFactory;
import shipmentdata.ShipmentModule_ProvideSecondApiFactory;
import shipmentdata.ShipmentModule_ProvideSeventhApiFactory;
import shipmentdata.ShipmentModule_ProvideShipmentDaoFactory;
import shipmentdata.ShipmentModule_ProvideShipmentDraftDaoFactory;
import shipmentdata.ShipmentModule_ProvideShipmentHistoryDaoFactory;
import shipmentdata.ShipmentModule_ProvideShowedSnackbarShipmentIdDaoFactory;
import shipmentdata.ShipmentModule_ProvideSixthApiFactory;
import shipmentdata.ShipmentModule_ProvideThirdApiFactory;

import shipmentmapping.AddressBookMapper_Factory;
import shipmentmapping.AgentMapper_Factory;
import shipmentmapping.IxnoToItemMapper_Factory;
import app.mapper.IxnoToMapper;
import shipmentmapping.IxnoToMapper_Factory;
import shipmentmapping.BankAccountMapper_Factory;
import shipmentmapping.CancellationReasonMapper_Factory;
import shipmentmapping.CancelledShipmentDetailMapper_Factory;
import shipmentmapping.CancelledShipmentItemMapper;
import shipmentmapping.CancelledShipmentItemMapper_Factory;
import app.mapper.CancelledShipmentMapper;
import shipmentmapping.CancelledShipmentMapper_Factory;
import shipmentmapping.CancelledShipmentPageMapper;
import shipmentmapping.CancelledShipmentPageMapper_Factory;
import shipmentmapping.CategoryItemMapper_Factory;
import shipmentmapping.CityMapper_Factory;
import shipmentmapping.ClaimAmountMapper_Factory;
import shipmentmapping.ClaimBankMapper_Factory;
import app.mapper.ClaimDetailMapper;
import shipmentmapping.ClaimDetailMapper_Factory;
import app.mapper.ClaimDetailShipmentMapper;
import shipmentmapping.ClaimDetailShipmentMapper_Factory;
import shipmentmapping.ClaimDocumentMapper_Factory;
import shipmentmapping.ClaimFormMapper_Factory;
import app.mapper.ClaimListMapper;
import shipmentmapping.ClaimListMapper_Factory;
import shipmentmapping.ClaimReasonMapper_Factory;
import shipmentmapping.ClaimStatusMapper_Factory;
import shipmentmapping.ClaimTimelineMapper_Factory;
import shipmentmapping.CodMapper_Factory;
import shipmentmapping.ConsigneeFieldMapper;
import shipmentmapping.ConsigneeFieldMapper_Factory;
import app.mapper.ConsigneeFormDetailShipmentMapper;
import shipmentmapping.ConsigneeFormDetailShipmentMapper_Factory;
import app.mapper.ConsigneeFormMapper;
import shipmentmapping.ConsigneeFormMapper_Factory;
import shipmentmapping.ConsigneeMapper_Factory;
import shipmentmapping.CountryMapper_Factory;
import shipmentmapping.CourierMapper_Factory;
import app.mapper.CreateNewShipmentMapper;
import shipmentmapping.CreateNewShipmentMapper_Factory;
import app.mapper.CreateSameDayShipmentMapper;
import shipmentmapping.CreateSameDayShipmentMapper_Factory;
import app.mapper.CurrentRankCalreZaMapper;
import shipmentmapping.CurrentRankCalreZaMapper_Factory;
import shipmentmapping.DashboardChartMapper_Factory;
import shipmentmapping.DashboardPeriodMapper_Factory;
import shipmentmapping.DashboardProductMapper_Factory;
import shipmentmapping.DashboardSummaryMapper_Factory;
import shipmentmapping.DateTimeMapper_Factory;
import shipmentmapping.DistrictMapper_Factory;
import shipmentmapping.DropPointMapper_Factory;
import shipmentmapping.DropShipperDetailMapper_Factory;
import app.mapper.DropShipperHistoryMapper;
import shipmentmapping.DropShipperHistoryMapper_Factory;
import shipmentmapping.DropShipperMapper_Factory;
import app.mapper.DynamicPickupScheduleMapper;
import shipmentmapping.DynamicPickupScheduleMapper_Factory;
import shipmentmapping.EditPackageMapper_Factory;
import shipmentmapping.EditRecipientMapper_Factory;
import shipmentmapping.EditSenderMapper_Factory;
import app.mapper.EditShipmentDetailMapper;
import shipmentmapping.EditShipmentDetailMapper_Factory;
import shipmentmapping.EstimationMapper_Factory;
import app.mapper.FaqCategoryMapper;
import shipmentmapping.FaqCategoryMapper_Factory;
import shipmentmapping.FaqItemMapper_Factory;
import shipmentmapping.FaqSubCategoryMapper;
import shipmentmapping.FaqSubCategoryMapper_Factory;
import shipmentmapping.FeedbackItemMapper_Factory;
import app.mapper.FeedbackMapper;
import shipmentmapping.FeedbackMapper_Factory;
import shipmentmapping.FormFieldMapper_Factory;
import shipmentmapping.InsuranceMapper_Factory;
import shipmentmapping.LastShipmentItemMapper_Factory;
import app.mapper.LastShipmentMapper;
import shipmentmapping.LastShipmentMapper_Factory;
import app.mapper.ListPostResultMapper;
import shipmentmapping.ListPostResultMapper_Factory;
import app.mapper.MembershipDataMapper;
import shipmentmapping.MembershipDataMapper_Factory;
import shipmentmapping.MembershipLevelMapper_Factory;
import shipmentmapping.MissionMapper_Factory;
import app.mapper.MonthlyReportMapper;
import shipmentmapping.MonthlyReportMapper_Factory;
import app.mapper.QuataVoMapper;
import shipmentmapping.QuataVoMapper_Factory;
import app.mapper.NearestAgentMapper;
import shipmentmapping.NearestAgentMapper_Factory;
import shipmentmapping.PackageDataMapper_Factory;
import app.mapper.PackageDataPageMapper;
import shipmentmapping.PackageDataPageMapper_Factory;
import shipmentmapping.PackageHistoryMapper_Factory;
import app.mapper.PackageMapper;
import shipmentmapping.PackageMapper_Factory;
import app.mapper.PackageToMeMapper;
import shipmentmapping.PackageToMeMapper_Factory;
import shipmentmapping.PackageToMePageMapper;
import shipmentmapping.PackageToMePageMapper_Factory;
import app.mapper.PaginatedReceiverDataMapper;
import shipmentmapping.PaginatedReceiverDataMapper_Factory;
import shipmentmapping.PaginationMapper_Factory;
import app.mapper.PerformanceDashboardMapper;
import shipmentmapping.PerformanceDashboardMapper_Factory;
import shipmentmapping.PhoneCodeMapper;
import shipmentmapping.PhoneCodeMapper_Factory;
import shipmentmapping.PickupFeeMapper_Factory;
import shipmentmapping.PickupPosMapper;
import shipmentmapping.PickupPosMapper_Factory;
import shipmentmapping.PickupRequestMapper_Factory;
import shipmentmapping.PickupScheduleMapper_Factory;
import shipmentmapping.PickupSlotMapper_Factory;
import shipmentmapping.PosLocationMapper_Factory;
import shipmentmapping.PosMapper_Factory;
import shipmentmapping.PosScheduleMapper_Factory;
import shipmentmapping.PostItemMapper_Factory;
import app.mapper.PreviousRankCalreZaMapper;
import shipmentmapping.PreviousRankCalreZaMapper_Factory;
import shipmentmapping.ProductRecommendationMapper_Factory;
import shipmentmapping.ProductTypeMapper_Factory;
import shipmentmapping.ProfileMapper_Factory;
import shipmentmapping.PromoBannerMapper_Factory;
import shipmentmapping.ProofOfDeliveryMapper_Factory;
import shipmentmapping.RankRewardMapper_Factory;
import shipmentmapping.RatingMapper_Factory;
import shipmentmapping.ReceiptMapper_Factory;
import shipmentmapping.ReceiverMapper_Factory;
import app.mapper.RedeemVoucherMapper;
import shipmentmapping.RedeemVoucherMapper_Factory;
import app.mapper.ReferralBonusDetailInviterMapper;
import shipmentmapping.ReferralBonusDetailInviterMapper_Factory;
import shipmentmapping.ReferralBonusMapper_Factory;
import shipmentmapping.ReferralCodeMapper_Factory;
import shipmentmapping.ReferralHistoryMapper_Factory;
import shipmentmapping.DradaNexMapper_Factory;
import app.mapper.ReferralInviteesRankMapper;
import shipmentmapping.ReferralInviteesRankMapper_Factory;
import shipmentmapping.ReferralProgramMapper_Factory;
import shipmentmapping.ReferralRewardMapper_Factory;
import shipmentmapping.ReferralTermsMapper_Factory;
import shipmentmapping.RegionMapper_Factory;
import app.mapper.ReorderDetailMapper;
import shipmentmapping.ReorderDetailMapper_Factory;
import shipmentmapping.ReorderPackageMapper_Factory;
import shipmentmapping.ReorderRecipientMapper_Factory;
import shipmentmapping.ReorderSenderMapper_Factory;
import shipmentmapping.ReportItemMapper_Factory;
import shipmentmapping.ReportPeriodMapper_Factory;
import app.mapper.RulesAndMissionRewardBoardMapper;
import shipmentmapping.RulesAndMissionRewardBoardMapper_Factory;
import shipmentmapping.SameDayPickupFeeMapper;
import shipmentmapping.SameDayPickupFeeMapper_Factory;
import shipmentmapping.SameDayProductMapper_Factory;
import shipmentmapping.SenderRankMapper_Factory;
import app.mapper.ShipmentCategoryMapper;
import shipmentmapping.ShipmentCategoryMapper_Factory;
import shipmentmapping.ShipmentCityMapper_Factory;
import app.mapper.ShipmentDashboardMapper;
import shipmentmapping.ShipmentDashboardMapper_Factory;
import shipmentmapping.ShipmentDetailMapper;
import shipmentmapping.ShipmentDetailMapper_Factory;
import shipmentmapping.ShipmentDraftMapper_Factory;
import app.mapper.ShipmentItemMapper;
import shipmentmapping.ShipmentItemMapper_Factory;
import shipmentmapping.ShipmentListMapper;
import shipmentmapping.ShipmentListMapper_Factory;
import shipmentmapping.ShipmentPackageMapper_Factory;
import shipmentmapping.ShipmentPickupMapper;
import shipmentmapping.ShipmentPickupMapper_Factory;
import shipmentmapping.ShipmentRouteMapper_Factory;
import shipmentmapping.ShipmentStatusItemMapper_Factory;
import shipmentmapping.ShipmentStatusMapper;
import shipmentmapping.ShipmentStatusMapper_Factory;
import shipmentmapping.ShipmentSummaryMapper_Factory;
import shipmentmapping.ShipmentTrackingMapper;
import shipmentmapping.ShipmentTrackingMapper_Factory;
import shipmentmapping.ShipmentWeightMapper_Factory;
import shipmentmapping.TariffDetailMapper_Factory;
import shipmentmapping.TariffMapper;
import shipmentmapping.TariffMapper_Factory;
import shipmentmapping.TopRecipientMapper_Factory;
import app.mapper.TopRecipientRankMapper;
import shipmentmapping.TopRecipientRankMapper_Factory;
import shipmentmapping.TopSenderRankMapper_Factory;
import shipmentmapping.TrackingHistoryMapper_Factory;
import shipmentmapping.TrackingResultMapper_Factory;
import shipmentmapping.TrackingStatusMapper_Factory;
import shipmentmapping.VoucherDetailMapper_Factory;
import shipmentmapping.VoucherListMapper_Factory;
import shipmentmapping.VoucherMapper_Factory;

import app.shipment5.ShipmentRepository;

import shipmentusecase.ShipmentUseCase;

import storage.Storage;

/**
 * Outer holder whose only entry point is builder(). All wiring lives in the nested
 * ConsumerAppComponentImpl, and callers see it only as the NotificationInjector that Builder.build
 * returns.
 */
public final class ConsumerAppComponent {

  /**
   * Returns a new Builder on every call, so two builders never share module slots unless the
   * caller assigns the same module objects to both.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the ten modules the component needs. The fields are public, so a caller can assign a
   * prepared module to any slot before build() to replace the default. Any slot left null is
   * filled with a newly constructed module.
   */
  public static final class Builder {
    /**
     * Module whose factory turns Settings into the FlagRepository, which is stored in
     * provideApiProvider and later read by the flag helpers.
     */
    public PreferenceProvider preferenceProvider;

    /**
     * Module that supplies both SharedPreferences and Settings. Settings is built from the
     * SharedPreferences provider together with the Storage provider.
     */
    public PreferenceModule preferenceModule;

    /**
     * Module that supplies the Storage instance, which reaches the rest of the graph only as an
     * input to Settings.
     */
    public StorageModule storageModule;

    /**
     * Module whose factories build the five authentication APIs, one per Retrofit from the first
     * to the fifth, and the authentication repository that combines them.
     */
    public AuthenticationModule authenticationModule;

    /**
     * Module behind the whole HTTP stack: authentication helper, log collector, converter and
     * call-adapter factories, interceptor list, client and all seven Retrofit instances.
     */
    public NetworkModule networkModule;

    /**
     * Module that supplies the single Gson provider. The service receives that Gson directly, and
     * every GsonWrapper is built around it.
     */
    public GsonProvider gsonModule;

    /**
     * Module that supplies the RoomDatabase. The authentication helper, the authentication
     * repository and all six DAO providers are built from it.
     */
    public DatabaseModule databaseModule;

    /**
     * Module behind the seven shipment APIs, the six DAOs and the shipment repository. The
     * repository receives every one of those APIs and DAOs.
     */
    public ShipmentModule shipmentModule;

    /**
     * Module behind the four payment APIs and the payment repository that combines them with the
     * payment mappers.
     */
    public PaymentModule paymentModule;

    /**
     * Module behind the remote config source and the config repository. The config repository is
     * the last binding that initFeatureBindings creates.
     */
    public ConfigRepositoryFactory configModule;

    /**
     * Leaves every module slot null. Defaults are created only when build() runs, so any
     * assignment made before then takes priority.
     */
    public Builder() {
    }

    /**
     * Creates a default module for each null slot, keeps any module the caller assigned, and
     * constructs a new component from the ten slots. The defaults are written back into the
     * fields. A second build() on the same Builder therefore reuses the same module objects but
     * builds a separate component with its own provider fields.
     */
    public NotificationInjector build() {
      // Each of the ten null checks that follow has the same shape. A slot the caller has already
      // set is left untouched, and only a null slot gets a new instance.
      if (preferenceProvider == null) {
        this.preferenceProvider = new PreferenceProvider();
      }
      if (preferenceModule == null) {
        this.preferenceModule = new PreferenceModule();
      }
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      if (authenticationModule == null) {
        this.authenticationModule = new AuthenticationModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (gsonModule == null) {
        this.gsonModule = new GsonProvider();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (shipmentModule == null) {
        this.shipmentModule = new ShipmentModule();
      }
      if (paymentModule == null) {
        this.paymentModule = new PaymentModule();
      }
      if (configModule == null) {
        this.configModule = new ConfigRepositoryFactory();
      }
      // The arguments are positional and must match the constructor's parameter order exactly.
      // Only the types keep them apart, and every one of the ten types is different.
      return new ConsumerAppComponentImpl(preferenceProvider, preferenceModule, storageModule, authenticationModule, networkModule, gsonModule, databaseModule, shipmentModule, paymentModule, configModule);
    }
  }

  /**
   * Holds every provider as a public field and implements the single injection method of
   * NotificationInjector. The fields are filled once in the constructor and are only read after
   * that, by the create methods.
   */
  public static final class ConsumerAppComponentImpl implements NotificationInjector {
    public final ConsumerAppComponentImpl self = this;

    /**
     * Gson provider read in two places: the service's own injectGson step, and createGsonWrapper.
     * The error-handling wrappers and boolean result sinks built here both get their Gson through
     * createGsonWrapper.
     */
    public InstanceProvider<Gson> gsonProvider;

    /**
     * Database provider passed to the authentication helper, the authentication repository and all
     * six DAO providers. It must be assigned before any of those bindings is created.
     */
    public InstanceProvider<RoomDatabase> roomDatabaseProvider;

    /**
     * Read only by the Settings binding. Nothing else in this component takes SharedPreferences
     * directly.
     */
    public InstanceProvider<SharedPreferences> sharedPreferencesProvider;

    /**
     * Storage provider that, like SharedPreferences, is passed only to the Settings binding.
     */
    public InstanceProvider<Storage> preferenceStoreProvider;

    /**
     * Settings provider shared by seven bindings: the authentication helper, the interceptors, the
     * authentication repository, FlagRepository, and the payment, shipment and config
     * repositories.
     */
    public InstanceProvider<Settings> settingsProvider;

    /**
     * Helper built from Settings and the database. It is passed both to the interceptor list and
     * to the authentication repository.
     */
    public InstanceProvider<AuthenticationHelper> authenticationHelperProvider;

    /**
     * Log collector passed only to the interceptor list.
     */
    public InstanceProvider<NetworkLogCollector> networkLogCollectorProvider;

    /**
     * Converter factory given to the interceptor list and to each of the seven Retrofit bindings.
     */
    public InstanceProvider<GsonConverterFactory> gsonConverterFactoryProvider;

    /**
     * Call-adapter factory given to the interceptor list and to each of the seven Retrofit
     * bindings, alongside the Gson converter factory.
     */
    public InstanceProvider<RxJava2CallAdapterFactory> callAdapterFactoryProvider;

    /**
     * Interceptor list built from Settings, the authentication helper, the log collector, the
     * converter factory and the call-adapter factory. Only the HTTP client binding reads it.
     */
    public InstanceProvider<ArrayList<RequestInterceptor>> interceptorsProvider;

    /**
     * Client provider shared by all seven Retrofit bindings, which are otherwise built from the
     * same converter and call-adapter providers.
     */
    public InstanceProvider<HttpConnectionClient> httpClientProvider;

    /**
     * First Retrofit provider. It backs the first authentication API, the first payment API and
     * the first shipment API.
     */
    public InstanceProvider<Retrofit> retrofitProvider;

    /**
     * First of the five authentication APIs. The repository receives all five in first-to-fifth
     * order.
     */
    public InstanceProvider<AuthenticationApi> authenticationApiProvider;

    /**
     * Second Retrofit provider. It backs the second authentication API, the second payment API and
     * the third shipment API.
     */
    public InstanceProvider<Retrofit> secondRetrofitProvider;

    public InstanceProvider<AuthenticationApi> secondAuthenticationApiProvider;

    /**
     * Third Retrofit provider. It backs the third authentication API, the third payment API and
     * the fourth shipment API.
     */
    public InstanceProvider<Retrofit> thirdRetrofitProvider;

    public InstanceProvider<AuthenticationApi> thirdAuthenticationApiProvider;

    /**
     * Fourth Retrofit provider. It backs the fourth authentication API and the seventh shipment
     * API; no payment API uses it.
     */
    public InstanceProvider<Retrofit> fourthRetrofitProvider;

    public InstanceProvider<AuthenticationApi> fourthAuthenticationApiProvider;

    /**
     * Fifth Retrofit provider. It backs the fifth authentication API, the fourth payment API and
     * the second shipment API.
     */
    public InstanceProvider<Retrofit> fifthRetrofitProvider;

    public InstanceProvider<AuthenticationApi> fifthAuthenticationApiProvider;

    /**
     * Authentication repository. It is read on each call to createAuthenticationUseCase, which
     * hands it to a new AuthenticationUseCase.
     */
    public InstanceProvider<AuthenticationRepository> authenticationRepositoryProvider;

    /**
     * Holds the FlagRepository that PreferenceProvider builds from Settings. It is read by both
     * createGetFlagT and createPreferenceFlagUseCase, and each pairs it with its own new boolean
     * sink.
     */
    public InstanceProvider<FlagRepository> provideApiProvider;

    /**
     * First of four payment APIs. The four are built from the first, second, third and fifth
     * Retrofit respectively and reach the payment repository in that order.
     */
    public InstanceProvider<PaymentApi> paymentApiProvider;

    public InstanceProvider<PaymentApi> secondPaymentApiProvider;

    public InstanceProvider<PaymentApi> thirdPaymentApiProvider;

    public InstanceProvider<PaymentApi> fourthPaymentApiProvider;

    /**
     * Tariff mapper, stored without a SingletonProvider wrapper like every mapper binding here.
     * The payment detail, payment history and shipment tracking mappers each take it as an input.
     */
    public InstanceProvider<TariffMapper> tariffMapperProvider;

    /**
     * Shop mapper built from a currency mapper factory. Only the payment detail mapper takes it.
     */
    public InstanceProvider<PaymentShopMapper> paymentShopMapperProvider;

    public InstanceProvider<PaymentDetailMapper> paymentDetailMapperProvider;

    public InstanceProvider<PaymentHistoryMapper> paymentHistoryMapperProvider;

    public InstanceProvider<PaymentMethodMapper> paymentMethodMapperProvider;

    /**
     * Charge mapper. It is assigned inside a cast expression in initCoreBindings, so the field and
     * a local variable both refer to the same factory.
     */
    public InstanceProvider<PaymentChargeMapper> paymentChargeMapperProvider;

    /**
     * Central payment mapper. It is the single input of both the payment shipment mapper and the
     * payment data mapper, and is also passed straight to the repository.
     */
    public InstanceProvider<PaymentMapper> paymentMapperProvider;

    public InstanceProvider<PaymentShipmentMapper> paymentShipmentMapperProvider;

    public InstanceProvider<PaymentDataMapper> paymentDataMapperProvider;

    /**
     * Reference package mapper. It is passed to the payment repository and, in
     * initFeatureBindings, to the same-day pickup fee mapper, so it must be set during the core
     * phase.
     */
    public InstanceProvider<PaymentReferencePackageMapper> paymentReferencePackageMapperProvider;

    /**
     * Payment repository. It is read on each call to createPaymentUseCase.
     */
    public InstanceProvider<PaymentRepository> paymentRepositoryProvider;

    /**
     * First of seven shipment APIs. The first through seventh are built from the first, fifth,
     * second, third, sixth, seventh and fourth Retrofit respectively.
     */
    public InstanceProvider<ShipmentApi> shipmentApiProvider;

    public InstanceProvider<ShipmentApi> secondShipmentApiProvider;

    public InstanceProvider<ShipmentApi> thirdShipmentApiProvider;

    public InstanceProvider<ShipmentApi> fourthShipmentApiProvider;

    /**
     * Sixth Retrofit provider. It is declared among the shipment fields because its only consumer
     * is the fifth shipment API.
     */
    public InstanceProvider<Retrofit> sixthRetrofitProvider;

    public InstanceProvider<ShipmentApi> fifthShipmentApiProvider;

    /**
     * Seventh Retrofit provider. Its only consumer is the sixth shipment API.
     */
    public InstanceProvider<Retrofit> seventhRetrofitProvider;

    public InstanceProvider<ShipmentApi> sixthShipmentApiProvider;

    public InstanceProvider<ShipmentApi> seventhShipmentApiProvider;

    /**
     * Main shipment DAO. It is the first DAO argument of the shipment repository; the other five
     * DAOs appear later in that argument list.
     */
    public InstanceProvider<ShipmentDao> shipmentDaoProvider;

    /**
     * Status mapper that seven other mappers take as an input: shipment detail, tracking, list,
     * the IxnoTo mapper, shipment item, package-to-me and shipment pickup.
     */
    public InstanceProvider<ShipmentStatusMapper> shipmentStatusMapperProvider;

    /**
     * Address mapper built over a location mapper factory. The shipment detail, shipment list and
     * IxnoTo mappers each take it.
     */
    public InstanceProvider<AddressMapper> addressMapperProvider;

    public InstanceProvider<ShipmentDetailMapper> shipmentDetailMapperProvider;

    public InstanceProvider<ShipmentTrackingMapper> shipmentTrackingMapperProvider;

    public InstanceProvider<CreateNewShipmentMapper> createNewShipmentMapperProvider;

    /**
     * List mapper used by the package mapper and passed directly to the shipment repository.
     */
    public InstanceProvider<ShipmentListMapper> shipmentListMapperProvider;

    public InstanceProvider<IxnoToMapper> ixnoToMapperProvider;

    public InstanceProvider<DropShipperHistoryMapper> dropShipperHistoryMapperProvider;

    public InstanceProvider<ShipmentCategoryMapper> shipmentCategoryMapperProvider;

    public InstanceProvider<ShipmentItemMapper> shipmentItemMapperProvider;

    public InstanceProvider<ClaimDetailShipmentMapper> claimDetailShipmentMapperProvider;

    /**
     * Claim detail mapper built from the claim detail shipment mapper. The claim list mapper takes
     * it, and so does the shipment repository.
     */
    public InstanceProvider<ClaimDetailMapper> claimDetailMapperProvider;

    public InstanceProvider<ClaimListMapper> claimListMapperProvider;

    public InstanceProvider<MembershipDataMapper> membershipDataMapperProvider;

    public InstanceProvider<ListPostResultMapper> listPostResultMapperProvider;

    public InstanceProvider<QuataVoMapper> quataVoMapperProvider;

    public InstanceProvider<PackageToMeMapper> packageToMeMapperProvider;

    /**
     * FAQ sub-category mapper. The FAQ category mapper takes it; the repository receives only the
     * category mapper.
     */
    public InstanceProvider<FaqSubCategoryMapper> faqSubCategoryMapperProvider;

    public InstanceProvider<FaqCategoryMapper> faqCategoryMapperProvider;

    public InstanceProvider<RulesAndMissionRewardBoardMapper> rulesAndMissionRewardBoardMapperProvider;

    public InstanceProvider<CurrentRankCalreZaMapper> currentRankCalreZaMapperProvider;

    public InstanceProvider<PreviousRankCalreZaMapper> previousRankCalreZaMapperProvider;

    public InstanceProvider<ShowedSnackbarShipmentIdDao> showedSnackbarShipmentIdDaoProvider;

    public InstanceProvider<RedeemVoucherMapper> redeemVoucherMapperProvider;

    public InstanceProvider<PaginatedReceiverDataMapper> paginatedReceiverDataMapperProvider;

    /**
     * Holds the ShipmentHistoryDao provider under the name talvoTixDaoProvider. It is built from
     * the database like the other DAOs.
     */
    public InstanceProvider<ShipmentHistoryDao> talvoTixDaoProvider;

    public InstanceProvider<PackageDataPageMapper> packageDataPageMapperProvider;

    public InstanceProvider<ShipmentDraftDao> shipmentDraftDaoProvider;

    public InstanceProvider<LastShipmentMapper> lastShipmentMapperProvider;

    public InstanceProvider<ReorderDetailMapper> reorderDetailMapperProvider;

    public InstanceProvider<PackageMapper> packageMapperProvider;

    public InstanceProvider<PackageToMePageMapper> packageToMePageMapperProvider;

    public InstanceProvider<RecentAddressDao> recentAddressDaoProvider;

    public InstanceProvider<PhoneCodeMapper> phoneCodeMapperProvider;

    public InstanceProvider<SearchHistoryDao> searchHistoryDaoProvider;

    public InstanceProvider<ConsigneeFormDetailShipmentMapper> consigneeFormDetailShipmentMapperProvider;

    public InstanceProvider<EditShipmentDetailMapper> editShipmentDetailMapperProvider;

    /**
     * Consignee field mapper, used only to build the consignee form mapper.
     */
    public InstanceProvider<ConsigneeFieldMapper> consigneeFieldMapperProvider;

    public InstanceProvider<ConsigneeFormMapper> consigneeFormMapperProvider;

    public InstanceProvider<CancelledShipmentMapper> cancelledShipmentMapperProvider;

    /**
     * Cancelled shipment item mapper, used only to build the cancelled shipment page mapper.
     */
    public InstanceProvider<CancelledShipmentItemMapper> cancelledShipmentItemMapperProvider;

    public InstanceProvider<CancelledShipmentPageMapper> cancelledShipmentPageMapperProvider;

    public InstanceProvider<FeedbackMapper> feedbackMapperProvider;

    public InstanceProvider<ShipmentPickupMapper> shipmentPickupMapperProvider;

    public InstanceProvider<DynamicPickupScheduleMapper> dynamicPickupScheduleMapperProvider;

    public InstanceProvider<ShipmentDashboardMapper> shipmentDashboardMapperProvider;

    public InstanceProvider<MonthlyReportMapper> monthlyReportMapperProvider;

    public InstanceProvider<PerformanceDashboardMapper> performanceDashboardMapperProvider;

    public InstanceProvider<TopRecipientRankMapper> topRecipientRankMapperProvider;

    public InstanceProvider<ReferralInviteesRankMapper> referralInviteesRankMapperProvider;

    public InstanceProvider<ReferralBonusDetailInviterMapper> referralBonusDetailInviterMapperProvider;

    public InstanceProvider<CreateSameDayShipmentMapper> createSameDayShipmentMapperProvider;

    /**
     * Assigned in initFeatureBindings rather than the core phase. It needs the payment reference
     * package mapper from the core phase.
     */
    public InstanceProvider<SameDayPickupFeeMapper> sameDayPickupFeeMapperProvider;

    public InstanceProvider<PickupPosMapper> pickupPosMapperProvider;

    public InstanceProvider<NearestAgentMapper> nearestAgentMapperProvider;

    /**
     * Shipment repository. It is read on each call to createShipmentUseCase and is the largest
     * binding in this component.
     */
    public InstanceProvider<ShipmentRepository> shipmentRepositoryProvider;

    /**
     * Remote config source built from the config module alone. It is the first argument after the
     * module in the config repository binding.
     */
    public InstanceProvider<RemoteConfigSource> remoteConfigSourceProvider;

    public InstanceProvider<FlatRateProductTypeMapper> flatRateProductTypeMapperProvider;

    public InstanceProvider<FlatRateMessageDetailMapper> flatRateMessageDetailMapperProvider;

    public InstanceProvider<FlatRateMessageMapper> flatRateMessageMapperProvider;

    public InstanceProvider<JumboPackConfigMapper> jumboPackConfigMapperProvider;

    public InstanceProvider<WeightBaseProductRecommendationMapper> weightBaseProductRecommendationMapperProvider;

    public InstanceProvider<LinkFormCashbackConfigMapper> linkFormCashbackConfigMapperProvider;

    public InstanceProvider<ShipmentNeedToKnowConverter> shipmentNeedToKnowConverterProvider;

    public InstanceProvider<SubscriptionPosInfoMapper> subscriptionPosInfoMapperProvider;

    public InstanceProvider<SameDayConfigMapper> sameDayConfigMapperProvider;

    public InstanceProvider<BenefitSectionGuestShipmentConfigMapper> benefitSectionGuestShipmentConfigMapperProvider;

    public InstanceProvider<SubscriptionConfigMapper> subscriptionConfigMapperProvider;

    /**
     * Config repository. createAnalytics reads it on every injection to build DefaultAnalytics.
     */
    public InstanceProvider<ConfigRepository> configRepositoryProvider;

    /**
     * Splits construction into two phases that share the provider fields. Feature bindings read
     * fields that only the core phase assigns.
     */
    public ConsumerAppComponentImpl(PreferenceProvider preferenceProvider,
        PreferenceModule preferenceModule, StorageModule storageModule,
        AuthenticationModule authenticationModule, NetworkModule networkModule, GsonProvider gsonModule,
        DatabaseModule databaseModule, ShipmentModule shipmentModule,
        PaymentModule paymentModule, ConfigRepositoryFactory configModule) {

      // Must run first. It assigns Settings, the seven Retrofit providers, all APIs and DAOs, and
      // the mapper providers that initFeatureBindings passes on.
      initCoreBindings(preferenceProvider, preferenceModule, storageModule, authenticationModule, networkModule, gsonModule, databaseModule, shipmentModule, paymentModule, configModule);
      // Runs second. It reads, for example, paymentReferencePackageMapperProvider and the seven
      // shipment API providers, which would still be null if this call came first.
      initFeatureBindings(preferenceProvider, preferenceModule, storageModule, authenticationModule, networkModule, gsonModule, databaseModule, shipmentModule, paymentModule, configModule);
    }

    /**
     * Builds the shared infrastructure, the authentication and payment graphs, the shipment APIs
     * and DAOs, and most shipment mappers. Each step reads fields assigned by earlier steps, so
     * the order of assignments is a precondition of the whole method.
     */
    @SuppressWarnings("unchecked")
    public final void initCoreBindings(PreferenceProvider preferenceProvider,
        PreferenceModule preferenceModule, StorageModule storageModule,
        AuthenticationModule authenticationModule, NetworkModule networkModule, GsonProvider gsonModule,
        DatabaseModule databaseModule, ShipmentModule shipmentModule,
        PaymentModule paymentModule, ConfigRepositoryFactory configModule) {

      // These four bindings take only their module. Every later binding reads one or more of these
      // fields.
      this.gsonProvider = SingletonProvider.of(GsonProvider_ProvideGsonFactory.create(gsonModule));
      this.roomDatabaseProvider = SingletonProvider.of(DatabaseModule_ProvideDatabaseFactory.create(databaseModule));
      this.sharedPreferencesProvider = SingletonProvider.of(PreferenceModule_ProvideSharedPreferencesFactory.create(preferenceModule));
      this.preferenceStoreProvider = SingletonProvider.of(StorageModule_ProvideStorageFactory.create(storageModule));
      // Settings reads sharedPreferencesProvider and preferenceStoreProvider at this call. If
      // either assignment moved below this line, null would be passed into the factory.
      this.settingsProvider = SingletonProvider.of(PreferenceModule_ProvideSettingsFactory.create(preferenceModule, sharedPreferencesProvider, preferenceStoreProvider));
      // The helper needs Settings and the database. It must precede the interceptors and the
      // authentication repository, which both receive it.
      this.authenticationHelperProvider = SingletonProvider.of(NetworkModule_ProvideAuthenticationHelperFactory.create(networkModule, settingsProvider, roomDatabaseProvider));
      this.networkLogCollectorProvider = SingletonProvider.of(NetworkModule_ProvideNetworkLogCollectorFactory.create(networkModule));
      this.gsonConverterFactoryProvider = SingletonProvider.of(NetworkModule_ProvideGsonConverterFactoryFactory.create(networkModule));
      this.callAdapterFactoryProvider = SingletonProvider.of(NetworkModule_ProvideCallAdapterFactoryFactory.create(networkModule));
      // The interceptor list gathers five earlier providers: Settings, the helper, the log
      // collector, the converter factory and the call-adapter factory. All of them are assigned in
      // the steps just above.
      this.interceptorsProvider = SingletonProvider.of(NetworkModule_ProvideInterceptorsFactory.create(networkModule, settingsProvider, authenticationHelperProvider, networkLogCollectorProvider, gsonConverterFactoryProvider, callAdapterFactoryProvider));
      // The client reads only the interceptor provider. Every Retrofit binding below then reads
      // this client field.
      this.httpClientProvider = SingletonProvider.of(NetworkModule_ProvideHttpClientFactory.create(networkModule, interceptorsProvider));
      // Each Retrofit binding takes the same three shared inputs: client, converter and call
      // adapter. The first five are interleaved with the authentication API that uses each of
      // them.
      this.retrofitProvider = SingletonProvider.of(NetworkModule_ProvideRetrofitFactory.create(networkModule, httpClientProvider, gsonConverterFactoryProvider, callAdapterFactoryProvider));
      this.authenticationApiProvider = SingletonProvider.of(AuthenticationModule_ProvideApiFactory.create(authenticationModule, retrofitProvider));
      this.secondRetrofitProvider = SingletonProvider.of(NetworkModule_ProvideSecondRetrofitFactory.create(networkModule, httpClientProvider, gsonConverterFactoryProvider, callAdapterFactoryProvider));
      this.secondAuthenticationApiProvider = SingletonProvider.of(AuthenticationModule_ProvideSecondApiFactory.create(authenticationModule, secondRetrofitProvider));
      this.thirdRetrofitProvider = SingletonProvider.of(NetworkModule_ProvideThirdRetrofitFactory.create(networkModule, httpClientProvider, gsonConverterFactoryProvider, callAdapterFactoryProvider));
      this.thirdAuthenticationApiProvider = SingletonProvider.of(AuthenticationModule_ProvideThirdApiFactory.create(authenticationModule, thirdRetrofitProvider));
      this.fourthRetrofitProvider = SingletonProvider.of(NetworkModule_ProvideFourthRetrofitFactory.create(networkModule, httpClientProvider, gsonConverterFactoryProvider, callAdapterFactoryProvider));
      this.fourthAuthenticationApiProvider = SingletonProvider.of(AuthenticationModule_ProvideFourthApiFactory.create(authenticationModule, fourthRetrofitProvider));
      this.fifthRetrofitProvider = SingletonProvider.of(NetworkModule_ProvideFifthRetrofitFactory.create(networkModule, httpClientProvider, gsonConverterFactoryProvider, callAdapterFactoryProvider));
      this.fifthAuthenticationApiProvider = SingletonProvider.of(AuthenticationModule_ProvideFifthApiFactory.create(authenticationModule, fifthRetrofitProvider));
      // The five authentication APIs go in first-to-fifth order, followed by Settings, the user,
      // token and OTP mappers, the helper and the profile data mapper. Those four mapper factories
      // are created inline and appear nowhere else here.
      this.authenticationRepositoryProvider = SingletonProvider.of(AuthenticationModule_ProvideRepositoryFactory.create(authenticationModule, roomDatabaseProvider, authenticationApiProvider, secondAuthenticationApiProvider, thirdAuthenticationApiProvider, fourthAuthenticationApiProvider, fifthAuthenticationApiProvider, settingsProvider, UserMapper_Factory.create(), TokenMapper_Factory.create(), OtpMapper_Factory.create(), authenticationHelperProvider, ProfileDataMapper_Factory.create()));
      // FlagRepository depends only on Settings. Both flag helpers created at injection time read
      // this field.
      this.provideApiProvider = SingletonProvider.of(PreferenceProvider_ProvideRepositoryFactory.create(preferenceProvider, settingsProvider));
      this.paymentApiProvider = SingletonProvider.of(PaymentModule_ProvideApiFactory.create(paymentModule, retrofitProvider));
      this.secondPaymentApiProvider = SingletonProvider.of(PaymentModule_ProvideSecondApiFactory.create(paymentModule, secondRetrofitProvider));
      this.thirdPaymentApiProvider = SingletonProvider.of(PaymentModule_ProvideThirdApiFactory.create(paymentModule, thirdRetrofitProvider));
      // The fourth payment API is built from the fifth Retrofit provider, the same instance behind
      // the fifth authentication API and the second shipment API.
      this.fourthPaymentApiProvider = SingletonProvider.of(PaymentModule_ProvideFourthApiFactory.create(paymentModule, fifthRetrofitProvider));
      // From here on, the mapper bindings are stored without SingletonProvider wrapping. Leaf
      // mapper factories such as TariffDetailMapper_Factory are created inline at each use.
      this.tariffMapperProvider = TariffMapper_Factory.create(TariffDetailMapper_Factory.create());
      this.paymentShopMapperProvider = PaymentShopMapper_Factory.create(CurrencyMapper_Factory.create());
      // Currency and date-time mapper factories are created fresh at each use site instead of
      // being kept in fields. The tariff and shop mappers must already be assigned.
      this.paymentDetailMapperProvider = PaymentDetailMapper_Factory.create(CurrencyMapper_Factory.create(), tariffMapperProvider, DateTimeMapper_Factory.create(), paymentShopMapperProvider);
      // The history mapper needs the detail mapper just built plus the tariff mapper. This is why
      // the detail mapper comes first.
      this.paymentHistoryMapperProvider = PaymentHistoryMapper_Factory.create(paymentDetailMapperProvider, tariffMapperProvider);
      this.paymentMethodMapperProvider = PaymentMethodMapper_Factory.create(BankAccountMapper_Factory.create(), PaymentBankMapper_Factory.create());
      // The parenthesised assignment stores the new factory in paymentChargeMapperProvider, and
      // the cast gives that same object to a local typed as PaymentChargeMapper_Factory. The
      // payment mapper below takes that local.
      PaymentChargeMapper_Factory paymentChargeMapperFactory = (PaymentChargeMapper_Factory) (this.paymentChargeMapperProvider = PaymentChargeMapper_Factory.create(PaymentChargeItemMapper_Factory.create()));
      // The payment mapper combines the history, method and charge mappers with voucher and
      // discount factories. It therefore depends on every payment mapper assigned above it.
      this.paymentMapperProvider = PaymentMapper_Factory.create(paymentHistoryMapperProvider, paymentMethodMapperProvider, paymentChargeMapperFactory, PaymentVoucherMapper_Factory.create(), PaymentDiscountMapper_Factory.create());
      this.paymentShipmentMapperProvider = PaymentShipmentMapper_Factory.create(paymentMapperProvider);
      this.paymentDataMapperProvider = PaymentDataMapper_Factory.create(paymentMapperProvider);
      // Same store-and-cast pattern as the charge mapper. The field keeps the provider, and the
      // typed local is what the payment repository receives.
      PaymentReferencePackageMapper_Factory paymentReferencePackageMapperFactory = (PaymentReferencePackageMapper_Factory) (this.paymentReferencePackageMapperProvider = PaymentReferencePackageMapper_Factory.create(PaymentBankMapper_Factory.create()));
      // The repository arguments are positional: four APIs, Settings, the shipment, data,
      // reference package and payment mappers, then instruction, transaction, status and summary
      // factories created inline.
      this.paymentRepositoryProvider = SingletonProvider.of(PaymentModule_ProvideRepositoryFactory.create(paymentModule, paymentApiProvider, secondPaymentApiProvider, thirdPaymentApiProvider, fourthPaymentApiProvider, settingsProvider, paymentShipmentMapperProvider, paymentDataMapperProvider, paymentReferencePackageMapperFactory, paymentMapperProvider, PaymentInstructionMapper_Factory.create(), PaymentTransactionMapper_Factory.create(), PaymentStatusMapper_Factory.create(), PaymentSummaryMapper_Factory.create()));
      this.shipmentApiProvider = SingletonProvider.of(ShipmentModule_ProvideApiFactory.create(shipmentModule, retrofitProvider));
      // The second shipment API comes from the fifth Retrofit provider. The third and fourth come
      // from the second and third, so shipment ordinals do not follow Retrofit ordinals.
      this.secondShipmentApiProvider = SingletonProvider.of(ShipmentModule_ProvideSecondApiFactory.create(shipmentModule, fifthRetrofitProvider));
      this.thirdShipmentApiProvider = SingletonProvider.of(ShipmentModule_ProvideThirdApiFactory.create(shipmentModule, secondRetrofitProvider));
      this.fourthShipmentApiProvider = SingletonProvider.of(ShipmentModule_ProvideFourthApiFactory.create(shipmentModule, thirdRetrofitProvider));
      // The sixth Retrofit is created just before the fifth shipment API that reads it. It has to
      // precede that API's binding.
      this.sixthRetrofitProvider = SingletonProvider.of(NetworkModule_ProvideSixthRetrofitFactory.create(networkModule, httpClientProvider, gsonConverterFactoryProvider, callAdapterFactoryProvider));
      this.fifthShipmentApiProvider = SingletonProvider.of(ShipmentModule_ProvideFifthApiFactory.create(shipmentModule, sixthRetrofitProvider));
      // The seventh Retrofit is likewise created just before its only consumer, the sixth shipment
      // API.
      this.seventhRetrofitProvider = SingletonProvider.of(NetworkModule_ProvideSeventhRetrofitFactory.create(networkModule, httpClientProvider, gsonConverterFactoryProvider, callAdapterFactoryProvider));
      this.sixthShipmentApiProvider = SingletonProvider.of(ShipmentModule_ProvideSixthApiFactory.create(shipmentModule, seventhRetrofitProvider));
      // The seventh shipment API reuses the fourth Retrofit provider, which is otherwise used only
      // by the fourth authentication API.
      this.seventhShipmentApiProvider = SingletonProvider.of(ShipmentModule_ProvideSeventhApiFactory.create(shipmentModule, fourthRetrofitProvider));
      // First of six DAO bindings, each built from the shipment module and the database provider
      // and each wrapped in SingletonProvider.of.
      this.shipmentDaoProvider = SingletonProvider.of(ShipmentModule_ProvideShipmentDaoFactory.create(shipmentModule, roomDatabaseProvider));
      // The status mapper comes first among the shipment mappers because seven of the mappers
      // below take it as an input.
      this.shipmentStatusMapperProvider = ShipmentStatusMapper_Factory.create(ShipmentStatusItemMapper_Factory.create());
      this.addressMapperProvider = AddressMapper_Factory.create(LocationMapper_Factory.create());
      // The detail mapper needs the status and address mappers already assigned. The date-time,
      // currency and package mapper factories are created inline.
      this.shipmentDetailMapperProvider = ShipmentDetailMapper_Factory.create(shipmentStatusMapperProvider, DateTimeMapper_Factory.create(), CurrencyMapper_Factory.create(), ShipmentPackageMapper_Factory.create(), addressMapperProvider);
      this.shipmentTrackingMapperProvider = ShipmentTrackingMapper_Factory.create(shipmentStatusMapperProvider, tariffMapperProvider, DateTimeMapper_Factory.create(), CurrencyMapper_Factory.create(), TrackingHistoryMapper_Factory.create(), ProofOfDeliveryMapper_Factory.create());
      this.createNewShipmentMapperProvider = CreateNewShipmentMapper_Factory.create(ShipmentDraftMapper_Factory.create());
      this.shipmentListMapperProvider = ShipmentListMapper_Factory.create(shipmentStatusMapperProvider, CurrencyMapper_Factory.create(), DateTimeMapper_Factory.create(), ShipmentCityMapper_Factory.create(), addressMapperProvider);
      // The IxnoTo mapper takes ten inputs. Only the status and address mappers come from fields;
      // the other eight factories are created at this call.
      this.ixnoToMapperProvider = IxnoToMapper_Factory.create(shipmentStatusMapperProvider, CurrencyMapper_Factory.create(), IxnoToItemMapper_Factory.create(), DateTimeMapper_Factory.create(), ProductTypeMapper_Factory.create(), InsuranceMapper_Factory.create(), CodMapper_Factory.create(), ShipmentWeightMapper_Factory.create(), ShipmentRouteMapper_Factory.create(), addressMapperProvider);
      this.dropShipperHistoryMapperProvider = DropShipperHistoryMapper_Factory.create(DropShipperMapper_Factory.create());
      this.shipmentCategoryMapperProvider = ShipmentCategoryMapper_Factory.create(CategoryItemMapper_Factory.create(), PaginationMapper_Factory.create());
      this.shipmentItemMapperProvider = ShipmentItemMapper_Factory.create(shipmentStatusMapperProvider, DateTimeMapper_Factory.create(), ShipmentPackageMapper_Factory.create());
      // This starts the claim chain: the detail shipment mapper feeds the detail mapper, which
      // feeds the list mapper. The three lines must keep this order.
      this.claimDetailShipmentMapperProvider = ClaimDetailShipmentMapper_Factory.create(ClaimStatusMapper_Factory.create(), ClaimDocumentMapper_Factory.create(), ClaimReasonMapper_Factory.create(), ClaimTimelineMapper_Factory.create());
      this.claimDetailMapperProvider = ClaimDetailMapper_Factory.create(claimDetailShipmentMapperProvider, ClaimAmountMapper_Factory.create(), ClaimBankMapper_Factory.create());
      this.claimListMapperProvider = ClaimListMapper_Factory.create(PaginationMapper_Factory.create(), claimDetailMapperProvider);
      this.membershipDataMapperProvider = MembershipDataMapper_Factory.create(MembershipLevelMapper_Factory.create());
      this.listPostResultMapperProvider = ListPostResultMapper_Factory.create(PostItemMapper_Factory.create());
      this.quataVoMapperProvider = QuataVoMapper_Factory.create(PosLocationMapper_Factory.create(), PosScheduleMapper_Factory.create());
      this.packageToMeMapperProvider = PackageToMeMapper_Factory.create(ProductTypeMapper_Factory.create(), ShipmentCityMapper_Factory.create(), shipmentStatusMapperProvider);
      // The FAQ sub-category mapper is built before the category mapper, which takes both it and a
      // separate FAQ item mapper factory.
      this.faqSubCategoryMapperProvider = FaqSubCategoryMapper_Factory.create(FaqItemMapper_Factory.create());
      this.faqCategoryMapperProvider = FaqCategoryMapper_Factory.create(FaqItemMapper_Factory.create(), faqSubCategoryMapperProvider);
      this.rulesAndMissionRewardBoardMapperProvider = RulesAndMissionRewardBoardMapper_Factory.create(MissionMapper_Factory.create());
      // Both rank mappers use RankRewardMapper_Factory, through separate create calls, and only
      // the current-rank mapper also takes a sender rank mapper.
      this.currentRankCalreZaMapperProvider = CurrentRankCalreZaMapper_Factory.create(SenderRankMapper_Factory.create(), RankRewardMapper_Factory.create());
      this.previousRankCalreZaMapperProvider = PreviousRankCalreZaMapper_Factory.create(RankRewardMapper_Factory.create());
      this.showedSnackbarShipmentIdDaoProvider = SingletonProvider.of(ShipmentModule_ProvideShowedSnackbarShipmentIdDaoFactory.create(shipmentModule, roomDatabaseProvider));
      this.redeemVoucherMapperProvider = RedeemVoucherMapper_Factory.create(VoucherMapper_Factory.create());
      this.paginatedReceiverDataMapperProvider = PaginatedReceiverDataMapper_Factory.create(PaginationMapper_Factory.create(), ReceiverMapper_Factory.create());
      // ShipmentHistoryDao is stored in talvoTixDaoProvider. The shipment repository receives it
      // under that field name.
      this.talvoTixDaoProvider = SingletonProvider.of(ShipmentModule_ProvideShipmentHistoryDaoFactory.create(shipmentModule, roomDatabaseProvider));
      this.packageDataPageMapperProvider = PackageDataPageMapper_Factory.create(PaginationMapper_Factory.create(), PackageDataMapper_Factory.create());
      this.shipmentDraftDaoProvider = SingletonProvider.of(ShipmentModule_ProvideShipmentDraftDaoFactory.create(shipmentModule, roomDatabaseProvider));
      this.lastShipmentMapperProvider = LastShipmentMapper_Factory.create(LastShipmentItemMapper_Factory.create());
      this.reorderDetailMapperProvider = ReorderDetailMapper_Factory.create(ReorderSenderMapper_Factory.create(), ReorderRecipientMapper_Factory.create(), ReorderPackageMapper_Factory.create());
      // The package mapper wraps the shipment list mapper, so that list mapper must already be
      // assigned. The package-to-me page mapper likewise wraps packageToMeMapperProvider.
      this.packageMapperProvider = PackageMapper_Factory.create(PaginationMapper_Factory.create(), shipmentListMapperProvider);
      this.packageToMePageMapperProvider = PackageToMePageMapper_Factory.create(PaginationMapper_Factory.create(), packageToMeMapperProvider);
      this.recentAddressDaoProvider = SingletonProvider.of(ShipmentModule_ProvideRecentAddressDaoFactory.create(shipmentModule, roomDatabaseProvider));
      this.phoneCodeMapperProvider = PhoneCodeMapper_Factory.create(CountryMapper_Factory.create());
      this.searchHistoryDaoProvider = SingletonProvider.of(ShipmentModule_ProvideSearchHistoryDaoFactory.create(shipmentModule, roomDatabaseProvider));
      this.consigneeFormDetailShipmentMapperProvider = ConsigneeFormDetailShipmentMapper_Factory.create(ConsigneeMapper_Factory.create());
      this.editShipmentDetailMapperProvider = EditShipmentDetailMapper_Factory.create(EditSenderMapper_Factory.create(), EditRecipientMapper_Factory.create(), EditPackageMapper_Factory.create());
      this.consigneeFieldMapperProvider = ConsigneeFieldMapper_Factory.create(FormFieldMapper_Factory.create());
      // The consignee form mapper combines pagination with the field mapper assigned on the step
      // before.
      this.consigneeFormMapperProvider = ConsigneeFormMapper_Factory.create(PaginationMapper_Factory.create(), consigneeFieldMapperProvider);
      // This starts the cancelled-shipment chain: reason mapper into shipment mapper, into item
      // mapper, into page mapper. The shipment repository receives only the page mapper.
      this.cancelledShipmentMapperProvider = CancelledShipmentMapper_Factory.create(CancellationReasonMapper_Factory.create());
      this.cancelledShipmentItemMapperProvider = CancelledShipmentItemMapper_Factory.create(CancelledShipmentDetailMapper_Factory.create(), cancelledShipmentMapperProvider);
      this.cancelledShipmentPageMapperProvider = CancelledShipmentPageMapper_Factory.create(PaginationMapper_Factory.create(), cancelledShipmentItemMapperProvider);
      this.feedbackMapperProvider = FeedbackMapper_Factory.create(FeedbackItemMapper_Factory.create());
      this.shipmentPickupMapperProvider = ShipmentPickupMapper_Factory.create(PickupScheduleMapper_Factory.create(), shipmentStatusMapperProvider);
      this.dynamicPickupScheduleMapperProvider = DynamicPickupScheduleMapper_Factory.create(PickupSlotMapper_Factory.create());
      // The dashboard mapper is built from four leaf factories: summary, chart, period and
      // product. None of them is shared through a field.
      this.shipmentDashboardMapperProvider = ShipmentDashboardMapper_Factory.create(DashboardSummaryMapper_Factory.create(), DashboardChartMapper_Factory.create(), DashboardPeriodMapper_Factory.create(), DashboardProductMapper_Factory.create());
      this.monthlyReportMapperProvider = MonthlyReportMapper_Factory.create(ReportPeriodMapper_Factory.create(), ReportItemMapper_Factory.create());
      // The performance dashboard mapper reuses ReportPeriodMapper_Factory through its own create
      // call, the same factory type the monthly report mapper takes.
      this.performanceDashboardMapperProvider = PerformanceDashboardMapper_Factory.create(ReportPeriodMapper_Factory.create());
      this.topRecipientRankMapperProvider = TopRecipientRankMapper_Factory.create(PaginationMapper_Factory.create());
      this.referralInviteesRankMapperProvider = ReferralInviteesRankMapper_Factory.create(PaginationMapper_Factory.create());
      this.referralBonusDetailInviterMapperProvider = ReferralBonusDetailInviterMapper_Factory.create(ReferralBonusMapper_Factory.create());
      this.createSameDayShipmentMapperProvider = CreateSameDayShipmentMapper_Factory.create(SameDayProductMapper_Factory.create());
    }

    /**
     * Builds the bindings that depend on fields from initCoreBindings, finishing with the shipment
     * repository and the config repository. Of its parameters, only shipmentModule and
     * configModule are read here.
     */
    @SuppressWarnings("unchecked")
    public final void initFeatureBindings(PreferenceProvider preferenceProvider,
        PreferenceModule preferenceModule, StorageModule storageModule,
        AuthenticationModule authenticationModule, NetworkModule networkModule, GsonProvider gsonModule,
        DatabaseModule databaseModule, ShipmentModule shipmentModule,
        PaymentModule paymentModule, ConfigRepositoryFactory configModule) {

      // Reads paymentReferencePackageMapperProvider, which the core phase assigns. If this method
      // ran first, the factory would receive null.
      this.sameDayPickupFeeMapperProvider = SameDayPickupFeeMapper_Factory.create(PickupFeeMapper_Factory.create(), paymentReferencePackageMapperProvider);
      this.pickupPosMapperProvider = PickupPosMapper_Factory.create(PosMapper_Factory.create());
      this.nearestAgentMapperProvider = NearestAgentMapper_Factory.create(ShipmentCityMapper_Factory.create());
      // Every argument is matched only by position. The module comes first, then the seven
      // shipment APIs in first-to-seventh order, the main DAO, and then mappers interleaved with
      // the other five DAOs and Settings. Inserting or reordering a parameter means changing this
      // list at exactly the matching position.
      this.shipmentRepositoryProvider = SingletonProvider.of(ShipmentModule_ProvideRepositoryFactory.create(shipmentModule,
          shipmentApiProvider, secondShipmentApiProvider, thirdShipmentApiProvider, fourthShipmentApiProvider,
          fifthShipmentApiProvider, sixthShipmentApiProvider, seventhShipmentApiProvider, shipmentDaoProvider,
          shipmentDetailMapperProvider, shipmentTrackingMapperProvider, createNewShipmentMapperProvider,
          ShipmentSummaryMapper_Factory.create(), shipmentListMapperProvider, ixnoToMapperProvider,
          PromoBannerMapper_Factory.create(), dropShipperHistoryMapperProvider, TrackingStatusMapper_Factory.create(),
          CourierMapper_Factory.create(), settingsProvider, shipmentCategoryMapperProvider, shipmentItemMapperProvider,
          claimDetailMapperProvider, ClaimFormMapper_Factory.create(), claimListMapperProvider,
          membershipDataMapperProvider, listPostResultMapperProvider, DistrictMapper_Factory.create(),
          CityMapper_Factory.create(), quataVoMapperProvider, packageToMeMapperProvider,
          ProductTypeMapper_Factory.create(), faqCategoryMapperProvider, FaqItemMapper_Factory.create(),
          rulesAndMissionRewardBoardMapperProvider, currentRankCalreZaMapperProvider,
          previousRankCalreZaMapperProvider, showedSnackbarShipmentIdDaoProvider,
          VoucherListMapper_Factory.create(), AddressBookMapper_Factory.create(), PickupFeeMapper_Factory.create(),
          redeemVoucherMapperProvider, paginatedReceiverDataMapperProvider, talvoTixDaoProvider,
          BankAccountMapper_Factory.create(), PackageHistoryMapper_Factory.create(), packageDataPageMapperProvider,
          shipmentDraftDaoProvider, PickupRequestMapper_Factory.create(), lastShipmentMapperProvider,
          reorderDetailMapperProvider, packageMapperProvider, packageToMePageMapperProvider, recentAddressDaoProvider,
          phoneCodeMapperProvider, searchHistoryDaoProvider, consigneeFormDetailShipmentMapperProvider,
          ReceiptMapper_Factory.create(), editShipmentDetailMapperProvider, RatingMapper_Factory.create(),
          ProfileMapper_Factory.create(), EstimationMapper_Factory.create(),
          ProductRecommendationMapper_Factory.create(), TrackingResultMapper_Factory.create(),
          consigneeFormMapperProvider, cancelledShipmentPageMapperProvider, DropPointMapper_Factory.create(),
          feedbackMapperProvider, shipmentPickupMapperProvider, dynamicPickupScheduleMapperProvider,
          VoucherDetailMapper_Factory.create(), shipmentDashboardMapperProvider, monthlyReportMapperProvider,
          TopSenderRankMapper_Factory.create(), TopRecipientMapper_Factory.create(),
          performanceDashboardMapperProvider, topRecipientRankMapperProvider, referralInviteesRankMapperProvider,
          ReferralCodeMapper_Factory.create(), DradaNexMapper_Factory.create(),
          ReferralHistoryMapper_Factory.create(), ReferralRewardMapper_Factory.create(),
          ReferralProgramMapper_Factory.create(), referralBonusDetailInviterMapperProvider,
          ReferralTermsMapper_Factory.create(), createSameDayShipmentMapperProvider,
          ShipmentLabelMapper_Factory.create(), AgentMapper_Factory.create(), sameDayPickupFeeMapperProvider,
          pickupPosMapperProvider, DropShipperDetailMapper_Factory.create(), nearestAgentMapperProvider,
          RegionMapper_Factory.create()));
      // The remote config source reads only the config module. It must exist before the config
      // repository binding at the end of this method.
      this.remoteConfigSourceProvider = SingletonProvider.of(ConfigRepositoryFactory_ProvideRemoteConfigSourceFactory.create(configModule));
      // This starts the flat-rate chain: the product type mapper feeds the message detail mapper,
      // which feeds the message mapper. Only the message mapper reaches the config repository.
      this.flatRateProductTypeMapperProvider = FlatRateProductTypeMapper_Factory.create(FlatRateProductMapper_Factory.create());
      this.flatRateMessageDetailMapperProvider = FlatRateMessageDetailMapper_Factory.create(flatRateProductTypeMapperProvider);
      this.flatRateMessageMapperProvider = FlatRateMessageMapper_Factory.create(FlatRateTitleMapper_Factory.create(), flatRateMessageDetailMapperProvider);
      this.jumboPackConfigMapperProvider = JumboPackConfigMapper_Factory.create(JumboPackNeedToKnowMapper_Factory.create());
      this.weightBaseProductRecommendationMapperProvider = WeightBaseProductRecommendationMapper_Factory.create(WeightRangeMapper_Factory.create());
      this.linkFormCashbackConfigMapperProvider = LinkFormCashbackConfigMapper_Factory.create(LinkFormCashbackTNCMapper_Factory.create());
      this.shipmentNeedToKnowConverterProvider = ShipmentNeedToKnowConverter_Factory.create(NeedToKnowItemMapper_Factory.create());
      this.subscriptionPosInfoMapperProvider = SubscriptionPosInfoMapper_Factory.create(PosInfoItemMapper_Factory.create());
      this.sameDayConfigMapperProvider = SameDayConfigMapper_Factory.create(SameDayTNCMapper_Factory.create());
      this.benefitSectionGuestShipmentConfigMapperProvider = BenefitSectionGuestShipmentConfigMapper_Factory.create(BenefitItemMapper_Factory.create());
      // The subscription config mapper takes nine sub-mapper factories, all created inline: plan,
      // benefit, banner, price, FAQ, terms, badge, period and status.
      this.subscriptionConfigMapperProvider = SubscriptionConfigMapper_Factory.create(SubscriptionPlanMapper_Factory.create(),
          SubscriptionBenefitMapper_Factory.create(), SubscriptionBannerMapper_Factory.create(),
          SubscriptionPriceMapper_Factory.create(), SubscriptionFaqMapper_Factory.create(),
          SubscriptionTncMapper_Factory.create(), SubscriptionBadgeMapper_Factory.create(),
          SubscriptionPeriodMapper_Factory.create(), SubscriptionStatusMapper_Factory.create());
      // Built last because nine of its inputs are fields assigned just above: flat-rate message,
      // jumbo pack, weight-based recommendation, link form cashback, need-to-know converter,
      // subscription position info, same-day, benefit section and subscription config. The
      // remaining mapper inputs are created inline, and all are passed by position after the
      // remote source and Settings.
      this.configRepositoryProvider = SingletonProvider.of(ConfigRepositoryFactory_ProvideRepositoryFactory.create(configModule,
          remoteConfigSourceProvider, settingsProvider, AppVersionConfigMapper_Factory.create(),
          BannerConfigMapper_Factory.create(), CodConfigMapper_Factory.create(), DropPointConfigMapper_Factory.create(),
          InsuranceConfigMapper_Factory.create(), OnboardingConfigMapper_Factory.create(),
          FeatureFlagConfigMapper_Factory.create(), flatRateMessageMapperProvider,
          ReferralConfigMapper_Factory.create(), TariffConfigMapper_Factory.create(), ClaimConfigMapper_Factory.create(),
          FaqConfigMapper_Factory.create(), DynamicPickupConfigMapper_Factory.create(), jumboPackConfigMapperProvider,
          CashbackConfigMapper_Factory.create(), MaintenanceConfigMapper_Factory.create(),
          CategoryConfigMapper_Factory.create(), MembershipConfigMapper_Factory.create(),
          MissionConfigMapper_Factory.create(), HolidayConfigMapper_Factory.create(),
          weightBaseProductRecommendationMapperProvider, linkFormCashbackConfigMapperProvider,
          LiveChatConfigMapper_Factory.create(), VoucherConfigMapper_Factory.create(),
          ForceUpdateConfigMapper_Factory.create(), InfoBannerConfigMapper_Factory.create(),
          InAppReviewConfigMapper_Factory.create(), shipmentNeedToKnowConverterProvider,
          InvoiceConfigMapper_Factory.create(), WeightConfigMapper_Factory.create(),
          CampaignConfigMapper_Factory.create(), NotificationConfigMapper_Factory.create(),
          subscriptionPosInfoMapperProvider, PaymentConfigMapper_Factory.create(), PickupConfigMapper_Factory.create(),
          PromoConfigMapper_Factory.create(), PickupFeeConfigMapper_Factory.create(), sameDayConfigMapperProvider,
          GuestModeConfigMapper_Factory.create(), ContactConfigMapper_Factory.create(),
          RatingConfigMapper_Factory.create(), ProductConfigMapper_Factory.create(), SearchConfigMapper_Factory.create(),
          TrackingConfigMapper_Factory.create(), benefitSectionGuestShipmentConfigMapperProvider,
          LoginConfigMapper_Factory.create(), HomeMenuConfigMapper_Factory.create(),
          SameDayAreaConfigMapper_Factory.create(), LanguageConfigMapper_Factory.create(),
          LocationConfigMapper_Factory.create(), EstimationConfigMapper_Factory.create(),
          TopUpConfigMapper_Factory.create(), MapsConfigMapper_Factory.create(), AddressConfigMapper_Factory.create(),
          LinkConfigMapper_Factory.create(), MarketingConfigMapper_Factory.create(),
          LinkFormConfigMapper_Factory.create(), subscriptionConfigMapperProvider));
    }

    /**
     * The single method that NotificationInjector requires. It forwards to
     * injectNotificationMessagingService2 and ignores the instance returned.
     */
    @Override
    public void injectNotificationMessagingService(
        NotificationMessagingService notificationMessagingService) {
      injectNotificationMessagingService2(notificationMessagingService);
    }

    /**
     * Returns a new ErrorHandlingCompletable around a new GsonWrapper on every call. The three
     * repository use cases and the analytics object each receive their own.
     */
    public final ErrorHandlingCompletable createSenderBuilder() {
      return new ErrorHandlingCompletable(createGsonWrapper());
    }

    /**
     * Builds a new GsonWrapper on each call around the Gson read from gsonProvider. Both the
     * error-handling wrapper and the boolean sink come through here.
     */
    public final GsonWrapper createGsonWrapper() {
      return new GsonWrapper(gsonProvider.get());
    }

    /**
     * Pairs the FlagRepository with a new boolean result sink. It takes the same inputs as
     * createPreferenceFlagUseCase but produces a separate object.
     */
    public final GetFlagT createGetFlagT() {
      return new GetFlagT(provideApiProvider.get(), createBooleanSink());
    }

    /**
     * Combines the config repository with its own new error-handling wrapper. This is the only
     * place configRepositoryProvider is read.
     */
    public final DefaultAnalytics createAnalytics() {
      return new DefaultAnalytics(configRepositoryProvider.get(), createSenderBuilder());
    }

    /**
     * Sets seven members in a fixed order: Gson, authentication use case, preference flag use
     * case, payment use case, shipment use case, analytics and GetFlagT. Each call builds new use
     * case and helper objects over the repositories held in the provider fields, and the same
     * instance is returned.
     */
    public final NotificationMessagingService injectNotificationMessagingService2(
        NotificationMessagingService instance) {
      NotificationMessagingService_MembersInjector.injectGson(instance, gsonProvider.get());
      NotificationMessagingService_MembersInjector.injectAuthenticationUseCase(instance, createAuthenticationUseCase());
      // The preference flag use case is handed to the member setter named injectNotifierReq.
      NotificationMessagingService_MembersInjector.injectNotifierReq(instance, createPreferenceFlagUseCase());
      // The payment use case is handed to the member setter named injectSenderReq.
      NotificationMessagingService_MembersInjector.injectSenderReq(instance, createPaymentUseCase());
      NotificationMessagingService_MembersInjector.injectShipmentUseCase(instance, createShipmentUseCase());
      NotificationMessagingService_MembersInjector.injectAnalytics(instance, createAnalytics());
      NotificationMessagingService_MembersInjector.injectGetFlagT(instance, createGetFlagT());
      return instance;
    }

    /**
     * Wraps the FlagRepository with a new boolean result sink. It shares the repository provider
     * with createGetFlagT.
     */
    public final PreferenceFlagUseCase createPreferenceFlagUseCase() {
      return new PreferenceFlagUseCase(provideApiProvider.get(), createBooleanSink());
    }

    /**
     * Builds a new ShipmentUseCase from the shipment repository provider and a new error-handling
     * wrapper.
     */
    public final ShipmentUseCase createShipmentUseCase() {
      return new ShipmentUseCase(shipmentRepositoryProvider.get(), createSenderBuilder());
    }

    /**
     * Builds a new PaymentUseCase from the payment repository provider and a new error-handling
     * wrapper.
     */
    public final PaymentUseCase createPaymentUseCase() {
      return new PaymentUseCase(paymentRepositoryProvider.get(), createSenderBuilder());
    }

    /**
     * Builds a new AuthenticationUseCase from the authentication repository provider and a new
     * error-handling wrapper.
     */
    public final AuthenticationUseCase createAuthenticationUseCase() {
      return new AuthenticationUseCase(authenticationRepositoryProvider.get(), createSenderBuilder());
    }

    /**
     * Returns a new ResultSink typed to Boolean around a new GsonWrapper. Both flag helpers
     * receive one from here.
     */
    public final ResultSink<Boolean> createBooleanSink() {
      return new ResultSink<>(createGsonWrapper());
    }
  }
}
