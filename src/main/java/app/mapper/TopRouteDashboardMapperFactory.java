/*
 * Produces TopRouteDashboardMapper objects without dependencies, with a single factory kept in
 * Holder and a new mapper built by every get().
 */
package app.mapper;

import javax.inject.Provider;

public final class TopRouteDashboardMapperFactory implements Provider<TopRouteDashboardMapper> {

    public static final class Holder {

        public static final TopRouteDashboardMapperFactory INSTANCE = new TopRouteDashboardMapperFactory();

        public static TopRouteDashboardMapperFactory getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Always returns Holder.INSTANCE, a static final field, so the result never changes.
     */
    public static TopRouteDashboardMapperFactory getInstance() {
        return Holder.getInstance();
    }

    public static TopRouteDashboardMapper create() {
        return new TopRouteDashboardMapper();
    }

    @Override
    public TopRouteDashboardMapper get() {
        return create();
    }
}
