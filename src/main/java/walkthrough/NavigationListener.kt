package walkthrough

/**
 * Moves a sequence of walk-throughs between its steps. getType 1 marks an animated flow; onEnd is
 * told when the last step closes.
 */
interface NavigationListener {
    fun onNext()
    fun onPrevious()
    fun getPosition(): Int
    fun getType(): Int = 0
    fun onEnd() {}
}
