/*
 * A text field with a contact button beside it, built by inflating its layout into itself and
 * taking the hint from its first styleable attribute. An error message is stored, shown as helper
 * text and tints the separator line. A click on the button runs whatever action was last given to
 * setOnContactClick.
 */
package com.quavivik.services.consumer.view.pickup.improvement

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.textfield.TextInputEditText
import com.quavivik.services.consumer.R
import app.ui.binding.TextFieldWithContactButtonBinding
import app.ui4.ViewBindingProvider

class LPTextFieldWithContactButton : FrameLayout, ViewBindingProvider<TextFieldWithContactButtonBinding> {
    override lateinit var binding: TextFieldWithContactButtonBinding

    /**
     * Readable outside, but changed only through setError, so it always matches the helper text
     * shown.
     */
    var errorMessage = ""
        private set

    /**
     * No-op until setOnContactClick is called, so early clicks do nothing.
     */
    private var onContactClick: () -> Unit = {}

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateBinding(LayoutInflater.from(context), this)
        val ta = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.LPTextFieldWithContactButton,
            0,
            0
        )
        ta.getString(0)?.let { binding.tflContent.hint = it }
        ta.recycle()

        // The listener reads the field on each click, so later calls to setOnContactClick take
        // effect without registering it again.
        binding.llLeftButton.setOnClickListener {
            onContactClick.invoke()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): TextFieldWithContactButtonBinding {
        return TextFieldWithContactButtonBinding.inflate(inflater, container, true).also { binding = it }
    }

    fun getEditText(): TextInputEditText = binding.edtContent

    /**
     * An empty string clears the helper text and sets the separator back to shades2; any other
     * text shows it and tints the separator interpack7.
     */
    fun setError(errorMessage: String) {
        this.errorMessage = errorMessage
        binding.tflContent.helperText = errorMessage
        binding.vSeparator.setBackgroundColor(
            ResourcesCompat.getColor(resources, if (errorMessage.isEmpty()) R.color.shades2 else R.color.interpack7, null)
        )
    }

    fun setHint(hint: String) {
        binding.tflContent.hint = hint
    }

    fun setOnContactClick(action: () -> Unit) {
        onContactClick = action
    }
}
