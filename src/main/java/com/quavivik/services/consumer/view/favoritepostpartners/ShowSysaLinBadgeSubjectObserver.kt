package com.quavivik.services.consumer.view.favoritepostpartners

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.injection2.BadgeBus
import g10.b_2
import i10.f_2

class ShowSysaLinBadgeSubjectObserver(
    private val observer: f_2<Boolean>
) : DefaultLifecycleObserver {

    private var disposable: b_2? = null

    /**
     * Tied to the owner lifecycle: subscribed in onCreate, disposed in onDestroy. Repeated equal
     * values are all delivered.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        disposable = BadgeBus.getBadgeSubject2()
            .subscribe(observer)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        disposable?.dispose()
    }
}
