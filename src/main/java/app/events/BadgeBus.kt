/*
 * Holds one app-wide PublishSubject of Boolean badge-visibility flags; subscribers get only values
 * emitted after they subscribe.
 */
package app.events

import io.reactivex.subjects.PublishSubject

object BadgeBus {
    private val showBadgeSubject = PublishSubject.create<Boolean>()

    @JvmStatic
    fun getBadgeSubject(): PublishSubject<Boolean> {
        return showBadgeSubject
    }

    fun emitBadge(showBadge: Boolean) {
        showBadgeSubject.onNext(showBadge)
    }
}
