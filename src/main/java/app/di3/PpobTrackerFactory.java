/*
 * Supplies a MixpanelTracker from AnalyticsModule.providePpobTracker. The module is called again
 * on each get and nothing is cached, and a null result makes checkNotNullFromProvides throw
 * instead of returning null.
 */
package app.di3;

import app.analytics4.MixpanelTracker;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PpobTrackerFactory implements Provider<MixpanelTracker> {
    public final AnalyticsModule module;

    public PpobTrackerFactory(AnalyticsModule module) {
        this.module = module;
    }

    public static PpobTrackerFactory create(AnalyticsModule module) {
        return new PpobTrackerFactory(module);
    }

    public static MixpanelTracker providePpobTracker(AnalyticsModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providePpobTracker());
    }

    @Override
    public MixpanelTracker get() {
        return providePpobTracker(module);
    }
}
