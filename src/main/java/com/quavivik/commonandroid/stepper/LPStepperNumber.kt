/*
 * Builds a numbered stepper view with three steps, or two in mode 1. It inflates its own layout,
 * reads the type, the mode and six default texts from XML attributes, and falls back to string
 * resources for any text not set. It then looks up the child views, applies visibility and
 * constraints for the chosen mode and type, and fills in the titles and subtitles. Callers can
 * later change the texts through setTitleAndSubtitle. After changing the mode or type, callers
 * must call updateLayoutVisibility again.
 */
package com.quavivik.commonandroid.stepper

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import com.quavivik.services.consumer.R.dimen as DimenRes
import com.quavivik.services.consumer.R.layout as LayoutIds
import com.quavivik.services.consumer.R.string as StepperStrings
import com.quavivik.services.consumer.R.styleable as StepperStyleables
import com.quavivik.services.consumer.R.id as ViewIds

class LPStepperNumber @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Selects the visible rows. Value 0 shows both the icon and text layouts, and 1 shows only the
     * icons. It comes from the stepperType attribute and defaults to 0.
     */
    var mStepperType: Int = 0
    /**
     * Selects the step count. Value 0 keeps three steps and 1 shows two. Any other value leaves
     * the views as inflated.
     */
    var mStepperMode: Int = 0
    /**
     * These six default texts are used by setTitleAndSubtitle whenever the matching argument is
     * null.
     */
    var defaultFirstTitle: String
    var defaultSecondTitle: String
    var defaultThirdTitle: String
    var defaultFirstSubtitle: String
    var defaultSecondSubtitle: String
    var defaultThirdSubtitle: String

    val containerLayout: ConstraintLayout
    val firstIconLayout: LinearLayout
    val secondIconLayout: LinearLayout
    val thirdIconLayout: LinearLayout
    val firstTextLayout: LinearLayout
    val secondTextLayout: LinearLayout
    val thirdTextLayout: LinearLayout
    val firstLine: View
    val secondLine: View

    val firstNumberText: TextView
    val secondNumberText: TextView
    val thirdNumberText: TextView

    val firstIcon: ImageView
    val secondIcon: ImageView
    val thirdIcon: ImageView

    val firstTitle: TextView
    val secondTitle: TextView
    val thirdTitle: TextView

    val firstSubtitle: TextView
    val secondSubtitle: TextView
    val thirdSubtitle: TextView

    init {
        // Attaching to this view makes the inflated children part of it, so every findViewById
        // below depends on this running first.
        LayoutInflater.from(context).inflate(LayoutIds.layout_stepper_number, this, true)

        // Both default style arguments are 0, so the constructor's defStyleAttr has no effect on
        // these values.
        context.theme.obtainStyledAttributes(
            attrs,
            StepperStyleables.lpStepperNumber,
            0, 0
        ).apply {
            // The finally block recycles the typed array even if a string resource lookup throws.
            try {
                mStepperType = getInt(StepperStyleables.lpStepperNumber_stepperType, 0)
                mStepperMode = getInt(StepperStyleables.lpStepperNumber_stepperMode, 0)
                // getString returns null when the attribute is absent, and then the string
                // resource supplies the text.
                defaultFirstTitle = getString(StepperStyleables.lpStepperNumber_firstTitle)
                    ?: resources.getString(StepperStrings.stepperNumberTitleOne)
                defaultSecondTitle = getString(StepperStyleables.lpStepperNumber_secondTitle)
                    ?: resources.getString(StepperStrings.stepperNumberTitleTwo)
                defaultThirdTitle = getString(StepperStyleables.lpStepperNumber_thirdTitle)
                    ?: resources.getString(StepperStrings.stepperNumberTitleThree)
                defaultFirstSubtitle = getString(StepperStyleables.lpStepperNumber_firstSubtitle)
                    ?: resources.getString(StepperStrings.stepperNumberSubtitleOne)
                defaultSecondSubtitle = getString(StepperStyleables.lpStepperNumber_secondSubtitle)
                    ?: resources.getString(StepperStrings.stepperNumberSubtitleTwo)
                defaultThirdSubtitle = getString(StepperStyleables.lpStepperNumber_thirdSubtitle)
                    ?: resources.getString(StepperStrings.stepperNumberSubtitleThree)
            } finally {
                recycle()
            }
        }

        containerLayout = findViewById(ViewIds.clStepperNumber)

        firstIconLayout = findViewById(ViewIds.llStepperNumberFirstIcon)
        secondIconLayout = findViewById(ViewIds.llStepperNumberSecondIcon)
        thirdIconLayout = findViewById(ViewIds.llStepperNumberThirdIcon)

        firstTextLayout = findViewById(ViewIds.llStepperNumberFirstText)
        secondTextLayout = findViewById(ViewIds.llStepperNumberSecondText)
        thirdTextLayout = findViewById(ViewIds.llStepperNumberThirdText)

        firstLine = findViewById(ViewIds.vwStepperNumberLine1)
        secondLine = findViewById(ViewIds.vwStepperNumberLine2)

        firstNumberText = findViewById(ViewIds.tvStepperNumberFirst)
        secondNumberText = findViewById(ViewIds.tvStepperNumberSecond)
        thirdNumberText = findViewById(ViewIds.tvStepperNumberThird)

        firstIcon = findViewById(ViewIds.ivStepperNumberFirst)
        secondIcon = findViewById(ViewIds.ivStepperNumberSecond)
        thirdIcon = findViewById(ViewIds.ivStepperNumberThird)

        firstTitle = findViewById(ViewIds.tvStepperNumberTitleFirst)
        secondTitle = findViewById(ViewIds.tvStepperNumberTitleSecond)
        thirdTitle = findViewById(ViewIds.tvStepperNumberTitleThird)

        firstSubtitle = findViewById(ViewIds.tvStepperNumberSubtitleFirst)
        secondSubtitle = findViewById(ViewIds.tvStepperNumberSubtitleSecond)
        thirdSubtitle = findViewById(ViewIds.tvStepperNumberSubtitleThird)

        // This runs last because it needs both the parsed attributes and the looked-up views.
        updateLayoutVisibility()
        setTitleAndSubtitle()
    }

    /**
     * The mode picks how many steps show and the type picks whether the text layouts show. For
     * example, mode 1 with type 0 shows icons and texts for steps one and two and hides step three
     * and secondLine. The mode 0 branch never touches secondLine or the constraints.
     */
    fun updateLayoutVisibility() {
        // This set is only filled and applied in the mode 1 branch.
        val constraintSet = ConstraintSet()

        when (mStepperMode) {
            0 -> {
                when(mStepperType) {
                    1 -> {
                        firstIconLayout.isVisible = true
                        secondIconLayout.isVisible = true
                        thirdIconLayout.isVisible = true

                        // Icons-only type: every text layout is hidden.
                        firstTextLayout.isVisible = false
                        secondTextLayout.isVisible = false
                        thirdTextLayout.isVisible = false
                    }
                    0 -> {
                        firstIconLayout.isVisible = true
                        secondIconLayout.isVisible = true
                        thirdIconLayout.isVisible = true

                        firstTextLayout.isVisible = true
                        secondTextLayout.isVisible = true
                        thirdTextLayout.isVisible = true
                    }
                }
            }
            1 -> {
                when(mStepperType) {
                    1 -> {
                        firstIconLayout.isVisible = true
                        secondIconLayout.isVisible = true

                        // Step three and the second connecting line are hidden together.
                        thirdIconLayout.isVisible = false
                        firstTextLayout.isVisible = false
                        secondTextLayout.isVisible = false
                        thirdTextLayout.isVisible = false
                        secondLine.isVisible = false
                    }
                    0 -> {
                        firstIconLayout.isVisible = true
                        secondIconLayout.isVisible = true

                        thirdIconLayout.isVisible = false
                        firstTextLayout.isVisible = true
                        secondTextLayout.isVisible = true
                        thirdTextLayout.isVisible = false
                        secondLine.isVisible = false
                    }
                }

                // Two-step mode: pin the second icon to the parent's end
                constraintSet.clone(containerLayout)
                // Clearing first removes the old end constraint of the second icon, so connect
                // leaves exactly one. The cloned constraints of the other views are kept.
                constraintSet.clear(ViewIds.llStepperNumberSecondIcon,
                    ConstraintSet.END)
                constraintSet.connect(
                    ViewIds.llStepperNumberSecondIcon,
                    ConstraintSet.END ,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END,
                    resources.getDimension(DimenRes.stepperNumberSpacing).toInt()
                )
                // applyTo writes the edited constraints back into the container. invalidate and
                // requestLayout then request a redraw and a new measure pass.
                constraintSet.applyTo(containerLayout)
                this.invalidate()
                this.requestLayout()
            }
        }
    }

    /**
     * Each argument is optional, and a null falls back to the matching default field. For example,
     * setTitleAndSubtitle(secondTitle = "Pay") sets only that title. The other five texts revert
     * to their defaults, so any earlier custom text is replaced.
     */
    fun setTitleAndSubtitle(
        firstTitle: String? = null,
        secondTitle: String? = null,
        thirdTitle: String? = null,
        firstSubtitle: String? = null,
        secondSubtitle: String? = null,
        thirdSubtitle: String? = null
    ) {
        // The "this." prefix is needed because the parameters shadow the view properties of the
        // same names.
        this.firstTitle.text = firstTitle ?: defaultFirstTitle
        this.secondTitle.text = secondTitle ?: defaultSecondTitle
        this.thirdTitle.text = thirdTitle ?: defaultThirdTitle

        this.firstSubtitle.text = firstSubtitle ?: defaultFirstSubtitle
        this.secondSubtitle.text = secondSubtitle ?: defaultSecondSubtitle
        this.thirdSubtitle.text = thirdSubtitle ?: defaultThirdSubtitle

    }
}
