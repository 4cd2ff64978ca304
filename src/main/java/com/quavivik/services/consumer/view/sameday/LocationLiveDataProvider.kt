/*
 * Builds a new LocationLiveData on every call, bound to the application context from App.instance
 * rather than to any screen's context.
 */
package com.quavivik.services.consumer.view.sameday

import com.quavivik.services.consumer.view.app.App
import app.ui3.LocationLiveData

internal object LocationLiveDataProvider : () -> LocationLiveData {
    override fun invoke(): LocationLiveData {
        val context = App.instance.applicationContext
        return LocationLiveData(
            context,
            9999999999L,
            9999999999L
        )
    }

}
