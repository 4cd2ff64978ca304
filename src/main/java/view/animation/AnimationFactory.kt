/*
 * Builds fade-in and scale-in animations that callers pass to startAnimation, and a pulse that
 * starts itself and runs without end.
 */
package view.animation

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation

internal object AnimationFactory {
    /**
     * Create fade in animation
     */
    fun createFadeIn(offset: Int, duration: Int): Animation {
        val animation = AlphaAnimation(0.0f, 1.0f)
        // Offset and duration are in milliseconds; with an offset of 300 and a duration of 500,
        // the view is fully opaque 800 ms after the start.
        animation.startOffset = offset.toLong()
        animation.interpolator = DecelerateInterpolator()
        animation.duration = duration.toLong()
        return animation
    }

    /**
     * Create scale in animation
     */
    fun createScaleIn(offset: Int, duration: Int): Animation {
        // Grows from zero to full size around the view's centre, because both pivots are 0.5 of
        // the view's own size.
        val anim: Animation = ScaleAnimation(
            0f, 1f, 0f, 1f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        // Keeps the view at full size after the animation ends, rather than snapping back to the
        // pre-animation state.
        anim.fillAfter = true
        anim.startOffset = offset.toLong()
        anim.duration = duration.toLong()
        return anim
    }

    /**
     * Start animation on the view and return the view
     */
    fun startAnimation(view: View, anim: Animation): View {
        view.startAnimation(anim)
        return view
    }

    /**
     * Pulse: scales the view up and back, repeating forever
     */
    fun pulse(view: View, offset: Int, duration: Int): View {
        // Only end values are given, so the animator starts from the view's current scale; at
        // scale 1 it goes to 1.05.
        val pvhX = PropertyValuesHolder.ofFloat("scaleX", 1.05f)
        val pvhY = PropertyValuesHolder.ofFloat("scaleY", 1.05f)
        val animator = ObjectAnimator.ofPropertyValuesHolder(view, pvhX, pvhY)
        animator.duration = duration.toLong()
        // The start delay applies once, before the first cycle, and not between repeats.
        animator.startDelay = offset.toLong()
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.REVERSE

        // Start the animation
        animator.start()
        return view
    }
}
