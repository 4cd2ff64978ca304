/*
 * Builds SearchPlaceLionMapper objects, each wrapping a PlaceResponseMapper. get() takes a mapper
 * from the stored provider and hands it to wrap, so this factory chains onto whatever supplies
 * PlaceResponseMapper.
 */
package app.retrofit.factories;

public final class SearchPlaceLionMapperFactory implements javax.inject.Provider<SearchPlaceLionMapper> {
    /**
     * Queried on every get() call. The factory keeps no mapper of its own, so whether wrapped
     * mappers are shared depends only on this provider.
     */
    public final javax.inject.Provider<PlaceResponseMapper> placeResponseMapperProvider;

    public SearchPlaceLionMapperFactory(javax.inject.Provider<PlaceResponseMapper> placeResponseMapperProvider) {
        this.placeResponseMapperProvider = placeResponseMapperProvider;
    }

    public static SearchPlaceLionMapperFactory create(javax.inject.Provider<PlaceResponseMapper> placeResponseMapperProvider) {
        return new SearchPlaceLionMapperFactory(placeResponseMapperProvider);
    }

    public static SearchPlaceLionMapper wrap(PlaceResponseMapper placeResponseMapper) {
        return new SearchPlaceLionMapper(placeResponseMapper);
    }

    @Override
    public SearchPlaceLionMapper get() {
        return wrap(placeResponseMapperProvider.get());
    }
}
