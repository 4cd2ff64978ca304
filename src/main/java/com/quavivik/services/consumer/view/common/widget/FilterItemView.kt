/*
 * A check-box filter row that inflates its layout into itself and styles the label or icon from
 * XML attributes. Taps on the root layout flip the check box. The check box's change listener then
 * stores the new state in `checked` and passes it to `onCheckedListener`. `setItemChecked` goes
 * through the same listener, so setting a different value in code also fires the callback. The
 * binding must be inflated first in `init`, because every later step reads it.
 */
package com.quavivik.services.consumer.view.common.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.binding.FilterItemLayoutBinding
import com.quavivik.services.consumer.R.styleable as AutoSerialNumberStyleable
import app.ui4.ViewBindingProvider
import app.format.DpConverter

class FilterItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ViewBindingProvider<FilterItemLayoutBinding> {

    /**
     * Assigned inside `inflateBinding`, which `init` calls first; reading it before that throws
     * `UninitializedPropertyAccessException`.
     */
    override lateinit var binding: FilterItemLayoutBinding
    var onCheckedListener: ((Boolean) -> Unit)? = null

    /**
     * Mirrors the check box only after its change listener fires; assigning it directly leaves the
     * box unchanged.
     */
    var checked: Boolean = false

    init {
        val inflater = LayoutInflater.from(context)
        // Attaches the inflated layout as children of this view.
        inflateBinding(inflater, this)

        // With zero default style arguments, values come only from the XML attributes and the
        // theme; entries are read by position in the styleable array.
        val array = context.theme.obtainStyledAttributes(attrs, AutoSerialNumberStyleable.FilterItemView, 0, 0)
        val itemText = array.getString(1)
        // A missing resource gives 0, which each guard below treats as "not set".
        val textAppearance = array.getResourceId(4, 0)
        val textColor = array.getResourceId(3, 0)
        val textBackground = array.getResourceId(2, 0)
        val icon = array.getResourceId(0, 0)
        array.recycle()

        itemText?.run {
            binding.txtItem.text = this
        }

        if (textAppearance != 0) {
            // The single-argument overload exists from API 23; older devices need the
            // context-taking form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.txtItem.setTextAppearance(textAppearance)
            } else {
                binding.txtItem.setTextAppearance(context, textAppearance)
            }
        }

        if (textColor != 0) {
            binding.txtItem.setTextColor(
                ContextCompat.getColor(context, textColor)
            )
        }

        if (textBackground != 0) {
            binding.txtItem.background = ContextCompat.getDrawable(context, textBackground)
            // The 16dp horizontal padding is applied only with a background, and vertical padding
            // is reset to 0.
            val padding = DpConverter.dpToPx(16f, context)
            binding.txtItem.setPadding(padding, 0, padding, 0)
        }

        if (icon != 0) {
            binding.imgItem.setImageResource(icon)
            // An icon replaces the label, and GONE also frees the label's space.
            binding.txtItem.visibility = View.GONE
        }

        // The check box itself swallows clicks; toggling goes through the root layout.
        binding.cbFilterItem.setOnClickListener(::ignoreClick)
        // Example: the box is unchecked and the row is tapped, so it becomes checked,
        // `notifyChecked` sets `checked = true` and the callback receives true.
        binding.rootLayout.setOnClickListener { toggleCheckBox(binding, it) }
        binding.cbFilterItem.setOnCheckedChangeListener { buttonView, isChecked ->
            notifyChecked(this, buttonView, isChecked)
        }
    }

    private fun ignoreClick(view: View) {}

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FilterItemLayoutBinding {
        binding = FilterItemLayoutBinding.inflate(inflater, container, true)
        return binding
    }

    fun setOnCheckedCallback(callback: (Boolean) -> Unit) {
        onCheckedListener = callback
    }

    private fun toggleCheckBox(binding: FilterItemLayoutBinding, view: View) {
        binding.cbFilterItem.isChecked = !binding.cbFilterItem.isChecked
    }

    fun setItemChecked(isChecked: Boolean) {
        // Passing the current state changes nothing, so no callback fires.
        binding.cbFilterItem.isChecked = isChecked
    }

    private fun notifyChecked(view: FilterItemView, buttonView: CompoundButton, isChecked: Boolean) {
        view.checked = isChecked
        view.onCheckedListener?.invoke(isChecked)
    }

    fun setText(text: String) {
        binding.txtItem.text = text
    }
}
