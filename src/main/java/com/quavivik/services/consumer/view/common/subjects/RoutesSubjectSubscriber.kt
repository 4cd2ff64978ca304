/*
 * Ties a subscription to RouteCache.routesSubject to a lifecycle. The observer subscribes in
 * onCreate and is disposed in onDestroy, so it keeps getting route lists while the owner is paused
 * or stopped. The other overrides only call super.
 */
package com.quavivik.services.consumer.view.common.subjects

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.quavivik.services.consumer.domain.route.entity.Route
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import route.cache.RouteCache

class RoutesSubjectSubscriber(
    private val observer: Consumer<List<Route>>
) : DefaultLifecycleObserver {

    private var disposable: Disposable? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        disposable = RouteCache.routesSubject.subscribe(observer)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // The null check covers an onDestroy that arrives before any subscription was made.
        disposable?.dispose()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

}
