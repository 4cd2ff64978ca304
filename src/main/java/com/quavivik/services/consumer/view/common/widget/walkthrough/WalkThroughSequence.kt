/*
 * Runs a chain of walkthrough popups from a list of WalkThroughBuilder objects, showing one step
 * at a time. start shows position 0. showStep gives each shown step a StepNavigation that holds
 * its position, and that navigator's onNext and onSkip post back into showNextStep or showStep on
 * the main looper after delayMillis. The skip, finish and before-showing listeners are read as
 * each step is shown, so they must be set before start for the first step to receive them.
 */
package com.quavivik.services.consumer.view.common.widget.walkthrough

import android.os.Handler
import android.os.Looper
import app.ui.walkthrough.FinishListener
import app.ui.walkthrough.SequenceListener
import app.ui.walkthrough.SkipListener
import app.ui.walkthrough.WalkThroughBuilder

class WalkThroughSequence {

    companion object {}

    private var delayMillis = 0L
    /**
     * Passed to setFullScreen for each step when it is shown, so a change affects only the steps
     * shown after it.
     */
    var isActive = false
    private val walkThroughBuilders: ArrayList<WalkThroughBuilder> = arrayListOf()
    private var skipListener: SkipListener? = null
    private var finishListener: FinishListener? = null
    /**
     * Runs after each step's walkthrough has been shown, with that step's position and the
     * WalkThrough that resulted; by default it does nothing.
     */
    private var beforeShowingListener: (stepCount: Int, walkThrough: WalkThrough) -> Unit =
        { _, _ -> }

    init {
        walkThroughBuilders.clear()
    }

    /**
     * Listener attached to one shown step; it holds that step's position so navigation is worked
     * out relative to it.
     */
    class StepNavigation(
        private val stepCount: Int,
        private val sequence: WalkThroughSequence
    ) : SequenceListener {
        override fun getStepCount(): Int {
            return stepCount
        }

        override fun onNext() {
            val delay = Handler(Looper.getMainLooper())
            delay.postDelayed(
                {
                    sequence.showNextStep(stepCount)
                },
                sequence.delayMillis
            )
        }

        override fun onSkip() {
            val delay = Handler(Looper.getMainLooper())
            delay.postDelayed(
                {
                    // Moves back one position. From position 0 this gives -1, and nothing is
                    // shown. Example: a skip from step 2 shows step 1.
                    val currentPosition = stepCount - 1
                    if (currentPosition != -1) {
                        sequence.showStep(currentPosition)
                    }
                },
                sequence.delayMillis
            )
        }
    }

    fun setBeforeShowingListener(beforeShowingListener: (stepCount: Int, walkThrough: WalkThrough) -> Unit): WalkThroughSequence {
        this.beforeShowingListener = beforeShowingListener
        return this
    }

    fun addWalkThroughBuilders(walkThroughBuilders: List<WalkThroughBuilder>): WalkThroughSequence {
        // Appends to any builders already added, so a second call lengthens the sequence;
        // positions index the combined list.
        this.walkThroughBuilders.addAll(walkThroughBuilders)
        return this
    }

    /**
     * If the step after stepCount is auto-next, position stepCount+2 is shown instead. Further
     * auto-next steps are passed over up to stepCount+5. Example: from step 0 with size 5 and
     * builders 1 and 2 auto-next, step 3 is shown.
     */
    private fun showNextStep(stepCount: Int) {
        val nextPosition = stepCount + 1
        // Because of the size checks, the last builder is shown even when it is auto-next.
        // Example: with size 2 and a call from step 0, size > 2 fails, so step 1 is shown.
        if (walkThroughBuilders.size > stepCount + 2 && walkThroughBuilders[nextPosition].autoNext) {
            if (walkThroughBuilders.size > stepCount + 3 && walkThroughBuilders[stepCount + 2].autoNext) {
                if (walkThroughBuilders.size > stepCount + 4 && walkThroughBuilders[stepCount + 3].autoNext) {
                    if (walkThroughBuilders.size > stepCount + 5 && walkThroughBuilders[stepCount + 4].autoNext) {
                        showStep(stepCount + 5)
                    } else {
                        showStep(stepCount + 4)
                    }
                } else {
                    showStep(stepCount + 3)
                }
            } else {
                showStep(stepCount + 2)
            }
        } else {
            showStep(nextPosition)
        }
    }

    fun setFinishListener(finish: () -> Unit): WalkThroughSequence {
        this.finishListener = FinishCallback(finish)
        return this
    }

    private fun showStep(position: Int): WalkThrough? {
        // A position past the end, such as a next step after the last one, returns null without
        // showing anything or calling beforeShowingListener. Negative positions are not checked
        // here, and onSkip filters out -1 before calling.
        if (position >= walkThroughBuilders.size) {
            return null
        }

        val lastIndex = walkThroughBuilders.size - 1
        if (walkThroughBuilders.size == 1 && position == 0) {
            walkThroughBuilders[0].sequencePosition = WalkThrough.SequencePosition.SINGLE
        } else {
            // lastIndex is matched before 0, and a list of size 1 takes the branch above. Example:
            // for size 3, positions 0, 1 and 2 become FIRST, MIDDLE and LAST.
            walkThroughBuilders[position].sequencePosition =
                when (position) {
                    lastIndex -> WalkThrough.SequencePosition.LAST
                    0 -> WalkThrough.SequencePosition.FIRST
                    else -> WalkThrough.SequencePosition.MIDDLE
                }
        }

        val walkThrough = walkThroughBuilders[position]
            .setSequenceListener(StepNavigation(position, this))
            .setProgress(walkThroughBuilders[position].index ?: position, walkThroughBuilders.size)
            .setSkipListener(skipListener)
            .setFinishListener(finishListener)
            .setFullScreen(isActive)
            .showWalkThrough()
        beforeShowingListener.invoke(position, walkThrough)
        return walkThrough
    }

    fun start(buildFlavor: String): WalkThrough? {
        // For the stagingAutomation flavor, no step is shown and the finish listener, if set, is
        // called at once.
        return if (buildFlavor != "stagingAutomation") {
            showStep(0)
        } else {
            finishListener?.onFinish()
            null
        }
    }

    fun setSkipListener(skip: () -> Unit): WalkThroughSequence {
        this.skipListener = SkipCallback(skip)
        return this
    }

    class FinishCallback(
        private val finish: () -> Unit
    ) : FinishListener {
        override fun onFinish() {
            finish()
        }
    }

    class SkipCallback(
        private val skip: () -> Unit
    ) : SkipListener {
        override fun onSkip() {
            skip()
        }
    }
}
