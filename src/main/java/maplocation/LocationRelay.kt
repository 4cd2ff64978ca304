package maplocation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng

/**
 * Passes the point being resolved on the choose-location map to whoever observes it. update keeps
 * the last geocoded point and its city; emit publishes a point together with whether its address
 * was resolved to a route. Values are posted, so emit may be called from any thread.
 */
class LocationRelay {

    private val resolvedLocation = MutableLiveData<Pair<LatLng, Boolean>>()

    var location: LatLng? = null
        private set

    var city: String = ""
        private set

    fun update(location: LatLng, city: String) {
        this.location = location
        this.city = city
    }

    fun emit(latLng: LatLng, isResolved: Boolean) {
        resolvedLocation.postValue(latLng to isResolved)
    }

    fun getResolvedLocation(): LiveData<Pair<LatLng, Boolean>> = resolvedLocation
}
