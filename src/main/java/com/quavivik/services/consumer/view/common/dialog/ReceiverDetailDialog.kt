/*
 * Runs a bottom-sheet form where the user enters a shipment receiver's name, phone, destination
 * route, address and, when shown, a postal code, then returns the result as a ReceiverData. Caller
 * state (LiveData sources, callbacks, any earlier receiver, account and location route) goes into
 * fields through newInstance; setupViews then configures the destination field, attaches the
 * LiveData observers and the Rx and click listeners, and refills earlier data. Every input change
 * or focus loss runs the per-field FieldValidation lists and recomputes isFormValid, which enables
 * the save button. Submitting hands the built ReceiverData to onButtonClick; closing without
 * submitting after typing something passes a map of the raw inputs to onDialogDismiss.
 */
package com.quavivik.services.consumer.view.common.dialog

import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.content.DialogInterface
import androidx.lifecycle.LiveData
import app.ui4.ViewBindingProvider
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.AdapterViewItemClickEvent
import com.jakewharton.rxbinding2.widget.RxAutoCompleteTextView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.domain.shipment.entity.PhoneCode
import com.quavivik.services.consumer.domain.shipment.entity.ReceiverData
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import com.quavivik.services.consumer.view.common.extensions.getTextValue
import com.quavivik.services.consumer.view.common.extensions.hideKeyboard
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.extensions.setOnDoneClick
import com.quavivik.services.consumer.view.common.extensions.toTitleCase
import com.quavivik.services.consumer.view.common.validation.TextViewValidations
import app.ui.binding.ReceiverDetailDialogBinding
import app.format.PhoneNumberFormatter
import app.ui3.FilterableDropdownAdapter
import app.ui3.InputValidator
import app.util.allValid
import app.util.orZero
import app.util.observeLiveData as observeValue
import app.util.orFalse
import validation.FieldValidation
import validation.PhoneInputValidations
import java.util.Locale

class ReceiverDetailDialog : BaseSheetDialogFragment(),
    ViewBindingProvider<ReceiverDetailDialogBinding> {

    /**
     * Takes a snapshot of the current inputs for onDialogDismiss, so the caller can keep partial
     * input. IS_DESTINATION_NOT_SUPPORTED is true whenever the destination layout shows any
     * non-blank error, which includes the empty and too-short messages set by
     * updateDestinationError. IS_INTERPACK and the postal code are read from the postal layout's
     * visibility, so a hidden postal field gives an empty string.
     */
    private fun buildResultMap() = mapOf(
        "RECEIVER_ID" to receiverData?.id.orZero(),
        "RECEIVER_NAME" to binding.receiverNameInput.getTextValue(),
        "RECEIVER_PHONE" to PhoneNumber(binding.receiverPhoneInput.text.toString(), binding.phoneCodeView.phoneCode),
        "RECEIVER_ROUTE" to getRouteId(),
        "RECEIVER_ROUTE_STRING" to getRouteName(),
        "RECEIVER_ADDRESS" to binding.addressInput.getTextValue(),
        "IS_DESTINATION_NOT_SUPPORTED" to binding.destinationLayout.error?.isNotBlank().orFalse(),
        "IS_ADDRESS_EMBARGO" to (binding.embargoInfoText.visibility == View.VISIBLE),
        "IS_DATA_VALID" to isFormValid(),
        "IS_INTERPACK" to (binding.postalCodeLayout.visibility == View.VISIBLE),
        "RECEIVER_POSTAL_CODE" to if (binding.postalCodeLayout.visibility == View.VISIBLE) {
            binding.postalCodeInput.text.toString()
        } else {
            ""
        }
    )

    /**
     * Built on first access with the route list available at that moment, and later refreshed by
     * the routeListLiveData observer. It needs an attached context because of requireContext. Each
     * route's text comes from tariffApiElement, the same value getRouteName and
     * syncDestinationText compare against.
     */
    private val destinationCiyAdapter by lazy {
        FilterableDropdownAdapter(
            requireContext(),
            getRouteList()
        ) { route: Route -> route.tariffApiElement }
    }

    /**
     * Only controls whether the "use my data" switch and its label can appear; see the end of
     * initListener.
     */
    private var isInCreateShipment = true
    private var account: Account? = null
    private var currentLocationRoute: Route? = null
    override lateinit var binding: ReceiverDetailDialogBinding
    private var onDestinationChosen: ((Route) -> Unit)? = null
    private var receiverData: ReceiverData? = null
    private var buttonText = ""
    private var onButtonClick: ((ReceiverData) -> Unit)? = null
    /**
     * Becomes true once the user changes the destination text after the first non-empty value (see
     * handleNameInput). While it is false and an earlier receiver exists, the route getters read
     * that receiver instead of the adapter selection.
     */
    private var routeSelected: Boolean = false
    /**
     * Set by submit before dismiss so onDismiss does not also report the input as unsaved.
     */
    private var submitted: Boolean = false
    /**
     * Written only by updateDestinationError; isFormValid requires it.
     */
    private var destinationSupported: Boolean = false
    private var shouldShowErrorLiveData: LiveData<Boolean>? = null
    private var showEmbargoLiveData: LiveData<Boolean>? = null
    private var receiverNameLiveData: LiveData<String>? = null
    private var receiverPhoneLiveData: LiveData<PhoneNumber>? = null
    private var routeListLiveData: LiveData<List<Route>>? = null
    private var phoneCodeLiveData: LiveData<PhoneCode>? = null
    private var isInterPackLiveData: LiveData<Boolean>? = null
    private var postalCodeLiveData: LiveData<String>? = null
    private var onPhoneCodeClick: ((PhoneCode) -> Unit)? = null
    private var onPostalCodeClicked: ((String) -> Unit)? = null
    private var onDialogDismiss: ((Map<String, Any?>) -> Unit)? = null
    /**
     * Lets handleNameInput ignore the first non-empty destination text, normally the prefilled
     * one, when deciding whether the user picked a route.
     */
    private var isInitialText = true

    private var onContactClicked: (() -> Unit)? = null

    private fun getRouteList(): List<Route> = routeListLiveData?.value.orEmpty()
    /**
     * Uses the adapter selection when the user changed the destination or there is no earlier
     * receiver; otherwise it uses the stored route string. When no source has a value, the result
     * is an empty string.
     */
    private fun getRouteName() = when {
        routeSelected || receiverData == null -> destinationCiyAdapter.selected?.tariffApiElement
        else -> receiverData?.route
    }.orEmpty()

    /**
     * Gives the text stored as ReceiverData.city. A new selection is formatted as city plus code
     * in brackets, e.g. a route with city Bandung and code BDO gives "Bandung (BDO)"; an unchanged
     * earlier receiver keeps its own city string.
     */
    private fun getRouteDisplayName() = when {
        routeSelected || receiverData == null -> destinationCiyAdapter.selected?.let {
            "${it.city} (${it.code})"
        }
        else -> receiverData?.city
    }.orEmpty()

    /**
     * Same source choice as getRouteName, falling back through orZero when nothing is selected or
     * stored.
     */
    private fun getRouteId(): Long = when {
        (routeSelected || receiverData == null) -> destinationCiyAdapter.selected?.id
        else -> receiverData?.routeId
    }.orZero()

    /**
     * The callback runs only when a route name can be resolved, but the dialog closes either way.
     * Because submitted is already true, onDismiss skips the unsaved-input report.
     */
    private fun submit() {
        submitted = true
        if (getRouteName().isNotEmpty()) {
            onButtonClick?.invoke(buildReceiverData())
        }
        dismiss()
    }

    /**
     * Runs when the destination field loses focus and brings the text back to a known route. If an
     * adapter selection exists and differs from the text, the text is replaced with the
     * title-cased selection. If there is no selection but the earlier receiver has a route, that
     * route is restored. Otherwise the field counts as valid only when non-empty and equal to the
     * selection or stored route, and the empty-field error is shown if not.
     */
    private fun syncDestinationText() {
        val currentText = binding.destinationView.text.toString()
        val selectedDestination = destinationCiyAdapter.selected?.tariffApiElement
        val existingRouteString = receiverData?.route

        when {
            currentText != selectedDestination && selectedDestination != null -> {
                binding.destinationView.setText(selectedDestination.toTitleCase())
                setDestinationValid(true)
            }
            !existingRouteString.isNullOrEmpty() && selectedDestination == null -> {
                // Compares with the raw stored route, not the title-cased form, so a title-cased
                // text that differs in case is rewritten again.
                if (currentText != receiverData?.route) {
                    binding.destinationView.setText(existingRouteString.toTitleCase())
                    setDestinationValid(true)
                }
            }
            else -> {
                setDestinationValid(currentText.isNotEmpty() && (currentText == selectedDestination || currentText == receiverData?.route))
            }
        }
    }

    /**
     * Formats an incoming phone value for the current country code before showing it, then
     * validates the phone field so its error and the save button update at once.
     */
    private fun handlePhoneNumber(it: PhoneNumber) {
        val normalizedPhone = PhoneNumberFormatter.normalizePhoneNumber(
            it.value,
            binding.phoneCodeView.phoneCode.countryCode
        )

        binding.receiverPhoneInput.setText(normalizedPhone)

        fireValidation({
            buildFieldValidationReceiverPhone()
        })
    }

    /**
     * Length checks come first, so the "not supported" message shows only for three or more
     * characters. For example, length 2 with destinationNotSupported true shows the
     * minimal-character message, yet destinationSupported is still set to false. An empty string
     * clears the error.
     */
    private fun updateDestinationError(
        destinationNotSupported: Boolean,
        length: Int
    ) {
        destinationSupported = destinationNotSupported.not()

        binding.destinationLayout.error = when {
            length == 0 -> getString(R.string.general_error_field_empty)
            length < 3 -> getString(R.string.help_page_search_faq_minimal_character)
            destinationNotSupported -> getString(R.string.detail_receiver_destination_not_supported)
            else -> ""
        }

        updateSubmitButton()
    }

    /**
     * Turning the switch on copies the account's name, local phone number (formatted for the
     * current phone code) and, if a location route exists, its title-cased route text, and reports
     * that route through onDestinationChosen. routeSelected is reset after the text is set.
     * Turning it off clears name, phone and destination.
     */
    private fun fillFromAccount(isChecked: Boolean) {
        if (isChecked) {
            account?.let {
                binding.receiverNameInput.setText(it.fullname.nullIfDash())
                binding.receiverPhoneInput.setText(
                    PhoneNumberFormatter.normalizePhoneNumber(
                        phoneNumber = it.phoneNumber.localNumber.nullIfDash(),
                        phoneCode = binding.phoneCodeView.phoneCode.countryCode
                    )
                )

                currentLocationRoute?.let { locationRoute ->
                    onDestinationChosen?.invoke(locationRoute)
                    binding.destinationView.setText(locationRoute.tariffApiElement.nullIfDash().toTitleCase())
                    routeSelected = false
                }
            }
        } else {
            binding.receiverNameInput.setText("")
            binding.receiverPhoneInput.setText("")
            binding.destinationView.text.clear()
        }
    }

    /**
     * Keeps the switch in step with whether the fields still equal the account data. Setting
     * isChecked here does not refill anything, because the change listener reacts only to pressed
     * buttons.
     */
    private fun updateSwitchState() {
        binding.recipientSwitch.isChecked = isAccountDataUnchanged()
    }

    /**
     * Wires every input. Focus streams skip their initial value so only real focus changes react:
     * gaining focus scrolls to or expands the field, and losing it runs that field's validation.
     * Text streams refresh the switch state and the save button.
     */
    private fun initListener() {
        // The contact callback is read once here, so it must be set before setupViews runs.
        val contactClicked = onContactClicked
        binding.pickContactIcon.setOnClickListener { contactClicked?.invoke() }

        addDisposable(
            RxView.focusChanges(binding.destinationView)
                .skipInitialValue()
                .safeSubscribe {
                    if (it) {
                        scrollToView(binding.destinationLayout)
                    } else {
                        syncDestinationText()
                    }
                }
        )

        // Only touches on the end drawable pass the predicate, and only ACTION_UP is acted on.
        // Clearing the text and then passing length 3 with "supported" avoids the length messages
        // and removes the error.
        addDisposable(
            RxView.touches(binding.destinationView) { event ->
                InputValidator.isEndDrawableTouched(binding.destinationView, event)
            }.filter {
                it.isActionUp()
            }.safeSubscribe {
                binding.destinationView.setText("")
                updateDestinationError(false, 3)
            }
        )

        addDisposable(
            RxAutoCompleteTextView.itemClickEvents(binding.destinationView).safeSubscribe {
                onDestinationCitySelected(it)
            }
        )

        // The clear icon shows only while the field has focus and holds text. A resource id of 0
        // removes the end drawable.
        addDisposable(
            RxTextView.textChanges(binding.destinationView)
                .skipInitialValue()
                .doOnNext { text ->
                    val endIcon = if (binding.destinationView.hasFocus() && text.isNotEmpty()) {
                        R.drawable.ics_f_close_circle
                    } else {
                        0
                    }

                    binding.destinationView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        endIcon,
                        0
                    )
                }
                .safeSubscribe {
                    updateSwitchState()
                    handleNameInput(it)
                    updateSubmitButton()
                }
        )

        // Consumes the Enter key so it neither adds a line nor fires an action in the destination
        // field.
        binding.destinationView.setOnKeyListener(EnterKeyListener())

        addDisposable(
            RxView.focusChanges(binding.receiverNameInput)
                .skipInitialValue()
                .safeSubscribe {
                    if (!it) {
                        fireValidation({
                            buildReceiverNameValidation()
                        })
                    } else {
                        scrollToView(binding.receiverNameLayout)
                    }
                }
        )

        addDisposable(
            RxTextView.textChanges(binding.receiverNameInput)
                .safeSubscribe {
                    updateSwitchState()
                    updateSubmitButton()
                }
        )

        addDisposable(
            RxView.focusChanges(binding.receiverPhoneInput)
                .skipInitialValue()
                .safeSubscribe {
                    if (it) {
                        scrollToView(binding.receiverPhoneLayout)
                    } else {
                        fireValidation({
                            buildFieldValidationReceiverPhone()
                        })
                    }
                }
        )

        // The string from countryCodePrefix is shown as the phone error on every change;
        // buildFieldValidationReceiverPhone treats the same string being empty as valid.
        addDisposable(
            RxTextView.textChanges(binding.receiverPhoneInput)
                .doOnNext {
                    binding.receiverPhoneLayout.error = PhoneNumberFormatter.countryCodePrefix(it.toString())
                }
                .safeSubscribe {
                    updateSwitchState()
                    updateSubmitButton()
                }
        )

        addDisposable(
            RxView.focusChanges(binding.addressInput)
                .skipInitialValue()
                .safeSubscribe {
                    if (it) {
                        expandBottomSheet()
                    } else {
                        fireValidation({
                            buildFieldValidationReceiverAddress()
                        })
                        updateSubmitButton()
                        hideKeyboard()
                    }
                }
        )

        addDisposable(
            RxTextView.textChanges(binding.addressInput)
                .safeSubscribe { updateSubmitButton() }
        )

        binding.addressInput.setOnDoneClick { binding.addressInput.clearFocus() }

        binding.saveButton.setOnClickListener {
            if (isFormValid()) {
                submit()
            }
        }

        binding.phoneCodeView.setOnClickListener {
            onPhoneCodeClick?.invoke(binding.phoneCodeView.phoneCode)
        }

        addDisposable(
            RxTextView.textChanges(binding.postalCodeInput)
                .safeSubscribe { updateSubmitButton() }
        )

        // Gaining focus hands the current postal text to the caller; losing focus validates it and
        // refreshes the save button.
        binding.postalCodeInput.setOnFocusChangeListener { _, hasFocus ->
            when {
                hasFocus -> {
                    onPostalCodeClicked?.invoke(binding.postalCodeInput.text.toString())
                }
                hasFocus.not() -> {
                    fireValidation({
                        buildFieldValidationPostalCode()
                    })
                    updateSubmitButton()
                }
            }
        }

        binding.postalCodeInput.setOnDoneClick { binding.postalCodeInput.clearFocus() }

        // The switch and its label appear only when an account was given and the dialog is in the
        // create-shipment flow.
        binding.recipientSwitch.visibility = if (account != null && isInCreateShipment) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.userAsRecipientText.visibility = if (account != null && isInCreateShipment) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The isPressed check keeps programmatic changes from updateSwitchState from overwriting
        // the fields.
        binding.recipientSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                fillFromAccount(isChecked)
            }
        }
    }

    /**
     * Each source is optional and observed with the view lifecycle owner, so the observers stop
     * with the view. setupViews calls this before initListener.
     */
    private fun initLiveDataObserver() {
        receiverNameLiveData?.observe(viewLifecycleOwner, {
            binding.receiverNameInput.setText(it)
            fireValidation({
                buildReceiverNameValidation()
            })
        })

        receiverPhoneLiveData?.observe(viewLifecycleOwner, {
            handlePhoneNumber(it)
        })

        routeListLiveData?.observe(viewLifecycleOwner, {
            destinationCiyAdapter.items = getRouteList()
        })

        // Passes length 3 so only the supported or unsupported state affects the message.
        shouldShowErrorLiveData?.observe(viewLifecycleOwner, {
            updateDestinationError(it, 3)
        })

        // A visible embargo notice blocks the form in isFormValid, so the button is re-evaluated
        // right after.
        showEmbargoLiveData?.observe(viewLifecycleOwner, { show ->
            binding.embargoInfoText.visibility = if (show) View.VISIBLE else View.GONE
            updateSubmitButton()
        })

        // On a new phone code, the number already typed is formatted again for that code and
        // revalidated.
        phoneCodeLiveData?.observe(viewLifecycleOwner, { phoneCode ->
            binding.phoneCodeView.phoneCode = phoneCode
            binding.receiverPhoneInput.setText(
                PhoneNumberFormatter.normalizePhoneNumber(
                    phoneNumber = binding.receiverPhoneInput.text.toString(),
                    phoneCode = phoneCode.countryCode
                )
            )
            fireValidation({
                buildFieldValidationReceiverPhone()
            })
        })

        isInterPackLiveData?.observeValue(viewLifecycleOwner) {
            binding.postalCodeLayout.visibility = if (it) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        postalCodeLiveData?.observeValue(viewLifecycleOwner) {
            binding.postalCodeInput.setText(it)
        }
    }

    /**
     * The form is valid only when name, phone and address pass, the destination is marked
     * supported, no embargo notice is visible, and, if the postal field is visible, it passes too.
     * The destination needs an adapter selection or text equal to the stored route ignoring case:
     * stored "JAKARTA" with title-cased text "Jakarta" matches, since both become "JAKARTA".
     */
    private fun isFormValid(): Boolean = buildReceiverNameValidation().allValid() &&
        buildFieldValidationReceiverPhone().allValid() &&
        buildFieldValidationReceiverAddress().allValid() &&
        destinationSupported &&
        (destinationCiyAdapter.selected != null ||
            (!receiverData?.route.isNullOrEmpty() &&
                binding.destinationView.text.toString().uppercase(Locale.ROOT) ==
                receiverData?.route?.uppercase(Locale.ROOT))) &&
        binding.embargoInfoText.visibility != View.VISIBLE &&
        (binding.postalCodeLayout.visibility != View.VISIBLE || buildFieldValidationPostalCode().allValid())

    private fun updateSubmitButton() {
        binding.saveButton.isEnabled = isFormValid()
    }

    /**
     * Handles destination text changes. isFilledTextSame is true only when the text equals the
     * earlier receiver's route and that receiver was flagged as unsupported, so only that exact
     * prefilled value shows the unsupported message again. Text that matches neither the selection
     * nor the stored address drops the selection and clears the error while a stored address
     * exists.
     */
    private fun handleNameInput(it: CharSequence) {
        val isFilledTextSame =
            it.toString() == receiverData?.route && receiverData != null && receiverData?.showDestinationNotSupportedMessage == true

        when {
            it.toString() == destinationCiyAdapter.selected?.tariffApiElement ||
                destinationCiyAdapter.selected == null -> {
                updateDestinationError(isFilledTextSame, it.length)
            }

            it.toString() == receiverData?.address -> {
                updateDestinationError(isFilledTextSame, it.length)
            }

            receiverData?.address != null -> {
                destinationCiyAdapter.selected = null
                updateDestinationError(false, 3)
            }

            else -> updateDestinationError(isFilledTextSame, it.length)
        }

        // The first non-empty text is taken as the prefill; any later non-empty change marks the
        // route as chosen by the user, so the route getters switch to the adapter selection.
        if (it.isNotEmpty()) {
            when {
                isInitialText -> {
                    isInitialText = false
                }
                else -> {
                    routeSelected = true
                }
            }
        }
    }

    /**
     * Marks the tapped suggestion as selected, closes the keyboard, reports the route, and hides
     * the embargo notice, which only the embargo LiveData can show again.
     */
    internal fun onDestinationCitySelected(adapterViewItemClickEvent: AdapterViewItemClickEvent) {
        destinationCiyAdapter.selectItem(adapterViewItemClickEvent.position())
        binding.destinationView.clearFocus()
        hideKeyboard()

        destinationCiyAdapter.selected?.let {
            onDestinationChosen?.invoke(it)
        }

        updateSubmitButton()

        binding.embargoInfoText.visibility = View.GONE
    }

    /**
     * The threshold of 3 matches the three-character minimum in updateDestinationError:
     * suggestions appear from the third typed character. The phone code comes from the earlier
     * receiver, or PhoneNumber.defaultPhoneCode when it has none.
     */
    private fun setupDestinationField() {
        binding.destinationView.threshold = 3
        binding.destinationView.dropDownVerticalOffset = 10
        binding.destinationView.setHorizontallyScrolling(false)
        binding.destinationView.maxLines = resources.getInteger(R.integer.max_address_field_line)
        binding.destinationView.setAdapter(destinationCiyAdapter)
        binding.saveButton.text = buttonText
        receiverData?.phone?.phoneCode?.let {
            binding.phoneCodeView.phoneCode = it
        } ?: run {
            binding.phoneCodeView.phoneCode = PhoneNumber.defaultPhoneCode
        }
    }

    /**
     * An empty string clears the error; anything else shows the empty-field message.
     */
    private fun setDestinationValid(valid: Boolean) {
        binding.destinationLayout.error = when {
            valid -> ""
            else -> getString(R.string.general_error_field_empty)
        }
    }

    /**
     * Refills every field from an earlier receiver, turning "-" placeholders into empty text, and
     * sets the destination error from the stored flag and route length. The postal field is shown
     * and filled only for inter-pack data. Data filled before is validated at once, so its errors
     * appear without focus changes.
     */
    private fun setReceiverData(receiverData: ReceiverData) {
        with(binding) {
            receiverNameInput.setText(receiverData.name.nullIfDash())
            receiverPhoneInput.setText(receiverData.phone.localNumber.nullIfDash())
            destinationView.setText(receiverData.route.nullIfDash().toTitleCase())
            addressInput.setText(receiverData.address.nullIfDash())
            updateDestinationError(receiverData.showDestinationNotSupportedMessage, receiverData.route.nullIfDash().length)
            embargoInfoText.visibility = when {
                receiverData.showEmbargoErrorMessage -> View.VISIBLE
                else -> View.GONE
            }
            if (receiverData.isInterPack) {
                postalCodeLayout.visibility = View.VISIBLE
                postalCodeInput.setText(receiverData.postalCode)
            }
            if (receiverData.isFilledBefore) {
                fireValidation({ buildReceiverNameValidation() })
                fireValidation({ buildFieldValidationReceiverPhone() })
                fireValidation({ buildFieldValidationReceiverAddress() })
                fireValidation({ buildFieldValidationPostalCode() })
                updateSubmitButton()
            }
        }
    }

    /**
     * These internal wrappers give code in the same module access to private helpers of this
     * dialog.
     */
    internal fun forwardScrollToView(view: View) = scrollToView(view)

    internal fun runValidation(validations: () -> List<FieldValidation<*>>) = fireValidation(validations)

    internal fun clearPhoneError() {
        binding.receiverPhoneLayout.error = null
    }

    internal fun updateSwitchStateFromDialog() = updateSwitchState()

    /**
     * Posting defers the scroll until the scroll view has handled pending layout. Any exception is
     * only logged.
     */
    private fun scrollToView(view: View) {
        try {
            binding.contentScrollView.post { binding.contentScrollView.smoothScrollTo(0, view.top) }
        } catch (e: Exception) {
            Log.d(ReceiverDetailDialog::class.java.simpleName, e.message.orEmpty())
        }
    }

    /**
     * Order matters: the destination field and phone code are set up before observers and
     * listeners attach, and earlier data is filled in last, after the listeners exist. The name
     * field gets focus only for a new receiver.
     */
    override fun setupViews() {
        super.setupViews()
        expandBottomSheet()
        if (receiverData == null) binding.receiverNameInput.requestFocus()
        setupDestinationField()
        initLiveDataObserver()
        initListener()
        receiverData?.let {
            if (it.isFilledBefore) {
                setReceiverData(it)
            }
        }
    }

    /**
     * Assigns the lateinit binding; anything that reads binding needs this to have run first,
     * which onCreateView does.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ReceiverDetailDialogBinding {
        binding = ReceiverDetailDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateBinding(inflater, container).root

    /**
     * Reports input only if something was entered and the dialog closed without submit.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (hasUnsavedInput() && !submitted) {
            onDialogDismiss?.invoke(buildResultMap())
        }
    }

    override fun getLayoutResId(): Int = R.layout.receiver_detail_dialog

    /**
     * A destination counts only as an adapter selection; typed destination text alone does not.
     */
    private fun hasUnsavedInput(): Boolean {
        return binding.receiverNameInput.text?.isNotEmpty() == true
            || destinationCiyAdapter.selected != null
            || binding.receiverPhoneInput.text?.isNotEmpty() == true
            || binding.addressInput.text?.isNotEmpty() == true
    }

    /**
     * The name check also covers the phone number. With no account both comparisons are against
     * null and fail, and with no location route the destination check fails, so the switch stays
     * off.
     */
    private fun isAccountDataUnchanged(): Boolean {
        val nameMatch = binding.receiverNameInput.text.toString() == account?.fullname?.nullIfDash() &&
            binding.receiverPhoneInput.text.toString() == account?.phoneNumber?.localNumber?.let { phoneNumber ->
                PhoneNumberFormatter.normalizePhoneNumber(
                    phoneNumber = phoneNumber,
                    phoneCode = binding.phoneCodeView.phoneCode.countryCode
                )
            }

        val destinationMatch = binding.destinationView.text.toString() == currentLocationRoute?.tariffApiElement?.nullIfDash()?.toTitleCase()

        return nameMatch && destinationMatch
    }

    /**
     * Postal codes must be non-empty and 3 to 6 characters; both rules write to the postal layout.
     */
    internal fun buildFieldValidationPostalCode(): List<FieldValidation<*>> {
        val postalCodeEmptyMessage = getString(R.string.general_postal_code_must_fill)
        val postalCodeInvalidMessage = getString(R.string.general_postal_code_too_short)

        return listOf(
            FieldValidation(
                binding.postalCodeInput,
                TextViewValidations.notEmptyValidator(),
                mapOf(
                    "ERROR_INPUT_LAYOUT" to binding.postalCodeLayout,
                    "VALID_MESSAGE" to "",
                    "INVALID_MESSAGE" to postalCodeEmptyMessage
                )
            ),
            FieldValidation(
                binding.postalCodeInput,
                TextViewValidations.lengthInRangeValidator(
                    (3..6)
                ),
                mapOf(
                    "ERROR_INPUT_LAYOUT" to binding.postalCodeLayout,
                    "VALID_MESSAGE" to "",
                    "INVALID_MESSAGE" to postalCodeInvalidMessage
                )
            )
        )
    }

    /**
     * Addresses must be non-empty and 10 to 255 characters. The 10 is also passed into the length
     * message.
     */
    internal fun buildFieldValidationReceiverAddress(): List<FieldValidation<*>> {
        val addressLengthInvalidErrorMessage = getString(R.string.general_error_address_field_empty, 10)
        val addressEmptyErrorMessage = getString(R.string.general_error_field_empty)

        return listOf(
            FieldValidation(
                binding.addressInput,
                TextViewValidations.notEmptyValidator(),
                mapOf(
                    "ERROR_INPUT_LAYOUT" to binding.addressLayout,
                    "VALID_MESSAGE" to "",
                    "INVALID_MESSAGE" to addressEmptyErrorMessage
                )
            ),
            FieldValidation(
                binding.addressInput,
                TextViewValidations.lengthInRangeValidator(
                    (10..255)
                ),
                mapOf(
                    "ERROR_INPUT_LAYOUT" to binding.addressLayout,
                    "VALID_MESSAGE" to "",
                    "INVALID_MESSAGE" to addressLengthInvalidErrorMessage
                )
            )
        )
    }

    /**
     * The prefix message is computed once when the list is built, so the third rule reflects the
     * text at that moment: an empty message means valid. The length rule allows 7 to 16
     * characters, and the same bounds go into its message.
     */
    internal fun buildFieldValidationReceiverPhone(): List<FieldValidation<*>> {
        val invalidPhoneMessage = PhoneNumberFormatter.countryCodePrefix(binding.receiverPhoneInput.text.toString())
        val receiverPhoneValidation = FieldValidation(
            binding.receiverPhoneInput,
            { invalidPhoneMessage.isEmpty() },
            mapOf(
                "ERROR_INPUT_LAYOUT" to binding.receiverPhoneLayout,
                "VALID_MESSAGE" to "",
                "INVALID_MESSAGE" to invalidPhoneMessage
            )
        )

        return listOf(
            FieldValidation(
                binding.receiverPhoneInput,
                TextViewValidations.notEmptyValidator(),
                mapOf(
                    "ERROR_INPUT_LAYOUT" to binding.receiverPhoneLayout,
                    "VALID_MESSAGE" to "",
                    "INVALID_MESSAGE" to getString(R.string.general_error_field_empty)
                )
            ),
            FieldValidation(
                binding.receiverPhoneInput,
                TextViewValidations.lengthInRangeValidator(
                    (7..16)
                ),
                mapOf(
                    "ERROR_INPUT_LAYOUT" to binding.receiverPhoneLayout,
                    "VALID_MESSAGE" to "",
                    "INVALID_MESSAGE" to getString(R.string.general_error_length_not_in_range, 7, 16)
                )
            ),
            receiverPhoneValidation
        )
    }

    /**
     * Names must be non-empty and 3 to 50 characters; only the lower bound is passed to the
     * message.
     */
    internal fun buildReceiverNameValidation(): List<FieldValidation<*>> {
        val nameLengthMessage = getString(R.string.general_error_receiver_name_length_not_in_range, 3)
        val nameEmptyMessage = getString(R.string.general_error_field_empty)

        return listOf(
            FieldValidation(
                binding.receiverNameInput,
                TextViewValidations.notEmptyValidator(),
                mapOf(
                    "ERROR_INPUT_LAYOUT" to binding.receiverNameLayout,
                    "VALID_MESSAGE" to "",
                    "INVALID_MESSAGE" to nameEmptyMessage
                )
            ),
            FieldValidation(
                binding.receiverNameInput,
                TextViewValidations.lengthInRangeValidator(
                    (3..50)
                ),
                mapOf(
                    "ERROR_INPUT_LAYOUT" to binding.receiverNameLayout,
                    "VALID_MESSAGE" to "",
                    "INVALID_MESSAGE" to nameLengthMessage
                )
            )
        )
    }

    /**
     * The name is trimmed and the address is not. The result is always marked as filled before
     * with no pending not-supported or embargo flags, so passing it back to newInstance makes
     * setupViews refill the form through setReceiverData.
     */
    private fun buildReceiverData() = receiverData.let {
        ReceiverData(
            id = it?.id.orZero(),
            name = binding.receiverNameInput.text.toString().trim(),
            phone = PhoneNumber(
                value = binding.receiverPhoneInput.text.toString(),
                phoneCode = binding.phoneCodeView.phoneCode
            ),
            routeId = getRouteId(),
            city = getRouteDisplayName(),
            route = getRouteName(),
            address = binding.addressInput.text.toString(),
            showDestinationNotSupportedMessage = false,
            isFilledBefore = true,
            showEmbargoErrorMessage = false,
            isInterPack = binding.postalCodeLayout.visibility == View.VISIBLE,
            postalCode = when {
                binding.postalCodeLayout.visibility == View.VISIBLE -> binding.postalCodeInput.text.toString()
                else -> ""
            }
        )
    }

    /**
     * Treats a single dash as an empty value for display and comparisons.
     */
    private fun String.nullIfDash() = if (this == "-") "" else this

    /**
     * Runs the lambda's validations and passes the results with a callback that refreshes the save
     * button.
     */
    private fun fireValidation(validation: () -> List<FieldValidation<*>>) {
        PhoneInputValidations.handleValidationResults(
            validation.invoke(),
            { updateSubmitButton() },
            {
                // do nothing
            })
    }

    private fun MotionEvent.isActionUp(): Boolean = this.action == MotionEvent.ACTION_UP

    /**
     * Returns true for Enter, consuming it; every other key is left to the view.
     */
    private class EnterKeyListener : View.OnKeyListener {
        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean =
            keyCode == KeyEvent.KEYCODE_ENTER
    }

    companion object {
        /**
         * All state goes straight into fields, so this must be called before the dialog is shown.
         * receiverData, account and location route are assigned only when non-null, keeping the
         * defaults otherwise.
         */
        fun newInstance(
            onContactClicked: () -> Unit,
            receiverNameLiveData: LiveData<String>,
            receiverPhoneNumberLiveData: LiveData<PhoneNumber>,
            listRouteLiveData: LiveData<List<Route>>,
            onButtonClick: (ReceiverData) -> Unit,
            buttonText: String,
            receiverData: ReceiverData? = null,
            onDialogDismiss: ((Map<String, Any?>) -> Unit)? = null,
            onDestinationChosen: (Route) -> Unit,
            shouldShowErrorMessageLiveData: LiveData<Boolean>,
            showEmbargoErrorLiveData: LiveData<Boolean>,
            onPhoneCodeClick: ((PhoneCode) -> Unit)? = null,
            phoneCodeLiveData: LiveData<PhoneCode>? = null,
            isInterPackLiveData: LiveData<Boolean>? = null,
            onPostalCodeClicked: ((String) -> Unit)? = null,
            postalCodeLiveData: LiveData<String>? = null,
            accountData: Account? = null,
            currentLocationRoute: Route? = null,
            isInCreateShipment: Boolean = true
        ): ReceiverDetailDialog = ReceiverDetailDialog().apply {
            this.onContactClicked = onContactClicked
            this.receiverNameLiveData = receiverNameLiveData
            this.receiverPhoneLiveData = receiverPhoneNumberLiveData
            this.routeListLiveData = listRouteLiveData
            this.onButtonClick = onButtonClick
            this.buttonText = buttonText
            this.onDialogDismiss = onDialogDismiss
            this.onDestinationChosen = onDestinationChosen
            this.shouldShowErrorLiveData = shouldShowErrorMessageLiveData
            this.showEmbargoLiveData = showEmbargoErrorLiveData
            receiverData?.let {
                this.receiverData = it
            }
            this.phoneCodeLiveData = phoneCodeLiveData
            this.onPhoneCodeClick = onPhoneCodeClick
            this.isInterPackLiveData = isInterPackLiveData
            this.onPostalCodeClicked = onPostalCodeClicked
            this.postalCodeLiveData = postalCodeLiveData
            accountData?.let { this.account = it }
            currentLocationRoute?.let { this.currentLocationRoute = it }
            this.isInCreateShipment = isInCreateShipment
        }
    }
}
