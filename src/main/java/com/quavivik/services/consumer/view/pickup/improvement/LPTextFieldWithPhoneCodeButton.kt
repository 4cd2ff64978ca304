/*
 * Builds a phone-number input from a tappable country-code selector, an edit field, a floating
 * hint label, a helper line, an error line and a separator, all inflated into this FrameLayout
 * during construction. Text and focus changes from the edit field pass through Rx subscriptions
 * into updateHintForFocus and then to the caller's callbacks. Taps on the code selector are
 * forwarded to the caller's click action. The helper and error lines share one rule: the helper is
 * shown only while the error line is not visible. phoneNumber reads and writes the edit text
 * together with phoneCode, whose setter keeps the code label in step.
 */
package com.quavivik.services.consumer.view.pickup.improvement

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import com.jakewharton.rxbinding2.view.RxView.focusChanges
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.PhoneCode
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import app.ui.binding.TextFieldWithPhoneCodeButtonBinding
import app.format.PhoneNumberFormatter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import com.jakewharton.rxbinding2.widget.RxTextView
import app.ui4.ViewBindingProvider

class LPTextFieldWithPhoneCodeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    ViewBindingProvider<TextFieldWithPhoneCodeButtonBinding> {

    override lateinit var binding: TextFieldWithPhoneCodeButtonBinding

    /*
     * Fields
     */

    private var originalHint: String? = null

    private var helperMessage: String? = null

    fun setHelperMessage(message: String) {
        helperMessage = message
        binding.txtHelper.text = message
        // An active error hides the helper, so a message set during an error is stored and written
        // but stays gone until errorMessage is set to an empty string.
        val isHelperVisible = binding.txtErrorMessage.visibility != View.VISIBLE
        binding.txtHelper.visibility = if (isHelperVisible) View.VISIBLE else View.GONE
    }

    /**
     * The setter writes countryCode into the label; init writes the default code itself because
     * the property initializer does not run the setter.
     */
    var phoneCode = DEFAULT_PHONE_CODE
        set(value) {
            field = value
            binding.txtPhoneCode.text = value.countryCode
        }

    private var onGetPhoneCodeClick: () -> Unit = {}

    private val disposables = CompositeDisposable()
    private var callback: () -> Unit = {}
    private var focusChangeCallback: (Boolean) -> Unit = {}

    /*
     * Constructors
     */

    init {
        val inflater = LayoutInflater.from(context)
        // Must come before any binding access below, since inflateBinding assigns the lateinit
        // binding and attaches the layout to this view.
        inflateBinding(inflater, this)
        binding.txtPhoneCode.text = phoneCode.countryCode

        // skipInitialValue drops the emission made on subscribe, so callback fires only on real
        // edits; every edit is treated as focused, so the floating label shows the hint while
        // typing.
        addDisposable(
            RxTextView.textChanges(binding.edtPhoneNumber)
                .skipInitialValue()
                .safeSubscribe {
                    updateHintForFocus(it, true)
                    callback()
                }
        )

        addDisposable(
            focusChanges(binding.edtPhoneNumber)
                .skipInitialValue()
                .safeSubscribe { hasFocus ->
                    updateHintForFocus(binding.edtPhoneNumber.text, hasFocus)
                    // Runs after the hint update, so the caller sees the label already in its new
                    // state.
                    focusChangeCallback(hasFocus)
                }
        )

        // Until setOnPhoneCodeClick is called, a tap runs the empty default action.
        binding.llPhoneCode.setOnClickListener(::onPhoneCodeButtonClick)
    }

    /*
     * Getter & Setter
     */

    fun getEditText(): EditText = binding.edtPhoneNumber

    var errorMessage: String
        get() = binding.txtErrorMessage.text.toString()
        set(value) {
            // Any non-empty value shows the error line and an empty string hides it; the getter
            // returns this view's text, so it reads "" when no error is set.
            binding.txtErrorMessage.let { errorView ->
                val isErrorVisible = value.isNotEmpty()
                errorView.visibility = if (isErrorVisible) View.VISIBLE else View.GONE
                errorView.text = value
            }
            // Re-evaluated after the error visibility changes, so clearing the error brings the
            // helper back.
            binding.txtHelper.let { helperView ->
                val isHelperVisible = binding.txtErrorMessage.visibility != View.VISIBLE
                helperView.visibility = if (isHelperVisible) View.VISIBLE else View.GONE
            }

            // The separator switches to interpack7 while an error is present and back to shades2
            // when it is cleared.
            val separatorColor = if (value.isEmpty()) R.color.shades2 else R.color.interpack7
            binding.vSeparator.setBackgroundColor(
                ResourcesCompat.getColor(resources, separatorColor, null)
            )
        }

    /**
     * The getter prefixes "0" to the typed digits: text "812345" gives value "0812345" paired with
     * the current phoneCode.
     */
    var phoneNumber: PhoneNumber
        get() = PhoneNumber(
            value = "0" + binding.edtPhoneNumber.text,
            phoneCode = phoneCode
        )
        set(value) {
            // A code with an empty countryCode falls back to DEFAULT_PHONE_CODE, both for the
            // label and for normalising the number.
            val fixPhoneCode = if (value.phoneCode.countryCode.isNotEmpty()) {
                value.phoneCode
            } else {
                DEFAULT_PHONE_CODE
            }
            val fixPhoneValue =
                PhoneNumberFormatter.normalizePhoneNumber(value.value, fixPhoneCode.countryCode)

            binding.edtPhoneNumber.setText(fixPhoneValue)
            // Assigned through the setter, so the code label is updated along with the text.
            phoneCode = fixPhoneCode
        }

    /**
     * Removes the padding, background and chevron so the selector looks static; its click listener
     * is left in place.
     */
    fun resetPhoneCodeSelector() {
        binding.llPhoneCode.let { phoneCodeView ->
            phoneCodeView.setPadding(0, 0, 0, 0)
            phoneCodeView.background = null
        }
        binding.imgChevronBottom.visibility = View.GONE
    }

    fun isDefaultPhoneCode(): Boolean {
        // Compares against PhoneNumber.defaultPhoneCode rather than this class's
        // DEFAULT_PHONE_CODE, using PhoneCode's equality.
        return phoneCode == PhoneNumber.defaultPhoneCode
    }

    /*
     * Private Methods
     */

    private fun updateHintForFocus(text: CharSequence, isFocused: Boolean) {
        // The hint is captured once, on the first text or focus event, and setHint calls made
        // after that do not change originalHint.
        if (originalHint == null) {
            originalHint = binding.edtPhoneNumber.hint.toString()
        }

        // Focused: the field's own hint is blanked and the label above shows it. Unfocused and
        // empty: the hint returns inside the field and the label is cleared. Unfocused with text:
        // the label keeps the hint.
        binding.edtPhoneNumber.hint = if (isFocused) "" else originalHint

        if (isFocused) {
            binding.txtHint.text = originalHint
        } else {
            if (text.isEmpty()) {
                binding.txtHint.text = ""
            } else {
                binding.txtHint.text = originalHint
            }
        }
    }

    /*
     * Public Methods
     */

    fun setHint(hint: String) {
        // Takes effect as the floating label text only when called before the first text or focus
        // event, because that is when originalHint is captured.
        binding.edtPhoneNumber.hint = hint
    }

    fun setOnPhoneCodeClick(action: () -> Unit) {
        onGetPhoneCodeClick = action
    }

    fun setTextChangeCallBack(callback: () -> Unit) {
        this.callback = callback
    }

    fun setFocusChangeCallback(callback: (Boolean) -> Unit) {
        focusChangeCallback = callback
    }

    private fun onPhoneCodeButtonClick(view: View) {
        onGetPhoneCodeClick.invoke()
    }

    /*
     * Override Methods
     */

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): TextFieldWithPhoneCodeButtonBinding {
        // attachToParent is true, so the inflated layout is added straight into this FrameLayout.
        val viewBinding = TextFieldWithPhoneCodeButtonBinding.inflate(
            inflater,
            container,
            true
        )
        binding = viewBinding
        return viewBinding
    }

    /*
     * Disposables
     */

    private fun addDisposable(disposable: Disposable): Boolean {
        return disposables.add(disposable)
    }

    companion object {
        /**
         * Fallback code used at construction and whenever a set phone number has an empty
         * countryCode.
         */
        val DEFAULT_PHONE_CODE =
            PhoneCode(17L, "Indonesia", "+62", "IDN")
    }
}
