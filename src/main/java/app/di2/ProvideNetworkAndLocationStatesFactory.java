package app.di2;

import com.quavivik.services.consumer.view.common.LocationStateBroadcastReceiver;
import com.quavivik.services.consumer.view.common.NetworkAndLocationStates;
import com.quavivik.services.consumer.view.common.NetworkStateBroadcastReceiver;
import com.quavivik.services.consumer.view.common.PermissionHelper;

public final class ProvideNetworkAndLocationStatesFactory implements b20.a_2<NetworkAndLocationStates> {

    public final FragmentModule module;

    /**
     * receiverProvider supplies network state and receiverProvider1 supplies location state. The
     * names do not show which is which.
     */
    public final b20.a_2<NetworkStateBroadcastReceiver> receiverProvider;

    public final b20.a_2<LocationStateBroadcastReceiver> receiverProvider1;

    public final b20.a_2<PermissionHelper> permissionHelperProvider;

    public ProvideNetworkAndLocationStatesFactory(FragmentModule module, b20.a_2<NetworkStateBroadcastReceiver> receiverProvider, b20.a_2<LocationStateBroadcastReceiver> receiverProvider1, b20.a_2<PermissionHelper> permissionHelperProvider) {
        this.module = module;
        this.receiverProvider = receiverProvider;
        this.receiverProvider1 = receiverProvider1;
        this.permissionHelperProvider = permissionHelperProvider;
    }

    @Override
    public NetworkAndLocationStates get() {
        // All three providers are resolved on every call, in the order network, location,
        // permission, before the module runs.
        return provideNetworkAndLocationStates(module, receiverProvider.get(), receiverProvider1.get(), permissionHelperProvider.get());
    }

    /**
     * The two receivers have distinct types, so the compiler catches a swapped argument order.
     */
    public static NetworkAndLocationStates provideNetworkAndLocationStates(FragmentModule module, NetworkStateBroadcastReceiver receiver, LocationStateBroadcastReceiver receiver1, PermissionHelper helper) {
        return b10.b_2.d(
                module.provideNetworkAndLocationStates(receiver, receiver1, helper)
        );
    }

}
