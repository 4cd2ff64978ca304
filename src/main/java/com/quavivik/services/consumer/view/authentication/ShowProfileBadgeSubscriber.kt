package com.quavivik.services.consumer.view.authentication

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.events.BadgeBus
import g10.b_2
import i10.f_2

/**
 * Subscribes the observer to the badge subject from the owner's onCreate and disposes the
 * subscription in onDestroy.
 */
class ShowProfileBadgeSubscriber(
    private val observer: f_2<Boolean>
) : DefaultLifecycleObserver {

    private var disposable: b_2? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        disposable = BadgeBus.badgeSubject.subscribe(observer)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        disposable?.dispose()
    }
}
