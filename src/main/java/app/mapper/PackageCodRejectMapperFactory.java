/*
 * Supplies PackageCodRejectMapper objects from the no-argument constructor, with a single shared
 * factory kept as a static final field of Holder.
 */
package app.mapper;

import javax.inject.Provider;

public final class PackageCodRejectMapperFactory implements Provider<PackageCodRejectMapper> {

    public static final class Holder {

        public static final PackageCodRejectMapperFactory INSTANCE = new PackageCodRejectMapperFactory();

        public static PackageCodRejectMapperFactory getInstance() {
            return INSTANCE;
        }
    }

    public static PackageCodRejectMapperFactory getInstance() {
        return Holder.getInstance();
    }

    public static PackageCodRejectMapper create() {
        return new PackageCodRejectMapper();
    }

    @Override
    public PackageCodRejectMapper get() {
        // No caching: two calls return two distinct mappers, so == between them is false.
        return create();
    }
}
