/*
 * Inflates the stepper_icon layout, which holds four steps, each with an icon, a badge and a
 * title, plus three connecting lines, and caches all of those views. The XML attributes supply a
 * layout mode and four titles. Any title left unset falls back to a string resource. After lookup,
 * init first sets the titles' visibility from the mode and then writes the title texts. Of all the
 * cached views, only the title views are changed here.
 */
package com.quavivik.commonandroid.stepper

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavivik.services.consumer.R.layout as LayoutIds
import com.quavivik.services.consumer.R.string as StepperStrings
import com.quavivik.services.consumer.R.styleable as StepperStyleables
import com.quavivik.services.consumer.R.id as ViewIds

class LPStepperIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * 0 shows all four titles and 1 hides them. Other values leave the visibility given in the
     * layout.
     */
    private var layoutMode = 0
    /**
     * Placeholder only; init always replaces each title with the attribute value or its string
     * resource.
     */
    private var titleOne = ""
    private var titleTwo = ""
    private var titleThree = ""
    private var titleFour = ""

    private val firstIcon: ImageView
    private val secondIcon: ImageView
    private val thirdIcon: ImageView
    private val fourthIcon: ImageView

    private val firstBadge: ImageView
    private val secondBadge: ImageView
    private val thirdBadge: ImageView
    private val fourthBadge: ImageView

    private val firstTitleView: TextView
    private val secondTitleView: TextView
    private val thirdTitleView: TextView
    private val fourthTitleView: TextView

    private val lineOne: View
    private val lineTwo: View
    private val lineThree: View

    init {
        LayoutInflater.from(context).inflate(LayoutIds.stepper_icon, this, true)
        // Passing 0 for defStyleAttr and defStyleRes means only the XML attributes and the theme
        // feed these values.
        val ta = context.theme.obtainStyledAttributes(attrs, StepperStyleables.LPStepperIcon, 0, 0)

        try {
            layoutMode = ta.getInt(StepperStyleables.LPStepperIcon_layoutMode, 0)
            // TypedArray.getString returns null when the attribute is not set, which selects the
            // resource string. The template just yields that string unchanged.
            titleOne = ta.getString(StepperStyleables.LPStepperIcon_titleOne) ?: "${ta.resources.getString(StepperStrings.stepper_icon_title_one)}"
            titleTwo =
                ta.getString(StepperStyleables.LPStepperIcon_titleTwo) ?: "${ta.resources.getString(StepperStrings.stepper_icon_title_two)}"
            titleThree =
                ta.getString(StepperStyleables.LPStepperIcon_titleThree) ?: "${ta.resources.getString(StepperStrings.stepper_icon_title_three)}"
            titleFour =
                ta.getString(StepperStyleables.LPStepperIcon_titleFour) ?: "${ta.resources.getString(StepperStrings.stepper_icon_title_four)}"
        } finally {
            ta.recycle()
        }

        // Like the lookups below, this must run after inflate, or findViewById would find no
        // child.
        firstIcon = findViewById(ViewIds.iv_stepper_icon_first_icon)
        secondIcon = findViewById(ViewIds.iv_stepper_icon_second_icon)
        thirdIcon = findViewById(ViewIds.iv_stepper_icon_third_icon)
        fourthIcon = findViewById(ViewIds.iv_stepper_icon_fourth_icon)

        firstBadge = findViewById(ViewIds.iv_stepper_icon_first_badge)
        secondBadge = findViewById(ViewIds.iv_stepper_icon_second_badge)
        thirdBadge = findViewById(ViewIds.iv_stepper_icon_third_badge)
        fourthBadge = findViewById(ViewIds.iv_stepper_icon_fourth_badge)

        firstTitleView = findViewById(ViewIds.tv_stepper_icon_first_title)
        secondTitleView = findViewById(ViewIds.tv_stepper_icon_second_title)
        thirdTitleView = findViewById(ViewIds.tv_stepper_icon_third_title)
        fourthTitleView = findViewById(ViewIds.tv_stepper_icon_fourth_title)

        lineOne = findViewById(ViewIds.vw_stepper_icon_line_one)
        lineTwo = findViewById(ViewIds.vw_stepper_icon_line_two)
        lineThree = findViewById(ViewIds.vw_stepper_icon_line_three)

        // Texts are assigned even in mode 1, so the hidden titles still hold their values.
        updateTitleVisibility()
        applyTitles()
    }

    /**
     * All four titles switch together, so no mode shows only some of them.
     */
    private fun updateTitleVisibility() {
        when (layoutMode) {
            0 -> {
                firstTitleView.visibility = VISIBLE
                secondTitleView.visibility = VISIBLE
                thirdTitleView.visibility = VISIBLE
                fourthTitleView.visibility = VISIBLE
            }
            1 -> {
                firstTitleView.visibility = GONE
                secondTitleView.visibility = GONE
                thirdTitleView.visibility = GONE
                fourthTitleView.visibility = GONE
            }
        }
    }

    private fun applyTitles() {
        firstTitleView.text = titleOne
        secondTitleView.text = titleTwo
        thirdTitleView.text = titleThree
        fourthTitleView.text = titleFour
    }
}
