/*
 * A custom option button that inflates its layout into itself and reads its text, start icon and
 * spacer visibility from styleable attributes at construction. A start icon is loaded with Glide
 * and also changes the option row's height and the text padding. setState switches the text
 * colour, icon tint and background between a checked and an unchecked look. setText keeps the
 * label to one line, ending in an ellipsis.
 */
package com.quavivik.services.consumer.view.pickup.improvement

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import app.ui.binding.OptionButtonBinding
import app.ui4.ViewBindingProvider
import util.DimensionUtils

class LPOptionButton : FrameLayout, ViewBindingProvider<OptionButtonBinding> {
    override lateinit var binding: OptionButtonBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Must run before the attributes are read, because the steps below write to binding.
        inflateBinding(LayoutInflater.from(context), this)
        val ta = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.LPOptionButton,
            0,
            0
        )
        // Goes through setText so the attribute text gets the same single-line ellipsis as text
        // set later.
        ta.getString(2)?.let { setText(it) }

        // -1 marks a missing icon attribute; it hides ivStart and skips the layout changes.
        val icon = ta.getResourceId(1, -1)

        binding.ivStart.isVisible = icon != -1

        if (icon != -1) {
            Glide.with(binding.root.context).load(icon).into(binding.ivStart)
            // Make room for the start icon
            binding.llOption.layoutParams = binding.llOption.layoutParams.also {
                it.height = DimensionUtils.dpToPx(34)
            }
            binding.txtContent.setPadding(0, DimensionUtils.dpToPx(2), 0, 0)
        }

        // Defaults to true, so the spacer shows when the attribute is absent.
        binding.vSpace.isVisible = ta.getBoolean(3, true)
        // Recycled after the last read; ta must not be used after this.
        ta.recycle()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): OptionButtonBinding {
        // attachToRoot is true because this FrameLayout is the layout's parent.
        return OptionButtonBinding.inflate(inflater, container, true).also { binding = it }
    }

    /**
     * Sets all three parts of the look at once, so calling it with the same flag twice has no
     * further effect.
     */
    fun setState(isChecked: Boolean) {
        binding.txtContent.setTextColor(
            ContextCompat.getColor(context, if (isChecked) R.color.blue3 else R.color.shades5)
        )

        binding.ivStart.setColorFilter(
            ContextCompat.getColor(context, if (isChecked) R.color.blue4 else R.color.shades3)
        )

        binding.llOption.background = ContextCompat.getDrawable(
            context,
            if (isChecked) R.drawable.bg_rounded_blue2_outline_blue3_16
            else R.drawable.bg_rounded_outlined_shades2_16
        )
    }

    fun setText(text: String) {
        binding.txtContent.apply {
            this.text = text
            ellipsize = TextUtils.TruncateAt.END
            maxLines = 1
        }
    }
}
