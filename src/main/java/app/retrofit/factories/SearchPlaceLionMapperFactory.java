package app.retrofit.factories;

/**
 * Builds a SearchPlaceLionMapper around a PlaceResponseMapper taken from the given provider.
 */
public final class SearchPlaceLionMapperFactory implements b20.a_2<SearchPlaceLionMapper> {
    public final b20.a_2<PlaceResponseMapper> placeResponseMapperProvider;

    public SearchPlaceLionMapperFactory(b20.a_2<PlaceResponseMapper> placeResponseMapperProvider) {
        this.placeResponseMapperProvider = placeResponseMapperProvider;
    }

    public static SearchPlaceLionMapperFactory create(b20.a_2<PlaceResponseMapper> placeResponseMapperProvider) {
        return new SearchPlaceLionMapperFactory(placeResponseMapperProvider);
    }

    /**
     * Static for callers that already hold a mapper; the argument goes straight to the
     * constructor.
     */
    public static SearchPlaceLionMapper wrap(PlaceResponseMapper placeResponseMapper) {
        return new SearchPlaceLionMapper(placeResponseMapper);
    }

    @Override
    public SearchPlaceLionMapper get() {
        // A new wrapper on every call, around whatever the provider returns at that moment.
        return wrap(placeResponseMapperProvider.get());
    }
}
