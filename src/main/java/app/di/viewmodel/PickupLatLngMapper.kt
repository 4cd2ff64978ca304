/*
 * Turns a pickup tracking response into a map LatLng and rejects any response that lacks either
 * coordinate.
 */
package app.di.viewmodel

import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.dispatch.entity.TrackPickupResponse
import app.base.Mapper

class PickupLatLngMapper :
    Mapper<TrackPickupResponse, LatLng>() {

    @Throws(MissingFieldsException::class)
    override fun map(item: TrackPickupResponse): LatLng {
        // Both fields are checked before anything is thrown, so a response missing both
        // coordinates reports "latitude" and "longitude" together in one exception.
        val missingFields = ArrayList<String>()
        if (item.latitude == null) missingFields.add("latitude")
        if (item.longitude == null) missingFields.add("longitude")

        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // Both coordinates were checked for null above, which is why they are unwrapped with !!
        // here.
        return LatLng(
            item.latitude!!,
            item.longitude!!
        )
    }
}
