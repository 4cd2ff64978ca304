/*
 * Adapts FragmentModule's activity context to a Provider<Context>. The constructor and create()
 * build the same wrapper, and the static provideContext lets callers skip the wrapper entirely.
 */
package app.di2;

import android.content.Context;

public final class ProvideContextFactory implements javax.inject.Provider<Context> {

    public final FragmentModule module;

    public ProvideContextFactory(FragmentModule module) {

        this.module = module;
    }

    @Override
    public Context get() {
        return provideContext(module);
    }

    public static ProvideContextFactory create(FragmentModule module) {
        return new ProvideContextFactory(module);
    }

    public static Context provideContext(FragmentModule module) {
        // A null from the module raises an exception here rather than injecting a null Context.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideActivityContext());
    }

}
