/*
 * Global PublishSubject broadcasting map coordinates; a LatLng published before anyone subscribes
 * is not replayed to later subscribers.
 */
package app.injection2

import com.google.android.gms.maps.model.LatLng
import io.reactivex.subjects.PublishSubject

object LatLngBus {
    @JvmStatic
    val latLngSubject: PublishSubject<LatLng> = PublishSubject.create<LatLng>()

    fun publishLatLng(latLng: LatLng) {
        latLngSubject.onNext(latLng)
    }
}
