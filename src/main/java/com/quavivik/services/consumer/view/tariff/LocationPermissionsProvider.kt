/*
 * Returns a fresh array holding the coarse and fine location permissions each time it is called.
 */
package com.quavivik.services.consumer.view.tariff

import android.Manifest

object LocationPermissionsProvider : () -> Array<String> {

    override fun invoke() = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
}
