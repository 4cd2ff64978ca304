/*
 * Supplies a TrackingView from AnalyticsModule.providePromoTracker. It calls the module anew on
 * each get without keeping the result, and a null from the module makes checkNotNullFromProvides
 * throw rather than return it.
 */
package app.di3;

import app.insider.tracking.TrackingView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleProviderFactory implements Provider<TrackingView> {
    public final AnalyticsModule module;

    public ModuleProviderFactory(AnalyticsModule module) {
        this.module = module;
    }

    public static ModuleProviderFactory create(AnalyticsModule module) {
        return new ModuleProviderFactory(module);
    }

    public static TrackingView provideResult(AnalyticsModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providePromoTracker());
    }

    @Override
    public TrackingView get() {
        return provideResult(module);
    }
}
