/*
 * Draws a row of rounded dots, one per pager page, that follows the pager's scroll. The current
 * page's dot is wider and painted in a selected color, and during a swipe its width and color
 * blend into those of the next dot. Attributes read in init set the height mode, the selected
 * color, whether dots before the current page stay filled, and whether the first and last dots are
 * hidden. createDot appends each dot to both the dots list and an inner horizontal container, so
 * indexes match across the two. The listener from createPagerListener resizes and recolors dots
 * mid-scroll, and updateDot sets the settled color once a position goes inactive.
 */
package com.quavivik.commonandroid.stepper

import android.animation.ArgbEvaluator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.quavivik.commonandroid.stepper.utils.BaseCarouselIndicator
import app.ui.ColorTrackingDrawable
import app.ui.PageOffsetTracker
import com.quavivik.services.consumer.R.color as ColorRes
import com.quavivik.services.consumer.R.layout as LayoutIds
import com.quavivik.services.consumer.R.styleable as StepperStyleables
import com.quavivik.services.consumer.R.id as ViewIds

class LPStepperCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defAttributeStyle: Int = 0
) : BaseCarouselIndicator(context, attrs, defAttributeStyle) {

    /**
     * This is the peak width of the selected dot as a multiple of dotsSize; with dotsSize 10 the
     * fully selected dot is 30 wide.
     */
    private var selectedScale = 3f
    private var selectedStepperColor = 0
    private val argbEvaluator: ArgbEvaluator = ArgbEvaluator()

    /**
     * Values 0 and 1 take 2 and 1 pixels off the dot height; any other value gives a height of 0
     * in createDot.
     */
    private var dotsHeightMode = 0
    private var selectedColorStyle = 0

    /**
     * When true, dots before the current page keep the selected color instead of falling back to
     * dotsColor.
     */
    private var fillPreviousDots = false
    private var hideEdgeDots = false

    private var dotsContainer: LinearLayout? = null

    override fun createDot(index: Int) {
        val layoutInflater = LayoutInflater.from(context)
        val dotsView = layoutInflater.inflate(LayoutIds.stepper_dot_layout, this, false)
        val dot = dotsView.findViewById<ImageView>(ViewIds.stepper_dot)

        // The cast requires the stepper_dot view to sit inside a FrameLayout in the inflated
        // layout; any other parent type makes it throw.
        val params = dot.layoutParams as FrameLayout.LayoutParams

        // Each dot keeps left-to-right layout even though its container is switched to
        // right-to-left below.
        dotsView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR)

        params.width = dotsSize.toInt()
        // For dotsSize 10, mode 1 gives height 9 and mode 0 gives height 8.
        params.height = when (dotsHeightMode) {
            1 -> dotsSize.toInt() - 1
            0 -> dotsSize.toInt() - 2
            else -> 0
        }
        params.setMargins(dotsSpacing.toInt(), 0, dotsSpacing.toInt(), 0)

        val dotDrawable = ColorTrackingDrawable()
        dotDrawable.setCornerRadius(dotsCornerRadius)

        // The layout editor has no pager, so the first dot stands in as selected; at runtime pager
        // must already be set or the !! throws.
        if (isInEditMode) {
            dotDrawable.setColor(if (index == 0) selectedStepperColor else dotsColor)
        } else {
            dotDrawable.setColor(if (pager!!.getCurrentItem() == index) selectedStepperColor else dotsColor)
        }

        // With no pager the count is 0, so edge dots are never hidden.
        val pagerCount = pager?.getCount() ?: 0
        dot.background = dotDrawable
        // The first and last dots are hidden when edge dots are disabled and there is more than one page
        dot.visibility =
            if (hideEdgeDots && pagerCount > 1 && (index == 0 || index == pagerCount - 1)) {
                // For 5 pages, dots 0 and 4 take this branch and only dots 1 to 3 show; a single
                // page never hides its dot.
                View.GONE
            } else {
                View.VISIBLE
            }

        dotsView.setOnClickListener { view: View ->
            onDotClick(
                index,
                view
            )
        }
        // Adding to dots and the container together keeps their indexes aligned, which updateDot
        // and the scroll listener rely on.
        dots.add(dot)
        dotsContainer!!.addView(dotsView)
        // Right-to-left order puts dot 0 at the right end of the row, so later pages sit further
        // left.
        dotsContainer!!.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
    }

    override fun createPagerListener(): PageOffsetTracker {
        return object : PageOffsetTracker() {
            override val count: Int
                get() = dots.size

            /**
             * Widths trade off so their sum stays constant: with dotsSize 10 and offset 0.25 the
             * selected dot is 25 wide and the next is 15; at offset 1 they reach 10 and 30.
             */
            override fun onPageOffset(
                selectedPosition: Int,
                nextPosition: Int,
                positionOffset: Float
            ) {
                val selectedDot = dots[selectedPosition]

                // The selected dot shrinks while the next one grows as the page scrolls
                setWidth(
                    selectedDot,
                    (dotsSize + dotsSize * (selectedScale - 1f)
                            * (1f - positionOffset)).toInt()
                )

                // nextPosition can fall outside the dot list, for example past the last page, and
                // then only the selected dot is resized.
                if (isValidPosition(dots, nextPosition)) {
                    val nextDot = dots[nextPosition]
                    setWidth(
                        nextDot, (dotsSize + dotsSize * (selectedScale - 1f)
                                * positionOffset).toInt()
                    )

                    val selectedDotDrawable =
                        selectedDot.background as ColorTrackingDrawable
                    val nextDotDrawable = nextDot.background as ColorTrackingDrawable

                    if (selectedStepperColor != dotsColor) {
                        // At offset 0.25 the selected dot is a quarter of the way from the
                        // selected color to dotsColor, and the next dot a quarter of the way back.
                        val selectedDotColor = argbEvaluator.evaluate(
                            positionOffset,
                            selectedStepperColor,
                            dotsColor
                        ) as Int
                        val nextDotColor = argbEvaluator.evaluate(
                            positionOffset,
                            dotsColor,
                            selectedStepperColor
                        ) as Int

                        nextDotDrawable.setColor(nextDotColor)

                        if (fillPreviousDots) {
                            // A filled dot at or before the pager's current item keeps the full
                            // selected color rather than fading as the swipe continues.
                            if (selectedPosition <= pager!!.getCurrentItem()) {
                                selectedDotDrawable.setColor(selectedStepperColor)
                            } else {
                                selectedDotDrawable.setColor(selectedDotColor)
                            }
                        } else {
                            selectedDotDrawable.setColor(selectedDotColor)
                        }
                    }
                }
                invalidate()
            }

            /**
             * Once a position stops moving, its width returns to dotsSize and updateDot gives it
             * its resting color.
             */
            override fun onPositionInactive(position: Int) {
                setWidth(dots[position], dotsSize.toInt())
                updateDot(position)
            }
        }
    }

    /**
     * The current item always gets the selected color, and with fillPreviousDots earlier dots do
     * too. For current item 2 of 5 with filling on, dots 0 to 2 use the selected color and dots 3
     * and 4 use dotsColor.
     */
    override fun updateDot(index: Int) {
        val dot = dots[index]
        val dotDrawable = dot.background as ColorTrackingDrawable
        if (index != pager!!.getCurrentItem()) {
            if (fillPreviousDots) {
                if (index < pager!!.getCurrentItem()) {
                    dotDrawable.setColor(selectedStepperColor)
                } else {
                    dotDrawable.setColor(dotsColor)
                }
            } else {
                dotDrawable.setColor(dotsColor)
            }
        } else {
            dotDrawable.setColor(selectedStepperColor)
        }
        dot.background = dotDrawable
        dot.invalidate()
    }

    /**
     * Removes the last container child and the last dot together so both keep the same length.
     */
    override fun removeDot(index: Int) {
        dotsContainer!!.removeViewAt(dotsContainer!!.childCount - 1)
        dots.removeAt(dots.size - 1)
    }

    private fun onDotClick(index: Int, view: View) {
        // A null pager makes the count 0, so this check fails before pager!! is reached.
        if (dotsClickable && index < (pager?.getCount() ?: 0)) {
            pager!!.setCurrentItem(index, true)
        }
    }

    /**
     * Stores the color that createDot, updateDot and the scroll blending use for the selected dot,
     * then calls refreshDotsColors.
     */
    fun setSelectedStepperColor(selectedStepperColor: Int) {
        this.selectedStepperColor = selectedStepperColor
        refreshDotsColors()
    }

    /**
     * Returns the color of the selected stepper.
     *
     * @return int - Color of the selected stepper
     */
    fun getSelectedStepperColor(): Int {
        return selectedStepperColor
    }

    init {
        // Missing attributes fall back to the default passed to each getter.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, StepperStyleables.LPStepperCarousel, 0, 0
        )
        try {
            dotsHeightMode = typedArray.getInt(StepperStyleables.LPStepperCarousel_dotsHeightMode, 0)
            selectedColorStyle = typedArray.getInt(StepperStyleables.LPStepperCarousel_selectedColorStyle, 0)
            fillPreviousDots = typedArray.getBoolean(StepperStyleables.LPStepperCarousel_fillPreviousDots, false)
            hideEdgeDots = typedArray.getBoolean(StepperStyleables.LPStepperCarousel_hideEdgeDots, false)
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            typedArray.recycle()
        }

        // The container has to exist before addDots runs below, since createDot adds into it.
        dotsContainer = LinearLayout(context)
        dotsContainer!!.orientation = LinearLayout.HORIZONTAL
        this.addView(
            dotsContainer,
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )

        // Style 0 and any unrecognised value both use the default selected color.
        when (selectedColorStyle) {
            0 -> setSelectedStepperColor(
                ContextCompat.getColor(
                    context,
                    ColorRes.stepper_selected_default
                )
            )

            1 -> setSelectedStepperColor(ContextCompat.getColor(context, ColorRes.stepper_selected_style_1))
            2 -> setSelectedStepperColor(
                ContextCompat.getColor(
                    context,
                    ColorRes.stepper_selected_style_2
                )
            )

            else -> setSelectedStepperColor(
                ContextCompat.getColor(
                    context,
                    ColorRes.stepper_selected_default
                )
            )
        }

        // Only the layout editor gets five sample dots, because there is no pager there to size
        // the row.
        if (isInEditMode) {
            addDots(5)
            refreshDots()
        }
    }
}
