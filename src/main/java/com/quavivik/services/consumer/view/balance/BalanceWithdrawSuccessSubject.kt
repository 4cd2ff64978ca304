/*
 * Relays withdraw-result booleans through one process-wide PublishSubject. Each subscriber's
 * subscription lasts from its lifecycle's onCreate to its onDestroy. Values published before
 * onCreate are never replayed.
 */
package com.quavivik.services.consumer.view.balance

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

object BalanceWithdrawSuccessSubject {
    private val subject = PublishSubject.create<Boolean>()

    fun publishSuccess(isSuccess: Boolean) = subject.onNext(isSuccess)

    fun subscribe(lifecycle: Lifecycle, onNext: Consumer<Boolean>) {
        // Each call keeps its own disposable, shared only by that call's observer.
        var disposable: Disposable? = null

        lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    super.onCreate(owner)
                    disposable = subject.subscribe(onNext)
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    // Disposing on destroy keeps the process-wide subject from still holding
                    // onNext afterwards.
                    disposable?.dispose()
                }
            }
        )
    }
}
