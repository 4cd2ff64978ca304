/*
 * Builds a fresh LocationLiveData from the application context on every call.
 */
package com.quavivik.services.consumer.view.common.base

import com.quavivik.services.consumer.view.app.App
import app.ui3.LocationLiveData

object BaseSenderFragmentMyLocationLiveData : Function0<LocationLiveData> {
    /**
     * App.instance must already be set before this runs.
     */
    override fun invoke() = LocationLiveData(App.instance.applicationContext, 9999999999L, 9999999999L)
}
