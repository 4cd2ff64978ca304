/*
 * Callbacks for next and skip, plus the sequence's step count.
 */
package app.ui.walkthrough

interface SequenceListener {
    fun onNext()
    fun onSkip()
    fun getStepCount(): Int
}
