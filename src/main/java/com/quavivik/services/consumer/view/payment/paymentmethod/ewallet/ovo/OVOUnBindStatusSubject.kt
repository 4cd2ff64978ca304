/*
 * Holds a single app-wide PublishSubject that relays unbind status Triples from emitStatus to
 * lifecycle-bound consumers. A consumer is attached at the Lifecycle's onCreate and disposed at
 * its onDestroy. Because a PublishSubject does not replay, a status emitted while no consumer is
 * attached is lost.
 */
package com.quavivik.services.consumer.view.payment.paymentmethod.ewallet.ovo

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

object OVOUnBindStatusSubject {

  private val statusSubject = PublishSubject.create<Triple<Boolean, Boolean, String?>>()

  fun emitStatus(isSuccess: Triple<Boolean, Boolean, String?>) {
    statusSubject.onNext(isSuccess)
  }

  // Subscribes when the lifecycle is created and disposes when it is destroyed
  fun subscribe(lifecycle: Lifecycle, onNext: Consumer<Triple<Boolean, Boolean, String?>>) {
    // The disposable lives in a local captured by the observer, so each subscribe call tracks and
    // disposes its own subscription.
    var subscribe: Disposable? = null

    lifecycle.addObserver(object : DefaultLifecycleObserver {
      override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        subscribe = statusSubject.subscribe(onNext)
      }

      override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // The safe call leaves nothing to dispose if onDestroy arrives while no subscription was
        // made.
        subscribe?.dispose()
      }
    })
  }

}
