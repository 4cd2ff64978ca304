package com.quavivik.services.consumer.view.common.base

// nothing to do here!
object WarningScheduleMessageSpanAction : () -> Unit {
    /**
     * Callers still get a valid callback, but invoking it changes nothing.
     */
    override fun invoke() = Unit
}
