/*
 * Wires the application's object graph with javax.inject Providers. builder() collects optional
 * modules. build() fills in any missing ones with defaults and hands the builder to
 * AppComponentImpl. Its constructor first sets up Gson, preferences, the database, the OkHttp
 * client and seven Retrofit instances, and then the versioned API interfaces and the repositories
 * built on them. Every binding is wrapped in Dagger's DoubleCheck, so nothing is created until an
 * inject method first calls get(). The inject methods then write new use cases, each pairing a
 * shared repository with an error transformer, into the target factory. They do this through a
 * static injector helper or straight into public fields.
 */
package app.di2;

import account.AccountApi;
import account.AccountApiModule;
import account2.CheckVerifiedUseCase;
import account2.ClearSessionUseCase;
import account2.GetMyAccountUseCase;
import account2.GetProfileImageUseCase;
import account2.GetUserTokenUseCase;
import account2.IsPasswordSetUseCase;
import account2.RegisterDeviceUseCase;
import account2.UpdateReferrerRequestUseCase;
import affiliate.session.AffiliateSessionQuery;
import android.content.SharedPreferences;
import app.account.AccountRepository;
import app.auth2.CheckSessionValidity;
import app.auth2.FetchPushToken;
import app.auth2.ForceLoginUseCase;
import app.auth2.GetAuthenticationUseCase;
import app.auth2.GetSavedToken;
import app.auth2.HasPendingVerification;
import app.auth2.Logout;
import app.auth2.ReactivateAccountByPhone;
import app.auth2.RegisterDeviceToken;
import app.auth2.RequestOtp;
import app.auth2.SetProfileBadgeUseCase;
import app.auth2.UpdateFcmTokenUseCase;
import app.authentication.AuthRepository;
import app.config.ConfigCompletableUseCase;
import app.config.ConfigResetUseCase;
import app.config.EnabledConfigQuery;
import app.config.FormLinkWalkthroughUseCase;
import app.config.GetMapsBaseUrlUseCase;
import app.config.GetOnBoardingContents;
import app.config.GetOpeningTone;
import app.config.LoginRegisterMessageQuery;
import app.config.PrivacyPolicyListFetcher;
import app.config.factory.ConfigRepositoryFactory;
import app.config.repository.ConfigRepository;
import app.di.VersionModule;
import app.di.mapper.PreferenceProvider;
import app.di.provider.RouteModule;
import app.di.service.AuthenticationApi;
import app.di.service.AuthenticationHelper;
import app.di.service.AuthenticationModule;
import app.di4.PreferenceModule;
import app.gson.GsonProvider;
import app.home.preference.GetBannerShownUseCase;
import app.injection.EntityFieldSetters;
import app.injection.LoginViewModelFactory;
import app.home.preference.GetDraftDetailUseCase;
import app.home.preference.GetFirstRunUseCase;
import app.home.preference.GetIsOnRoomChatUseCase;
import app.payment.usecase.ShowPaymentSuccessBadgeUseCase;
import com.quavivik.services.consumer.view.notification.NotificationMessagingService;
import usecase.ClaimApprovalBadgeUseCase;
import app.home.preference.GetOnboardingShownUseCase;
import app.home.preference.GetPairUseCase;
import app.home.preference.GetPopUpBannerUseCase;
import app.home.preference.GetSessionUseCase;
import app.home.preference.GetTourUseCase;
import app.home.preference.IsUserLoggedUseCase;
import app.home.preference.RemoveTourUseCase;
import app.home.preference.SetShowMainProductUseCase;
import app.main.MainFieldSetters;
import app.main.MainViewModelFactory;
import app.notification.usecase.UpdateReadNotificationUseCase;
import app.onboarding.BindingFieldSetters;
import app.onboarding.OnBoardingViewModelFactory;
import app.payment.PaymentApi;
import app.payment.PaymentModule;
import app.payment.usecase.GetAllPaymentsUseCase;
import app.payment8.PaymentRepository;
import app.preference.PreferenceDataSource;
import app.preferences.PreferenceStore;
import app.retrofit.services.ApiRetrofitProvider;
import app.retrofit.services.AuthRetrofitProvider;
import app.retrofit.services.CdnRetrofitProvider;
import app.retrofit.services.DatabaseModule;
import app.retrofit.services.DownloadRetrofitProvider;
import app.retrofit.services.LegacyRetrofitProvider;
import app.retrofit.services.NetworkModule;
import app.retrofit.services.StreamRetrofitProvider;
import app.retrofit.services.UploadRetrofitProvider;
import app.route.RouteRepository;
import app.secure.CryptoStorage;
import app.shipment.repository.ShipmentRepositoryImpl;
import app.shipment5.ShipmentRepository;
import app.database.ShipmentApi;
import app.database.ShipmentModule;
import app.balance.BalanceService;
import app.balance4.BalanceApi;
import app.balance4.BalanceModule;
import app.feedback.FeedbackService;
import app.master.MasterApi;
import app.master.MasterApiModule;
import balance.BalanceViewModelFactory;
import app.balance5.BalanceWithdrawViewModelFactory;
import app.voucher3.PublicVoucherViewModelFactory;
import app.voucher3.VoucherViewModelFactory;
import syvovel.SyvoVelViewModelFactory;
import app.balance.pending.BalancePendingDetailViewModelFactory;
import app.balance3.BalanceHistoryPendingViewModelFactory;
import app.splash.ActivityComponentInjector;
import app.splash.SplashViewModelFactory;
import app.usecase.routes.RouteByIdQuery;
import app.usecase.routes.RouteCachedListQuery;
import app.version2.CheckLatestVersionUseCase;
import com.google.gson.Gson;
import com.quavivik.services.consumer.data.RoomDatabase;
import com.quavivik.services.consumer.view.app.App;
import configsource.RemoteConfigSource;
import dagger.internal.DoubleCheck;
import error.handler.ErrorHandlingCompletable;
import error.handler.ErrorHandlingSingle;
import error.handler.ErrorResponseMapper;
import java.util.ArrayList;
import javax.inject.Provider;
import notification.api.NotificationApi;
import notification.repository.NotificationRepositoryImpl;
import notification2.NotificationService;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import shipment.usecase.GetShipmentsUseCase;
import shipment.usecase.GetSysaLinList;
import shipment.usecase.ShipmentToMeUseCase;
import shipment.usecase.SyncShipmentUseCase;
import shipment.usecase.VoucherCountRequest;
import version.LatestVersionRepository;

/**
 * Injects the ViewModel factories (BaseViewModelFactory builds one per factory). Repositories,
 * Retrofit instances, the database and the preference store are singletons of one component; use
 * cases and their error transformers are made anew for every injection.
 */
public final class AppComponent {

  /**
   * Each call returns a separate Builder. Components built from different builders keep separate
   * singleton caches, so each one calls provideDatabase() and builds its own HTTP client once.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every field is public, so a caller can assign its own module before build(). The component
   * keeps a reference to this builder instead of copying its fields.
   */
  public static final class Builder {
    /**
     * Supplies the SharedPreferences and turns them, together with a CryptoStorage, into the
     * PreferenceStore that the whole component shares.
     */
    public PreferenceModule preferenceModule;

    /**
     * Wraps that PreferenceStore into the PreferenceDataSource, which most preference use cases
     * read.
     */
    public PreferenceProvider preferenceProvider;

    /**
     * Its createGson() result is the single Gson instance given to ErrorResponseMapper, the config
     * repository and NotificationMessagingService.
     */
    public GsonProvider gsonModule;

    /**
     * provideDatabase() is called at most once per component. The resulting RoomDatabase supplies
     * DAOs to repositories and to AuthenticationHelper.
     */
    public DatabaseModule databaseModule;

    /**
     * Provides the converter factory, the call adapter factory, the interceptor list and the
     * OkHttp client. It is also passed to each of the seven Retrofit factory classes.
     */
    public NetworkModule networkModule;

    /**
     * Creates the five AuthenticationApi variants and the AuthRepository that takes all of them.
     */
    public AuthenticationModule authenticationModule;

    /**
     * Creates the three AccountApi variants and the AccountRepository. The first variant also goes
     * to the place repository and to AccessTokenProviderImpl.
     */
    public AccountApiModule accountModule;

    /**
     * Creates the seven ShipmentApi variants and three history DAOs. The shipment repository
     * itself is constructed directly, not through this module.
     */
    public ShipmentModule shipmentModule;

    /**
     * Builds the route API on the first Retrofit, the route DAO, and the RouteRepository that
     * combines them.
     */
    public RouteModule routeModule;

    /**
     * Creates the payment API variants for the first, second, third and fifth Retrofit, plus the
     * PaymentRepository.
     */
    public PaymentModule paymentModule;

    /**
     * Creates the version API on the first Retrofit and the LatestVersionRepository that wraps it.
     */
    public VersionModule versionModule;

    /**
     * Provides the RemoteConfigSource and the ConfigRepository. Several inject methods cast that
     * repository to ConfigDataRepository, so its concrete class matters.
     */
    public ConfigRepositoryFactory configModule;

    /**
     * Creates the two BalanceApi variants and the repository that is stored as a BalanceService.
     */
    public BalanceModule balanceModule;

    /**
     * Creates the three MasterApi variants, the feedback category DAO, and the repository that is
     * stored as a FeedbackService.
     */
    public MasterApiModule masterModule;

    public Builder() {
    }

    /**
     * A module left null is replaced with a new default instance.
     */
    public Visitor build() {
      // Defaults are written into this builder, not into a copy. Calling build() a second time
      // reuses the same module objects but still returns a component with new, empty singleton
      // caches.
      if (preferenceModule == null) {
        this.preferenceModule = new PreferenceModule();
      }
      if (preferenceProvider == null) {
        this.preferenceProvider = new PreferenceProvider();
      }
      if (gsonModule == null) {
        this.gsonModule = new GsonProvider();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (authenticationModule == null) {
        this.authenticationModule = new AuthenticationModule();
      }
      if (accountModule == null) {
        this.accountModule = new AccountApiModule();
      }
      if (shipmentModule == null) {
        this.shipmentModule = new ShipmentModule();
      }
      if (routeModule == null) {
        this.routeModule = new RouteModule();
      }
      if (paymentModule == null) {
        this.paymentModule = new PaymentModule();
      }
      if (versionModule == null) {
        this.versionModule = new VersionModule();
      }
      if (configModule == null) {
        this.configModule = new ConfigRepositoryFactory();
      }
      if (balanceModule == null) {
        this.balanceModule = new BalanceModule();
      }
      if (masterModule == null) {
        this.masterModule = new MasterApiModule();
      }
      // The provider lambdas capture this builder and read its module fields only when they first
      // run. A module field replaced after build() but before the matching get() is therefore the
      // one used. The seven Retrofit bindings are the exception: they receive networkModule during
      // construction.
      return new AppComponentImpl(this);
    }
  }

  /**
   * Each inject overload here fills one target type. Provider fields are assigned in the
   * constructor, and because each is memoized, the first object it returns is the one every later
   * caller of that field receives.
   */
  public static final class AppComponentImpl implements Visitor {
    public final AppComponentImpl self = this;

    /**
     * Built by gsonModule.createGson(). ErrorResponseMapper, the config repository and
     * NotificationMessagingService all receive this one instance.
     */
    public Provider<Gson> gsonProvider;

    /**
     * The single mapper handed to every wrapper that createErrorHandlingSingle and
     * createErrorHandlingCompletable make. Its first get() also builds Gson.
     */
    public Provider<ErrorResponseMapper> errorResponseMapperProvider;

    /**
     * Read only by the preference store binding.
     */
    public Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * Built from the SharedPreferences and a CryptoStorage. This same object goes to the data
     * source, AuthenticationHelper, the interceptors, and the auth, account, shipment, route,
     * payment, balance and config repositories. It also goes to a few use cases that take it
     * directly.
     */
    public Provider<PreferenceStore> preferenceStoreProvider;

    /**
     * Built by preferenceProvider on top of the store above, so reads through the data source and
     * direct store reads reach the same PreferenceStore object.
     */
    public Provider<PreferenceDataSource> preferenceDataSourceProvider;

    /**
     * Supplies the session, token and courier DAOs to the shipment repository directly. Other DAOs
     * reach route, master, route history, place and shipment code through module methods.
     */
    public Provider<RoomDatabase> roomDatabaseProvider;

    /**
     * Built from the store and the database. The interceptor list and AuthRepository both receive
     * this same instance.
     */
    public Provider<AuthenticationHelper> authenticationHelperProvider;

    /**
     * Passed to the interceptor list and to all seven Retrofit factory classes.
     */
    public Provider<GsonConverterFactory> gsonConverterFactoryProvider;

    /**
     * Like the converter factory, passed to the interceptor list and to every Retrofit factory
     * class.
     */
    public Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider;

    /**
     * Built once from the store, the authentication helper and both factories. Requesting it
     * therefore also runs the preference and database bindings.
     */
    public Provider<ArrayList<Interceptor>> interceptorsProvider;

    /**
     * Built from the interceptor list alone. The Retrofit factory classes receive this provider
     * rather than a finished client.
     */
    public Provider<OkHttpClient> httpClientProvider;

    /**
     * The ordinal Retrofit fields map to factory classes as follows: first ApiRetrofitProvider,
     * second UploadRetrofitProvider, third DownloadRetrofitProvider, fourth AuthRetrofitProvider,
     * fifth StreamRetrofitProvider, sixth CdnRetrofitProvider, seventh LegacyRetrofitProvider.
     * Every versioned API field is created from the Retrofit whose ordinal equals its version
     * suffix; for example, paymentApiV5Provider is built from fifthRetrofitProvider.
     */
    public Provider<Retrofit> retrofitProvider;

    public Provider<Retrofit> secondRetrofitProvider;

    public Provider<Retrofit> thirdRetrofitProvider;

    public Provider<Retrofit> fourthRetrofitProvider;

    public Provider<Retrofit> fifthRetrofitProvider;

    public Provider<Retrofit> sixthRetrofitProvider;

    public Provider<Retrofit> seventhRetrofitProvider;

    /**
     * The five authentication APIs feed only AuthRepository and are read nowhere else in this
     * component.
     */
    public Provider<AuthenticationApi> authenticationApiV1Provider;

    public Provider<AuthenticationApi> authenticationApiV2Provider;

    public Provider<AuthenticationApi> authenticationApiV3Provider;

    public Provider<AuthenticationApi> authenticationApiV4Provider;

    public Provider<AuthenticationApi> authenticationApiV5Provider;

    /**
     * V1 is also read by the place repository and by the two AccessTokenProviderImpl objects that
     * MelneLorViewModelFactory receives. V2 and V3 feed only the account repository.
     */
    public Provider<AccountApi> accountApiV1Provider;

    public Provider<AccountApi> accountApiV2Provider;

    public Provider<AccountApi> accountApiV3Provider;

    /**
     * All seven shipment APIs are read only by the shipment repository binding. Its first get()
     * therefore creates every one of them and every Retrofit instance.
     */
    public Provider<ShipmentApi> shipmentApiV1Provider;

    public Provider<ShipmentApi> shipmentApiV2Provider;

    public Provider<ShipmentApi> shipmentApiV3Provider;

    public Provider<ShipmentApi> shipmentApiV4Provider;

    public Provider<ShipmentApi> shipmentApiV5Provider;

    public Provider<ShipmentApi> shipmentApiV6Provider;

    public Provider<ShipmentApi> shipmentApiV7Provider;

    /**
     * There is no V4 payment field. PaymentRepository takes V1, V2, V3 and V5, in that order.
     */
    public Provider<PaymentApi> paymentApiV1Provider;

    public Provider<PaymentApi> paymentApiV2Provider;

    public Provider<PaymentApi> paymentApiV3Provider;

    public Provider<PaymentApi> paymentApiV5Provider;

    /**
     * Made with Retrofit.create directly on the first three Retrofit instances rather than through
     * a module.
     */
    public Provider<NotificationApi> notificationApiV1Provider;

    public Provider<NotificationApi> notificationApiV2Provider;

    public Provider<NotificationApi> notificationApiV3Provider;

    /**
     * Built by authenticationModule from the database, all five authentication APIs, the store,
     * AuthenticationHelper and four mappers. Its first get() therefore builds the first five
     * Retrofit instances.
     */
    public Provider<AuthRepository> authRepositoryProvider;

    /**
     * Built by accountModule from the three AccountApi variants, the store, a tree of mappers and
     * the database.
     */
    public Provider<AccountRepository> accountRepositoryProvider;

    /**
     * Built by calling the ShipmentRepositoryImpl constructor directly. It receives all seven
     * shipment APIs, the store, and the session, token and courier DAOs taken straight from the
     * database. It also receives three history DAOs obtained through shipmentModule and a large
     * set of mappers created inside the same lambda.
     */
    public Provider<ShipmentRepository> shipmentRepositoryProvider;

    /**
     * Built by routeModule from a route API on the first Retrofit, the route DAO, the store and
     * two mappers.
     */
    public Provider<RouteRepository> routeRepositoryProvider;

    /**
     * Built by paymentModule. It receives three PaymentMapper graphs from createPaymentMapper.
     */
    public Provider<PaymentRepository> paymentRepositoryProvider;

    /**
     * A NotificationRepositoryImpl over the three NotificationApi variants, stored under its
     * NotificationService type.
     */
    public Provider<NotificationService> notificationServiceProvider;

    public Provider<LatestVersionRepository> latestVersionRepositoryProvider;

    /**
     * Takes no arguments, so building the config repository needs no Retrofit instance.
     */
    public Provider<RemoteConfigSource> remoteConfigSourceProvider;

    /**
     * Built from the remote config source, the store and Gson. Several injections cast it to
     * ConfigDataRepository.
     */
    public Provider<ConfigRepository> configRepositoryProvider;

    public Provider<BalanceApi> balanceApiV1Provider;

    public Provider<BalanceApi> balanceApiV2Provider;

    /**
     * Built by balanceModule from the two BalanceApi variants, the store and eleven top-level
     * mappers.
     */
    public Provider<BalanceService> balanceRepositoryProvider;

    public Provider<MasterApi> masterApiV1Provider;

    public Provider<MasterApi> masterApiV2Provider;

    public Provider<MasterApi> masterApiV3Provider;

    /**
     * Built by masterModule from the three MasterApi variants, the feedback category DAO and three
     * mappers.
     */
    public Provider<FeedbackService> masterRepositoryProvider;

    /**
     * The repository that a ShopModule, created inside its own binding, builds for the PPOB use
     * cases.
     */
    public Provider<digitalproduct.DigitalProductApi> digitalProductRepositoryProvider;

    /**
     * Built by a module instance created inside its binding, from an API on the first Retrofit and
     * three mappers.
     */
    public Provider<app.dana2.DanaService> danaServiceProvider;

    /**
     * Read only by FoundCourierPickupViewModelFactory.
     */
    public Provider<tracking2.ShipmentLocationRepository> trackPickupRepositoryProvider;

    /**
     * Read only by HomeViewModelFactory. ChatViewModelFactory gets its chat repository from a
     * separate ChatModule call.
     */
    public Provider<user.UserListApi> chatRepositoryProvider;

    /**
     * Backed only by a DAO from the database, so building it needs no Retrofit instance.
     */
    public Provider<app.route.history.RouteHistoryRepository> routeHistoryRepositoryProvider;

    /**
     * Combines a cache DAO, two APIs on the first Retrofit, and the first AccountApi.
     */
    public Provider<place.PlaceRepository> placeRepositoryProvider;

    /**
     * Filled with BannerRepositoryImpl through ApiModule. HomeViewModelFactory and
     * PPOBHomeViewModelFactory read it.
     */
    public Provider<app.banner.BannerApi> bannerRepositoryProvider;

    /**
     * Built by its own ShopModule, separate from the one the digital-product binding creates.
     */
    public Provider<shop.repository.ShopCommerceRepository> shopCommerceRepositoryProvider;

    /**
     * Only wires the providers; nothing is built until an inject method calls get().
     */
    public AppComponentImpl(Builder builder) {
      // Both passes only assign fields. The repository pass reads core fields inside lambdas, so
      // nothing it depends on has to exist at the moment it runs.
      initCoreBindings(builder);
      initRepositoryBindings(builder);
    }

    /**
     * Builds nothing: each assignment wraps a factory call in a memoizing provider. The lambdas
     * fetch their dependencies only when get() first runs, so for them the order of assignment
     * does not matter. The Retrofit lines at the end are different.
     */
    @SuppressWarnings("unchecked")
    public final void initCoreBindings(final Builder builder) {
      // Start of a dependency chain: ErrorResponseMapper needs this Gson. The first
      // createErrorHandlingSingle or createErrorHandlingCompletable call therefore builds both.
      this.gsonProvider = singleton(() -> builder.gsonModule.createGson());
      this.errorResponseMapperProvider = singleton(() -> new ErrorResponseMapper(gsonProvider.get()));
      // The module method takes no arguments, and its result is used only to build the preference
      // store.
      this.sharedPreferencesProvider = singleton(() -> builder.preferenceModule.provideSharedPreferences());
      // The store and the CryptoStorage helper both use the application context.
      this.preferenceStoreProvider = singleton(() -> builder.preferenceModule.createPreferenceStore(
          sharedPreferencesProvider.get(), new CryptoStorage(App.Companion.getInstance())));
      // The first get() here also builds SharedPreferences and the store, because the lambda asks
      // the store provider for its value.
      this.preferenceDataSourceProvider = singleton(() -> builder.preferenceProvider.providePreferenceRepository(preferenceStoreProvider.get()));
      // Runs provideDatabase() at most once per component. Every repository lambda that asks later
      // gets the same RoomDatabase.
      this.roomDatabaseProvider = singleton(() -> builder.databaseModule.provideDatabase());
      // On a first call, get() asks for the store, which brings in SharedPreferences and a
      // CryptoStorage, and for the database. It then builds the helper, and all three objects are
      // cached.
      this.authenticationHelperProvider = singleton(() -> new AuthenticationHelper(preferenceStoreProvider.get(), roomDatabaseProvider.get()));
      this.gsonConverterFactoryProvider = singleton(() -> builder.networkModule.provideGsonConverterFactory());
      this.callAdapterFactoryProvider = singleton(() -> builder.networkModule.provideCallAdapterFactory());
      // The interceptor list depends on the store and the authentication helper. Whatever first
      // asks for the HTTP client therefore also causes the preference store and the database to be
      // built.
      this.interceptorsProvider = singleton(() -> builder.networkModule.provideInterceptors(
          preferenceStoreProvider.get(), authenticationHelperProvider.get(), gsonConverterFactoryProvider.get(),
          callAdapterFactoryProvider.get()));
      // A single client made from the interceptor list; the lambda pulls in that list and, through
      // it, everything the list needs.
      this.httpClientProvider = singleton(() -> builder.networkModule.provideHttpClient(interceptorsProvider.get()));
      // Seven Retrofit instances share one OkHttp client; each has its own versioned base URL.
      this.retrofitProvider = DoubleCheck.provider(ApiRetrofitProvider.create(builder.networkModule, httpClientProvider, gsonConverterFactoryProvider, callAdapterFactoryProvider));
      // The second instance backs the V2 authentication, account, shipment, payment, notification,
      // balance and master APIs.
      this.secondRetrofitProvider = DoubleCheck.provider(UploadRetrofitProvider.create(builder.networkModule, httpClientProvider, gsonConverterFactoryProvider, callAdapterFactoryProvider));
      // The third instance backs the V3 authentication, account, shipment, payment, notification
      // and master APIs.
      this.thirdRetrofitProvider = DoubleCheck.provider(DownloadRetrofitProvider.create(builder.networkModule, httpClientProvider, gsonConverterFactoryProvider, callAdapterFactoryProvider));
      // The fourth instance backs only the V4 authentication and shipment APIs.
      this.fourthRetrofitProvider = DoubleCheck.provider(AuthRetrofitProvider.create(builder.networkModule, httpClientProvider, gsonConverterFactoryProvider, callAdapterFactoryProvider));
      // The fifth instance backs the V5 authentication, shipment and payment APIs.
      this.fifthRetrofitProvider = DoubleCheck.provider(StreamRetrofitProvider.create(builder.networkModule, httpClientProvider, gsonConverterFactoryProvider, callAdapterFactoryProvider));
      // The sixth instance backs only shipmentApiV6Provider.
      this.sixthRetrofitProvider = DoubleCheck.provider(CdnRetrofitProvider.create(builder.networkModule, httpClientProvider, gsonConverterFactoryProvider, callAdapterFactoryProvider));
      // The seventh instance backs only shipmentApiV7Provider.
      this.seventhRetrofitProvider = DoubleCheck.provider(LegacyRetrofitProvider.create(builder.networkModule, httpClientProvider, gsonConverterFactoryProvider, callAdapterFactoryProvider));
    }

    /**
     * Every binding here is a lambda, so it can read core fields and other repository fields
     * whatever their assignment order. Mappers created inside a lambda exist once per component,
     * because the lambda runs once. Nested mappers are not shared between parents unless a local
     * variable is reused, as orderMapper is in the digital-product binding.
     */
    @SuppressWarnings("unchecked")
    public final void initRepositoryBindings(final Builder builder) {
      // The five authentication APIs differ only in the Retrofit they come from, and each method's
      // version suffix matches that Retrofit's ordinal.
      this.authenticationApiV1Provider = singleton(() -> builder.authenticationModule.provideAuthenticationApi(retrofitProvider.get()));
      this.authenticationApiV2Provider = singleton(() -> builder.authenticationModule.provideAuthenticationApiV2(secondRetrofitProvider.get()));
      this.authenticationApiV3Provider = singleton(() -> builder.authenticationModule.provideAuthenticationApiV3(thirdRetrofitProvider.get()));
      this.authenticationApiV4Provider = singleton(() -> builder.authenticationModule.provideAuthenticationApiV4(fourthRetrofitProvider.get()));
      this.authenticationApiV5Provider = singleton(() -> builder.authenticationModule.provideAuthenticationApiV5(fifthRetrofitProvider.get()));
      this.accountApiV1Provider = singleton(() -> builder.accountModule.provideAccountApi(retrofitProvider.get()));
      this.accountApiV2Provider = singleton(() -> builder.accountModule.provideAccountApiV2(secondRetrofitProvider.get()));
      this.accountApiV3Provider = singleton(() -> builder.accountModule.provideAccountApiV3(thirdRetrofitProvider.get()));
      this.shipmentApiV1Provider = singleton(() -> builder.shipmentModule.provideShipmentApi(retrofitProvider.get()));
      this.shipmentApiV2Provider = singleton(() -> builder.shipmentModule.provideShipmentApiV2(secondRetrofitProvider.get()));
      this.shipmentApiV3Provider = singleton(() -> builder.shipmentModule.provideShipmentApiV3(thirdRetrofitProvider.get()));
      this.shipmentApiV4Provider = singleton(() -> builder.shipmentModule.provideShipmentApiV4(fourthRetrofitProvider.get()));
      this.shipmentApiV5Provider = singleton(() -> builder.shipmentModule.provideShipmentApiV5(fifthRetrofitProvider.get()));
      this.shipmentApiV6Provider = singleton(() -> builder.shipmentModule.provideShipmentApiV6(sixthRetrofitProvider.get()));
      this.shipmentApiV7Provider = singleton(() -> builder.shipmentModule.provideShipmentApiV7(seventhRetrofitProvider.get()));
      // No V4 payment method is called here; the V5 API comes from the fifth Retrofit.
      this.paymentApiV1Provider = singleton(() -> builder.paymentModule.providePaymentApi(retrofitProvider.get()));
      this.paymentApiV2Provider = singleton(() -> builder.paymentModule.providePaymentApiV2(secondRetrofitProvider.get()));
      this.paymentApiV3Provider = singleton(() -> builder.paymentModule.providePaymentApiV3(thirdRetrofitProvider.get()));
      this.paymentApiV5Provider = singleton(() -> builder.paymentModule.providePaymentApiV5(fifthRetrofitProvider.get()));
      // The same NotificationApi interface is created three times, once per Retrofit. This matches
      // what ServiceModule's three providers would return for the same inputs.
      this.notificationApiV1Provider = singleton(() -> retrofitProvider.get().create(NotificationApi.class));
      this.notificationApiV2Provider = singleton(() -> secondRetrofitProvider.get().create(NotificationApi.class));
      this.notificationApiV3Provider = singleton(() -> thirdRetrofitProvider.get().create(NotificationApi.class));
      // Arguments follow provideAuthenticationRepository's order: database, the five
      // authentication APIs in version order, store, OtpMapper, AccessTokenMapper,
      // ForceLoginMapper, the shared AuthenticationHelper, then RegisterMapper. A first get() here
      // builds the first five Retrofit instances, the HTTP client, and the preference and database
      // chains.
      this.authRepositoryProvider = singleton(() -> builder.authenticationModule.provideAuthenticationRepository(
          roomDatabaseProvider.get(), authenticationApiV1Provider.get(), authenticationApiV2Provider.get(),
          authenticationApiV3Provider.get(), authenticationApiV4Provider.get(), authenticationApiV5Provider.get(),
          preferenceStoreProvider.get(), new app.factory2.OtpMapper(), new app.factory2.AccessTokenMapper(),
          new app.factory2.ForceLoginMapper(), authenticationHelperProvider.get(), new app.factory2.RegisterMapper()));
      // This call creates four separate SubscriptionExtraBenefitMapper objects, one for each
      // parent that needs one: SubscriptionActiveMapper, SubscriptionMeMapper, and both the outer
      // and the inner part of SubscriptionMeLatestMapper. The PaymentChargeMapper here is also its
      // own instance, separate from the one the payment repository receives.
      this.accountRepositoryProvider = singleton(() -> builder.accountModule.provideAccountRepository(
          accountApiV1Provider.get(), accountApiV2Provider.get(), accountApiV3Provider.get(),
          preferenceStoreProvider.get(), new app.account.mapper.AccountMapper(), new app.account.mapper.CourierMapper(),
          new app.account.mapper.ReferralDetailMapper(), new app.account.mapper.PersonalDataProgressMapper(),
          new app.account.mapper.UpdatePersonalDataMapper(),
          new app.account.mapper.InviteeInfoMapper(new app.account.mapper.InviteeMapper()),
          new app.account.mapper.MembershipLevelMapper(),
          new app.account.mapper.MembershipMasterDataMapper(new app.account.mapper.MembershipMasterMapper()),
          new app.account.mapper.SubscriptionActiveMapper(new app.account.mapper.SubscriptionExtraBenefitMapper()),
          new app.account.mapper.SubscriptionMeMapper(new app.account.mapper.SubscriptionExtraBenefitMapper()),
          new payment.mapper.PaymentChargeMapper(new payment.mapper.PaymentActionMapper()),
          new app.account.mapper.SubscriptionMeLatestMapper(new app.account.mapper.SubscriptionExtraBenefitMapper(),
              new app.account.mapper.SubscriptionActiveMapper(new app.account.mapper.SubscriptionExtraBenefitMapper())),
          roomDatabaseProvider.get()));
      // The arguments follow the ShipmentRepositoryImpl constructor, so apiV5 comes second.
      this.shipmentRepositoryProvider = singleton(() -> new ShipmentRepositoryImpl(
          shipmentApiV1Provider.get(),
          shipmentApiV5Provider.get(),
          shipmentApiV2Provider.get(),
          shipmentApiV3Provider.get(),
          shipmentApiV6Provider.get(),
          shipmentApiV7Provider.get(),
          shipmentApiV4Provider.get(),
          roomDatabaseProvider.get().getSessionDao(),
          new app.mapper.ShipmentListItemMapper(
              new app.mapper.TalvoTixMapper(new app.mapper.TalvoTixMetaDataMapper()),
              new app.mapper.ShopItemMapper(),
              new app.account.mapper.SimpleAccountMapper(),
              new app.mapper.OngoingShipmentHomeInvoiceMapper(),
              new app.account.mapper.SubscriptionMapper(new app.account.mapper.SubscriptionExtraBenefitMapper())),
          new app.mapper.ShipmentMapper(
              new app.mapper.TalvoTixMapper(new app.mapper.TalvoTixMetaDataMapper()),
              new app.mapper.ShipmentPickupMapper(new app.mapper.TimeSlotMapper()),
              new app.mapper.ShopItemMapper(),
              new app.account.mapper.SimpleAccountMapper(),
              new app.mapper.DetailPackageMapper(),
              new app.mapper.MerchantInfoMapper()),
          new app.mapper.CreateNewShipmentMapper(new app.mapper.PickupMapper()),
          new app.mapper.CreateShipmentMapper(),
          new app.mapper.IxnoToListItemMapper(
              new app.mapper.TalvoTixMapper(new app.mapper.TalvoTixMetaDataMapper()),
              new app.account.mapper.SimpleAccountMapper(),
              new app.mapper.ShopItemMapper(),
              new app.mapper.AgentMapper(),
              new app.account.mapper.SubscriptionMapper(new app.account.mapper.SubscriptionExtraBenefitMapper())),
          new app.mapper.IxnoToMapper(
              new app.mapper.TalvoTixMapper(new app.mapper.TalvoTixMetaDataMapper()),
              new app.account.mapper.SimpleAccountMapper(),
              new app.mapper.IxnoToInvoiceMapper(),
              new app.mapper.ShopItemMapper(),
              new app.mapper.RedeemPointMapper(),
              new app.mapper.AvailableClaimMapper(),
              new app.mapper.PackageCodRejectMapper(),
              new app.mapper.RatingPickupShipmentMapper(),
              new app.mapper.PackageShipmentMapper(),
              new app.account.mapper.SubscriptionMapper(new app.account.mapper.SubscriptionExtraBenefitMapper())),
          new app.mapper.ShipmentAgentMapper(),
          new app.mapper.FeedbackMapper(new app.mapper.FeedbackReasonMapper()),
          new app.mapper.StatusFeedbackMapper(),
          new app.mapper.DateTimeNowMapper(),
          preferenceStoreProvider.get(),
          new app.mapper.ShipmentCategoryMapper(new app.mapper.ShipmentCategoryItemMapper(), new app.mapper.PaginationMapper()),
          new app.mapper.ShipmentItemMapper(
              new app.mapper.TalvoTixMapper(new app.mapper.TalvoTixMetaDataMapper()),
              new app.mapper.ShopItemMapper(),
              new app.mapper.OngoingShipmentHomeInvoiceMapper()),
          new app.mapper.ClaimDetailMapper(
              new app.mapper.ClaimDetailShipmentMapper(
                  new app.mapper.ClaimShipmentMapper(),
                  new app.mapper.ClaimTalvoTixMapper(),
                  new app.mapper.PackageHistoryMapper(),
                  new app.mapper.PackageItemMapper()),
              new app.mapper.DetailInvoiceMapper(),
              new app.mapper.ClaimHistoryMapper()),
          new app.mapper.ClaimablePackageMapper(),
          new app.mapper.ClaimListMapper(new app.mapper.PaginationMapper(), new app.mapper.ClaimDetailMapper(
                  new app.mapper.ClaimDetailShipmentMapper(
                      new app.mapper.ClaimShipmentMapper(),
                      new app.mapper.ClaimTalvoTixMapper(),
                      new app.mapper.PackageHistoryMapper(),
                      new app.mapper.PackageItemMapper()),
                  new app.mapper.DetailInvoiceMapper(),
                  new app.mapper.ClaimHistoryMapper())),
          new app.mapper.MembershipDataMapper(new app.mapper.MembershipMapper()),
          new app.mapper.ListPostResultMapper(new app.mapper.ListPosMapper()),
          new app.mapper.SysaLinListMapper(),
          new app.mapper.AvailableBalanceAndPointMapper(),
          new app.mapper.QuataVoMapper(new app.mapper.NearbyPaginationMapper(), new app.mapper.QuataVoDataMapper()),
          new app.mapper.PackageToMeItemMapper(
              new app.mapper.RedeemPointMapper(),
              new app.mapper.AgentMapper(),
              new app.mapper.TalvoTixMapper(new app.mapper.TalvoTixMetaDataMapper())),
          new app.mapper.RedeemPointMapper(),
          new app.mapper.FaqCategoryMapper(new app.mapper.FaqItemMapper(), new app.mapper.FaqSubCategoryMapper(new app.mapper.FaqItemMapper())),
          new app.mapper.FaqItemMapper(),
          new app.mapper.RulesAndMissionRewardBoardMapper(new app.mapper.PrizeDistributionItemMapper()),
          new app.mapper.CurrentRankCalreZaMapper(new app.mapper.BriefWordingMapper(), new app.mapper.TopSenderBoardMapper()),
          new app.mapper.PreviousRankCalreZaMapper(new app.mapper.TopSenderBoardMapper()),
          builder.shipmentModule.getKeywordSearchHistoryDao(roomDatabaseProvider.get()),
          new app.mapper.SyvoVelListMapper(),
          new app.mapper.ActiveVoucherListMapper(),
          new app.mapper.ShipmentPIAMapper(),
          new app.mapper.RedeemVoucherMapper(new app.mapper.VoucherDataMapper()),
          new app.mapper.PaginatedReceiverDataMapper(new app.mapper.PaginationMapper(), new app.mapper.ReceiverDataMapper()),
          roomDatabaseProvider.get().getTokenDao(),
          new app.mapper.CalculateInvoiceUsingVoucherResponseMapper(),
          new app.mapper.DataLimitMapper(),
          new app.mapper.PackageDataPageMapper(new app.mapper.PaginationMapper(), new app.mapper.PackageDataMapper()),
          builder.shipmentModule.getPackageDataSearchHistoryDao(roomDatabaseProvider.get()),
          new app.mapper.CancelShipmentMapper(),
          new app.mapper.LastShipmentMapper(new app.mapper.LastShipmentItemMapper()),
          new app.mapper.ReorderDetailMapper(
              new app.mapper.ReorderReceiverDetailMapper(),
              new app.mapper.ReorderSenderDetailMapper(),
              new app.mapper.ReorderCommodityDetailMapper()),
          new app.mapper.PackageMapper(new app.mapper.PaginationMapper(), new app.mapper.IxnoToListItemMapper(
              new app.mapper.TalvoTixMapper(new app.mapper.TalvoTixMetaDataMapper()),
              new app.account.mapper.SimpleAccountMapper(),
              new app.mapper.ShopItemMapper(),
              new app.mapper.AgentMapper(),
              new app.account.mapper.SubscriptionMapper(new app.account.mapper.SubscriptionExtraBenefitMapper()))),
          new app.mapper.PackageToMeMapper(new app.mapper.PaginationMapper(), new app.mapper.PackageToMeItemMapper(
              new app.mapper.RedeemPointMapper(),
              new app.mapper.AgentMapper(),
              new app.mapper.TalvoTixMapper(new app.mapper.TalvoTixMetaDataMapper()))),
          roomDatabaseProvider.get().getCourierDao(),
          new app.mapper.PhoneCodeListMapper(new app.mapper.PhoneCodeMapper()),
          builder.shipmentModule.getShipmentCategoryHistoryDao(roomDatabaseProvider.get()),
          new app.mapper.DropShipperHistoryMapper(new app.mapper.DropShipperHistoryItemMapper()),
          new app.mapper.PopUpBannerMapper(),
          new app.mapper.EditShipmentDetailMapper(
              new app.mapper.ShipmentDataMapper(),
              new app.mapper.EditShipmentSenderDetailMapper(),
              new app.mapper.EditShipmentCodReturnDetailMapper()),
          new app.mapper.SenderDataListMapper(),
          new app.mapper.RedeemVoucherPendingMapper(),
          new app.mapper.RenriToMapper(),
          new app.mapper.RatingCourierStatusMapper(),
          new app.mapper.ClaimSubmitMapper(),
          new app.mapper.ConsigneeFormMapper(new app.mapper.PaginationMapper(), new app.mapper.ConsigneeFormItemResponseMapper(new app.mapper.ShipmentCategoryFormMapper())),
          new app.mapper.ConsigneeFormPageMapper(new app.mapper.PaginationMapper(), new app.mapper.ConsigneeFormItemMapper(new app.mapper.DetailSenderMapper(), new app.mapper.ConsigneeFormDetailShipmentMapper(new app.mapper.ConsigneeDropShipperMapper()))),
          new app.mapper.FavoriteShipmentCategoryMapper(),
          new app.mapper.CancelledShipmentMapper(new app.mapper.CancelledShipmentItemMapper()),
          new app.mapper.CancelledShipmentDetailMapper(new app.mapper.CancelledShipmentSenderDetailMapper(), new app.mapper.TalvoTixMapper(new app.mapper.TalvoTixMetaDataMapper())),
          new app.mapper.DynamicPickupScheduleMapper(new app.mapper.PickupScheduleMapper()),
          new app.mapper.YearlyRecapMapper(),
          new app.mapper.ShipmentDashboardMapper(
              new app.mapper.PackageDashboardMapper(),
              new app.mapper.ShipmentTypeDashboardMapper(),
              new app.mapper.ProductTypeDashboardMapper(),
              new app.mapper.TopRouteDashboardMapper()),
          new app.mapper.MonthlyReportMapper(new app.mapper.StatusReportMapper(), new app.mapper.PaymentTypeReportMapper()),
          new app.mapper.TransactionDashboardStatsMapper(),
          new app.mapper.TransactionDashboardBalancePointMapper(),
          new app.mapper.PerformanceDashboardMapper(new app.mapper.StatusReportMapper()),
          new app.mapper.TopRecipientRankMapper(new app.mapper.PaginationMapper()),
          new app.mapper.ReferralInviteesRankMapper(new app.mapper.PaginationMapper()),
          new app.mapper.ReferralActivitiesMapper(),
          new app.mapper.ReferralBonusMapper(),
          new app.mapper.ReferralBonusDetailMapper(),
          new app.mapper.ReferralBonusDetailInviteeMapper(),
          new app.mapper.ReferralBonusDetailMonthlyMapper(),
          new app.mapper.ReferralBonusDetailInviterMapper(new app.mapper.ReferralBonusDetailInviterItemMapper()),
          new app.mapper.ReferralBonusDetailInviterMonthlyMapper(),
          new app.mapper.PickupPosResponseMapper(new app.mapper.PickupPosMapper()),
          new app.retrofit.factories.PlaceResponseMapper(),
          new app.mapper.CalculateInvoiceUsingVoucherMapper(),
          new app.mapper.CreateSameDayShipmentMapper(new app.mapper.ShipmentPIAMapper(), new payment.mapper.PaymentChargeMapper(new payment.mapper.PaymentActionMapper())),
          new app.mapper.SameDayPickupFeeResponseMapper(new app.mapper.SameDayPickupFeeMapper()),
          new app.mapper.GuestShipmentCreatedMapper(),
          new app.mapper.NearestAgentMapper(new app.mapper.AgentMapper()),
          new app.mapper.RedeemVoucherConfigMapper()));
      // routeModule makes the route API on the first Retrofit and the route DAO from the database
      // inside this lambda. Both therefore exist once per component, and only as part of this
      // repository.
      this.routeRepositoryProvider = singleton(() -> builder.routeModule.provideRouteRepository(
          builder.routeModule.provideRouteApi(retrofitProvider.get()),
          builder.routeModule.provideRouteDao(roomDatabaseProvider.get()), preferenceStoreProvider.get(),
          new app.di.singletons.RouteMapper(), new app.di.singletons.LastUpdateRouteMapper()));
      // createPaymentMapper() runs three times here and yields three independent PaymentMapper
      // graphs. One sits inside PaymentHistoryMapper, one inside PaymentDataMapper, and one is
      // passed directly. The APIs go in as V1, V2, V3, V5.
      this.paymentRepositoryProvider = singleton(() -> builder.paymentModule.providePaymentRepository(
          paymentApiV1Provider.get(), paymentApiV2Provider.get(), paymentApiV3Provider.get(), paymentApiV5Provider.get(),
          preferenceStoreProvider.get(), new payment.mapper.PaymentHistoryMapper(createPaymentMapper()),
          new payment.mapper.PaymentDataMapper(createPaymentMapper()),
          new payment.mapper.PaymentChargeMapper(new payment.mapper.PaymentActionMapper()), createPaymentMapper(),
          new payment.mapper.EWalletMapper(), new payment.mapper.OvoTopUpMenuMapper(),
          new payment.mapper.PaymentCodResponseMapper(), new payment.mapper.PendingPaymentMapper()));
      // The digital-product (PPOB) calls go through the shop API on the first Retrofit.
      this.digitalProductRepositoryProvider = singleton(() -> {
        // A ShopModule made only for this binding. The shop-commerce binding makes another one and
        // asks it for the shop API separately.
        app.factory3.ShopModule shopModule = new app.factory3.ShopModule();
        // orderMapper is a single object shared by two parents, OrderDigitalProductMapper and
        // OrderDigitalProductDetailMapper. OrderDigitalProductPagingDetailMapper is still created
        // twice: once inside orderMapper and once for the paging mapper.
        shop.mapper.OrderDigitalProductOrderMapper orderMapper =
            new shop.mapper.OrderDigitalProductOrderMapper(new shop.mapper.OrderDigitalProductPagingDetailMapper());
        // The DetailInvoiceMapper passed here is the same app.mapper class the shipment
        // repository's claim mappers use, but a separate instance.
        return shopModule.provideShopRepository(shopModule.provideShopApi(retrofitProvider.get()),
            new shop.mapper.PPOBMenuMapper(), new shop.mapper.PPOBCreditProductMapper(),
            new shop.mapper.OrderDigitalProductMapper(orderMapper, new shop.mapper.OrderDetailMapper()),
            new shop.mapper.OrderDigitalProductPagingMapper(new shop.mapper.OrderDigitalProductPagingDetailMapper()),
            new shop.mapper.OrderDigitalProductDetailMapper(orderMapper, new shop.mapper.OrderDetailMapper(),
                new app.mapper.DetailInvoiceMapper()));
      });
      // The shop's catalogue, cart and checkout use the same shop API on the first Retrofit.
      this.shopCommerceRepositoryProvider = singleton(() -> {
        // This repository takes only the shop API, with no mappers, from its own ShopModule.
        app.factory3.ShopModule shopModule = new app.factory3.ShopModule();
        return shopModule.provideShopCommerceRepository(shopModule.provideShopApi(retrofitProvider.get()));
      });
      // The order matches ServiceModule.provideApiClient: the V1, V2 and V3 NotificationApi, then
      // a history mapper over NotificationHistoryDataMapper, then the unread count mapper.
      this.notificationServiceProvider = singleton(() -> new NotificationRepositoryImpl(
          notificationApiV1Provider.get(), notificationApiV2Provider.get(), notificationApiV3Provider.get(),
          new notification.mapper.NotificationHistoryMapper(new notification.mapper.NotificationHistoryDataMapper()),
          new notification.mapper.UnreadNotificationCountMapper()));
      // The version API is created inside the lambda on the first Retrofit and exists only inside
      // this repository.
      this.latestVersionRepositoryProvider = singleton(() -> builder.versionModule.createVersionRepository(
          builder.versionModule.createVersionApi(retrofitProvider.get()), new app.version.LatestVersionMapper()));
      // Read only by the config repository binding below.
      this.remoteConfigSourceProvider = singleton(() -> builder.configModule.provideRemoteConfigSource());
      // Building this needs no Retrofit. A config-only injection such as
      // TermsAndConditionsViewModelFactory therefore builds just the remote source, the preference
      // chain and Gson.
      this.configRepositoryProvider = singleton(() -> builder.configModule.provideRepository(
          remoteConfigSourceProvider.get(), preferenceStoreProvider.get(), gsonProvider.get()));
      this.balanceApiV1Provider = singleton(() -> builder.balanceModule.provideBalanceApi(retrofitProvider.get()));
      this.balanceApiV2Provider = singleton(() -> builder.balanceModule.provideBalanceApiV2(secondRetrofitProvider.get()));
      // BalanceHistoryItemMapper appears twice, once inside BalanceHistoryMapper and once as its
      // own argument, as two separate objects.
      this.balanceRepositoryProvider = singleton(() -> builder.balanceModule.provideBalanceRepository(
          balanceApiV1Provider.get(), balanceApiV2Provider.get(), preferenceStoreProvider.get(),
          new app.factory.primary.BalanceHistoryMapper(new app.factory.primary.BalanceHistoryItemMapper()),
          new app.factory.primary.BalanceMapper(),
          new app.factory.primary.BalancePointHistoryMapper(new app.factory.primary.BalancePointHistoriesItemListMapper()),
          new app.factory.primary.WithdrawalBankMapper(), new app.factory.primary.BankAccountDataMapper(),
          new app.factory.primary.ValidateBankAccountMapper(), new app.mapper.ParcelPointHistoryPaginationMapper(),
          new app.mapper.ParcelPointMapper(), new app.factory.primary.ParcelPointDetailMapper(),
          new app.factory.primary.BalanceHistoryItemMapper(), new app.factory.primary.BalanceHistoryPendingDetailMapper()));
      this.masterApiV1Provider = singleton(() -> builder.masterModule.provideMasterApi(retrofitProvider.get()));
      this.masterApiV2Provider = singleton(() -> builder.masterModule.provideMasterApiV2(secondRetrofitProvider.get()));
      this.masterApiV3Provider = singleton(() -> builder.masterModule.provideMasterApiV3(thirdRetrofitProvider.get()));
      // The feedback category DAO comes through masterModule from the shared database, so the
      // master repository's first get() also runs the database binding.
      this.masterRepositoryProvider = singleton(() -> builder.masterModule.provideMasterRepository(
          masterApiV1Provider.get(), masterApiV2Provider.get(), masterApiV3Provider.get(),
          builder.masterModule.provideFeedbackCategoryDao(roomDatabaseProvider.get()),
          new app.factory.secondary.PickupCancellationReasonMapper(), new app.factory.secondary.FeedbackCategoryMapper(),
          new app.factory.secondary.MasterPaymentMethodMapper()));
      // The module instance lives only inside this lambda. Its API comes from the first Retrofit,
      // and the repository takes three mappers.
      this.danaServiceProvider = singleton(() -> {
        app.di.network.DanaApiModule danaModule = new app.di.network.DanaApiModule();
        return danaModule.provideDanaService(danaModule.provideDanaApi(retrofitProvider.get()),
            new app.dana.mapper.BindingDanaUrlMapper(), new app.dana.mapper.BalanceDanaMapper(),
            new app.dana.mapper.BindDanaUrlMapper());
      });
      // The dispatch API uses the first Retrofit, and PickupLatLngMapper is this repository's only
      // mapper.
      this.trackPickupRepositoryProvider = singleton(() -> {
        app.provider2.DispatchModule dispatchModule = new app.provider2.DispatchModule();
        return dispatchModule.provideTrackPickupRepository(dispatchModule.createDispatchApi(retrofitProvider.get()),
            new app.di.viewmodel.PickupLatLngMapper());
      });
      // This singleton serves HomeViewModelFactory. ChatViewModelFactory asks a ChatModule of its
      // own instead.
      this.chatRepositoryProvider = singleton(() -> {
        app.chat.ChatModule chatModule = new app.chat.ChatModule();
        return chatModule.provideChatRepository(chatModule.provideChatApi(retrofitProvider.get()),
            new channel.mapper.ChannelListMapper(new channel.mapper.ChannelMapper()));
      });
      // No API and no Retrofit: the repository wraps a single DAO from the database.
      this.routeHistoryRepositoryProvider = singleton(() -> {
        app.route.history.RouteHistoryModule routeHistoryModule = new app.route.history.RouteHistoryModule();
        return routeHistoryModule.provideRouteHistoryRepository(
            routeHistoryModule.provideRouteHistoryDao(roomDatabaseProvider.get()));
      });
      // The place searches, favourite places and banners all go through the first Retrofit.
      this.placeRepositoryProvider = singleton(() -> {
        // Requesting this repository also builds the first AccountApi, even when the account
        // repository is never requested. SearchPlaceLionMapper gets its own PlaceResponseMapper,
        // separate from the one the shipment repository receives.
        app.placedata.AppModule placeModule = new app.placedata.AppModule();
        return placeModule.providePlaceRepository(placeModule.provideCacheDao(roomDatabaseProvider.get()),
            placeModule.providePlaceApi(retrofitProvider.get()), accountApiV1Provider.get(),
            placeModule.provideLocationApi(retrofitProvider.get()), new app.retrofit.factories.SearchPlacesMapper(),
            new app.retrofit.factories.FavoriteLocationListMapper(),
            new app.retrofit.factories.SearchPlaceLionMapper(new app.retrofit.factories.PlaceResponseMapper()));
      });
      // ApiModule.provideBannerRepository returns BannerRepositoryImpl under the
      // app.banner.BannerApi type, which is the type this field holds.
      this.bannerRepositoryProvider = singleton(() -> {
        app.di.network2.ApiModule bannerModule = new app.di.network2.ApiModule();
        return bannerModule.provideBannerRepository(bannerModule.provideBannerApi(retrofitProvider.get()),
            new app.banner.mapper.BannerMapper());
      });
    }

    /**
     * Wraps a binding so that its first get() result is kept for the life of this component.
     */
    public static <T> Provider<T> singleton(Provider<T> delegate) {
      // DoubleCheck locks around the first call, so two threads asking for an unbuilt binding at
      // once still run the delegate only once. If the delegate throws, nothing is stored and the
      // next get() runs it again.
      return DoubleCheck.provider(delegate);
    }

    /**
     * Builds a whole new PaymentMapper graph on every call; nothing is cached. Within one call,
     * ShipmentPickupMapper, each with its own TimeSlotMapper, is created twice, and
     * SimpleAccountMapper is created twice as well.
     */
    public final payment.mapper.PaymentMapper createPaymentMapper() {
      return new payment.mapper.PaymentMapper(
          new payment.mapper.PaymentShipmentMapper(new payment.mapper.PaymentDetailMapper(
                  new app.account.mapper.SimpleAccountMapper(),
                  new app.mapper.ShipmentPickupMapper(new app.mapper.TimeSlotMapper()),
                  new app.mapper.ShopItemMapper(),
                  new payment.mapper.PaymentReferencePackageMapper(new app.account.mapper.SimpleAccountMapper())),
              new app.mapper.ShipmentPickupMapper(new app.mapper.TimeSlotMapper())),
          new com.quavivik.services.consumer.data.payment.mapper.PaymentMethodMapper(
              new app.mapper.CalculateInvoiceUsingVoucherResponseMapper(), new payment.mapper.PaymentActionMapper()),
          new payment.mapper.PaymentShopMapper(new payment.mapper.PaymentShopDetailMapper()),
          new payment.mapper.PaymentProductItemMapper(), new payment.mapper.PaymentSubscriptionMapper());
    }

    /**
     * T is inferred from the use case constructor the result is passed to. Each call returns a new
     * wrapper around the one shared ErrorResponseMapper, so the first call anywhere also builds
     * Gson.
     */
    public final <T> ErrorHandlingSingle<T> createErrorHandlingSingle() {
      return new ErrorHandlingSingle<>(errorResponseMapperProvider.get());
    }

    /**
     * Fills seven fields of the messaging service through NotificationMessagingServiceInjector;
     * besides use cases, the service receives the shared Gson directly. If no earlier injection
     * built them, this call builds the auth, shipment, payment and config repositories, and the
     * shipment one brings all seven Retrofit instances.
     */
    @Override
    public void injectNotificationMessagingService(NotificationMessagingService service) {
      app.notification.injection.NotificationMessagingServiceInjector.injectNotifier(service, new UpdateFcmTokenUseCase(authRepositoryProvider.get(), createErrorHandlingCompletable()));
      app.notification.injection.NotificationMessagingServiceInjector.injectTokenStore(service, new IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle()));
      app.notification.injection.NotificationMessagingServiceInjector.injectImageLoader(service, new ClaimApprovalBadgeUseCase(shipmentRepositoryProvider.get(), createErrorHandlingCompletable()));
      app.notification.injection.NotificationMessagingServiceInjector.injectPreferences(service, new ShowPaymentSuccessBadgeUseCase(paymentRepositoryProvider.get(), createErrorHandlingCompletable()));
      app.notification.injection.NotificationMessagingServiceInjector.injectGson(service, gsonProvider.get());
      app.notification.injection.NotificationMessagingServiceInjector.injectAnalytics(service, new ConfigResetUseCase(configRepositoryProvider.get(), createErrorHandlingCompletable()));
      app.notification.injection.NotificationMessagingServiceInjector.injectUserSession(service, new GetIsOnRoomChatUseCase(preferenceStoreProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * The Completable counterpart of createErrorHandlingSingle. It is not generic, and each call
     * also wraps the shared mapper in a new object.
     */
    public final ErrorHandlingCompletable createErrorHandlingCompletable() {
      return new ErrorHandlingCompletable(errorResponseMapperProvider.get());
    }

    /**
     * This overload and the next three delegate to public injectXxx methods that return the
     * factory they filled; the returned value is dropped here.
     */
    @Override
    public void inject(SplashViewModelFactory factory) {
      injectSplashViewModelFactory(factory);
    }

    @Override
    public void inject(OnBoardingViewModelFactory factory) {
      injectOnBoardingViewModelFactory(factory);
    }

    @Override
    public void inject(MainViewModelFactory factory) {
      injectMainViewModelFactory(factory);
    }

    @Override
    public void inject(LoginViewModelFactory factory) {
      injectLoginViewModelFactory(factory);
    }

    /**
     * Sets fifteen use cases through ActivityComponentInjector's numbered setters.
     * SyncShipmentUseCase needs the shipment repository, so the first splash injection builds all
     * seven shipment APIs and all seven Retrofit instances. It also builds the auth, account,
     * config and route repositories.
     */
    public final SplashViewModelFactory injectSplashViewModelFactory(SplashViewModelFactory instance) {
      ActivityComponentInjector.injectFirstComponent(instance, new GetFirstRunUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle()));
      ActivityComponentInjector.injectSecondComponent(instance, new GetAuthenticationUseCase(authRepositoryProvider.get(), createErrorHandlingSingle()));
      ActivityComponentInjector.injectThirdComponent(instance, new GetUserTokenUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle()));
      ActivityComponentInjector.injectFourthComponent(instance, new GetMapsBaseUrlUseCase(configRepositoryProvider.get(), createErrorHandlingCompletable()));
      ActivityComponentInjector.injectFifthComponent(instance, new GetOpeningTone(configRepositoryProvider.get(), createErrorHandlingSingle()));
      ActivityComponentInjector.injectSixthComponent(instance, new RouteCachedListQuery(routeRepositoryProvider.get(), createErrorHandlingSingle()));
      ActivityComponentInjector.injectSeventhComponent(instance, new ConfigCompletableUseCase(configRepositoryProvider.get(), createErrorHandlingCompletable()));
      ActivityComponentInjector.injectEighthComponent(instance, new GetProfileImageUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle()));
      ActivityComponentInjector.injectNinthComponent(instance, new GetBannerShownUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle()));
      ActivityComponentInjector.injectTenthComponent(instance, new IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle()));
      ActivityComponentInjector.injectEleventhComponent(instance, new ClearSessionUseCase(accountRepositoryProvider.get(), createErrorHandlingCompletable()));
      ActivityComponentInjector.injectTwelfthComponent(instance, new SetShowMainProductUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable()));
      ActivityComponentInjector.injectThirteenthComponent(instance, new SyncShipmentUseCase(shipmentRepositoryProvider.get(), createErrorHandlingCompletable()));
      ActivityComponentInjector.injectFourteenthComponent(instance, new ForceLoginUseCase(authRepositoryProvider.get(), createErrorHandlingCompletable()));
      ActivityComponentInjector.injectFifteenthComponent(instance, new ConfigResetUseCase(configRepositoryProvider.get(), createErrorHandlingCompletable()));
      return instance;
    }

    /**
     * Fifteen setters on BindingFieldSetters. FetchPushToken is built from an error transformer
     * alone, with no repository or preference source behind it.
     */
    public final OnBoardingViewModelFactory injectOnBoardingViewModelFactory(OnBoardingViewModelFactory instance) {
      BindingFieldSetters.injectRoutesUseCase(instance, new RouteCachedListQuery(routeRepositoryProvider.get(), createErrorHandlingSingle()));
      BindingFieldSetters.injectSetAppHasBeenOpenedBeforeUseCase(instance, new GetSessionUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable()));
      BindingFieldSetters.injectForceLoginUseCase(instance, new CheckSessionValidity(authRepositoryProvider.get(), createErrorHandlingSingle()));
      BindingFieldSetters.injectStoreGuestDataUseCase(instance, new RegisterDeviceUseCase(accountRepositoryProvider.get(), createErrorHandlingCompletable()));
      BindingFieldSetters.injectSetAffiliateUseCase(instance, new AffiliateSessionQuery(preferenceDataSourceProvider.get(), createErrorHandlingCompletable()));
      BindingFieldSetters.injectLoginWithGoogleUseCase(instance, new RegisterDeviceToken(authRepositoryProvider.get(), createErrorHandlingCompletable()));
      BindingFieldSetters.injectLogoutUseCase(instance, new Logout(authRepositoryProvider.get(), createErrorHandlingCompletable()));
      BindingFieldSetters.injectSendFcmTokenUseCase(instance, new UpdateFcmTokenUseCase(authRepositoryProvider.get(), createErrorHandlingCompletable()));
      BindingFieldSetters.injectFcmTokenUseCase(instance, new FetchPushToken(createErrorHandlingSingle()));
      BindingFieldSetters.injectMyAccountUseCase(instance, new GetMyAccountUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle()));
      BindingFieldSetters.injectSetProfileBadgeUseCase(instance, new SetProfileBadgeUseCase(authRepositoryProvider.get(), createErrorHandlingCompletable()));
      BindingFieldSetters.injectOnBoardingContentsUseCase(instance, new GetOnBoardingContents(configRepositoryProvider.get(), createErrorHandlingSingle()));
      BindingFieldSetters.injectPrivacyPolicyHasBeenAgreedBeforeUseCase(instance, new GetOnboardingShownUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle()));
      BindingFieldSetters.injectSetPrivacyPolicyHasBeenAgreedBeforeUseCase(instance, new app.home.preference.GetDraftUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable()));
      BindingFieldSetters.injectPrivacyPolicyPopUpContentUseCase(instance, new PrivacyPolicyListFetcher(configRepositoryProvider.get(), createErrorHandlingSingle()));
      return instance;
    }

    /**
     * Twenty-four setters on MainFieldSetters. Besides the common repositories, this reads the
     * notification service and the latest-version repository; the version repository is read
     * nowhere else.
     */
    public final MainViewModelFactory injectMainViewModelFactory(MainViewModelFactory instance) {
      MainFieldSetters.setIsUserLoggedUseCase(instance, new IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle()));
      MainFieldSetters.setUserSessionUseCase(instance, new GetDraftDetailUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle()));
      MainFieldSetters.setFcmTokenUseCase(instance, new FetchPushToken(createErrorHandlingSingle()));
      MainFieldSetters.setSendFcmTokenUseCase(instance, new UpdateFcmTokenUseCase(authRepositoryProvider.get(), createErrorHandlingCompletable()));
      MainFieldSetters.setInstanceIdUseCase(instance, new GetSavedToken(authRepositoryProvider.get(), createErrorHandlingSingle()));
      MainFieldSetters.setUpdateReadNotificationUseCase(instance, new UpdateReadNotificationUseCase(notificationServiceProvider.get(), createErrorHandlingSingle()));
      MainFieldSetters.setForceLoginUseCase(instance, new CheckSessionValidity(authRepositoryProvider.get(), createErrorHandlingSingle()));
      MainFieldSetters.setOngoingShipmentsUseCase(instance, new GetShipmentsUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      MainFieldSetters.setProfileBadgeUseCase(instance, new HasPendingVerification(authRepositoryProvider.get(), createErrorHandlingSingle()));
      MainFieldSetters.setSetProfileBadgeUseCase(instance, new SetProfileBadgeUseCase(authRepositoryProvider.get(), createErrorHandlingCompletable()));
      MainFieldSetters.setShipmentToMeUseCase(instance, new ShipmentToMeUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      MainFieldSetters.setOutstandingPaymentUseCase(instance, new GetAllPaymentsUseCase(paymentRepositoryProvider.get(), createErrorHandlingSingle()));
      MainFieldSetters.setActiveVoucherCountCase(instance, new VoucherCountRequest(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      MainFieldSetters.setDaldaZaStatusUseCase(instance, new EnabledConfigQuery(configRepositoryProvider.get(), createErrorHandlingSingle()));
      MainFieldSetters.setShouldRequestReferrerUseCase(instance, new IsPasswordSetUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle()));
      MainFieldSetters.setSetShouldRequestReferrerUseCase(instance, new UpdateReferrerRequestUseCase(accountRepositoryProvider.get(), createErrorHandlingCompletable()));
      MainFieldSetters.setRoutesUseCase(instance, new RouteCachedListQuery(routeRepositoryProvider.get(), createErrorHandlingSingle()));
      MainFieldSetters.setFavoritePostUseCase(instance, new GetSysaLinList(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      MainFieldSetters.setLatestVersionUseCase(instance, new CheckLatestVersionUseCase(latestVersionRepositoryProvider.get(), createErrorHandlingSingle()));
      MainFieldSetters.setRouteByIdUseCase(instance, new RouteByIdQuery(routeRepositoryProvider.get(), createErrorHandlingSingle()));
      MainFieldSetters.setFormLinkWalkthroughConfigUseCase(instance, new FormLinkWalkthroughUseCase(configRepositoryProvider.get(), createErrorHandlingSingle()));
      MainFieldSetters.setSenderFormWalkthroughLastShownUseCase(instance, new GetPairUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle()));
      MainFieldSetters.setSetTourShownUseCase(instance, new RemoveTourUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable()));
      MainFieldSetters.setResetTourShownUseCase(instance, new GetTourUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable()));
      return instance;
    }

    /**
     * Ten setters on EntityFieldSetters, drawing on the auth, account and config repositories plus
     * a FetchPushToken that has no repository.
     */
    public final LoginViewModelFactory injectLoginViewModelFactory(LoginViewModelFactory instance) {
      EntityFieldSetters.setLoginUseCase(instance, new ReactivateAccountByPhone(authRepositoryProvider.get(), createErrorHandlingCompletable()));
      EntityFieldSetters.setLogoutUseCase(instance, new Logout(authRepositoryProvider.get(), createErrorHandlingCompletable()));
      EntityFieldSetters.setMyAccountUseCase(instance, new GetMyAccountUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle()));
      EntityFieldSetters.setSendFcmTokenUseCase(instance, new UpdateFcmTokenUseCase(authRepositoryProvider.get(), createErrorHandlingCompletable()));
      EntityFieldSetters.setFcmTokenUseCase(instance, new FetchPushToken(createErrorHandlingSingle()));
      EntityFieldSetters.setSetProfileBadgeUseCase(instance, new SetProfileBadgeUseCase(authRepositoryProvider.get(), createErrorHandlingCompletable()));
      EntityFieldSetters.setLoginWithGoogleUseCase(instance, new RegisterDeviceToken(authRepositoryProvider.get(), createErrorHandlingCompletable()));
      EntityFieldSetters.setLoginRegisterMessageUseCase(instance, new LoginRegisterMessageQuery(configRepositoryProvider.get(), createErrorHandlingSingle()));
      EntityFieldSetters.setRequestOtpUseCase(instance, new RequestOtp(authRepositoryProvider.get(), createErrorHandlingSingle()));
      EntityFieldSetters.setCheckedPendingReferral(instance, new CheckVerifiedUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle()));
      return instance;
    }

    @Override
    public void inject(BalanceViewModelFactory factory) {
      injectBalanceViewModelFactory(factory);
    }

    /**
     * Ten balance-screen use cases. Four come from the config repository (one of them through the
     * ConfigDataRepository cast), five from the balance repository, and one from the master
     * repository.
     */
    public final BalanceViewModelFactory injectBalanceViewModelFactory(BalanceViewModelFactory instance) {
      balance.Injectors.injectBalanceUseCase(instance, new app.balance.usecase.GetBalance(balanceRepositoryProvider.get(), createErrorHandlingSingle()));
      balance.Injectors.injectWithdrawalInfoUseCase(instance, new app.balance.usecase.GetWithdrawalInfo(configRepositoryProvider.get(), createErrorHandlingSingle()));
      balance.Injectors.injectBalanceHistoryUseCase(instance, new app.balance.usecase.GetBalanceHistorySaldoPage(balanceRepositoryProvider.get(), createErrorHandlingSingle()));
      balance.Injectors.injectParcelPointUseCase(instance, new app.balance.usecase.GetBalanceSummary(balanceRepositoryProvider.get(), createErrorHandlingSingle()));
      balance.Injectors.injectWithdrawalStatusUseCase(instance, new app.config.WithdrawalStatusQuery(configRepositoryProvider.get(), createErrorHandlingSingle()));
      balance.Injectors.injectParcelPointHistoryUseCase(instance, new app.balance.usecase.GetParcelPointHistoryPagination(balanceRepositoryProvider.get(), createErrorHandlingSingle()));
      balance.Injectors.injectMasterPaymentMethodUseCase(instance, new app.master.usecase.GetMasterPaymentMethodsUseCase(masterRepositoryProvider.get(), createErrorHandlingSingle()));
      balance.Injectors.injectBalanceHistoryPendingUseCase(instance, new app.balance.usecase.GetBalanceHistorySaldoList(balanceRepositoryProvider.get(), createErrorHandlingSingle()));
      // The filter use case takes the config repository's implementation class, which the config
      // module builds.
      balance.Injectors.injectSaldoServiceTypeFiltersUseCase(instance, new app.config.LoyaltyPointsTransactionTypeFilterUseCase(
          (app.config.repository.ConfigDataRepository) configRepositoryProvider.get(), createErrorHandlingSingle()));
      balance.Injectors.injectBalancePendingInfoUseCase(instance, new app.config.BalancePendingInfoQuery(configRepositoryProvider.get(), createErrorHandlingSingle()));
      return instance;
    }

    /**
     * Done inline: unlike the first four overloads, there is no injectXxx method that returns the
     * filled factory.
     */
    @Override
    public void inject(BalanceHistoryPendingViewModelFactory factory) {
      app.balance3.BalanceHistoryInjector.injectProvider(factory, new app.balance.usecase.GetBalanceHistorySaldoList(balanceRepositoryProvider.get(), createErrorHandlingSingle()));
      app.balance3.BalanceHistoryInjector.injectRouter(factory, new app.config.BalancePendingInfoQuery(configRepositoryProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * Touches only the balance repository, so a first call builds the first two Retrofit instances
     * and the preference chain, but no shipment or auth API.
     */
    @Override
    public void inject(BalancePendingDetailViewModelFactory factory) {
      app.balance.pending.BalancePendingInjector.injectField(factory, new app.balance.usecase.GetBalanceDetail(balanceRepositoryProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * Uses the factory's own setter instead of a static injector. The shipment repository behind
     * it builds all seven Retrofit instances on first use.
     */
    @Override
    public void inject(SyvoVelViewModelFactory factory) {
      factory.setGetSyvoVelListUseCase(new shipment.usecase.SyvoVelPageUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * All three use cases share the shipment repository, and each gets its own
     * ErrorHandlingSingle.
     */
    @Override
    public void inject(VoucherViewModelFactory factory) {
      app.voucher3.VoucherComponentFieldSetters.setActiveVoucherListUseCase(factory, new shipment.usecase.ActiveVouchersRequest(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.voucher3.VoucherComponentFieldSetters.setRedeemVoucherUseCase(factory, new shipment.usecase.VoucherFetcher(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.voucher3.VoucherComponentFieldSetters.setCalculateInvoiceUsingVoucherUseCase(factory, new shipment.usecase.GetVoucherInvoiceCalculation(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * GetVoucherInvoiceCalculation is also given to VoucherViewModelFactory and
     * ChoosePaymentMethodViewModelFactory. Each injection makes its own instance over the same
     * repository.
     */
    @Override
    public void inject(PublicVoucherViewModelFactory factory) {
      app.voucher3.PaymentComponentFieldSetters.setRedeemPublicVoucherUseCase(factory, new shipment.usecase.VoucherCodeUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.voucher3.PaymentComponentFieldSetters.setCalculateInvoiceUsingVoucherUseCase(factory, new shipment.usecase.GetVoucherInvoiceCalculation(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
    }


    /**
     * Two of the six use cases, WithdrawBalanceUseCase and GetWithdrawalBankBalance, receive an
     * ErrorHandlingCompletable; the other four receive an ErrorHandlingSingle.
     */
    @Override
    public void inject(BalanceWithdrawViewModelFactory factory) {
      app.balance5.FragmentFieldInjector.injectCreateBalanceWithdrawalUseCase(factory, new app.balance.usecase.WithdrawBalanceUseCase(balanceRepositoryProvider.get(), createErrorHandlingCompletable()));
      app.balance5.FragmentFieldInjector.injectWithdrawalInfoUseCase(factory, new app.balance.usecase.GetWithdrawalInfo(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.balance5.FragmentFieldInjector.injectMyAccountUseCase(factory, new GetMyAccountUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle()));
      app.balance5.FragmentFieldInjector.injectPinStatusUseCase(factory, new app.config.PinStatusQuery(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.balance5.FragmentFieldInjector.injectBankAccountsUseCase(factory, new app.balance.usecase.GetBankAccountsWithFlag(balanceRepositoryProvider.get(), createErrorHandlingSingle()));
      app.balance5.FragmentFieldInjector.injectDeleteBankAccountUseCase(factory, new app.balance.usecase.GetWithdrawalBankBalance(balanceRepositoryProvider.get(), createErrorHandlingCompletable()));
    }

    /**
     * One of two ParcelPointHistoryViewModelFactory overloads, told apart by package. In this one,
     * the ConfigDataRepository cast throws ClassCastException during injection if the config
     * module returns a different class.
     */
    @Override
    public void inject(app.di.injector.ParcelPointHistoryViewModelFactory factory) {
      app.di.injector.ServiceFieldInjector.injectC(factory, new app.balance.usecase.GetParcelPointHistoryPagination(balanceRepositoryProvider.get(), createErrorHandlingSingle()));
      app.di.injector.ServiceFieldInjector.injectD(factory, new app.config.ConfigDataInvoiceTypeFiltersUseCase(
          (app.config.repository.ConfigDataRepository) configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.di.injector.ServiceFieldInjector.injectE(factory, new app.config.LoyaltyPointsFilterListQuery(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.di.injector.ServiceFieldInjector.injectF(factory, new app.config.LoyaltyPointExpirationDaysNoticeQuery(configRepositoryProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * The app.navigation.parcelpoint overload draws on the balance, account, shipment and
     * preference sources.
     */
    @Override
    public void inject(app.navigation.parcelpoint.ParcelPointHistoryViewModelFactory factory) {
      app.navigation.parcelpoint.ViewModelFieldInjector.injectParcelPointUseCase(factory, new app.balance.usecase.GetBalanceSummary(balanceRepositoryProvider.get(), createErrorHandlingSingle()));
      app.navigation.parcelpoint.ViewModelFieldInjector.injectMembershipLevelUseCase(factory, new account2.GetMembershipLevelUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle()));
      app.navigation.parcelpoint.ViewModelFieldInjector.injectMembershipMasterDataUseCase(factory, new account2.GetMembershipMasterDataUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle()));
      app.navigation.parcelpoint.ViewModelFieldInjector.injectRedeemVoucherPendingUseCase(factory, new shipment.usecase.GetTalvoTix(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.navigation.parcelpoint.ViewModelFieldInjector.injectIsUserLoggedUseCase(factory, new IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * Mixes the balance, auth and account repositories, so a first call builds the first five
     * Retrofit instances.
     */
    @Override
    public void inject(app.obtazo.ObtaZoViewModelFactory factory) {
      app.obtazo.ScreenMembersInjector.injectUpdateBankAccountUseCase(factory, new app.balance.usecase.UpdateBankAccountUseCase(balanceRepositoryProvider.get(), createErrorHandlingCompletable()));
      app.obtazo.ScreenMembersInjector.injectValidateBankAccountUseCase(factory, new app.balance.usecase.GetBankAccount(balanceRepositoryProvider.get(), createErrorHandlingSingle()));
      app.obtazo.ScreenMembersInjector.injectRequestOtpWithdrawUseCase(factory, new app.auth2.ResendOtp(authRepositoryProvider.get(), createErrorHandlingSingle()));
      app.obtazo.ScreenMembersInjector.injectMyAccountUseCase(factory, new GetMyAccountUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * A single use case on the balance repository.
     */
    @Override
    public void inject(app.injector.service.WithdrawalBankViewModelFactory factory) {
      app.injector.service.ServiceInjector.injectGetWithdrawalBankUseCase(factory, new app.balance.usecase.GetWithdrawalBanks(balanceRepositoryProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * Draws on the balance, shipment and config repositories.
     */
    @Override
    public void inject(app.alletor.ParcelPointDetailViewModelFactory factory) {
      app.alletor.NavigationFieldInjector.injectHandler(factory, new app.balance.usecase.GetParcelPointDetail(balanceRepositoryProvider.get(), createErrorHandlingSingle()));
      app.alletor.NavigationFieldInjector.injectTracker(factory, new shipment.usecase.RedeemVoucherRequest(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.alletor.NavigationFieldInjector.injectStore(factory, new app.config.SubscriptionUseCase(configRepositoryProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * ChatListUseCase gets a repository from a ChatModule made during this call, not from
     * chatRepositoryProvider. The module is asked for the chat API and the repository again on
     * every injection.
     */
    @Override
    public void inject(app.chat2.ChatViewModelFactory factory) {
      app.chat.ChatModule chatModule = new app.chat.ChatModule();
      app.chat2.ChatFieldSetters.setAccountUseCase(factory, new account2.GetAccountUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle()));
      app.chat2.ChatFieldSetters.setListChannelUseCase(factory, new app.channel.usecase.ChatListUseCase(chatModule.provideChatRepository(
          chatModule.provideChatApi(retrofitProvider.get()), new channel.mapper.ChannelListMapper(new channel.mapper.ChannelMapper())), createErrorHandlingSingle()));
      app.chat2.ChatFieldSetters.setSetIsOnRoomChatUseCase(factory, new app.home.preference.SetRoomChatStatusUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable()));
    }

    /**
     * Both use cases are written with fully qualified names; the preference one is the same
     * IsUserLoggedUseCase class imported at the top.
     */
    @Override
    public void inject(app.args.helpquestion.HelpQuestionViewModelFactory factory) {
      app.args.helpquestion.ProviderInjector.injectFaqsUseCase(factory, new shipment.usecase.GetFaqCategories(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.args.helpquestion.ProviderInjector.injectIsUserLoggedUseCase(factory, new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * Needs only the preference data source. A first injection here builds SharedPreferences, the
     * store with its CryptoStorage, and the data source, and no network object.
     */
    @Override
    public void inject(app.binding.DashboardPagerViewModelFactory factory) {
      app.binding.ProviderFieldWriter.setSecondaryProvider(factory, new app.home.preference.RemoveTourUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable()));
      app.binding.ProviderFieldWriter.setPrimaryProvider(factory, new app.home.preference.GetTourFlagUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * Two shipment use cases and one config use case.
     */
    @Override
    public void inject(app.cyvivia.BraviNiaSuccessViewModelFactory factory) {
      app.cyvivia.BraviNiaModelInjector.setShipmentDetailUseCase(factory, new shipment.usecase.ShipmentByIdAndGroup(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.cyvivia.BraviNiaModelInjector.setQuataVoUseCase(factory, new shipment.usecase.QuataVoUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.cyvivia.BraviNiaModelInjector.setInfoDropImmediatelyUseCase(factory, new app.config.SettingsQuery(configRepositoryProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * Assigns twelve public fields directly instead of going through an injector helper. It reads
     * the auth, account, payment, balance and shipment repositories.
     */
    @Override
    public void inject(app.factory.pin.EnterPinViewModelFactory factory) {
      factory.validatePinUseCase = new app.auth2.ResetPinUseCase(authRepositoryProvider.get(), createErrorHandlingSingle());
      factory.checkPinAvailabilityUseCase = new app.auth2.RequestPinUseCase(authRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getMyAccountUseCase = new account2.GetMyAccountUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle());
      factory.requestOtpUseCase = new app.auth2.RequestOtp(authRepositoryProvider.get(), createErrorHandlingSingle());
      factory.logoutUseCase = new app.auth2.Logout(authRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.getPaymentChargeUseCase = new app.payment.usecase.ChargePaymentUseCase(paymentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.createBalanceWithdrawalUseCase = new app.balance.usecase.WithdrawBalanceUseCase(balanceRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.getWithdrawalValidateUseCase = new app.balance.usecase.CheckWithdrawal(balanceRepositoryProvider.get(), createErrorHandlingSingle());
      factory.requestOtpWithdrawUseCase = new app.auth2.ResendOtp(authRepositoryProvider.get(), createErrorHandlingSingle());
      factory.validatePinAppUseCase = new app.auth2.ValidatePinUseCase(authRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getRedeemVoucherConfigUseCase = new shipment.usecase.GetShipmentOverview(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.redeemExternalVoucherUseCase = new shipment.usecase.RedeemVoucherRequest(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * A single use case on the shipment repository.
     */
    @Override
    public void inject(app.fragment.binding.DashboardPerformanceViewModelFactory factory) {
      app.fragment.binding.PaymentStatusSetter.setPaymentStatus(factory, new shipment.usecase.GetShipmentReportUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * Preference-only, like DashboardPagerViewModelFactory.
     */
    @Override
    public void inject(app.injector.profile.ProfileNotLoggedViewModelFactory factory) {
      app.injector.profile.ProfileInjector.injectIsUserLoggedUseCase(factory, new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * Eight setters on ViewModelFieldSetters over the shipment, account, preference and auth
     * sources.
     */
    @Override
    public void inject(app.injection2.FavoritePostPartnersViewModelFactory factory) {
      app.injection2.ViewModelFieldSetters.setRouteStep(factory, new shipment.usecase.NearbyLocationPageUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.injection2.ViewModelFieldSetters.setPickupSchedule(factory, new shipment.usecase.AddFavoritesRequest(shipmentRepositoryProvider.get(), createErrorHandlingCompletable()));
      app.injection2.ViewModelFieldSetters.setCourierInfo(factory, new account2.GetAccountUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle()));
      app.injection2.ViewModelFieldSetters.setPaymentOption(factory, new shipment.usecase.GetSysaLinList(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.injection2.ViewModelFieldSetters.setTrackingEvent(factory, new app.home.preference.GetTourFlagUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle()));
      app.injection2.ViewModelFieldSetters.setOrderSummary(factory, new app.home.preference.RemoveTourUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable()));
      app.injection2.ViewModelFieldSetters.setAddressBook(factory, new app.auth2.Logout(authRepositoryProvider.get(), createErrorHandlingCompletable()));
      app.injection2.ViewModelFieldSetters.setShipmentStatus(factory, new account2.DeleteFavoritePostUseCase(accountRepositoryProvider.get(), createErrorHandlingCompletable()));
    }

    /**
     * Uses only the route repository. Its first get() builds the first Retrofit, the route DAO and
     * the store.
     */
    @Override
    public void inject(app.navdirections.ChooseCityViewModelFactory factory) {
      app.navdirections.ChooseCityViewModelFactoryInjector.injectField(factory, new app.usecase.routes.RouteByKeywordQuery(routeRepositoryProvider.get(), createErrorHandlingSingle()));
      app.navdirections.ChooseCityViewModelFactoryInjector.injectRoutesUseCase(factory, new app.usecase.routes.RouteCachedListQuery(routeRepositoryProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * Both use cases run on the auth repository, so a first call builds the first five Retrofit
     * instances.
     */
    @Override
    public void inject(app.navdirections.RegisterViewModelFactory factory) {
      app.navdirections.RegisterViewModelFactoryInjector.injectField(factory, new app.auth2.CheckPhoneNumberUseCase(authRepositoryProvider.get(), createErrorHandlingSingle()));
      app.navdirections.RegisterViewModelFactoryInjector.injectRequestOtpUseCase(factory, new app.auth2.RequestOtp(authRepositoryProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * Five lettered setters on ShipmentInjector: one shipment, three preference and one config use
     * case.
     */
    @Override
    public void inject(app.ui.injector.BarcodeListViewModelFactory factory) {
      app.ui.injector.ShipmentInjector.injectC(factory, new shipment.usecase.ShipmentByIdAndGroup(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.ui.injector.ShipmentInjector.injectD(factory, new app.home.preference.GetTourFlagUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle()));
      app.ui.injector.ShipmentInjector.injectE(factory, new app.home.preference.RemoveTourUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable()));
      app.ui.injector.ShipmentInjector.injectF(factory, new app.config.ProductTypesUseCase(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.ui.injector.ShipmentInjector.injectG(factory, new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * Three public fields over the shipment and account repositories.
     */
    @Override
    public void inject(dradanex.ReferralBonusDetailInviteeViewModelFactory factory) {
      factory.getReferralBonusDetailUseCase = new shipment.usecase.ReferralBonusDetailRequest(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getReferralBonusDetailInviteeUseCase = new shipment.usecase.BonusStatusUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getReferralDetailUseCase = new account2.GetReferralDetailUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * Twelve public fields: six config use cases, three account, and one each for auth, preference
     * and balance.
     */
    @Override
    public void inject(app.membership.MembershipViewModelFactory factory) {
      factory.logoutUseCase = new app.auth2.Logout(authRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.myAccountUseCase = new account2.GetMyAccountUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle());
      factory.isUserLoggedUseCase = new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.membershipVoucherCategoryUseCase = new app.config.MembershipVoucherCategoryListFetcher(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.membershipTransactionMenuUseCase = new app.config.MembershipTransactionMenuListFetcher(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.membershipBenefitUseCase = new app.config.MembershipLevelBenefitListQuery(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.parcelPointUseCase = new app.balance.usecase.GetBalanceSummary(balanceRepositoryProvider.get(), createErrorHandlingSingle());
      factory.membershipLevelUseCase = new account2.GetMembershipLevelUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle());
      factory.membershipMasterDataUseCase = new account2.GetMembershipMasterDataUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle());
      factory.faqCategoryLinkUseCase = new app.config.FaqCategoryLinkUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.membershipBannerConfigUseCase = new app.config.MembershipBannerQuery(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.newMembershipPageUseCase = new app.config.GetNewMembershipPageUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * A single config use case. The same class is also set on MembershipViewModelFactory and
     * VoucherCheckoutViewModelFactory.
     */
    @Override
    public void inject(app.membership.MembershipActivityViewModelFactory factory) {
      factory.newMembershipPageUseCase = new app.config.GetNewMembershipPageUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * Thirteen setters on ReferralComponentInjector across the auth, account, config, shipment and
     * preference sources.
     */
    @Override
    public void inject(app.referral.ReferralViewModelFactory factory) {
      app.referral.ReferralComponentInjector.injectCache(factory, new app.auth2.Logout(authRepositoryProvider.get(), createErrorHandlingCompletable()));
      app.referral.ReferralComponentInjector.injectValidator(factory, new account2.GetReferralDetailUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle()));
      app.referral.ReferralComponentInjector.injectResolver(factory, new account2.GetInviteeInfoUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle()));
      app.referral.ReferralComponentInjector.injectSessionStore(factory, new app.config.CommonReferralDetailQuery(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.referral.ReferralComponentInjector.injectPreferences(factory, new app.config.FaqCategoryLinkUseCase(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.referral.ReferralComponentInjector.injectAnalytics(factory, new shipment.usecase.GetPeriodSummary(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.referral.ReferralComponentInjector.injectFormatter(factory, new shipment.usecase.ReferralBonusByPeriodRequest(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.referral.ReferralComponentInjector.injectReporter(factory, new app.home.preference.GetTourFlagUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle()));
      app.referral.ReferralComponentInjector.injectMonitor(factory, new app.home.preference.RemoveTourUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable()));
      app.referral.ReferralComponentInjector.injectNetworkClient(factory, new app.config.ItemQuery(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.referral.ReferralComponentInjector.injectDataSource(factory, new app.config.SettingsConfigQuery(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.referral.ReferralComponentInjector.injectDispatcher(factory, new account2.ValidateReferralCodeUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle()));
      app.referral.ReferralComponentInjector.injectScheduler(factory, new app.config.GetMetaConfig(configRepositoryProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * ReferralDetailViewModel takes no dependencies, so there is nothing to set.
     */
    @Override
    public void inject(app.referral.ReferralDetailViewModelFactory factory) {
    }

    /**
     * Three setters: two shipment use cases and one account use case.
     */
    @Override
    public void inject(app.referral.binding.ReferralBonusDetailInviterViewModelFactory factory) {
      app.referral.binding.ReferralFieldSetter.setDradaNex(factory, new shipment.usecase.ReferralBonusDetailRequest(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.referral.binding.ReferralFieldSetter.setReferralInviter(factory, new shipment.usecase.BonusRecapByMonthRequest(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.referral.binding.ReferralFieldSetter.setReferralReward(factory, new account2.GetReferralDetailUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * Three setters: two shipment use cases and one config use case.
     */
    @Override
    public void inject(app.referral2.ReferralBonusDetailPagerViewModelFactory factory) {
      app.referral2.ReferralInjectionSetters.setFieldC(factory, new shipment.usecase.MonthlyReportPageUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.referral2.ReferralInjectionSetters.setFieldB(factory, new shipment.usecase.ShipmentMonthlyPageUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.referral2.ReferralInjectionSetters.setFieldD(factory, new app.config.GetDefaultSettings(configRepositoryProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * One config use case and one shipment use case.
     */
    @Override
    public void inject(app.inject.contact.DradaNexViewModelFactory factory) {
      app.inject.contact.ContactInjector.injectConfigProvider(factory, new app.config.CommonReferralDetailQuery(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.inject.contact.ContactInjector.injectBroadcaster(factory, new shipment.usecase.TransactionDoneRequest(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * A single auth use case through navigation.FieldInjector.
     */
    @Override
    public void inject(navigation.RequestOtpViewModelFactory factory) {
      navigation.FieldInjector.inject(factory, new app.auth2.RequestOtp(authRepositoryProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * Its one use case reads the notification service. That binding's first get() creates the
     * three NotificationApi instances on the first three Retrofits.
     */
    @Override
    public void inject(notification.detail.NotificationReadViewModelFactory factory) {
      notification.detail.ViewModelBinder.injectDependency(factory, new app.notification.usecase.UpdateReadNotificationUseCase(notificationServiceProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * Three public fields: one config use case and two shipment use cases.
     */
    @Override
    public void inject(renrito.RenriToViewModelFactory factory) {
      factory.getFeedbackCourierReasonUseCase = new app.config.GetFeedbackList(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.submitRatingCourierUseCase = new shipment.usecase.SubmitRenriToRequest(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getRatingCourierStatusUseCase = new shipment.usecase.RatingCourierStatusUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * Config only. The config repository needs no Retrofit, so this injection builds just the
     * remote source, the preference chain and Gson.
     */
    @Override
    public void inject(termsandconditions.TermsAndConditionsViewModelFactory factory) {
      factory.getTermsAndConditionsUseCase = new app.config.TermsAndConditionsListQuery(configRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * Eleven bindings through SetterHelper: four notification, four config, and one each for auth,
     * preference and shipment.
     */
    @Override
    public void inject(app.notification.NotificationAllListViewModelFactory factory) {
      app.notification.SetterHelper.bindLogoutUseCase(factory, new app.auth2.Logout(authRepositoryProvider.get(), createErrorHandlingCompletable()));
      app.notification.SetterHelper.bindIsUserLoggedUseCase(factory, new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle()));
      app.notification.SetterHelper.bindNotificationHistoryUseCase(factory, new app.notification.usecase.NotificationHistoryUseCase(notificationServiceProvider.get(), createErrorHandlingSingle()));
      app.notification.SetterHelper.bindUpdateReadNotificationHistoryUseCase(factory, new app.notification.usecase.UpdateReadNotificationUseCase(notificationServiceProvider.get(), createErrorHandlingSingle()));
      app.notification.SetterHelper.bindShipmentDetailUseCase(factory, new shipment.usecase.ShipmentByIdAndGroup(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.notification.SetterHelper.bindUpdateReadMultipleNotificationsUseCase(factory, new app.notification.usecase.UpdateReadMultipleNotificationsUseCase(notificationServiceProvider.get(), createErrorHandlingSingle()));
      app.notification.SetterHelper.bindUnreadNotificationCountUseCase(factory, new app.notification.usecase.UnreadNotificationCountUseCase(notificationServiceProvider.get(), createErrorHandlingSingle()));
      app.notification.SetterHelper.bindMultiplePickupStatusUseCase(factory, new app.config.ConfigFlagUseCase(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.notification.SetterHelper.bindSameDayTrackingLimitTimeUseCase(factory, new app.config.TextConfigQuery(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.notification.SetterHelper.bindCrrSrcPageInfoUseCase(factory, new app.config.SlotTimeListQuery(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.notification.SetterHelper.bindPickupBoosterLateInfoUseCase(factory, new app.config.PickupStringConfigQuery(configRepositoryProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * Preference-only: one Completable and one Single use case.
     */
    @Override
    public void inject(app.claim2.SelectClaimViewModelFactory factory) {
      app.claim2.ClaimDetailInjector.injectViewModel(factory, new app.home.preference.RemoveTourUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable()));
      app.claim2.ClaimDetailInjector.injectInteractor(factory, new app.home.preference.GetTourFlagUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * Three lettered setters: shipment, preference and auth.
     */
    @Override
    public void inject(app.claim.list.ClaimListViewModelFactory factory) {
      app.claim.list.FieldInjector.injectD(factory, new usecase.ClaimListUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.claim.list.FieldInjector.injectC(factory, new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle()));
      app.claim.list.FieldInjector.injectB(factory, new app.auth2.Logout(authRepositoryProvider.get(), createErrorHandlingCompletable()));
    }

    /**
     * The same three use case classes as ClaimListViewModelFactory, set through
     * BraviNiaFieldInjector.
     */
    @Override
    public void inject(app.claim.history.ClaimHistoryListViewModelFactory factory) {
      app.claim.history.BraviNiaFieldInjector.injectListener(factory, new usecase.ClaimListUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.claim.history.BraviNiaFieldInjector.injectRepository(factory, new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle()));
      app.claim.history.BraviNiaFieldInjector.injectSettings(factory, new app.auth2.Logout(authRepositoryProvider.get(), createErrorHandlingCompletable()));
    }

    /**
     * Ten setters: six config use cases, three shipment and one auth.
     */
    @Override
    public void inject(app.claim.ClaimDetailViewModelFactory factory) {
      app.claim.ClaimFieldInjector.injectLogoutUseCase(factory, new app.auth2.Logout(authRepositoryProvider.get(), createErrorHandlingCompletable()));
      app.claim.ClaimFieldInjector.injectGetClaimDetailUseCase(factory, new usecase.ClaimDetailUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.claim.ClaimFieldInjector.injectGetClaimFeedbackUseCase(factory, new app.config.ClaimFeedbackUseCase(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.claim.ClaimFieldInjector.injectSubmitFeedbackUseCase(factory, new shipment.usecase.SubmitClaimFeedbackUseCase(shipmentRepositoryProvider.get(), createErrorHandlingCompletable()));
      app.claim.ClaimFieldInjector.injectGetFaqCategoryLinkUseCase(factory, new app.config.FaqCategoryLinkUseCase(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.claim.ClaimFieldInjector.injectGetInfoTotalClaimFundsUseCase(factory, new app.config.InfoTotalClaimFundsListQuery(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.claim.ClaimFieldInjector.injectGetHomeMenusUseCase(factory, new app.config.HomeMenuListQuery(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.claim.ClaimFieldInjector.injectGetShipmentServicesUseCase(factory, new app.config.ShipmentServicesUseCase(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.claim.ClaimFieldInjector.injectGetCodMenuEntryUseCase(factory, new app.config.CodMenuEntriesUseCase(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.claim.ClaimFieldInjector.injectGetDateTimeNowUseCase(factory, new shipment.usecase.ServerTimeUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * Payment and shipment use cases. ClaimApprovalBadgeUseCase is the same class
     * NotificationMessagingService receives.
     */
    @Override
    public void inject(claim.ClaimPagerViewModelFactory factory) {
      claim.PageInjector.setController(factory, new app.payment.usecase.GetAllPaymentsUseCase(paymentRepositoryProvider.get(), createErrorHandlingSingle()));
      claim.PageInjector.setPresenter(factory, new usecase.ClaimEligibilityUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      claim.PageInjector.setRouter(factory, new usecase.ClaimApprovalBadgeUseCase(shipmentRepositoryProvider.get(), createErrorHandlingCompletable()));
    }

    /**
     * The app.shipping FeedbackViewModelFactory; the app.rating class with the same simple name
     * has its own overload below. Two of its use cases come from the master repository.
     */
    @Override
    public void inject(app.shipping.FeedbackViewModelFactory factory) {
      app.shipping.ShippingMembersInjector.injectFeedbackCategoriesUseCase(factory, new app.master.usecase.GetMasterItemsUseCase(masterRepositoryProvider.get(), createErrorHandlingSingle()));
      app.shipping.ShippingMembersInjector.injectSubmitFeedbackUseCase(factory, new app.master.usecase.SubmitFeedbackUseCase(masterRepositoryProvider.get(), createErrorHandlingSingle()));
      app.shipping.ShippingMembersInjector.injectMyAccountUseCase(factory, new account2.GetMyAccountUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle()));
      app.shipping.ShippingMembersInjector.injectIsUserLoggedUseCase(factory, new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * Two shipment use cases, one of them with a Completable transformer.
     */
    @Override
    public void inject(app.rating.FeedbackViewModelFactory factory) {
      app.rating.ItemFieldInjector.injectReasonUseCase(factory, new shipment.usecase.GetFeedbackByShipmentType(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.rating.ItemFieldInjector.injectSubmitUseCase(factory, new shipment.usecase.SubmitFeedbackCommand(shipmentRepositoryProvider.get(), createErrorHandlingCompletable()));
    }

    /**
     * Eight values go through SearchByKeywordInjectionSetters. The authless search use case is
     * written straight into a public field instead.
     */
    @Override
    public void inject(app.shipment4.SearchByKeywordShipmentViewModelFactory factory) {
      app.shipment4.SearchByKeywordInjectionSetters.setFieldB(factory, new app.auth2.Logout(authRepositoryProvider.get(), createErrorHandlingCompletable()));
      app.shipment4.SearchByKeywordInjectionSetters.setFieldG(factory, new shipment.usecase.IxnoToSearchUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      factory.getAuthlessShipmentOrPackageSearchUseCase = new shipment.usecase.SearchIxnoToUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      app.shipment4.SearchByKeywordInjectionSetters.setFieldC(factory, new shipment.usecase.IxnoToUseCase(shipmentRepositoryProvider.get(), createErrorHandlingCompletable()));
      app.shipment4.SearchByKeywordInjectionSetters.setFieldD(factory, new app.config.FaqCategoryLinkUseCase(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.shipment4.SearchByKeywordInjectionSetters.setFieldE(factory, new app.config.ConfigSnapshotUseCase(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.shipment4.SearchByKeywordInjectionSetters.setFieldF(factory, new shipment.usecase.GetIxnoToListUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.shipment4.SearchByKeywordInjectionSetters.setFieldI(factory, new shipment.usecase.ClearIxnoToUseCase(shipmentRepositoryProvider.get(), createErrorHandlingCompletable()));
      app.shipment4.SearchByKeywordInjectionSetters.setFieldJ(factory, new shipment.usecase.ClearShipmentDraftUseCase(shipmentRepositoryProvider.get(), createErrorHandlingCompletable()));
    }

    /**
     * Fourteen setters through FragmentStateSetters: eight config-backed, four shipment, one auth
     * and one preference.
     */
    @Override
    public void inject(app.shipment3.ShipmentListViewModelFactory factory) {
      app.shipment3.FragmentStateSetters.setHandler(factory, new app.auth2.Logout(authRepositoryProvider.get(), createErrorHandlingCompletable()));
      app.shipment3.FragmentStateSetters.setCoordinator(factory, new shipment.usecase.GetShipmentsUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.shipment3.FragmentStateSetters.setPrimaryModel(factory, new shipment.usecase.ShipmentFilterPageUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.shipment3.FragmentStateSetters.setValidator(factory, new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle()));
      app.shipment3.FragmentStateSetters.setFactory(factory, new shipment.usecase.ShipmentByIdAndGroup(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.shipment3.FragmentStateSetters.setGateway(factory, new app.config.ConfigFlagUseCase(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.shipment3.FragmentStateSetters.setAdapter(factory, new shipment.usecase.ReorderDetailUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.shipment3.FragmentStateSetters.setSessionInfo(factory, new app.config.ConfigBooleanUseCase(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.shipment3.FragmentStateSetters.setProvider(factory, new app.config.TextConfigQuery(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.shipment3.FragmentStateSetters.setSecondaryModel(factory, new app.config.SlotTimeListQuery(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.shipment3.FragmentStateSetters.setListener(factory, new app.config.OrderCountConfigQuery(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.shipment3.FragmentStateSetters.setRenderer(factory, new app.config.PickupInfoQuery(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.shipment3.FragmentStateSetters.setController(factory, new app.config.PickupStringConfigQuery(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.shipment3.FragmentStateSetters.setFormatter(factory, new app.config.SubscriptionUseCase(configRepositoryProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * Five setters: two shipment, two config and one account use case.
     */
    @Override
    public void inject(app.shipment3.PackageViewModelFactory factory) {
      app.shipment3.ShipmentStateSetters.setLogger(factory, new shipment.usecase.GetCourierRatingsUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.shipment3.ShipmentStateSetters.setCache(factory, new shipment.usecase.ShipmentSuccessUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.shipment3.ShipmentStateSetters.setClock(factory, new app.config.ConfigBooleanUseCase(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.shipment3.ShipmentStateSetters.setRouter(factory, new account2.GetMyAccountUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle()));
      app.shipment3.ShipmentStateSetters.setStore(factory, new app.config.DropShipSettingsFetcher(configRepositoryProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * One auth use case and one preference use case.
     */
    @Override
    public void inject(app.shipment.scan.SearchByScanShipmentViewModelFactory factory) {
      app.shipment.scan.ScanInjector.injectRepository(factory, new app.auth2.Logout(authRepositoryProvider.get(), createErrorHandlingCompletable()));
      app.shipment.scan.ScanInjector.injectScanner(factory, new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * Five public fields across the auth, shipment, preference and config sources.
     */
    @Override
    public void inject(app.shipment.list.ShipmentToMeViewModelFactory factory) {
      factory.logoutUseCase = new app.auth2.Logout(authRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.getShipmentToMeUseCase = new shipment.usecase.ShipmentToMeUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.isUserLoggedUseCase = new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.redeemPointUseCase = new shipment.usecase.RedeemPointByPackage(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getMaximumPickupPlusTimeUseCase = new app.config.OrderCountConfigQuery(configRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * Six setters: four preference-backed, one shipment and one config.
     */
    @Override
    public void inject(app.shipment.injection.ShipmentPagerViewModelFactory factory) {
      app.shipment.injection.ShipmentFieldSetters.setIsUserLoggedUseCase(factory, new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle()));
      app.shipment.injection.ShipmentFieldSetters.setGetShipmentToMeUseCase(factory, new shipment.usecase.ShipmentToMeUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.shipment.injection.ShipmentFieldSetters.setHasTourBeenShownUseCase(factory, new app.home.preference.GetTourFlagUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle()));
      app.shipment.injection.ShipmentFieldSetters.setSetTourShownUseCase(factory, new app.home.preference.RemoveTourUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable()));
      app.shipment.injection.ShipmentFieldSetters.setGetShipmentTransactionTypeFiltersUseCase(factory, new app.config.InvoiceTypeFilterListUseCase(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.shipment.injection.ShipmentFieldSetters.setSetSenderFormWalkthroughLastShownUseCase(factory, new app.home.preference.SaveWalkthroughShownUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable()));
    }

    /**
     * ShipmentModelTransformer takes no dependencies and is made new for each injection.
     */
    @Override
    public void inject(app.shipment.args.ShipmentDetailViewModelFactory factory) {
      app.shipment.args.ShipmentComponentFieldInjector.setLogoutUseCase(factory, new app.auth2.Logout(authRepositoryProvider.get(), createErrorHandlingCompletable()));
      app.shipment.args.ShipmentComponentFieldInjector.setShipmentDetailUseCase(factory, new shipment.usecase.ShipmentByIdAndGroup(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.shipment.args.ShipmentComponentFieldInjector.setShipmentModelTransformer(factory, new shipment.transformer.ShipmentModelTransformer());
      app.shipment.args.ShipmentComponentFieldInjector.setProductTypeUseCase(factory, new app.config.ProductTypesUseCase(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.shipment.args.ShipmentComponentFieldInjector.setQuataVoUseCase(factory, new shipment.usecase.QuataVoUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.shipment.args.ShipmentComponentFieldInjector.setInfoDropImmediatelyUseCase(factory, new app.config.SettingsQuery(configRepositoryProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * Two public fields: a shipment lookup and an auth logout.
     */
    @Override
    public void inject(app.ixnoto.IxnoToViewModelFactory factory) {
      factory.getIxnoToDetailUseCase = new shipment.usecase.IxnoToLookup(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.logoutUseCase = new app.auth2.Logout(authRepositoryProvider.get(), createErrorHandlingCompletable());
    }

    /**
     * A single shipment use case.
     */
    @Override
    public void inject(app.claim4.ClaimablePackageViewModelFactory factory) {
      factory.getClaimablePackageUseCase = new usecase.ClaimablePackageListUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * A single shipment use case through SearchSttClaimInjector.
     */
    @Override
    public void inject(app.claim3.ClaimPackageViewModelFactory factory) {
      app.claim3.SearchSttClaimInjector.injectField(factory, new shipment.usecase.PackageClaimFetcher(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * Four public fields over the auth, shipment, preference and config sources.
     */
    @Override
    public void inject(com.quavivik.services.consumer.view.claim.form.FormClaimViewModelFactory factory) {
      factory.logoutUseCase = new app.auth2.Logout(authRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.submitClaimUseCase = new usecase.CreateClaimUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getUserSessionUseCase = new app.home.preference.GetDraftDetailUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.getMaximumMBGAmountUseCase = new app.config.StringConfigQuery(configRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * Five setters: auth, preference, config and two shipment use cases.
     */
    @Override
    public void inject(app.shipment2.PaidGuestShipmentViewModelFactory factory) {
      app.shipment2.ShipmentFieldInjector.injectLogoutUseCase(factory, new app.auth2.Logout(authRepositoryProvider.get(), createErrorHandlingCompletable()));
      app.shipment2.ShipmentFieldInjector.injectIsUserLoggedUseCase(factory, new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle()));
      app.shipment2.ShipmentFieldInjector.injectBenefitSectionGuestShipmentBannerUseCase(factory, new app.config.FlagConfigQuery(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.shipment2.ShipmentFieldInjector.injectShipmentDetailGuestShipmentUseCase(factory, new shipment.usecase.SaveGuestShipment(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.shipment2.ShipmentFieldInjector.injectShipmentDetailUseCase(factory, new shipment.usecase.ShipmentByIdAndGroup(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
    }

    @Override
    public void inject(app.order.PaymentResultViewModelFactory factory) {
      // This factory has no members to inject.
    }

    /**
     * Five setters: three auth, one account and one preference use case.
     */
    @Override
    public void inject(app.injector.ChangePasswordViewModelFactory factory) {
      app.injector.HolderInjector.injectLogoutUseCase(factory, new app.auth2.Logout(authRepositoryProvider.get(), createErrorHandlingCompletable()));
      app.injector.HolderInjector.injectChangePasswordUseCase(factory, new app.auth2.ChangePasswordUseCase(authRepositoryProvider.get(), createErrorHandlingCompletable()));
      app.injector.HolderInjector.injectGetMyAccountUseCase(factory, new account2.GetMyAccountUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle()));
      app.injector.HolderInjector.injectGetForceLoginUseCase(factory, new app.auth2.CheckSessionValidity(authRepositoryProvider.get(), createErrorHandlingSingle()));
      app.injector.HolderInjector.injectGetUserSessionUseCase(factory, new app.home.preference.GetDraftDetailUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * The first use of the digital-product binding builds its ShopModule, the shop API on the
     * first Retrofit, and the PPOB mappers.
     */
    @Override
    public void inject(lornetra.ElectricityPLNViewModelFactory factory) {
      lornetra.OrderFieldInjector.setAdapter(factory, new shop.usecase.ProductProviderUseCase(digitalProductRepositoryProvider.get(), createErrorHandlingSingle()));
      lornetra.OrderFieldInjector.setRepository(factory, new app.config.StringListConfigUseCase(configRepositoryProvider.get(), createErrorHandlingSingle()));
      lornetra.OrderFieldInjector.setListener(factory, new shop.usecase.InquiryOrderDigitalProductUseCase(digitalProductRepositoryProvider.get(), createErrorHandlingSingle()));
      lornetra.OrderFieldInjector.setCallback(factory, new shop.usecase.PpobMenuUseCase(digitalProductRepositoryProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * Three digital-product use cases and one config use case.
     */
    @Override
    public void inject(app.dornelia.TopUpViewModelFactory factory) {
      app.dornelia.PPOBFieldSetters.injectCellularProviderPrefixUseCase(factory, new app.config.ConfigRecordListFetcher(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.dornelia.PPOBFieldSetters.injectPpobCreditProductsUseCase(factory, new shop.usecase.ProductProviderUseCase(digitalProductRepositoryProvider.get(), createErrorHandlingSingle()));
      app.dornelia.PPOBFieldSetters.injectCreateOrderDigitalProductUseCase(factory, new shop.usecase.CreateOrderDigitalProductUseCase(digitalProductRepositoryProvider.get(), createErrorHandlingSingle()));
      app.dornelia.PPOBFieldSetters.injectPpobMenuUseCase(factory, new shop.usecase.PpobMenuUseCase(digitalProductRepositoryProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * Two digital-product use cases and one config use case.
     */
    @Override
    public void inject(app.evnonix.PPOBCreditViewModelFactory factory) {
      app.evnonix.PPOBModuleInjector.injectRouter(factory, new app.config.ConfigRecordListFetcher(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.evnonix.PPOBModuleInjector.injectDispatcher(factory, new shop.usecase.ProductProviderUseCase(digitalProductRepositoryProvider.get(), createErrorHandlingSingle()));
      app.evnonix.PPOBModuleInjector.injectSubscriber(factory, new shop.usecase.CreateOrderDigitalProductUseCase(digitalProductRepositoryProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * Two digital-product and two config use cases. The feedback submit use case gets a
     * Completable transformer.
     */
    @Override
    public void inject(app.ui.args.PaymentDetailViewModelFactory factory) {
      app.ui.args.PaymentInjector.injectD(factory, new shop.usecase.OrderDigitalProductDetailUseCase(digitalProductRepositoryProvider.get(), createErrorHandlingSingle()));
      app.ui.args.PaymentInjector.injectC(factory, new app.config.ConfigRecordListFetcher(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.ui.args.PaymentInjector.injectE(factory, new app.config.ClaimFeedbackUseCase(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.ui.args.PaymentInjector.injectF(factory, new shop.usecase.SubmitFeedbackUseCase(digitalProductRepositoryProvider.get(), createErrorHandlingCompletable()));
    }
  

    /**
     * Forty-three public fields across the shipment, place, account, payment, route, config,
     * preference and master sources. Also a tariff repository obtained from
     * CheckTariffViewModelFactoryInjector with this component passed in.
     */
    @Override
    public void inject(viewmodelfactory.PickupRegularViewModelFactory factory) {
      factory.savePlaceUseCase = new place.usecase.SavePlace(placeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getConfirmedShipmentPlacesUseCase = new place.usecase.GetAllPlaces(placeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getAccountUseCase = new account2.GetAccountUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getOngoingShipmentsUseCase = new shipment.usecase.GetShipmentsUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getOutstandingPaymentUseCase = new app.payment.usecase.GetAllPaymentsUseCase(paymentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getDateTimeNowUseCase = new shipment.usecase.ServerTimeUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getDestinationRoutesUseCase = new app.usecase.routes.RouteCatalogQuery(routeRepositoryProvider.get(), createErrorHandlingSingle());
      // The tariff repository is whatever CheckTariffViewModelFactoryInjector.tariffRepository
      // returns for this component. It is requested on each injection rather than held in a field
      // here.
      factory.checkTariffUseCase = new app.tariff.usecase.GetTariffListUseCase(app.tariff2.CheckTariffViewModelFactoryInjector.tariffRepository(this), createErrorHandlingSingle());
      factory.getInsurancePercentageUseCase = new app.config.GetInsurancePercentageUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      // The cast requires the config module's repository to be a ConfigDataRepository; otherwise
      // this line throws ClassCastException during injection.
      factory.getShipmentNeedToKnowUseCase = new app.config.ConfigDataUseCase((app.config.repository.ConfigDataRepository) configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.createNewPickUpUseCase = new shipment.usecase.CreateNewShipmentUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getListReceiverDataUseCase = new shipment.usecase.SearchShipmentsRequest(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getListPackageDataUseCase = new shipment.usecase.SearchPageUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.savePickUpDataUseCase = new shipment.usecase.SavePickUpData(shipmentRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.hasTourBeenShownUseCase = new app.home.preference.GetTourFlagUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.setTourShownUseCase = new app.home.preference.RemoveTourUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable());
      factory.getProductTypeUseCase = new app.config.ProductTypesUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getOriginSearchRoutesUseCase = new app.usecase.routes.RouteByAreaQuery(routeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getJagoPackStatusUseCase = new app.config.GetJagoPackStatusUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getReorderDetailUseCase = new shipment.usecase.ReorderDetailUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getMaxDistanceDeviationUseCase = new app.config.DoubleConfigQuery((app.config.repository.ConfigDataRepository) configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getSimilarityMinPercentageUseCase = new app.config.GetSimilarityMinPercentageUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getOriginRoutesUseCase = new app.usecase.routes.RouteByShipmentTypeQuery(routeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getAddressFiltersUseCase = new app.config.AddressFiltersUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getMinCharForLandmarkUseCase = new app.config.IntegerConfigFetcher(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getMultiplePickupStatusUseCase = new app.config.ConfigFlagUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getActiveProductTypeUseCase = new app.config.TariffProductTypeUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.isUserLoggedUseCase = new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.saveDraftShipmentDataUseCase = new app.home.preference.SaveDraftShipmentUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable());
      factory.getDraftShipmentDataUseCase = new app.home.preference.GetDraftShipmentUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.deleteDraftShipmentDataUseCase = new app.home.preference.RemoveDraftUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable());
      factory.getDropShipInfoUseCase = new app.config.DropShipInfoFetcher(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.saveDropShipUseCase = new shipment.usecase.CreateDropShipper(shipmentRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.getDropShipperHistoryUseCase = new shipment.usecase.DropShipperListUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getCurrentTimeScheduleStateUseCase = new app.config.VisibilityConfigQuery(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getPickupScheduleBufferUseCase = new app.config.GetPickupScheduleBufferUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getEditShipmentDetailUseCase = new shipment.usecase.EditShipmentDetailUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.editShipmentUseCase = new shipment.usecase.EditShipmentUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.compareShipmentUseCase = new shipment.usecase.CompareShipmentUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getMasterPaymentMethodUseCase = new app.master.usecase.GetMasterPaymentMethodsUseCase(masterRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getPickupScheduleUseCase = new app.config.GetPickupScheduleUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getIsBossPackActiveUseCase = new app.config.ConfigBooleanUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getBossPackTimeLimitUseCase = new app.config.GetBossPackTimeLimitUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * Forty-seven fields: the pickup set plus COD value, COD terms, a reject-destination route
     * query and insiderTracker.
     */
    @Override
    public void inject(factory.PickupCodViewModelFactory factory) {
      factory.getAccountUseCase = new account2.GetAccountUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getDestinationRoutesUseCase = new app.usecase.routes.RouteCatalogQuery(routeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getDateTimeNowUseCase = new shipment.usecase.ServerTimeUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.hasTourBeenShownUseCase = new app.home.preference.GetTourFlagUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.setTourShownUseCase = new app.home.preference.RemoveTourUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable());
      factory.getOngoingShipmentsUseCase = new shipment.usecase.GetShipmentsUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getOutstandingPaymentUseCase = new app.payment.usecase.GetAllPaymentsUseCase(paymentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.isUserLoggedUseCase = new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.checkTariffUseCase = new app.tariff.usecase.GetTariffListUseCase(app.tariff2.CheckTariffViewModelFactoryInjector.tariffRepository(this), createErrorHandlingSingle());
      factory.getProductTypeUseCase = new app.config.ProductTypesUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getInsurancePercentageUseCase = new app.config.GetInsurancePercentageUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getCodValueUseCase = new app.config.CodValueUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getShipmentNeedToKnowUseCase = new app.config.ConfigDataUseCase((app.config.repository.ConfigDataRepository) configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.createNewCodShipmentUseCase = new shipment.usecase.CreateNewShipmentUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getCodTermsAndConditionsUseCase = new app.config.GetCodTermsAndConditions(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getJagoPackStatusUseCase = new app.config.GetJagoPackStatusUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getOriginSearchRoutesUseCase = new app.usecase.routes.RouteByAreaQuery(routeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getReorderDetailUseCase = new shipment.usecase.ReorderDetailUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getConfirmedShipmentPlacesUseCase = new place.usecase.GetAllPlaces(placeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getMaxDistanceDeviationUseCase = new app.config.DoubleConfigQuery((app.config.repository.ConfigDataRepository) configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getOriginRoutesUseCase = new app.usecase.routes.RouteByShipmentTypeQuery(routeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getSimilarityMinPercentageUseCase = new app.config.GetSimilarityMinPercentageUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.savePlaceUseCase = new place.usecase.SavePlace(placeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getAddressFiltersUseCase = new app.config.AddressFiltersUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getMinCharForLandmarkUseCase = new app.config.IntegerConfigFetcher(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getListReceiverDataUseCase = new shipment.usecase.SearchShipmentsRequest(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getListPackageDataUseCase = new shipment.usecase.SearchPageUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      // insiderTracker is built from a new AnalyticsModule on each injection, and this component
      // does not cache it.
      factory.insiderTracker = app.di3.ModuleProviderFactory.provideResult(new app.di3.AnalyticsModule());
      factory.savePickUpDataUseCase = new shipment.usecase.SavePickUpData(shipmentRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.getRejectDestinationRouteUseCase = new app.usecase.routes.GetRejectDestinationRouteUseCase(routeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getMultiplePickupStatusUseCase = new app.config.ConfigFlagUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getActiveProductTypeUseCase = new app.config.TariffProductTypeUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.saveDraftShipmentDataUseCase = new app.home.preference.SaveDraftShipmentUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable());
      factory.getDraftShipmentDataUseCase = new app.home.preference.GetDraftShipmentUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.deleteDraftShipmentDataUseCase = new app.home.preference.RemoveDraftUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable());
      factory.getDropShipInfoUseCase = new app.config.DropShipInfoFetcher(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.saveDropShipUseCase = new shipment.usecase.CreateDropShipper(shipmentRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.getDropShipperHistoryUseCase = new shipment.usecase.DropShipperListUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getPickupScheduleBufferUseCase = new app.config.GetPickupScheduleBufferUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getCurrentTimeScheduleStateUseCase = new app.config.VisibilityConfigQuery(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getEditShipmentDetailUseCase = new shipment.usecase.EditShipmentDetailUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.editShipmentUseCase = new shipment.usecase.EditShipmentUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.compareShipmentUseCase = new shipment.usecase.CompareShipmentUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getMasterPaymentMethodUseCase = new app.master.usecase.GetMasterPaymentMethodsUseCase(masterRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getPickupScheduleUseCase = new app.config.GetPickupScheduleUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getIsBossPackActiveUseCase = new app.config.ConfigBooleanUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getBossPackTimeLimitUseCase = new app.config.GetBossPackTimeLimitUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * Forty-three fields in the same pattern as PickupCodViewModelFactory. Here the shipment
     * creation use case is CreateShipmentRequest.
     */
    @Override
    public void inject(factory.DropOffCodViewModelFactory factory) {
      factory.getAccountUseCase = new account2.GetAccountUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getDestinationRoutesUseCase = new app.usecase.routes.RouteCatalogQuery(routeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getDateTimeNowUseCase = new shipment.usecase.ServerTimeUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.hasTourBeenShownUseCase = new app.home.preference.GetTourFlagUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.setTourShownUseCase = new app.home.preference.RemoveTourUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable());
      factory.getOngoingShipmentsUseCase = new shipment.usecase.GetShipmentsUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getOutstandingPaymentUseCase = new app.payment.usecase.GetAllPaymentsUseCase(paymentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.isUserLoggedUseCase = new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.checkTariffUseCase = new app.tariff.usecase.GetTariffListUseCase(app.tariff2.CheckTariffViewModelFactoryInjector.tariffRepository(this), createErrorHandlingSingle());
      factory.getProductTypeUseCase = new app.config.ProductTypesUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getInsurancePercentageUseCase = new app.config.GetInsurancePercentageUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getCodValueUseCase = new app.config.CodValueUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getShipmentNeedToKnowUseCase = new app.config.ConfigDataUseCase((app.config.repository.ConfigDataRepository) configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.createNewCodShipmentUseCase = new shipment.usecase.CreateShipmentRequest(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getCodTermsAndConditionsUseCase = new app.config.GetCodTermsAndConditions(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getJagoPackStatusUseCase = new app.config.GetJagoPackStatusUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getOriginSearchRoutesUseCase = new app.usecase.routes.RouteByAreaQuery(routeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getReorderDetailUseCase = new shipment.usecase.ReorderDetailUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getOriginRoutesUseCase = new app.usecase.routes.RouteByShipmentTypeQuery(routeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getSimilarityMinPercentageUseCase = new app.config.GetSimilarityMinPercentageUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getAddressFiltersUseCase = new app.config.AddressFiltersUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getListReceiverDataUseCase = new shipment.usecase.SearchShipmentsRequest(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getListPackageDataUseCase = new shipment.usecase.SearchPageUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.insiderTracker = app.di3.ModuleProviderFactory.provideResult(new app.di3.AnalyticsModule());
      factory.savePickUpDataUseCase = new shipment.usecase.SavePickUpData(shipmentRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.getRejectDestinationRouteUseCase = new app.usecase.routes.GetRejectDestinationRouteUseCase(routeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getMultiplePickupStatusUseCase = new app.config.ConfigFlagUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.activeProductTypeUseCase = new app.config.TariffProductTypeUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.saveDraftShipmentDataUseCase = new app.home.preference.SaveDraftShipmentUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable());
      factory.getDraftShipmentDataUseCase = new app.home.preference.GetDraftShipmentUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.deleteDraftShipmentDataUseCase = new app.home.preference.RemoveDraftUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable());
      factory.getDropShipInfoUseCase = new app.config.DropShipInfoFetcher(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.saveDropShipUseCase = new shipment.usecase.CreateDropShipper(shipmentRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.getDropShipperHistoryUseCase = new shipment.usecase.DropShipperListUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getPickupScheduleBufferUseCase = new app.config.GetPickupScheduleBufferUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getCurrentTimeScheduleStateUseCase = new app.config.VisibilityConfigQuery(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getEditShipmentDetailUseCase = new shipment.usecase.EditShipmentDetailUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.editShipmentUseCase = new shipment.usecase.EditShipmentUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.compareShipmentUseCase = new shipment.usecase.CompareShipmentUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getMasterPaymentMethodUseCase = new app.master.usecase.GetMasterPaymentMethodsUseCase(masterRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getPickupScheduleUseCase = new app.config.GetPickupScheduleUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.isBossPackActiveUseCase = new app.config.ConfigBooleanUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getBossPackTimeLimitUseCase = new app.config.GetBossPackTimeLimitUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * Forty fields. Route use cases include GetIndopaketRoutesUseCase, and shipment creation uses
     * NewShipmentUseCase.
     */
    @Override
    public void inject(factory.IndopaketViewModelFactory factory) {
      factory.getAccountUseCase = new account2.GetAccountUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getDestinationRoutesUseCase = new app.usecase.routes.RouteCatalogQuery(routeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getDateTimeNowUseCase = new shipment.usecase.ServerTimeUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.hasTourBeenShownUseCase = new app.home.preference.GetTourFlagUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.setTourShownUseCase = new app.home.preference.RemoveTourUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable());
      factory.getOngoingShipmentsUseCase = new shipment.usecase.GetShipmentsUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getOutstandingPaymentUseCase = new app.payment.usecase.GetAllPaymentsUseCase(paymentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.isUserLoggedUseCase = new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.checkTariffUseCase = new app.tariff.usecase.GetTariffListUseCase(app.tariff2.CheckTariffViewModelFactoryInjector.tariffRepository(this), createErrorHandlingSingle());
      factory.getProductTypeUseCase = new app.config.ProductTypesUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getInsurancePercentageUseCase = new app.config.GetInsurancePercentageUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getShipmentNeedToKnowUseCase = new app.config.ConfigDataUseCase((app.config.repository.ConfigDataRepository) configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getJagoPackStatusUseCase = new app.config.GetJagoPackStatusUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getOriginSearchRoutesUseCase = new app.usecase.routes.RouteByAreaQuery(routeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getReorderDetailUseCase = new shipment.usecase.ReorderDetailUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getOriginRoutesUseCase = new app.usecase.routes.RouteByShipmentTypeQuery(routeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getSimilarityMinPercentageUseCase = new app.config.GetSimilarityMinPercentageUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getAddressFiltersUseCase = new app.config.AddressFiltersUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getListReceiverDataUseCase = new shipment.usecase.SearchShipmentsRequest(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getListPackageDataUseCase = new shipment.usecase.SearchPageUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.savePickUpDataUseCase = new shipment.usecase.SavePickUpData(shipmentRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.getIndopaketRoutesUseCase = new app.usecase.routes.GetIndopaketRoutesUseCase(routeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.createNewShipmentUseCase = new shipment.usecase.NewShipmentUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getDropShipInfoUseCase = new app.config.DropShipInfoFetcher(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getMultiplePickupStatusUseCase = new app.config.ConfigFlagUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getActiveProductTypeUseCase = new app.config.TariffProductTypeUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.saveDraftShipmentDataUseCase = new app.home.preference.SaveDraftShipmentUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable());
      factory.getDraftShipmentDataUseCase = new app.home.preference.GetDraftShipmentUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.deleteDraftShipmentDataUseCase = new app.home.preference.RemoveDraftUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable());
      factory.saveDropShipUseCase = new shipment.usecase.CreateDropShipper(shipmentRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.getDropShipperHistoryUseCase = new shipment.usecase.DropShipperListUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getCurrentTimeScheduleStateUseCase = new app.config.VisibilityConfigQuery(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getPickupScheduleBufferUseCase = new app.config.GetPickupScheduleBufferUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getEditShipmentDetailUseCase = new shipment.usecase.EditShipmentDetailUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.editShipmentUseCase = new shipment.usecase.EditShipmentUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.compareShipmentUseCase = new shipment.usecase.CompareShipmentUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getMasterPaymentMethodUseCase = new app.master.usecase.GetMasterPaymentMethodsUseCase(masterRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getPickupScheduleUseCase = new app.config.GetPickupScheduleUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getIsBossPackActiveUseCase = new app.config.ConfigBooleanUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getBossPackTimeLimitUseCase = new app.config.GetBossPackTimeLimitUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * Forty fields, including a postal-code lookup on the shipment repository and
     * CreateShipmentRequest for creation.
     */
    @Override
    public void inject(viewmodelfactory.DropPackageViewModelFactory factory) {
      factory.getAccountUseCase = new account2.GetAccountUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getDestinationRoutesUseCase = new app.usecase.routes.RouteCatalogQuery(routeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getDateTimeNowUseCase = new shipment.usecase.ServerTimeUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.hasTourBeenShownUseCase = new app.home.preference.GetTourFlagUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.setTourShownUseCase = new app.home.preference.RemoveTourUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable());
      factory.getOngoingShipmentsUseCase = new shipment.usecase.GetShipmentsUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getOutstandingPaymentUseCase = new app.payment.usecase.GetAllPaymentsUseCase(paymentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.isUserLoggedUseCase = new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.checkTariffUseCase = new app.tariff.usecase.GetTariffListUseCase(app.tariff2.CheckTariffViewModelFactoryInjector.tariffRepository(this), createErrorHandlingSingle());
      factory.getProductTypeUseCase = new app.config.ProductTypesUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getInsurancePercentageUseCase = new app.config.GetInsurancePercentageUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getShipmentNeedToKnowUseCase = new app.config.ConfigDataUseCase((app.config.repository.ConfigDataRepository) configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getJagoPackStatusUseCase = new app.config.GetJagoPackStatusUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getOriginSearchRoutesUseCase = new app.usecase.routes.RouteByAreaQuery(routeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getDropShipInfoUseCase = new app.config.DropShipInfoFetcher(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getOriginRouteUseCase = new app.usecase.routes.RouteByShipmentTypeQuery(routeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.createNewDropOffUseCase = new shipment.usecase.CreateShipmentRequest(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getListReceiverDataUseCase = new shipment.usecase.SearchShipmentsRequest(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getListPackageDataUseCase = new shipment.usecase.SearchPageUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.savePickUpDataUseCase = new shipment.usecase.SavePickUpData(shipmentRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.getReorderDetailUseCase = new shipment.usecase.ReorderDetailUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getSimilarityMinPercentageUseCase = new app.config.GetSimilarityMinPercentageUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getAddressFiltersUseCase = new app.config.AddressFiltersUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getMultiplePickupStatusUseCase = new app.config.ConfigFlagUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getPostalCodeUseCase = new shipment.usecase.ListRouteNames(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getActiveProductTypeUseCase = new app.config.TariffProductTypeUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getDraftShipmentDataUseCase = new app.home.preference.GetDraftShipmentUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.saveDraftShipmentDataUseCase = new app.home.preference.SaveDraftShipmentUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable());
      factory.deleteDraftShipmentDataUseCase = new app.home.preference.RemoveDraftUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable());
      factory.saveDropShipUseCase = new shipment.usecase.CreateDropShipper(shipmentRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.getDropShipperHistoryUseCase = new shipment.usecase.DropShipperListUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getCurrentTimeScheduleStateUseCase = new app.config.VisibilityConfigQuery(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getPickupScheduleBufferUseCase = new app.config.GetPickupScheduleBufferUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getEditShipmentDetailUseCase = new shipment.usecase.EditShipmentDetailUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.editShipmentUseCase = new shipment.usecase.EditShipmentUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.compareShipmentUseCase = new shipment.usecase.CompareShipmentUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getMasterPaymentMethodUseCase = new app.master.usecase.GetMasterPaymentMethodsUseCase(masterRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getPickupScheduleUseCase = new app.config.GetPickupScheduleUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getIsBossPackActiveUseCase = new app.config.ConfigBooleanUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getBossPackTimeLimitUseCase = new app.config.GetBossPackTimeLimitUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * Thirty-nine fields. goodsValueAmountUseCase and dropOffGoodsValueAmountUseCase receive two
     * separate instances of the same class. Two need-to-know use cases take the PreferenceStore
     * directly rather than the data source.
     */
    @Override
    public void inject(adapter.PickupPackageDetailViewModelFactory factory) {
      factory.editConsigneeFormUseCase = new shipment.usecase.CreateFormLinkUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.editConsigneeFormResponseUseCase = new shipment.usecase.EditConsigneeFormUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.linkFormCashbackTNCUseCase = new app.config.LinkFormCashbackTNCUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.dynamicPickupScheduleStateUseCase = new app.config.EnabledFlagFetcher(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.dynamicPickupScheduleUseCase = new shipment.usecase.RouteTariffUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.dfodFeePercentageUseCase = new app.config.GetDfodFeePercentageUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.weightBaseProductRecommendationUseCase = new app.config.TypedConfigQuery(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.jumboPackNeedToKnowUseCase = new app.config.JumboPackNeedToKnowUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.hasTourBeenShownUseCase = new app.home.preference.GetTourFlagUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.setTourShownUseCase = new app.home.preference.RemoveTourUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable());
      factory.consigneeFormProductInfoUseCase = new app.config.ConsigneeFormProductInfoUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.jumboPackConfigurationUseCase = new app.config.JumboPackConfigUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.infoDfodFreeCreateShipmentUseCase = new app.config.GetInfoDfodFreeCreateShipmentUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.subscriptionUseCase = new app.config.SubscriptionUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      // This use case takes both the account repository and the preference data source.
      factory.subscriptionMeUseCase = new account2.GetSubscriptionMeCachedUseCase(accountRepositoryProvider.get(), preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.listPackageDataUseCase = new shipment.usecase.SearchPageUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.favoriteShipmentCategoryUseCase = new shipment.usecase.GetShipmentCategories(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.codValueUseCase = new app.config.CodValueUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.codNeedToKnowUseCase = new app.config.GetDropOffPoints(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.shouldShowCodNeedToKnowUseCase = new app.config.GetCodNeedToKnow(preferenceStoreProvider.get(), createErrorHandlingSingle());
      factory.setShouldShowCodNeedToKnowFalse = new app.config.CodPreferenceResetUseCase(preferenceStoreProvider.get(), createErrorHandlingCompletable());
      factory.dropShipperHistoryUseCase = new shipment.usecase.DropShipperListUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.dropShipInfoUseCase = new app.config.DropShipInfoFetcher(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.goodsValueAmountUseCase = new app.config.GoodsValueAmountUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.dropOffGoodsValueAmountUseCase = new app.config.GoodsValueAmountUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.disabledProductTypeUseCase = new app.config.ConfigListQuery(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.pickupScheduleUseCase = new app.config.GetPickupScheduleUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.pickupScheduleBufferUseCase = new app.config.GetPickupScheduleBufferUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.dateTimeNowUseCase = new shipment.usecase.ServerTimeUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.potentialPointUseCase = new shipment.usecase.PotentialPointUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.flatRateCategoryUseCase = new app.config.GetFlatRateCategories(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.flatRateMessageUseCase = new app.config.GetFlatRateMessage(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.wordingCodToggleUseCase = new app.config.WordingCodToggleFetcher(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.productTypeUseCase = new app.config.ProductTypesUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.productRecommendationInfoUseCase = new app.config.ProductRecommendationInfoListFetcher(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.isBossPackActiveUseCase = new app.config.ConfigBooleanUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.bossPackTimeLimitUseCase = new app.config.GetBossPackTimeLimitUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.productTypeRecommendationOrderUseCase = new app.config.TariffProductTypesUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.createFormLinkUseCase = new shipment.usecase.CreateFormLinkUseCase2(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * Eleven public fields across the auth, account, balance and shipment repositories.
     */
    @Override
    public void inject(app.auth.pin.PinViewModelFactory factory) {
      factory.logoutUseCase = new app.auth2.Logout(authRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.getMyAccountUseCase = new account2.GetMyAccountUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle());
      factory.requestOtpUseCase = new app.auth2.RequestOtp(authRepositoryProvider.get(), createErrorHandlingSingle());
      factory.updatePinUseCase = new app.auth2.ConfirmPinUseCase(authRepositoryProvider.get(), createErrorHandlingSingle());
      factory.checkPinAvailabilityUseCase = new app.auth2.RequestPinUseCase(authRepositoryProvider.get(), createErrorHandlingSingle());
      factory.createBalanceWithdrawalUseCase = new app.balance.usecase.WithdrawBalanceUseCase(balanceRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.validatePinUseCase = new app.auth2.ResetPinUseCase(authRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getWithdrawalValidateUseCase = new app.balance.usecase.CheckWithdrawal(balanceRepositoryProvider.get(), createErrorHandlingSingle());
      factory.requestOtpWithdrawUseCase = new app.auth2.ResendOtp(authRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getRedeemVoucherConfigUseCase = new shipment.usecase.GetShipmentOverview(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.redeemExternalVoucherUseCase = new shipment.usecase.RedeemVoucherRequest(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * Twelve fields. The tariff helper is called with this component, next to route, shipment,
     * preference and payment use cases.
     */
    @Override
    public void inject(app.bravinia.BraviNiaImprovementFactory factory) {
      factory.getRouteByIdUseCase = new app.usecase.routes.RouteByIdQuery(routeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.checkTariffUseCase = new app.tariff.usecase.GetTariffListUseCase(app.tariff2.CheckTariffViewModelFactoryInjector.tariffRepository(this), createErrorHandlingSingle());
      factory.saveDraftShipmentDataUseCase = new app.home.preference.SaveDraftShipmentUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable());
      factory.getOutstandingPaymentUseCase = new app.payment.usecase.GetAllPaymentsUseCase(paymentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getPostalCodeUseCase = new shipment.usecase.ListRouteNames(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.saveSenderDataUseCase = new shipment.usecase.SaveSenderDataUseCase(shipmentRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.deleteDraftShipmentDataUseCase = new app.home.preference.RemoveDraftUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable());
      factory.getDestinationRoutesUseCase = new app.usecase.routes.RouteCatalogQuery(routeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.checkIsFlatRateRouteUseCase = new shipment.usecase.RouteCheckUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getNearestAgentByDestinationUseCase = new shipment.usecase.DestinationUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getDestinationSearchRoutesUseCase = new app.usecase.routes.RouteKeywordSearchQuery(routeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getOriginSearchUseCase = new app.usecase.routes.RouteSuggestionQuery(routeRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * Three setters, one of them a shipment Completable.
     */
    @Override
    public void inject(app.bravinia.ongoing.BraviNiaOngoingViewModelFactory factory) {
      app.bravinia.ongoing.OngoingFieldInjector.injectHandler(factory, new shipment.usecase.ShipmentByIdAndGroup(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.bravinia.ongoing.OngoingFieldInjector.injectTracker(factory, new shipment.usecase.ShipmentActionCommand(shipmentRepositoryProvider.get(), createErrorHandlingCompletable()));
      app.bravinia.ongoing.OngoingFieldInjector.injectRepository(factory, new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * One config use case and one preference use case.
     */
    @Override
    public void inject(app.cod.CodTermsViewModelFactory factory) {
      app.cod.CodInjector.injectCodTermsAndConditionsUseCase(factory, new app.config.GetCodTermsAndConditions(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.cod.CodInjector.injectUserSessionUseCase(factory, new app.home.preference.GetDraftDetailUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * The second use case nests a HasPendingPaymentUseCase that has its own ErrorHandlingSingle,
     * while the outer use case gets an ErrorHandlingCompletable.
     */
    @Override
    public void inject(app.dana.DanaViewModelFactory factory) {
      app.dana.PaymentFieldInjector.injectUploadUseCase(factory, new app.dana.usecase.UploadDanaAuthCodeUseCase(danaServiceProvider.get(), createErrorHandlingCompletable()));
      app.dana.PaymentFieldInjector.injectUnbindUseCase(factory, new app.dana.usecase.CheckDanaPendingPaymentUseCase(danaServiceProvider.get(), new app.payment.usecase.HasPendingPaymentUseCase(paymentRepositoryProvider.get(), createErrorHandlingSingle()), createErrorHandlingCompletable()));
      app.dana.PaymentFieldInjector.injectSetTourShownUseCase(factory, new app.home.preference.RemoveTourUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable()));
    }

    /**
     * Three lettered setters over the shipment, account and config sources.
     */
    @Override
    public void inject(app.dashboard.shipment.DashboardShipmentViewModelFactory factory) {
      app.dashboard.shipment.OwnerFieldSetters.setFieldB(factory, new shipment.usecase.ShipmentReportByDateRange(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.dashboard.shipment.OwnerFieldSetters.setFieldC(factory, new account2.GetMyAccountUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle()));
      app.dashboard.shipment.OwnerFieldSetters.setFieldD(factory, new app.config.DropShipSettingsFetcher(configRepositoryProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * Three shipment use cases.
     */
    @Override
    public void inject(app.dashboard.transaction.DashboardTransactionViewModelFactory factory) {
      app.dashboard.transaction.TransactionPresenterInjector.injectNavigator(factory, new shipment.usecase.ChannelDateRangeReportUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.dashboard.transaction.TransactionPresenterInjector.injectScheduler(factory, new shipment.usecase.ChannelDateRangeUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.dashboard.transaction.TransactionPresenterInjector.injectStateHolder(factory, new shipment.usecase.GetPagedShipmentsByDate(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * A payment use case and one from the binding built through the module in the repository pass.
     */
    @Override
    public void inject(app.ewallet.EWalletSettingsViewModelFactory factory) {
      factory.getEWalletsUseCase = new app.payment.usecase.GetEWalletsUseCase(paymentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getMiniDanaUseCase = new app.dana.usecase.GetDanaAuthUrlUseCase(danaServiceProvider.get(), createErrorHandlingSingle());
    }

    /**
     * Seven public fields over the preference, account, shipment, config and auth sources.
     */
    @Override
    public void inject(app.help.HelpViewModelFactory factory) {
      factory.isUserLoggedUseCase = new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.getMyAccountUseCase = new account2.GetMyAccountUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getStarredFaqsUseCase = new shipment.usecase.GetFaqItems(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getFaqsUseCase = new shipment.usecase.GetFaqCategories(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getAccountDeletionInFaqStatusUseCase = new app.config.GetAccountDeletionInFaqStatusUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getAccountDeletionAvailabilityUseCase = new app.auth2.RefreshTokenUseCase(authRepositoryProvider.get(), createErrorHandlingSingle());
      factory.deleteAccountUseCase = new app.auth2.LogoutUseCase(authRepositoryProvider.get(), createErrorHandlingCompletable());
    }

    /**
     * A single config use case.
     */
    @Override
    public void inject(app.help.factory.HelpAnswerViewModelFactory factory) {
      factory.getHelpLinkUseCase = new app.config.HelpLinkQuery(configRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * Fifty-eight fields reading ten bindings: preference data source, payment, banner, shipment,
     * balance, config, chat, notification, auth and account. A first home injection therefore
     * builds most of the graph, including all seven Retrofit instances.
     */
    @Override
    public void inject(app.home.viewmodel.HomeViewModelFactory factory) {
      factory.getUserSessionUseCase = new app.home.preference.GetDraftDetailUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.getOutstandingPaymentUseCase = new app.payment.usecase.GetAllPaymentsUseCase(paymentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getBannerUsecase = new app.banner.usecase.GetBannerUseCase(bannerRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getOngoingShipmentHomeUseCase = new shipment.usecase.ShipmentListUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getLastShipmentUseCase = new shipment.usecase.ShipmentSummaryUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getBalanceUseCase = new app.balance.usecase.GetBalance(balanceRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getPosPartnerUseCase = new app.config.PosPartnerListFetcher(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getHomeMenusUseCase = new app.config.HomeMenuListQuery(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getProductTypeUseCase = new app.config.ProductTypesUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getQuataVoUseCase = new shipment.usecase.QuataVoUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getQuataVoAuthlessUseCase = new shipment.usecase.QuataVoRequest(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getSubscriptionUseCase = new app.config.SubscriptionUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getListChannelUseCase = new app.channel.usecase.ChatListUseCase(chatRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getUnreadNotificationCountUseCase = new app.notification.usecase.UnreadNotificationCountUseCase(notificationServiceProvider.get(), createErrorHandlingSingle());
      factory.hasTourBeenShownUseCase = new app.home.preference.GetTourFlagUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.isUserLoggedUseCase = new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.setTourShownUseCase = new app.home.preference.RemoveTourUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable());
      factory.setVoucherFirstBadgeUseCase = new app.auth2.SetProfileBadgeVisibilityUseCase(authRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.getAppVersionUseCase = new account2.GetUserTokenUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle());
      factory.setAppVersionUseCase = new account2.CheckAppVersionUseCase(accountRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.setMembershipLevelNameUseCase = new account2.UpdateMembershipLevelUseCase(accountRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.getMembershipLevelUseCase = new account2.GetMembershipLevelUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getSubscriptionActiveUseCase = new account2.GetActiveSubscriptionUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getSubscriptionMeUseCase = new account2.GetSubscriptionMeCachedUseCase(accountRepositoryProvider.get(), preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.getMembershipMasterDataUseCase = new account2.GetMembershipMasterDataUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getCurrentPopUpBannerUseCase = new app.home.preference.GetCurrentPopUpBannerUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.saveCurrentPopUpBannerUseCase = new app.home.preference.SaveCurrentPopUpBannerUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable());
      factory.getPopUpBannerUseCase = new shipment.usecase.PopUpBannerByLocation(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getHomeInfoBarUseCase = new app.config.HomeInfoBarQuery(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getReorderDetailUseCase = new shipment.usecase.ReorderDetailUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getMissionStatusUseCase = new app.config.MissionStatusUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getPickupBoosterLateInfoUseCase = new app.config.PickupStringConfigQuery(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getHelpLinkUseCase = new app.config.HelpLinkQuery(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getShipmentDetailUseCase = new shipment.usecase.ShipmentByIdAndGroup(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getCodMenuEntryUseCase = new app.config.CodMenuEntriesUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.isShowMainProductUseCase = new app.home.preference.GetPopUpShownUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.getIsBossPackActiveUseCase = new app.config.ConfigBooleanUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.setShowMainProductUseCase = new app.home.preference.SetShowMainProductUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable());
      factory.setShowBosspackAsMainProductUseCase = new app.home.preference.SetBosspackAsMainProductUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable());
      factory.getCodMenuBadgeHasBeenShownUseCase = new app.home.preference.GetNotificationEnabledUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.getHomeBannerConfigUseCase = new app.config.HomeBannerConfigQuery(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getParcelPointUseCase = new app.balance.usecase.GetBalanceSummary(balanceRepositoryProvider.get(), createErrorHandlingSingle());
      factory.privacyPolicyHasBeenAgreedBeforeUseCase = new app.home.preference.GetOnboardingShownUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.setPrivacyPolicyHasBeenAgreedBeforeUseCase = new app.home.preference.GetDraftUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable());
      factory.getPrivacyPolicyPopUpContentUseCase = new app.config.PrivacyPolicyListFetcher(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getContactCSStatusUseCase = new app.config.GetContactCSStatusUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getJumboPackConfigurationUseCase = new app.config.JumboPackConfigUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getBannerImageOverrideUseCase = new app.config.ItemListConfigQuery(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getWhatsNewUseCase = new app.config.AuxConfigQuery(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getReferralProgramHighlightUseCase = new app.config.GetMetaConfig(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getReferralDetailUseCase = new account2.GetReferralDetailUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getHomepageEntryPromoUseCase = new app.config.ProfileConfigQuery(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getSameDayTrackingLimitTimeUseCase = new app.config.TextConfigQuery(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getSameDayWhiteListUseCase = new app.config.DropShipSettingsFetcher(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getCrrSrcPageInfoUseCase = new app.config.SlotTimeListQuery(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getCrrotwArrivalDurationUseCase = new app.config.CountConfigQuery(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getMultiplePickupStatusUseCase = new app.config.ConfigFlagUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getHomeReorderStatusUseCase = new app.config.BooleanConfigQuery(configRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * Two digital-product use cases and one banner use case.
     */
    @Override
    public void inject(app.lornetra.PPOBHomeViewModelFactory factory) {
      app.lornetra.PPOBFieldInjector.injectThirdService(factory, new shop.usecase.PpobMenuUseCase(digitalProductRepositoryProvider.get(), createErrorHandlingSingle()));
      app.lornetra.PPOBFieldInjector.injectFirstService(factory, new app.banner.usecase.GetBannerUseCase(bannerRepositoryProvider.get(), createErrorHandlingSingle()));
      app.lornetra.PPOBFieldInjector.injectSecondService(factory, new shop.usecase.OrderDigitalProductPagingUseCase(digitalProductRepositoryProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * Twenty-five setters on OtpViewModelFactoryInjector. It reads the auth, account, route,
     * config, balance and shipment repositories.
     */
    @Override
    public void inject(app.otp.OtpViewModelFactory factory) {
      app.otp.OtpViewModelFactoryInjector.setRequestOtpUseCase(factory, new app.auth2.RequestOtp(authRepositoryProvider.get(), createErrorHandlingSingle()));
      app.otp.OtpViewModelFactoryInjector.setSubmitOtpUseCase(factory, new app.auth2.VerifyOtpUseCase(authRepositoryProvider.get(), createErrorHandlingSingle()));
      app.otp.OtpViewModelFactoryInjector.setRegisterUseCase(factory, new app.auth2.RegisterWithPhone(authRepositoryProvider.get(), createErrorHandlingSingle()));
      app.otp.OtpViewModelFactoryInjector.setRegisterWithGoogleUseCase(factory, new app.auth2.RegisterWithEmail(authRepositoryProvider.get(), createErrorHandlingSingle()));
      app.otp.OtpViewModelFactoryInjector.setChangePhoneNumberUseCase(factory, new app.auth2.ChangePhoneNumberUseCase(authRepositoryProvider.get(), createErrorHandlingCompletable()));
      app.otp.OtpViewModelFactoryInjector.setCreatePinUseCase(factory, new app.auth2.SetPinUseCase(authRepositoryProvider.get(), createErrorHandlingSingle()));
      app.otp.OtpViewModelFactoryInjector.setLoginUseCase(factory, new app.auth2.ReactivateAccountByPhone(authRepositoryProvider.get(), createErrorHandlingCompletable()));
      app.otp.OtpViewModelFactoryInjector.setLoginWithGoogleUseCase(factory, new app.auth2.RegisterDeviceToken(authRepositoryProvider.get(), createErrorHandlingCompletable()));
      app.otp.OtpViewModelFactoryInjector.setLogoutUseCase(factory, new app.auth2.Logout(authRepositoryProvider.get(), createErrorHandlingCompletable()));
      app.otp.OtpViewModelFactoryInjector.setMyAccountUseCase(factory, new account2.GetMyAccountUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle()));
      app.otp.OtpViewModelFactoryInjector.setSendFcmTokenUseCase(factory, new app.auth2.UpdateFcmTokenUseCase(authRepositoryProvider.get(), createErrorHandlingCompletable()));
      app.otp.OtpViewModelFactoryInjector.setFcmTokenUseCase(factory, new app.auth2.FetchPushToken(createErrorHandlingSingle()));
      app.otp.OtpViewModelFactoryInjector.setCityUseCase(factory, new app.usecase.routes.AllRoutesQuery(routeRepositoryProvider.get(), createErrorHandlingSingle()));
      app.otp.OtpViewModelFactoryInjector.setSetProfileBadgeUseCase(factory, new app.auth2.SetProfileBadgeUseCase(authRepositoryProvider.get(), createErrorHandlingCompletable()));
      app.otp.OtpViewModelFactoryInjector.setReferralStatusUseCase(factory, new app.config.ReferralStatusUseCase(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.otp.OtpViewModelFactoryInjector.setRefreshTokenUseCase(factory, new app.auth2.ClearAuthCache(authRepositoryProvider.get(), createErrorHandlingCompletable()));
      app.otp.OtpViewModelFactoryInjector.setRegisterReferralCodeUseCase(factory, new app.auth2.ValidateReferralCode(authRepositoryProvider.get(), createErrorHandlingSingle()));
      app.otp.OtpViewModelFactoryInjector.setSaveBankAccountUseCase(factory, new app.balance.usecase.SaveBankAccount(balanceRepositoryProvider.get(), createErrorHandlingSingle()));
      app.otp.OtpViewModelFactoryInjector.setRequestOtpWithdrawUseCase(factory, new app.auth2.ResendOtp(authRepositoryProvider.get(), createErrorHandlingSingle()));
      app.otp.OtpViewModelFactoryInjector.setCreateBalanceWithdrawalUseCase(factory, new app.balance.usecase.WithdrawBalanceUseCase(balanceRepositoryProvider.get(), createErrorHandlingCompletable()));
      app.otp.OtpViewModelFactoryInjector.setWithdrawalValidateUseCase(factory, new app.balance.usecase.CheckWithdrawal(balanceRepositoryProvider.get(), createErrorHandlingSingle()));
      app.otp.OtpViewModelFactoryInjector.setNortaTraBenefitsUseCase(factory, new app.config.NortaTraBenefitsFetcher(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.otp.OtpViewModelFactoryInjector.setReferralCodeDeferUseCase(factory, new account2.UpdateDeferStatusUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle()));
      app.otp.OtpViewModelFactoryInjector.setRedeemExternalVoucherUseCase(factory, new shipment.usecase.RedeemVoucherRequest(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.otp.OtpViewModelFactoryInjector.setRedeemVoucherConfigUseCase(factory, new shipment.usecase.GetShipmentOverview(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * The callback use case nests a HasPendingPaymentUseCase over the same payment repository; the
     * inner and outer use cases each get their own ErrorHandlingSingle.
     */
    @Override
    public void inject(app.ovo.OvoWebViewModelFactory factory) {
      factory.getCallbackOVOUseCase = new app.payment.usecase.OvoCallbackUseCase(paymentRepositoryProvider.get(), new app.payment.usecase.HasPendingPaymentUseCase(paymentRepositoryProvider.get(), createErrorHandlingSingle()), createErrorHandlingSingle());
      factory.setShowOVOPaymentErrorUseCase = new app.payment.usecase.ShowMessageUseCase(paymentRepositoryProvider.get(), createErrorHandlingCompletable());
    }

    /**
     * The card handler nests a HasPendingPaymentUseCase as well, and each level gets its own
     * ErrorHandlingSingle.
     */
    @Override
    public void inject(app.payment.binding.PaymentBindingViewModelFactory factory) {
      app.payment.binding.PaymentInjector.setBillingHandler(factory, new app.dana.usecase.GetDanaBindingUrlUseCase(danaServiceProvider.get(), createErrorHandlingSingle()));
      app.payment.binding.PaymentInjector.setCardHandler(factory, new app.payment.usecase.BindOvoAccountUseCase(paymentRepositoryProvider.get(), new app.payment.usecase.HasPendingPaymentUseCase(paymentRepositoryProvider.get(), createErrorHandlingSingle()), createErrorHandlingSingle()));
    }

    /**
     * Eleven fields, including a ConfigDataRepository cast and an insiderTracker built from a new
     * AnalyticsModule.
     */
    @Override
    public void inject(app.payment2.OutstandingPaymentViewModelFactory factory) {
      factory.logoutUseCase = new app.auth2.Logout(authRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.isUserLoggedUseCase = new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.getOutstandingPaymentUseCase = new app.payment.usecase.GetAllPaymentsUseCase(paymentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.cancelPaymentUseCase = new app.payment.usecase.PayInvoiceUseCase(paymentRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.getInvoiceTypeFiltersUseCase = new app.config.InvoiceTypeFiltersListFetcher((app.config.repository.ConfigDataRepository) configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.insiderTracker = app.di3.ModuleProviderFactory.provideResult(new app.di3.AnalyticsModule());
      factory.getEditShipmentStateUseCase = new app.config.EditShipmentStateListFetcher(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.setShowOVOPaymentErrorUseCase = new app.payment.usecase.ShowMessageUseCase(paymentRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.getShowOVOPaymentErrorUseCase = new app.payment.usecase.GetPaymentIdUseCase(paymentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getCODPaymentUseCase = new app.payment.usecase.GetPaymentsUseCase(paymentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getSubscriptionUseCase = new app.config.SubscriptionUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * Two payment use cases, one Single and one Completable.
     */
    @Override
    public void inject(app.payment3.PaymentPagerViewModelFactory factory) {
      app.payment3.ServiceFieldInjector.injectPaymentSuccessBadgeUseCase(factory, new app.payment.usecase.CheckPaymentStatusUseCase(paymentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.payment3.ServiceFieldInjector.injectPutPaymentSuccessBadgeUseCase(factory, new app.payment.usecase.ShowPaymentSuccessBadgeUseCase(paymentRepositoryProvider.get(), createErrorHandlingCompletable()));
    }

    /**
     * Sixteen setters across the shipment, payment, account, master, config and module-built
     * bindings.
     */
    @Override
    public void inject(app.payment5.ChoosePaymentMethodViewModelFactory factory) {
      app.payment5.PaymentFieldSetters.setAvailableBalanceAndPointUseCase(factory, new shipment.usecase.GetInvoiceBalanceUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.payment5.PaymentFieldSetters.setPaymentChargeUseCase(factory, new app.payment.usecase.ChargePaymentUseCase(paymentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.payment5.PaymentFieldSetters.setMyAccountUseCase(factory, new account2.GetMyAccountUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle()));
      app.payment5.PaymentFieldSetters.setMasterPaymentMethodUseCase(factory, new app.master.usecase.GetMasterPaymentMethodsUseCase(masterRepositoryProvider.get(), createErrorHandlingSingle()));
      app.payment5.PaymentFieldSetters.setBindingDanaUseCase(factory, new app.dana.usecase.GetDanaBindingUrlUseCase(danaServiceProvider.get(), createErrorHandlingSingle()));
      app.payment5.PaymentFieldSetters.setBalanceDanaUseCase(factory, new app.dana.usecase.GetDanaBalanceUseCase(danaServiceProvider.get(), createErrorHandlingSingle()));
      app.payment5.PaymentFieldSetters.setMiniDanaUseCase(factory, new app.dana.usecase.GetDanaAuthUrlUseCase(danaServiceProvider.get(), createErrorHandlingSingle()));
      app.payment5.PaymentFieldSetters.setRemainingVoucherDetailUseCase(factory, new shipment.usecase.VoucherActionUseCase(shipmentRepositoryProvider.get(), createErrorHandlingCompletable()));
      app.payment5.PaymentFieldSetters.setBalancePointDialogUseCase(factory, new app.config.BalancePointDialogQuery(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.payment5.PaymentFieldSetters.setPaymentInfoUseCase(factory, new app.config.PaymentInfoUseCase(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.payment5.PaymentFieldSetters.setPinStatusUseCase(factory, new app.config.PinStatusQuery(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.payment5.PaymentFieldSetters.setEstimationPointUseCase(factory, new app.payment.usecase.GetBalanceUseCase(paymentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.payment5.PaymentFieldSetters.setApplicableLastExpireVoucherUseCase(factory, new shipment.usecase.CalculateInvoiceUsingVoucherUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.payment5.PaymentFieldSetters.setRedeemPublicVoucherUseCase(factory, new shipment.usecase.VoucherCodeUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.payment5.PaymentFieldSetters.setCalculateInvoiceUsingVoucherUseCase(factory, new shipment.usecase.GetVoucherInvoiceCalculation(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.payment5.PaymentFieldSetters.setSubscriptionUseCase(factory, new app.config.SubscriptionUseCase(configRepositoryProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * Ten setters on ComponentInjector. Two of them are Completable: logout and the pickup time
     * slot request.
     */
    @Override
    public void inject(app.pickup.SchedulePickupViewModelFactory factory) {
      app.pickup.ComponentInjector.injectCache(factory, new app.auth2.Logout(authRepositoryProvider.get(), createErrorHandlingCompletable()));
      app.pickup.ComponentInjector.injectGateway(factory, new shipment.usecase.ServerTimeUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.pickup.ComponentInjector.injectConfig(factory, new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle()));
      app.pickup.ComponentInjector.injectClock(factory, new shipment.usecase.RequestPickupTimeSlot(shipmentRepositoryProvider.get(), createErrorHandlingCompletable()));
      app.pickup.ComponentInjector.injectTracker(factory, new app.config.GetPickupScheduleBufferUseCase(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.pickup.ComponentInjector.injectRouter(factory, new app.config.VisibilityConfigQuery(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.pickup.ComponentInjector.injectLogger(factory, new app.config.GetPickupScheduleUseCase(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.pickup.ComponentInjector.injectMapper(factory, new shipment.usecase.RouteTariffUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.pickup.ComponentInjector.injectRepository(factory, new app.config.ConfigListQuery(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.pickup.ComponentInjector.injectNavigator(factory, new app.config.GetBossPackTimeLimitUseCase(configRepositoryProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * Twelve setters. This is the only injection that reads trackPickupRepositoryProvider.
     */
    @Override
    public void inject(app.pickup.args.FoundCourierPickupViewModelFactory factory) {
      app.pickup.args.PickupFieldSetters.setCourierProfile(factory, new app.auth2.Logout(authRepositoryProvider.get(), createErrorHandlingCompletable()));
      app.pickup.args.PickupFieldSetters.setCourierList(factory, new shipment.usecase.ShipmentByIdAndGroup(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.pickup.args.PickupFieldSetters.setRouteInfo(factory, new account2.GetCourierUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle()));
      app.pickup.args.PickupFieldSetters.setPickupCallback(factory, new tracking.usecase.TrackShipmentUseCase(trackPickupRepositoryProvider.get(), createErrorHandlingSingle()));
      app.pickup.args.PickupFieldSetters.setPickupHistory(factory, new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle()));
      app.pickup.args.PickupFieldSetters.setCourierTracking(factory, new app.config.ConfigDataQuery(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.pickup.args.PickupFieldSetters.setOrderStatus(factory, new shipment.usecase.CheckShipmentRequest(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.pickup.args.PickupFieldSetters.setPickupSlot(factory, new shipment.usecase.ConfirmShipment(shipmentRepositoryProvider.get(), createErrorHandlingCompletable()));
      app.pickup.args.PickupFieldSetters.setShipmentDetail(factory, new app.config.BooleanFlagFetcher(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.pickup.args.PickupFieldSetters.setNavigationState(factory, new app.config.LimitConfigQuery(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.pickup.args.PickupFieldSetters.setAddressInfo(factory, new app.config.DoubleConfigFetcher(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.pickup.args.PickupFieldSetters.setSettings(factory, new app.config.CountConfigQuery(configRepositoryProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * Ten setters, seven of them on the place repository, which also builds the first AccountApi.
     */
    @Override
    public void inject(app.pickup2.SearchPlacePickupViewModelFactory factory) {
      app.pickup2.PickupFieldSetters.setLogoutUseCase(factory, new app.auth2.Logout(authRepositoryProvider.get(), createErrorHandlingCompletable()));
      app.pickup2.PickupFieldSetters.setSearchPlaceUseCase(factory, new place.usecase.SearchPlaces(placeRepositoryProvider.get(), createErrorHandlingSingle()));
      app.pickup2.PickupFieldSetters.setSearchPlaceHistoryUseCase(factory, new place.usecase.GetPlacesByLimit(placeRepositoryProvider.get(), createErrorHandlingSingle()));
      app.pickup2.PickupFieldSetters.setFavoriteLocationListUseCase(factory, new place.usecase.GetRecentPlaces(placeRepositoryProvider.get(), createErrorHandlingSingle()));
      app.pickup2.PickupFieldSetters.setSaveFavoriteLocationUseCase(factory, new place.usecase.SavePlace(placeRepositoryProvider.get(), createErrorHandlingSingle()));
      app.pickup2.PickupFieldSetters.setDeleteFavoriteLocationUseCase(factory, new place.usecase.GetFavoritePlace(placeRepositoryProvider.get(), createErrorHandlingCompletable()));
      app.pickup2.PickupFieldSetters.setSavePlaceUseCase(factory, new place.usecase.IsPlaceFavorite(placeRepositoryProvider.get(), createErrorHandlingSingle()));
      app.pickup2.PickupFieldSetters.setSupportedRoutesUseCase(factory, new app.usecase.routes.RouteDefaultListQuery(routeRepositoryProvider.get(), createErrorHandlingSingle()));
      app.pickup2.PickupFieldSetters.setAddressFiltersUseCase(factory, new app.config.AddressFiltersUseCase(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.pickup2.PickupFieldSetters.setShouldUseOwnMapsApiUseCase(factory, new app.config.GetFlagV(configRepositoryProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * Nineteen setters, mostly shipment and config use cases, plus a master list for cancellation
     * reasons.
     */
    @Override
    public void inject(app.pickup3.PickupCancellationViewModelFactory factory) {
      app.pickup3.ServiceFieldInjector.injectLogoutUseCase(factory, new app.auth2.Logout(authRepositoryProvider.get(), createErrorHandlingCompletable()));
      app.pickup3.ServiceFieldInjector.injectPickupCancellationReasonsUseCase(factory, new app.master.usecase.GetMasterSecondaryListUseCase(masterRepositoryProvider.get(), createErrorHandlingSingle()));
      app.pickup3.ServiceFieldInjector.injectCancelPickupUseCase(factory, new shipment.usecase.CreateShipmentCancellation(shipmentRepositoryProvider.get(), createErrorHandlingCompletable()));
      app.pickup3.ServiceFieldInjector.injectIsUserLoggedUseCase(factory, new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle()));
      app.pickup3.ServiceFieldInjector.injectCancelShipmentUseCase(factory, new shipment.usecase.CancelShipmentUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.pickup3.ServiceFieldInjector.injectCancelCodShipmentUseCase(factory, new shipment.usecase.CancelShipmentGroup(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.pickup3.ServiceFieldInjector.injectShipmentDetailUseCase(factory, new shipment.usecase.ShipmentByIdAndGroup(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.pickup3.ServiceFieldInjector.injectEditShipmentAfterPaymentStateUseCase(factory, new app.config.ConstantFalseFetcher(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.pickup3.ServiceFieldInjector.injectDateTimeNowUseCase(factory, new shipment.usecase.ServerTimeUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.pickup3.ServiceFieldInjector.injectPickupScheduleBufferUseCase(factory, new app.config.GetPickupScheduleBufferUseCase(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.pickup3.ServiceFieldInjector.injectRescheduleAndCancellationReasonIdUseCase(factory, new app.config.RescheduleAndEditCancellationReasonIdUseCase(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.pickup3.ServiceFieldInjector.injectOutstandingPaymentUseCase(factory, new app.payment.usecase.GetAllPaymentsUseCase(paymentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.pickup3.ServiceFieldInjector.injectReorderCancelledShipmentUseCase(factory, new shipment.usecase.GroupShipmentFetcher(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.pickup3.ServiceFieldInjector.injectOriginSearchRouteUseCase(factory, new app.usecase.routes.RouteByAreaQuery(routeRepositoryProvider.get(), createErrorHandlingSingle()));
      app.pickup3.ServiceFieldInjector.injectDynamicPickupScheduleStateUseCase(factory, new app.config.EnabledFlagFetcher(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.pickup3.ServiceFieldInjector.injectPickupScheduleUseCase(factory, new app.config.GetPickupScheduleUseCase(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.pickup3.ServiceFieldInjector.injectDynamicPickupScheduleUseCase(factory, new shipment.usecase.RouteTariffUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.pickup3.ServiceFieldInjector.injectDisabledProductTypeUseCase(factory, new app.config.ConfigListQuery(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.pickup3.ServiceFieldInjector.injectBossPackTimeLimitUseCase(factory, new app.config.GetBossPackTimeLimitUseCase(configRepositoryProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * Nineteen setters across the shipment, account, config, preference and route sources.
     */
    @Override
    public void inject(app.pickup5.PickupReceiverDetailViewModelFactory factory) {
      app.pickup5.PickupComponentFieldSetters.setListReceiverDataUseCase(factory, new shipment.usecase.SearchShipmentsRequest(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.pickup5.PickupComponentFieldSetters.setAccountUseCase(factory, new account2.GetAccountUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle()));
      app.pickup5.PickupComponentFieldSetters.setProductTypeUseCase(factory, new app.config.ProductTypesUseCase(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.pickup5.PickupComponentFieldSetters.setProductTypeRecommendationOrderUseCase(factory, new app.config.TariffProductTypesUseCase(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.pickup5.PickupComponentFieldSetters.setPickupHeaderContentUseCase(factory, new app.config.HeaderContentQuery(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.pickup5.PickupComponentFieldSetters.setSelectMapsPickupStateUseCase(factory, new app.config.SecondaryFlagFetcher(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.pickup5.PickupComponentFieldSetters.setBraviNiaHeaderContentUseCase(factory, new app.config.BannerContentQuery(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.pickup5.PickupComponentFieldSetters.setIsUserLoggedUseCase(factory, new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle()));
      app.pickup5.PickupComponentFieldSetters.setFaqCategoryLinkUseCase(factory, new app.config.FaqCategoryLinkUseCase(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.pickup5.PickupComponentFieldSetters.setIsBossPackActiveUseCase(factory, new app.config.ConfigBooleanUseCase(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.pickup5.PickupComponentFieldSetters.setBossPackTimeLimitUseCase(factory, new app.config.GetBossPackTimeLimitUseCase(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.pickup5.PickupComponentFieldSetters.setProductRecommendationInfoUseCase(factory, new app.config.ProductRecommendationInfoListFetcher(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.pickup5.PickupComponentFieldSetters.setFlatRateMessageUseCase(factory, new app.config.GetFlatRateMessage(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.pickup5.PickupComponentFieldSetters.setFlatRateCategoryUseCase(factory, new app.config.GetFlatRateCategories(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.pickup5.PickupComponentFieldSetters.setFindExactRouteUseCase(factory, new app.usecase.routes.RouteKeywordStateQuery(routeRepositoryProvider.get(), createErrorHandlingSingle()));
      app.pickup5.PickupComponentFieldSetters.setDeleteReceiverDataUseCase(factory, new shipment.usecase.DeleteAddress(shipmentRepositoryProvider.get(), createErrorHandlingCompletable()));
      app.pickup5.PickupComponentFieldSetters.setDestinationSearchRoutesUseCase(factory, new app.usecase.routes.RouteKeywordSearchQuery(routeRepositoryProvider.get(), createErrorHandlingSingle()));
      app.pickup5.PickupComponentFieldSetters.setIsFlatRateEnabledUseCase(factory, new app.config.FlatRateFlagFetcher(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.pickup5.PickupComponentFieldSetters.setDestinationRoutesUseCase(factory, new app.usecase.routes.RouteCatalogQuery(routeRepositoryProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * Five public fields, four of them on the shipment repository.
     */
    @Override
    public void inject(app.pickup6.SavedReceiverViewModelFactory factory) {
      factory.getListReceiverDataUseCase = new shipment.usecase.SearchShipmentsRequest(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.deleteReceiverDataUseCase = new shipment.usecase.DeleteAddress(shipmentRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.checkLimitReceiverDataUseCase = new shipment.usecase.SavedPickupDataUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.savePickUpDataUseCase = new shipment.usecase.SavePickUpData(shipmentRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.getDestinationSearchRoutesUseCase = new app.usecase.routes.RouteKeywordSearchQuery(routeRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * A single config use case.
     */
    @Override
    public void inject(app.privacypolicy.PrivacyPolicyViewModelFactory factory) {
      factory.getPrivacyPolicyUseCase = new app.config.PrivacyPolicyAltListFetcher(configRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * Seven setters on ReceiverFieldInjector across the auth, route, shipment, preference and
     * account sources.
     */
    @Override
    public void inject(app.quatavo.QuataVoViewModelFactory factory) {
      app.quatavo.ReceiverFieldInjector.injectSeventhHandler(factory, new app.auth2.Logout(authRepositoryProvider.get(), createErrorHandlingCompletable()));
      app.quatavo.ReceiverFieldInjector.injectFifthHandler(factory, new app.usecase.routes.RouteDefaultListQuery(routeRepositoryProvider.get(), createErrorHandlingSingle()));
      app.quatavo.ReceiverFieldInjector.injectFourthHandler(factory, new shipment.usecase.QuataVoUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.quatavo.ReceiverFieldInjector.injectThirdHandler(factory, new shipment.usecase.QuataVoRequest(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.quatavo.ReceiverFieldInjector.injectSixthHandler(factory, new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle()));
      app.quatavo.ReceiverFieldInjector.injectHandler(factory, new account2.DeleteFavoritePostUseCase(accountRepositoryProvider.get(), createErrorHandlingCompletable()));
      app.quatavo.ReceiverFieldInjector.injectSecondHandler(factory, new shipment.usecase.GetSysaLinList(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * Three fields: two auth use cases and one preference use case.
     */
    @Override
    public void inject(app.resetpassword.ResetPasswordViewModelFactory factory) {
      factory.resetPasswordUseCase = new app.auth2.UpdatePhoneNumber(authRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.getForceLoginUseCase = new app.auth2.CheckSessionValidity(authRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getUserSessionUseCase = new app.home.preference.GetDraftDetailUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
    }

    /**
     * Fifty fields. LongListConfigQuery is created twice, for the supported and the potential
     * route id fields.
     */
    @Override
    public void inject(app.sameday.SameDayViewModelFactory factory) {
      factory.pendingPaymentUseCase = new app.payment.usecase.VerifyPhoneNumberUseCase(paymentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getPickUpScheduleUseCase = new app.config.GetPickupScheduleUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getDynamicPickupScheduleUseCase = new shipment.usecase.RouteTariffUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getDynamicPickupScheduleStateUseCase = new app.config.EnabledFlagFetcher(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getOutstandingPaymentUseCase = new app.payment.usecase.GetAllPaymentsUseCase(paymentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getHashAndKeyGuestShipmentUseCase = new app.payment.usecase.GetGuestShipmentsUseCase(paymentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.createGuestShipmentPickupUseCase = new shipment.usecase.GuestShipmentRegisterUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getGuestPhoneNumberValidInfoUseCase = new app.config.VersionedItemQuery(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getSameDayUnavailableInfoUseCase = new app.config.FeeConfigQuery(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.savePickUpDataUseCase = new shipment.usecase.SavePickUpData(shipmentRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.getPinStatusUseCase = new app.config.PinStatusQuery(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.setTourShownUseCase = new app.home.preference.RemoveTourUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable());
      factory.hasTourBeenShownUseCase = new app.home.preference.GetTourFlagUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.getApplicableBalanceAndPointUseCase = new shipment.usecase.GetAvailableBalanceUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getPotentialPointUseCase = new shipment.usecase.PotentialPointUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getIsSameDayScheduleAvailableUseCase = new app.config.GetIsSameDayScheduleAvailableUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getMaxDistanceDeviationUseCase = new app.config.DoubleConfigQuery((app.config.repository.ConfigDataRepository) configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getSameDaySupportedRouteIdsUseCase = new app.config.LongListConfigQuery(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getSameDayPotentialRouteIdsUseCase = new app.config.LongListConfigQuery(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getSameDayInsuranceInfoUseCase = new app.config.GetSameDayInsuranceInfoUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getSameDayPackageLimitUseCase = new app.config.GetSameDayPackageLimitUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getSameDayTimeLimitUseCase = new app.config.GetSameDayTimeLimitUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getSimilarityMinPercentageUseCase = new app.config.GetSimilarityMinPercentageUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getSameDayTNCUseCase = new app.config.ValueConfigQuery(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getSameDayTNCWithReceiverDetailsUseCase = new app.config.SecondaryConfigQuery(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getMyAccountUseCase = new account2.GetMyAccountUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getCreateSameDayOptionsUseCase = new app.config.GetCreateSameDayOptionsUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getConfirmedShipmentPlacesUseCase = new place.usecase.GetAllPlaces(placeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getSameDayWalkThroughUseCase = new app.config.FallbackListConfigQuery(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.isUserLoggedUseCase = new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.getListReceiverDataUseCase = new shipment.usecase.SearchShipmentsRequest(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.createPickupSameDayShipmentUseCase = new shipment.usecase.CreateSameDayShipmentUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getSameDayBannerUseCase = new app.config.BannerUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getSameDayPromotionBarUseCase = new app.config.PageConfigQuery(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getSameDayProductButtonUseCase = new app.config.CheckTariffButtonStateListFetcher(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.setSameDayMenuBadgeUseCase = new app.home.preference.GetRoomChatUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable());
      factory.getSameDayPickupFeeUseCase = new shipment.usecase.GetSameDayPickupFeeUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getDateTimeNewUseCase = new shipment.usecase.ServerTimeUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getDestinationSearchRoutesUseCase = new app.usecase.routes.RouteKeywordSearchQuery(routeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getOriginSearchRouteUseCase = new app.usecase.routes.RouteByAreaQuery(routeRepositoryProvider.get(), createErrorHandlingSingle());
      // The bulk and the single tariff use cases each make their own call to the tariff helper.
      factory.bulkCheckTariffUseCase = new app.tariff.usecase.CheckBulkTariffUseCase(app.tariff2.CheckTariffViewModelFactoryInjector.tariffRepository(this), createErrorHandlingSingle());
      factory.checkTariffUseCase = new app.tariff.usecase.GetTariffListUseCase(app.tariff2.CheckTariffViewModelFactoryInjector.tariffRepository(this), createErrorHandlingSingle());
      factory.getAddressFiltersUseCase = new app.config.AddressFiltersUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.reverseGeocodeUseCase = new shipment.usecase.ReverseGeocodePlace(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getTitleCaseOriginUseCase = new app.usecase.routes.RouteListLoader(routeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.putLastSameDayTNCApprovedUseCase = new app.home.preference.SetTncApprovedTimeUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable());
      factory.getLastSameDayTNCApprovedUseCase = new app.home.preference.GetTncApprovedTimeUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.getMiniDanaUseCase = new app.dana.usecase.GetDanaAuthUrlUseCase(danaServiceProvider.get(), createErrorHandlingSingle());
      factory.getBindingDanaUseCase = new app.dana.usecase.GetDanaBindingUrlUseCase(danaServiceProvider.get(), createErrorHandlingSingle());
      factory.getMasterPaymentMethodUseCase = new app.master.usecase.GetMasterPaymentMethodsUseCase(masterRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * Nine setters through SameDayInjector over the route, config, shipment, place and auth
     * sources.
     */
    @Override
    public void inject(app.sameday2.SameDayChooseLocationViewModelFactory factory) {
      app.sameday2.SameDayInjector.injectSeventhService(factory, new app.usecase.routes.RouteDefaultListQuery(routeRepositoryProvider.get(), createErrorHandlingSingle()));
      app.sameday2.SameDayInjector.injectSecondService(factory, new app.usecase.routes.RouteByShipmentTypeQuery(routeRepositoryProvider.get(), createErrorHandlingSingle()));
      app.sameday2.SameDayInjector.injectThirdService(factory, new app.usecase.routes.RouteByAreaQuery(routeRepositoryProvider.get(), createErrorHandlingSingle()));
      app.sameday2.SameDayInjector.injectFirstService(factory, new app.config.AddressFiltersUseCase(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.sameday2.SameDayInjector.injectSixthService(factory, new app.config.GetSimilarityMinPercentageUseCase(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.sameday2.SameDayInjector.injectNinthService(factory, new shipment.usecase.ReverseGeocodePlace(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.sameday2.SameDayInjector.injectFourthService(factory, new place.usecase.SearchPlaces(placeRepositoryProvider.get(), createErrorHandlingSingle()));
      app.sameday2.SameDayInjector.injectEighthService(factory, new app.auth2.Logout(authRepositoryProvider.get(), createErrorHandlingCompletable()));
      app.sameday2.SameDayInjector.injectFifthService(factory, new app.config.GetFlagV(configRepositoryProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * One config use case and one preference use case.
     */
    @Override
    public void inject(app.selecttransaction.SelectTransactionViewModelFactory factory) {
      app.selecttransaction.ServiceFieldInjector.setRepository(factory, new app.config.ServiceListQuery(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.selecttransaction.ServiceFieldInjector.setDispatcher(factory, new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * Six shipment use cases; three of them, the history writers and clearer, get Completable
     * transformers.
     */
    @Override
    public void inject(app.sysalin.SearchSysaLinViewModelFactory factory) {
      factory.searchPosUseCase = new shipment.usecase.NearbyShipmentsUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getPosSearchHistoryUseCase = new shipment.usecase.ListKeywordSearchHistory(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.storePosSearchHistoryUseCase = new shipment.usecase.SearchKeywordUseCase(shipmentRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.deletePosSearchHistoryUseCase = new shipment.usecase.SaveKeywordSearchHistory(shipmentRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.clearAllPosSearchHistoryUseCase = new shipment.usecase.RefreshRequest(shipmentRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.getFavoritePostUseCase = new shipment.usecase.GetSysaLinList(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * Twenty-three fields, including a tariff repository from the helper in this factory's own
     * package.
     */
    @Override
    public void inject(app.tariff2.CheckTariffViewModelFactory factory) {
      factory.checkTariffUseCase = new app.tariff.usecase.GetTariffListUseCase(app.tariff2.CheckTariffViewModelFactoryInjector.tariffRepository(this), createErrorHandlingSingle());
      factory.isUserLoggedUseCase = new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.getProductTypeUseCase = new app.config.ProductTypesUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getOriginSearchRoutesUseCase = new app.usecase.routes.RouteByAreaQuery(routeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getOriginRoutesUseCase = new app.usecase.routes.RouteByShipmentTypeQuery(routeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getSimilarityMinPercentageUseCase = new app.config.GetSimilarityMinPercentageUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getAddressFiltersUseCase = new app.config.AddressFiltersUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getActiveProductTypeUseCase = new app.config.TariffProductTypeUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getMaximumMBGAmountUseCase = new app.config.StringConfigQuery(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getProductTypeRecommendationOrderUseCase = new app.config.TariffProductTypesUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getIsBossPackActiveUseCase = new app.config.ConfigBooleanUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getCheckTariffPageInfoUseCase = new app.config.ConfigResultUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getFlatRateCategoryUseCase = new app.config.GetFlatRateCategories(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getFlatRateMessageUseCase = new app.config.GetFlatRateMessage(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getCheckTariffButtonStateUseCase = new app.config.CheckTariffButtonStateListFetcher(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getBannerPromoCheckTariffUseCase = new app.config.PrimaryConfigQuery(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getJumboPackConfigurationUseCase = new app.config.JumboPackConfigUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.reverseGeocodeUseCase = new shipment.usecase.ReverseGeocodePlace(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getUserSessionUseCase = new app.home.preference.GetDraftDetailUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.getSameDayWhiteListUseCase = new app.config.DropShipSettingsFetcher(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getSubscriptionUseCase = new app.config.SubscriptionUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getSubscriptionActiveUseCase = new account2.GetActiveSubscriptionUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getSubscriptionMeUseCase = new account2.GetSubscriptionMeCachedUseCase(accountRepositoryProvider.get(), preferenceDataSourceProvider.get(), createErrorHandlingSingle());
    }

    /**
     * VoucherViewModel takes no dependencies, so there is nothing to set.
     */
    @Override
    public void inject(app.voucher2.VoucherViewModelFactory factory) {
    }

    /**
     * Thirty-one setters. The two COD need-to-know use cases take the PreferenceStore directly.
     */
    @Override
    public void inject(bravinia.sender.BraviNiaSenderViewModelFactory factory) {
      bravinia.sender.ScreenFieldSetters.bindTitleCaseOriginUseCase(factory, new app.usecase.routes.RouteListLoader(routeRepositoryProvider.get(), createErrorHandlingSingle()));
      bravinia.sender.ScreenFieldSetters.bindOriginSearchRoutesUseCase(factory, new app.usecase.routes.RouteByAreaQuery(routeRepositoryProvider.get(), createErrorHandlingSingle()));
      bravinia.sender.ScreenFieldSetters.bindAddressFiltersUseCase(factory, new app.config.AddressFiltersUseCase(configRepositoryProvider.get(), createErrorHandlingSingle()));
      bravinia.sender.ScreenFieldSetters.bindOriginSearchUseCase(factory, new app.usecase.routes.RouteSuggestionQuery(routeRepositoryProvider.get(), createErrorHandlingSingle()));
      bravinia.sender.ScreenFieldSetters.bindOriginRoutesUseCase(factory, new app.usecase.routes.RouteByShipmentTypeQuery(routeRepositoryProvider.get(), createErrorHandlingSingle()));
      bravinia.sender.ScreenFieldSetters.bindFindExactRouteUseCase(factory, new app.usecase.routes.RouteKeywordStateQuery(routeRepositoryProvider.get(), createErrorHandlingSingle()));
      bravinia.sender.ScreenFieldSetters.bindFavoritePostUseCase(factory, new shipment.usecase.GetSysaLinList(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      bravinia.sender.ScreenFieldSetters.bindFavoriteCodNeedToKnowUseCase(factory, new app.config.ConfigSettingsUseCase(configRepositoryProvider.get(), createErrorHandlingSingle()));
      bravinia.sender.ScreenFieldSetters.bindCreateNewShipmentUseCase(factory, new shipment.usecase.NewShipmentUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      bravinia.sender.ScreenFieldSetters.bindChangeFavPosReasonUseCase(factory, new app.config.StringListFetcher(configRepositoryProvider.get(), createErrorHandlingSingle()));
      bravinia.sender.ScreenFieldSetters.bindMyAccountUseCase(factory, new account2.GetMyAccountUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle()));
      bravinia.sender.ScreenFieldSetters.bindReverseGeocodeUseCase(factory, new shipment.usecase.ReverseGeocodePlace(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      bravinia.sender.ScreenFieldSetters.bindSelectMapsDropOffStateUseCase(factory, new app.config.ToggleFlagFetcher(configRepositoryProvider.get(), createErrorHandlingSingle()));
      bravinia.sender.ScreenFieldSetters.bindIsUserLoggedUseCase(factory, new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle()));
      bravinia.sender.ScreenFieldSetters.bindParcelPointUseCase(factory, new app.balance.usecase.GetBalanceSummary(balanceRepositoryProvider.get(), createErrorHandlingSingle()));
      bravinia.sender.ScreenFieldSetters.bindDeleteFavoritePostUseCase(factory, new account2.DeleteFavoritePostUseCase(accountRepositoryProvider.get(), createErrorHandlingCompletable()));
      bravinia.sender.ScreenFieldSetters.bindDraftShipmentDataUseCase(factory, new app.home.preference.GetDraftShipmentUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle()));
      bravinia.sender.ScreenFieldSetters.bindSetFavoriteCodNeedToKnowHasShownUseCase(factory, new shipment.usecase.SetCodNeedToKnowFalse(preferenceStoreProvider.get(), createErrorHandlingCompletable()));
      bravinia.sender.ScreenFieldSetters.bindShouldShowFavoriteCodNeedToKnowUseCase(factory, new shipment.usecase.GetFavoriteCodNeedToKnow(preferenceStoreProvider.get(), createErrorHandlingSingle()));
      bravinia.sender.ScreenFieldSetters.bindHasTourBeenShownUseCase(factory, new app.home.preference.GetTourFlagUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle()));
      bravinia.sender.ScreenFieldSetters.bindSetTourShownUseCase(factory, new app.home.preference.RemoveTourUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable()));
      bravinia.sender.ScreenFieldSetters.bindBraviNiaHeaderContentUseCase(factory, new app.config.BannerContentQuery(configRepositoryProvider.get(), createErrorHandlingSingle()));
      bravinia.sender.ScreenFieldSetters.bindSimilarityMinPercentageUseCase(factory, new app.config.GetSimilarityMinPercentageUseCase(configRepositoryProvider.get(), createErrorHandlingSingle()));
      bravinia.sender.ScreenFieldSetters.bindSenderFormWalkthroughUseCase(factory, new app.home.preference.SaveDraftShipmentUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable()));
      bravinia.sender.ScreenFieldSetters.bindSetSenderFormWalkthroughLastShown(factory, new app.home.preference.SaveWalkthroughShownUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable()));
      bravinia.sender.ScreenFieldSetters.bindSenderDataListUseCase(factory, new shipment.usecase.GetSenderDataUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      bravinia.sender.ScreenFieldSetters.bindDeleteSenderDataUseCase(factory, new shipment.usecase.SelectSenderAddress(shipmentRepositoryProvider.get(), createErrorHandlingCompletable()));
      bravinia.sender.ScreenFieldSetters.bindPendingPaymentUseCase(factory, new app.payment.usecase.VerifyPhoneNumberUseCase(paymentRepositoryProvider.get(), createErrorHandlingSingle()));
      bravinia.sender.ScreenFieldSetters.bindHashAndKeyGuestShipmentUseCase(factory, new app.payment.usecase.GetGuestShipmentsUseCase(paymentRepositoryProvider.get(), createErrorHandlingSingle()));
      bravinia.sender.ScreenFieldSetters.bindGuestPhoneNumberValidInfoUseCase(factory, new app.config.VersionedItemQuery(configRepositoryProvider.get(), createErrorHandlingSingle()));
      bravinia.sender.ScreenFieldSetters.bindRouteByIdUseCase(factory, new app.usecase.routes.RouteByIdQuery(routeRepositoryProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * One shipment use case and one preference use case.
     */
    @Override
    public void inject(calreza.CalreZaViewModelFactory factory) {
      factory.getCurrentRankCalreZaUseCase = new shipment.usecase.CurrentRankBoard(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getUserSessionUseCase = new app.home.preference.GetDraftDetailUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
    }

    /**
     * Six fields. The invoice filter use case relies on the ConfigDataRepository cast.
     */
    @Override
    public void inject(paymentlist.viewmodel.PaidPaymentListViewModelFactory factory) {
      factory.logoutUseCase = new app.auth2.Logout(authRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.isUserLoggedUseCase = new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.getInvoiceTypeFiltersUseCase = new app.config.InvoiceTypeFiltersListFetcher((app.config.repository.ConfigDataRepository) configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getPaymentHistoryPaginate = new app.payment.usecase.GetFilteredPaymentsUseCase(paymentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getPaymentMethodFiltersUseCase = new app.config.PaymentMethodFiltersUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getSubscriptionUseCase = new app.config.SubscriptionUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * Seven fields over the account, route and auth repositories.
     */
    @Override
    public void inject(personal.data.viewmodel.PersonalDataViewModelFactory factory) {
      factory.updatePersonalDataAccountUseCase = new account2.UpdatePersonalDataUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getCityUseCase = new app.usecase.routes.AllRoutesQuery(routeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getAccountUseCase = new account2.GetAccountUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle());
      factory.requestEmailVerificationUseCase = new account2.GetSuccessStatusUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle());
      factory.requestOtpUseCase = new app.auth2.RequestOtp(authRepositoryProvider.get(), createErrorHandlingSingle());
      factory.redeemPointGamificationUseCase = new account2.GetDeferStatusUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getPersonalDataProgressUseCase = new account2.GetAccountInfoUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * Seventeen fields. Two of them take the PreferenceStore directly.
     */
    @Override
    public void inject(pickup.PickupSenderDetailViewModelFactory factory) {
      factory.checkSenderDataLimitUseCase = new shipment.usecase.ShipmentSummaryRequest(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getFavoritePostUseCase = new shipment.usecase.GetSysaLinList(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.createNewShipmentUseCase = new shipment.usecase.NewShipmentUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getOngoingShipmentsUseCase = new shipment.usecase.GetShipmentsUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.isUserLoggedUseCase = new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.getChangeFavPosReasonUseCase = new app.config.StringListFetcher(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.deleteFavoritePostUseCase = new account2.DeleteFavoritePostUseCase(accountRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.hasTourBeenShownUseCase = new app.home.preference.GetTourFlagUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.setTourShownUseCase = new app.home.preference.RemoveTourUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable());
      factory.setSenderFormWalkthroughLastShown = new app.home.preference.SaveWalkthroughShownUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable());
      factory.getDynamicPickupScheduleUseCase = new shipment.usecase.RouteTariffUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getShouldShowFavoriteCodNeedToKnowUseCase = new shipment.usecase.GetFavoriteCodNeedToKnow(preferenceStoreProvider.get(), createErrorHandlingSingle());
      factory.setFavoriteCodNeedToKnowHasShownUseCase = new shipment.usecase.SetCodNeedToKnowFalse(preferenceStoreProvider.get(), createErrorHandlingCompletable());
      factory.getFavoriteCodNeedToKnowUseCase = new app.config.ConfigSettingsUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.pendingPaymentUseCase = new app.payment.usecase.VerifyPhoneNumberUseCase(paymentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getHashAndKeyGuestShipmentUseCase = new app.payment.usecase.GetGuestShipmentsUseCase(paymentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getGuestPhoneNumberValidInfoUseCase = new app.config.VersionedItemQuery(configRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * Thirty fields over the shipment, route, config, account, place, preference, auth and payment
     * sources.
     */
    @Override
    public void inject(pickup.chooselocation.ChooseLocationViewModelFactory factory) {
      factory.dateTimeNowUseCase = new shipment.usecase.ServerTimeUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.originSearchRoutesUseCase = new app.usecase.routes.RouteByAreaQuery(routeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.destinationSearchRoutesUseCase = new app.usecase.routes.RouteKeywordSearchQuery(routeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.originRoutesUseCase = new app.usecase.routes.RouteByShipmentTypeQuery(routeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.destinationRoutesUseCase = new app.usecase.routes.RouteCatalogQuery(routeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.supportedRoutesUseCase = new app.usecase.routes.RouteDefaultListQuery(routeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.pickupHeaderContentUseCase = new app.config.HeaderContentQuery(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.myAccountUseCase = new account2.GetMyAccountUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle());
      factory.searchPlaceUseCase = new place.usecase.SearchPlaces(placeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.addressFiltersUseCase = new app.config.AddressFiltersUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.minCharForLandmarkUseCase = new app.config.IntegerConfigFetcher(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.maxDistanceDeviationUseCase = new app.config.DoubleConfigQuery((app.config.repository.ConfigDataRepository) configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.draftShipmentDataUseCase = new app.home.preference.GetDraftShipmentUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.senderDataListUseCase = new shipment.usecase.GetSenderDataUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.savedLocationUseCase = new app.home.preference.RemoveDraftUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable());
      factory.isUserLoggedUseCase = new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.setTourShownUseCase = new app.home.preference.RemoveTourUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable());
      factory.hasTourBeenShownUseCase = new app.home.preference.GetTourFlagUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.logoutUseCase = new app.auth2.Logout(authRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.pickupScheduleUseCase = new app.config.GetPickupScheduleUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.pickupScheduleBufferUseCase = new app.config.GetPickupScheduleBufferUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.dynamicPickupScheduleStateUseCase = new app.config.EnabledFlagFetcher(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.dynamicPickupScheduleUseCase = new shipment.usecase.RouteTariffUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.reverseGeocodeUseCase = new shipment.usecase.ReverseGeocodePlace(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.findExactRouteUseCase = new app.usecase.routes.RouteKeywordStateQuery(routeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.deleteSenderDataUseCase = new shipment.usecase.SelectSenderAddress(shipmentRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.shouldUseQuaviVikMapsApiUseCase = new app.config.MapsApiFlagQuery(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.pendingPaymentUseCase = new app.payment.usecase.VerifyPhoneNumberUseCase(paymentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.hashAndKeyGuestShipmentUseCase = new app.payment.usecase.GetGuestShipmentsUseCase(paymentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.similarityMinPercentageUseCase = new app.config.GetSimilarityMinPercentageUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * Sixteen fields. All but the route and config use cases run on the shipment repository.
     */
    @Override
    public void inject(pickup.savedpickup.adapter.SearchSavedPickUpDataViewModelFactory factory) {
      factory.getDestinationRoutesUseCase = new app.usecase.routes.RouteCatalogQuery(routeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getListReceiverDataUseCase = new shipment.usecase.SearchShipmentsRequest(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getReceiverDataSearchHistoryUseCase = new shipment.usecase.GetReceiverDataSearchHistory(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.saveReceiverDataSearchHistoryUseCase = new shipment.usecase.ReceiverSearchHistoryUseCase(shipmentRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.deleteReceiverDataSearchSearchHistoryUseCase = new shipment.usecase.SaveReceiverSearchHistory(shipmentRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.deleteAllReceiverDataSearchHistoryUseCase = new shipment.usecase.ResetShipments(shipmentRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.deleteReceiverDataUseCase = new shipment.usecase.DeleteAddress(shipmentRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.checkLimitReceiverDataUseCase = new shipment.usecase.SavedPickupDataUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getListPackageDataUseCase = new shipment.usecase.SearchPageUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.deletePackageDataUseCase = new shipment.usecase.PackageUseCase(shipmentRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.getPackageDataSearchHistoryUseCase = new shipment.usecase.GetPackageSearchHistoryUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.deletePackageDataSearchHistoryUseCase = new shipment.usecase.PackageSearchHistoryUseCase(shipmentRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.deleteAllPackageDataSearchHistoryUseCase = new shipment.usecase.SyncShipments(shipmentRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.savePackageDataSearchHistoryUseCase = new shipment.usecase.SavePackageDataSearchHistory(shipmentRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.savePickUpDataUseCase = new shipment.usecase.SavePickUpData(shipmentRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.getProductTypeUseCase = new app.config.ProductTypesUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * Thirteen fields, including a tariff repository from the helper.
     */
    @Override
    public void inject(pickup2.PickupImprovementViewModelFactory factory) {
      factory.checkTariffUseCase = new app.tariff.usecase.GetTariffListUseCase(app.tariff2.CheckTariffViewModelFactoryInjector.tariffRepository(this), createErrorHandlingSingle());
      factory.getRouteByIdUseCase = new app.usecase.routes.RouteByIdQuery(routeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.saveDraftShipmentDataUseCase = new app.home.preference.SaveDraftShipmentUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable());
      factory.deleteDraftShipmentDataUseCase = new app.home.preference.RemoveDraftUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable());
      factory.saveSenderDataUseCase = new shipment.usecase.SaveSenderDataUseCase(shipmentRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.getOngoingShipmentsUseCase = new shipment.usecase.GetShipmentsUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getOutstandingPaymentUseCase = new app.payment.usecase.GetAllPaymentsUseCase(paymentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getMultiplePickupStatusUseCase = new app.config.ConfigFlagUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getDestinationRoutesUseCase = new app.usecase.routes.RouteCatalogQuery(routeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.checkIsFlatRateRouteUseCase = new shipment.usecase.RouteCheckUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getOriginSearchRoutesUseCase = new app.usecase.routes.RouteByAreaQuery(routeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getDestinationSearchRoutesUseCase = new app.usecase.routes.RouteKeywordSearchQuery(routeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getOriginSearchUseCase = new app.usecase.routes.RouteSuggestionQuery(routeRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * ShipmentViewModel takes no dependencies, so there is nothing to set.
     */
    @Override
    public void inject(pickup2.ShipmentViewModelFactory factory) {
    }

    /**
     * Ten lettered setters on PinDependencySetters across the auth, account, balance and shipment
     * repositories.
     */
    @Override
    public void inject(pin.injection.PinValidationViewModelFactory factory) {
      pin.injection.PinDependencySetters.setDependencyB(factory, new app.auth2.Logout(authRepositoryProvider.get(), createErrorHandlingCompletable()));
      pin.injection.PinDependencySetters.setDependencyC(factory, new account2.GetMyAccountUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle()));
      pin.injection.PinDependencySetters.setDependencyD(factory, new app.auth2.RequestOtp(authRepositoryProvider.get(), createErrorHandlingSingle()));
      pin.injection.PinDependencySetters.setDependencyE(factory, new app.auth2.ResetPinUseCase(authRepositoryProvider.get(), createErrorHandlingSingle()));
      pin.injection.PinDependencySetters.setDependencyF(factory, new app.auth2.RequestPinUseCase(authRepositoryProvider.get(), createErrorHandlingSingle()));
      pin.injection.PinDependencySetters.setDependencyG(factory, new app.balance.usecase.WithdrawBalanceUseCase(balanceRepositoryProvider.get(), createErrorHandlingCompletable()));
      pin.injection.PinDependencySetters.setDependencyH(factory, new app.balance.usecase.CheckWithdrawal(balanceRepositoryProvider.get(), createErrorHandlingSingle()));
      pin.injection.PinDependencySetters.setDependencyI(factory, new app.auth2.ResendOtp(authRepositoryProvider.get(), createErrorHandlingSingle()));
      pin.injection.PinDependencySetters.setDependencyJ(factory, new shipment.usecase.GetShipmentOverview(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      pin.injection.PinDependencySetters.setDependencyK(factory, new shipment.usecase.RedeemVoucherRequest(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * Thirty public fields, mostly account and config use cases, plus shipment, balance, auth and
     * preference ones.
     */
    @Override
    public void inject(profile.ProfileViewModelFactory factory) {
      factory.hasTourBeenShownUseCase = new app.home.preference.GetTourFlagUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.setTourShownUseCase = new app.home.preference.RemoveTourUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable());
      factory.getMyUpdatedAccount = new account2.GetAccountDetailUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle());
      factory.logoutUseCase = new app.auth2.Logout(authRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.getBalanceUseCase = new app.balance.usecase.GetBalance(balanceRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getForceLoginUseCase = new app.auth2.CheckSessionValidity(authRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getReferralStatusUseCase = new app.config.ReferralStatusUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getMissionStatusUseCase = new app.config.MissionStatusUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getDaldaZaStatusUseCase = new app.config.EnabledConfigQuery(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getPersonalDataProgressUseCase = new account2.GetAccountInfoUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getCodTNCStatusUseCase = new app.config.GetCodTNCStatusUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getPinStatusUseCase = new app.config.PinStatusQuery(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getAccountUseCase = new account2.GetAccountUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getIsShowHelpBadgeUseCase = new account2.IsPhoneVerifiedUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle());
      factory.setIsShowHelpBadgeUseCase = new account2.LogoutUseCase(accountRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.getInterpackTNCStatusUseCase = new app.config.ActiveFlagFetcher(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getIsShowInterpackTNCBadgeUseCase = new account2.IsEmailVerifiedUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle());
      factory.setIsShowInterpackTNCBadgeUseCase = new account2.DeleteAccountUseCase(accountRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.getLoyaltyPointStatusUseCase = new app.config.BooleanQuery(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getMembershipLevelUseCase = new account2.GetMembershipLevelUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getMembershipMasterDataUseCase = new account2.GetMembershipMasterDataUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getParcelPointUseCase = new app.balance.usecase.GetBalanceSummary(balanceRepositoryProvider.get(), createErrorHandlingSingle());
      factory.setMembershipLevelNameUseCase = new account2.UpdateMembershipLevelUseCase(accountRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.getFlatRateTNCStatusUseCase = new app.config.GetFlatRateTNCStatusUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.setFlatRateTNCBadgeUseCase = new account2.GetAccountSettingsUseCase(accountRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.getIsShowFlatRateTNCBadgeUseCase = new account2.IsLoggedInUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getMonthlyReportUseCase = new shipment.usecase.MonthlyReportRequest(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getCommonReferralDetailUseCase = new app.config.CommonReferralDetailQuery(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getReferralPageAccessUseCase = new app.config.GetReferralPageAccessUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getSubscriptionUseCase = new app.config.SubscriptionUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * Four fields: auth, preference and two shipment use cases.
     */
    @Override
    public void inject(solronor.WaitingToBeFilledFormViewModelFactory factory) {
      factory.logoutUseCase = new app.auth2.Logout(authRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.isUserLoggedUseCase = new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.getConsigneeFormUseCase = new shipment.usecase.PagedPackageSearch(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.deleteConsigneeFormUseCase = new shipment.usecase.ConsigneeShipmentsUseCase(shipmentRepositoryProvider.get(), createErrorHandlingCompletable());
    }

    /**
     * Five fields; the extra one is a config use case.
     */
    @Override
    public void inject(solronor.WaitingToBeProcessedFormViewModelFactory factory) {
      factory.logoutUseCase = new app.auth2.Logout(authRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.isUserLoggedUseCase = new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.getConsigneeFormRequestUseCase = new shipment.usecase.PagedShipmentSearch(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.deleteConsigneeFormResponseUseCase = new shipment.usecase.RemoveConsignee(shipmentRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.getMaximumShipmentOneShipmentUseCase = new app.config.GetMaximumShipmentOneShipmentUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * Nine fields over the auth, shipment, preference and config sources.
     */
    @Override
    public void inject(talvotix.TalvoTixListViewModelFactory factory) {
      factory.logoutUseCase = new app.auth2.Logout(authRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.getShipmentHistoriesUseCase = new shipment.usecase.ShipmentSearchPagedUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.isUserLoggedUseCase = new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.getReorderDetailUseCase = new shipment.usecase.ReorderDetailUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getIsBossPackActiveUseCase = new app.config.ConfigBooleanUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getCancelledShipmentUseCase = new shipment.usecase.ListShipments(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getReorderCancelledShipmentUseCase = new shipment.usecase.GroupShipmentFetcher(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getCancelledShipmentDetailUseCase = new shipment.usecase.GetCancelledShipmentDetailUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getSubscriptionUseCase = new app.config.SubscriptionUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * Five fields across the shipment, balance, account and config sources.
     */
    @Override
    public void inject(voucher.VoucherCheckoutViewModelFactory factory) {
      factory.redeemExternalVoucherUseCase = new shipment.usecase.RedeemVoucherRequest(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getParcelPointUseCase = new app.balance.usecase.GetBalanceSummary(balanceRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getMembershipLevelNameUseCase = new account2.GetUsernameUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getNewMembershipPageUseCase = new app.config.GetNewMembershipPageUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getMyAccountUseCase = new account2.GetMyAccountUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * One preference use case and one shipment use case.
     */
    @Override
    public void inject(yearlyrecap.YearlyRecapViewModelFactory factory) {
      factory.isUserLoggedUseCase = new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.getYearlyRecapUseCase = new shipment.usecase.YearlyRecapRequest(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * Two config use cases.
     */
    @Override
    public void inject(app.args.TermsConditionClaimViewModelFactory factory) {
      app.args.FieldSetters.injectClaimProvisionsUseCase(factory, new app.config.ClaimProvisionsUseCase(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.args.FieldSetters.injectTncClaimContentUseCase(factory, new app.config.TncClaimContentQuery(configRepositoryProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * Three fields, one of them a new ShipmentModelTransformer.
     */
    @Override
    public void inject(app.args2.ShipmentDetailViewModelFactory factory) {
      factory.getShipmentDetailUseCase = new shipment.usecase.ShipmentByIdAndGroup(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.logoutUseCase = new app.auth2.Logout(authRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.shipmentModelTransformer = new shipment.transformer.ShipmentModelTransformer();
    }

    /**
     * Three config use cases and one account use case.
     */
    @Override
    public void inject(app.balance.navigation.DetailTransactionViewModelFactory factory) {
      app.balance.navigation.StateFieldSetters.setHomeMenusUseCase(factory, new app.config.HomeMenuListQuery(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.balance.navigation.StateFieldSetters.setShipmentServicesUseCase(factory, new app.config.ShipmentServicesUseCase(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.balance.navigation.StateFieldSetters.setCodMenuEntryUseCase(factory, new app.config.CodMenuEntriesUseCase(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.balance.navigation.StateFieldSetters.setReferralDetailUseCase(factory, new account2.GetReferralDetailUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * One config use case and one account use case.
     */
    @Override
    public void inject(app.binding2.DeleteAccountReasonsViewModelFactory factory) {
      app.binding2.BindingInjector.injectAccountDeletionReasonsUseCase(factory, new app.config.GetAccountDeletionReasons(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.binding2.BindingInjector.injectMyAccountUseCase(factory, new account2.GetMyAccountUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * A single shipment use case.
     */
    @Override
    public void inject(app.bravinia.success.BraviNiaSuccessGuestShipmentViewModelFactory factory) {
      app.bravinia.success.ScopeInjector.injectSource(factory, new shipment.usecase.QuataVoRequest(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * A single config use case.
     */
    @Override
    public void inject(app.dangerousgoods.viewmodel.DangerousGoodsAllowedViewModelFactory factory) {
      app.dangerousgoods.viewmodel.SessionInjector.setSessionStore(factory, new app.config.GetJagoPackStatusUseCase(configRepositoryProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * Two payment use cases and one account use case.
     */
    @Override
    public void inject(app.factory.InputPhoneNumberOVOViewModelFactory factory) {
      factory.checkPhoneNumberOVOUseCase = new app.payment.usecase.CheckPhoneNumberOvoUseCase(paymentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.bindingOVOUseCase = new app.payment.usecase.BindingOvoUseCase(paymentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getMyAccountUseCase = new account2.GetMyAccountUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * A single config use case.
     */
    @Override
    public void inject(app.factory.membership.MembershipTNCViewModelFactory factory) {
      factory.getMembershipTNCUseCase = new app.config.TncContentListQuery(configRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * A single payment use case.
     */
    @Override
    public void inject(app.factory.topup.TopUpOVOViewModelFactory factory) {
      factory.getOVOTopUpInstructionUseCase = new app.payment.usecase.GetPaymentOptionsUseCase(paymentRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * The app.injection.fields OtpViewModelFactory, separate from the app.otp one. It takes four
     * auth use cases.
     */
    @Override
    public void inject(app.injection.fields.OtpViewModelFactory factory) {
      factory.requestOtpUseCase = new app.auth2.RequestOtp(authRepositoryProvider.get(), createErrorHandlingSingle());
      factory.requestOtpWithdrawUseCase = new app.auth2.ResendOtp(authRepositoryProvider.get(), createErrorHandlingSingle());
      factory.isEmailExistUseCase = new app.auth2.CheckEmailAvailability(authRepositoryProvider.get(), createErrorHandlingSingle());
      factory.verifyPasswordUseCase = new app.auth2.LoginByPhone(authRepositoryProvider.get(), createErrorHandlingCompletable());
    }

    /**
     * Ten setters: eight shipment use cases and two config.
     */
    @Override
    public void inject(app.injector.component.SavedPackageDetailViewModelFactory factory) {
      app.injector.component.ComponentInjector.injectListPackageDataUseCase(factory, new shipment.usecase.SearchPageUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.injector.component.ComponentInjector.injectDeletePackageDataUseCase(factory, new shipment.usecase.PackageUseCase(shipmentRepositoryProvider.get(), createErrorHandlingCompletable()));
      app.injector.component.ComponentInjector.injectSavePickUpDataUseCase(factory, new shipment.usecase.SavePickUpData(shipmentRepositoryProvider.get(), createErrorHandlingCompletable()));
      app.injector.component.ComponentInjector.injectCheckLimitReceiverDataUseCase(factory, new shipment.usecase.SavedPickupDataUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.injector.component.ComponentInjector.injectPackageDataSearchHistoryUseCase(factory, new shipment.usecase.GetPackageSearchHistoryUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.injector.component.ComponentInjector.injectDeletePackageDataSearchHistoryUseCase(factory, new shipment.usecase.PackageSearchHistoryUseCase(shipmentRepositoryProvider.get(), createErrorHandlingCompletable()));
      app.injector.component.ComponentInjector.injectDeleteAllPackageDataSearchHistoryUseCase(factory, new shipment.usecase.SyncShipments(shipmentRepositoryProvider.get(), createErrorHandlingCompletable()));
      app.injector.component.ComponentInjector.injectSavePackageDataSearchHistoryUseCase(factory, new shipment.usecase.SavePackageDataSearchHistory(shipmentRepositoryProvider.get(), createErrorHandlingCompletable()));
      app.injector.component.ComponentInjector.injectGoodsValueAmountUseCase(factory, new app.config.GoodsValueAmountUseCase(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.injector.component.ComponentInjector.injectCommoditySuggestionUseCase(factory, new app.config.ShipmentCategoryItemUseCase(configRepositoryProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * A single config use case.
     */
    @Override
    public void inject(app.navigation.payment.HowToPayViewModelFactory factory) {
      app.navigation.payment.PaymentInjector.injectPaymentHelper(factory, new app.config.HowToPayDataListQuery(configRepositoryProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * Six setters: five shipment use cases and one config.
     */
    @Override
    public void inject(app.ongoing.CategoryPackageViewModelFactory factory) {
      app.ongoing.ShipmentFieldInjector.injectApi(factory, new shipment.usecase.SearchShipmentCategory(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.ongoing.ShipmentFieldInjector.injectClient(factory, new app.config.CommodityInfoUseCase(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.ongoing.ShipmentFieldInjector.injectLogger(factory, new shipment.usecase.GetShipmentCategoriesUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.ongoing.ShipmentFieldInjector.injectCache(factory, new shipment.usecase.ShipmentCategoryUseCase(shipmentRepositoryProvider.get(), createErrorHandlingCompletable()));
      app.ongoing.ShipmentFieldInjector.injectRepository(factory, new shipment.usecase.GetCategoryById(shipmentRepositoryProvider.get(), createErrorHandlingCompletable()));
      app.ongoing.ShipmentFieldInjector.injectGateway(factory, new shipment.usecase.ClearSearchHistory(shipmentRepositoryProvider.get(), createErrorHandlingCompletable()));
    }

    /**
     * A single digital-product use case.
     */
    @Override
    public void inject(app.order.OrderDigitalProductViewModelFactory factory) {
      app.order.PPOBFieldInjector.injectPpobRepository(factory, new shop.usecase.OrderDigitalProductPagingUseCase(digitalProductRepositoryProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * A single shipment use case.
     */
    @Override
    public void inject(app.payment.args.RefuseAdjustmentViewModelFactory factory) {
      factory.refuseAdjustmentUseCase = new shipment.usecase.RefuseAdjustmentUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * Twelve setters. One of them takes both the account repository and the preference data
     * source.
     */
    @Override
    public void inject(app.payment.subscription.SubscriptionDetailViewModelFactory factory) {
      app.payment.subscription.FieldInjector.injectSubscriptionActiveUseCase(factory, new account2.GetActiveSubscriptionUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle()));
      app.payment.subscription.FieldInjector.injectSubscriptionUseCase(factory, new app.config.SubscriptionUseCase(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.payment.subscription.FieldInjector.injectSubscriptionMeLatestUseCase(factory, new account2.GetSubscriptionMeUseCase(accountRepositoryProvider.get(), preferenceDataSourceProvider.get(), createErrorHandlingSingle()));
      app.payment.subscription.FieldInjector.injectIsUserLoggedUseCase(factory, new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle()));
      app.payment.subscription.FieldInjector.injectMasterPaymentMethodUseCase(factory, new app.master.usecase.GetMasterPaymentMethodsUseCase(masterRepositoryProvider.get(), createErrorHandlingSingle()));
      app.payment.subscription.FieldInjector.injectPinStatusUseCase(factory, new app.config.PinStatusQuery(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.payment.subscription.FieldInjector.injectApplicableBalanceAndPointUseCase(factory, new shipment.usecase.GetAvailableBalanceUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.payment.subscription.FieldInjector.injectMiniDanaUseCase(factory, new app.dana.usecase.GetDanaAuthUrlUseCase(danaServiceProvider.get(), createErrorHandlingSingle()));
      app.payment.subscription.FieldInjector.injectBindingDanaUseCase(factory, new app.dana.usecase.GetDanaBindingUrlUseCase(danaServiceProvider.get(), createErrorHandlingSingle()));
      app.payment.subscription.FieldInjector.injectMyAccountUseCase(factory, new account2.GetMyAccountUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle()));
      app.payment.subscription.FieldInjector.injectPurchaseSubscriptionUseCase(factory, new account2.PurchaseSubscriptionUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle()));
      app.payment.subscription.FieldInjector.injectOutstandingPaymentUseCase(factory, new app.payment.usecase.GetAllPaymentsUseCase(paymentRepositoryProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * Five setters: three payment, one config and one preference use case.
     */
    @Override
    public void inject(app.paymentdetail.PaymentDetailViewModelFactory factory) {
      app.paymentdetail.HandlerFieldInjector.injectThirdService(factory, new app.payment.usecase.GetPaymentListUseCase(paymentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.paymentdetail.HandlerFieldInjector.injectSecondService(factory, new app.payment.usecase.GetPaymentUseCase(paymentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.paymentdetail.HandlerFieldInjector.injectFirstService(factory, new app.payment.usecase.GetPaymentAndShipmentUseCase(paymentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.paymentdetail.HandlerFieldInjector.injectFourthService(factory, new app.config.SubscriptionUseCase(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.paymentdetail.HandlerFieldInjector.injectFifthService(factory, new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * A single auth use case.
     */
    @Override
    public void inject(app.phonechange.ChangePhoneViewModelFactory factory) {
      factory.requestOtpUseCase = new app.auth2.RequestOtp(authRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * The same three use case classes as injectDropShipperManagementViewModelFactory.
     */
    @Override
    public void inject(app.pickup6.SavedDropShipperViewModelFactory factory) {
      factory.getDropShipperHistoryUseCase = new shipment.usecase.DropShipperListUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.saveDropShipperUseCase = new shipment.usecase.CreateDropShipper(shipmentRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.deleteDropShipperUseCase = new shipment.usecase.DropShipperUseCase(shipmentRepositoryProvider.get(), createErrorHandlingCompletable());
    }

    /**
     * The same three use case classes as the pickup.SenderDataViewModelFactory overload.
     */
    @Override
    public void inject(app.pickup6.SenderDataViewModelFactory factory) {
      factory.getSenderDataListUseCase = new shipment.usecase.GetSenderDataUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.checkSenderDataLimitUseCase = new shipment.usecase.ShipmentSummaryRequest(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.deleteSenderDataUseCase = new shipment.usecase.SelectSenderAddress(shipmentRepositoryProvider.get(), createErrorHandlingCompletable());
    }

    /**
     * Two config use cases.
     */
    @Override
    public void inject(app.profile.interpacktnc.InterpackTncViewModelFactory factory) {
      factory.getInterpackTNCUseCase = new app.config.InterpackTNCListFetcher(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getFlatRateTNCUseCase = new app.config.InterpackTNCUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * A single shipment use case from app.shipment5.
     */
    @Override
    public void inject(app.ranking.CurrentRankBoardViewModelFactory factory) {
      factory.getCurrentRankCalreZaPaginationUseCase = new app.shipment5.CurrentRankBoardUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * One shipment use case and one config use case.
     */
    @Override
    public void inject(app.reward.CalreZaRulesRewardViewModelFactory factory) {
      factory.getRulesMissionAndRewardCalreZaUseCase = new shipment.usecase.GetRewardBoardUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getMissionRewardDetailUseCase = new app.config.MissionRewardDetailUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * Six of the ten fields use the route history repository, which needs only the database.
     */
    @Override
    public void inject(app.route.search.RouteSearchByKeywordViewModelFactory factory) {
      factory.saveRouteHistoryUseCase = new app.routehistory.SaveRouteHistoryUseCase(routeHistoryRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getOriginRouteHistoryUseCase = new app.routehistory.GetRecentRouteHistoryUseCase(routeHistoryRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getDestinationRouteHistoryUseCase = new app.routehistory.GetRouteHistoryListUseCase(routeHistoryRepositoryProvider.get(), createErrorHandlingSingle());
      factory.deleteRouteHistoryUseCase = new app.routehistory.DeleteRouteHistoryUseCase(routeHistoryRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.deleteOriginRouteHistoryUseCase = new app.routehistory.ClearRouteHistoryUseCase(routeHistoryRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.deleteDestinationRouteHistoryUseCase = new app.routehistory.DeleteAllRouteHistoryUseCase(routeHistoryRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.getOriginSearchUseCase = new app.usecase.routes.RouteSuggestionQuery(routeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getDestinationSearchRoutesUseCase = new app.usecase.routes.RouteKeywordSearchQuery(routeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.checkIsFlatRateRouteUseCase = new shipment.usecase.RouteCheckUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.isFlatRateEnabledUseCase = new app.config.FlatRateFlagFetcher(configRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * Four fields. The subscription lookup takes both the account repository and the preference
     * data source.
     */
    @Override
    public void inject(app.subscription.my.MySubscriptionViewModelFactory factory) {
      factory.getSubscriptionMeLatestUseCase = new account2.GetSubscriptionMeUseCase(accountRepositoryProvider.get(), preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.getSubscriptionUseCase = new app.config.SubscriptionUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getSubscriptionActiveUseCase = new account2.GetActiveSubscriptionUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle());
      factory.cancelRenewalSubscriptionUseCase = new account2.GetUserInfoUseCase(accountRepositoryProvider.get(), createErrorHandlingCompletable());
    }

    /**
     * A single config use case.
     */
    @Override
    public void inject(bradetor.SysaLinInfoViewModelFactory factory) {
      factory.getSubscriptionPosInfoUseCase = new app.config.SubscriptionPosInfoUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * One of the three fields takes the PreferenceStore directly.
     */
    @Override
    public void inject(factory.InitiateCodViewModelFactory factory) {
      factory.getCodMenuEntryUseCase = new app.config.CodMenuEntriesUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.setCodMenuHasBeenShownUseCase = new preferenceusecase.SetCodMenuHasBeenShownUseCase(preferenceStoreProvider.get(), createErrorHandlingCompletable());
      factory.getFaqCategoryLinkUseCase = new app.config.FaqCategoryLinkUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * A single shipment use case.
     */
    @Override
    public void inject(nav.melnelor.VoucherPendingViewModelFactory factory) {
      nav.melnelor.ActionInjector.setTarget(factory, new shipment.usecase.GetTalvoTix(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * A single shipment use case.
     */
    @Override
    public void inject(phonecode.PhoneCodeViewModelFactory factory) {
      factory.getPhoneCodesUseCase = new shipment.usecase.GetPhoneCodesUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * The same three use case classes as the app.pickup6 SenderDataViewModelFactory overload.
     */
    @Override
    public void inject(pickup.SenderDataViewModelFactory factory) {
      factory.getSenderDataListUseCase = new shipment.usecase.GetSenderDataUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.checkSenderDataLimitUseCase = new shipment.usecase.ShipmentSummaryRequest(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.deleteSenderDataUseCase = new shipment.usecase.SelectSenderAddress(shipmentRepositoryProvider.get(), createErrorHandlingCompletable());
    }

    /**
     * Thirteen numbered listeners over the payment, config, shipment and preference sources.
     */
    @Override
    public void inject(app.payment.view.PaymentDetailsViewModelFactory factory) {
      app.payment.view.ActivityFieldInjector.injectTenthListener(factory, new app.payment.usecase.GetPaymentUseCase(paymentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.payment.view.ActivityFieldInjector.injectEighthListener(factory, new app.payment.usecase.GetAllPaymentsUseCase(paymentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.payment.view.ActivityFieldInjector.injectSixthListener(factory, new app.config.FaqCategoryLinkUseCase(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.payment.view.ActivityFieldInjector.injectThirdListener(factory, new app.config.CodValueUseCase(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.payment.view.ActivityFieldInjector.injectSecondListener(factory, new app.config.ConfigRecordListFetcher(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.payment.view.ActivityFieldInjector.injectFifthListener(factory, new app.payment.usecase.GetBalanceUseCase(paymentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.payment.view.ActivityFieldInjector.injectFirstListener(factory, new app.payment.usecase.GetPaymentsUseCase(paymentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.payment.view.ActivityFieldInjector.injectFourthListener(factory, new shipment.usecase.ServerTimeUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.payment.view.ActivityFieldInjector.injectEleventhListener(factory, new app.config.GetSameDayTimeLimitUseCase(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.payment.view.ActivityFieldInjector.injectNinthListener(factory, new app.payment.usecase.GetPaymentAndShipmentUseCase(paymentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.payment.view.ActivityFieldInjector.injectThirteenthListener(factory, new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle()));
      app.payment.view.ActivityFieldInjector.injectSeventhListener(factory, new app.config.RateConfigQuery(configRepositoryProvider.get(), createErrorHandlingSingle()));
      app.payment.view.ActivityFieldInjector.injectTwelfthListener(factory, new app.config.SubscriptionUseCase(configRepositoryProvider.get(), createErrorHandlingSingle()));
    }

    /**
     * Nineteen fields. GeocoderWrapper is filled in the same way as the factories.
     */
    @Override
    public void inject(factory.GeocoderWrapper factory) {
      factory.getFavoritePostUseCase = new shipment.usecase.GetSysaLinList(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.createNewShipmentUseCase = new shipment.usecase.NewShipmentUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getMyAccountUseCase = new account2.GetMyAccountUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getOngoingShipmentsUseCase = new shipment.usecase.GetShipmentsUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.hasInfoBeenShownUseCase = new app.home.preference.GetTourFlagUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.setInfoShownUseCase = new app.home.preference.RemoveTourUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable());
      factory.logoutUseCase = new app.auth2.Logout(authRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.isUserLoggedUseCase = new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.getChangeFavPosReasonUseCase = new app.config.StringListFetcher(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.deleteFavoritePostUseCase = new account2.DeleteFavoritePostUseCase(accountRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.getConfirmedShipmentPlacesUseCase = new place.usecase.GetAllPlaces(placeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getMaxDistanceDeviationUseCase = new app.config.DoubleConfigQuery((app.config.repository.ConfigDataRepository) configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.savePlaceUseCase = new place.usecase.SavePlace(placeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getAddressFiltersUseCase = new app.config.AddressFiltersUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getMinCharForLandmarkUseCase = new app.config.IntegerConfigFetcher(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getOriginSearchRoutesUseCase = new app.usecase.routes.RouteByAreaQuery(routeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getSimilarityMinPercentageUseCase = new app.config.GetSimilarityMinPercentageUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getOriginRoutesUseCase = new app.usecase.routes.RouteByShipmentTypeQuery(routeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getMaxShipmentFavoriteQuantityUseCase = new app.config.GetMaxShipmentFavoriteQuantityUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * Four fields, three of them on the shop-commerce repository.
     */
    @Override
    public void inject(detail.ShopProductDetailViewModelFactory factory) {
      factory.isUserLoggedUseCase = new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.getTotalQtyInCartUseCase = new zj.GetTotalQtyInCartUseCase(shopCommerceRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getShopProductUseCase = new shopusecase.GetShopProductUseCase(shopCommerceRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getShopProductVariantUseCase = new shopusecase.GetShopProductVariantUseCase(shopCommerceRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * Five fields, three of them on the shop-commerce repository.
     */
    @Override
    public void inject(productsection.ProductSectionDetailViewModelFactory factory) {
      factory.isUserLoggedUseCase = new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.getTotalQtyInCartUseCase = new zj.GetTotalQtyInCartUseCase(shopCommerceRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getOutstandingPaymentUseCase = new app.payment.usecase.GetAllPaymentsUseCase(paymentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getProductSectionUseCase = new shopusecase.GetProductSectionUseCase(shopCommerceRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getSectionProductsUseCase = new shopusecase.GetSectionProductsUseCase(shopCommerceRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * Fourteen fields over the preference, auth, shipment, account, config and route sources.
     */
    @Override
    public void inject(dropoff.DropPackageFavoriteViewModelFactory factory) {
      factory.isUserLoggedUseCase = new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.logoutUseCase = new app.auth2.Logout(authRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.createNewShipmentUseCase = new shipment.usecase.NewShipmentUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getFavoritePostUseCase = new shipment.usecase.GetSysaLinList(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getMyAccountUseCase = new account2.GetMyAccountUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle());
      factory.hasTourBeenShownUseCase = new app.home.preference.GetTourFlagUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.setTourShownUseCase = new app.home.preference.RemoveTourUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable());
      factory.getChangeFavPosReasonUseCase = new app.config.StringListFetcher(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.deleteFavoritePostUseCase = new account2.DeleteFavoritePostUseCase(accountRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.getOriginRoutesUseCase = new app.usecase.routes.RouteByShipmentTypeQuery(routeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getOriginSearchRoutesUseCase = new app.usecase.routes.RouteByAreaQuery(routeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getAddressFiltersUseCase = new app.config.AddressFiltersUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getSimilarityMinPercentageUseCase = new app.config.GetSimilarityMinPercentageUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getMaxShipmentFavoriteQuantityUseCase = new app.config.GetMaxShipmentFavoriteQuantityUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * Forty-nine fields. The bulk tariff use case gets the tariff repository from the helper, and
     * one field takes the PreferenceStore directly.
     */
    @Override
    public void inject(app.pickup.summary.PickupSummaryViewModelFactory factory) {
      factory.getDateTimeNowUseCase = new shipment.usecase.ServerTimeUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getPickupScheduleUseCase = new app.config.GetPickupScheduleUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getPickupScheduleBufferUseCase = new app.config.GetPickupScheduleBufferUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getProductTypeUseCase = new app.config.ProductTypesUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.isUserLoggedUseCase = new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.createPickupImprovementUseCase = new shipment.usecase.CreateNewShipmentUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.savePickUpDataUseCase = new shipment.usecase.SavePickUpData(shipmentRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.bulkCheckTariffUseCase = new app.tariff.usecase.CheckBulkTariffUseCase(app.tariff2.CheckTariffViewModelFactoryInjector.tariffRepository(this), createErrorHandlingSingle());
      factory.saveDropShipUseCase = new shipment.usecase.CreateDropShipper(shipmentRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.getShipmentNeedToKnowUseCase = new app.config.ConfigDataUseCase((app.config.repository.ConfigDataRepository) configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.createDropOffV3UseCase = new shipment.usecase.CreateShipmentRequest(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getEditShipmentDetailUseCase = new shipment.usecase.EditShipmentDetailUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.editShipmentUseCase = new shipment.usecase.EditShipmentUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.hasNeedToKnowDialogShownUseCase = new app.home.preference.HasNeedToKnowDialogShownUseCase(preferenceStoreProvider.get(), createErrorHandlingSingle());
      factory.setNeedToKnowDialogShownUseCase = new app.home.preference.GetPopUpBannerUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable());
      factory.getBossPackTimeLimitUseCase = new app.config.GetBossPackTimeLimitUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getIsBossPackActiveUseCase = new app.config.ConfigBooleanUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getProductTypeRecommendationOrderUseCase = new app.config.TariffProductTypesUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getCodSummaryMessageUseCase = new app.config.GetCodSummaryMessageUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getSummaryProductInfoUseCase = new app.config.GetSummaryProductInfoUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getDisabledProductTypeUseCase = new app.config.ConfigListQuery(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getFlatRateCategoryUseCase = new app.config.GetFlatRateCategories(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getFlatRateMessageUseCase = new app.config.GetFlatRateMessage(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getOriginRoutesUseCase = new app.usecase.routes.RouteByShipmentTypeQuery(routeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getDynamicPickupScheduleStateUseCase = new app.config.EnabledFlagFetcher(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getDynamicPickupScheduleUseCase = new shipment.usecase.RouteTariffUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getDfodFeePercentageUseCase = new app.config.GetDfodFeePercentageUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getQuataVoUseCase = new shipment.usecase.QuataVoUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getWeightBaseProductRecommendationUseCase = new app.config.TypedConfigQuery(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getPickupPosUseCase = new shipment.usecase.PickupPositionByLatLng(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getAutoAssignPosStatusUseCase = new app.config.BooleanFlagQuery(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.setTourShownUseCase = new app.home.preference.RemoveTourUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable());
      factory.hasTourBeenShownUseCase = new app.home.preference.GetTourFlagUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.getAutoAssignQuataVoRadiusUseCase = new app.config.DoubleQuery(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getAutoAssignPosInfoUseCase = new app.config.GetAutoAssignPosInfoUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.savePlaceUseCase = new place.usecase.SavePlace(placeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getWarningPromoWeekendUseCase = new app.config.DeliveryConfigQuery(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getMasterPaymentMethodUseCase = new app.master.usecase.GetMasterPaymentMethodsUseCase(masterRepositoryProvider.get(), createErrorHandlingSingle());
      factory.createGuestShipmentDropoffUseCase = new shipment.usecase.GuestShipmentCreateUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.createGuestShipmentPickupUseCase = new shipment.usecase.GuestShipmentRegisterUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getIsPickupBoosterActiveUseCase = new app.config.GetIsPickupAvailable(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getPickupBoosterEntryPointUseCase = new app.config.PickupPointQuery(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getPickupBoosterWalkThroughUseCase = new app.config.FallbackListConfigQuery(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getPickupBoosterAmountUseCase = new app.config.PickupBoosterAmountUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getAddPickupBoosterModalUseCase = new app.config.AddPickupBoosterModalUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getSuggestPickupBoosterUseCase = new app.config.BooleanConfigUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getSubscriptionActiveUseCase = new account2.GetActiveSubscriptionUseCase(accountRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getSubscriptionMeUseCase = new account2.GetSubscriptionMeUseCase(accountRepositoryProvider.get(), preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.getSubscriptionUseCase = new app.config.SubscriptionUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * Fifteen fields. The place repository feeds five of them.
     */
    @Override
    public void inject(app.pickup.PickupChooseLocationViewModelFactory factory) {
      factory.logoutUseCase = new app.auth2.Logout(authRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.supportedRoutesUseCase = new app.usecase.routes.RouteDefaultListQuery(routeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.originRoutesUseCase = new app.usecase.routes.RouteByShipmentTypeQuery(routeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.searchPlaceUseCase = new place.usecase.SearchPlaces(placeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.searchPlaceHistoryUseCase = new place.usecase.GetPlacesByLimit(placeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.favoriteLocationListUseCase = new place.usecase.GetRecentPlaces(placeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.saveFavoriteLocationUseCase = new place.usecase.SavePlace(placeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.deleteFavoriteLocationUseCase = new place.usecase.GetFavoritePlace(placeRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.savePlaceUseCase = new place.usecase.IsPlaceFavorite(placeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.addressFiltersUseCase = new app.config.AddressFiltersUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.minCharForLandmarkUseCase = new app.config.IntegerConfigFetcher(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.maxDistanceDeviationUseCase = new app.config.DoubleConfigQuery((app.config.repository.ConfigDataRepository) configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.originSearchRoutesUseCase = new app.usecase.routes.RouteByAreaQuery(routeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.similarityMinPercentageUseCase = new app.config.GetSimilarityMinPercentageUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.isUserLoggedUseCase = new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
    }

    /**
     * Seven fields over the payment, preference and config sources.
     */
    @Override
    public void inject(app.pickup.InitiatePickupFavRegViewModelFactory factory) {
      factory.getOutstandingPaymentUseCase = new app.payment.usecase.GetAllPaymentsUseCase(paymentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.isUserLoggedUseCase = new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.getShipmentServicesUseCase = new app.config.ShipmentServicesUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.hasTourBeenShownUseCase = new app.home.preference.GetTourFlagUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.setTourShownUseCase = new app.home.preference.RemoveTourUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable());
      factory.getCodMenuEntryUseCase = new app.config.CodMenuEntriesUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getFaqCategoryLinkUseCase = new app.config.FaqCategoryLinkUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * Ten fields. The badge setter takes the PreferenceStore directly.
     */
    @Override
    public void inject(app.bravinia.InitiateBraviNiaFavRegViewModelFactory factory) {
      factory.getOutstandingPaymentUseCase = new app.payment.usecase.GetAllPaymentsUseCase(paymentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.isUserLoggedUseCase = new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.getShipmentServicesUseCase = new app.config.ShipmentServicesUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.hasTourBeenShownUseCase = new app.home.preference.GetTourFlagUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.setTourShownUseCase = new app.home.preference.RemoveTourUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable());
      factory.getIndopaketInfoUseCase = new app.config.GetIndopaketInfoUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getDateTimeNowUseCase = new shipment.usecase.ServerTimeUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.setBraviNiaBadgeUseCase = new user.SetBraviNiaBadgeUseCase(preferenceStoreProvider.get(), createErrorHandlingCompletable());
      factory.getCodMenuEntryUseCase = new app.config.CodMenuEntriesUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getFaqCategoryLinkUseCase = new app.config.FaqCategoryLinkUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * Two place use cases.
     */
    @Override
    public void inject(app.favorite.FavoriteLocationViewModelFactory factory) {
      app.favorite.PickupFieldSetters.injectFavoriteLocationListUseCase(factory, new place.usecase.GetRecentPlaces(placeRepositoryProvider.get(), createErrorHandlingSingle()));
      app.favorite.PickupFieldSetters.injectDeleteFavoriteLocationUseCase(factory, new place.usecase.GetFavoritePlace(placeRepositoryProvider.get(), createErrorHandlingCompletable()));
    }

    /**
     * Six fields over the auth, shipment and config sources.
     */
    @Override
    public void inject(com.quavivik.services.consumer.view.shipment.search.history.ShipmentSearchHistoryViewModelFactory factory) {
      factory.logoutUseCase = new app.auth2.Logout(authRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.storeIxnoToUseCase = new shipment.usecase.IxnoToUseCase(shipmentRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.getPromoInfoTrackingPageUseCase = new app.config.ConfigSnapshotUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.retrieveAirWayBillsUseCase = new shipment.usecase.GetIxnoToListUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.deleteIxnoToHistoryUseCase = new shipment.usecase.ClearIxnoToUseCase(shipmentRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.deleteIxnoToHistoriesUseCase = new shipment.usecase.ClearShipmentDraftUseCase(shipmentRepositoryProvider.get(), createErrorHandlingCompletable());
    }

    /**
     * Five fields, two of them on the shop-commerce repository.
     */
    @Override
    public void inject(shopmerchant.ShopMerchantViewModelFactory factory) {
      factory.isUserLoggedUseCase = new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.getTotalQtyInCartUseCase = new zj.GetTotalQtyInCartUseCase(shopCommerceRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getOutstandingPaymentUseCase = new app.payment.usecase.GetAllPaymentsUseCase(paymentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getShopMerchantUseCase = new shopusecase.GetShopMerchantUseCase(shopCommerceRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getMerchantProductsUseCase = new shopusecase.GetMerchantProductsUseCase(shopCommerceRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * Nine fields across the preference, route, shop-commerce, shipment and affiliate sources.
     */
    @Override
    public void inject(shopcheckout.ShopCheckoutViewModelFactory factory) {
      factory.isUserLoggedUseCase = new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.getUserSessionUseCase = new app.home.preference.GetDraftDetailUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.getShopRoutesUseCase = new app.usecase.routes.RouteCachedListQuery(routeRepositoryProvider.get(), createErrorHandlingSingle());
      factory.doCheckoutUseCase = new zj.DoCheckoutUseCase(shopCommerceRepositoryProvider.get(), createErrorHandlingSingle());
      factory.calculateDeliveryFeeUseCase = new zj.CalculateDeliveryFeeUseCase(shopCommerceRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getShopSupportedShippingTypesUseCase = new zj.GetShopSupportedShippingTypesUseCase(shopCommerceRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getListReceiverDataUseCase = new shipment.usecase.SearchShipmentsRequest(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      // The affiliate getter reads the PreferenceStore, while the clearing use case goes through
      // the data source; both end on the same store object.
      factory.getAffiliateDataUseCase = new ni.GetAffiliateDataUseCase(preferenceStoreProvider.get(), createErrorHandlingSingle());
      factory.clearAffiliateDataUseCase = new ni.ClearAffiliateDataUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable());
    }

    /**
     * Four fields, one of them on the shop-commerce repository.
     */
    @Override
    public void inject(cv.ShopAllMerchantsViewModelFactory factory) {
      factory.isUserLoggedUseCase = new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.getTotalQtyInCartUseCase = new zj.GetTotalQtyInCartUseCase(shopCommerceRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getOutstandingPaymentUseCase = new app.payment.usecase.GetAllPaymentsUseCase(paymentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getShopMerchantListUseCase = new shopusecase.GetShopMerchantListUseCase(shopCommerceRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * Twelve fields. Three affiliate use cases take the PreferenceStore directly.
     */
    @Override
    public void inject(shop.ShopHomeViewModelFactory factory) {
      factory.shopHomeBannerUseCase = new shopusecase.GetShopHomeBannerUseCase(shopCommerceRepositoryProvider.get(), createErrorHandlingSingle());
      factory.selectedMerchantListUseCase = new shopusecase.GetSelectedMerchantListUseCase(shopCommerceRepositoryProvider.get(), createErrorHandlingSingle());
      factory.productSectionsUseCase = new shopusecase.GetProductSectionsUseCase(shopCommerceRepositoryProvider.get(), createErrorHandlingSingle());
      factory.hasTourBeenShownUseCase = new app.home.preference.GetTourFlagUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.setTourShownUseCase = new app.home.preference.RemoveTourUseCase(preferenceDataSourceProvider.get(), createErrorHandlingCompletable());
      factory.productCategoriesUseCase = new shopusecase.GetProductCategoriesUseCase(shopCommerceRepositoryProvider.get(), createErrorHandlingSingle());
      factory.affiliateDataUseCase = new ni.GetAffiliateDataUseCase(preferenceStoreProvider.get(), createErrorHandlingSingle());
      factory.affiliateClickUseCase = new affiliate.GetAffiliateClickUseCase(preferenceStoreProvider.get(), createErrorHandlingSingle());
      factory.setAffiliateClickedUseCase = new affiliate.SetAffiliateClickedUseCase(preferenceStoreProvider.get(), createErrorHandlingCompletable());
      factory.isUserLoggedUseCase = new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.getTotalQtyInCartUseCase = new zj.GetTotalQtyInCartUseCase(shopCommerceRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getOutstandingPaymentUseCase = new app.payment.usecase.GetAllPaymentsUseCase(paymentRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * Five fields, two of them on the shop-commerce repository.
     */
    @Override
    public void inject(hv.ShopProductCategoryViewModelFactory factory) {
      factory.isUserLoggedUseCase = new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.getTotalQtyInCartUseCase = new zj.GetTotalQtyInCartUseCase(shopCommerceRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getOutstandingPaymentUseCase = new app.payment.usecase.GetAllPaymentsUseCase(paymentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getProductCategoryUseCase = new shopusecase.GetProductCategoryUseCase(shopCommerceRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getCategoryProductsUseCase = new shopusecase.GetCategoryProductsUseCase(shopCommerceRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * Thirteen fields. Besides use cases, it gets a tracker from a new AnalyticsModule.
     */
    @Override
    public void inject(shopcart.ViewModelFactory factory) {
      factory.isUserLoggedUseCase = new app.home.preference.IsUserLoggedUseCase(preferenceDataSourceProvider.get(), createErrorHandlingSingle());
      factory.getOutstandingShopPaymentUseCase = new zj.GetOutstandingShopPaymentUseCase(paymentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getShopCartUseCase = new zj.GetShopCartUseCase(shopCommerceRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getShopMerchantCartUseCase = new zj.GetShopMerchantCartUseCase(shopCommerceRepositoryProvider.get(), createErrorHandlingSingle());
      factory.deleteMerchantFromCartUseCase = new zj.DeleteMerchantFromCartUseCase(shopCommerceRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.deleteProductFromCartUseCase = new zj.DeleteProductFromCartUseCase(shopCommerceRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.calculateDeliveryFeeUseCase = new zj.CalculateDeliveryFeeUseCase(shopCommerceRepositoryProvider.get(), createErrorHandlingSingle());
      factory.cancelPaymentUseCase = new jj.CancelPaymentUseCase(paymentRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.addProductToCartUseCase = new zj.AddProductToCartUseCase(shopCommerceRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getTotalNumberOfProductInCartUseCase = new zj.GetTotalNumberOfProductInCartUseCase(shopCommerceRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getAffiliateDataUseCase = new ni.GetAffiliateDataUseCase(preferenceStoreProvider.get(), createErrorHandlingSingle());
      factory.insiderTracker = app.di3.ModuleProviderFactory.provideResult(new app.di3.AnalyticsModule());
      // This tracker is constructed with no arguments on every injection.
      factory.mixpanelTracker = new app.analytics4.MixpanelTracker();
    }

    /**
     * One auth use case and one shipment use case.
     */
    @Override
    public void inject(viewmodel.FailedFindingCourierPickupViewModelFactory factory) {
      factory.logoutUseCase = new app.auth2.Logout(authRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.getShipmentDetailUseCase = new shipment.usecase.ShipmentByIdAndGroup(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * The same two use case classes as FailedFindingCourierPickupViewModelFactory.
     */
    @Override
    public void inject(schedulingpickup.OnRunningSchedulingPickupViewModelFactory factory) {
      factory.logoutUseCase = new app.auth2.Logout(authRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.getShipmentDetailUseCase = new shipment.usecase.ShipmentByIdAndGroup(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * A named method rather than an inject overload. It sets the same three use case classes as
     * SavedDropShipperViewModelFactory.
     */
    @Override
    public void injectDropShipperManagementViewModelFactory(app.injection3.DropShipperManagementViewModelFactory factory) {
      app.injection3.ComponentFieldInjector.setDropShipperHistoryUseCase(factory, new shipment.usecase.DropShipperListUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle()));
      app.injection3.ComponentFieldInjector.setSaveDropShipperUseCase(factory, new shipment.usecase.CreateDropShipper(shipmentRepositoryProvider.get(), createErrorHandlingCompletable()));
      app.injection3.ComponentFieldInjector.setDeleteDropShipperUseCase(factory, new shipment.usecase.DropShipperUseCase(shipmentRepositoryProvider.get(), createErrorHandlingCompletable()));
    }

    /**
     * Three fields, one of them a config use case.
     */
    @Override
    public void inject(voucher.MelneLorViewModelFactory factory) {
      // Two separate AccessTokenProviderImpl objects are made, one per use case, both over the
      // same store and first AccountApi; the component keeps neither.
      factory.getMelneLorAccessTokenUseCase = new melnelor.MelneLorStringUseCase(new app.auth.AccessTokenProviderImpl(preferenceStoreProvider.get(), accountApiV1Provider.get()), createErrorHandlingSingle());
      factory.removeMelneLorAccessTokenUseCase = new melnelor.MelneLorCompletableUseCase(new app.auth.AccessTokenProviderImpl(preferenceStoreProvider.get(), accountApiV1Provider.get()), createErrorHandlingCompletable());
      factory.getMelneLorConfigUseCase = new app.config.MelneLorConfigQuery(configRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * Seven fields over the balance, config and shipment sources.
     */
    @Override
    public void inject(viewmodel.ViewModelFactory factory) {
      factory.getBalanceUseCase = new app.balance.usecase.GetBalance(balanceRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getPointDetailUseCase = new balance.GetPointDetailUseCase(balanceRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getHomeMenusUseCase = new app.config.HomeMenuListQuery(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getShipmentServicesUseCase = new app.config.ShipmentServicesUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getCodMenuEntryUseCase = new app.config.CodMenuEntriesUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getIndopaketInfoUseCase = new app.config.GetIndopaketInfoUseCase(configRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getDateTimeNowUseCase = new shipment.usecase.ServerTimeUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
    }

    /**
     * Three address use cases on the shop-commerce repository.
     */
    @Override
    public void inject(addressmanager.AddressesViewModelFactory factory) {
      factory.getAddressesUseCase = new addressmanager.GetAddressesUseCase(shopCommerceRepositoryProvider.get(), createErrorHandlingSingle());
      factory.setPrimaryAddressUseCase = new addressmanager.SetPrimaryAddressUseCase(shopCommerceRepositoryProvider.get(), createErrorHandlingCompletable());
      factory.deleteAddressUseCase = new addressmanager.DeleteAddressUseCase(shopCommerceRepositoryProvider.get(), createErrorHandlingCompletable());
    }

    /**
     * Two shipment use cases.
     */
    @Override
    public void inject(reorder.ReorderViewModelFactory factory) {
      factory.getReorderHistoryUseCase = new shipment.usecase.ReorderHistoryUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
      factory.getReorderDetailUseCase = new shipment.usecase.ReorderDetailUseCase(shipmentRepositoryProvider.get(), createErrorHandlingSingle());
    }
  }
}
