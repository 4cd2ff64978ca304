package app.di2;

import analytics.AnalyticsTracker;

/**
 * get() calls the module each time. This factory keeps no result of its own.
 */
public final class ProvideAnalyticsTrackerFactory implements b20.a_2<AnalyticsTracker> {

    public final FragmentModule module;

    public ProvideAnalyticsTrackerFactory(FragmentModule module) {
        this.module = module;
    }

    @Override
    public AnalyticsTracker get() {
        return provideAnalyticsTracker(module);
    }

    /**
     * The static form lets callers supply the tracker from a module without building a factory.
     */
    public static AnalyticsTracker provideAnalyticsTracker(FragmentModule module) {
        return b10.b_2.d(module.provideHelper());
    }

}
