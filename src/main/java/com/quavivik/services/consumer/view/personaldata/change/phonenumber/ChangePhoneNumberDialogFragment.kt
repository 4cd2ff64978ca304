/*
 * Shows a bottom-sheet dialog where the user types a new phone number, checks it as they type, and
 * hands it to a caller-supplied callback when Verify is tapped. `create` stores the old number,
 * the callback and a LiveData of inline errors on the instance, and `setupViews` later reads all
 * three. `inflateBinding` must assign `binding` before `setupViews` or the validations run, since
 * each reads the lateinit property. Each text change passes through `canValidate`, the validations
 * list and `setInputError`, then updates the Verify button and the clear icon. Errors pushed
 * through the LiveData reach the same field through `setInputError`.
 */
package com.quavivik.services.consumer.view.personaldata.change.phonenumber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import app.ui4.ViewBindingProvider as ViewBindingHolder
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import com.quavivik.services.consumer.view.common.extensions.onTextChanged
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe as subscribeNext
import com.quavivik.services.consumer.view.common.extensions.setEndDrawable
import com.quavivik.services.consumer.view.common.validation.TextViewValidations
import com.google.android.material.textfield.TextInputLayout
import databinding.DialogChangePhoneNumberBinding
import validation.ValidationHelper
import app.format.TextSpanHelper as TextViewStyler
import app.ui3.PhonePrefixWatcher
import util.SecureInputHelper
import validation.FieldValidation
import validation.PhoneInputValidations

class ChangePhoneNumberDialogFragment : BaseSheetDialogFragment(), ViewBindingHolder<DialogChangePhoneNumberBinding> {

    companion object {
        /**
         * The three values are assigned straight to fields of the new instance, not put into an
         * arguments Bundle.
         */
        fun create(
            oldPhoneNumber: PhoneNumber?,
            verifyButtonOnClick: (newPhoneNumber: PhoneNumber) -> Unit,
            inlineErrorMessageLiveData: LiveData<Pair<Boolean, String>>
        ) = ChangePhoneNumberDialogFragment().apply {
            this.phoneNumber = oldPhoneNumber
            this.verifyButtonOnClick = verifyButtonOnClick
            this.inlineErrorMessageLiveData = inlineErrorMessageLiveData
        }
    }

    override lateinit var binding: DialogChangePhoneNumberBinding
    /**
     * One watcher instance is created lazily and attached to the input once, in `setupViews`.
     */
    private val phoneNumberTextWatcher by lazy { PhonePrefixWatcher() }
    private var phoneNumber: PhoneNumber? = null
    private var verifyButtonOnClick: ((newPhoneNumber: PhoneNumber) -> Unit)? = null
    private var inlineErrorMessageLiveData: LiveData<Pair<Boolean, String>>? = null

    /**
     * Stays false until the first text change after setup, so that first change only arms
     * validation and clears any error.
     */
    private var canValidate = false

    override fun setupViews() {
        super.setupViews()

        binding.run {
            // The old number is set before the listeners below are attached, so this prefill
            // triggers neither the watcher nor the validation.
            phoneNumber?.run {
                edtPhoneNumber.setText(this.localNumber)
            }
            edtPhoneNumber.addTextChangedListener(phoneNumberTextWatcher)
            edtPhoneNumber.onTextChanged {
                // Example: once `canValidate` is true, typing a fourth character runs full
                // validation. Text of three characters or fewer just clears the error, so short
                // partial input never shows a message.
                if (it.length > 3 && canValidate) validatePhoneNumber() else {
                    canValidate = true
                    setInputError(tflPhoneNumber, false, "")
                }
                // The button state is recomputed from the validations on every change, even while
                // `canValidate` keeps errors hidden.
                btnVerify.isEnabled = ValidationHelper.isValid(validations)

                // The icon shows only while the text has a non-blank character.
                updateClearIcon(!binding.edtPhoneNumber.text.isNullOrBlank())
            }

            // Tapping the clear icon empties the input
            addDisposable(
                com.jakewharton.rxbinding2.view.RxView.touches(edtPhoneNumber) { TextViewStyler.isTouchOnEndDrawable(edtPhoneNumber, it) }
                    .filter { it.action == MotionEvent.ACTION_UP }
                    .subscribeNext {
                        // Clearing fires `onTextChanged` again, which updates the error, the
                        // button and the icon for the empty text.
                        binding.edtPhoneNumber.text?.clear()
                    }
            )

            // The close icon dismisses the sheet without invoking the verify callback.
            ivClose.setOnClickListener { dismiss() }

            btnVerify.setOnClickListener {
                // The raw field text is wrapped as-is, including anything `PhonePrefixWatcher`
                // added. Nothing happens if no callback was supplied.
                verifyButtonOnClick?.invoke(PhoneNumber(binding.edtPhoneNumber.text.toString()))
            }

            // Observation is bound to `viewLifecycleOwner`, so it must run once the view exists
            // and stops when the view is destroyed.
            observeInlineErrorMessage()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogChangePhoneNumberBinding {
        return DialogChangePhoneNumberBinding.inflate(inflater, container, false).also {
            // Stored here because setupViews and the validations read the lateinit binding.
            binding = it
        }
    }

    /**
     * The view comes from `inflateBinding`, so `binding` is assigned here before any later
     * callback uses it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateBinding(inflater, container).root

    override fun onResume() {
        super.onResume()

        // This is reapplied on every resume. Whatever `secureEt` returns for this context and the
        // value 15 decides whether long-press is allowed on the input.
        binding.edtPhoneNumber.isLongClickable = SecureInputHelper.secureEt(requireContext(), 15)
    }

    private fun updateClearIcon(isShow: Boolean) {
        binding.edtPhoneNumber.setEndDrawable(if (isShow) R.drawable.ics_f_close_circle else null)
    }

    private fun observeInlineErrorMessage() {
        // In each pair, `first` says whether to show an error and `second` holds the message. A
        // false `first` clears the field's error.
        inlineErrorMessageLiveData?.observe(viewLifecycleOwner) { pair ->
            setInputError(
                binding.tflPhoneNumber,
                pair.first,
                pair.second
            )
        }
    }

    /**
     * Only called from the text listener, once `canValidate` is set and the text is longer than
     * three characters.
     */
    private fun validatePhoneNumber() {
        // Failures are reported here; a passing result clears any shown error.
        PhoneInputValidations.handleValidationResults(
            validations,
            { onSingleEventValidation(it, true) },
            { setInputError(binding.tflPhoneNumber, false, "") }
        )
    }

    /**
     * An error shows the message under the field; clearing removes it and its reserved space.
     */
    private fun setInputError(layout: TextInputLayout, isError: Boolean, message: String) {
        layout.error = if (isError) message else null
        // Disabling error mode after setting the text to null removes the reserved space too, not
        // just the message.
        layout.isErrorEnabled = isError
    }

    // Rebuilt on every access so it always uses the current binding and old number
    private val validations: List<FieldValidation<*>>
        get() = listOf(
            FieldValidation(
                view = binding.edtPhoneNumber,
                isValid = TextViewValidations.notEmptyValidator(),
                data = mapOf(
                    "ERROR_INPUT_LAYOUT" to binding.tflPhoneNumber,
                    "VALID_MESSAGE" to "",
                    "INVALID_MESSAGE" to getString(R.string.general_error_field_empty)
                )
            ),
            FieldValidation(
                view = binding.edtPhoneNumber,
                isValid = TextViewValidations.lengthInRangeValidator(IntRange(7, 13)),
                data = mapOf(
                    "ERROR_INPUT_LAYOUT" to binding.tflPhoneNumber,
                    "VALID_MESSAGE" to "",
                    "INVALID_MESSAGE" to getString(
                        R.string.general_error_length_not_in_range,
                        7,
                        13
                    )
                )
            ),
            FieldValidation(
                view = binding.edtPhoneNumber,
                isValid = { it.text.toString() != phoneNumber?.localNumber },
                data = mapOf(
                    "ERROR_INPUT_LAYOUT" to binding.tflPhoneNumber,
                    "VALID_MESSAGE" to "",
                    "INVALID_MESSAGE" to getString(R.string.change_phone_number_new_number_must_not_same)
                )
            ),
            FieldValidation(
                view = binding.edtPhoneNumber,
                isValid = TextViewValidations.phoneNumberFormatValidator(),
                data = mapOf(
                    "ERROR_INPUT_LAYOUT" to binding.tflPhoneNumber,
                    "VALID_MESSAGE" to "",
                    "INVALID_MESSAGE" to getString(R.string.general_phone_number_invalid_format)
                )
            )
        )
}
