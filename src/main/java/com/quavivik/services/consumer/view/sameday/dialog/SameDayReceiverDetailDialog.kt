/*
 * Runs a bottom-sheet form for the receiver of a same-day shipment: name, phone, address,
 * destination route and an optional address line. The save button stays disabled until every check
 * passes, and a click then hands a ShipmentData to the caller's callback. newInstance stores
 * callbacks, prefill data and LiveData sources in fields. setupViews then binds state, attaches
 * listeners and shows up to three saved-receiver shortcuts, in that order. The chosen destination
 * lives in two places, receiver.route and the dropdown adapter's selected item, and
 * syncDestinationField, isFormValid and buildReceiverData all read both. Most listeners end by
 * calling updateSubmitButton, which re-runs every check against the current view text.
 */
package com.quavivik.services.consumer.view.sameday.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.lifecycle.LiveData
import app.format.PhoneNumberFormatter
import app.ui.binding.SamedayReceiverDetailDialogBinding
import app.ui3.HighlightedDropdownAdapter
import app.ui3.InputValidator
import app.ui4.ViewBindingProvider
import app.util.allValid
import app.util.observeLiveData
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.domain.shipment.entity.PackageData
import com.quavivik.services.consumer.domain.shipment.entity.ReceiverData
import com.quavivik.services.consumer.domain.shipment.entity.ReceiverLabel
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentData
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import com.quavivik.services.consumer.view.common.extensions.clearError
import com.quavivik.services.consumer.view.common.extensions.hideKeyboard
import com.quavivik.services.consumer.view.common.extensions.observeDoneAction
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.extensions.handleOnClearIconClick as setOnClearIconClick
import com.quavivik.services.consumer.view.common.extensions.setOnDoneClick
import com.quavivik.services.consumer.view.common.extensions.toTitleCase
import com.quavivik.services.consumer.view.common.validation.TextViewValidations
import com.quavivik.services.consumer.view.pickup.improvement.savedaddress.SavedAddressActivity
import java.util.concurrent.TimeUnit
import validation.FieldValidation
import validation.PhoneInputValidations

class SameDayReceiverDetailDialog : BaseSheetDialogFragment(),
    ViewBindingProvider<SamedayReceiverDetailDialogBinding> {

  /**
   * Set only through newInstance, like the other callbacks, lists and flags here; nothing is read
   * from fragment arguments.
   */
  private var destinationNotCoveredLiveData: LiveData<Unit>? = null
  private var destinationRoutesLiveData: LiveData<List<Route>>? = null
  private var isUseInsurance: Boolean = false
  private var defaultGoodsValue: Long = 0L
  override lateinit var binding: SamedayReceiverDetailDialogBinding
  private var pickContactLiveData: LiveData<Pair<String, PhoneNumber>>? = null
  private var isUserLoggedIn: Boolean = false
  /**
   * Lazy so that requireContext is first called when the view is set up, not at construction when
   * no context exists yet; the lambda maps each route to its tariffApiElement for the adapter.
   */
  private val destinationCityAdapterLazy = lazy {
    HighlightedDropdownAdapter(
        requireContext(),
        emptyList(),
        { route: Route -> route.tariffApiElement }
    )
  }

  private val destinationCityAdapter by destinationCityAdapterLazy

  /**
   * Registered in a property initializer because the Activity Result API needs registration before
   * the fragment is created; results go to onSavedAddressResult.
   */
  private val savedAddressLauncher = registerForActivityResult(
      androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
      ::onSavedAddressResult
  )

  private var onContactClicked: () -> Unit = {}

  private var onButtonClick: (ShipmentData) -> Unit = {}

  private var onDestinationSearch: (String) -> Unit = {}

  /**
   * Saved receivers offered as shortcuts; only the first three get a button.
   */
  private var receiverList: List<ReceiverData> = emptyList()

  /**
   * Base for buildReceiverData, which copies it with the form's values. fillReceiverData and
   * clearDestination change its route in place, and a non-empty stored route counts as a chosen
   * destination even with no dropdown selection.
   */
  private var receiver: ReceiverData = ReceiverData()

  /**
   * Prefill source, read once in bindViewState; null skips the prefill.
   */
  private var currentShipment: ShipmentData? = ShipmentData()

  /**
   * Default label, replaced by the label of the last receiver filled into the form.
   */
  private var receiverLabel: ReceiverLabel = ReceiverLabel.RUMAH

  /**
   * onCreateView below does not use this value; the view comes from inflateBinding.
   */
  override fun getLayoutResId(): Int {
    return -1
  }

  override fun inflateBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): SamedayReceiverDetailDialogBinding {
    // Assigns the lateinit binding that every other method reads, so nothing here may touch
    // binding before this has run.
    binding = SamedayReceiverDetailDialogBinding.inflate(inflater, container, false)
    return binding
  }

  /**
   * Validates the address only when the field loses focus, and typing only removes the error
   * shown; skipInitialValue stops both streams from firing once on subscription.
   */
  private fun setAddressDetailListener() {
    with(binding.edtReceiverAddress) {
      addDisposable(
          com.jakewharton.rxbinding2.view.RxView.focusChanges(this).skipInitialValue()
              .safeSubscribe {
                if (it.not()) {
                  // Runs the not-empty and 10 to 255 length checks from buildValidations;
                  // PhoneInputValidations gets updateSubmitButton as its first callback and an
                  // empty lambda as the second.
                  fireValidation { buildValidations() }
                }
                updateSubmitButton()
              }
      )

      addDisposable(
          com.jakewharton.rxbinding2.widget.RxTextView.textChanges(this).skipInitialValue()
              .safeSubscribe {
                clearError()
                updateSubmitButton()
              }
      )

      // The done key just drops focus, which makes the focus stream above run the validation.
      observeDoneAction { clearFocus() }
    }
  }

  /**
   * Keeps the destination text tied to a real route. Leaving the field runs syncDestinationField,
   * tapping the end icon wipes the text and the stored choice, picking a dropdown row selects a
   * route, and typing calls onDestinationSearch, whose results arrive through
   * destinationRoutesLiveData.
   */
  private fun setDestinationRouteListener() {
    with(binding.edtReceiverDestination) {
      addDisposable(
          com.jakewharton.rxbinding2.view.RxView.focusChanges(this).skipInitialValue()
              .safeSubscribe {
                if (it.not()) {
                  syncDestinationField()
                }
                updateSubmitButton()
              }
      )

      // Only touches that the predicate reports as landing on the end drawable are emitted, and
      // the ACTION_UP filter clears the field once per tap instead of on the down and move events
      // too.
      addDisposable(
          com.jakewharton.rxbinding2.view.RxView.touches(this) { InputValidator.isEndDrawableTouched(this, it) }
              .filter { it.action == MotionEvent.ACTION_UP }
              .safeSubscribe {
                // This setText also reaches the search stream below, which ignores it because
                // empty text is shorter than 3 characters.
                setText("")
                clearDestination()
                updateSubmitButton()
              }
      )

      // onDestinationRouteSelected is declared further down, but it is already set here because
      // property initializers run at construction, long before setupViews.
      addDisposable(
          com.jakewharton.rxbinding2.widget.RxAutoCompleteTextView.itemClickEvents(this)
              .safeSubscribe(onDestinationRouteSelected)
      )

      // Search starts only once the typed text reaches 3 characters. The 100 ms debounce sends one
      // query for the latest text when keys come in quickly; the picked route's name, set after the
      // field lost its focus, searches nothing.
      addDisposable(
          com.jakewharton.rxbinding2.widget.RxTextView.afterTextChangeEvents(this)
              .debounce(100, TimeUnit.MILLISECONDS)
              .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
              .safeSubscribe {
                // debounce emits on RxJava's computation scheduler, so the observeOn above is what
                // lets this check read the view on the main thread.
                if (hasFocus() && text.length >= MINIMUM_ITEM_TO_DISPLAY_DROPDOWN) {
                  onDestinationSearch(text.toString())
                }
              }
      )
    }
  }

  /**
   * Unlike the other streams, this one has no skipInitialValue, so clearError also runs once as
   * soon as it is subscribed.
   */
  private fun setOptionalAddressListener() {
    with(binding.edtReceiverAddressOptional) {
      addDisposable(
          com.jakewharton.rxbinding2.widget.RxTextView.textChanges(this)
              .safeSubscribe { clearError() }
      )
      observeDoneAction { clearFocus() }
    }
  }

  /**
   * Done-key handler for the phone field: drops focus, then hides the keyboard.
   */
  private val phoneDoneClickHandler: (EditText) -> Unit = {
    it.clearFocus()
    hideKeyboard()
  }

  /**
   * Cancelled results and results without an Intent are ignored.
   */
  private fun onSavedAddressResult(result: ActivityResult) {
    if (result.resultCode == Activity.RESULT_OK) {
      result.data?.apply {
        handleSavedAddressResult(this)
      }
    }
  }

  private fun handleSavedAddressResult(data: Intent) {
    // A missing RECEIVER_DATA_RESULT extra gives null, and the form is then left unchanged.
    val receiver = data.getParcelableExtra<ReceiverData>("RECEIVER_DATA_RESULT")
    receiver?.apply {
      fillReceiverData(receiver)
    }
  }

  /**
   * Shows one button per saved receiver, up to three, and hides the whole section when the list is
   * empty. For example, two receivers show optReceiver1 and optReceiver2 and hide optReceiver3;
   * entries after the third are never shown.
   */
  private fun showReceiverSuggestions() {
    val size = receiverList.size
    binding.optReceiver1.visibility = if (size >= 1) View.VISIBLE else View.GONE
    binding.optReceiver2.visibility = if (size >= 2) View.VISIBLE else View.GONE
    binding.optReceiver3.visibility = if (size >= 3) View.VISIBLE else View.GONE
    binding.llReceiverSuggestion.visibility = if (size > 0) View.VISIBLE else View.GONE

    if (size == 0) return
    for (i in receiverList.indices) {
      when (i) {
        0 -> binding.optReceiver1.setText(receiverList[i].name)
        1 -> binding.optReceiver2.setText(receiverList[i].name)
        2 -> binding.optReceiver3.setText(receiverList[i].name)
      }
    }
  }

  /**
   * Makes the tapped row the adapter's selection and writes its name in title case. Clearing focus
   * fires the focus listener, whose syncDestinationField sees the selection and marks the field
   * valid. After the debounce, the search stream skips this text because the field no longer has
   * focus.
   */
  private val onDestinationRouteSelected: (com.jakewharton.rxbinding2.widget.AdapterViewItemClickEvent) -> Unit = {
    destinationCityAdapter.selectItem(it.position())
    binding.edtReceiverDestination.setText(destinationCityAdapter.selectedItem?.tariffApiElement?.toTitleCase())
    binding.edtReceiverDestination.clearFocus()
    hideKeyboard()
  }

  /**
   * Copies only non-empty values, so a partial receiver keeps what the user already typed in the
   * other fields, while the label is always replaced. A route is also stored in receiver.route and
   * checked by syncDestinationField at once, without waiting for a focus change.
   */
  private fun fillReceiverData(receiverData: ReceiverData) {
    if (receiverData.address.isNotEmpty()) {
      binding.edtReceiverAddress.setText(receiverData.address)
    }
    if (receiverData.route.isNotEmpty()) {
      binding.edtReceiverDestination.setText(receiverData.route.toTitleCase())
      receiver.route = receiverData.route
      syncDestinationField()
    }
    if (receiverData.optionalAddress.isNotEmpty()) {
      binding.edtReceiverAddressOptional.setText(receiverData.optionalAddress)
    }
    if (receiverData.name.isNotEmpty()) {
      binding.tfbReceiverName.getEditText().setText(receiverData.name)
    }
    if (receiverData.phone.value.isNotEmpty()) {
      binding.tfpReceiverPhoneNumber.phoneNumber = receiverData.phone
    }
    receiverLabel = receiverData.receiverLabel
  }

  /**
   * The result comes back through savedAddressLauncher to onSavedAddressResult.
   */
  private fun openSavedAddresses() {
    savedAddressLauncher.launch(
        Intent(
            requireContext(),
            SavedAddressActivity::class.java
        ).putExtra(
            "GET_RECEIVER_DATA_FROM_CREATE_SHIPMENT",
            true
        )
    )
  }

  /**
   * Indexes 0 to 2 match the buttons that showReceiverSuggestions makes visible only when the list
   * has that many entries, and gone views take no clicks, so these lookups stay within the list.
   */
  private fun setReceiverSuggestionClickListeners() {
    with(binding) {
      optReceiver1.setOnClickListener {
        fillReceiverData(receiverList[0])
      }
      optReceiver2.setOnClickListener {
        fillReceiverData(receiverList[1])
      }
      optReceiver3.setOnClickListener {
        fillReceiverData(receiverList[2])
      }
      llOtherReceiver.setOnClickListener {
        openSavedAddresses()
      }
    }
  }

  /**
   * Runs before setupListeners, so the prefill from currentShipment happens before the text and
   * focus streams are subscribed.
   */
  private fun bindViewState() {
    binding.edtReceiverDestination.apply {
      // Same 3-character minimum as the search stream, so the dropdown does not open for shorter
      // text.
      threshold = MINIMUM_ITEM_TO_DISPLAY_DROPDOWN
      dropDownVerticalOffset = MIN_MARGIN_BETWEEN_DROPDOWN
      setHorizontallyScrolling(false)
      setAdapter(destinationCityAdapter)
    }
    binding.llSaveReceiverSection.visibility = if (isUserLoggedIn) View.VISIBLE else View.GONE
    currentShipment?.apply {
      fillReceiverData(receiverData)
      binding.ltgSaveReceiverData.isChecked = saveReceiverData
    }
    // Fills name and phone from a picked contact and shows any name error at once instead of
    // waiting for a focus change; observations end with the view's lifecycle.
    pickContactLiveData?.observeLiveData(viewLifecycleOwner) { pair ->
      with(binding) {
        tfbReceiverName.getEditText().setText(pair.first)
        tfpReceiverPhoneNumber.phoneNumber = pair.second
        showReceiverNameError()
      }
    }
    destinationRoutesLiveData?.observeLiveData(viewLifecycleOwner) { destinationRoutesRenderer(it) }
    // The error set here makes isFormValid fail, so the following updateSubmitButton disables
    // saving while the error stays on the field.
    destinationNotCoveredLiveData?.observeLiveData(viewLifecycleOwner) {
      binding.tflReceiverDestination.error =
          getString(R.string.same_day_destination_not_covered_error)
      updateSubmitButton()
    }
  }

  private fun setupListeners() {
    with(binding) {
      ivClose.setOnClickListener { dialog?.dismiss() }
      btnReceiverDetailSave.setOnClickListener {
        // Builds a same-day package with a fixed weight of 1.0. insuredValue is defaultGoodsValue
        // only when insurance is on: 500000 with insurance gives 500000, and without it gives 0.
        onButtonClick(
            ShipmentData(
                receiverData = buildReceiverData(),
                packageData = PackageData(
                    productType = TariffProductType.SAMEDAY,
                    weight = 1.0,
                    insuredValue = if (isUseInsurance) defaultGoodsValue else 0,
                    isInsured = isUseInsurance
                ),
                saveReceiverData = binding.ltgSaveReceiverData.isChecked
            )
        )
      }

      // Of these, only the phone setup calls updateSubmitButton directly, which gives the button
      // its first enabled state.
      setReceiverNameFieldListener()
      setReceiverPhoneListener()
      setAddressDetailListener()
      setDestinationRouteListener()
      setOptionalAddressListener()
      setReceiverSuggestionClickListeners()
    }
  }

  /**
   * Order matters: bindViewState prefills before any listener exists, and showReceiverSuggestions
   * relies on receiverList having been set by newInstance.
   */
  override fun setupViews() {
    super.setupViews()
    expandBottomSheet()
    bindViewState()
    setupListeners()
    showReceiverSuggestions()
  }

  /**
   * The phone error is recomputed on every text change as well as when focus leaves.
   */
  private fun setReceiverPhoneListener() {
    with(binding.tfpReceiverPhoneNumber) {
      setFocusChangeCallback { hasFocus ->
        if (hasFocus.not()) {
          errorMessage = validateReceiverPhone()
        }
        updateSubmitButton()
      }
      setTextChangeCallBack {
        errorMessage = validateReceiverPhone()
        updateSubmitButton()
      }
      // The clear-icon handler adds no action of its own; its disposable is kept so it is released
      // with the others.
      addDisposable(getEditText().setOnClearIconClick { })
      getEditText().setOnDoneClick(phoneDoneClickHandler)
      updateSubmitButton()
    }
  }

  /**
   * Contact picking goes out through onContactClicked, and the picked contact comes back through
   * pickContactLiveData in bindViewState.
   */
  private fun setReceiverNameFieldListener() {
    with(binding.tfbReceiverName) {
      setOnContactClick {
        onContactClicked()
      }
      addDisposable(
          com.jakewharton.rxbinding2.view.RxView.focusChanges(getEditText()).skipInitialValue()
              .safeSubscribe {
                if (it.not()) {
                  showReceiverNameError()
                }
                updateSubmitButton()
              }
      )
      addDisposable(
          com.jakewharton.rxbinding2.widget.RxTextView.textChanges(getEditText()).skipInitialValue()
              .safeSubscribe {
                showReceiverNameError()
                getEditText().clearError()
                updateSubmitButton()
              }
      )

      getEditText().observeDoneAction { }
      getEditText().setOnDoneClick { it.clearFocus() }
    }
  }

  private fun showReceiverNameError() {
    binding.tfbReceiverName.setError(
        validateReceiverName())
  }

  /**
   * Returns an empty string for a valid name. For example, "Al" (2 characters) gives the length
   * error and "Ali" passes, while 51 characters fail because the range is 3 to 50 inclusive.
   */
  private fun validateReceiverName(): String {
    val errorLengthRange = context?.getString(
        R.string.general_error_receiver_name_length_not_in_range,
        MINIMUM_RECEIVER_NAME_LENGTH
    ).orEmpty()
    val errorEmptyName = getString(R.string.general_error_field_empty)
    val receiver = binding.tfbReceiverName.getEditText().text.toString()
    return when {
      receiver.isEmpty() -> errorEmptyName
      receiver.length !in MINIMUM_RECEIVER_NAME_LENGTH..MAXIMUM_RECEIVER_NAME_LENGTH -> errorLengthRange
      else -> ""
    }
  }

  // An empty result means the phone number is valid
  private fun validateReceiverPhone(): String {
    val errorLengthRange = context?.getString(
        R.string.general_error_length_not_in_range,
        MINIMUM_RECEIVER_PHONE_LENGTH,
        MAXIMUM_RECEIVER_PHONE_LENGTH
    ).orEmpty()
    val errorEmptyPhone = getString(R.string.general_error_field_empty)
    val phone = binding.tfpReceiverPhoneNumber.getEditText().text.toString()
    // For text of a valid length, the result is whatever countryCodePrefix returns for it, and
    // updateSubmitButton accepts the number only when that is empty.
    val countryCode = PhoneNumberFormatter.countryCodePrefix(phone)
    return when {
      phone.isEmpty() -> errorEmptyPhone
      // until MAX + 1 makes the range 7 to 16 inclusive, counted over every character of the
      // field's text: 6 fails, 16 passes, 17 fails.
      phone.length !in MINIMUM_RECEIVER_PHONE_LENGTH until MAXIMUM_RECEIVER_PHONE_LENGTH + 1 -> errorLengthRange
      else -> countryCode
    }
  }

  private fun fireValidation(validations: () -> List<FieldValidation<*>>) {
    PhoneInputValidations.handleValidationResults(
        validations(),
        { updateSubmitButton() },
        { }
    )
  }

  /**
   * Both checks target the same address field and error layout: not empty, and 10 to 255
   * characters. The list is rebuilt, strings included, on every call, which includes each
   * updateSubmitButton.
   */
  private fun buildValidations(): List<FieldValidation<*>> {
    val errorEmpty = getString(R.string.general_error_field_empty)
    val errorLength = context?.getString(
        R.string.general_error_address_field_empty,
        MINIMUM_RECEIVER_ADDRESS_LENGTH
    ).orEmpty()
    return with(TextViewValidations) {
      listOf(
          FieldValidation(
              binding.edtReceiverAddress,
              notEmptyValidator(),
              mapOf(
                  "ERROR_INPUT_LAYOUT" to binding.tflReceiverAddress,
                  "VALID_MESSAGE" to "",
                  "INVALID_MESSAGE" to errorEmpty
              )
          ),
          FieldValidation(
              binding.edtReceiverAddress,
              lengthInRangeValidator(MINIMUM_RECEIVER_ADDRESS_LENGTH..MAXIMUM_RECEIVER_ADDRESS_LENGTH),
              mapOf(
                  "ERROR_INPUT_LAYOUT" to binding.tflReceiverAddress,
                  "VALID_MESSAGE" to "",
                  "INVALID_MESSAGE" to errorLength
              )
          )
      )
    }
  }

  /**
   * Covers only the destination: a route must be known, either stored or picked, and the field
   * must show text with no error. For example, once destinationNotCoveredLiveData fires, the error
   * is non-empty and this returns false even with a route picked.
   */
  private fun isFormValid(): Boolean {
    val hasDestination =
        receiver.route.isNotEmpty() || destinationCityAdapter.selectedItem != null
    val destinationOk = binding.tflReceiverDestination.error.isNullOrEmpty() &&
        binding.edtReceiverDestination.text.isNullOrEmpty().not()
    return hasDestination && destinationOk
  }

  /**
   * All four checks must pass, and each reads the current views, so the result never depends on
   * which listener called it.
   */
  private fun updateSubmitButton() {
    binding.btnReceiverDetailSave.isEnabled = validateReceiverName().isEmpty() &&
        validateReceiverPhone().isEmpty() &&
        buildValidations().allValid() &&
        isFormValid()
  }

  /**
   * A dropdown selection wins over the stored route for route and routeId. routeEntity is null
   * when the route came only from a prefill or a saved address, and the optional address field's
   * text goes out as postalCode.
   */
  private fun buildReceiverData(): ReceiverData {
    return receiver.copy(
        name = binding.tfbReceiverName.getEditText().text.toString(),
        phone = binding.tfpReceiverPhoneNumber.phoneNumber,
        address = binding.edtReceiverAddress.text.toString(),
        route = destinationCityAdapter.selectedItem?.tariffApiElement ?: receiver.route,
        routeId = destinationCityAdapter.selectedItem?.id ?: receiver.routeId,
        postalCode = binding.edtReceiverAddressOptional.text.toString(),
        receiverLabel = receiverLabel,
        routeEntity = destinationCityAdapter.selectedItem
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return inflateBinding(inflater, container).root
  }

  private fun destinationRoutesRenderer(routes: List<Route>) {
    // Dismissing on an empty list keeps an old dropdown from staying open after a search with no
    // results.
    destinationCityAdapter.updateItems(routes)
    if (routes.isNotEmpty()) binding.edtReceiverDestination.showDropDown() else binding.edtReceiverDestination.dismissDropDown()
  }

  // Drops both the stored route and the route picked from the dropdown
  private fun clearDestination() {
    receiver.route = ""
    destinationCityAdapter.selectedItem = null
  }

  /**
   * Decides what the destination field shows when focus leaves or a receiver is filled in. A
   * picked route wins: if the text differs from its name, the name is written back and the field
   * is marked valid. Failing that, a stored route is written back the same way. Otherwise the
   * field is valid only if its non-empty text equals one of the two names, so with no route at
   * all, any text, even empty text, gets the empty-field error.
   */
  private fun syncDestinationField() {
    val inputText = binding.edtReceiverDestination.text.toString()
    val selectedRouteName = destinationCityAdapter.selectedItem?.tariffApiElement
    val storedRouteName = receiver.route
    when {
      inputText != selectedRouteName && selectedRouteName != null -> {
        binding.edtReceiverDestination.setText(selectedRouteName.toTitleCase())
        setDestinationError(true)
      }
      storedRouteName.isNotEmpty() && selectedRouteName == null && inputText != storedRouteName -> {
        binding.edtReceiverDestination.setText(storedRouteName.toTitleCase())
        setDestinationError(true)
      }
      else -> {
        setDestinationError(inputText.isNotEmpty() && (inputText == selectedRouteName || inputText == storedRouteName))
      }
    }
  }

  /**
   * true means valid and sets an empty error, which isFormValid counts as no error.
   */
  private fun setDestinationError(valid: Boolean) {
    binding.tflReceiverDestination.error = if (valid) "" else getString(R.string.general_error_field_empty)
  }

  companion object {
    /**
     * Used both as the dropdown threshold and as the minimum text length for a search.
     */
    private const val MINIMUM_ITEM_TO_DISPLAY_DROPDOWN = 3
    /**
     * Passed to dropDownVerticalOffset, which Android reads in pixels.
     */
    private const val MIN_MARGIN_BETWEEN_DROPDOWN = 10
    private const val MINIMUM_RECEIVER_NAME_LENGTH = 3
    private const val MAXIMUM_RECEIVER_NAME_LENGTH = 50
    private const val MINIMUM_RECEIVER_PHONE_LENGTH = 7
    private const val MAXIMUM_RECEIVER_PHONE_LENGTH = 16
    private const val MINIMUM_RECEIVER_ADDRESS_LENGTH = 10
    private const val MAXIMUM_RECEIVER_ADDRESS_LENGTH = 255

    /**
     * Writes every argument straight into the new instance's fields inside apply; nothing goes
     * into the arguments Bundle.
     */
    fun newInstance(
      onContactClicked: () -> Unit,
      onButtonClick: (ShipmentData) -> Unit,
      onDestinationSearch: (String) -> Unit,
      receiverList: List<ReceiverData>,
      currentShipment: ShipmentData?,
      pickContactLiveData: LiveData<Pair<String, PhoneNumber>>,
      isUserLoggedIn: Boolean,
      destinationRoutesLiveData: LiveData<List<Route>>,
      destinationNotCoveredLiveData: LiveData<Unit>,
      isUseInsurance: Boolean,
      defaultGoodsValue: Long
    ) = SameDayReceiverDetailDialog().apply {
      this.onContactClicked = onContactClicked
      this.onButtonClick = onButtonClick
      this.onDestinationSearch = onDestinationSearch
      this.receiverList = receiverList
      this.currentShipment = currentShipment
      this.pickContactLiveData = pickContactLiveData
      this.isUserLoggedIn = isUserLoggedIn
      this.destinationRoutesLiveData = destinationRoutesLiveData
      this.destinationNotCoveredLiveData = destinationNotCoveredLiveData
      this.isUseInsurance = isUseInsurance
      this.defaultGoodsValue = defaultGoodsValue
    }
  }
}
