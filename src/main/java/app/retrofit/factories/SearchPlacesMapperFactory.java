/*
 * Supplies SearchPlacesMapper objects for injection. Each get() call returns a new mapper from
 * newInstance, and a single factory is shared through the nested holder.
 */
package app.retrofit.factories;

public final class SearchPlacesMapperFactory implements javax.inject.Provider<SearchPlacesMapper> {
    public static final class SingletonHolder {
        /**
         * The holder class is initialized once, which fixes this as the factory that every
         * getInstance call returns.
         */
        public static final SearchPlacesMapperFactory INSTANCE = new SearchPlacesMapperFactory();

        public static SearchPlacesMapperFactory getInstance() {
            return INSTANCE;
        }
    }

    public static SearchPlacesMapperFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static SearchPlacesMapper newInstance() {
        return new SearchPlacesMapper();
    }

    @Override
    public SearchPlacesMapper get() {
        return newInstance();
    }
}
