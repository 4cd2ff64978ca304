/*
 * Step callbacks with empty default bodies; implementers override only those needed.
 */
package app.ui.walkthrough

interface StepListener {
    fun onShow() {}
    fun onNext() {}
    fun onPrevious() {}
    fun onSkip() {}
}
