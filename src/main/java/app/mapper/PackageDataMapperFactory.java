/*
 * Provides PackageDataMapper objects, each built fresh by create(), from a factory whose shared
 * instance sits in the nested Holder.
 */
package app.mapper;

import javax.inject.Provider;

public final class PackageDataMapperFactory implements Provider<PackageDataMapper> {

    public static final class Holder {

        public static final PackageDataMapperFactory INSTANCE = new PackageDataMapperFactory();

        public static PackageDataMapperFactory getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Forwards to Holder; the shared factory is not built until Holder is first used.
     */
    public static PackageDataMapperFactory getInstance() {
        return Holder.getInstance();
    }

    public static PackageDataMapper create() {
        return new PackageDataMapper();
    }

    @Override
    public PackageDataMapper get() {
        return create();
    }
}
