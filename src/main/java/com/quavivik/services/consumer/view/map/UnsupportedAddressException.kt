/*
 * Exception carrying the coordinates of a location whose address is unsupported.
 */
package com.quavivik.services.consumer.view.map

import com.google.android.gms.maps.model.LatLng

class UnsupportedAddressException(latLng: LatLng) :
    Exception("Unsupported address at location: ${latLng.latitude}, ${latLng.longitude}")
