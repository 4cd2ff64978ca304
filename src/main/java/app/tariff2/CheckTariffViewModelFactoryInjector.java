/*
 * Wires CheckTariffViewModelFactory by hand. injectMembers calls each setter with a new use case
 * built from a component provider and an error-handling single from the component, then returns
 * the same factory. Only the tariff use case needs tariffRepository, which assembles a new
 * TariffModule, both tariff APIs and the mappers on every call. Nothing is cached here, so
 * repeated calls replace every field with new use case objects.
 */
package app.tariff2;

import account2.GetActiveSubscriptionUseCase;
import account2.GetSubscriptionMeCachedUseCase;
import app.config.AddressFiltersUseCase;
import app.config.CheckTariffButtonStateListFetcher;
import app.config.ConfigBooleanUseCase;
import app.config.ConfigResultUseCase;
import app.config.DropShipSettingsFetcher;
import app.config.GetFlatRateCategories;
import app.config.GetFlatRateMessage;
import app.config.GetSimilarityMinPercentageUseCase;
import app.config.JumboPackConfigUseCase;
import app.config.PrimaryConfigQuery;
import app.config.ProductTypesUseCase;
import app.config.StringConfigQuery;
import app.config.SubscriptionUseCase;
import app.config.TariffProductTypeUseCase;
import app.config.TariffProductTypesUseCase;
import app.di2.AppComponent;
import app.home.preference.GetDraftDetailUseCase;
import app.home.preference.IsUserLoggedUseCase;
import app.mapper.AgentMapper;
import app.tariff.TariffModule;
import app.tariff.mapper.BulkCheckTariffItemMapper;
import app.tariff.mapper.BulkCheckTariffMapper;
import app.tariff.mapper.TariffMapper;
import app.tariff.usecase.GetTariffListUseCase;
import app.tariff3.TariffService;
import app.usecase.routes.RouteByAreaQuery;
import app.usecase.routes.RouteByShipmentTypeQuery;
import shipment.usecase.ReverseGeocodePlace;

/**
 * Fills every use case field of CheckTariffViewModelFactory from the app component's repositories.
 * The tariff repository takes the default API for bulk checks and the fifth (v5) one for single
 * checks, as TariffModule.provideTariffRepository expects them by position.
 */
public final class CheckTariffViewModelFactoryInjector {
  /**
   * Private, so the class is used only through its static methods.
   */
  private CheckTariffViewModelFactoryInjector() {
  }

  public static TariffService tariffRepository(AppComponent.AppComponentImpl component) {
    // A fresh module for each call; no two repositories built here share one.
    TariffModule module = new TariffModule();
    // One TariffMapper serves both the repository and the bulk item mapper, so both paths use the
    // same mapper instance.
    TariffMapper tariffMapper = new TariffMapper(new AgentMapper());
    // Each provider's get() runs once per tariffRepository call; whether it hands back a shared
    // object is up to the component.
    return module.provideTariffRepository(
        module.provideTariffApi(component.retrofitProvider.get()),
        module.provideTariffApiV5(component.fifthRetrofitProvider.get()),
        tariffMapper,
        component.preferenceStoreProvider.get(),
        new BulkCheckTariffMapper(new BulkCheckTariffItemMapper(tariffMapper)));
  }

  /**
   * Mutates and returns instance. Each use case gets its own createErrorHandlingSingle() result,
   * requested once per setter.
   */
  public static CheckTariffViewModelFactory injectMembers(AppComponent.AppComponentImpl component,
      CheckTariffViewModelFactory instance) {
    // Calls tariffRepository, so each injection builds its own repository and mappers.
    instance.setCheckTariffUseCase(new GetTariffListUseCase(tariffRepository(component), component.createErrorHandlingSingle()));
    instance.setUserLoggedUseCase(new IsUserLoggedUseCase(component.preferenceDataSourceProvider.get(), component.createErrorHandlingSingle()));
    // Fifteen of the setters below build on configRepositoryProvider; the rest use the route,
    // shipment, account or preference providers.
    instance.setGetProductTypeUseCase(new ProductTypesUseCase(component.configRepositoryProvider.get(), component.createErrorHandlingSingle()));
    instance.setGetOriginSearchRoutesUseCase(new RouteByAreaQuery(component.routeRepositoryProvider.get(), component.createErrorHandlingSingle()));
    instance.setGetOriginRoutesUseCase(new RouteByShipmentTypeQuery(component.routeRepositoryProvider.get(), component.createErrorHandlingSingle()));
    instance.setGetSimilarityMinPercentageUseCase(new GetSimilarityMinPercentageUseCase(component.configRepositoryProvider.get(), component.createErrorHandlingSingle()));
    instance.setGetAddressFiltersUseCase(new AddressFiltersUseCase(component.configRepositoryProvider.get(), component.createErrorHandlingSingle()));
    instance.setGetActiveProductTypeUseCase(new TariffProductTypeUseCase(component.configRepositoryProvider.get(), component.createErrorHandlingSingle()));
    // The setter, not the use case class, decides which field is filled. Here a StringConfigQuery
    // fills the maximum MBG amount, and GetDraftDetailUseCase below fills the user session.
    instance.setGetMaximumMBGAmountUseCase(new StringConfigQuery(component.configRepositoryProvider.get(), component.createErrorHandlingSingle()));
    instance.setGetProductTypeRecommendationOrderUseCase(new TariffProductTypesUseCase(component.configRepositoryProvider.get(), component.createErrorHandlingSingle()));
    instance.setGetIsBossPackActiveUseCase(new ConfigBooleanUseCase(component.configRepositoryProvider.get(), component.createErrorHandlingSingle()));
    instance.setGetCheckTariffPageInfoUseCase(new ConfigResultUseCase(component.configRepositoryProvider.get(), component.createErrorHandlingSingle()));
    instance.setGetFlatRateCategoryUseCase(new GetFlatRateCategories(component.configRepositoryProvider.get(), component.createErrorHandlingSingle()));
    instance.setGetFlatRateMessageUseCase(new GetFlatRateMessage(component.configRepositoryProvider.get(), component.createErrorHandlingSingle()));
    instance.setGetCheckTariffButtonStateUseCase(new CheckTariffButtonStateListFetcher(component.configRepositoryProvider.get(), component.createErrorHandlingSingle()));
    instance.setGetBannerPromoCheckTariffUseCase(new PrimaryConfigQuery(component.configRepositoryProvider.get(), component.createErrorHandlingSingle()));
    instance.setGetJumboPackConfigurationUseCase(new JumboPackConfigUseCase(component.configRepositoryProvider.get(), component.createErrorHandlingSingle()));
    instance.setReverseGeocodeUseCase(new ReverseGeocodePlace(component.shipmentRepositoryProvider.get(), component.createErrorHandlingSingle()));
    instance.setGetUserSessionUseCase(new GetDraftDetailUseCase(component.preferenceDataSourceProvider.get(), component.createErrorHandlingSingle()));
    instance.setGetSameDayWhiteListUseCase(new DropShipSettingsFetcher(component.configRepositoryProvider.get(), component.createErrorHandlingSingle()));
    instance.setGetSubscriptionUseCase(new SubscriptionUseCase(component.configRepositoryProvider.get(), component.createErrorHandlingSingle()));
    instance.setGetSubscriptionActiveUseCase(new GetActiveSubscriptionUseCase(component.accountRepositoryProvider.get(), component.createErrorHandlingSingle()));
    // The cached variant takes the preference data source as well as the account repository; it is
    // the only use case here with three arguments.
    instance.setGetSubscriptionMeUseCase(new GetSubscriptionMeCachedUseCase(component.accountRepositoryProvider.get(), component.preferenceDataSourceProvider.get(), component.createErrorHandlingSingle()));
    // Returned for call chaining; the caller's reference already sees the changes.
    return instance;
  }
}
