/*
 * A process-wide relay carries e-wallet activation outcomes (a Boolean, a payment method type and
 * an optional string) from publishers to lifecycle-bound subscribers. Publishing pushes onto one
 * shared PublishSubject. Each subscribe call adds a lifecycle observer that attaches the consumer
 * at onCreate and disposes it at onDestroy. A PublishSubject replays nothing, so outcomes
 * published before a subscriber's onCreate are never delivered to it.
 */
package com.quavivik.services.consumer.view.payment.paymentmethod.ewallet

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

object EWalletActivateSuccessSubject {

    private val successSubject =
        PublishSubject.create<Triple<Boolean, PaymentMethodType, String?>>()

    fun publish(isSuccess: Triple<Boolean, PaymentMethodType, String?>) {
        successSubject.onNext(isSuccess)
    }

    fun subscribe(lifecycle: Lifecycle, onNext: Consumer<Triple<Boolean, PaymentMethodType, String?>>) {
        // Captured by the observer, so onDestroy can dispose the subscription made in onCreate.
        var disposable: Disposable? = null

        lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                disposable = successSubject.subscribe(onNext)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                disposable?.dispose()
            }
        })
    }
}
