/*
 * Collects a drop shipper name and phone number in a dialog fragment, prefills them from an
 * optional existing DropShipper, and passes the typed values to a callback when the user saves.
 * The DropShipper, the save callback and the error LiveData live in plain fields rather than
 * fragment arguments, so they are set only through Factory.newInstance. setupViews wires both
 * inputs. Losing focus runs that field's validation list through PhoneInputValidations, and each
 * text change re-checks both lists to enable or disable the save button. A true value from the
 * LiveData shows an already-exists snackbar.
 */
package com.quavivik.services.consumer.view.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import app.ui.binding.DropShipperDialogBinding
import app.util.allValid
import app.util.observeLiveData as observeValue
import app.util.showIconSnackbar as showIconSnackbarWithDefaults
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.DropShipper
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import com.quavivik.services.consumer.view.common.extensions.onTextChanged
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.extensions.clearError as setErrorMessage
import com.quavivik.services.consumer.view.common.extensions.setOnDoneAction
import com.quavivik.services.consumer.view.common.extensions.setOnDoneClick
import com.quavivik.services.consumer.view.common.extensions.toggleKeyboard
import com.quavivik.services.consumer.view.common.validation.TextViewValidations
import validation.FieldValidation
import validation.PhoneInputValidations
import app.ui3.PhonePrefixWatcher
import app.ui3.TextChangesFactory
import app.ui4.ViewBindingProvider

class DropShipperDialogFragment : BaseSheetDialogFragment(), ViewBindingProvider<DropShipperDialogBinding> {
  /**
   * Assigned in inflateBinding, which onCreateView calls, so reading it before the view is created
   * throws UninitializedPropertyAccessException.
   */
  override lateinit var binding: DropShipperDialogBinding

  /**
   * Created once per fragment on first use and attached to the phone input in
   * initPhoneNumberListener.
   */
  private val phoneNumberTextWatcher by lazy { PhonePrefixWatcher() }

  private var dropShipper: DropShipper? = null
  /**
   * Receives the name text, a PhoneNumber built from the phone text, and the existing drop
   * shipper's id, or null when the dialog was opened without a DropShipper.
   */
  private var onSaveDropShipper: ((String, PhoneNumber, Long?) -> Unit)? = null
  /**
   * When null, initLiveDataObserver observes nothing and no snackbar can appear.
   */
  private var shouldShowErrorSnackBar: LiveData<Boolean>? = null

  companion object Factory {
    fun newInstance(
      dropShipper: DropShipper?,
      onSaveDropShipper: (String, PhoneNumber, Long?) -> Unit,
      shouldShowErrorSnackBarLiveData: LiveData<Boolean>
    ): DropShipperDialogFragment {
      return DropShipperDialogFragment().apply {
        this.dropShipper = dropShipper
        this.onSaveDropShipper = onSaveDropShipper
        this.shouldShowErrorSnackBar = shouldShowErrorSnackBarLiveData
      }
    }
  }

  override fun getLayoutResId(): Int = -1

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?):
    DropShipperDialogBinding {
    // Passes false for attachToParent because the fragment framework attaches the view returned by
    // onCreateView.
    binding = DropShipperDialogBinding.inflate(inflater, container, false)
    return binding
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = inflateBinding(inflater, container).root

  override fun setupViews() {
    super.setupViews()
    initNameListener()
    initPhoneNumberListener()

    binding.ivClose.setOnClickListener { dialog?.dismiss() }
    binding.btnSave.setOnClickListener { submit() }

    // Prefilling runs after the listeners are attached, so the phone text set here passes through
    // phoneNumberTextWatcher like typed text.
    dropShipper?.let {
      binding.edtDropShipperName.setText(it.name)
      binding.edtDropShipperPhone.setText(it.phoneNumber.localNumber)
    }

    initLiveDataObserver()
  }

  private fun initNameListener() {
    val input = binding.edtDropShipperName
    // Validation messages are shown only when the field loses focus. setErrorMessage is called on
    // every focus change.
    input.setOnFocusChangeListener { _, hasFocus ->
      if (hasFocus.not()) {
        doValidation { buildNameValidations() }
      }
      input.setErrorMessage()
    }
    // skipInitialValue ignores the text already present at subscription. The disposable is
    // registered through addDisposable with the fragment's other subscriptions.
    TextChangesFactory.textChanges(input)
      .skipInitialValue()
      .safeSubscribe {
        input.setErrorMessage()
        refreshSubmitButton()
      }.let { addDisposable(it) }
    addDisposable(setOnDoneAction(input) { toggleKeyboard(input) })
  }

  private fun initPhoneNumberListener() {
    val input = binding.edtDropShipperPhone
    // Attached before the other phone listeners, so it is the first of them to see each edit.
    input.addTextChangedListener(phoneNumberTextWatcher)
    input.setOnFocusChangeListener { _, hasFocus ->
      if (hasFocus.not()) {
        doValidation { buildPhoneNumberValidations() }
      }
      input.setErrorMessage()
    }
    input.onTextChanged {
      input.setErrorMessage()
      refreshSubmitButton()
    }
    input.setOnDoneClick { input.clearFocus() }
    addDisposable(setOnDoneAction(input) { toggleKeyboard(input) })
  }

  private fun initLiveDataObserver() {
    // Bound to viewLifecycleOwner, so updates stop when the dialog's view is destroyed.
    shouldShowErrorSnackBar?.observeValue(
      viewLifecycleOwner
    ) {
      // A null value counts as false, so only an explicit true shows the snackbar.
      val isAlreadyExist = (it == true)
      if (isAlreadyExist) {
        // Skips the snackbar when the fragment has no context.
        context?.let { context ->
          val errorMessage = getString(R.string.drop_shipper_already_exist_error_message)
          context.showIconSnackbarWithDefaults(binding.container, errorMessage)
        }
      }
    }
  }

  /**
   * Save is enabled only when every name check and every phone check passes. For example, the name
   * "Al" fails the 3..50 range check, so the button stays disabled.
   */
  private fun refreshSubmitButton() {
    binding.btnSave.isEnabled = buildNameValidations().allValid() &&
      buildPhoneNumberValidations().allValid()
  }

  private fun submit() {
    // Sends the raw field text without any further checks, relying on refreshSubmitButton having
    // enabled the button.
    onSaveDropShipper?.invoke(
      binding.edtDropShipperName.text.toString(),
      PhoneNumber(binding.edtDropShipperPhone.text.toString()),
      dropShipper?.id
    )
  }

  /**
   * Builds the validation list lazily, at call time. Results go to onSingleEventValidation, and an
   * empty lambda is passed as the other handler.
   */
  private fun doValidation(validation: () -> (List<FieldValidation<*>>)) {
    PhoneInputValidations.handleValidationResults(
      validation(), this::onSingleEventValidation, {}
    )
  }

  private fun buildNameValidations(): List<FieldValidation<*>> {
    // Empty field
    val emptyStringError = getString(R.string.general_error_field_empty)
    // Both name checks target the same view and input layout; only their error messages differ.
    val emptyStringValidation: FieldValidation<*> = FieldValidation(
      view = binding.edtDropShipperName,
      isValid = TextViewValidations.notEmptyValidator(),
      data = mapOf(
        "ERROR_INPUT_LAYOUT" to binding.tlDropShipperName,
        "VALID_MESSAGE" to "",
        "INVALID_MESSAGE" to emptyStringError
      )
    )

    // Min 3 chars and max 50 chars
    val minimumLengthError = getString(R.string.general_sender_name_too_short_error_message)
    val senderNameLengthValidation: FieldValidation<*> = FieldValidation(
      view = binding.edtDropShipperName,
      isValid = TextViewValidations.lengthInRangeValidator(3..50),
      data = mapOf(
        "ERROR_INPUT_LAYOUT" to binding.tlDropShipperName,
        "VALID_MESSAGE" to "",
        "INVALID_MESSAGE" to minimumLengthError
      )
    )

    return listOf(emptyStringValidation, senderNameLengthValidation)
  }

  private fun buildPhoneNumberValidations(): List<FieldValidation<*>> {
    val invalidFormatError = getString(R.string.general_phone_number_invalid_format)
    val invalidFormatValidation = FieldValidation(
      view = binding.edtDropShipperPhone,
      isValid = TextViewValidations.phoneNumberFormatValidator(),
      data = mapOf(
        "ERROR_INPUT_LAYOUT" to binding.tlDropShipperPhone,
        "VALID_MESSAGE" to "",
        "INVALID_MESSAGE" to invalidFormatError
      )
    )

    val lengthNotInRangeError = getString(R.string.general_error_phone_length_not_in_range)
    val lengthNotInRangeValidation = FieldValidation(
      view = binding.edtDropShipperPhone,
      isValid = TextViewValidations.phoneNumberLengthValidator(),
      data = mapOf(
        "ERROR_INPUT_LAYOUT" to binding.tlDropShipperPhone,
        "VALID_MESSAGE" to "",
        "INVALID_MESSAGE" to lengthNotInRangeError
      )
    )

    // Empty field
    val emptyStringError = getString(R.string.general_error_field_empty)
    val emptyStringValidation = FieldValidation(
      view = binding.edtDropShipperPhone,
      isValid = TextViewValidations.notEmptyValidator(),
      data = mapOf(
        "ERROR_INPUT_LAYOUT" to binding.tlDropShipperPhone,
        "VALID_MESSAGE" to "",
        "INVALID_MESSAGE" to emptyStringError
      )
    )

    // The list order (empty, length, format) differs from the declaration order and sets the order
    // in which the checks reach the result handler.
    return listOf(emptyStringValidation, lengthNotInRangeValidation, invalidFormatValidation)
  }
}
