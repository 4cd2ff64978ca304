/*
 * Process-wide seconds counter. startTimer restarts a one-second interval observed on the main
 * thread and counts from the second tick, so the immediate first tick adds nothing. resetTimer
 * zeroes the count without stopping the ticks, and stopTimer disposes the subscription while
 * keeping the count.
 */
package com.quavivik.services.consumer.view.common

import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

object SingletonTimer {
    private var duration: Long = 0
    private val durationLiveData = MutableLiveData<Long>()
    var timerDisposable: Disposable? = null
        private set

    fun startTimer() {
        timerDisposable?.dispose()

        val observable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { if (it > 0) duration++ }

        timerDisposable = observable.safeSubscribe {
            durationLiveData.setValue(duration)
        }
    }

    fun resetTimer() {
        duration = 0
        // LiveData setValue must run on the main thread, so resetTimer must be called from it.
        durationLiveData.setValue(duration)
    }

    fun getElapsedSeconds(): Long {
        return duration
    }
    fun stopTimer() {
        timerDisposable?.dispose()
        timerDisposable = null
    }
}
