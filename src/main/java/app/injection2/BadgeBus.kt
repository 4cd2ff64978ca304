/*
 * Global PublishSubject relaying badge flags; subscribers receive only values published after they
 * subscribe.
 */
package app.injection2

import io.reactivex.subjects.PublishSubject

object BadgeBus {
    @JvmStatic
    val badgeSubject: PublishSubject<Boolean> = PublishSubject.create<Boolean>()

    fun publishBadge(showBadge: Boolean) {
        badgeSubject.onNext(showBadge)
    }
}
