/*
 * Lifecycle observer that subscribes the given consumer to LatLngBus.latLngSubject in onCreate and
 * disposes it in onDestroy, dropping any location equal to the one just before it.
 */
package com.quavivik.services.consumer.view.favoritepostpartners

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.injection2.LatLngBus
import com.google.android.gms.maps.model.LatLng
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class LatitudeLongitudeSubjectObserver(
    private val observer: Consumer<LatLng>
) : DefaultLifecycleObserver {

    private var disposable: Disposable? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        disposable = LatLngBus.latLngSubject
            .distinctUntilChanged()
            .subscribe(observer)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Stays null, so nothing is disposed, if onCreate never ran.
        disposable?.dispose()
    }
}
