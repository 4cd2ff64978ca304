/*
 * Builds per-fragment collaborators from the Fragment it wraps. Most providers read the fragment's
 * context through requireContext, which throws IllegalStateException while the fragment is not
 * attached. They must therefore run between attach and detach; only the analytics provider does
 * not touch the fragment. Each provider constructs a new object on every call.
 */
package app.di2

import analytics.AnalyticsTracker
import android.content.Context
import androidx.fragment.app.Fragment
import com.quavivik.services.consumer.view.common.LocationStateBroadcastReceiver
import com.quavivik.services.consumer.view.common.NetworkAndLocationStates
import com.quavivik.services.consumer.view.common.NetworkStateBroadcastReceiver
import com.quavivik.services.consumer.view.common.PermissionHelper
import com.quavivik.services.consumer.view.common.smsretriever.SmsLiveData

class FragmentModule(val fragment: Fragment) {
    fun provideAnalyticsHelper(): AnalyticsTracker {
        return AnalyticsTracker()
    }

    /**
     * Returns whatever context the fragment is currently attached to. Nothing is cached, so a call
     * after re-attachment sees the new host.
     */
    fun provideActivityContext(): Context {
        return fragment.requireContext()
    }

    /**
     * The receiver is bound to the fragment's own lifecycle, not its view lifecycle. It therefore
     * spans the whole fragment lifetime rather than a single view.
     */
    fun provideLocationStateReceiver(): LocationStateBroadcastReceiver {
        return LocationStateBroadcastReceiver(fragment.requireContext(), fragment.lifecycle)
    }

    fun provideNetworkStateReceiver(): NetworkStateBroadcastReceiver {
        return NetworkStateBroadcastReceiver(fragment.requireContext(), fragment.lifecycle)
    }

    fun providePermissionHelper(): PermissionHelper {
        return PermissionHelper(fragment)
    }

    fun provideSmsLiveData(): SmsLiveData {
        return SmsLiveData(fragment.requireContext())
    }

    /**
     * The receivers and permission helper arrive as arguments rather than being built here.
     * Whoever calls this decides whether they are the same instances handed out elsewhere. Calling
     * the other providers again creates separate receivers.
     */
    fun provideNetworkAndLocationStates(
        networkStateBroadcastReceiver: NetworkStateBroadcastReceiver,
        locationStateBroadcastReceiver: LocationStateBroadcastReceiver,
        permissionHelper: PermissionHelper
    ): NetworkAndLocationStates {
        return NetworkAndLocationStates(
            fragment.lifecycle,
            networkStateBroadcastReceiver,
            locationStateBroadcastReceiver,
            permissionHelper
        )
    }
}
