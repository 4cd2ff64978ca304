/*
 * Builds simple view animations. fadeIn and scaleIn only configure and return an Animation, which
 * nothing runs until it is passed to startAnimation or View.startAnimation. startAnimation runs it
 * on the view and returns that view so calls can be chained. pulse starts its property animator at
 * once.
 */
package app.format

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation

object AnimationHelper {

  fun fadeIn(
    animDelay: Int,
    animDuration: Int
  ): Animation {
    // Alpha runs from fully transparent to opaque; startOffset holds the view back for the delay
    // before the fade begins.
    val fadeInAnimation = AlphaAnimation(0f, 1f)
    fadeInAnimation.startOffset = animDelay.toLong()
    fadeInAnimation.interpolator = DecelerateInterpolator()
    fadeInAnimation.duration = animDuration.toLong()

    return fadeInAnimation
  }

  fun scaleIn(
    animDelay: Int,
    animDuration: Int
  ): Animation {
    // Both axes grow from 0 to 1 around the view's centre, since 0.5 is relative to the view's own
    // size.
    val scaleAnimation =
      ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
    // Without fillAfter the view would snap back to its pre-animation state once the scale
    // finishes.
    scaleAnimation.fillAfter = true
    scaleAnimation.startOffset = animDelay.toLong()
    scaleAnimation.duration = animDuration.toLong()
    return scaleAnimation
  }

  fun startAnimation(
    target: View,
    animation: Animation
  ): View {
    target.startAnimation(animation)
    return target
  }

  fun pulse(
    target: View,
    animDelay: Int,
    animDuration: Int
  ): View {
    // With a single value per property, the animator runs from the view's current scaleX and
    // scaleY to 1.05.
    val pulseAnimation = ObjectAnimator.ofPropertyValuesHolder(
      target,
      PropertyValuesHolder.ofFloat("scaleX", 1.05f),
      PropertyValuesHolder.ofFloat("scaleY", 1.05f)
    )
    pulseAnimation.duration = animDuration.toLong()
    pulseAnimation.startDelay = animDelay.toLong()
    // INFINITE with REVERSE grows and then shrinks the view endlessly; the animator is not
    // returned, so callers here have no handle to cancel it.
    pulseAnimation.repeatCount = ObjectAnimator.INFINITE
    pulseAnimation.repeatMode = ObjectAnimator.REVERSE
    pulseAnimation.start()

    return target
  }

}
