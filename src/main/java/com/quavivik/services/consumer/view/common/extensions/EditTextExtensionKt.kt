package com.quavivik.services.consumer.view.common.extensions

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.quavivik.services.consumer.R
import app.format.CurrencyFormatter
import io.reactivex.disposables.Disposable
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import number.intOrZero
import app.ui3.InputValidator
import app.util.orZero

/**
 * Parses the text as a price and converts it to a long.
 */
fun android.widget.EditText.textToLong() = CurrencyFormatter.parsePrice(text.toString())?.toLong()
    .orZero()

/**
 * Clears the text, requests focus and calls [callback] when the end (clear) icon is released.
 */
fun EditText.handleOnClearIconClick(callback: () -> Unit): Disposable =
    RxView.touches(this) {
        InputValidator.isEndDrawableTouched(this, it)
    }.filter {
        // Only ACTION_UP passes, so one tap clears the text once instead of on down, move and up.
        it.action == MotionEvent.ACTION_UP
    }.safeSubscribe {
        this.text?.clear()
        this.requestFocus()
        callback()
    }

fun EditText.setStartDrawableWithClear(startDrawable: Int? = null) {
    // The close icon shows only while there is text; 0 in any slot means no drawable there.
    val endDrawable = if (text.isNullOrEmpty().not()) R.drawable.ics_f_close_circle else 0
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(startDrawable.intOrZero(), 0, endDrawable, 0)
}

fun EditText.setOnDoneClick(callback: (EditText) -> Unit) {
    setOnEditorActionListener { v, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_DONE ||
            event != null &&
            event.action == KeyEvent.ACTION_DOWN &&
            event.keyCode == KeyEvent.KEYCODE_ENTER
        ) {
            // The callback receives this EditText, which is the same view as v.
            callback(this)
        }
        // Returning false leaves the event unconsumed, so the default editor action still runs.
        false
    }
}

fun EditText.setTextAndCursorEnd(text: String) {
    this.setText(text)
    setSelection(text.length)
}

fun EditText.normalizePhoneNumber(
    isIndNumber: Boolean,
    callback: (() -> Unit)?,
) {
    var value = text.toString()

    if (value.isNotEmpty()) {
        // "6281234" becomes "81234" and then "081234". The "628" rewrite applies only when
        // isIndNumber is true; a leading "8" gets a "0" either way.
        if (value.startsWith("628") && isIndNumber) {
            value = value.substring(2)
            this.setText("0".plus(value))
        } else if (value.startsWith("8")) {
            this.setText("0".plus(value))
        }
    }

    // Runs even when the text is empty or unchanged.
    callback?.invoke()
}

fun EditText.clearError() {
    error = null
}

/**
 * The current text as a String; an empty field gives "".
 */
fun EditText.getTextValue(): String = text?.toString().orEmpty()

/**
 * True when the text parses as a price above zero.
 */
fun EditText.hasAmount(): Boolean = textToLong() > 0L

/**
 * Calls [onChanged] with the whole new text after every change.
 */
fun EditText.onTextChanged(onChanged: (CharSequence) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onChanged(s ?: "")
        }

        override fun afterTextChanged(s: Editable?) {}
    })
}

/**
 * Puts the cursor after the last character.
 */
fun EditText.moveCursorToEnd() {
    setSelection(text?.length ?: 0)
}

/**
 * Removes every input filter, so the field again takes any text.
 */
fun EditText.resetInputFilter() {
    filters = arrayOf()
}

/**
 * A watcher, not yet added to the field, that caps the number typed here at [maxValue]: a value
 * above it is replaced by [maxValue] and [onExceeded] runs. Text that is not a number is left
 * alone.
 */
fun EditText.maxValueWatcher(maxValue: Double, onExceeded: () -> Unit): TextWatcher = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val value = s?.toString()?.replace(',', '.')?.toDoubleOrNull() ?: return
        if (value <= maxValue) return
        val capped = maxValue.toBigDecimal().stripTrailingZeros().toPlainString()
        // Replacing the text calls this watcher again, which then finds the value in range.
        s.replace(0, s.length, capped)
        onExceeded()
    }
}

/**
 * True when the field is empty or holds a price above zero.
 */
fun EditText.isAmountValid(): Boolean = text.isNullOrEmpty() || hasAmount()

/**
 * Shows the clear-text icon at the end while the field has text and removes it when empty.
 */
fun EditText.clearText() = setStartDrawableWithClear()

/**
 * Clears the text when the clear-text icon is tapped, keeps the focus, then calls [callback].
 */
fun EditText.setOnTextFocusClear(callback: () -> Unit): Disposable = handleOnClearIconClick(callback)

/**
 * Calls [callback] each time the field loses focus.
 */
fun EditText.setOnClearFocusListener(callback: () -> Unit) {
    setOnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) callback()
    }
}

/**
 * Calls [callback] each time the field loses focus, so the weight typed can be raised to the
 * minimum.
 */
fun EditText.setMinWeightEnforcer(callback: () -> Unit) = setOnClearFocusListener(callback)

/**
 * Lets only digits be typed; the filters already set, such as a maximum length, stay.
 */
fun EditText.setIntegerInputFilter() {
    filters = filters + InputFilter { source, start, end, _, _, _ ->
        val digits = source.subSequence(start, end).filter { it.isDigit() }
        // Null keeps the source as it is when it is all digits.
        if (digits.length == end - start) null else digits
    }
}

/**
 * Calls [onChanged] with the new text after each change the user makes.
 */
fun EditText.observeTextChanges(onChanged: (CharSequence) -> Unit): Disposable =
    RxTextView.textChanges(this).skipInitialValue().safeSubscribe(onChanged)

/**
 * Calls [onChanged] with the new focus state each time the field gains or loses focus.
 */
fun EditText.observeFocusChanges(onChanged: (Boolean) -> Unit): Disposable =
    RxView.focusChanges(this).skipInitialValue().safeSubscribe(onChanged)

/**
 * Calls [action] when the keyboard's done key is pressed in the field.
 */
fun EditText.observeDoneAction(action: () -> Unit) = setOnDoneClick { action() }

/**
 * Calls [action] when the keyboard's done key is pressed in [editText].
 */
fun setOnDoneAction(editText: EditText, action: () -> Unit): Disposable =
    RxTextView.editorActions(editText) { it == EditorInfo.IME_ACTION_DONE }
        .safeSubscribe { action() }

/**
 * Calls [callback] when the drawable at the end of the field is tapped.
 */
fun EditText.setOnDrawableClick(callback: () -> Unit) {
    setOnTouchListener { view, event ->
        if (event.action == MotionEvent.ACTION_UP && InputValidator.isEndDrawableTouched(this, event)) {
            callback()
            view.performClick()
            true
        } else {
            false
        }
    }
}

/**
 * Calls [action] each time the field loses focus.
 */
fun EditText.setOnFocusLostAction(action: () -> Unit): Disposable =
    RxView.focusChanges(this).skipInitialValue().filter { !it }.safeSubscribe { action() }

/**
 * Ends editing of the field: it gives up the focus.
 */
fun EditText.finishEditing() = clearFocus()

/**
 * Removes the listener of the keyboard's action key.
 */
fun EditText.clearEditorAction() = setOnEditorActionListener(null)

/**
 * Runs [onPaste] when text is pasted into the field; the pasted text is still inserted as usual.
 */
fun EditText.setOnPasteListener(onPaste: () -> Unit) {
    androidx.core.view.ViewCompat.setOnReceiveContentListener(this, arrayOf("text/*")) { _, payload ->
        if (payload.source == androidx.core.view.ContentInfoCompat.SOURCE_CLIPBOARD) {
            onPaste()
        }
        payload
    }
}
