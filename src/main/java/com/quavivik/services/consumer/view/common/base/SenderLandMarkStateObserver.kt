/*
 * Passes the landmark place status result, unread, to the fragment's handleLandMarkState, which
 * handles any reaction to it.
 */
package com.quavivik.services.consumer.view.common.base

import com.quavivik.services.consumer.domain.place.entity.Place
import app.ui3.StatusResult as Resource

class SenderLandMarkStateObserver(
    private val receiver: BaseSenderFragment<*>
) : Function1<Resource<Place>, Unit> {
    override fun invoke(it: Resource<Place>) = receiver.handleLandMarkState(it)
}
