/*
 * Exposes the FragmentModule's analytics helper as a Provider<AnalyticsTracker>, calling the
 * module afresh on every get() with no caching.
 */
package app.di2;

import analytics.AnalyticsTracker;

public final class ProvideAnalyticsTrackerFactory implements javax.inject.Provider<AnalyticsTracker> {

    public final FragmentModule module;

    public ProvideAnalyticsTrackerFactory(FragmentModule module) {
        this.module = module;
    }

    @Override
    public AnalyticsTracker get() {
        return provideAnalyticsTracker(module);
    }

    public static AnalyticsTracker provideAnalyticsTracker(FragmentModule module) {
        // Throws if the module returns null, so a null tracker never reaches an injection site.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAnalyticsHelper());
    }

}
