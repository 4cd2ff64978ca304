package app.placedata;

import account.AccountApi;

import app.retrofit.factories.FavoriteLocationListMapper;
import app.retrofit.factories.InternalSearchPlaceMapper;
import app.retrofit.factories.SearchPlacesMapper;

import b10.b_2;

import b20.a_2;

import place.PlaceRepository;

/**
 * Builds a PlaceRepository from seven providers. The providers are named only by position, so
 * their types are the sole guide. First through seventh must keep the order of provideUseCase's
 * parameters and of the module call.
 */
public final class RepositoryFactory implements a_2 {
  public final AppModule module;

  public final a_2<CacheDao> firstProvider;

  public final a_2<PlaceApi> secondProvider;

  public final a_2<AccountApi> thirdProvider;

  public final a_2<LocationApi> fourthProvider;

  public final a_2<SearchPlacesMapper> fifthProvider;

  public final a_2<FavoriteLocationListMapper> sixthProvider;

  public final a_2<InternalSearchPlaceMapper> seventhProvider;

  public RepositoryFactory(AppModule module, a_2<CacheDao> firstProvider,
      a_2<PlaceApi> secondProvider, a_2<AccountApi> thirdProvider,
      a_2<LocationApi> fourthProvider, a_2<SearchPlacesMapper> fifthProvider,
      a_2<FavoriteLocationListMapper> sixthProvider,
      a_2<InternalSearchPlaceMapper> seventhProvider) {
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
    // All seven providers are resolved, left to right, on every get() before the module runs. If
    // one throws, no repository is built and the later providers are not asked.
    return provideUseCase(module, firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get(), sixthProvider.get(), seventhProvider.get());
  }

  public static RepositoryFactory create(AppModule module, a_2<CacheDao> firstProvider,
      a_2<PlaceApi> secondProvider, a_2<AccountApi> thirdProvider,
      a_2<LocationApi> fourthProvider, a_2<SearchPlacesMapper> fifthProvider,
      a_2<FavoriteLocationListMapper> sixthProvider,
      a_2<InternalSearchPlaceMapper> seventhProvider) {
    return new RepositoryFactory(module, firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider, seventhProvider);
  }

  public static PlaceRepository provideUseCase(AppModule module, CacheDao localDataSource,
      PlaceApi apiService, AccountApi accountApi, LocationApi locationApi,
      SearchPlacesMapper searchPlacesMapper, FavoriteLocationListMapper favoriteLocationListMapper,
      InternalSearchPlaceMapper internalSearchPlaceMapper) {
    PlaceRepository item = module.providePlaceRepository(localDataSource, apiService, accountApi, locationApi, searchPlacesMapper, favoriteLocationListMapper, internalSearchPlaceMapper);
    return b_2.d(item);
  }
}
