package app.ui.walkthrough

/**
 * onSkip has no default, so every implementer must handle skipping; onShow defaults to a no-op.
 */
interface SkipListener {
    fun onSkip()
    fun onShow() {}
}
