/*
 * Lets the user pick a whole number from a NumberPicker and reports the choice through a callback.
 * The companion builders pack the title, message, label format, range, start value and button text
 * into the fragment arguments. The callback is assigned straight to a field. setupViews later
 * reads those arguments back to set the picker bounds, per-value labels and texts, then wires the
 * action button to pass the picker's current value to the callback.
 */
package com.quavivik.services.consumer.view.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.annotation.PluralsRes
import androidx.core.view.isVisible
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import app.ui.binding.NumberSelectorDialogBinding
import app.util.orZero as toSafeValue
import app.ui4.ViewBindingProvider

class NumberSelectorDialogFragment : BaseSheetDialogFragment(),
	ViewBindingProvider<NumberSelectorDialogBinding> {

	companion object {
		/**
		 * Always labels values through a plurals resource and starts the range at 1, so
		 * maxRangeValue 10 gives a picker over 1..10.
		 */
		fun newInstance(
			title: String,
			@PluralsRes format: Int,
			defaultNumber: Int = DEFAULT_VALUE,
			onNumberSelected: (Int) -> Unit = {},
			buttonActionText: String? = null,
			message: String? = null,
			maxRangeValue: Int = 100
		) = createInstance(
			title = title,
			message = message,
			stringFormat = null,
			pluralsFormat = format,
			range = DEFAULT_MIN_VALUE..maxRangeValue,
			defaultNumber = defaultNumber,
			onNumberSelected = onNumberSelected,
			buttonActionText = buttonActionText
		)

		/**
		 * Only non-null formats are written, so setupViews can tell whether a string format was
		 * supplied. Title, message and button text are written even when null. range.first and
		 * range.last become the picker's min and max.
		 */
		fun createInstance(
			title: String,
			message: String?,
			stringFormat: String?,
			@PluralsRes pluralsFormat: Int?,
			range: IntRange,
			defaultNumber: Int,
			onNumberSelected: (Int) -> Unit,
			buttonActionText: String?
		): NumberSelectorDialogFragment {
			return NumberSelectorDialogFragment().also {
				it.arguments = Bundle().also { bundle ->
					bundle.putString(KEY_TITLE, title)
					bundle.putString(KEY_MESSAGE, message)
					bundle.putInt(KEY_DEFAULT_VALUE, defaultNumber)
					stringFormat?.let { value -> bundle.putString(KEY_STRING_FORMAT, value) }
					pluralsFormat?.let { value -> bundle.putInt(KEY_PLURALS_FORMAT, value) }
					bundle.putInt(KEY_MIN_NUMBERS, range.first)
					bundle.putInt(KEY_MAX_NUMBERS, range.last)
					bundle.putString(KEY_BUTTON_ACTION_TEXT, buttonActionText)
				}
				// The callback is kept on this instance, not in the arguments bundle.
				it.onNumberSelected = onNumberSelected
			}
		}

		private const val DEFAULT_VALUE = 1
		private const val DEFAULT_MIN_VALUE = 1

		private const val KEY_TITLE = "TITLE"
		private const val KEY_MESSAGE = "MESSAGE"
		private const val KEY_STRING_FORMAT = "STRING_FORMAT"
		private const val KEY_PLURALS_FORMAT = "PLURALS_FORMAT"
		private const val KEY_MIN_NUMBERS = "MIN_NUMBERS"
		private const val KEY_MAX_NUMBERS = "MAX_NUMBERS"
		private const val KEY_DEFAULT_VALUE = "DEFAULT_VALUE"
		private const val KEY_BUTTON_ACTION_TEXT = "BUTTON_ACTION_TEXT"
	}

	override fun getLayoutResId(): Int = R.layout.number_selector_dialog_fragment

	override lateinit var binding: NumberSelectorDialogBinding

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
		inflateBinding(inflater, container).root

	override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): NumberSelectorDialogBinding {
		binding = NumberSelectorDialogBinding.inflate(inflater, container, false)
		return binding
	}

	/**
	 * Defaults to a no-op, so the action button does nothing when no callback was assigned.
	 */
	private var onNumberSelected: (number: Int) -> Unit = {}

	override fun setupViews() {
		super.setupViews()
		val viewBinding = binding

		isCancelable = true
		dialog?.setCanceledOnTouchOutside(true)

		// Bundle.getInt returns 0 for a missing key, so these fallbacks apply only when arguments
		// is null. Min and max are set here, before displayedValues below, because the label array
		// is built from this exact range.
		viewBinding.npInput.minValue = arguments?.getInt(KEY_MIN_NUMBERS) ?: DEFAULT_MIN_VALUE
		viewBinding.npInput.maxValue = arguments?.getInt(KEY_MAX_NUMBERS) ?: 100
		val defaultValue = arguments?.getInt(KEY_DEFAULT_VALUE).toSafeValue()

		viewBinding.npInput.value = defaultValue

		// Labels come from a format string if given, otherwise from a plurals resource
		val formatValue = arguments?.getString(KEY_STRING_FORMAT)?.let {
			{ value: Int -> String.format(it, value) }
		} ?: arguments?.getInt(KEY_PLURALS_FORMAT)?.let {
			{ value: Int ->
				if (it == R.plurals.general_quantity) {
					// For the general_quantity plurals, labels come from two plain strings
					// instead. A value of 1 uses the single string and every other value uses the
					// multiple string, each with the value as its format argument.
					resources.getString(
						if (value == 1) R.string.general_quantity_single else R.string.general_quantity_multiple,
						value
					)
				} else {
					// The value is passed both as the quantity that picks the plural form and as
					// the format argument. For example, 3 selects the form for 3 and fills in 3.
					resources.getQuantityString(it, value, value)
				}
			}
		}
		formatValue?.let {
			viewBinding.npInput.apply {
				setFormatter(NumberPicker.Formatter { value -> it(value) })
				// Builds one label per value in minValue..maxValue, so 1..100 yields 100 entries.
				// Index i shows the label for minValue + i.
				displayedValues = (minValue..maxValue).map(it).toTypedArray()
			}
		}
		viewBinding.txtTitle.text = arguments?.getString(KEY_TITLE)

		arguments?.getString(KEY_BUTTON_ACTION_TEXT)?.let {
			viewBinding.btnAction.text = it
		}

		arguments?.getString(KEY_MESSAGE)?.let {
			viewBinding.txtMessage.isVisible = true
			viewBinding.txtMessage.text = it
		}

		// Only reports the current value; this handler does not dismiss the dialog.
		viewBinding.btnAction.setOnClickListener {
			onNumberSelected.invoke(viewBinding.npInput.value)
		}
	}
}
