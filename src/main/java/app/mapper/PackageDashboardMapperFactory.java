/*
 * Produces PackageDashboardMapper objects without inputs; get() relies on the static create(), and
 * getInstance() resolves through Holder to one factory.
 */
package app.mapper;

import javax.inject.Provider;

public final class PackageDashboardMapperFactory implements Provider<PackageDashboardMapper> {

    public static final class Holder {

        /**
         * The JVM initializes Holder once, on first access, so this assignment runs a single time.
         */
        public static final PackageDashboardMapperFactory INSTANCE = new PackageDashboardMapperFactory();

        public static PackageDashboardMapperFactory getInstance() {
            return INSTANCE;
        }
    }

    public static PackageDashboardMapperFactory getInstance() {
        return Holder.getInstance();
    }

    public static PackageDashboardMapper create() {
        return new PackageDashboardMapper();
    }

    @Override
    public PackageDashboardMapper get() {
        return create();
    }
}
