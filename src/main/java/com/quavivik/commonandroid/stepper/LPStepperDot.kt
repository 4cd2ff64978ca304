/*
 * Inflates the stepper_dot layout into this ConstraintLayout and reads an orientation and a
 * direction integer from XML attributes. It caches the indicator image and two pairs of connecting
 * lines, one vertical and one horizontal. setStepperOrientationAndDirection shows or hides a
 * single line, chosen by orientation, direction and the dot's position. The init call passes no
 * position, so the lines keep the visibility defined in the inflated layout.
 */
package com.quavivik.commonandroid.stepper

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavivik.commonandroid.stepper.utils.StepperDotPosition
import com.quavivik.services.consumer.R.layout as LayoutIds
import com.quavivik.services.consumer.R.styleable as StepperStyleables
import com.quavivik.services.consumer.R.id as ViewIds

class LPStepperDot @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * 0 selects the vertical line pair and 1 the horizontal pair. Any other value makes
     * setStepperOrientationAndDirection change nothing.
     */
    private var orientation: Int = 0
    /**
     * 0 targets line two of the chosen pair and 1 targets line one. Any other value changes no
     * line.
     */
    private var direction: Int = 0

    private val container: ConstraintLayout
    private val indicatorImage: ImageView
    private val verticalLineOne: View
    private val verticalLineTwo: View
    private val horizontalLineOne: View
    private val horizontalLineTwo: View

    init {
        // Attaching to this view is what lets the findViewById calls below resolve the layout's
        // children.
        LayoutInflater.from(context).inflate(LayoutIds.stepper_dot, this, true)

        val ta = context.theme.obtainStyledAttributes(
            attrs,
            StepperStyleables.LPStepperDot,
            0,
            0,
        )

        try {
            orientation = ta.getInt(StepperStyleables.LPStepperDot_orientation, 0)
            direction = ta.getInt(StepperStyleables.LPStepperDot_direction, 0)
        } finally {
            ta.recycle()
        }

        // These lookups must stay in init because the vals are non-null and assigned only here.
        container = findViewById(ViewIds.cl_stepper_dot)
        indicatorImage = findViewById(ViewIds.iv_stepper_dot_indicator)
        verticalLineOne = findViewById(ViewIds.vw_stepper_dot_line_ver_1)
        verticalLineTwo = findViewById(ViewIds.vw_stepper_dot_line_ver_2)
        horizontalLineOne = findViewById(ViewIds.vw_stepper_dot_line_hor_1)
        horizontalLineTwo = findViewById(ViewIds.vw_stepper_dot_line_hor_2)

        setStepperOrientationAndDirection()
    }

    /**
     * NORMAL makes the chosen line VISIBLE, LAST makes it GONE, and null falls through to the
     * empty else branches. For example, orientation 1, direction 0 and LAST hide horizontalLineTwo
     * and leave the other three lines untouched.
     */
    private fun setStepperOrientationAndDirection(position: StepperDotPosition? = null) {
        // orientation 0 uses the vertical lines, 1 the horizontal ones
        when (orientation) {
            0 -> {
                when (position) {
                    StepperDotPosition.NORMAL -> {
                        when (direction) {
                            0 -> verticalLineTwo.visibility = View.VISIBLE
                            1 -> verticalLineOne.visibility = View.VISIBLE
                        }
                    }
                    StepperDotPosition.LAST -> {
                        when (direction) {
                            0 -> verticalLineTwo.visibility = View.GONE
                            1 -> verticalLineOne.visibility = View.GONE
                        }
                    }
                    else -> {}
                }
            }
            1 -> {
                when (position) {
                    StepperDotPosition.NORMAL -> {
                        when (direction) {
                            0 -> horizontalLineTwo.visibility = View.VISIBLE
                            1 -> horizontalLineOne.visibility = View.VISIBLE
                        }
                    }
                    StepperDotPosition.LAST -> {
                        when (direction) {
                            0 -> horizontalLineTwo.visibility = View.GONE
                            1 -> horizontalLineOne.visibility = View.GONE
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
