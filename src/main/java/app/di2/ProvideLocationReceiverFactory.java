/*
 * Wraps FragmentModule's location-state receiver in a Provider. Each get() calls the module again,
 * so any reuse of one receiver depends on the module or on caching outside this class.
 */
package app.di2;

import com.quavivik.services.consumer.view.common.LocationStateBroadcastReceiver;

public final class ProvideLocationReceiverFactory implements javax.inject.Provider<LocationStateBroadcastReceiver> {

    public final FragmentModule module;

    public ProvideLocationReceiverFactory(FragmentModule module) {
        this.module = module;
    }

    @Override
    public LocationStateBroadcastReceiver get() {
        return provideLocationReceiver(module);
    }

    public static LocationStateBroadcastReceiver provideLocationReceiver(FragmentModule module) {
        // Fails with an exception when the module yields null, not when the receiver is later
        // used.
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                module.provideLocationStateReceiver()
        );
    }

}
