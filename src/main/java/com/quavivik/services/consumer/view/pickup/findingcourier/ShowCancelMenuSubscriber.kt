/*
 * Ties a subscription to CancelMenuBus.getOnNext() to a lifecycle: onCreate subscribes observer
 * and stores the Disposable, and onDestroy disposes it. Both lateinit fields must be set before
 * onCreate runs, or it throws.
 */
package com.quavivik.services.consumer.view.pickup.findingcourier

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.cancelmenu.CancelMenuBus
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

class ShowCancelMenuSubscriber : DefaultLifecycleObserver {

    lateinit var observer: Consumer<Boolean>
    /**
     * A mutable box; onCreate writes the subscription into its element, so any holder of the same
     * box sees it.
     */
    lateinit var disposable: Ref.ObjectRef<Disposable?>

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        disposable.element = CancelMenuBus.getOnNext().subscribe(observer)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        disposable.element?.dispose()
    }
}
