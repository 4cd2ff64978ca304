/*
 * Shows a card with a title, a message and a switch, with the title and message text read from the
 * LPToggleWithMessage styleable attributes. Each switch change goes through onCheckedChanged,
 * which stores the state, recolours the texts and card background, and then calls the caller's
 * onCheckedChange. setState drives the switch itself, so programmatic changes follow the same
 * path.
 */
package com.quavivik.services.consumer.view.pickup.improvement

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.quavivik.services.consumer.R
import app.ui.binding.ToggleWithMessageBinding
import app.ui4.ViewBindingProvider

class LPToggleWithMessage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ViewBindingProvider<ToggleWithMessageBinding> {

    override lateinit var binding: ToggleWithMessageBinding

    /**
     * Kept in step with the switch only through the listener; assigning it directly does not move
     * the switch.
     */
    var checked: Boolean = false
    var isToggleEnabled: Boolean = true

    var onCheckedChange: (Boolean) -> Unit = {}

    init {
        val inflater = LayoutInflater.from(context)
        inflateBinding(inflater, this)

        // Index 1 of the styleable fills the title and index 0 fills the message; a missing
        // attribute keeps the layout's text.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.LPToggleWithMessage,
            0,
            0
        )

        typedArray.apply {
            getString(1)?.let {
                binding.titleText.text = it
            }
            getString(0)?.let {
                binding.messageText.text = it
            }
            // The typed array is recycled only after both strings have been read.
            recycle()
        }

        // Colours are applied only on a change, so the first look comes from the layout.
        binding.contentSwitch.setOnCheckedChangeListener(::onCheckedChanged)
    }

    private fun onCheckedChanged(
        button: CompoundButton,
        isChecked: Boolean
    ) {
        checked = isChecked
        setColor(isChecked)
        // Called last, so a callback reading checked or the colours sees the new state.
        onCheckedChange(isChecked)
    }

    private fun setColor(isChecked: Boolean) {
        binding.messageText.setTextColor(
            if (isChecked) {
                ContextCompat.getColor(context, R.color.blue3)
            } else {
                ContextCompat.getColor(context, R.color.shades5)
            }
        )

        binding.titleText.setTextColor(
            if (isChecked) {
                ContextCompat.getColor(context, R.color.blue3)
            } else {
                ContextCompat.getColor(context, R.color.shades5)
            }
        )

        // A checked card gets the blue outlined background and an unchecked one the shades2
        // outline.
        binding.container.background = if (isChecked) {
            ContextCompat.getDrawable(context, R.drawable.bg_rounded_blue2_outline_blue3_8)
        } else {
            ContextCompat.getDrawable(context, R.drawable.bg_rounded_outlined_shades2_8)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ToggleWithMessageBinding {
        val viewBinding = ToggleWithMessageBinding.inflate(inflater, container, true)
        binding = viewBinding
        return viewBinding
    }

    /**
     * Replaces any earlier callback, the same as assigning onCheckedChange.
     */
    fun setOnCheckedChangeListener(callback: (Boolean) -> Unit) {
        onCheckedChange = callback
    }

    fun setState(state: Boolean) {
        // CompoundButton calls its listener only when the state actually changes, so setting the
        // current value fires no callback.
        binding.contentSwitch.isChecked = state
    }
}
