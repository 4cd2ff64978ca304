package com.quavivik.services.consumer.view.pickup

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.analytics4.MixpanelTracker
import app.splash.SplashViewModelFactory
import app.ui.injector.BarcodeListViewModelFactory
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.testing.Jobs
import org.robolectric.Shadows.shadowOf

/** Test setup for the tariff and pickup jobs. */
internal object Pickups {

    /**
     * Fills the app's route table from the API server stand-in, as the splash screen does at
     * start (its route use case); answers the routes.
     */
    fun syncRoutes(): List<Route> {
        val routes = MutableLiveData<List<Route>>()
        SplashViewModelFactory(MixpanelTracker()).getRoutesUseCase.execute().subscribe({ routes.value = it }, { throw it })
        return Jobs.await(routes)
    }

    /** The shipment of a group as the app reads it (shipment detail use case), as the booking screens hand it on. */
    fun shipment(groupId: String): Shipment {
        val shipment = MutableLiveData<Shipment>()
        BarcodeListViewModelFactory(null).getShipmentDetailUseCase
            .execute(mapOf("SHIPMENT_ID" to groupId, "IS_BY_GROUP_ID" to true))
            .subscribe({ shipment.value = it }, { throw it })
        return Jobs.await(shipment)
    }

    /** Runs the main looper until [done] holds (a step that reports through a callback); fails after 10 s. */
    fun until(done: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("the step did not finish within 10 s")
    }
}
