/*
 * Shares an Int among screens through one PublishSubject that lives as long as the process. A
 * caller emits, and every observer whose lifecycle has reached onCreate but not yet onDestroy
 * receives it at once. For example, emit(3) delivers 3 to each attached observer. Late observers
 * never see earlier values.
 */
package com.quavivik.services.consumer.view.payment.pager

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

object TotalPaymentOngoingSubject {
    private val subject = PublishSubject.create<Int>()

    private fun getSubject(): PublishSubject<Int> {
        return subject
    }

    fun emit(totalPaymentOngoing: Int) {
        subject.onNext(totalPaymentOngoing)
    }

    // Subscribes when the lifecycle is created and disposes when it is destroyed.
    fun subscribe(
        lifecycle: Lifecycle,
        onNext: Consumer<Int>
    ) {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            private var disposable: Disposable? = null

            override fun onCreate(owner: LifecycleOwner) {
                // onNext is passed without an error handler, but emit only ever calls onNext, so
                // no error reaches it.
                disposable = getSubject().subscribe(onNext)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                disposable?.dispose()
            }
        })
    }
}
