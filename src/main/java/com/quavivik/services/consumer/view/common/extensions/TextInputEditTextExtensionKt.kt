package com.quavivik.services.consumer.view.common.extensions

import android.view.MotionEvent
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.textfield.TextInputEditText
import com.quavivik.services.consumer.R
import app.util.orZero
import app.util.toStringWithoutTrailingZero
import io.reactivex.disposables.Disposable
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import app.ui3.InputValidator

// Removes one trailing zero from the decimal part, or the whole decimal part when it is zero.
// example: 12.10 -> 12.1, 12.00 -> 12
fun TextInputEditText.toDecimalWithoutZero(): String {
    val text = text ?: return ""
    val splits = text.split(".")

    val decimal = when {
        // Applies only with exactly one dot and a zero after it: "12.50" gives "12.5", "12.00"
        // gives "12", and "1.2.0" is returned unchanged.
        splits.size == 2 && splits.last().contains("0") -> {
            val decimal2 = splits.last().toIntOrNull().orZero()

            if (decimal2 == 0) splits.first()
            else splits.first() + "." + splits.last().removeSuffix("0")
        }
        else -> {
            splits.joinToString(".")
        }
    }

    return decimal
}

fun TextInputEditText.getDoubleValue(): Double = text.toString().toDoubleOrNull().orZero()

fun TextInputEditText.getIntValue(): Int = text.toString().toIntOrNull().orZero()

val TextInputEditText.textOrDash: String
    get() {
        val text = text.toString()
        return if (text.isEmpty()) {
            "-"
        } else {
            text
        }
    }

/**
 * Clears the text and calls [callback] when the clear icon is clicked.
 */
fun TextInputEditText.handleOnClearIconClick(callback: () -> Unit): Disposable {
    return RxView.touches(this) { InputValidator.isEndDrawableTouched(this, it) }
        .filter { it.action == MotionEvent.ACTION_UP }
        .safeSubscribe {
            text?.clear()
            requestFocus()

            callback()
        }
}

fun TextInputEditText.isDebounceElapsedOrEmpty(): Boolean {
    val duration = textToLong()
    // A zero value passes here but fails hasDebounceElapsed.
    return duration == 0L || duration >= 200L
}

fun TextInputEditText.hasDebounceElapsed(): Boolean {
    return textToLong() >= 200L
}

/**
 * Sets the start drawable and shows a clear icon at the end when the text is not empty.
 */
fun TextInputEditText.setStartDrawableWithClearIcon(startDrawable: Int? = null) {
    // Here 0 means no drawable in that slot.
    val clearIcon = if (text.isNullOrEmpty()) 0 else R.drawable.ics_f_close_circle

    setCompoundDrawablesRelativeWithIntrinsicBounds(
        startDrawable.orZero(), 0, clearIcon, 0
    )
}

/**
 * Apply decimal validation for a text input, also take account of max decimal
 * to prevent value above maxValue happened.
 */
fun TextInputEditText.setDecimalValidation(maxValue: Double? = null, callback: (() -> Unit)? = null): Disposable {
    return RxTextView.textChanges(this)
        .skipInitialValue()
        .doOnNext {
            if (it.isNotEmpty()) {
                var newSequence = it.toString().formatDecimalValue()

                maxValue?.let { max ->
                    if (newSequence.toDoubleOrNull().orZero() > max) {
                        newSequence = max.toStringWithoutTrailingZero()
                    }
                }

                // The text is rewritten only when formatting changed it, so an unchanged value
                // keeps the cursor where it is.
                if (it.toString() != newSequence) {
                    setTextWithCursorAtEnd(newSequence)
                }
            }
        }
        .safeSubscribe {
            callback?.invoke()
        }
}

/**
 * this the extension function to set textinput end drawable
 *
 * @param imgRes is the int resource id for the end drawable
 */
fun TextInputEditText.setEndDrawable(imgRes: Int?) {
    val drawables = compoundDrawables
    // compoundDrawables is ordered left, top, right, bottom. Only the right slot is replaced, and
    // a null imgRes clears it.
    setCompoundDrawablesWithIntrinsicBounds(
        drawables[0],
        drawables[1],
        imgRes?.let { ResourcesCompat.getDrawable(resources, it, null) },
        drawables[3]
    )
}

fun TextInputEditText.setPhoneNumberListener(phoneNumberLength: Int? = null, callback: ((CharSequence) -> Unit)? = null): Disposable {
    return RxTextView.textChanges(this).skipInitialValue().safeSubscribe {
        // Defaults to 13 characters when no length is given.
        val maxNumberLength = phoneNumberLength ?: 13
        val maxNumberValue = it.toString().onlyDigits()

        when {
            // Only the first matching branch runs. "62812" keeps "812" and becomes "0812", and
            // "812" becomes "0812". The length cap and digit strip apply only when neither prefix
            // matches.
            it.toString().startsWith("628") -> {
                val newNumber = it.toString().substring(2)
                setTextWithCursorAtEnd("0$newNumber")
            }
            it.toString().startsWith("8") -> {
                setTextWithCursorAtEnd("0$it")
            }
            it.toString().length > maxNumberLength -> {
                setTextWithCursorAtEnd(it.take(maxNumberLength).toString())
            }
            maxNumberValue != it.toString() -> {
                setTextWithCursorAtEnd(maxNumberValue)
            }
            else -> callback?.invoke(it)
        }
    }
}

fun TextInputEditText.setTextWithCursorAtEnd(text: String) {
    setText(text)
    setSelection(text.length)
}

fun TextInputEditText.setToDecimalOnFocusLost(callback: (() -> Unit)? = null) {
    setOnFocusChangeListener { v, hasFocus ->
        if (!hasFocus) {
            val decimalValue = toDecimalWithoutZero()
            if (text.toString() != decimalValue) {
                setTextWithCursorAtEnd(decimalValue)
            }

            callback?.invoke()
        }
    }
}

fun TextInputEditText.normalizePhonePrefix(isIndNumber: Boolean = true, callback: (() -> Unit)? = null) {
    val text = text.toString()
    if (text.isNotEmpty()) {
        // The "628" prefix is rewritten only when isIndNumber is true; "8" always gets a leading
        // 0.
        if (text.startsWith("628") && isIndNumber) {
            val newText = text.substring(2)
            setText("0$newText")
        } else if (text.startsWith("8")) {
            setText("0$text")
        }
    }

    // Runs even when the text is empty or unchanged.
    callback?.invoke()
}

/**
 * Normalizes the phone prefix ("628…" and "8…" become "08…") and then calls [callback].
 */
fun TextInputEditText.validatePhoneNumber(callback: () -> Unit) = normalizePhonePrefix(callback = callback)

/**
 * Caps the weight typed at [maxWeight] (two decimals at most) and calls [callback] after each
 * change.
 */
fun TextInputEditText.setMaxWeightLimit(maxWeight: Double, callback: () -> Unit): Disposable =
    setDecimalValidation(maxWeight, callback)

/**
 * Shows the clear icon at the end while the field has text.
 */
fun TextInputEditText.setupTextInputClearIcon() = setStartDrawableWithClearIcon()
