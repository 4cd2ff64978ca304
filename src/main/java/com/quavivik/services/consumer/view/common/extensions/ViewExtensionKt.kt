/*
 * Extension functions for Android views that animate a view's height open or shut, animate
 * background, text and toolbar icon colours, throttle clicks, and set layout sizes. expand
 * measures the view at its parent's width and grows layoutParams.height frame by frame, while
 * collapse shrinks it from its current measured height and hides it at the end. The toggle
 * functions choose between the two from the current visibility and rotate an indicator image.
 * Every throttled listener reads and writes the one lastClickTime, so an accepted click on any
 * view blocks clicks on all views for the window.
 */
package com.quavivik.services.consumer.view.common.extensions

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.format.DpConverter
import app.util.orZero

// Time of the last accepted throttled click, shared by all views
private var lastClickTime: Long = 0

/**
 * Reads measuredHeight, so the view must already have been measured; the default duration is the
 * height in dp as milliseconds, e.g. 300 px at density 2 gives 150 ms.
 */
fun View.collapse(duration: Long?) {
    val initialHeight: Int = measuredHeight
    val collapseAnimation: Animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // On the last frame the view is hidden rather than set to height 0, and
            // layoutParams.height keeps its last in-between value until expand overwrites it.
            if (interpolatedTime == 1f) {
                visibility = View.GONE
            } else {
                // E.g. initialHeight 200 at interpolatedTime 0.25 gives 200 - 50 = 150.
                layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                requestLayout()
            }
        }

        // Returning true tells the animation framework that the view's bounds change on each
        // frame.
        override fun willChangeBounds(): Boolean {
            return true
        }
    }.apply {
        this.duration = duration ?: (initialHeight / context.resources.displayMetrics.density).toLong()
    }

    startAnimation(collapseAnimation)
}

fun View.toggleExpand(
    toggleImage: ImageView,
    duration: Long? = null,
    expandRotation: Float? = null,
    collapseRotation: Float? = null
) {
    // Only GONE counts as hidden here, so an INVISIBLE view takes the collapse branch.
    if (visibility == View.GONE) {
        expand(duration)
        visibility = View.VISIBLE
        toggleImage
            .animate()
            .rotation(expandRotation.orZero())
            .start()
    } else {
        collapse(duration)
        toggleImage
            .animate()
            .rotation(collapseRotation ?: 180f)
            .start()
    }
}

/**
 * The reverse of toggleExpand for a view that starts shown: a shown view collapses and the button
 * turns to toDegree; a hidden one expands and the button turns back to fromDegree.
 */
fun View.toggleCollapse(
    buttonView: ImageView,
    duration: Long? = null,
    fromDegree: Float,
    toDegree: Float
) {
    // Any state other than VISIBLE, INVISIBLE included, takes the expand branch.
    if (visibility == View.VISIBLE) {
        collapse(duration)
        buttonView
            .animate()
            .rotation(toDegree)
            .start()
    } else {
        expand(duration)
        visibility = View.VISIBLE
        buttonView
            .animate()
            .rotation(fromDegree)
            .start()
    }
}

fun View.expand(duration: Long?) {
    // The cast throws if the view has no parent or its parent is not a View, so the view must be
    // attached.
    val parentView = parent as View

    // Measure width of the parent so we can calculate item view's height
    val widthSpec: Int = View.MeasureSpec.makeMeasureSpec(parentView.width, View.MeasureSpec.EXACTLY)
    // An UNSPECIFIED height lets the view report the full height its content wants at that width.
    val heightSpec: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    measure(widthSpec, heightSpec)
    val initialHeight: Int = measuredHeight
    layoutParams.height = 1
    visibility = View.VISIBLE
    val expandAnimation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // E.g. 400 px at 0.5 gives 200; the last frame sets WRAP_CONTENT, so the view can
            // still resize later when its content changes.
            layoutParams.height = if (interpolatedTime == 1f) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                (initialHeight * interpolatedTime).toInt()
            }
            requestLayout()
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }.apply {
        this.duration = duration ?: (initialHeight / context.resources.displayMetrics.density).toLong()
    }
    startAnimation(expandAnimation)
}

fun View.setBackgroundColorAnimated(colorFrom: Int, colorTo: Int, duration: Long = 300, callback: () -> Unit = {}) {
    // The ArgbEvaluator blends each colour channel separately instead of interpolating the packed
    // int as one number.
    val animator = ValueAnimator.ofInt(colorFrom, colorTo)
    animator.setEvaluator(ArgbEvaluator())
    animator.addUpdateListener { valueAnimator -> updateBackgroundColor(this, valueAnimator) }
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationEnd(animator: Animator) {
            callback()
        }

        override fun onAnimationCancel(animator: Animator) {}

        override fun onAnimationRepeat(animator: Animator) {}

        override fun onAnimationStart(animator: Animator) {}
    })
    animator.duration = duration
    animator.start()
}

private fun updateBackgroundColor(view: View, animator: ValueAnimator) {
    view.setBackgroundColor(animator.animatedValue as Int)
}

fun View.setThrottledClickListener(timeInMillis: Long = 1000, callbackOnClick: (View) -> Unit) {
    setOnClickListener {
        handleThrottledClick(timeInMillis, callbackOnClick, it)
    }
}

fun handleThrottledClick(timeInMillis: Long, callbackOnClick: (View) -> Unit, view: View) {
    // E.g. with a 1000 ms window and the last accepted click at 5000, a click at 5600 is dropped
    // and one at 6000 runs; dropped clicks leave the time unchanged.
    if (SystemClock.elapsedRealtime() - lastClickTime < timeInMillis) {
        return
    } else {
        lastClickTime = SystemClock.elapsedRealtime()
        callbackOnClick(view)
    }
}

fun View.setTextColorAnimated(colorFrom: Int, colorTo: Int, duration: Long = 300, callback: () -> Unit = {}) {
    val animator = ValueAnimator.ofInt(colorFrom, colorTo)
    animator.setEvaluator(ArgbEvaluator())
    animator.addUpdateListener { valueAnimator -> updateTextColor(this, valueAnimator) }
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationEnd(animator: Animator) {
            callback()
        }

        override fun onAnimationCancel(animator: Animator) {}

        override fun onAnimationRepeat(animator: Animator) {}

        override fun onAnimationStart(animator: Animator) {}
    })
    animator.duration = duration
    animator.start()
}

private fun updateTextColor(view: View, animator: ValueAnimator) {
    // The AppCompat toolbar is checked before the platform one, and views of any other type get no
    // colour change.
    if (view is Toolbar) {
        view.setTitleTextColor(animator.animatedValue as Int)
    } else if (view is android.widget.Toolbar) {
        view.setTitleTextColor(animator.animatedValue as Int)
    } else if (view is TextView) {
        view.setTextColor(animator.animatedValue as Int)
    }
}

fun View.setDpSize(width: Int? = null, height: Int? = null) {
    val params = layoutParams
    // A null argument leaves that dimension as it is; the value is treated as dp and converted to
    // pixels.
    width?.let { params.width = DpConverter.dpToPx(it.toFloat(), this.context) }
    height?.let { params.height = DpConverter.dpToPx(it.toFloat(), this.context) }
    // Assigning layoutParams back makes the view request a new layout, so the changed size takes
    // effect.
    layoutParams = params
}

fun View.setLayoutSize(width: Int? = null, height: Int? = null) {
    val params = layoutParams
    // Values are used as given, so pass pixels or the MATCH_PARENT and WRAP_CONTENT constants.
    width?.let { params.width = it }
    height?.let { params.height = it }
    layoutParams = params
}

/**
 * Tints the navigation and overflow icons from [colorFrom] to [colorTo] over [duration] ms.
 */
fun Toolbar.setIconColorAnimated(colorFrom: Int, colorTo: Int, duration: Long = 300) {
    ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo).apply {
        this.duration = duration
        addUpdateListener { animator ->
            val color = animator.animatedValue as Int
            // mutate() keeps the tint on this toolbar's own icons, out of the drawable state that
            // other views showing the same drawable share.
            navigationIcon?.mutate()?.setTint(color)
            overflowIcon?.mutate()?.setTint(color)
        }
        start()
    }
}
