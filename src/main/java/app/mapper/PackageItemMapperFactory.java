/*
 * Supplies PackageItemMapper objects that need no collaborators, creating a new one on each get()
 * or create() call.
 */
package app.mapper;

import javax.inject.Provider;

public final class PackageItemMapperFactory implements Provider<PackageItemMapper> {

    public static final class Holder {

        /**
         * The single factory returned by both getInstance() methods, set once when Holder
         * initializes.
         */
        public static final PackageItemMapperFactory INSTANCE = new PackageItemMapperFactory();

        public static PackageItemMapperFactory getInstance() {
            return INSTANCE;
        }
    }

    public static PackageItemMapperFactory getInstance() {
        return Holder.getInstance();
    }

    public static PackageItemMapper create() {
        return new PackageItemMapper();
    }

    @Override
    public PackageItemMapper get() {
        return create();
    }
}
