package com.quavivik.services.consumer.view.pin

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quavivik.services.consumer.R
import app.ui.binding.PinNumberBinding

/**
 * Six-digit PIN input. The digits are typed into the hidden edit text and shown one per cell of
 * the flexbox row; once the sixth digit is typed the completed PIN is handed to the callback.
 */
class PinNumber @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: PinNumberBinding = PinNumberBinding.inflate(LayoutInflater.from(context), this, true)

    private var onPinNumberCompleted: ((String) -> Unit)? = null

    // The cells' own text colours, restored after showError.
    private val normalColors = TextView(context).textColors

    init {
        with(binding.edtPinNumber) {
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            filters = arrayOf(InputFilter.LengthFilter(PIN_LENGTH))
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    val pin = s?.toString().orEmpty()
                    showDigits(pin.length)
                    if (pin.length == PIN_LENGTH) {
                        onPinNumberCompleted?.invoke(pin)
                    }
                }
            })
        }
        // Each cell is a large mark with a gap on either side, so that the six read apart.
        repeat(PIN_LENGTH) {
            binding.flxPinNumber.addView(TextView(context).apply {
                text = EMPTY_CELL
                textSize = CELL_TEXT_SIZE
                resources.getDimensionPixelSize(R.dimen.dp_8).let { setPadding(it, 0, it, 0) }
            })
        }
        // Tapping the row focuses the hidden input.
        binding.flxPinNumber.setOnClickListener { binding.edtPinNumber.requestFocus() }
    }

    fun setCallbackOnPinNumberCompleted(callback: (String) -> Unit) {
        onPinNumberCompleted = callback
    }

    fun clearPin() {
        binding.edtPinNumber.text.clear()
    }

    /**
     * Clears the typed PIN and marks the empty cells in the error colour; the next digit typed
     * puts the cells back in their normal colour.
     */
    fun showError() {
        clearPin()
        val errorColor = ContextCompat.getColor(context, R.color.interpack7)
        for (index in 0 until binding.flxPinNumber.childCount) {
            (binding.flxPinNumber.getChildAt(index) as? TextView)?.setTextColor(errorColor)
        }
    }

    private fun showDigits(count: Int) {
        for (index in 0 until binding.flxPinNumber.childCount) {
            (binding.flxPinNumber.getChildAt(index) as? TextView)?.run {
                text = if (index < count) FILLED_CELL else EMPTY_CELL
                if (count > 0) setTextColor(normalColors)
            }
        }
    }

    private companion object {
        const val PIN_LENGTH = 6
        const val FILLED_CELL = "\u25CF"
        const val EMPTY_CELL = "\u25CB"
        const val CELL_TEXT_SIZE = 24f
    }
}
