/*
 * Lets any caller push a Boolean badge flag to every lifecycle-bound listener through a single
 * shared PublishSubject. Listeners attach in onCreate and detach in onDestroy. A flag emitted
 * while no listener is attached is dropped rather than queued.
 */
package com.quavivik.services.consumer.view.payment.pager

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

object ShowPaymentSuccessBadgeSubject {
    private val subject = PublishSubject.create<Boolean>()

    private fun getSubject(): PublishSubject<Boolean> {
        return subject
    }

    fun emit(showBadge: Boolean) {
        subject.onNext(showBadge)
    }

    // Subscribes when the lifecycle is created and disposes when it is destroyed.
    fun subscribe(
        lifecycle: Lifecycle,
        onNext: Consumer<Boolean>
    ) {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            private var disposable: Disposable? = null

            override fun onCreate(owner: LifecycleOwner) {
                // If the lifecycle is already past CREATED when the observer is added, the
                // lifecycle library replays onCreate, so the subscription still starts.
                disposable = getSubject().subscribe(onNext)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                disposable?.dispose()
            }
        })
    }
}
