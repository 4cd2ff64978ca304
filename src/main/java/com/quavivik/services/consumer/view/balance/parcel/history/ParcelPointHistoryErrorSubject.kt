/*
 * Passes point history errors to listeners through one shared PublishSubject. Each event pairs the
 * Throwable with a callback, apparently for retrying. subscribe binds a listener to a Lifecycle,
 * attaching on create and detaching on destroy.
 */
package com.quavivik.services.consumer.view.balance.parcel.history

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import kotlin.Pair

object ParcelPointHistoryErrorSubject {

    /**
     * A PublishSubject keeps no past items, so an error published while no listener is subscribed
     * is dropped.
     */
    val errorSubject: PublishSubject<Pair<Throwable, () -> Unit>> =
        PublishSubject.create<Pair<Throwable, () -> Unit>>()

    fun publishError(error: Pair<Throwable, () -> Unit>) {
        errorSubject.onNext(error)
    }

    // Subscribes on create and disposes on destroy of the given lifecycle
    fun subscribe(lifecycle: Lifecycle, onNext: Consumer<Pair<Throwable, () -> Unit>>) {
        // Shared between the two callbacks so onDestroy can dispose what onCreate subscribed.
        var disposable: Disposable? = null

        // LifecycleRegistry replays onCreate for an observer added after creation, so a late
        // caller still gets subscribed.
        lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    super.onCreate(owner)
                    disposable = errorSubject.subscribe(onNext)
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    disposable?.dispose()
                }
            }
        )
    }
}
