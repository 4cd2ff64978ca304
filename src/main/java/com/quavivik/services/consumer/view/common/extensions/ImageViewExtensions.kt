/*
 * Extension helpers for ImageView that animate its colour filter between two colours, or flip the
 * image vertically while showing or hiding a second view. toggleExpanded reads the second view's
 * visibility and passes the opposite state to setExpanded, so that visibility is the only state
 * these helpers keep.
 */
package com.quavivik.services.consumer.view.common.extensions

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView

fun ImageView.setColorFilterAnimated(
    startColor: Int,
    endColor: Int,
    duration: Long = 300L,
    callback: () -> Unit = {}
) {
    val anim = ValueAnimator.ofInt(startColor, endColor).apply {
        // ArgbEvaluator blends each colour channel on its own; plain int interpolation would mix
        // channels and pass through unrelated colours.
        setEvaluator(ArgbEvaluator())
        addUpdateListener { this@setColorFilterAnimated.setColorFilter(it.animatedValue as Int) }
        addListener(
            object : Animator.AnimatorListener {
                // ValueAnimator also calls onAnimationEnd after a cancel, so the callback runs
                // then too.
                override fun onAnimationEnd(animator: Animator) {
                    callback.invoke()
                }

                override fun onAnimationCancel(animator: Animator) = Unit

                override fun onAnimationRepeat(animator: Animator) = Unit

                override fun onAnimationStart(animator: Animator) = Unit
            }
        )
        setDuration(duration)
    }
    anim.start()
}

fun ImageView.toggleExpanded(viewToBeToggled: View) {
    // INVISIBLE counts as collapsed, so toggling then expands.
    val isExpanded = viewToBeToggled.visibility == View.VISIBLE
    setExpanded(!isExpanded, viewToBeToggled)
}

fun ImageView.setExpanded(expanded: Boolean, viewToBeToggled: View) {
    if (expanded) {
        this.scaleY = 1.0f
        viewToBeToggled.visibility = View.VISIBLE
    } else {
        // A scaleY of -1 mirrors the image around its pivot, which is the view centre unless set
        // otherwise.
        this.scaleY = -1.0F
        viewToBeToggled.visibility = View.GONE
    }
}
