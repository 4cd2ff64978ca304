package walkthrough

/**
 * The buttons of a walk-through message. Every method defaults to a no-op, so implementers
 * override only the actions they need.
 */
interface OnActionListener {
    fun onNext() {}
    fun onPrevious() {}
    fun onSkip() {}
    fun onFinish() {}
}
