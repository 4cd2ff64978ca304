/*
 * Relays each parcel point value straight to the profile fragment's handleParcelPoint.
 */
package com.quavivik.services.consumer.view.profile

import app.balance2.ParcelPoint

class HandleParcelPointFunction(private val receiver: ProfileFragment): (ParcelPoint)->Unit {
    override fun invoke(p1: ParcelPoint) {
        receiver.handleParcelPoint(p1)
    }
}
