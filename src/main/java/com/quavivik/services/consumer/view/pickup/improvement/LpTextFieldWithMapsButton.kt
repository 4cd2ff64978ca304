/*
 * Combines a text field, a clear icon, an error line, a separator and a maps button into one
 * FrameLayout, and passes focus, text and button events to callbacks set by the host. The
 * constructor inflates the binding first, then subscribes RxBinding streams on the edit text and
 * stores them in one CompositeDisposable. Each text change recomputes the error message, recolors
 * the separator, shows or hides the clear icon, and then calls the host's text callback. Input
 * counts as valid only when it is at least MIN_LENGTH characters long.
 */
package com.quavivik.services.consumer.view.pickup.improvement

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.textfield.TextInputEditText
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import app.ui.binding.TextFieldsWithMapsButtonBinding
import app.ui4.ViewBindingProvider

class LpTextFieldWithMapsButton : FrameLayout, ViewBindingProvider<TextFieldsWithMapsButtonBinding> {

    /**
     * Assigned inside inflateBinding, so that call has to come before any binding access in the
     * constructor.
     */
    override lateinit var binding: TextFieldsWithMapsButtonBinding
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * The callbacks start as no-ops, so events that fire before the host sets them are dropped;
     * each setter replaces the earlier callback rather than adding another.
     */
    private var onFocusChange: (Boolean) -> Unit = { _ -> }
    private var onTextChanges: () -> Unit = {}
    private var onButtonMapsClick: () -> Unit = {}

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val layoutInflater = LayoutInflater.from(context)
        inflateBinding(layoutInflater, this)

        // skipInitialValue drops the focus state emitted on subscription, so the callback only
        // receives real focus changes.
        addDisposable(
            com.jakewharton.rxbinding2.view.RxView.focusChanges(binding.edtWithMapsButton)
                .skipInitialValue()
                .safeSubscribe { onFocusChange(it) }
        )

        // Because the initial value is skipped, the error line and clear icon keep their layout
        // state until the first edit, which includes programmatic setText.
        val textChangeEvents = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(binding.edtWithMapsButton).skipInitialValue()

        addDisposable(textChangeEvents.safeSubscribe {
            binding.apply {
                // For example, 9 characters produce the minimum-length message and the interpack7
                // separator color, while 10 or more produce an empty message and shades2.
                txtErrorMessage.text = getErrorMessage()
                vSeparator.setBackgroundColor(
                    androidx.core.content.ContextCompat.getColor(
                        context,
                        if (getErrorMessage().isEmpty()) {
                            R.color.shades2
                        } else R.color.interpack7
                    )
                )
                // The emitted CharSequence decides this: the clear icon is visible only while the
                // field has text.
                ivClear.visibility = if (it.isEmpty()) GONE else VISIBLE
                onTextChanges()
            }
        })

        binding.apply {
            ivClear.setOnClickListener {
                // This emits a text change, so the empty-field error appears and the clear icon
                // hides through the subscriber above.
                edtWithMapsButton.setText("")
                edtWithMapsButton.requestFocus()
            }

            llMapsButton.setOnClickListener {
                onButtonMapsClick()
            }
        }
    }

    fun addDisposable(disposable: io.reactivex.disposables.Disposable) = this.disposables.add(disposable)

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): TextFieldsWithMapsButtonBinding {
        // attachToRoot is true, so the inflated views become children of this FrameLayout.
        return TextFieldsWithMapsButtonBinding.inflate(inflater, container, true).also { binding = it }
    }

    fun setText(text: String) {
        binding.edtWithMapsButton.setText(text)
    }

    fun getEditText(): TextInputEditText {
        return binding.edtWithMapsButton
    }

    fun getText(): String {
        return getEditText().text.toString()
    }

    /**
     * Uses the same rule as the error line, so it returns true exactly when getErrorMessage
     * returns an empty string.
     */
    fun isInputValid(): Boolean {
        return getErrorMessage().isEmpty()
    }

    fun setOnButtonMapsClickListener(callback: () -> Unit) {
        onButtonMapsClick = callback
    }

    fun setButtonMapsVisibility(isVisible: Boolean) {
        binding.apply {
            llMapsButton.visibility = if (isVisible) VISIBLE else GONE
            vSpaceMapsButton.visibility = if (isVisible) VISIBLE else GONE
        }
    }

    fun setOnFocusChangeListener(callback: (Boolean) -> Unit) {
        onFocusChange = callback
    }

    fun setOnTextChangeListener(callback: () -> Unit) {
        onTextChanges = callback
    }

    /**
     * The empty check comes first, so an empty field gets its own message instead of the
     * minimum-length one, which is formatted with MIN_LENGTH.
     */
    private fun getErrorMessage(): String {
        return when {
            getText().isEmpty() -> context.getString(R.string.general_error_field_empty)
            getText().length < MIN_LENGTH -> context.getString(R.string.general_error_address_field_empty, MIN_LENGTH)
            else -> ""
        }
    }

    companion object {
        private const val MIN_LENGTH = 10
    }

}
