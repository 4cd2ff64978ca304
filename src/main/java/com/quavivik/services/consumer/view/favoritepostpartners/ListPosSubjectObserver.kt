/*
 * Lifecycle observer that subscribes the given consumer to ListPosBus.listPosSubject in onCreate
 * and disposes that subscription in onDestroy; unlike the location observer, it passes repeated
 * lists through without filtering.
 */
package com.quavivik.services.consumer.view.favoritepostpartners

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.injection2.ListPosBus
import com.quavivik.services.consumer.domain.shipment.entity.ListPos
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ListPosSubjectObserver(
    private val observer: Consumer<List<ListPos>>
) : DefaultLifecycleObserver {

    private var disposable: Disposable? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        disposable = ListPosBus.listPosSubject
            .subscribe(observer)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        disposable?.dispose()
    }
}
