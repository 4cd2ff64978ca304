/*
 * Turns five checkboxes into a star rating control. The rating setter checks each star up to the
 * given value. Each star's click listener sets the rating and then reports it through the one
 * registered callback. An integer XML attribute chooses between a small and a regular star
 * selector, and setEnabled passes the enabled state down to all five stars.
 */
package com.quavivik.services.consumer.view.common.widget.lion

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import com.quavivik.services.consumer.R
import app.ui.binding.LionRatingBinding
import androidx.core.content.ContextCompat
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.R.styleable as AutoSerialNumberStyleable

class LionRatingView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ViewBindingProvider<LionRatingBinding> {

  private var starOne: CheckBox? = null
  private var starTwo: CheckBox? = null
  private var starThree: CheckBox? = null
  private var starFour: CheckBox? = null
  private var starFive: CheckBox? = null

  private var onRatingChange: ((Int) -> Unit)? = null

  /**
   * The stored value is never clamped. Rating 3 checks stars one to three, 0 or less clears all of
   * them, and 7 checks the first four but not the fifth, which needs exactly 5.
   */
  var rating = 0
    set(rating) {
      starOne?.isChecked = rating >= 1
      starTwo?.isChecked = rating >= 2
      starThree?.isChecked = rating >= 3
      starFour?.isChecked = rating >= 4
      starFive?.isChecked = rating == 5

      field = rating
    }

  override lateinit var binding: LionRatingBinding

  init {
    // Must run first, because everything below reads binding.
    inflateBinding(LayoutInflater.from(context), this)

    // The integer at attribute index 0 is read and the array is recycled before the apply block,
    // whose receiver is that integer.
    context.theme.obtainStyledAttributes(
      attrs,
      AutoSerialNumberStyleable.LionRatingView,
      0,
      0
    ).let { styledAttributes ->
      styledAttributes.getInt(
        0,
        0
      ).also { styledAttributes.recycle() }
    }.apply {
      // Value 1 picks the small selector; any other value, including the default 0, picks the
      // regular one. The four stars below repeat the same rule.
      binding.cbOneStar.buttonDrawable = this.let {
        when (it) {
          1 -> ContextCompat.getDrawable(
            context,
            R.drawable.selector_rating_small
          )
          else -> ContextCompat.getDrawable(
            context,
            R.drawable.selector_rating
          )
        }
      }

      binding.cbTwoStar.buttonDrawable = this.let {
        when (it) {
          1 -> ContextCompat.getDrawable(
            context,
            R.drawable.selector_rating_small
          )
          else -> ContextCompat.getDrawable(
            context,
            R.drawable.selector_rating
          )
        }
      }

      binding.cbThreeStar.buttonDrawable = this.let {
        when (it) {
          1 -> ContextCompat.getDrawable(
            context,
            R.drawable.selector_rating_small
          )
          else -> ContextCompat.getDrawable(
            context,
            R.drawable.selector_rating
          )
        }
      }

      binding.cbFourStar.buttonDrawable = this.let {
        when (it) {
          1 -> ContextCompat.getDrawable(
            context,
            R.drawable.selector_rating_small
          )
          else -> ContextCompat.getDrawable(
            context,
            R.drawable.selector_rating
          )
        }
      }

      binding.cbFiveStar.buttonDrawable = this.let {
        when (it) {
          1 -> ContextCompat.getDrawable(
            context,
            R.drawable.selector_rating_small
          )
          else -> ContextCompat.getDrawable(
            context,
            R.drawable.selector_rating
          )
        }
      }
    }

    // A CheckBox toggles itself before its click listener runs. Tapping the third star while
    // rating is 3 first unchecks it, and the setter then checks it again.
    starOne = binding.cbOneStar.apply {
      setOnClickListener {
        this@LionRatingView.onRatingOneClicked(this@LionRatingView, it)
      }
    }

    starTwo = binding.cbTwoStar.apply {
      setOnClickListener {
        this@LionRatingView.onRatingTwoClicked(this@LionRatingView, it)
      }
    }

    starThree = binding.cbThreeStar.apply {
      setOnClickListener {
        this@LionRatingView.onRatingThreeClicked(this@LionRatingView, it)
      }
    }

    starFour = binding.cbFourStar.apply {
      setOnClickListener {
        this@LionRatingView.onRatingFourClicked(this@LionRatingView, it)
      }
    }

    starFive = binding.cbFiveStar.apply {
      setOnClickListener {
        this@LionRatingView.onRatingFiveClicked(this@LionRatingView, it)
      }
    }
  }

  /**
   * Only one callback is kept; a later call replaces the earlier one.
   */
  fun setOnRatingChange(callback: (Int) -> Unit) {
    onRatingChange = callback
  }

  /**
   * Rating is set before the callback runs, so the callback sees the new star states. It also
   * fires when the value did not change, and the view argument is not read.
   */
  private fun onRatingOneClicked(ratingView: LionRatingView, view: View) {
    ratingView.rating = 1
    ratingView.onRatingChange?.invoke(1)
  }

  private fun onRatingTwoClicked(ratingView: LionRatingView, view: View) {
    ratingView.rating = 2
    ratingView.onRatingChange?.invoke(2)
  }

  private fun onRatingThreeClicked(ratingView: LionRatingView, view: View) {
    ratingView.rating = 3
    ratingView.onRatingChange?.invoke(3)
  }

  private fun onRatingFourClicked(ratingView: LionRatingView, view: View) {
    ratingView.rating = 4
    ratingView.onRatingChange?.invoke(4)
  }

  private fun onRatingFiveClicked(ratingView: LionRatingView, view: View) {
    ratingView.rating = 5
    ratingView.onRatingChange?.invoke(5)
  }

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): LionRatingBinding {
    // Called from init with this as container, so the stars attach to this view.
    binding = LionRatingBinding.inflate(inflater, container, true)
    return binding
  }

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    // The ?. calls skip any star that is still null because init has not assigned it yet.
    starOne?.isEnabled = enabled
    starTwo?.isEnabled = enabled
    starThree?.isEnabled = enabled
    starFour?.isEnabled = enabled
    starFive?.isEnabled = enabled
  }
}
