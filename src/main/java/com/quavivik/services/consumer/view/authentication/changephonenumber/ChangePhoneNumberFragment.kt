/*
 * Lets the user enter a new phone number next to the current one, checks it as it is typed and
 * asks the view model for an OTP for it. After the binding is inflated in onCreateView, initViews
 * wires the text listener, the clear-icon tap and the verify button. Every check is built by
 * getValidations. The otpResult LiveData is routed to handleRequestOtp, which shows loading,
 * navigates to the OTP screen with the typed number on success, or passes the error to
 * handleThrowable.
 */
package com.quavivik.services.consumer.view.authentication.changephonenumber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding2.view.RxView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.authentication.entity.Otp
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.extensions.onTextChanged
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.validation.TextViewValidations
import app.ui3.StatusResult as Resource
import app.ui.binding.ChangePhoneNumberBinding
import util.EditTextDrawableHelper
import personal.data.viewmodel.PhoneVerificationDirections
import phonechange.ChangePhoneNumberFragmentArgs
import app.phonechange.ChangePhoneViewModel
import app.phonechange.ChangePhoneViewModelFactory
import androidx.core.content.ContextCompat
import app.util.allValid
import app.util.observeLiveData as observeData
import app.util.setHelperMessage
import validation.FieldValidation
import validation.PhoneInputValidations
import app.ui4.ViewBindingProvider

/**
 * [ChangePhoneNumberFragment] is responsible to provide new phone number, to be otp verified later.
 */
class ChangePhoneNumberFragment : BaseSimpleFragment<ChangePhoneViewModel>(),
  ViewBindingProvider<ChangePhoneNumberBinding> {

  /**
   * Assigned only in inflateBinding; reading it earlier, for example in initViews, throws
   * UninitializedPropertyAccessException.
   */
  override lateinit var binding: ChangePhoneNumberBinding

  override fun initViews() {
    super.initViews()
    // 1. init layout with default data
    // 2. register view callbacks (eg. EditText)
    // 3. Validation
    // 4. Submit Button

    // Init layout with default data
    binding.let { binding ->
      // Show old phone number
      binding.edtOldPhoneNumber.setText(viewModel.oldPhoneNumber.localNumber)

      // Register new phone number callback
      binding.edtNewPhoneNumber.onTextChanged { text ->
        if (text.length > 3) validatePhoneNumber() else binding.tflNewPhoneNumber.setHelperMessage(
          false,
          ""
        )
        // The button runs all four checks on every change, so it stays disabled for short input
        // even though the helper message was cleared. For example, "12345" fails the 7..13 length
        // rule.
        binding.btnVerify.isEnabled = getValidations().allValid()
        // The clear icon is shown only while the field has non-blank text.
        setClearIconVisible(binding.edtNewPhoneNumber.text.isNullOrBlank().not())
      }
      // Clear the field when the end drawable is tapped
      addDisposable(
        RxView.touches(binding.edtNewPhoneNumber) {
          // Only touches on the end drawable get into the stream, and only the ACTION_UP event
          // clears the field, so one tap clears it once.
          EditTextDrawableHelper.isTouchOnEndDrawable(binding.edtNewPhoneNumber, it)
        }.filter { it.action == MotionEvent.ACTION_UP }.safeSubscribe {
          binding.edtNewPhoneNumber.text?.clear()
        }
      )

      // Register submit button callback
      binding.btnVerify.setOnClickListener { view ->
        viewModel.requestOtp(PhoneNumber(binding.edtNewPhoneNumber.text.toString()))
      }
    }
  }

  override fun initLiveDataObservers() {
    super.initLiveDataObservers()
    // Tied to viewLifecycleOwner, so results are delivered only while the fragment's view exists.
    viewModel.otpResult.observeData(viewLifecycleOwner, ::handleRequestOtp)
  }

  override fun createViewModel(): ChangePhoneViewModel {
    // requireArguments throws if the fragment was opened without arguments; the current phone
    // number comes from the navigation args.
    val args = ChangePhoneNumberFragmentArgs.fromBundle(requireArguments())
    // The factory is used only when this fragment has no ChangePhoneViewModel yet; otherwise the
    // existing instance and its oldPhoneNumber are returned.
    return ViewModelProvider(
        this,
        ChangePhoneViewModelFactory(
            oldPhoneNumber = args.phoneNumber,
        )
    ).get(ChangePhoneViewModel::class.java)
  }

  override fun getLayoutId(): Int {
    return -1
  }

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ChangePhoneNumberBinding {
    // attachToParent is false because the fragment system attaches the returned view itself.
    binding = ChangePhoneNumberBinding.inflate(inflater, container, false)
    return binding
  }

  fun navigateToChangePersonalData() {
    // Passing false pops back to changePersonalDataFragment but keeps that destination on the
    // stack.
    findNavController().popBackStack(R.id.changePersonalDataFragment, false)
  }

  private fun setClearIconVisible(visible: Boolean) {
    EditTextDrawableHelper.setRightDrawable(
      binding.edtNewPhoneNumber,
      if (visible) {
        ContextCompat.getDrawable(
          requireContext(),
          R.drawable.ics_f_close_circle
        )
      } else {
        null
      }
    )
  }

  private fun handleRequestOtp(resource: Resource<Otp>) {
    when (resource.status) {
      Status.LOADING -> {
        showLoading()
      }
      Status.SUCCESS -> {
        // navigateToOtp hides the loading indicator before it navigates.
        resource.data?.let(::navigateToOtp)
      }
      Status.ERROR -> {
        resource.error?.let { throwable ->
          hideLoading()
          // The loading indicator is hidden first, so the error handling does not run under it.
          handleThrowable(throwable)
        }
      }
      else -> {}
    }
  }

  private fun navigateToOtp(otp: Otp) {
    hideLoading()
    // The new number is read again from the field when navigating, not taken from the request, so
    // it is whatever the field holds at that moment.
    val action = PhoneVerificationDirections.toOtpResult(
      otp,
      PhoneNumber(binding.edtNewPhoneNumber.text.toString()),
      "",
      "",
      ""
    )
    findNavController().navigate(action)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflateBinding(inflater, container).run {
      // The base class gets scrollView as its root view, and it is also the view this method
      // returns.
      rootView = scrollView
      rootView
    }
  }

  // Validation of Form.
  private fun getValidations(): List<FieldValidation<*>> {
    // Phone number validation only needs phone number field
    val errorFieldEmpty = getString(R.string.general_error_field_empty)
    // All four checks target the same EditText and report to the same input layout, each with its
    // own invalid message and an empty valid message.
    val phoneNumberValidation = FieldValidation(
      view = binding.edtNewPhoneNumber,
      isValid = TextViewValidations.notEmptyValidator(),
      data = mapOf(
        "ERROR_INPUT_LAYOUT" to binding.tflNewPhoneNumber,
        "VALID_MESSAGE" to "",
        "INVALID_MESSAGE" to errorFieldEmpty
      )
    )

    // Length of phone number ranges between 7-13
    val validPhoneNumberLengthMessage =
      getString(R.string.general_error_length_not_in_range, 7, 13)
    // The range is inclusive, so lengths 7 and 13 pass while 6 and 14 fail.
    val validPhoneNumberLength = FieldValidation(
      view = binding.edtNewPhoneNumber,
      isValid = TextViewValidations.lengthInRangeValidator(7..13),
      data = mapOf(
        "ERROR_INPUT_LAYOUT" to binding.tflNewPhoneNumber,
        "VALID_MESSAGE" to "",
        "INVALID_MESSAGE" to validPhoneNumberLengthMessage
      )
    )

    val validPhoneNumberNotSameMessage =
      getString(R.string.change_phone_number_new_number_must_not_same)
    // Fails when the entry matches viewModel.oldPhoneNumber.
    val validPhoneNumberNotSame = FieldValidation(
      view = binding.edtNewPhoneNumber,
      isValid = TextViewValidations.passwordNotPhoneNumberValidator(viewModel.oldPhoneNumber),
      data = mapOf(
        "ERROR_INPUT_LAYOUT" to binding.tflNewPhoneNumber,
        "VALID_MESSAGE" to "",
        "INVALID_MESSAGE" to validPhoneNumberNotSameMessage
      )
    )

    // Phone number must have a valid format
    val validPhoneNumberFormatMessage = getString(R.string.general_phone_number_invalid_format)
    val validPhoneNumberFormat = FieldValidation(
      view = binding.edtNewPhoneNumber,
      isValid = TextViewValidations.phoneNumberFormatValidator(),
      data = mapOf(
        "ERROR_INPUT_LAYOUT" to binding.tflNewPhoneNumber,
        "VALID_MESSAGE" to "",
        "INVALID_MESSAGE" to validPhoneNumberFormatMessage
      )
    )
    // The list order is the order in which handleValidationResults gets the checks: empty, length,
    // same as old, format.
    return listOf(
      phoneNumberValidation,
      validPhoneNumberLength,
      validPhoneNumberNotSame,
      validPhoneNumberFormat,
    )
  }

  // Validate the new phone number and show each result on the form
  private fun validatePhoneNumber() {
    // Each result is shown on the form through onSingleEventValidation with true. The second
    // callback is left empty, so this method does not change the verify button; the text listener
    // does that.
    PhoneInputValidations.handleValidationResults(
      getValidations(),
      { result -> onSingleEventValidation(result, true) },
      {}
    )
  }

  companion object
}
