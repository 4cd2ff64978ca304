/*
 * Builds a new LocationLiveData on every call, bound to the application context from App.instance
 * rather than to any activity.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.sender

import com.quavivik.services.consumer.view.app.App
import app.ui3.LocationLiveData

internal object LocationLiveDataFactory : () -> LocationLiveData {

  override fun invoke(): LocationLiveData {
    return LocationLiveData(
      App.instance.applicationContext,
      9999999999L,
      9999999999L
    )
  }
}
