/*
 * Broadcasts a Boolean payment result through one process-wide PublishSubject. emit hands the
 * value synchronously, on the caller's thread, to whichever subscribers exist at that moment.
 * Nothing is stored or replayed, so a value emitted before a subscriber's onCreate or after its
 * onDestroy never reaches it.
 */
package com.quavivik.services.consumer.view.payment.pager

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

object PaymentSuccessSubject {
    private val subject = PublishSubject.create<Boolean>()

    private fun getSubject(): PublishSubject<Boolean> {
        return subject
    }

    fun emit(isSuccess: Boolean) {
        subject.onNext(isSuccess)
    }

    // Subscribes when the lifecycle is created and disposes when it is destroyed.
    fun subscribe(
        lifecycle: Lifecycle,
        onNext: Consumer<Boolean>
    ) {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Each subscribe call makes its own observer and disposable, so subscribing twice with
            // one lifecycle delivers every value twice.
            private var disposable: Disposable? = null

            override fun onCreate(owner: LifecycleOwner) {
                disposable = getSubject().subscribe(onNext)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                disposable?.dispose()
            }
        })
    }
}
