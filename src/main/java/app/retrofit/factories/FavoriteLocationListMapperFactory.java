/*
 * Supplies FavoriteLocationListMapper objects for injection. Each get() call builds a fresh mapper
 * through newInstance, while the factory itself is shared through the nested holder class.
 */
package app.retrofit.factories;

public final class FavoriteLocationListMapperFactory implements javax.inject.Provider<FavoriteLocationListMapper> {
    public static final class SingletonHolder {
        /**
         * The JVM initializes the holder class only once, so every getInstance call returns this
         * same factory object.
         */
        public static final FavoriteLocationListMapperFactory INSTANCE = new FavoriteLocationListMapperFactory();

        public static FavoriteLocationListMapperFactory getInstance() {
            return INSTANCE;
        }
    }

    public static FavoriteLocationListMapperFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static FavoriteLocationListMapper newInstance() {
        return new FavoriteLocationListMapper();
    }

    @Override
    public FavoriteLocationListMapper get() {
        return newInstance();
    }
}
