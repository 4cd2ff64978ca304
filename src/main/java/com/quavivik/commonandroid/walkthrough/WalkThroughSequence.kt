/*
 * Runs a series of walkthrough screens from a list of builders, one screen at a time. showAt tags
 * a builder with its place in the run and gives it a navigation listener whose next and previous
 * callbacks post to the main looper after delayMillis. It also attaches the shared skip and finish
 * listeners, shows the builder and passes the result to the before-showing callback. Forward moves
 * go through showChain, which can jump over builders flagged as skipped. Listeners and builders
 * are read each time a step is shown, so set them before start.
 */
package com.quavivik.commonandroid.walkthrough

import android.os.Handler
import android.os.Looper
import com.quavivik.commonandroid.walkthrough.WalkThrough.SequencePosition
import app.ui.walkthrough.FinishListener
import walkthrough.NavigationListener
import app.ui.walkthrough.SkipListener
import walkthrough.WalkThroughBuilder

class WalkThroughSequence {

    /**
     * Wait before each posted next or previous move takes effect.
     */
    private var delayMillis: Long = 0
    private var skipListener: SkipListener? = null
    private var finishListener: FinishListener? = null

    private val walkThroughBuilders = ArrayList<WalkThroughBuilder>()
    /**
     * The default no-op lets showAt call this callback even when no listener was set.
     */
    private var beforeShowingListener: (position: Int, walkThrough: WalkThrough) -> Unit = { _, _ -> }

    init {
        walkThroughBuilders.clear()
    }

    fun setBeforeShowingListener(beforeShowingListener: (position: Int, walkThrough: WalkThrough) -> Unit): WalkThroughSequence {
        this.beforeShowingListener = beforeShowingListener
        return this
    }

    /**
     * Appends rather than replaces, so repeated calls build one combined list whose indices are
     * the step positions.
     */
    fun addWalkThroughBuilders(walkThroughBuilders: List<WalkThroughBuilder>): WalkThroughSequence {
        this.walkThroughBuilders.addAll(walkThroughBuilders)
        return this
    }

    fun setFinishListener(finish: () -> Unit): WalkThroughSequence {
        this.finishListener = object : FinishListener {
            override fun onFinish() {
                finish.invoke()
            }
        }
        return this
    }

    fun setSkipListener(skip: () -> Unit): WalkThroughSequence {
        this.skipListener = object : SkipListener {
            override fun onSkip() {
                skip.invoke()
            }
        }
        return this
    }

    /**
     * Returns null for a position past the end, which is how a forward move from the last step
     * ends the run.
     */
    private fun showAt(position: Int): WalkThrough? {
        if (position >= walkThroughBuilders.size) return null

        val lastWalkThroughPosition = walkThroughBuilders.size - 1

        when {
            // Checked before the FIRST case, so a lone builder is tagged SINGLE rather than FIRST.
            walkThroughBuilders.size == 1 && position == 0 -> {
                walkThroughBuilders[0].setSequencePosition(SequencePosition.SINGLE)
            }
            position == 0 -> {
                walkThroughBuilders[position].setSequencePosition(SequencePosition.FIRST)
            }
            position == lastWalkThroughPosition -> {
                walkThroughBuilders[position].setSequencePosition(SequencePosition.LAST)
            }
            else -> {
                walkThroughBuilders[position].setSequencePosition(SequencePosition.MIDDLE)
            }
        }

        val currentWalkthrough =
            walkThroughBuilders[position].setNavigationListener(object : NavigationListener {
                override fun onNext() {
                    // Goes through showChain instead of showAt(position + 1) so flagged builders
                    // ahead can be jumped.
                    Handler(Looper.getMainLooper()).postDelayed({ showChain(position) }, delayMillis)
                }

                override fun onPrevious() {
                    Handler(Looper.getMainLooper()).postDelayed({
                        val previousPosition = position - 1
                        // Stepping back from position 0 does nothing, and backward moves do not
                        // jump flagged builders.
                        if (previousPosition != -1) showAt(previousPosition)
                    }, delayMillis)
                }

                // Reports the index captured when this step was shown.
                override fun getPosition(): Int {
                    return position
                }

            })
                .setStep(position, walkThroughBuilders.size)
                .setSkipListener(skipListener)
                .setFinishListener(finishListener)
                .show()

        // Runs after show(), so the callback receives a walkthrough that is already displayed.
        beforeShowingListener.invoke(position, currentWalkthrough)

        return currentWalkthrough
    }

    // Moves on from the given position; a following builder flagged as skipped makes the chain jump past it.
    private fun showChain(position: Int) {
        // Up to four flagged builders in a row are jumped. Each size guard also requires a builder
        // after the flagged one, so a flagged final builder is still shown; for example, size 3 at
        // position 1 fails 3 > 3 and goes to showAt(2).
        if ((walkThroughBuilders.size > position + 2) && walkThroughBuilders[position + 1].isSkipped()) {
            if ((walkThroughBuilders.size > position + 3) && walkThroughBuilders[position + 2].isSkipped()) {
                if ((walkThroughBuilders.size > position + 4) && walkThroughBuilders[position + 3].isSkipped()) {
                    if ((walkThroughBuilders.size > position + 5) && walkThroughBuilders[position + 4].isSkipped()) {
                        showAt(position + 5)
                    } else {
                        showAt(position + 4)
                    }
                } else {
                    showAt(position + 3)
                }
            } else {
                showAt(position + 2)
            }
        } else {
            showAt(position + 1)
        }
    }

    /**
     * The "stagingAutomation" flavor shows no step at all: it fires the finish listener at once
     * and returns null.
     */
    fun start(buildFlavor: String): WalkThrough? {
        return if (buildFlavor == "stagingAutomation") {
            finishListener?.onFinish()
            null
        } else
            showAt(0)
    }
}
