/*
 * Factory function that builds a new LocationLiveData on each invoke from App.instance's
 * application context and two fixed long arguments.
 */
package com.quavivik.services.consumer.view.home

import com.quavivik.services.consumer.view.app.App
import app.ui3.LocationLiveData

internal class HomeFragmentMyLocationLiveData : () -> LocationLiveData {
    override fun invoke(): LocationLiveData {
        return LocationLiveData(App.instance.applicationContext, 9_999_999_999L, 9_999_999_999L)
    }
}
