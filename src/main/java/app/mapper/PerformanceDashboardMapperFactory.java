/*
 * Builds PerformanceDashboardMapper objects, each receiving the StatusReportMapper that the stored
 * provider supplies at the time get() is called.
 */
package app.mapper;

import javax.inject.Provider;

public final class PerformanceDashboardMapperFactory implements Provider<PerformanceDashboardMapper> {

    /**
     * Kept unresolved until get(); create() bypasses it by taking a StatusReportMapper directly,
     * and a null provider fails only inside get().
     */
    public final Provider<StatusReportMapper> providerA;

    public PerformanceDashboardMapperFactory(Provider<StatusReportMapper> paramProvider1) {
        this.providerA = paramProvider1;
    }

    public static PerformanceDashboardMapperFactory of(Provider<StatusReportMapper> paramProvider1) {
        return new PerformanceDashboardMapperFactory(paramProvider1);
    }

    public static PerformanceDashboardMapper create(StatusReportMapper paramStatusReportMapper) {
        return new PerformanceDashboardMapper(paramStatusReportMapper);
    }

    @Override
    public PerformanceDashboardMapper get() {
        return create(providerA.get());
    }
}
