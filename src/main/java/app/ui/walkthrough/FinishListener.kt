/*
 * Single-method callback that WalkThroughBuilder accepts through setFinishListener.
 */
package app.ui.walkthrough

interface FinishListener {
    fun onFinish()
}
