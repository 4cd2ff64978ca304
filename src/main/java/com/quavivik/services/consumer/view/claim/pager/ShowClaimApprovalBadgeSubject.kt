/*
 * Shares a badge flag across the process through one PublishSubject. publish pushes a value to the
 * subscribers attached at that moment, and subscribe binds a subscription to a Lifecycle,
 * attaching on create and disposing on destroy. Values published before a subscriber's onCreate
 * are not replayed to it.
 */
package com.quavivik.services.consumer.view.claim.pager

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

object ShowClaimApprovalBadgeSubject {

    private val subject: PublishSubject<Boolean> = PublishSubject.create()

    fun publish(showBadge: Boolean) {
        subject.onNext(showBadge)
    }

    fun subscribe(lifecycle: Lifecycle, onNext: Consumer<Boolean>) {
        // Captured by the observer below so that onDestroy can dispose what onCreate created; it
        // stays null if onCreate never runs.
        var disposable: Disposable? = null
        lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    super.onCreate(owner)
                    disposable = subject.subscribe(onNext)
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    disposable?.dispose()
                }
            }
        )
    }
}
