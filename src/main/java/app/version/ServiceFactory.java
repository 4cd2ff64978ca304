/*
 * A javax.inject.Provider whose get builds a fresh LatestVersionMapper on every call and never
 * caches it. The provider itself is one shared INSTANCE, created when the nested holder class
 * first initializes.
 */
package app.version;

public final class ServiceFactory implements javax.inject.Provider {
    public static ServiceFactory getInstance() {
        return ServiceFactoryHolder.instance();
    }

    public static LatestVersionMapper createHolder() {
        return new LatestVersionMapper();
    }

    public static final class ServiceFactoryHolder {

        public static final ServiceFactory INSTANCE = new ServiceFactory();

        public static ServiceFactory instance() {
            return INSTANCE;
        }
    }

    @Override
    public LatestVersionMapper get() {
        return createHolder();
    }
}
