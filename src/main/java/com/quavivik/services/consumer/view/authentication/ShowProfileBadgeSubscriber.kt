/*
 * Ties a badge event bus subscription to a lifecycle: the given consumer starts receiving badge
 * values when the owner is created and stops when it is destroyed.
 */
package com.quavivik.services.consumer.view.authentication

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.events.BadgeBus
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ShowProfileBadgeSubscriber(
    private val observer: Consumer<Boolean>
) : DefaultLifecycleObserver {

    private var disposable: Disposable? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        disposable = BadgeBus.getBadgeSubject().subscribe(observer)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        disposable?.dispose()
    }
}
