/*
 * Collects the receiver details for a return shipment: name, phone, a destination city picked from
 * a filterable route dropdown, and a detailed address. It validates them, stores them on the
 * shared view model, and then creates a new shipment or edits an existing one. initViews wires the
 * field listeners and restores saved values, and each listener reruns validation rules and
 * refreshes the next button. Submitting opens a need-to-know dialog, and its confirm callback goes
 * to onCreateShipmentRequested. That call creates, edits or compares the shipment, and LiveData
 * observers route each result to finishing, payment-method choice or PIN entry, whose result
 * returns to requestEditShipment. Subclasses supply the concrete views, trackers and shipment
 * type.
 */
package com.quavivik.services.consumer.view.common.base

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.appsflyer.AppsFlyerLib
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.AdapterViewItemClickEvent
import com.jakewharton.rxbinding2.widget.RxAutoCompleteTextView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.quavivik.services.consumer.data.config.entity.CodTermsAndConditions
import com.quavivik.services.consumer.data.config.entity.ShipmentNeedToKnow
import com.quavivik.services.consumer.data.shipment.entity.CreateNewShipmentRequest
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.domain.authentication.PinRequestType
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.master.entity.MasterPaymentMethod
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.domain.shipment.entity.CompareShipmentData
import com.quavivik.services.consumer.domain.shipment.entity.CompareShipmentResult
import com.quavivik.services.consumer.domain.shipment.entity.CompareShipmentStatus
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentPIA
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.app.App
import com.quavivik.services.consumer.view.authentication.AuthenticationActivity
import com.quavivik.services.consumer.view.authentication.login.LoginPageType
import com.quavivik.services.consumer.view.common.AuthenticationType
import com.quavivik.services.consumer.view.common.PermissionHelper
import com.quavivik.services.consumer.view.common.Router
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.dialog.ChoosePaymentMethodDialog
import com.quavivik.services.consumer.view.common.dialog.DialogUtils
import com.quavivik.services.consumer.view.common.exceptions.EditShipmentFailedException
import com.quavivik.services.consumer.view.common.exceptions.EditShipmentOutstandingPaymentException
import com.quavivik.services.consumer.view.common.exceptions.EditShipmentPaymentExpiredException
import com.quavivik.services.consumer.view.common.exceptions.EmbargoAddressException
import com.quavivik.services.consumer.view.common.extensions.hideKeyboard
import com.quavivik.services.consumer.view.common.extensions.normalizePhoneNumber
import com.quavivik.services.consumer.view.common.extensions.setOnDoneClick
import com.quavivik.services.consumer.view.common.extensions.showKeyboard
import com.quavivik.services.consumer.view.common.extensions.setPhoneNumberListener as subscribePhoneTextChanges
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe as subscribeSafely
import com.quavivik.services.consumer.view.common.extensions.toTitleCase
import com.quavivik.services.consumer.view.common.validation.TextViewValidations
import com.quavivik.services.consumer.view.common.widget.lion.LionAppCompatAutoCompleteTextView
import com.quavivik.services.consumer.view.common.widget.lion.LionButton
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import com.quavivik.services.consumer.view.pickup.newdetail.PickupStepIndicator
import com.quavivik.services.consumer.view.pin.PinActivity
import com.quavivik.services.consumer.view.pin.PinStatusType
import util.EditTextDrawableHelper
import app.ui3.FilterableDropdownAdapter as FilterAdapter
import app.ui3.StatusResult as Resource
import pia.PiaDialogHelper
import contactanalytics.ReceiverContactAnalyticsEvent
import contacttracking.ReceiverContactTrackingEvent
import datetime.DateFormatter
import app.dialog.IllustrationDialogFragment as ImageInformationDialog
import dialog.NeedToKnowDialog as ShipmentNeedToKnowDialog
import dialogs.TermsAndConditionDialog
import dialogs.UseSaldoAndPoinDialog
import app.analytics.event.EditUnpaidResultEvent as EditShipmentAnalyticsEvent
import analytics.event2.EditUnpaidResultEvent as EditShipmentTrackingEvent
import utils.isAllValid
import helpers.navigateToMain
import app.util.observeLiveData
import app.analytics4.MixpanelTracker
import app.insider.tracking.TrackingView
import app.util.getContactFromUri
import java.util.Date
import app.obnoto.PinActivityArgs
import app.format.CurrencyFormatter
import app.format.ScreenUtils
import validation.FieldValidation as ValidationRule
import validation.ValidationHelper as Validator
import com.quavivik.services.consumer.R.id as ViewIds
import com.quavivik.services.consumer.R

/**
 * Generic over the view model so subclasses can use a more specific BaseShipmentViewModel.
 * Subclasses must supply every abstract view getter before initViews runs, because initViews reads
 * them all.
 */
abstract class BaseReturnPackageDetailFragment<T : BaseShipmentViewModel> : BaseSimpleFragment<T>() {

    companion object {
        /**
         * Screen keys that trackRequest maps to analytics event names. They are not shown to the
         * user.
         */
        private const val RETURN_DETAIL_KEY = "RETURN_DETAIL_KEY"
        private const val REQUEST_SHIPMENT_KEY = "REQUEST_SHIPMENT_KEY"
        private const val FULL_REQUEST_SHIPMENT_KEY = "FULL_REQUEST_SHIPMENT_KEY"
    }

    /**
     * Holds views looked up by findCachedViewById, keyed by resource id. onDestroyView clears it
     * so views from a destroyed hierarchy are never returned.
     */
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Built on first access, which is updateAddressDropdown during initViews, from whatever route
     * list the LiveData holds at that moment. City names are title-cased, and the list is empty if
     * routes have not arrived yet. The trailing lambda supplies the text shown and filtered for
     * each Route. Later route lists from the observer replace items exactly as they are delivered.
     */
    private val destinationCiyAdapter: FilterAdapter<Route> by lazy {
        FilterAdapter(
            requireContext(),
            viewModel.getDestinationRoutesLiveData().value?.map {
                it.copy(city = it.city.toTitleCase())
            } ?: emptyList()
        ) {
            it.city
        }
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created. Only a RESULT_OK result carrying a non-null data URI reaches
     * onContactPicked, so a cancelled pick leaves the fields untouched.
     */
    val contactPickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.data?.let { uri ->
                    onContactPicked(uri)
                }
            }
        }

    /**
     * Read once from the host activity's intent and then cached by lazy. The value is false when
     * there is no activity or no extra. It decides which edit path onCreateShipmentRequested takes
     * and is passed along with the PIN.
     */
    val isEditShipmentAfterPayment: Boolean by lazy {
        activity?.intent?.getBooleanExtra("IS_EDIT_SHIPMENT_AFTER_PAYMENT", false) ?: false
    }

    /**
     * Receives the result of PinActivity launched by openPin. A PIN is forwarded to
     * requestEditShipment only when the result is OK and the REQUEST_PIN_RESULT extra is present.
     * The view model's result then arrives through the PIA observer.
     */
    val pinLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.getStringExtra("REQUEST_PIN_RESULT")?.let { pin ->
                    viewModel.requestEditShipment(pin, isEditShipmentAfterPayment)
                }
            }
        }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Forwards permission results to permissionHelper so the grant callback registered in
     * gotoPickContact can run.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super so the cached views, which belong to the view just destroyed, are
        // dropped before a new view is created.
        clearViewCache()
    }

    /**
     * A miss falls back to findViewById on the current root view. A null result is returned
     * without being cached, so a later call retries the lookup. When the fragment has no view yet,
     * this returns null.
     */
    open fun findCachedViewById(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = getView()?.findViewById(id) ?: return null
            viewCache[id] = view
        }
        return view
    }

    fun getContainerLayout(): View? {
        // The cast uses the nullable type, so a missing view yields null. A view of another type
        // with this id would throw ClassCastException.
        return findCachedViewById(ViewIds.containerLayout) as ConstraintLayout?
    }

    fun getBottomView(): View? {
        return findCachedViewById(ViewIds.bottomView)
    }

    abstract fun getPickContactButton(): LionButton

    abstract override val scrollView: NestedScrollView

    /**
     * Attaches every field listener once, from initViews. Each setter replaces any earlier
     * listener of the same kind on that view.
     */
    private fun setupPageViews() {
        initReceiverNameListener()
        initReceiverPhoneListener()
        initReceiverAddressListener()
        initReceiverAddressDetailListener()
        initPickContactListener()
        initSubmitListener()
        initReceiverAddressCheckedListener()
    }

    /**
     * Order matters here. Routes are requested before the adapter is attached. The switch state is
     * restored before setupPageViews attaches its checked listener, so restoring it does not clear
     * or refill the address fields. loadSavedData runs last, so restored text already reaches the
     * text-change subscribers that refresh the next button.
     */
    override fun initViews() {
        super.initViews()
        setupToolbar()
        // Passing true starts a timer for the return-detail event. onSubmitClicked later sends the
        // event with false.
        trackRequest(true, RETURN_DETAIL_KEY)
        viewModel.getDestinationRoutes()
        getPickupStepIndicator().setState(true)
        updatePaymentAmount()
        updateAddressDropdown()
        getSwitchCompat().isChecked = viewModel.isCodReturnSelected
        setupPageViews()
        loadSavedData()
    }

    override fun onPause() {
        super.onPause()
        // Copies the field contents into the view model whenever the page pauses. loadSavedData
        // can then restore them when the view is rebuilt.
        saveReceiverData()
    }

    abstract fun getDetailWarningView(): TextView

    abstract fun getPickupStepIndicator(): PickupStepIndicator

    abstract var insiderTracker: TrackingView

    abstract var mixpanelTracker: MixpanelTracker

    abstract fun getNextButton(): Button

    abstract fun getReceiverAddressEditText(): TextInputEditText

    abstract fun getReceiverAddressEditTextLayout(): TextInputLayout

    abstract fun getReceiverAddressAutoComplete(): LionAppCompatAutoCompleteTextView

    abstract fun getReceiverAddressLayout(): TextInputLayout

    abstract fun getReceiverNameEditText(): TextInputEditText

    abstract fun getReceiverNameLayout(): TextInputLayout

    abstract fun getReceiverPhoneEditText(): TextInputEditText

    abstract fun getReceiverPhoneLayout(): TextInputLayout

    abstract val shipmentType: ShipmentType

    /**
     * Sets the activity's toolbar for this page; runs when the views are set up.
     */
    open fun setupToolbar() {
        // no-op
    }

    abstract fun getSwitchCompat(): SwitchCompat

    abstract fun getOutstandingTextView(): TextView

    /**
     * Restores fields from the view model. For the city, only the text is set and the adapter has
     * no selection, so isDestinationRouteValid accepts it by comparing against codReturnRoute.
     * Address validation runs only when a saved address exists, which keeps an empty form free of
     * error messages on first display.
     */
    fun loadSavedData() {
        loadSavedName()
        loadSavedPhone()
        viewModel.codReturnRoute?.let {
            // Setting this text also fires the city field's text-change subscriber. That
            // subscriber updates the clear icon, the error text and the next button.
            getReceiverAddressAutoComplete().setText(it.city)
        }
        val savedDestinationAddress = viewModel.codReturnAddress
        if (!savedDestinationAddress.isNullOrEmpty()) {
            getReceiverAddressEditText().setText(savedDestinationAddress)
            doValidation { buildReceiverAddressDetailValidation() }
        }
        updateSubmitButton()
    }

    fun initPickContactListener() {
        getPickContactButton().setOnClickListener {
            gotoPickContact()
        }
    }

    fun initSubmitListener() {
        getNextButton().setOnClickListener {
            onSubmitClicked()
        }
    }

    /**
     * A logged-in user ends the return-detail timer, starts the request-shipment timer and saves
     * both the fields and a draft. The need-to-know dialog appears only if its LiveData already
     * holds a value; otherwise nothing further happens. A guest is sent to registration instead.
     */
    private fun onSubmitClicked() {
        if (viewModel.isUserLoggedIn) {
            trackRequest(false, RETURN_DETAIL_KEY)
            trackRequest(true, REQUEST_SHIPMENT_KEY)
            saveReceiverData()
            viewModel.saveDraftShipmentData()
            val shipmentNeedToKnow = viewModel.getNeedToKnowLiveData().value
            shipmentNeedToKnow?.let { showShipmentNeedToKnowDialog(it.cod) }
        } else {
            navigateToAuthentication()
        }
    }

    fun initReceiverNameListener() {
        // Validation runs on blur rather than on each keystroke, so errors appear only after the
        // user leaves the field.
        getReceiverNameEditText().setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                updateSubmitButton()
                doValidation(::buildReceiverNameValidation)
            }
        }
    }

    fun initReceiverPhoneListener() {
        getReceiverPhoneEditText().setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // The phone text is normalized first, and validation runs in the callback, so the
                // rules see the normalized number.
                getReceiverPhoneEditText().normalizePhoneNumber(true) {
                    doValidation(::buildReceiverPhoneValidation)
                }
            }
        }
        // Refreshes the next button on each phone text change. The disposable is added to
        // addDisposable's collection.
        addDisposable(
            getReceiverPhoneEditText().subscribePhoneTextChanges {
                updateSubmitButton()
            }
        )
        // Clearing focus on Done triggers the blur branch of the focus listener above, which
        // normalizes and validates.
        getReceiverPhoneEditText().setOnDoneClick {
            it.clearFocus()
        }
    }

    fun initReceiverAddressDetailListener() {
        // On blur, the field is validated, the keyboard is closed and the page scrolls up. On
        // focus, the scroll is posted so it runs after the current callback, moving the layout's
        // bottom edge to the top of the visible area.
        getReceiverAddressEditText().setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                doValidation(::buildReceiverAddressDetailValidation)
                hideKeyboard()
                scrollUp()
            } else {
                scrollView.post {
                    scrollView.scrollTo(0, getReceiverAddressEditTextLayout().bottom)
                }
            }
        }
        // skipInitialValue prevents a refresh for the text already present when subscribing. After
        // that, every edit recomputes the next button.
        addDisposable(
            RxTextView.textChanges(getReceiverAddressEditText())
                .skipInitialValue()
                .subscribeSafely {
                    updateSubmitButton()
                }
        )
        getReceiverAddressEditText().setOnDoneClick {
            it.clearFocus()
        }
    }

    /**
     * Runs when the city field loses focus. If the typed text differs from the selected route's
     * city, the text is replaced by that city. With no selection, setText receives null and the
     * field is emptied. For example, typing part of a name without picking a suggestion clears it,
     * while a prior pick is restored in full.
     */
    private fun syncAddressText() {
        val currentText = getReceiverAddressAutoComplete().text.toString()
        val route = destinationCiyAdapter.selected
        if (currentText != route?.city) {
            getReceiverAddressAutoComplete().setText(destinationCiyAdapter.selected?.city)
        }
    }

    fun initReceiverAddressCheckedListener() {
        // Turning the switch on matches the origin route's city against the adapter items,
        // ignoring case through uppercase. It selects that route as if picked, which also starts a
        // tariff check, and copies the origin address into the detail field. If no route matches,
        // only the address is filled. Turning it off clears the selection and both fields.
        getSwitchCompat().setOnCheckedChangeListener { _, checked ->
            viewModel.isCodReturnSelected = checked
            if (checked) {
                val sameRoute = destinationCiyAdapter.items.find {
                    it.city.uppercase() == viewModel.getOriginRouteLiveData().value?.city?.uppercase()
                }
                sameRoute?.let {
                    // Passes a position and a null event, so onDestinationCitySelected takes its
                    // position branch.
                    onDestinationCitySelected(null, destinationCiyAdapter.items.indexOf(it))
                    getReceiverAddressAutoComplete().setText(it.city)
                }
                getReceiverAddressEditText().setText(viewModel.originPlace?.address)
            } else {
                destinationCiyAdapter.selected = null
                getReceiverAddressAutoComplete().setText("")
                getReceiverAddressEditText().setText("")
            }
            updateSubmitButton()
        }
    }

    /**
     * Opens authentication in register mode. The login page variant depends on whether the
     * shipment is a drop-off.
     */
    fun navigateToAuthentication() {
        startActivity(
            AuthenticationActivity.createIntent(
                requireContext(),
                loginPageType(),
                AuthenticationType.REGISTER
            )
        )
    }

    private fun loginPageType(): LoginPageType {
        return if (shipmentType.isDropOff) {
            LoginPageType.DROPOFF_PAGE
        } else {
            LoginPageType.PICKUP_PAGE
        }
    }

    /**
     * Builds the event name from the screen key, the view model's COD-entry flag and the shipment
     * type, where any type other than PICKUP_COD takes the do variant. For example,
     * REQUEST_SHIPMENT_KEY with a COD entry and PICKUP_COD gives request_cod_pu, and without a COD
     * entry on another type gives request_do_cod. A true flag starts a timed event, false sends
     * it, and an unknown key yields null and tracks nothing.
     */
    fun trackRequest(trackerEligibility: Boolean, screenKey: String) {
        val eventKey = when (screenKey) {
            REQUEST_SHIPMENT_KEY ->
                if (viewModel.isCodEntry())
                    if (shipmentType == ShipmentType.PICKUP_COD)
                        "request_cod_pu"
                    else "request_cod_do"
                else
                    if (shipmentType == ShipmentType.PICKUP_COD)
                        "request_pu_cod"
                    else "request_do_cod"

            RETURN_DETAIL_KEY ->
                if (viewModel.isCodEntry())
                    if (shipmentType == ShipmentType.PICKUP_COD)
                        "return_detail_cod_pu"
                    else "return_detail_cod_do"
                else
                    if (shipmentType == ShipmentType.PICKUP_COD)
                        "return_detail_pu_cod"
                    else "return_detail_do_cod"

            FULL_REQUEST_SHIPMENT_KEY ->
                if (viewModel.isCodEntry())
                    if (shipmentType == ShipmentType.PICKUP_COD)
                        "full_create_cod_pu"
                    else "full_create_cod_do"
                else
                    if (shipmentType == ShipmentType.PICKUP_COD)
                        "full_create_pu_cod"
                    else "full_create_do_cod"
            else -> null
        }
        eventKey?.let {
            if (trackerEligibility) {
                mixpanelTracker.timeEvent(eventKey)
            } else {
                mixpanelTracker.trackEvent(eventKey)
            }
        }
    }

    /**
     * The dialog is sized by the screen height. Its first callback opens item links, and its final
     * callback confirms the request: it ends both request timers and then calls
     * onCreateShipmentRequested.
     */
    fun showShipmentNeedToKnowDialog(
        information: List<ShipmentNeedToKnow.ShipmentNeedToKnowItem>
    ) {
        val screenHeight = ScreenUtils.getScreenHeight(requireActivity())
        val dialog = ShipmentNeedToKnowDialog.newInstance(
            screenHeight,
            information,
            {
                onNeedToKnowLinkClicked(it)
            }
        ) {
            trackRequest(false, REQUEST_SHIPMENT_KEY)
            trackRequest(false, FULL_REQUEST_SHIPMENT_KEY)
            onCreateShipmentRequested()
        }
        showDialogFragment("DIALOG_NEED_TO_KNOW", dialog)
    }

    fun onNeedToKnowLinkClicked(data: ShipmentNeedToKnow.ShipmentNeedToKnowItem) {
        val url = data.targetUrl
        // Items without a target URL are ignored. A missing title is passed as an empty string.
        if (!url.isNullOrEmpty()) Router.navigate(requireContext(), url, data.webViewTittle ?: "")
    }

    /**
     * Three paths exist. With no groupId, a new shipment is created with the AppsFlyer install id
     * attached. With a groupId outside the after-payment flow, the edit is sent at once without a
     * PIN. Otherwise compareShipment runs, and its result arrives at onCompareShipmentResult. The
     * fields are saved again first so the request reflects the current text.
     */
    fun onCreateShipmentRequested() {
        val appsFlyerId = AppsFlyerLib.getInstance().getAppsFlyerUID(App.instance.applicationContext)
        saveReceiverData()
        if (viewModel.groupId.isNullOrEmpty()) {
            val request: CreateNewShipmentRequest = viewModel.getCreateShipmentRequest(viewModel.paymentMethodType)
                .copy(appsflyerId = appsFlyerId)
            viewModel.onCreateShipment(request)
            return
        }
        if (!isEditShipmentAfterPayment) {
            viewModel.requestEditShipment(isAfterPayment = false)
            return
        }
        viewModel.compareShipment()
    }

    /**
     * Returns without action when no account is loaded. Both branches end in pinLauncher: an
     * existing PIN is entered, and otherwise the user is offered to create one first.
     */
    fun onPaymentSubmitted() {
        val account: Account = viewModel.getAccountLiveData().value ?: return
        if (account.isPinSet) {
            openPin(PinRequestType.ENTER_PIN)
        } else {
            showCreatePinDialog()
        }
    }

    /**
     * Records the failure with its message before showing the dialog. The illustration depends
     * only on payment expiry. The message uses this order: expired first, then outstanding, then
     * generic. The button opens payment for an outstanding bill; otherwise it reruns the
     * comparison and closes this dialog by its tag.
     */
    fun showEditShipmentFailedPopUp(
        isPaymentExpired: Boolean = false,
        isOutstanding: Boolean = false,
        message: String?
    ) {
        trackEditShipment(false, message)
        val dialog = ImageInformationDialog.create(
            if (isPaymentExpired) R.drawable.ill_badge_waktu_habis
            else R.drawable.ill_badge_exit_form_confirmation,
            getString(R.string.edit_shipment_failed_error_tittle),
            getString(
                when {
                    isPaymentExpired -> R.string.edit_shipment_payment_expire_error_message
                    isOutstanding -> R.string.edit_shipment_outstanding_payment_error_message
                    else -> R.string.edit_shipment_failed_error_message
                }
            ),
            {
                if (isOutstanding) {
                    navigateToPaymentFromEdit(viewModel.groupId)
                } else {
                    viewModel.compareShipment()
                    dismissDialog("EDIT_SHIPMENT_FAILED_DIALOG")
                }
            },
            getString(R.string.edit_shipment_failed_check_bill)
        )
        showDialogFragment("EDIT_SHIPMENT_FAILED_DIALOG", dialog)
    }

    /**
     * Opens the main screen on the payment tab, passing the invoice id, which may be null. The
     * current activity is finished even when the id is missing.
     */
    private fun navigateToPaymentFromEdit(invoiceId: String?) {
        activity?.let {
            navigateToMain(
                it,
                mapOf(
                    "MAIN_NAV_BAR_MENU_NAVIGATE_FLAG" to MainNavBarMenu.PAYMENT.ordinal,
                    "INVOICE_ID_FROM_EDIT_SHIPMENT" to invoiceId
                )
            )
        }
        activity?.finish()
    }

    /**
     * Opens the main screen on the tracking tab and finishes the activity. A null group id is sent
     * as an empty string.
     */
    fun navigateToTrack(groupId: String?) {
        activity?.let {
            navigateToMain(
                it,
                mapOf(
                    "MAIN_NAV_BAR_MENU_NAVIGATE_FLAG" to MainNavBarMenu.TRACK.ordinal,
                    "GROUP_ID" to (groupId ?: "")
                )
            )
        }
        activity?.finish()
    }

    /**
     * The first callback starts PIN creation, the second does nothing and the third dismisses the
     * dialog by its tag.
     */
    private fun showCreatePinDialog() {
        showDialogFragment(
            "CREATE_PIN_DIALOG",
            DialogUtils.getCreatePinDialog(
                requireContext(),
                { openPin(PinRequestType.CREATE_PIN) },
                { },
                { dismissDialog("CREATE_PIN_DIALOG") },
                true
            )
        )
    }

    /**
     * Entering a PIN uses the builder's default status. Any other request type, such as creation,
     * is marked with the PAYMENT status. The result comes back through pinLauncher.
     */
    private fun openPin(requestType: PinRequestType) {
        val builder = PinActivityArgs.PinActivityArgsBuilder(requestType)
        if (requestType != PinRequestType.ENTER_PIN) {
            builder.setPinStatus(PinStatusType.PAYMENT)
        }
        pinLauncher.launch(
            Intent(requireContext(), PinActivity::class.java)
                .putExtras(builder.build().toBundle())
        )
    }

    /**
     * With true, the city field shows the same-route rejection message. With false, it shows the
     * empty-field message when no city text exists, and otherwise clears the error with an empty
     * string.
     */
    fun setErrorMessageVisibility(isVisible: Boolean = false) {
        getReceiverAddressLayout().error = if (isVisible) getString(
            R.string.cod_reject_address_same_with_receiver_route_error_message
        ) else {
            if (getReceiverAddressAutoComplete().text.isEmpty())
                getString(R.string.general_error_field_empty)
            else ""
        }
    }

    // The next button is enabled only when every receiver field passes validation
    // and no embargo warning is shown.
    private fun updateSubmitButton() {
        // The && chain short-circuits, so later rule lists are not built once an earlier check
        // fails. Every rule list is rebuilt from the current field text on each call.
        getNextButton().isEnabled = isAllValid(buildReceiverNameValidation()) &&
            isAllValid(buildReceiverPhoneValidation()) &&
            isDestinationRouteValid() &&
            isAllValid(buildReceiverAddressDetailValidation()) &&
            getDetailWarningView().visibility != View.VISIBLE
    }

    /**
     * The route is overwritten only when the adapter has a selection. A route restored earlier
     * therefore survives a visit where the user did not pick again. The phone is stored as the raw
     * field text wrapped in PhoneNumber.
     */
    fun saveReceiverData() {
        viewModel.codReturnName = getReceiverNameEditText().text.toString()
        viewModel.codReturnPhone = PhoneNumber(getReceiverPhoneEditText().text.toString())
        if (destinationCiyAdapter.selected != null) {
            viewModel.codReturnRoute = destinationCiyAdapter.selected!!
        }
        viewModel.codReturnAddress = getReceiverAddressEditText().text.toString()
    }

    /**
     * getContactFromUri yields a name and phone pair, or null, in which case nothing changes.
     * Setting the phone text fires the phone text-change subscriber, which refreshes the next
     * button.
     */
    private fun onContactPicked(uri: Uri) {
        uri.getContactFromUri(requireContext(), requireActivity())?.let {
            getReceiverNameEditText().setText(it.first)
            getReceiverPhoneEditText().setText(it.second.value)
        }
    }

    /**
     * Requests READ_CONTACTS and opens the system contact picker from the grant callback. The
     * grant result arrives through onRequestPermissionsResult.
     */
    private fun gotoPickContact() {
        permissionHelper.requestPermissions(
            arrayOf(Manifest.permission.READ_CONTACTS),
            {
                contactPickerLauncher.launch(
                    Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                )
            }
        )
    }

    /**
     * Sends the receiver contact to both trackers only when a name and a phone are saved and the
     * COD return switch is on.
     */
    fun saveContactInfo() {
        val name = viewModel.codReturnName ?: return
        val phone = viewModel.codReturnPhone ?: return
        if (viewModel.isCodReturnSelected) {
            mixpanelTracker.trackAnalyticsEvent(ReceiverContactTrackingEvent(name, phone.value))
            insiderTracker.showEvent(ReceiverContactAnalyticsEvent(name, phone.value))
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops when the view is destroyed. The
     * routes observer replaces the dropdown items directly.
     */
    override fun initLiveDataObservers() {
        super.initLiveDataObservers()

        viewModel.getShipmentPiaLiveData().observeLiveData(viewLifecycleOwner) { onShipmentPiaResult(it) }
        viewModel.getTariffCheckLiveData().observeLiveData(viewLifecycleOwner) {
            handleRejectDestinationState(it)
        }
        viewModel.getDestinationRoutesLiveData().observeLiveData(viewLifecycleOwner) { destinationCiyAdapter.items = it }
        viewModel.getCompareResultLiveData().observeLiveData(viewLifecycleOwner) { onCompareShipmentResult(it) }
        viewModel.getMasterPaymentMethodsLiveData().observeLiveData(viewLifecycleOwner) { onPaymentMethodsResult(it) }
    }

    /**
     * hideLoading runs first, and only LOADING shows the indicator again, so the indicator always
     * follows the latest status. A successful list opens the payment-method dialog through
     * handlePaymentMethod.
     */
    fun onPaymentMethodsResult(result: Resource<List<MasterPaymentMethod>>) {
        hideLoading()
        when (result.status) {
            Status.LOADING -> showLoading()
            Status.ERROR -> result.error?.let { handleThrowable(it, true) }
            Status.SUCCESS -> result.data?.let { handlePaymentMethod(it) }
            else -> Unit
        }
    }

    /**
     * Handles the result of compareShipment in the edit-after-payment flow. isPaymentAdjusted, set
     * here, later decides in onShipmentPiaResult whether to open tracking or payment. Errors go to
     * handleCreateShipmentFailed.
     */
    fun onCompareShipmentResult(result: Resource<CompareShipmentResult>) {
        hideLoading()
        when (result.status) {
            Status.LOADING -> showLoading()
            Status.ERROR -> result.error?.let { handleCreateShipmentFailed(it) }
            Status.SUCCESS -> {
                hideLoading()
                result.data?.let { compareShipmentResult ->
                    compareShipmentResult.data?.let {
                        when (it.status) {
                            // No price impact: the activity returns OK with a flag saying whether
                            // to open the schedule, then finishes.
                            CompareShipmentStatus.UNIMPACT -> {
                                viewModel.isPaymentAdjusted = false
                                val intent = Intent().putExtra(
                                    "SHOULD_REDIRECT_TO_SCHEDULE",
                                    viewModel.isPickupScheduled
                                )
                                activity?.setResult(Activity.RESULT_OK, intent)
                                activity?.finish()
                            }
                            // The difference is compared exactly against 0.0. At 0.0, the user
                            // confirms using balance and points, and the edit counts as adjusted.
                            // Any other amount, for example 5000.0, loads payment methods, which
                            // lead to handlePaymentMethod and then to the payment screen after
                            // success.
                            CompareShipmentStatus.UNDERPAY -> {
                                viewModel.isPaymentAdjusted = it.priceDifference == 0.0
                                if (it.priceDifference == 0.0) {
                                    showUseSaldoAndPoinConfirmationDialog(it)
                                } else {
                                    viewModel.getMasterPaymentMethod()
                                }
                            }
                            // An overpaid edit counts as adjusted and goes straight to PIN entry.
                            CompareShipmentStatus.OVERPAY -> {
                                viewModel.isPaymentAdjusted = true
                                onPaymentSubmitted()
                            }
                        }
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Reads the comparison data from the LiveData's current value. If it has been cleared, no
     * dialog appears. The chosen method name is stored on the view model before PIN entry.
     */
    fun handlePaymentMethod(paymentMethods: List<MasterPaymentMethod>) {
        val compareShipmentDataResult = viewModel.getCompareResultLiveData().value?.data
        val compareShipmentData = compareShipmentDataResult?.data
        compareShipmentData?.let {
            val dialog = ChoosePaymentMethodDialog.newInstance(it, paymentMethods) { paymentName ->
                viewModel.paymentMethodType = paymentName
                onPaymentSubmitted()
            }
            showDialogFragment("CHOOSE_PAYMENT_METHOD_DIALOG", dialog)
        }
    }

    /**
     * Maps the three edit exceptions to the matching failure dialog. Any other error shows the
     * error page, and its retry callback calls compareShipment.
     */
    fun handleCreateShipmentFailed(throwable: Throwable) {
        when (throwable) {
            is EditShipmentFailedException -> showEditShipmentFailedPopUp(
                message = throwable.localizedMessage
            )
            is EditShipmentPaymentExpiredException -> showEditShipmentFailedPopUp(
                isPaymentExpired = true,
                message = throwable.localizedMessage
            )
            is EditShipmentOutstandingPaymentException -> showEditShipmentFailedPopUp(
                isOutstanding = true,
                message = throwable.localizedMessage
            )
            else -> showErrorPageWithCallback(throwable) { viewModel.compareShipment() }
        }
    }

    /**
     * Confirming the dialog continues to PIN entry through onPaymentSubmitted.
     */
    fun showUseSaldoAndPoinConfirmationDialog(shipmentData: CompareShipmentData) {
        showDialogFragment(
            "USE_SALDO_AND_POIN_DIALOG_KEY",
            UseSaldoAndPoinDialog.newInstance(shipmentData) {
                onPaymentSubmitted()
            }
        )
    }

    /**
     * Handles the tariff check started on city selection. An embargo error shows the warning view,
     * and updateSubmitButton then disables the next button because that view is visible. Other
     * errors show the error page, with a retry for the selected city if there is one. An ERROR
     * status without an error object shows the same-route message on the city field.
     */
    fun handleRejectDestinationState(result: Resource<Unit>) {
        hideLoading()
        when (result.status) {
            Status.LOADING -> showLoading()
            Status.ERROR -> {
                val error = result.error
                if (error != null) {
                    if (error is EmbargoAddressException) {
                        getDetailWarningView().visibility = View.VISIBLE
                        updateSubmitButton()
                    } else {
                        showErrorPageWithCallback(error) {
                            destinationCiyAdapter.selected?.let { destinationCity ->
                                viewModel.checkDestinationTariff(destinationCity)
                            }
                        }
                    }
                } else {
                    setErrorMessageVisibility(true)
                }
            }
            Status.SUCCESS -> {
                // Hiding the warning lets the next button become enabled again if every field is
                // valid.
                getDetailWarningView().visibility = View.GONE
                updateSubmitButton()
            }
            else -> Unit
        }
    }

    /**
     * Handles the create or edit result. With no groupId, a new shipment was made: the draft is
     * deleted, the contact is tracked, the subclass hook runs and the PIA dialog opens. With a
     * groupId, the edit succeeded: it is tracked, then an adjusted payment opens tracking and any
     * other case opens payment for the returned invoice.
     */
    private fun onShipmentPiaResult(result: Resource<ShipmentPIA>) {
        hideLoading()
        when (result.status) {
            Status.LOADING -> showLoading()
            Status.ERROR -> result.error?.let { handleCreateShipmentFailed(it) }
            Status.SUCCESS -> {
                hideLoading()
                result.data?.let {
                    val invoiceId = viewModel.groupId
                    if (invoiceId.isNullOrEmpty()) {
                        viewModel.deleteDraftShipmentData()
                        saveContactInfo()
                        onShipmentPia(it)
                        PiaDialogHelper.show(requireActivity(), it)
                    } else {
                        trackEditShipment(true)
                        if (viewModel.isPaymentAdjusted) {
                            navigateToTrack(it.groupId)
                        } else {
                            navigateToPaymentFromEdit(it.invoiceId)
                        }
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Hook for subclasses, called for new shipments before the PIA dialog is shown. The default
     * does nothing.
     */
    open fun onShipmentPia(shipmentPIA: ShipmentPIA) = Unit

    /**
     * Tracks only edits, since it returns when there is no groupId. The groupId is sent as the awb
     * value, together with success, shipment type and optional message, to both trackers.
     */
    fun trackEditShipment(isSuccess: Boolean, withAction: String? = null) {
        val awb = viewModel.groupId ?: return
        mixpanelTracker.trackAnalyticsEvent(
            EditShipmentTrackingEvent(isSuccess, shipmentType, withAction, awb)
        )
        insiderTracker.showEvent(
            EditShipmentAnalyticsEvent(isSuccess, shipmentType, withAction, awb)
        )
    }

    fun scrollUp() {
        // Posted so the scroll runs after the current focus-change callback returns. The constant
        // passed to fullScroll sets the direction.
        scrollView.post {
            scrollView.fullScroll(33)
        }
    }

    /**
     * Suggestions appear after three typed characters, matching the minimum-length error in
     * setAddressErrorVisibility. The vertical offset is in pixels. Attaching the adapter here is
     * the first access to the lazy adapter.
     */
    fun updateAddressDropdown() {
        val receiverAddressAutoComplete = getReceiverAddressAutoComplete()
        receiverAddressAutoComplete.threshold = 3
        receiverAddressAutoComplete.dropDownVerticalOffset = 10
        receiverAddressAutoComplete.setHorizontallyScrolling(false)
        receiverAddressAutoComplete.maxLines =
            receiverAddressAutoComplete.resources.getInteger(R.integer.max_address_field_line)
        receiverAddressAutoComplete.setAdapter(destinationCiyAdapter)
    }

    fun updatePaymentAmount() {
        // Shows the view model's total estimated price, formatted with the currency symbol string.
        getOutstandingTextView().text =
            CurrencyFormatter.format(getString(R.string.general_rupiah_symbol), viewModel.getTotalEstimatedPrice())
    }

    fun loadSavedName() {
        // A saved name takes precedence over the account's full name. If both are null, the field
        // keeps its current text.
        val name = viewModel.codReturnName ?: viewModel.getAccountLiveData().value?.fullname
        name?.let { getReceiverNameEditText().setText(it) }
    }

    fun loadSavedPhone() {
        // Uses the same precedence as loadSavedName: a saved phone first, then the account phone
        // number.
        val phone = viewModel.codReturnPhone ?: viewModel.getAccountLiveData().value?.phoneNumber
        phone?.let { getReceiverPhoneEditText().setText(it.value) }
    }

    /**
     * A click event selects by the event's position, and an explicit position sets the selection
     * through getOrNull. Clearing focus then runs onAddressFocusChanged(false), which snaps the
     * text to the selected city. Finally the next button is refreshed and a tariff check starts,
     * whose result reaches handleRejectDestinationState.
     */
    fun onDestinationCitySelected(event: AdapterViewItemClickEvent?, position: Int? = null) {
        if (event != null) {
            destinationCiyAdapter.selectItem(event.position())
        }
        if (position != null) {
            destinationCiyAdapter.selected = destinationCiyAdapter.items.getOrNull(position)
        }
        getReceiverAddressAutoComplete().clearFocus()
        hideKeyboard()
        updateSubmitButton()
        viewModel.checkDestinationTariff(destinationCiyAdapter.selected!!)
    }

    /**
     * A current dropdown selection is always valid. Without one, the field is valid only when a
     * saved route exists and its city equals the field text exactly, case included. For example, a
     * restored route shown unchanged passes, but typing one more character fails until a city is
     * picked.
     */
    fun isDestinationRouteValid(): Boolean {
        if (destinationCiyAdapter.selected == null) {
            if (viewModel.codReturnRoute != null) {
                val route = viewModel.codReturnRoute!!
                if (route.city == getReceiverAddressAutoComplete().text.toString()) {
                    return true
                }
            }
            return false
        }
        return true
    }

    private fun updateAddressIcon(text: CharSequence) {
        // The clear icon shows only while the field has focus and holds text. A resource id of 0
        // removes the end drawable.
        val compoundDrawable = if (
            getReceiverAddressAutoComplete().hasFocus() &&
            text.isNotEmpty()
        ) {
            R.drawable.ics_f_close_circle
        } else {
            0
        }
        getReceiverAddressAutoComplete().setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            compoundDrawable,
            0
        )
    }

    /**
     * Updates the city field's error from the text length and then refreshes the next button. For
     * example, length 0 gives the empty-field message, 1 or 2 gives the minimum-character message,
     * and 3 or more clears the error with an empty string.
     */
    fun setAddressErrorVisibility(length: Int) {
        getReceiverAddressLayout().error = when {
            length == 0 -> getString(R.string.general_error_field_empty)
            length < 3 -> getString(R.string.help_page_search_faq_minimal_character)
            else -> ""
        }
        updateSubmitButton()
    }

    private fun isTouchEventOnView(motionEvent: MotionEvent): Boolean {
        // Used as the handled predicate for RxView.touches. A touch on the end drawable is
        // consumed and emitted, so it does not reach the field's own touch handling.
        return EditTextDrawableHelper.isTouchOnEndDrawable(getReceiverAddressAutoComplete(), motionEvent)
    }

    /**
     * On blur, the text is synced to the selected city, the error is updated and the page scrolls
     * up. On focus, the page scrolls so the city layout's bottom edge is at the top of the visible
     * area.
     */
    private fun onAddressFocusChanged(hasFocus: Boolean) {
        if (!hasFocus) {
            syncAddressText()
            setErrorMessageVisibility()
            scrollUp()
        } else {
            scrollView.post {
                scrollView.scrollTo(0, getReceiverAddressLayout().bottom)
            }
        }
    }

    /**
     * Uses server time when available and the device clock otherwise. A scheduled value shaped
     * like date, comma, time range is compared by its date part with today's date formatted as dd
     * MMMM yyyy, giving today on a match and tomorrow otherwise. The now option returns its first
     * word.
     */
    fun getScheduleDay(): String {
        val now = viewModel.getDateTimeLiveData().value?.data?.serverTime ?: Date()
        val today = DateFormatter.format(now, "dd MMMM yyyy")
        return if (viewModel.selectedPickupTime != getString(R.string.pickup_schedule_picker_now)) {
            val scheduleDate = viewModel.selectedPickupTime?.split(", ")?.first()
            if (today == scheduleDate) "today" else "tomorrow"
        } else {
            viewModel.selectedPickupTime?.split(" ")?.first() ?: ""
        }
    }

    /**
     * A scheduled value returns the part after the last comma and space, with the WIB suffix
     * removed. For example, a value ending in ", 10.00 - 12.00 WIB" gives 10.00 - 12.00. The now
     * option returns its first word, and a null selection gives an empty string.
     */
    fun getScheduleTime(): String {
        return if (viewModel.selectedPickupTime != getString(R.string.pickup_schedule_picker_now)) {
            viewModel.selectedPickupTime?.split(", ")?.last()?.replace(" WIB", "") ?: ""
        } else {
            viewModel.selectedPickupTime?.split(" ")?.first() ?: ""
        }
    }

    /**
     * Two rules share the name layout: one for non-empty text and one for a length from 3 to 50
     * inclusive. For example, a two-character name passes the first rule and fails the second.
     */
    private fun buildReceiverNameValidation(): List<ValidationRule<*>> {
        val lengthMessage = getString(R.string.general_error_receiver_name_length_not_in_range, 3)
        val emptyMessage = getString(R.string.general_error_field_empty)
        return listOf(
            ValidationRule(
                getReceiverNameEditText(),
                TextViewValidations.notEmptyValidator(),
                mapOf(
                    "ERROR_INPUT_LAYOUT" to getReceiverNameLayout(),
                    "VALID_MESSAGE" to "",
                    "INVALID_MESSAGE" to emptyMessage
                )
            ),
            ValidationRule(
                getReceiverNameEditText(),
                TextViewValidations.lengthInRangeValidator(IntRange(3, 50)),
                mapOf(
                    "ERROR_INPUT_LAYOUT" to getReceiverNameLayout(),
                    "VALID_MESSAGE" to "",
                    "INVALID_MESSAGE" to lengthMessage
                )
            )
        )
    }

    /**
     * Three rules apply to the address detail: non-empty, a length from 10 to 255 characters, and
     * the view model's isRejectAddressValid check. That last lambda ignores its argument and
     * rereads the field text. The length message is formatted with the minimum of 10.
     */
    fun buildReceiverAddressDetailValidation(): List<ValidationRule<*>> {
        val lengthMessage = getString(R.string.general_error_address_field_empty, 10)
        val emptyMessage = getString(R.string.general_error_field_empty)
        val sameAddressMessage =
            getString(R.string.cod_reject_address_same_with_receiver_address_error_message)
        return listOf(
            ValidationRule(
                getReceiverAddressEditText(),
                TextViewValidations.notEmptyValidator(),
                mapOf(
                    "ERROR_INPUT_LAYOUT" to getReceiverAddressEditTextLayout(),
                    "VALID_MESSAGE" to "",
                    "INVALID_MESSAGE" to emptyMessage
                )
            ),
            ValidationRule(
                getReceiverAddressEditText(),
                TextViewValidations.lengthInRangeValidator(IntRange(10, 255)),
                mapOf(
                    "ERROR_INPUT_LAYOUT" to getReceiverAddressEditTextLayout(),
                    "VALID_MESSAGE" to "",
                    "INVALID_MESSAGE" to lengthMessage
                )
            ),
            ValidationRule(
                getReceiverAddressEditText(),
                { _: TextInputEditText ->
                    viewModel.isRejectAddressValid(getReceiverAddressEditText().text.toString())
                },
                mapOf(
                    "ERROR_INPUT_LAYOUT" to getReceiverAddressEditTextLayout(),
                    "VALID_MESSAGE" to "",
                    "INVALID_MESSAGE" to sameAddressMessage
                )
            )
        )
    }

    /**
     * Three rules apply to the phone: non-empty, a length from 10 to 13 characters, and a format
     * regex of a 0, one or more 8s, then digits. They are listed in that order, with the format
     * rule last even though it is built first.
     */
    fun buildReceiverPhoneValidation(): List<ValidationRule<*>> {
        val formatMessage = getString(R.string.general_phone_number_invalid_format)
        val formatRule = ValidationRule(
            getReceiverPhoneEditText(),
            TextViewValidations.matchRegexValidator(Regex("08+([0-9]+)")),
            mapOf(
                "ERROR_INPUT_LAYOUT" to getReceiverPhoneLayout(),
                "VALID_MESSAGE" to "",
                "INVALID_MESSAGE" to formatMessage
            )
        )
        val lengthMessage = getString(R.string.general_error_length_not_in_range, 10, 13)
        val lengthRule = ValidationRule(
            getReceiverPhoneEditText(),
            TextViewValidations.lengthInRangeValidator(IntRange(10, 13)),
            mapOf(
                "ERROR_INPUT_LAYOUT" to getReceiverPhoneLayout(),
                "VALID_MESSAGE" to "",
                "INVALID_MESSAGE" to lengthMessage
            )
        )
        val emptyMessage = getString(R.string.general_error_field_empty)
        return listOf(
            ValidationRule(
                getReceiverPhoneEditText(),
                TextViewValidations.notEmptyValidator(),
                mapOf(
                    "ERROR_INPUT_LAYOUT" to getReceiverPhoneLayout(),
                    "VALID_MESSAGE" to "",
                    "INVALID_MESSAGE" to emptyMessage
                )
            ),
            lengthRule,
            formatRule
        )
    }

    /**
     * Each field shows its message through onSingleEventValidation. Passing validation refreshes
     * the next button; failing does nothing further here.
     */
    fun doValidation(buildRules: () -> List<ValidationRule<*>>) {
        Validator.validate(
            buildRules(),
            SingleEventValidationReference(this),
            {
                updateSubmitButton()
            }
        )
    }

    /**
     * Wires the city autocomplete field. Each text change first updates the clear icon, then the
     * error text and the next button. A suggestion click selects the city. A tap released on the
     * clear icon empties the field, focuses it and opens the keyboard.
     */
    fun initReceiverAddressListener() {
        addDisposable(
            RxTextView.textChanges(getReceiverAddressAutoComplete())
                .skipInitialValue()
                .doOnNext { updateAddressIcon(it) }
                .subscribeSafely {
                    setAddressErrorVisibility(it.length)
                    updateSubmitButton()
                }
        )
        // Returns true for an Enter key-up, which consumes that event so it has no further effect
        // on the field. Every other key is passed through.
        getReceiverAddressAutoComplete().setOnKeyListener { _, keyCode, keyEvent ->
            keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.action == KeyEvent.ACTION_UP
        }
        addDisposable(
            RxAutoCompleteTextView.itemClickEvents(getReceiverAddressAutoComplete())
                .subscribeSafely {
                    onDestinationCitySelected(it)
                }
        )
        // The predicate marks touches on the end drawable as handled, and the filter acts only on
        // the finger lift.
        addDisposable(
            RxView.touches(getReceiverAddressAutoComplete()) { isTouchEventOnView(it) }
                .filter { it.action == MotionEvent.ACTION_UP }
                .subscribeSafely {
                    getReceiverAddressAutoComplete().text.clear()
                    getReceiverAddressAutoComplete().requestFocus()
                    showKeyboard(getReceiverAddressAutoComplete())
                }
        )

        getReceiverAddressAutoComplete().setOnFocusChangeListener { _, hasFocus ->
            onAddressFocusChanged(hasFocus)
        }
    }

    /**
     * Sized by the screen height. Links inside the terms open through Router with an empty title.
     */
    fun showTermsAndConditionDialog(content: CodTermsAndConditions.Item) {
        val screenHeight = ScreenUtils.getScreenHeight(requireActivity())
        showDialogFragment(
            "TERMS_AND_CONDITION_DIALOG",
            TermsAndConditionDialog.newInstance(content, screenHeight) { url ->
                Router.navigate(requireContext(), url, "")
            }
        )
    }
}
