/*
 * Wraps HomeFragment.handleCurrentTime as a (Date) -> Unit function, and each invoke passes the
 * Date straight through.
 */
package com.quavivik.services.consumer.view.home

import java.util.Date

internal class CurrentTimeObserver(private val receiver: HomeFragment) : (Date) -> Unit {
    fun dispatchCurrentTime(time: Date) {
        receiver.handleCurrentTime(time)
    }

    override fun invoke(time: Date) = dispatchCurrentTime(time)
}
