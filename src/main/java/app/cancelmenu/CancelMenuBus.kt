/*
 * Global PublishSubject relaying show/hide cancel-menu flags; subscribers receive only values
 * emitted after they subscribe.
 */
package app.cancelmenu

import io.reactivex.subjects.PublishSubject

object CancelMenuBus {
    private val subject: PublishSubject<Boolean> = PublishSubject.create()

    fun emit(showCancelMenu: Boolean) {
        subject.onNext(showCancelMenu)
    }

    @JvmStatic
    fun getOnNext(): PublishSubject<Boolean> {
        return subject
    }
}
