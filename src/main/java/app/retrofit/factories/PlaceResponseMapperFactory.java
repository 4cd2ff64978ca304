/*
 * Supplies PlaceResponseMapper objects for injection. Every get() call builds a new mapper through
 * newInstance, and the factory is shared through the nested holder class.
 */
package app.retrofit.factories;

public final class PlaceResponseMapperFactory implements javax.inject.Provider<PlaceResponseMapper> {
    public static final class SingletonHolder {
        /**
         * Set once when the holder class is initialized, so both getInstance methods return this
         * one object.
         */
        public static final PlaceResponseMapperFactory INSTANCE = new PlaceResponseMapperFactory();

        public static PlaceResponseMapperFactory getInstance() {
            return INSTANCE;
        }
    }

    public static PlaceResponseMapperFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static PlaceResponseMapper newInstance() {
        return new PlaceResponseMapper();
    }

    @Override
    public PlaceResponseMapper get() {
        return newInstance();
    }
}
