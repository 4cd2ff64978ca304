/*
 * Process-wide chat badge event bus: publish pushes values into a PublishSubject, and subscribe
 * ties a subscription to a Lifecycle, subscribing on create and disposing on destroy. Values
 * published while nobody is subscribed are lost, not replayed.
 */
package com.quavivik.services.consumer.view.notification

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

object ShowChatBadgeSubject {
    private val subject = PublishSubject.create<Boolean>()

    fun publish(showBadge: Boolean) {
        subject.onNext(showBadge)
    }

    fun subscribe(lifecycle: Lifecycle, onNext: Consumer<Boolean>) {
        var disposable: Disposable? = null

        // A lifecycle that is already started replays onCreate to a newly added observer, so late
        // callers still get subscribed.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                disposable = subject.subscribe(onNext)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                disposable?.dispose()
            }
        })
    }
}
