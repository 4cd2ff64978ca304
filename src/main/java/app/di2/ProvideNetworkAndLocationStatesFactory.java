/*
 * Builds a NetworkAndLocationStates from the module and three dependencies: a network receiver, a
 * location receiver and a permission helper. get() resolves each dependency from its own provider
 * and passes all of them to the module method.
 */
package app.di2;

import com.quavivik.services.consumer.view.common.LocationStateBroadcastReceiver;
import com.quavivik.services.consumer.view.common.NetworkAndLocationStates;
import com.quavivik.services.consumer.view.common.NetworkStateBroadcastReceiver;
import com.quavivik.services.consumer.view.common.PermissionHelper;

public final class ProvideNetworkAndLocationStatesFactory implements javax.inject.Provider<NetworkAndLocationStates> {

    public final FragmentModule module;

    /**
     * Supplies the NetworkStateBroadcastReceiver, which fills the first argument;
     * receiverProvider1 supplies the location receiver.
     */
    public final javax.inject.Provider<NetworkStateBroadcastReceiver> receiverProvider;

    public final javax.inject.Provider<LocationStateBroadcastReceiver> receiverProvider1;

    public final javax.inject.Provider<PermissionHelper> permissionHelperProvider;

    public ProvideNetworkAndLocationStatesFactory(FragmentModule module, javax.inject.Provider<NetworkStateBroadcastReceiver> receiverProvider, javax.inject.Provider<LocationStateBroadcastReceiver> receiverProvider1, javax.inject.Provider<PermissionHelper> permissionHelperProvider) {
        this.module = module;
        this.receiverProvider = receiverProvider;
        this.receiverProvider1 = receiverProvider1;
        this.permissionHelperProvider = permissionHelperProvider;
    }

    @Override
    public NetworkAndLocationStates get() {
        // The providers are queried in argument order, network then location then permission
        // helper, and afresh on every get().
        return provideNetworkAndLocationStates(module, receiverProvider.get(), receiverProvider1.get(), permissionHelperProvider.get());
    }

    /**
     * Static form for callers that already hold the three instances; the module builds the result
     * from exactly what is passed.
     */
    public static NetworkAndLocationStates provideNetworkAndLocationStates(FragmentModule module, NetworkStateBroadcastReceiver receiver, LocationStateBroadcastReceiver receiver1, PermissionHelper helper) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                module.provideNetworkAndLocationStates(receiver, receiver1, helper)
        );
    }

}
