/*
 * Exception carrying the coordinates of a location with an empty address.
 */
package com.quavivik.services.consumer.view.map

import com.google.android.gms.maps.model.LatLng

class EmptyAddressException(latLng: LatLng) :
    Exception("Empty address at location: ${latLng.latitude}, ${latLng.longitude}")
