package com.quavivik.services.consumer.view.common

import androidx.lifecycle.u
import c10.n_2
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import f10.a_2
import g10.b_2
import java.util.concurrent.TimeUnit

/**
 * Process-wide state; the count survives stopTimer and a later startTimer, and only resetTimer
 * clears it.
 */
object SingletonTimer {
    private var duration: Long = 0
    private val durationLiveData = u<Long>()
    var timerDisposable: b_2? = null
        private set

    fun startTimer() {
        // Disposing first keeps a second start from running two subscriptions that would both
        // increment duration.
        timerDisposable?.dispose()

        val observable = n_2.interval(0, 1, TimeUnit.SECONDS)
            .subscribeOn(z10.a_2.b())
            .observeOn(a_2.a())
            .doOnNext { duration++ }

        timerDisposable = observable.safeSubscribe {
            durationLiveData.p(duration)
        }
    }

    fun resetTimer() {
        duration = 0
        durationLiveData.p(duration)
    }

    fun getElapsedSeconds(): Long {
        return duration
    }
    fun stopTimer() {
        timerDisposable?.dispose()
        timerDisposable = null
    }
}
