/*
 * Process-wide event channel for redeem notifications: any caller emits a Unit through one shared
 * PublishSubject. Lifecycle-bound listeners receive it only while their subscription is active,
 * from onCreate to onDestroy.
 */
package com.quavivik.services.consumer.view.main

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

object RedeemAbleSubject {
    /**
     * A PublishSubject replays nothing, so events emitted before a listener's onCreate, or while
     * no listener exists, are lost.
     */
    val subject = PublishSubject.create<Unit>()

    fun emit(event: Unit) {
        subject.onNext(event)
    }

    // Subscribes when the lifecycle is created and disposes when it is destroyed.
    fun subscribe(lifecycle: Lifecycle, onEvent: Consumer<Unit>) {
        var disposable : Disposable? = null
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                disposable = subject.subscribe(onEvent)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                disposable?.dispose()
            }
        })
    }
}
