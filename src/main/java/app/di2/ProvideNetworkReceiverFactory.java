/*
 * Provider of the network-state receiver that defers to FragmentModule on each get() and keeps no
 * instance of its own.
 */
package app.di2;

import com.quavivik.services.consumer.view.common.NetworkStateBroadcastReceiver;

public final class ProvideNetworkReceiverFactory implements javax.inject.Provider<NetworkStateBroadcastReceiver> {

    public final FragmentModule module;

    public ProvideNetworkReceiverFactory(FragmentModule module) {
        this.module = module;
    }

    @Override
    public NetworkStateBroadcastReceiver get() {
        return provideNetworkReceiver(module);
    }

    public static NetworkStateBroadcastReceiver provideNetworkReceiver(FragmentModule module) {
        // Null from the module is turned into an exception here rather than passed on to the
        // receiver's consumers.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideNetworkStateReceiver());
    }

}
