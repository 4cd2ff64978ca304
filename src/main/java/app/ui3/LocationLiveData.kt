/*
 * Live data that publishes device location fixes from the fused location provider and also passes
 * each new fix to an optional callback. initClient must run first: it creates the client, asks for
 * the last known fix and starts updates. Updates are removed when the live data goes inactive and
 * requested again when it becomes active. Both the last-fix task and the update callback skip a
 * fix whose latitude and longitude equal the current value.
 */
package app.ui3

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import androidx.lifecycle.LiveData
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import java.util.concurrent.TimeUnit
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationCallback as LocationUpdateCallback
import com.google.android.gms.location.FusedLocationProviderClient as LocationUpdatesClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.android.gms.tasks.Task

@SuppressLint("MissingPermission")
class LocationLiveData(
    private val context: Context,
    private val myInterval: Long,
    private val myFastestInterval: Long
) : LiveData<Location>() {

    /**
     * Null until initClient runs. Each use is a ?. call, so calls made before that do nothing.
     */
    private var client: LocationUpdatesClient? = null

    /**
     * Told of every new fix this live data takes on; none until setLocationCallback is called.
     */
    private var onLocation: ((Location) -> Unit)? = null

    private val locationCallback = object : LocationUpdateCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // A result can hold several locations. Each one is compared with the value set by the
            // one before it, so repeats within one batch are dropped too.
            for (location in locationResult.locations) {
                // Skip a location that matches the current value
                if (location.latitude == value?.latitude &&
                    location.longitude == value?.longitude
                ) {
                    continue
                }
                value = location
                onLocation?.invoke(location)
            }
        }
    }

    override fun onActive() {
        super.onActive()
        requestUpdates()
    }

    override fun onInactive() {
        super.onInactive()
        client?.removeLocationUpdates(locationCallback)
    }

    fun setLocationCallback(callback: (Location) -> Unit) {
        onLocation = callback
    }

    fun initClient() {
        client = LocationServices.getFusedLocationProviderClient(context)
        // The last known fix arrives asynchronously, so it may come after updates have already set
        // a value; the comparison in onLocationTask then skips it if it matches.
        client?.lastLocation?.addOnCompleteListener { task ->
            onLocationTask(task)
        }
        requestUpdates()
    }

    fun onLocationTask(task: Task<Location>) {
        try {
            // A null result calls onNoLocation. Reading the result of a failed task throws, and
            // the catch logs that to Crashlytics.
            task.result?.let { location ->
                if (location.latitude != value?.latitude ||
                    location.longitude != value?.longitude
                ) {
                    value = location
                    onLocation?.invoke(location)
                }
            } ?: onNoLocation()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("MyLocationLiveData onComplete Error")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun requestUpdates() {
        val locationRequest = LocationRequest.create().apply {
            setPriority(100)
            // Intervals are given in seconds and converted to milliseconds: 10 becomes 10000.
            setInterval(TimeUnit.SECONDS.toMillis(myInterval))
            setFastestInterval(TimeUnit.SECONDS.toMillis(myFastestInterval))
            setWaitForAccurateLocation(true)
        }
        // Both initClient and onActive call this, so existing updates for this callback are
        // removed before the new request is made.
        client?.removeLocationUpdates(locationCallback)
        // Callbacks run on the main looper, which is needed because they assign the LiveData value
        // directly.
        client?.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
    }

    fun onNoLocation() {

    }
}
