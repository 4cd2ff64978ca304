/*
 * Creates a fresh LocationLiveData on each call, bound to the application context rather than to
 * any screen.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.summary

import com.quavivik.services.consumer.view.app.App
import app.ui3.LocationLiveData

internal object MyLocationLiveDataProvider : () -> LocationLiveData {
    override fun invoke(): LocationLiveData {
        val context = App.instance.applicationContext
        // Both long arguments receive the same value.
        return LocationLiveData(context, 9999999999L, 9999999999L)
    }
}
