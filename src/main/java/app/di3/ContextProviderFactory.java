/*
 * Supplies an AppsFlyerTracker by calling AnalyticsModule.provideTracker with a Context taken from
 * the injected provider. get resolves the context and calls the module on every call, keeping no
 * instance of its own. checkNotNullFromProvides turns a null from the module into an exception.
 * The static provideContextResult does the same for callers that already hold a module and a
 * context.
 */
package app.di3;

import android.content.Context;

import app.analytics3.AppsFlyerTracker;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextProviderFactory implements Provider<AppsFlyerTracker> {
    public final AnalyticsModule module;

    public final Provider<Context> contextProvider;

    public ContextProviderFactory(AnalyticsModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ContextProviderFactory create(AnalyticsModule module,
            Provider<Context> contextProvider) {
        return new ContextProviderFactory(module, contextProvider);
    }

    public static AppsFlyerTracker provideContextResult(AnalyticsModule instance,
            Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideTracker(context));
    }

    @Override
    public AppsFlyerTracker get() {
        return provideContextResult(module, contextProvider.get());
    }
}
