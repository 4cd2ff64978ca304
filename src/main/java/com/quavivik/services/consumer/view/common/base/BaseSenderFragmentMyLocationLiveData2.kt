package com.quavivik.services.consumer.view.common.base

import com.quavivik.services.consumer.view.app.App
import com.quavivik.services.consumer.view.common.MyLocationLiveData

object BaseSenderFragmentMyLocationLiveData2 : Function0<MyLocationLiveData> {
    /**
     * Uses the application context, so the instance holds no fragment reference; each call creates
     * a new one.
     */
    override fun invoke() = MyLocationLiveData(App.instance.applicationContext, 9999999999L, 9999999999L)
}
