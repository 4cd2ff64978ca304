package com.quavivik.services.consumer.view.favoritepostpartners

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.injection2.LatLngBus
import com.google.android.gms.maps.model.LatLng
import g10.b_2
import i10.f_2

class LatitudeLongitudeSubjectObserver(
    private val observer: f_2<LatLng>
) : DefaultLifecycleObserver {

    private var disposable: b_2? = null

    /**
     * The subscription lives from onCreate to onDestroy of the owner, so updates stop once it is
     * destroyed.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        disposable = LatLngBus.latLngSubject
            .distinctUntilChanged()
            .subscribe(observer)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        disposable?.dispose()
    }
}
