/*
 * Builds a new LocationLiveData on each call, tied to the application context rather than an
 * activity.
 */
package com.quavivik.services.consumer.view.tariff

import com.quavivik.services.consumer.view.app.App
import app.ui3.LocationLiveData

object LocationLiveDataProvider : () -> LocationLiveData {

    override fun invoke() = LocationLiveData(App.instance.applicationContext, 30L, 30L)
}
