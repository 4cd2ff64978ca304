/*
 * Lifecycle observer that connects the given consumer to BadgeBus.badgeSubject from the owner's
 * onCreate until its onDestroy, passing each badge value through unfiltered.
 */
package com.quavivik.services.consumer.view.favoritepostpartners

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.injection2.BadgeBus
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ShowSysaLinBadgeSubjectObserver(
    private val observer: Consumer<Boolean>
) : DefaultLifecycleObserver {

    private var disposable: Disposable? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        disposable = BadgeBus.badgeSubject
            .subscribe(observer)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        disposable?.dispose()
    }
}
