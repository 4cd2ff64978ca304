/*
 * Animates the progress bar from its current value to progressTo. It waits startDelay
 * milliseconds, runs for duration milliseconds and slows down near the end.
 */
package app.util

import android.animation.ObjectAnimator
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar

fun ProgressBar.animateProgress(progressTo: Int, startDelay: Long, duration: Long) {
    with(
        ObjectAnimator.ofInt(this, "progress", progressTo).apply {
            this.duration = duration

            interpolator = DecelerateInterpolator()
            this.startDelay = startDelay
        }
    ) {
        start()
    }
}
