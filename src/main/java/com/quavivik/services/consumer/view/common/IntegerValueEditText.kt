/*
 * Fixes a TextInputEditText to plain number input, whichever constructor builds it.
 */
package com.quavivik.services.consumer.view.common

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/**
 * Text field for whole numbers (quantity, weight, dimensions): the keyboard offers digits only.
 */
class IntegerValueEditText : TextInputEditText {

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    )

    init {
        // Runs after the super constructor, so it overrides an inputType set in the layout XML.
        // Without the signed or decimal flag, a minus sign or decimal point can't be entered.
        inputType = InputType.TYPE_CLASS_NUMBER
    }
}
