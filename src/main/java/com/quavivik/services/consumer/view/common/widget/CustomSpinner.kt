package com.quavivik.services.consumer.view.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.CustomSpinnerBinding
import app.ui4.ViewBindingProvider
import com.google.android.material.textfield.TextInputLayout
import com.quavivik.services.consumer.view.common.widget.lion.LionAppCompatAutoCompleteTextView

/**
 * A form field that picks one item of a list: tapping the text field opens the list, and the picked
 * item's text is written into the field.
 */
class CustomSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ViewBindingProvider<CustomSpinnerBinding> {

    override lateinit var binding: CustomSpinnerBinding

    /**
     * The spinner selects its first item by itself when data is set; only a pick after the user
     * opened the list is taken.
     */
    private var opened = false

    /** Set by [setData] until the selection that the new list makes by itself has come. */
    private var firstSelectionPending = false

    val editText: LionAppCompatAutoCompleteTextView
        get() = binding.actContent

    val inputLayout: TextInputLayout
        get() = binding.textInputLayout

    init {
        inflateBinding(LayoutInflater.from(context), this)
        binding.actContent.isFocusable = false
        binding.actContent.setOnClickListener {
            opened = true
            binding.spinner.performClick()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CustomSpinnerBinding {
        binding = CustomSpinnerBinding.inflate(inflater, container, true)
        return binding
    }

    /**
     * The items are shown by their toString.
     */
    fun <T> setData(items: List<T>) {
        firstSelectionPending = items.isNotEmpty()
        binding.spinner.adapter =
            ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, items)
    }

    fun setOnItemSelectedListener(listener: AdapterView.OnItemSelectedListener) {
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val automatic = firstSelectionPending && position == 0
                firstSelectionPending = false
                if (!opened || automatic) return
                binding.actContent.setText(parent?.getItemAtPosition(position)?.toString())
                listener.onItemSelected(parent, view, position, id)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                listener.onNothingSelected(parent)
            }
        }
    }
}
