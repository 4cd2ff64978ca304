/*
 * Shows a bottom-sheet form for a shipment receiver's name, phone, address, destination route,
 * optional address and home/office label, and returns the edited ReceiverData through a callback.
 * The Factory stores callbacks, LiveData sources and a copy of any earlier data in fields.
 * setupViews then wires the destination adapter, the LiveData observers and the input listeners,
 * and only after that does restoreFields write the earlier values back into the views. Input
 * events re-run updateSubmitButtonState, which combines the name, phone, address and destination
 * checks. receiverData is shared working state: label clicks and clearFields change it in place,
 * and the route checks fall back to its stored route.
 */
package com.quavivik.services.consumer.view.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import app.ui.binding.ReceiverDetailImprovementBinding
import app.format.PhoneNumberFormatter
import app.ui3.HighlightedDropdownAdapter
import app.ui3.InputValidator
import app.util.allValid
import app.util.observeNonNull
import validation.FieldValidation
import validation.PhoneInputValidations
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.domain.shipment.entity.PhoneCode
import com.quavivik.services.consumer.domain.shipment.entity.ReceiverData
import com.quavivik.services.consumer.domain.shipment.entity.ReceiverLabel
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import com.quavivik.services.consumer.view.common.extensions.handleOnClearIconClick
import com.quavivik.services.consumer.view.common.extensions.hideKeyboard
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.extensions.handleOnClearIconClick as setOnClearIconClick
import com.quavivik.services.consumer.view.common.extensions.setOnDoneClick
import com.quavivik.services.consumer.view.common.extensions.setStartDrawableWithClearIcon
import com.quavivik.services.consumer.view.common.extensions.toTitleCase
import com.quavivik.services.consumer.view.common.validation.TextViewValidations
import java.util.concurrent.TimeUnit

class ReceiverDetailImprovementDialog : BaseSheetDialogFragment(), ViewBindingProvider<ReceiverDetailImprovementBinding> {
  companion object Factory {
    /**
     * Values are assigned to fields on the new instance rather than passed as arguments. A null
     * receiverData keeps the default empty ReceiverData.
     */
    fun create(
      onContactClicked: () -> Unit,
      receiverNameLiveData: LiveData<String>,
      receiverPhoneNumberLiveData: LiveData<PhoneNumber>,
      onButtonClick: (ReceiverData) -> Unit,
      receiverData: ReceiverData?,
      onPhoneCodeClick: ((PhoneCode) -> Unit)?,
      phoneCodeLiveData: LiveData<PhoneCode>?,
      onDestinationSearch: (String) -> Unit,
      destinationRoutesLiveData: LiveData<List<Route>>
    ): ReceiverDetailImprovementDialog {
      return ReceiverDetailImprovementDialog().apply {
        this.onContactClicked = onContactClicked
        this.receiverNameData = receiverNameLiveData
        this.receiverPhoneNumberData = receiverPhoneNumberLiveData
        this.onButtonClick = onButtonClick
        if (receiverData != null) {
          // The dialog mutates receiverLabel and route on its own copy, not on the caller's
          // instance.
          this.receiverData = receiverData.copy()
        }
        this.onPhoneCodeClick = onPhoneCodeClick
        this.phoneCodeData = phoneCodeLiveData
        this.onDestinationSearch = onDestinationSearch
        this.destinationRoutesData = destinationRoutesLiveData
      }
    }
  }

  /**
   * Assigned in inflateBinding. Every getter and listener below reads it, so none of them may run
   * before onCreateView.
   */
  override lateinit var binding: ReceiverDetailImprovementBinding

  private var receiverNameData: LiveData<String>? = null
  private var receiverPhoneNumberData: LiveData<PhoneNumber>? = null
  private var phoneCodeData: LiveData<PhoneCode>? = null
  private var onPhoneCodeClick: ((PhoneCode) -> Unit)? = null
  private var destinationRoutesData: LiveData<List<Route>>? = null

  private var onContactClicked: () -> Unit = {}
  private var onButtonClick: (ReceiverData) -> Unit = {}
  /**
   * Base for buildReceiverData, which copies it and lays the field contents on top, so fields the
   * form never edits, such as the label, are carried through.
   */
  private var receiverData: ReceiverData = ReceiverData()
  private var onDestinationSearch: (String) -> Unit = {}

  /**
   * Lazy because requireContext only works once the fragment is attached; setupDestinationAdapter
   * is the first to touch it. The lambda supplies each route's display text, with null
   * tariffApiElement shown as empty.
   */
  private val destinationCityAdapter by lazy {
    HighlightedDropdownAdapter(
      requireContext(),
      listOf<Route>(),
      { it.tariffApiElement.orEmpty() }
    )
  }

  /**
   * An empty result means valid. For example, 0 characters gives the empty-field message, 2 or 51
   * characters give the length message formatted with 3, and 3 to 50 characters give "".
   */
  private val receiverNameError: String
    get() {
      var errorMessage = context?.getString(
        R.string.general_error_receiver_name_length_not_in_range,
        3
      ) ?: ""
      val emptyErrorMessage = getString(R.string.general_error_field_empty)

      val length = binding.tfbReceiverName.getEditText().text.toString().length

      errorMessage = when {
        length == 0 -> emptyErrorMessage
        length in 3..50 -> {
          ""
        }
        else -> {
          errorMessage
        }
      }

      return errorMessage
    }

  /**
   * Checks the text of the phone field tfpPhoneCode. Empty text gives the empty-field message, and
   * a 6- or 17-character number gives the message for the 7..16 range.
   */
  private val addressError: String
    get() {
      val phoneNumber = binding.tfpPhoneCode.getEditText().text.toString()
      val countryCode = PhoneNumberFormatter.countryCodePrefix(phoneNumber)

      val invalidMessage = context?.getString(
        R.string.general_error_length_not_in_range,
        7,
        16
      ) ?: ""
      val emptyErrorMessage = getString(R.string.general_error_field_empty)

      return when {
        phoneNumber.isEmpty() -> emptyErrorMessage
        phoneNumber.length !in 7..16 -> invalidMessage
        else -> countryCode
      }
    }

  override fun getLayoutResId(): Int = -1

  /**
   * Assigning binding here is what makes the lateinit field usable. onCreateView depends on that
   * side effect.
   */
  override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ReceiverDetailImprovementBinding {
    binding = ReceiverDetailImprovementBinding.inflate(inflater, parent, false)
    return binding
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
    inflateBinding(inflater, container).root

  /**
   * The order matters. The adapter must exist before route LiveData arrives, and listeners are
   * attached before restoreFields, so the restored text passes through the same text listeners as
   * typed input.
   */
  override fun setupViews() {
    super.setupViews()
    expandBottomSheet()
    setupDestinationAdapter()
    initLiveDataObserver()
    setupListeners()
    restoreFields()
  }

  private fun setupListeners() {
    binding.ivClose.setOnClickListener { dialog?.dismiss() }
    // Both options are redrawn after each click, so only the chosen label shows as selected.
    binding.optHome.setOnClickListener {
      receiverData.receiverLabel = ReceiverLabel.RUMAH
      updateLabelStates()
    }
    binding.optOffice.setOnClickListener {
      receiverData.receiverLabel = ReceiverLabel.KANTOR
      updateLabelStates()
    }
    binding.btnSave.setOnClickListener {
      // The data is built before dismissing, while the views still hold the entered text.
      onButtonClick(buildReceiverData())
      dialog?.dismiss()
    }

    setReceiverNameFieldListener()
    setReceiverPhoneListener()

    setAddressDetailListener()
    setDestinationRouteListener()
    setOptionalAddressListener()
  }

  private fun setOptionalAddressListener() {
    // textChanges is not skipped here, so it emits the current text on subscription and sets the
    // clear icon right away.
    binding.edtAddressOptional.also { optionalAddressInput ->
      addDisposable(
        com.jakewharton.rxbinding2.widget.RxTextView.textChanges(optionalAddressInput)
          .safeSubscribe {
            optionalAddressInput.setStartDrawableWithClearIcon()
          }
      )

      addDisposable(
        optionalAddressInput.handleOnClearIconClick {
          optionalAddressInput.setText("")
        }
      )
    }
  }

  /**
   * If the label is neither RUMAH nor KANTOR, both options show as unselected.
   */
  private fun updateLabelStates() {
    binding.optHome.setState(receiverData.receiverLabel == ReceiverLabel.RUMAH)
    binding.optOffice.setState(receiverData.receiverLabel == ReceiverLabel.KANTOR)
  }

  /**
   * Only non-empty stored values overwrite the views, but the phone code is always applied. Each
   * setText fires the text listeners, and the restored route also triggers a debounced destination
   * search.
   */
  private fun restoreFields() {
    with(binding) {
      if (receiverData.name.isNotEmpty()) {
        tfbReceiverName.getEditText().setText(receiverData.name)
      }

      if (receiverData.phone.value.isNotEmpty()) {
        tfpPhoneCode.phoneNumber = receiverData.phone
      }

      tfpPhoneCode.phoneCode = receiverData.phone.phoneCode

      if (receiverData.address.isNotEmpty()) {
        edtAddress.setText(receiverData.address)
      }

      if (receiverData.route.isNotEmpty()) {
        // The field shows the title-cased route, while receiverData.route keeps the stored form.
        edtDestination.setText(receiverData.route.toTitleCase())
      }

      if (receiverData.optionalAddress.isNotEmpty()) {
        edtAddressOptional.setText(receiverData.optionalAddress)
      }

      updateLabelStates()
      updateSubmitButtonState()
    }
  }

  /**
   * When nothing was picked from the list, route and routeId keep their stored values, but
   * routeEntity becomes null.
   */
  private fun buildReceiverData(): ReceiverData {
    with(binding) {
      return receiverData.copy(
        name = tfbReceiverName.getEditText().text.toString(),
        phone = tfpPhoneCode.phoneNumber,
        address = edtAddress.text.toString(),
        route = (destinationCityAdapter.selectedItem?.tariffApiElement ?: receiverData.route),
        routeId = destinationCityAdapter.selectedItem?.id ?: receiverData.routeId,
        routeEntity = destinationCityAdapter.selectedItem,
        optionalAddress = edtAddressOptional.text.toString()
      )
    }
  }

  private fun setReceiverNameFieldListener() {
    binding.tfbReceiverName.also {
      // Fetching a contact is left to the caller. Results come back through receiverNameData.
      it.setOnContactClick { onContactClicked() }

      // skipInitialValue ignores the focus state at subscription. The error appears only when the
      // field loses focus, but the button state is refreshed on every change.
      addDisposable(
        com.jakewharton.rxbinding2.view.RxView.focusChanges(it.getEditText())
          .skipInitialValue()
          .safeSubscribe { hasFocus ->
            if (!hasFocus) {
              updateNameErrorState()
            }

            updateSubmitButtonState()
          }
      )

      // While the user types, the error is refreshed live, so a message shown on blur clears as
      // soon as the length becomes valid.
      addDisposable(
        com.jakewharton.rxbinding2.widget.RxTextView.textChanges(it.getEditText())
          .skipInitialValue()
          .safeSubscribe { _ ->
            updateNameErrorState()
            it.getEditText().setStartDrawableWithClearIcon()
            updateSubmitButtonState()
          }
      )

      addDisposable(
        it.getEditText().handleOnClearIconClick { }
      )

      // Clearing focus fires the blur path above, which shows any name error.
      it.getEditText().setOnDoneClick { editText ->
        editText.clearFocus()
      }
    }
  }

  /**
   * Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed. Any source
   * left null by the Factory is skipped.
   */
  private fun initLiveDataObserver() {
    receiverNameData?.let {
      it.observeNonNull(viewLifecycleOwner) {
        // setText also fires the text listener. The explicit call sets the error immediately as
        // well.
        binding.tfbReceiverName.getEditText().setText(it)
        updateNameErrorState()
      }
    }

    receiverPhoneNumberData?.let {
      it.observeNonNull(viewLifecycleOwner) {
        binding.tfpPhoneCode.phoneNumber = it
      }
    }

    phoneCodeData?.let {
      it.observeNonNull(viewLifecycleOwner) {
        binding.tfpPhoneCode.phoneCode = it
      }
    }

    destinationRoutesData?.let {
      it.observeNonNull(viewLifecycleOwner) {
        showDestinationRoutes(it)
      }
    }
  }

  private fun updateNameErrorState() {
    binding.tfbReceiverName.setError(receiverNameError)
  }

  /**
   * The button is enabled only when all four checks pass. The name and phone getters count an
   * empty string as valid.
   */
  private fun updateSubmitButtonState() = with(binding) {
    btnSave.isEnabled = receiverNameError.isEmpty() &&
      addressError.isEmpty() &&
      buildFieldValidations().allValid() &&
      isFormValid()
  }

  /**
   * Both rules check edtAddress and report to tflAddress. For example, 9 characters pass the
   * not-empty rule but fail the 10..255 range rule, whose message is formatted with 10.
   */
  private fun buildFieldValidations(): List<FieldValidation<*>> {
    val emptyErrorMessage = getString(R.string.general_error_field_empty)
    val lengthNotInRangeErrorMessage = context?.getString(
      R.string.general_error_address_field_empty,
      10
    ) ?: ""

    return with(TextViewValidations) {
      listOf(
        FieldValidation(
          binding.edtAddress,
          notEmptyValidator(),
          mapOf(
            "ERROR_INPUT_LAYOUT" to binding.tflAddress,
            "VALID_MESSAGE" to "",
            "INVALID_MESSAGE" to emptyErrorMessage
          )
        ),
        FieldValidation(
          binding.edtAddress,
          lengthInRangeValidator(10..255),
          mapOf(
            "ERROR_INPUT_LAYOUT" to binding.tflAddress,
            "VALID_MESSAGE" to "",
            "INVALID_MESSAGE" to lengthNotInRangeErrorMessage
          )
        )
      )
    }
  }

  /**
   * Hands the validations to handleValidationResults, with a callback that recomputes the button
   * state and a no-op second callback.
   */
  private fun fireValidation(customValidationListProvider: () -> List<FieldValidation<*>>) {
    PhoneInputValidations.handleValidationResults(
      customValidationListProvider(),
      { updateSubmitButtonState() },
      {}
    )
  }

  /**
   * A route must exist either in receiverData or as an adapter selection. The field must also show
   * no error and must not be empty. For example, an empty stored route with no selection makes
   * this false whatever is typed.
   */
  private fun isFormValid(): Boolean {
    return !(receiverData.route.isEmpty() && destinationCityAdapter.selectedItem == null) &&
      binding.tflDestination.error.isNullOrEmpty() &&
      (!binding.edtDestination.text.isNullOrEmpty())
  }

  private fun setReceiverPhoneListener() {
    binding.tfpPhoneCode.also { phoneField ->
      phoneField.setOnPhoneCodeClick {
        // Passes the currently shown phone code to the caller, which can reply through
        // phoneCodeData.
        onPhoneCodeClick?.invoke(phoneField.phoneCode)
      }

      phoneField.setFocusChangeCallback { hasFocus ->
        if (!hasFocus) {
          phoneField.errorMessage = addressError
        }

        updateSubmitButtonState()
      }

      // Once the user is typing, the error message updates on each change.
      phoneField.setTextChangeCallBack {
        phoneField.errorMessage = addressError
        updateSubmitButtonState()
      }

      addDisposable(
        phoneField.getEditText().setOnClearIconClick { }
      )

      phoneField.getEditText().setOnDoneClick {
        it.clearFocus()
        hideKeyboard()
      }
    }

    // Sets the initial button state before restoreFields runs.
    updateSubmitButtonState()
  }

  private fun setAddressDetailListener() {
    // Address messages appear only on blur through fireValidation. Typing only updates the clear
    // icon and the button.
    binding.edtAddress.also { addressInput ->
      addDisposable(
        com.jakewharton.rxbinding2.view.RxView.focusChanges(addressInput)
          .skipInitialValue()
          .safeSubscribe { hasFocus ->
            if (!hasFocus) {
              fireValidation { buildFieldValidations() }
            }

            updateSubmitButtonState()
          }
      )

      addDisposable(
        com.jakewharton.rxbinding2.widget.RxTextView.textChanges(addressInput)
          .skipInitialValue()
          .safeSubscribe {
            addressInput.setStartDrawableWithClearIcon()
            updateSubmitButtonState()
          }
      )

      addDisposable(addressInput.handleOnClearIconClick {
        addressInput.setText("")
      })
    }
  }

  private fun setDestinationRouteListener() {
    // Each destination input path (blur, end-icon tap, list pick, typing) is handled below.
    binding.edtDestination.also { destinationEditText ->
      com.jakewharton.rxbinding2.view.RxView.focusChanges(destinationEditText)
        .skipInitialValue()
        .safeSubscribe { hasFocus ->
          if (!hasFocus) {
            syncDestinationText()
          }
          updateSubmitButtonState()
        }.let { addDisposable(it) }

      // The predicate consumes touches on the end drawable, so those touches don't reach the
      // field's own handling. Only ACTION_UP clears the route, so one tap clears it once.
      addDisposable(
        com.jakewharton.rxbinding2.view.RxView.touches(destinationEditText) {
          InputValidator.isEndDrawableTouched(destinationEditText, it)
        }.filter { it.action == MotionEvent.ACTION_UP }
          .safeSubscribe {
            if (InputValidator.isEndDrawableTouched(destinationEditText, it)) {
              clearFields()
            }
          }
      )

      val itemClickEvents = com.jakewharton.rxbinding2.widget.RxAutoCompleteTextView.itemClickEvents(destinationEditText)
      addDisposable(itemClickEvents.safeSubscribe(::onDestinationItemClicked))

      // afterTextChangeEvents also emits the current text on subscription. The debounce merges
      // fast typing, so "ban" followed by "band" within 100 ms searches only "band". observeOn is
      // needed because debounce emits off the main thread.
      val afterTextChangeEvents = com.jakewharton.rxbinding2.widget.RxTextView.afterTextChangeEvents(destinationEditText)
      addDisposable(
        afterTextChangeEvents.debounce(100L, TimeUnit.MILLISECONDS)
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .safeSubscribe {
            onDestinationSearch(destinationEditText.text.toString())
          }
      )
    }
  }

  private fun setDestinationError(valid: Boolean) {
    // An empty string counts as no error, because isFormValid checks isNullOrEmpty.
    binding.tflDestination.error = if (valid) "" else getString(R.string.general_error_field_empty)
  }

  // Drops the chosen destination route.
  private fun clearFields() {
    // The visible text stays, but with both the stored route and the selection gone, isFormValid
    // fails and the button disables.
    receiverData.route = ""
    destinationCityAdapter.selectedItem = null
    updateSubmitButtonState()
  }

  private fun setupDestinationAdapter() {
    binding.edtDestination.also {
      // The dropdown filters after 3 typed characters. showDestinationRoutes opens it explicitly
      // whenever results arrive.
      it.threshold = 3
      it.dropDownVerticalOffset = 10
      it.setHorizontallyScrolling(false)
      it.setAdapter(destinationCityAdapter)
    }

    // restoreFields applies the same phone code again later.
    val countryCode = receiverData.phone.phoneCode
    binding.tfpPhoneCode.phoneCode = countryCode
  }

  private fun showDestinationRoutes(routes: List<Route>) = with(binding.edtDestination) {
    // An empty result list closes the dropdown, so stale suggestions are not left open.
    destinationCityAdapter.updateItems(routes)

    if (routes.isNotEmpty()) {
      showDropDown()
    } else {
      dismissDropDown()
    }
  }

  private fun onDestinationItemClicked(event: com.jakewharton.rxbinding2.widget.AdapterViewItemClickEvent) {
    // The list wrote the item itself into the field; syncDestinationText rewrites the text from the
    // selected item, also when the field had no focus to lose (the list reopened by a new search).
    destinationCityAdapter.selectItem(event.position())
    syncDestinationText()
    binding.edtDestination.also {
      // Clearing focus also triggers the blur sync in setDestinationRouteListener.
      it.clearFocus()
      hideKeyboard()
    }
  }

  /**
   * Makes the text match a valid route. For example, with selected "JAKARTA" and text "Jak", the
   * text becomes the title-cased selection. With no selection, stored route "bandung" and text
   * "ban", the stored route is restored. Otherwise the error shows unless the text is non-empty
   * and equals the selection or the stored route.
   */
  private fun syncDestinationText() {
    val currentText = binding.edtDestination.text.toString()

    val selectedText = destinationCityAdapter.selectedItem?.tariffApiElement
    val backupText = receiverData.route

    when {
      currentText != selectedText && selectedText != null -> {
        binding.edtDestination.setText(selectedText.toTitleCase())
        setDestinationError(true)
      }
      backupText.isNotEmpty() && selectedText == null && currentText != backupText -> {
        binding.edtDestination.setText(backupText.toTitleCase())
        setDestinationError(true)
      }
      else -> {
        setDestinationError(currentText.isNotEmpty() && currentText == selectedText ||
          currentText.isNotEmpty() && currentText == backupText)
      }
    }
  }
}
