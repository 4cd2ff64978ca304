/*
 * A no-argument callback that calls onScheduleChanged on the fragment when invoked.
 */
package com.quavivik.services.consumer.view.sameday

internal class ScheduleChangedAction(
    private val fragment: SameDayFragment
) : () -> Unit {
    override fun invoke() {
        runFragmentAction()
    }

    fun runFragmentAction() {
        fragment.onScheduleChanged()
    }

}
