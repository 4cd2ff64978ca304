/*
 * Builds the PlaceRepository for injection from seven dependencies: a cache DAO, three API
 * services and three mappers. get resolves each Provider in turn and passes the results to
 * provideUseCase. provideUseCase delegates to AppModule.providePlaceRepository and throws if the
 * module returns null.
 */
package app.placedata;

import account.AccountApi;

import app.retrofit.factories.FavoriteLocationListMapper;
import app.retrofit.factories.SearchPlaceLionMapper;
import app.retrofit.factories.SearchPlacesMapper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import place.PlaceRepository;

public final class RepositoryFactory implements Provider {
  public final AppModule module;

  /**
   * The first through seventh providers follow the constructor's parameter order, which is also
   * the argument order of provideUseCase; the ordinal names say nothing more than that.
   */
  public final Provider<CacheDao> firstProvider;

  public final Provider<PlaceApi> secondProvider;

  public final Provider<AccountApi> thirdProvider;

  public final Provider<LocationApi> fourthProvider;

  public final Provider<SearchPlacesMapper> fifthProvider;

  public final Provider<FavoriteLocationListMapper> sixthProvider;

  public final Provider<SearchPlaceLionMapper> seventhProvider;

  /**
   * Only stores the providers. No dependency is resolved until get is called.
   */
  public RepositoryFactory(AppModule module, Provider<CacheDao> firstProvider,
      Provider<PlaceApi> secondProvider, Provider<AccountApi> thirdProvider,
      Provider<LocationApi> fourthProvider, Provider<SearchPlacesMapper> fifthProvider,
      Provider<FavoriteLocationListMapper> sixthProvider,
      Provider<SearchPlaceLionMapper> seventhProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
    this.sixthProvider = sixthProvider;
    this.seventhProvider = seventhProvider;
  }

  @Override
  public PlaceRepository get() {
    // Calls get on every provider each time, so whether instances are shared depends on how each
    // Provider is scoped.
    return provideUseCase(module, firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get(), sixthProvider.get(), seventhProvider.get());
  }

  public static RepositoryFactory create(AppModule module, Provider<CacheDao> firstProvider,
      Provider<PlaceApi> secondProvider, Provider<AccountApi> thirdProvider,
      Provider<LocationApi> fourthProvider, Provider<SearchPlacesMapper> fifthProvider,
      Provider<FavoriteLocationListMapper> sixthProvider,
      Provider<SearchPlaceLionMapper> seventhProvider) {
    return new RepositoryFactory(module, firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider, seventhProvider);
  }

  /**
   * Static entry point for dependencies that are already resolved. All seven are passed by
   * position, so their order must match providePlaceRepository's parameters exactly.
   */
  public static PlaceRepository provideUseCase(AppModule module, CacheDao localDataSource,
      PlaceApi apiService, AccountApi accountApi, LocationApi locationApi,
      SearchPlacesMapper searchPlacesMapper, FavoriteLocationListMapper favoriteLocationListMapper,
      SearchPlaceLionMapper searchPlaceLionMapper) {
    PlaceRepository item = module.providePlaceRepository(localDataSource, apiService, accountApi, locationApi, searchPlacesMapper, favoriteLocationListMapper, searchPlaceLionMapper);
    // Preconditions.checkNotNullFromProvides throws if the module returns a null repository, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(item);
  }
}
