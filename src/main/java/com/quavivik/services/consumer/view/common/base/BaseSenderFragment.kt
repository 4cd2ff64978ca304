/*
 * Runs the sender step of the shipment flow. Subclasses supply the concrete views, the trackers
 * and a BaseShipmentViewModel; this class wires listeners, observes the view model's LiveData and
 * copies form state into the view model so it can be written back after the view is recreated. Any
 * input change calls updateSubmitEnabled, which rebuilds the validations for sender name, the
 * optional drop-shipper fields and the origin field to switch the next button. Server time
 * requested through getDateTimeNow comes back to handleDateTimeNow and applyPickupTimeLimit. For
 * drop-off types it only sets a cutoff flag; for the others it runs the chain
 * updateScheduleFromNow, then refreshScheduleTextFromNow or refreshScheduleTextNow, then
 * applyImmediateSchedule. Results from the location, schedule, contact and drop-shipper screens
 * return through launchers registered at construction and are pushed into the view model.
 */
package com.quavivik.services.consumer.view.common.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsTracker
import app.analytics4.MixpanelTracker
import analyticsevent.OriginRouteSelectedEvent
import analyticsmodel.DraftShipmentEvent
import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.widget.AdapterViewItemClickEvent
import com.jakewharton.rxbinding2.widget.RxAutoCompleteTextView.itemClickEvents
import com.jakewharton.rxbinding2.widget.RxTextView.textChanges
import com.quavivik.commonandroid.walkthrough.WalkThrough
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.common.exceptions.NoNetworkException
import com.quavivik.services.consumer.data.config.entity.CodTermsAndConditions
import com.quavivik.services.consumer.data.preference.entity.DraftShipmentData
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.place.entity.Place
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.domain.shipment.entity.DateTimeNow
import com.quavivik.services.consumer.domain.shipment.entity.DropShipper
import com.quavivik.services.consumer.domain.shipment.entity.DropShipperData
import com.quavivik.services.consumer.domain.shipment.entity.EditShipmentDetail
import com.quavivik.services.consumer.domain.shipment.entity.EditShipmentSenderDetail
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.common.Router
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.dialog.BottomConfirmationDialogFragment
import com.quavivik.services.consumer.view.common.dialog.DialogUtils
import com.quavivik.services.consumer.view.common.dialog.SuccessDialogFragment
import com.quavivik.services.consumer.view.common.exceptions.ShopOrShipmentInvalidException
import com.quavivik.services.consumer.view.common.extensions.toTitleCase as formatRouteName
import com.quavivik.services.consumer.view.common.extensions.formatScheduleText
import com.quavivik.services.consumer.view.common.extensions.hideKeyboard
import com.quavivik.services.consumer.view.common.extensions.setStartDrawableWithClear as setClearIcon
import com.quavivik.services.consumer.view.common.extensions.setOnPasteListener
import com.quavivik.services.consumer.view.common.extensions.showKeyboard
import com.quavivik.services.consumer.view.common.extensions.handleOnClearIconClick as subscribeClearIconClick
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe as subscribeOnNext
import com.quavivik.services.consumer.view.common.extensions.observeTextChanges
import com.quavivik.services.consumer.view.common.extensions.toScheduleHour
import com.quavivik.services.consumer.view.common.PermissionHelper
import com.quavivik.services.consumer.view.common.validation.TextViewValidations
import com.quavivik.services.consumer.view.common.widget.lion.LionAppCompatAutoCompleteTextView
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import com.quavivik.services.consumer.view.pickup.chooselocation.ChooseLocationActivity
import com.quavivik.services.consumer.view.pickup.newdetail.PickupStepIndicator
import com.quavivik.services.consumer.view.pickup.schedule.SchedulePickupActivity
import com.quavivik.services.consumer.view.profile.dropshipper.DropShipperManagementActivity
import com.quavivik.services.consumer.view.shipment.exceptions.OngoingShipmentException
import datetime.DateUtils
import app.util2.ScheduleUtils
import dialogs.ImageActionDialog
import app.dialog.BottomInfoDialogFragment
import dialogs.TermsAndConditionDialog
import app.pickup.SchedulePickupFragmentArgs
import shared.DropShipperHistoryAdapter
import app.ui3.LocationLiveData
import app.ui3.PhonePrefixWatcher
import app.ui3.StatusResult as Resource
import app.ui3.FilterableDropdownAdapter
import trackingevent.DraftShipmentTrackingEvent
import app.format.ScreenUtils
import app.format.TextSpanHelper as SpannableUtils
import app.util.getContactFromUri
import utils.isAllValid
import app.util.isLocationEnabled
import app.util.hasLocationPermission
import app.util.observeNonNull
import utils.setOnImeAction
import app.util.showIconSnackbar as showSnackbar
import utils.textString
import validation.FieldValidation
import validation.ValidationHelper
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.Calendar
import java.util.Date

abstract class BaseSenderFragment<T : BaseShipmentViewModel> : BaseSimpleFragment<T>() {

    /**
     * Optional views that a subclass overrides when its layout has them. Each use in this class
     * goes through ?. or an explicit null check, so a layout without one of them just skips that
     * step.
     */
    open val scheduleButton: TextView? = null
    open val scheduleNoticeText: TextView? = null
    open val dropShipperIcon: ImageView? = null
    open val senderNameLabel: TextView? = null
    open val noteInput: TextInputEditText? = null
    open val addressLayout: TextInputLayout? = null
    open val addressPickerView: View? = null
    open val addressInput: TextInputEditText? = null
    open val scheduleText: TextView? = null
    open val draftContainer: View? = null
    open val draftRecipientContainer: View? = null
    open val draftSenderText: TextView? = null
    open val closeDraftIcon: ImageView? = null
    open val otherRecipientText: TextView? = null
    open val draftRecipientNameText: TextView? = null
    open val draftRecipientAddressText: TextView? = null
    open val editShipmentInfoText: TextView? = null
    open val useDraftButton: TextView? = null
    open val originRouteInput: TextInputEditText? = null
    open val routeAutoComplete: LionAppCompatAutoCompleteTextView? = null
    open val routeLayout: TextInputLayout? = null

    /**
     * True only while setDropShipperData writes both drop-ship fields. The text-change subscribers
     * then skip updateSubmitEnabled for those programmatic edits, and setDropShipperData makes a
     * single call itself once both fields are set.
     */
    private var isFillingSenderData: Boolean = false
    /**
     * The edit-detail observer delivers SUCCESS again after the view is recreated; this flag
     * limits restoreViewState and loadInitialData to
     * one run per fragment instance.
     */
    private var hasLoadedEditDetail: Boolean = false

    /**
     * Created on first use in initObservers. initClient is called on it only after a successful
     * submit status for a shipment that is not being edited, and each non-null location goes to
     * applyCurrentLocation.
     */
    private val myLocationLiveData: LocationLiveData by lazy(BaseSenderFragmentMyLocationLiveData)

    /**
     * Read once from the hosting activity's intent, on first access in onCreate, and cached by
     * lazy. A non-null value makes onCreate load the package detail and stops
     * handleWalkThroughState from showing the tour.
     */
    val packageId: String? by lazy {
        activity?.intent?.getStringExtra(SHIPMENT_PACKAGE_ID)
    }

    /**
     * A non-empty value means an existing shipment group is being edited. It shows
     * editShipmentInfoText, hides the save-drop-shipper option, skips starting the location
     * client, skips the tour and makes a schedule result show the notice text.
     */
    val editGroupId: String? by lazy {
        activity?.intent?.getStringExtra(SHIPMENT_EDIT_GROUP_ID)
    }

    /**
     * Defaults to false when either the activity or the extra is missing. In this class it only
     * decides whether scheduleNoticeText starts visible in initViews.
     */
    val isEditScheduleShipment: Boolean by lazy {
        activity?.intent?.getBooleanExtra(
            SHIPMENT_EDIT_SCHEDULE_KEY,
            false
        ) ?: false
    }

    /**
     * Defaults to false when either the activity or the extra is missing, in the same way as
     * isEditScheduleShipment.
     */
    val isEditShipmentAfterPayment: Boolean by lazy {
        activity?.intent?.getBooleanExtra(
            SHIPMENT_EDIT_AFTER_PAYMENT_KEY,
            false
        ) ?: false
    }

    /**
     * One watcher instance, attached once to the drop-ship phone field in
     * initDropShipSenderPhoneListener.
     */
    private val phoneNumberTextWatcher: PhonePrefixWatcher by lazy {
        PhonePrefixWatcher()
    }

    /**
     * Built on first access from the route list held at that moment, with each name passed through
     * formatRouteName. The dropdown text therefore matches the text that applyRouteToField writes
     * and that the route validation compares against. Because of lazy, later emissions of the
     * route list reuse this adapter and its first items.
     */
    private val originRouteAdapter: FilterableDropdownAdapter<Route> by lazy {
        FilterableDropdownAdapter(requireContext(), viewModel.getOriginRoutesLiveData().value?.map { route ->
            route.copy(tariffApiElement = route.tariffApiElement.formatRouteName())
        } ?: emptyList()) { route -> route.tariffApiElement }
    }

    /**
     * A tap on a history item fills both drop-ship fields through setDropShipperData; the second
     * callback opens the management screen for a result.
     */
    private val dropShipperHistoryAdapter: DropShipperHistoryAdapter by lazy {
        DropShipperHistoryAdapter(::setDropShipperData, ::openDropShipperManagement)
    }

    /**
     * The launchers are property initializers, so they are registered while the fragment is
     * constructed, as the Activity Result API requires. A cancelled location pick, or one that
     * returns no data, changes nothing.
     */
    private val chooseLocationLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { handleLocation(it) }
            }
        }

    /**
     * A cancelled picker leaves an existing schedule alone. Only when the schedule text is still
     * empty does it fall back to tomorrow's first slot.
     */
    private val schedulePickupLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { handleSchedulePickupResult(it) }
            } else {
                // scheduleText may be absent from the layout; without it nothing happens on
                // cancel.
                scheduleText?.let {
                    if (it.text.isNullOrEmpty()) {
                        setTomorrowSchedule()
                    }
                }
            }
        }

    /**
     * Only the content URI of the chosen contact is passed on; handleContactData resolves it to a
     * name and a phone number.
     */
    private val contactPickLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let { handleContactData(it) }
            }
        }

    /**
     * Any non-OK result reloads the history. This is the same call handleDropShipperResult makes
     * for an OK result that carries no drop shipper.
     */
    private val dropShipperLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { handleDropShipperResult(it) }
            } else {
                viewModel.getDropShipHistory()
            }
        }

    /**
     * Members each subclass must supply. initViews, initListeners and the observers read them, so
     * they must resolve once the view exists.
     */
    abstract val pickupStepIndicator: PickupStepIndicator
    abstract val analyticsTracker: MixpanelTracker
    abstract val eventTracker: AnalyticsTracker
    abstract val nextButton: Button
    abstract val pickContactButton: Button
    abstract val saveDropShipperCheckBox: CheckBox
    abstract val saveDropShipperContainer: View
    abstract val senderNameEditText: TextInputEditText
    abstract val senderNameInputLayout: TextInputLayout
    /**
     * Chooses behaviour throughout the class. DROPOFF and INDOPAKET get the route autocomplete
     * listeners, isDropOff adds clear icons and switches applyPickupTimeLimit to the cutoff path,
     * and isOriginFieldFilled checks either the route field or the address field.
     */
    abstract val shipmentType: ShipmentType
    abstract val walkThrough: WalkThrough?
    abstract val dropShipperCheckBox: CheckBox
    abstract val dropShipInfoButton: View
    abstract val dropShipSenderNameEditText: TextInputEditText
    abstract val dropShipSenderNameInputLayout: TextInputLayout
    abstract val dropShipSenderPhoneEditText: TextInputEditText
    abstract val dropShipSenderPhoneInputLayout: TextInputLayout
    abstract val dropShipperHistoryRecyclerView: RecyclerView
    abstract val dropShipperHistoryContainer: View

    /**
     * Called from onCreate, before the view exists, and only when packageId is present.
     */
    abstract fun loadPackageDetail()

    abstract fun proceedToNextStep()

    abstract fun fetchCurrentLocation()

    /**
     * These hooks do nothing unless a subclass overrides them.
     */
    open fun handleOngoingShipmentExist() {}

    open fun showWalkThrough() {}

    open fun onSenderNameFocusLost() {}

    /**
     * Reading packageId here is its first access, so the lazy value is taken while the fragment is
     * attached to its activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (packageId != null) {
            loadPackageDetail()
        }
    }

    /**
     * Each resume writes the view model's saved sender state back into the fields. This covers
     * returning from the launched screens and view recreation.
     */
    override fun onResume() {
        super.onResume()
        restoreViewState()
    }

    /**
     * Marks this step in the indicator, shows the history list horizontally, and sets the edit and
     * schedule notices from the intent flags before the listeners are attached.
     */
    override fun initViews() {
        super.initViews()
        pickupStepIndicator.setState(true)
        val recyclerView = dropShipperHistoryRecyclerView
        recyclerView.adapter = dropShipperHistoryAdapter
        recyclerView.layoutManager = LinearLayoutManager(
            recyclerView.context,
            LinearLayoutManager.HORIZONTAL, false
        )
        // Visible only while an existing shipment group is being edited.
        editShipmentInfoText?.visibility = if (!editGroupId.isNullOrEmpty()) View.VISIBLE else View.GONE
        scheduleNoticeText?.visibility = if (isEditScheduleShipment) View.VISIBLE else View.GONE
        initListeners()
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it is removed with the view and added
     * again when the view is recreated. LiveData then redelivers its latest value to the new
     * observer.
     */
    override fun initObservers() {
        super.initObservers()
        // Each location fix stores the origin coordinates and may request an origin route; see
        // applyCurrentLocation.
        myLocationLiveData.observeNonNull(viewLifecycleOwner) { applyCurrentLocation(it) }
        viewModel.getSubmitStatusLiveData().observeNonNull(viewLifecycleOwner) { handleInitialDataState(it) }
        viewModel.getTourShownLiveData().observeNonNull(viewLifecycleOwner) { handleWalkThroughState(it) }
        viewModel.getAccountLiveData().observeNonNull(viewLifecycleOwner) { fillSenderNameFromAccount(it) }
        viewModel.getOriginRouteLiveData().observeNonNull(viewLifecycleOwner) { applyRouteToField(it) }
        viewModel.getOriginPlaceLiveData().observeNonNull(viewLifecycleOwner) { handleLandMarkState(it) }
        // The first emission creates originRouteAdapter from this list. The adapter is set on the
        // field, and then the route being edited is preselected if the field is still empty.
        viewModel.getOriginRoutesLiveData().observeNonNull(viewLifecycleOwner) {
            routeAutoComplete?.setAdapter(originRouteAdapter)
            updateRouteSelection()
        }
        viewModel.getDateTimeLiveData().observeNonNull(viewLifecycleOwner) { handleDateTimeNow(it) }
        viewModel.getDraftShipmentLiveData().observeNonNull(viewLifecycleOwner) { handleDraftShipmentData(it) }
        viewModel.getDropShipperLiveData().observeNonNull(viewLifecycleOwner) { handleDropShipperData(it) }
        // The latest value is delivered again after view recreation;
        // hasLoadedEditDetail guards the repeat.
        viewModel.getEditShipmentDetailLiveData().observeNonNull(viewLifecycleOwner) { handleEditShipmentDetail(it) }
    }

    /**
     * Listeners that depend on shipment type or on optional views are attached conditionally; the
     * rest are attached always.
     */
    private fun initListeners() {
        initSenderNameListener()
        initSenderAddressListener()
        initOriginRouteListener()
        initDropShipperCheckBoxListener()
        initDropShipSenderNameListener()
        initDropShipSenderPhoneListener()
        initDropShipInfoListener()
        initSenderNoteListener()
        // Each change of the save box goes through onSaveDropShipperChecked, including the
        // programmatic changes made in restoreViewState.
        saveDropShipperCheckBox.setOnCheckedChangeListener { _, isChecked ->
            onSaveDropShipperChecked(isChecked)
        }
        // Only these two types get the autocomplete listeners. Other types use the address picker
        // unless the layout supplies routeAutoComplete.
        if (shipmentType == ShipmentType.DROPOFF || shipmentType == ShipmentType.INDOPAKET) {
            initOriginRouteAutoCompleteListener()
        }
        scheduleButton?.setOnClickListener {
            openSchedulePickup()
        }
        // Field values are copied into the view model first, so proceedToNextStep sees the latest
        // text; the route is tracked afterwards.
        nextButton.setOnClickListener {
            fillSenderNameFromViewToViewModel()
            proceedToNextStep()
            trackOriginRoute()
        }
        pickContactButton.setOnClickListener {
            initiatePickContact()
        }
        // Deletes the stored draft, hides its card and logs the draft click as dismissed (true).
        closeDraftIcon?.setOnClickListener {
            viewModel.deleteDraftShipmentData()
            draftContainer?.visibility = View.GONE
            trackDraftShipmentClicked(true)
        }
        // Restores the draft into the view model. If the draft carries a pickup time, the schedule
        // is reset and server time is requested again; then restoreViewState writes the restored
        // values into the fields.
        useDraftButton?.setOnClickListener {
            draftContainer?.visibility = View.GONE
            viewModel.restoreDraftShipment()
            // The schedule text and pickupTimeType are blanked, and isClearTime makes
            // selectedPickupTime null. On the non-drop-off path, updateScheduleFromNow then finds
            // empty text and no edit detail, so it computes the nearest slot, or the "only now"
            // label when no schedule is available.
            viewModel.getDraftShipmentLiveData().value?.data?.pickupTime?.let { schedule ->
                scheduleText?.text = ""
                viewModel.pickupTimeType = ""
                setChangeScheduleTimeResult(schedule, true)
            }
            restoreViewState()
            trackDraftShipmentClicked(false)
        }
    }

    /**
     * When the drop shipper list is at its limit, checking the box shows a snackbar and unchecks
     * it. Unchecking fires this listener again with false, and that call records
     * shouldSaveDropShip = false.
     */
    private fun onSaveDropShipperChecked(isChecked: Boolean) {
        if (isChecked && viewModel.getDropShipperLiveData().value?.isExceedLimit == true) {
            val contentView = getContentView() as ViewGroup
            context?.let {
                it.showSnackbar(
                    contentView,
                    getString(R.string.drop_shipper_max_100_drop_shiper_message)
                )
            }
            // This programmatic uncheck re-enters the listener and reaches the else branch.
            saveDropShipperCheckBox.isChecked = false
        } else {
            viewModel.shouldSaveDropShip = isChecked
        }
    }

    /**
     * The drop-shipper checkbox drives the view model flag, the visibility of every drop-ship view
     * and, for non-DROPOFF types, the regular sender-name views; then it recomputes the button.
     */
    private fun initDropShipperCheckBoxListener() {
        dropShipperCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.isDropShipper = isChecked
            dropShipSenderNameInputLayout.visibility = if (isChecked) View.VISIBLE else View.GONE
            dropShipSenderPhoneInputLayout.visibility = if (isChecked) View.VISIBLE else View.GONE
            pickContactButton.visibility = if (isChecked) View.VISIBLE else View.GONE
            // The history row appears only when the box is checked and a loaded history has at
            // least one entry.
            dropShipperHistoryContainer.visibility =
                if (isChecked && viewModel.getDropShipperLiveData().value?.data?.isNotEmpty() == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            // Saving a new drop shipper is offered only when no existing shipment group is being
            // edited.
            saveDropShipperContainer.visibility =
                if (isChecked && editGroupId.isNullOrEmpty()) View.VISIBLE else View.GONE
            // For DROPOFF the regular sender name stays visible alongside the drop-ship fields;
            // other types swap one for the other.
            if (shipmentType != ShipmentType.DROPOFF) {
                senderNameInputLayout.visibility = if (!isChecked) View.VISIBLE else View.GONE
                senderNameLabel?.visibility = if (!isChecked) View.VISIBLE else View.GONE
                dropShipperIcon?.visibility = if (!isChecked) View.VISIBLE else View.GONE
            }
            updateSubmitEnabled()
            if (isChecked) {
                // History is fetched on the first check only when none is loaded yet and the user
                // is logged in; later checks reuse what is loaded.
                if (viewModel.getDropShipperLiveData().value?.data == null && viewModel.isUserLoggedIn) {
                    viewModel.getDropShipHistory()
                }
            }
        }
    }

    private fun initDropShipInfoListener() {
        dropShipInfoButton.setOnClickListener {
            showDropShipInfoDialog()
        }
    }

    /**
     * When focus leaves the field it rechecks the button, shows the validation, calls the subclass
     * hook and stores the name in the view model. Drop-off types also refresh the clear icon on
     * every focus change.
     */
    private fun initSenderNameListener() {
        senderNameEditText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                updateSubmitEnabled()
                doValidation(::buildFieldValidationSenderName)
                onSenderNameFocusLost()
                viewModel.senderName = senderNameEditText.text.toString()
            }
            // Clear icons appear on this field only for drop-off types, both on focus changes and
            // on text changes.
            if (shipmentType.isDropOff) {
                senderNameEditText.setClearIcon()
            }
        }
        // skipInitialValue stops RxBinding from emitting the text that is already there at
        // subscription, so subscribing does not trigger an immediate check.
        val senderNameChanges = textChanges(senderNameEditText)
            .skipInitialValue()
            .doOnNext {
                if (shipmentType.isDropOff) {
                    senderNameEditText.setClearIcon()
                }
            }
        addDisposable(senderNameChanges.subscribeOnNext { updateSubmitEnabled() })
        if (shipmentType.isDropOff) {
            addDisposable(senderNameEditText.subscribeClearIconClick {
                showKeyboard(senderNameEditText)
            })
        }
    }

    /**
     * The address is chosen on another screen rather than typed. Text written into the field by
     * showPlaceAddress or handleLandMarkState still recomputes the button through this
     * subscription.
     */
    private fun initSenderAddressListener() {
        addressInput?.let { txtSenderAddress ->
            addDisposable(textChanges(txtSenderAddress).subscribeOnNext { updateSubmitEnabled() })
        }
        // Either the picker row or the field itself opens the location chooser.
        addressPickerView?.setOnClickListener { openChooseLocation() }
        addressInput?.setOnClickListener { openChooseLocation() }
    }

    /**
     * Present only in layouts that have originRouteInput; each text change recomputes the button.
     */
    private fun initOriginRouteListener() {
        originRouteInput?.let {
            addDisposable(textChanges(it).subscribeOnNext { updateSubmitEnabled() })
        }
    }

    /**
     * Validation on focus loss mirrors the sender name field, but the clear icon is refreshed on
     * every focus change regardless of shipment type.
     */
    private fun initDropShipSenderNameListener() {
        dropShipSenderNameEditText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                doValidation(::buildFieldValidationDropShipSenderName)
                updateSubmitEnabled()
            }
            dropShipSenderNameEditText.setClearIcon()
        }
        // The initial value is skipped, so filtering and button checks start with the first real
        // edit.
        val senderNameChanges = textChanges(dropShipSenderNameEditText)
            .skipInitialValue()
            .doOnNext { dropShipSenderNameEditText.setClearIcon() }
        // While setDropShipperData fills the fields, only the button update is skipped; the
        // history still filters by the typed name and the save state is still recomputed.
        addDisposable(senderNameChanges.subscribeOnNext { text ->
            if (!isFillingSenderData) {
                updateSubmitEnabled()
            }
            dropShipperHistoryAdapter.filterByName(text.toString())
            updateSaveDropShipperState()
        })
        addDisposable(dropShipSenderNameEditText.subscribeClearIconClick {
            showKeyboard(dropShipSenderNameEditText)
        })
    }

    /**
     * The phone field applies the prefix watcher, validates on focus loss, filters the history by
     * number and keeps the save option in step, as the name field does.
     */
    private fun initDropShipSenderPhoneListener() {
        dropShipSenderPhoneEditText.addTextChangedListener(phoneNumberTextWatcher)
        // Leaving the field shows the phone validation messages before the button is recomputed.
        dropShipSenderPhoneEditText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                doValidation(::buildFieldValidationDropShipSenderPhone)
                updateSubmitEnabled()
            }
            dropShipSenderPhoneEditText.setClearIcon()
        }
        // observeTextChanges is used here instead of textChanges(...).skipInitialValue() as on the
        // name field.
        addDisposable(dropShipSenderPhoneEditText.observeTextChanges { text ->
            if (!isFillingSenderData) {
                updateSubmitEnabled()
            }
            dropShipperHistoryAdapter.filterByPhone(text.toString())
            dropShipSenderPhoneEditText.setClearIcon()
            updateSaveDropShipperState()
        })
        dropShipSenderPhoneEditText.setOnPasteListener { }
        addDisposable(dropShipSenderPhoneEditText.subscribeClearIconClick {
            showKeyboard(dropShipSenderPhoneEditText)
        })
    }

    /**
     * Only a clear icon and its tap handling; note text reaches the view model in
     * fillSenderNameFromViewToViewModel and restoreViewState.
     */
    private fun initSenderNoteListener() {
        noteInput?.let { view ->
            addDisposable(textChanges(view).subscribeOnNext { view.setClearIcon() })
            addDisposable(view.subscribeClearIconClick { showKeyboard(view) })
        }
    }

    /**
     * Configures the route dropdown and binds its focus, clear, item-click, text and IME events.
     * Validation runs only when focus leaves the field, while the button is recomputed on every
     * text change.
     */
    private fun initOriginRouteAutoCompleteListener() {
        routeAutoComplete?.let { editText ->
            editText.threshold = 3
            editText.dropDownVerticalOffset = 10
            editText.setHorizontallyScrolling(false)
            editText.maxLines = resources.getInteger(R.integer.max_address_field_line)
            editText.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    doValidation(::buildFieldValidationOriginRouteField)
                }
                editText.setClearIcon()
            }
            addDisposable(editText.subscribeClearIconClick { showKeyboard(editText) })
            addDisposable(itemClickEvents(editText).subscribeOnNext { onOriginRouteItemClicked(it) })
            addDisposable(textChanges(editText).subscribeOnNext {
                editText.setClearIcon()
                updateSubmitEnabled()
            })
            // The search action commits the adapter's current selection, not the typed text, and
            // then closes the keyboard.
            editText.setOnImeAction(EditorInfo.IME_ACTION_SEARCH) {
                viewModel.originRouteData.setValue(originRouteAdapter.selected)
                editText.clearFocus()
                hideKeyboard()
            }
        }
    }

    /**
     * Selects the tapped position in the adapter and publishes it as the origin route. Tariffs and
     * the COD return route held by the view model are reset on every pick from the list.
     */
    internal fun onOriginRouteItemClicked(event: AdapterViewItemClickEvent) {
        originRouteAdapter.selectItem(event.position())
        viewModel.originRouteData.setValue(originRouteAdapter.selected)
        // The reset happens even when the same route is picked again.
        viewModel.resetTariffs()
        viewModel.resetCodReturnRoute()
        routeAutoComplete?.clearFocus()
        hideKeyboard()
        updateSubmitEnabled()
    }

    /**
     * Each validation result is shown on its field; nothing else happens when all are valid.
     */
    private fun doValidation(buildValidations: () -> List<FieldValidation<*>>) {
        ValidationHelper.validate(
            buildValidations(),
            SenderSingleEventValidationReference(this),
            SenderValidationNoOp
        )
    }

    /**
     * The checks run in order: not empty, then a length of 3..50 characters. Both report on the
     * drop-ship name layout.
     */
    internal fun buildFieldValidationDropShipSenderName(): List<FieldValidation<*>> {
        val emptyMessage = getString(R.string.general_error_field_empty)
        val emptyValidation = FieldValidation(
            dropShipSenderNameEditText,
            TextViewValidations.notEmptyValidator(),
            mapOf(
                ERROR_INPUT_LAYOUT to dropShipSenderNameInputLayout,
                VALID_MESSAGE to "",
                INVALID_MESSAGE to emptyMessage
            )
        )
        val tooShortMessage = getString(R.string.general_sender_name_too_short_error_message)
        // Example: "Al" passes the empty check but fails the range 3..50, so the too-short message
        // applies.
        return listOf(
            emptyValidation,
            FieldValidation(
                dropShipSenderNameEditText,
                TextViewValidations.lengthInRangeValidator(IntRange(SENDER_NAME_MIN_LENGTH, SENDER_NAME_MAX_LENGTH)),
                mapOf(
                    ERROR_INPUT_LAYOUT to dropShipSenderNameInputLayout,
                    VALID_MESSAGE to "",
                    INVALID_MESSAGE to tooShortMessage
                )
            )
        )
    }

    /**
     * The phone checks are declared format, length and then empty, but the returned list runs
     * empty, length and then format.
     */
    internal fun buildFieldValidationDropShipSenderPhone(): List<FieldValidation<*>> {
        val invalidFormatMessage = getString(R.string.general_phone_number_invalid_format)
        val formatValidation = FieldValidation(
            dropShipSenderPhoneEditText,
            TextViewValidations.phoneNumberFormatValidator(),
            mapOf(
                ERROR_INPUT_LAYOUT to dropShipSenderPhoneInputLayout,
                VALID_MESSAGE to "",
                INVALID_MESSAGE to invalidFormatMessage
            )
        )
        val lengthMessage = getString(R.string.general_error_phone_length_not_in_range)
        val lengthValidation = FieldValidation(
            dropShipSenderPhoneEditText,
            TextViewValidations.phoneNumberLengthValidator(),
            mapOf(
                ERROR_INPUT_LAYOUT to dropShipSenderPhoneInputLayout,
                VALID_MESSAGE to "",
                INVALID_MESSAGE to lengthMessage
            )
        )
        val emptyMessage = getString(R.string.general_error_field_empty)
        // Each of the three entries reports on the same phone layout.
        return listOf(
            FieldValidation(
                dropShipSenderPhoneEditText,
                TextViewValidations.notEmptyValidator(),
                mapOf(
                    ERROR_INPUT_LAYOUT to dropShipSenderPhoneInputLayout,
                    VALID_MESSAGE to "",
                    INVALID_MESSAGE to emptyMessage
                )
            ),
            lengthValidation,
            formatValidation
        )
    }

    /**
     * Builds route checks only when the layout has both routeLayout and routeAutoComplete;
     * otherwise the list is empty and doValidation shows nothing.
     */
    internal fun buildFieldValidationOriginRouteField(): List<FieldValidation<*>> {
        val emptyMessage = getString(R.string.general_error_field_empty)
        val invalidRouteMessage = getString(R.string.general_invalid_route_error_message)
        // The !! below is only reached after this null check on both views.
        return if (routeLayout != null && routeAutoComplete != null) {
            listOf(
                FieldValidation(
                    routeAutoComplete!!,
                    { _: LionAppCompatAutoCompleteTextView ->
                        !routeAutoComplete?.text.isNullOrEmpty()
                    },
                    mapOf(
                        ERROR_INPUT_LAYOUT to routeLayout!!,
                        VALID_MESSAGE to "",
                        INVALID_MESSAGE to emptyMessage
                    )
                ),
                FieldValidation(
                    routeAutoComplete!!,
                    { _: LionAppCompatAutoCompleteTextView ->
                        val typedRoute = routeAutoComplete?.text?.toString() ?: ""
                        // The LiveData route is formatted the same way as applyRouteToField's
                        // text. For example, field "Bandung" with a selected route formatted as
                        // "Bandung" passes, while field "Band" fails with the invalid-route
                        // message.
                        val selectedRoute =
                            viewModel.getOriginRouteLiveData().value?.tariffApiElement?.formatRouteName() ?: ""
                        // The typed text must match the selected route and must not be empty
                        typedRoute == selectedRoute && !routeAutoComplete?.text?.toString().isNullOrEmpty()
                    },
                    mapOf(
                        ERROR_INPUT_LAYOUT to routeLayout!!,
                        VALID_MESSAGE to "",
                        INVALID_MESSAGE to invalidRouteMessage
                    )
                )
            )
        } else {
            emptyList()
        }
    }

    /**
     * Not empty, then 3..50 characters, both on senderNameInputLayout. updateSubmitEnabled checks
     * the same list even when the field is hidden for drop shipping.
     */
    private fun buildFieldValidationSenderName(): List<FieldValidation<*>> {
        val tooShortMessage = getString(R.string.general_sender_name_too_short_error_message)
        val lengthValidation = FieldValidation(
            senderNameEditText,
            TextViewValidations.lengthInRangeValidator(IntRange(SENDER_NAME_MIN_LENGTH, SENDER_NAME_MAX_LENGTH)),
            mapOf(
                ERROR_INPUT_LAYOUT to senderNameInputLayout,
                VALID_MESSAGE to "",
                INVALID_MESSAGE to tooShortMessage
            )
        )
        val emptyMessage = getString(R.string.general_error_field_empty)
        return listOf(
            FieldValidation(
                senderNameEditText,
                TextViewValidations.notEmptyValidator(),
                mapOf(
                    ERROR_INPUT_LAYOUT to senderNameInputLayout,
                    VALID_MESSAGE to "",
                    INVALID_MESSAGE to emptyMessage
                )
            ),
            lengthValidation
        )
    }

    /**
     * Stores the device position as the origin coordinates on every fix.
     */
    internal fun applyCurrentLocation(location: Location) {
        val latLng = LatLng(location.latitude, location.longitude)
        viewModel.originLatLng = latLng
        // An origin route is requested only when none is selected yet, so a route from an edit or
        // a draft is kept.
        if (viewModel.getOriginRouteLiveData().value == null) {
            viewModel.getOrigin()
        }
    }

    /**
     * Shown for ShopOrShipmentInvalidException; its button opens the main screen on the payment
     * tab by passing that menu ordinal.
     */
    private fun handleOutstandingPaymentExist() {
        showWarningShipmentDialog(
            getString(R.string.pickup_initiate_warning_payment_dialog_message),
            getString(R.string.pickup_initiate_warning_payment_dialog_button)
        ) {
            openMainNavBarMenu(MainNavBarMenu.PAYMENT.ordinal)
        }
    }

    /**
     * The dialog highlights the "activate location" text in the description, offers a retry and a
     * settings button, and closes the whole activity when dismissed through onClose.
     */
    private fun showLocationNotPermittedDialog() {
        val message = SpannableUtils.buildSpannableText(
            requireContext(),
            getString(R.string.general_no_location_provider_error_description),
            listOf(
                mapOf(
                    SPAN_STRING to getString(R.string.general_button_activate_location),
                    SPAN_COLOR to R.color.shades4,
                    SPAN_FACE to R.font.montserrat_bold
                )
            )
        )
        showDialog(
            DIALOG_LOCATION_NOT_PERMITTED_DIALOG,
            ImageActionDialog.newInstance(
                getString(R.string.general_no_location_provider_error_title),
                "",
                message,
                R.drawable.ic_location_inactive,
                getString(R.string.general_try_again),
                { dialog ->
                    dialog.dismiss()
                    // The retry reloads shipment data only when both permission and the location
                    // provider are on; otherwise it asks for permission again.
                    if (requireContext().hasLocationPermission() && requireContext().isLocationEnabled()) {
                        viewModel.loadShipmentData()
                    } else {
                        initRequestPermission()
                    }
                },
                getString(R.string.general_button_activate_location),
                { openLocationSettings() },
                isCancelable = true,
                onClose = { requireActivity().finish() }
            )
        )
    }

    /**
     * With location already on, the missing piece is the app's permission, so it opens this app's
     * detail settings; otherwise it opens the system location source settings.
     */
    private fun openLocationSettings() {
        val intent = if (requireContext().isLocationEnabled()) {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.parse("package:" + requireContext().packageName)
            }
        } else {
            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        }
        startActivity(intent)
    }

    /**
     * The resolved contact is destructured into name and PhoneNumber, and only the local number
     * goes into the phone field.
     */
    private fun handleContactData(contactUri: Uri) {
        contactUri.getContactFromUri(requireContext(), requireActivity())?.let { (senderName, phoneNumber) ->
            dropShipSenderNameEditText.setText(senderName)
            // setText does not remove focus, so the focus-loss validation would not run; both
            // fields are validated right after being filled.
            doValidation(::buildFieldValidationDropShipSenderName)
            dropShipSenderPhoneEditText.setText(phoneNumber.localNumber)
            doValidation(::buildFieldValidationDropShipSenderPhone)
        }
    }

    /**
     * Success with data applies the time limits. Any other status shows an error only when the
     * resource carries one, with a retry that calls getDateTimeNow(false).
     */
    internal fun handleDateTimeNow(resource: Resource<DateTimeNow>) {
        if (resource.status == Status.SUCCESS && resource.data != null) {
            resource.data?.let { applyPickupTimeLimit(it) }
        } else {
            // A LOADING emission without an error changes nothing here.
            resource.error?.let { error ->
                hideLoading()
                showErrorWithRetry(error) { viewModel.getDateTimeNow(false) }
            }
        }
    }

    /**
     * Recomputes the save option first, then enables next only when the sender name passes, the
     * drop-shipper form is valid and the origin field is filled.
     */
    internal fun updateSubmitEnabled() {
        updateSaveDropShipperState()
        // All three checks run on each call, so every keystroke rebuilds the validation lists.
        nextButton.isEnabled = isAllValid(buildFieldValidationSenderName()) &&
            isDropShipperFormValid() && isOriginFieldFilled()
    }

    /**
     * Shows the draft card when a draft exists. The sender name is bolded inside the template, and
     * the first recipient's name and address appear only when non-empty.
     */
    internal fun handleDraftShipmentData(resource: Resource<DraftShipmentData>) {
        draftContainer?.visibility = if (resource.data != null) View.VISIBLE else View.GONE
        resource.data?.let { draftShipmentData ->
            draftSenderText?.text = SpannableUtils.buildSpannableText(
                requireContext(),
                getString(R.string.shipment_draft_receiver_name_template, draftShipmentData.senderData.name),
                listOf(
                    mapOf(
                        SPAN_STRING to draftShipmentData.senderData.name,
                        SPAN_COLOR to R.color.shades5,
                        SPAN_FACE to R.font.montserrat_semi_bold,
                        SPAN_ONCLICK to { }
                    )
                )
            )
            // Only the first recipient is shown; the rest are summarised by count.
            val receiverName: CharSequence = draftShipmentData.list.first().receiverData.name
            val receiverAddress: CharSequence = draftShipmentData.list.first().receiverData.address
            draftRecipientContainer?.visibility =
                if (receiverName.isNotEmpty() || receiverAddress.isNotEmpty()) View.VISIBLE else View.GONE
            otherRecipientText?.apply {
                // Example: three recipients show the "other" text with 2 and hide it for one
                // recipient.
                visibility = if (draftShipmentData.list.size > 1) View.VISIBLE else View.GONE
                text = getString(
                    R.string.shipment_draft_other_recipient_template,
                    draftShipmentData.list.size - 1
                )
            }
            draftRecipientNameText?.apply {
                visibility = if (receiverName.isNotEmpty()) View.VISIBLE else View.GONE
                text = receiverName
            }
            draftRecipientAddressText?.apply {
                visibility = if (receiverAddress.isNotEmpty()) View.VISIBLE else View.GONE
                text = receiverAddress
            }
        }
    }

    /**
     * After half a second on the main thread, clears the history selection and scrolls back to the
     * first item.
     */
    private fun scrollToStartPosition() {
        Handler(Looper.getMainLooper()).postDelayed({
            dropShipperHistoryAdapter.clearSelection()
            dropShipperHistoryRecyclerView.scrollToPosition(0)
        }, 500L)
    }

    /**
     * Ongoing-shipment errors go to the subclass hook, invalid shop or shipment errors to the
     * payment dialog, and all others to the error page with a retry that reloads shipment data.
     */
    private fun handleError(error: Throwable) {
        when (error) {
            is OngoingShipmentException -> handleOngoingShipmentExist()
            is ShopOrShipmentInvalidException -> handleOutstandingPaymentExist()
            else -> showErrorWithRetry(error) { viewModel.loadShipmentData() }
        }
    }

    /**
     * A Place under the "PLACE" extra becomes the new origin through getOrigin(place); an intent
     * without it changes nothing.
     */
    fun handleLocation(intent: Intent?) {
        intent?.getParcelableExtra<Place>(PLACE_KEY)?.let {
            viewModel.getOrigin(it)
        }
    }

    /**
     * getString inside setChangeScheduleTimeResult needs an attached fragment. This may run from a
     * dialog dismiss, so it is skipped without a context. The slot is shown first: the schedule
     * text on screen is what the next server time keeps.
     */
    private fun setTomorrowSchedule() {
        // The first slot of the configured schedule list is the base for tomorrow's schedule.
        val firstSlot = viewModel.scheduleList.firstOrNull()
        if (context != null && firstSlot != null) {
            val schedule = DateUtils.getTomorrowSchedule(firstSlot)
            scheduleText?.text = schedule.formatScheduleText()
            setChangeScheduleTimeResult(schedule)
        }
    }

    /**
     * Acts only while the route field is empty. The edit index picks both the adapter item and the
     * field text; both lists share an order because the adapter maps the route list element by
     * element.
     */
    private fun updateRouteSelection() {
        if (routeAutoComplete?.text.isNullOrEmpty()) {
            viewModel.getEditOriginRouteIndex()?.let { index ->
                originRouteAdapter.selected = originRouteAdapter.items.getOrNull(index)
                routeAutoComplete?.setText(
                    viewModel.getOriginRoutesLiveData().value?.get(index)?.tariffApiElement?.formatRouteName()
                )
                updateSubmitEnabled()
            }
        }
    }

    /**
     * Swaps the content view for the error view with the no-connection title, message and image.
     * The plain retry button is hidden and btnReload runs the given callback.
     */
    fun showNoInternetError(callback: () -> Unit) {
        getErrorView()?.let { errorView ->
            errorView.visibility = View.VISIBLE
            getContentView()?.visibility = View.GONE
            errorView.findViewById<TextView>(R.id.txtErrorPageMessageTitle).visibility = View.VISIBLE
            errorView.findViewById<TextView>(R.id.txtErrorPageMessageTitle).text =
                getString(R.string.general_no_internet_error_title)
            errorView.findViewById<TextView>(R.id.txtErrorPageTitle).visibility = View.GONE
            errorView.findViewById<TextView>(R.id.txtErrorPageMessage).text =
                getString(R.string.general_no_internet_error_message)
            Glide.with(this)
                .load(R.drawable.ic_no_connection)
                .into(errorView.findViewById<ImageView>(R.id.imgErrorPage))
            errorView.findViewById<Button>(R.id.btnErrorPageRetry).visibility = View.GONE
            errorView.findViewById<Button>(R.id.btnReload).visibility = View.VISIBLE
            errorView.findViewById<Button>(R.id.btnReload).setOnClickListener { callback() }
        }
    }

    /**
     * Writes the formatted route name, the same form the route validation compares with, and
     * recomputes the button.
     */
    internal fun applyRouteToField(route: Route) {
        routeAutoComplete?.setText(route.tariffApiElement.formatRouteName())
        updateSubmitEnabled()
    }

    private fun updateSaveDropShipperState() {
        // Saving is only possible for a new drop shipper with at least one filled field
        val isEnabled = dropShipperHistoryAdapter.getSelectedPosition() == null &&
            !(dropShipSenderNameEditText.text.isNullOrEmpty() && dropShipSenderPhoneEditText.text.isNullOrEmpty())
        // Both the checkbox and the view model flag are written so restoreViewState can apply the
        // same enabled state after recreation.
        saveDropShipperCheckBox.isEnabled = isEnabled
        viewModel.isSaveDropShipEnabled = isEnabled
    }

    /**
     * Loading is hidden first and LOADING shows it again, so each emission leaves one loading
     * state.
     */
    private fun handleInitialDataState(resource: Resource<Unit>) {
        // Success and error both arrive with the loading indicator already hidden.
        hideLoading()
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                handlePageSuccess()
                // The location client starts only for new shipments; an edit keeps its stored
                // origin.
                if (editGroupId.isNullOrEmpty()) {
                    myLocationLiveData.initClient()
                }
            }
            Status.ERROR -> resource.error?.let { handleError(it) }
            else -> Unit
        }
    }

    /**
     * The flag is stored in the view model so restoreViewState shows the notice again.
     */
    fun setScheduleVisibility(isVisible: Boolean) {
        scheduleNoticeText?.visibility = if (isVisible) View.VISIBLE else View.GONE
        viewModel.isScheduleNoticeVisible = isVisible
    }

    /**
     * For the "now" label, the server time plus pickupScheduleBuffer minutes must fall in hours
     * 9..17. Example: 16:30 plus 60 gives hour 17 and is applied as now; 17:10 plus 60 gives hour
     * 18 and shows the warning dialog.
     */
    fun refreshScheduleTextNow(dateTime: DateTimeNow, schedule: String, timezone: String) {
        val calendar = Calendar.getInstance()
        calendar.time = dateTime.serverTime
        calendar.add(Calendar.MINUTE, viewModel.pickupScheduleBuffer)
        // HOUR_OF_DAY is 0..23, so the range check is on the whole hour only.
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        // Pickup must be possible between 09:00 and 18:00 after the lead time
        if (hour in 9 until 18) {
            applyImmediateSchedule(schedule, dateTime, timezone, true)
        } else {
            showWarningScheduleDialog()
        }
    }

    /**
     * Prefills the sender name from the account only when the field is empty or holds the fixed
     * text "Lion Ranger"; any other typed name is kept.
     */
    internal fun fillSenderNameFromAccount(account: Account) {
        val senderName = senderNameEditText.text.toString()
        // Any other text is treated as the user's own entry and is left unchanged.
        if (senderName.isEmpty() || senderName == "Lion Ranger") {
            senderNameEditText.setText(account.fullname)
        }
    }

    /**
     * The check uses a strict "greater than 18", so 18:30 (hour 18) is accepted and 19:00 shows
     * the warning. A slot is kept as a scheduled pickup, the "only now" label as a pickup now.
     */
    fun refreshScheduleTextFromNow(dateTime: DateTimeNow, schedule: String, timezone: String) {
        // The server time with the given offset is rendered and parsed back with the same pattern,
        // so the hour is taken from the slot's start or from the current server time.
        val pickupDate = ScheduleUtils.parseDate(
            dateTime.toPickupDateTime(timezone, requireContext(), schedule, true),
            "yyyy-MM-dd'T'HH:mm:ssZZZZZ"
        )
        if (ScheduleUtils.getHourOfDay(pickupDate) > 18) {
            showWarningScheduleDialog()
        } else {
            // Only the "only now" label counts as an immediate pickup; a slot string is applied as
            // scheduled.
            applyImmediateSchedule(schedule, dateTime, timezone, schedule == getString(R.string.pickup_schedule_picker_only_now))
        }
    }

    /**
     * Writes the view model's sender state into the views. Drop-ship name and phone are written
     * only into empty fields, so text the user has typed is kept; the sender name and note are
     * always overwritten.
     */
    fun restoreViewState() {
        viewModel.senderName?.let { senderNameEditText.setText(it) }
        viewModel.originPlace?.let { viewModel.setOriginPlace(it) }
        val senderNote = viewModel.senderNotes
        noteInput?.setText(senderNote)
        // Setting isChecked fires the checkbox listener when the state changes, which writes
        // isDropShipper back and updates the drop-ship visibility.
        dropShipperCheckBox.isChecked = viewModel.isDropShipper
        // Checking is done before enabling, so onSaveDropShipperChecked can still undo it when the
        // limit is exceeded.
        saveDropShipperCheckBox.isChecked = viewModel.shouldSaveDropShip
        saveDropShipperCheckBox.isEnabled = viewModel.isSaveDropShipEnabled
        // The phone is written as its local number, the same form handleContactData and
        // setDropShipperData use.
        viewModel.dropShipperName?.let {
            if (dropShipSenderNameEditText.text.isNullOrEmpty()) {
                dropShipSenderNameEditText.setText(it)
            }
        }
        viewModel.dropShipperPhone?.let {
            if (dropShipSenderPhoneEditText.text.isNullOrEmpty()) {
                dropShipSenderPhoneEditText.setText(it.localNumber)
            }
        }
        viewModel.selectedPickupTime?.let {
            scheduleText?.text = it.formatScheduleText()
        }
        viewModel.originPlace?.let { showPlaceAddress(it) }
        scheduleNoticeText?.visibility =
            if (viewModel.isScheduleNoticeVisible) View.VISIBLE else View.GONE
        updateRouteSelection()
    }

    /**
     * A result without KEY_CURRENT_DATA is taken as the "now" label. While editing a group, the
     * schedule notice is shown after any picker result.
     */
    fun handleSchedulePickupResult(data: Intent?) {
        val schedule = data?.getStringExtra(KEY_CURRENT_DATA)
            ?: getString(R.string.pickup_schedule_picker_now)
        setChangeScheduleTimeResult(schedule)
        if (!editGroupId.isNullOrEmpty()) {
            scheduleNoticeText?.visibility = View.VISIBLE
        }
    }

    /**
     * Title and message are read from the current info LiveData value and are null when it has not
     * loaded; the button only closes the dialog.
     */
    open fun showDropShipInfoDialog() {
        val title = viewModel.getDropShipInfoLiveData().value?.title
        val message = viewModel.getDropShipInfoLiveData().value?.message
        showDialog(
            DROP_SHIP_INFO_DIALOG,
            SuccessDialogFragment.create(
                title = title,
                message = message,
                buttonOnClick = { }
            ).apply { isCancelable = true }
        )
    }

    /**
     * This dialog cannot be cancelled and has a single OK button; applyPickupTimeLimit shows it
     * when the one-pack product is no longer valid.
     */
    fun showOnePackExpiredDialog() {
        showDialog(
            DIALOG_ONE_PACK_EXPIRED,
            BottomConfirmationDialogFragment.newInstance(
                title = getString(R.string.pickup_detail_onepack_expired_title),
                message = getString(R.string.pickup_detail_onepack_expired_message),
                cancelable = false,
                positiveButtonLabel = getString(R.string.general_button_ok),
                isSinglePositiveButton = true
            )
        )
    }

    /**
     * The dialog's height is capped at the screen height, and links inside it open through Router.
     */
    fun showTermsAndConditionDialog(content: CodTermsAndConditions.Item) {
        val maxHeight = ScreenUtils.getScreenHeight(requireActivity())
        showDialog(
            TERMS_AND_CONDITION_DIALOG,
            TermsAndConditionDialog.newInstance(content, maxHeight) { url ->
                Router.openLink(requireActivity(), url)
            }
        )
    }

    /**
     * Shown when no schedule can be set for today. Its button reopens the picker, and dismissing
     * it sets tomorrow's first slot through setTomorrowSchedule.
     */
    fun showWarningScheduleDialog() {
        val message = SpannableUtils.buildSpannableText(
            requireContext(),
            getString(R.string.pickup_detail_warning_schedule_dialog_new_message),
            listOf(
                mapOf(
                    SPAN_STRING to getString(R.string.pickup_detail_warning_schedule_dialog_new_message_bold),
                    SPAN_COLOR to R.color.shades4,
                    SPAN_FACE to R.font.montserrat_semi_bold,
                    SPAN_ONCLICK to { }
                )
            )
        )
        // The tag lets showDialog track this dialog separately from the other warnings.
        showDialog(
            DIALOG_WARNING_SCHEDULE_PICKUP_DIALOG,
            BottomInfoDialogFragment.create(
                title = getString(R.string.pickup_detail_warning_schedule_dialog_new_title),
                spannableMessageString = message,
                buttonMessage = getString(R.string.pickup_detail_warning_schedule_dialog_new_button),
                isAddTopLine = true,
                buttonOnClick = {
                    it.dismiss()
                    openSchedulePickup()
                },
                isCanceledOnTouchOutside = true,
                onDismissListener = { setTomorrowSchedule() }
            ).apply { isCancelable = true }
        )
    }

    /**
     * Shows a generic pickup info dialog whose button runs the given action;
     * handleOutstandingPaymentExist uses it.
     */
    fun showWarningShipmentDialog(
        message: String,
        buttonMessage: String,
        buttonOnClick: () -> Unit
    ) {
        showDialog(
            WARNING_SHIPMENT_DIALOG,
            DialogUtils.getPickupRegularInfoDialog(requireContext(), message, buttonMessage, buttonOnClick)
        )
    }

    /**
     * The same dismiss flag and shipment type value go to both trackers.
     */
    private fun trackDraftShipmentClicked(isDraftDismissed: Boolean) {
        eventTracker.logEvent(
            DraftShipmentTrackingEvent(isDraftDismissed, shipmentType.shipmentTypeMixpanelEventValue)
        )
        analyticsTracker.trackAnalyticsEvent(
            DraftShipmentEvent(isDraftDismissed, shipmentType.shipmentTypeMixpanelEventValue)
        )
    }

    /**
     * Nothing is tracked when no origin route is selected.
     */
    fun trackOriginRoute() {
        val route = viewModel.getOriginRouteLiveData().value ?: return
        analyticsTracker.trackAnalyticsEvent(OriginRouteSelectedEvent(route.tariffApiElement))
    }

    /**
     * Works out the schedule text for an edited shipment. It keeps "now" where allowed, otherwise
     * maps dispatchAt to a slot, moves one-pack afternoon slots and missing slots to tomorrow's
     * first slot, and records the cutoff flag from the slot's start hour.
     */
    fun getEditScheduleText(editAddress: EditShipmentSenderDetail, now: Date): String {
        val isOnePack = viewModel.hasOnePack()
        // Without configured slots no text is returned, and updateScheduleFromNow then shows the
        // warning dialog.
        if (viewModel.scheduleList.isEmpty()) {
            return ""
        }
        val calendar = Calendar.getInstance()
        calendar.time = now
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val isBeforeLastSlot = DateUtils.isBeforeLastTimeSlot(
            viewModel.scheduleList.last(),
            viewModel.pickupScheduleBuffer,
            now
        )
        val isNowSelected = editAddress.pickupSchedule == getString(R.string.pickup_detail_now)
        // && binds tighter than ||, so "now" is always kept for non-one-pack shipments. For a one
        // pack it is kept only from 10:00, when hour is above 9, and before the last slot minus
        // the buffer; at 09:45, hour 9 falls through to dispatchAt.
        if (isNowSelected && (!isOnePack || isOnePack && hour > 9 && isBeforeLastSlot)) {
            setScheduleVisibility(false)
            return getString(R.string.pickup_schedule_picker_now)
        }
        // An edit without dispatchAt gives an empty schedule.
        val scheduleDate = editAddress.dispatchAt ?: return ""
        val isAfterToday = DateUtils.isAfterToday(scheduleDate)
        val isWithinLeadTime = DateUtils.isWithinLeadTime(now, scheduleDate, viewModel.pickupScheduleBuffer)
        // A date after today uses that date's matching slot. For today, the nearest slot counts
        // the buffer only when dispatchAt is within the lead time, and uses zero otherwise.
        viewModel.selectedPickupTime = (
            if (isAfterToday) {
                DateUtils.getScheduleOfDate(scheduleDate, viewModel.scheduleList)
            } else {
                DateUtils.getNearestSchedule(
                    if (isWithinLeadTime) viewModel.pickupScheduleBuffer else 0,
                    scheduleDate,
                    false,
                    viewModel.scheduleList
                )
            }
        )
        // For a one pack, a slot starting after 12 moves to tomorrow's first slot; an empty result
        // always does.
        if (!viewModel.selectedPickupTime.isNullOrEmpty()) {
            if (isOnePack) {
                if ((viewModel.selectedPickupTime?.toScheduleHour() ?: 0) > 12) {
                    viewModel.selectedPickupTime = DateUtils.getTomorrowSchedule(viewModel.scheduleList.first())
                }
            }
        } else {
            viewModel.selectedPickupTime = DateUtils.getTomorrowSchedule(viewModel.scheduleList.first())
        }
        // The notice is shown only when the original dispatch time falls within the lead time.
        setScheduleVisibility(isWithinLeadTime)
        // Hour of the selected slot, e.g. "..., 13:00 - 15:00" gives 13
        val scheduleHour = viewModel.selectedPickupTime
            ?.split(", ")
            ?.last()
            ?.split(":")
            ?.first()
            ?.toIntOrNull() ?: 0
        // Example: "..., 13:00 - 15:00" gives 13, which is before the cutoff; a slot starting at
        // 14:00 is not. Unparseable text gives 0 and counts as before the cutoff.
        viewModel.isBeforeCutoff = scheduleHour < 14
        return viewModel.selectedPickupTime ?: ""
    }

    /**
     * The tour is shown only on a first visit for a new shipment; otherwise the tour is ended and
     * location permission is requested.
     */
    internal fun handleWalkThroughState(isWalkThroughShown: Boolean) {
        if (!isWalkThroughShown && packageId == null && editGroupId.isNullOrEmpty()) {
            showWalkThrough()
        } else {
            walkThrough?.finishWalkThrough()
            initRequestPermission()
        }
    }

    /**
     * Asks for both location permissions. Every failed path, whether denied, never ask again or
     * granted with the provider off, ends in the not-permitted dialog.
     */
    private fun initRequestPermission() {
        PermissionHelper.requestPermissions(
            requireActivity(),
            arrayOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"),
            onPermissionGranted = {
                if (requireContext().hasLocationPermission() && requireContext().isLocationEnabled()) {
                    // A place already chosen is kept, and the device location is fetched only when
                    // there is none.
                    if (viewModel.originPlace == null) {
                        fetchCurrentLocation()
                    }
                } else {
                    showLocationNotPermittedDialog()
                }
            },
            onPermissionDenied = { showLocationNotPermittedDialog() },
            onNeverAskAgain = { showLocationNotPermittedDialog() }
        )
    }

    /**
     * "GET_DROP_SHIPPER" set to true asks the management screen for a chosen drop shipper, which
     * returns through dropShipperLauncher.
     */
    internal fun openDropShipperManagement() {
        dropShipperLauncher.launch(
            Intent(activity, DropShipperManagementActivity::class.java)
                .putExtra("GET_DROP_SHIPPER", true)
        )
    }

    /**
     * The chosen place returns through chooseLocationLauncher to handleLocation.
     */
    fun openChooseLocation() {
        chooseLocationLauncher.launch(
            Intent(requireContext(), ChooseLocationActivity::class.java)
                .putExtra("IS_COD_LOCATION", true)
        )
    }

    /**
     * The picker receives the current selection, or "" when none, and the typed sender name
     * through its generated arguments.
     */
    fun openSchedulePickup() {
        schedulePickupLauncher.launch(
            Intent(activity, SchedulePickupActivity::class.java)
                .putExtras(
                    SchedulePickupFragmentArgs.Builder(
                        viewModel.selectedPickupTime ?: "",
                        senderNameEditText.text.toString()
                    ).build().toBundle()
                )
        )
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity to the front with the requested tab
     * instead of stacking another one.
     */
    fun openMainNavBarMenu(menu: Int) {
        startActivity(
            Intent(requireContext(), MainActivity::class.java)
                .putExtra("MAIN_NAV_BAR_MENU_NAVIGATE_FLAG", menu)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        )
    }

    /**
     * The contact picker opens only after READ_CONTACTS is granted; a denial leaves the form
     * unchanged.
     */
    fun initiatePickContact() {
        PermissionHelper.requestPermissions(
            requireActivity(),
            arrayOf("android.permission.READ_CONTACTS"),
            onPermissionGranted = {
                contactPickLauncher.launch(Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI))
            }
        )
    }

    /**
     * Unchecked, or checked with both fields empty, counts as valid. Once either field has text,
     * both the name and phone lists must pass, so a phone alone fails on the empty name.
     */
    fun isDropShipperFormValid(): Boolean {
        if (dropShipperCheckBox.isChecked) {
            // Both fields empty is accepted here even while the box is checked.
            if (dropShipSenderNameEditText.text.isNullOrEmpty() && dropShipSenderPhoneEditText.text.isNullOrEmpty()) {
                return true
            }
            if (!isAllValid(buildFieldValidationDropShipSenderName()) ||
                !isAllValid(buildFieldValidationDropShipSenderPhone())
            ) {
                return false
            }
        }
        return true
    }

    /**
     * The route types check the route field and all others the address field, by text only,
     * without the route-match check.
     */
    fun isOriginFieldFilled(): Boolean {
        return when (shipmentType) {
            ShipmentType.DROPOFF, ShipmentType.INDOPAKET, ShipmentType.DROPOFF_COD ->
                !routeAutoComplete?.text.isNullOrEmpty()
            else -> !addressInput?.text.isNullOrEmpty()
        }
    }

    /**
     * For drop-off types, only the cutoff flag is set from server time; other types set the
     * schedule text. Only the non-boss-pack paths reach the one-pack expiry check below.
     */
    fun applyPickupTimeLimit(dateTime: DateTimeNow) {
        if (shipmentType.isDropOff) {
            val hour = ScheduleUtils.getHourOfDay(dateTime.serverTime)
            // A boss pack uses its own time limit when active, and is always before the cutoff
            // otherwise.
            if (viewModel.hasBossPack()) {
                if (viewModel.bossPackTimeLimit?.isTimeLimitActive == true) {
                    val currentTime = Calendar.getInstance()
                    currentTime.time = dateTime.serverTime
                    // The limit is "HH:mm" set on a calendar at the server time, then compared
                    // with the server time. For example, limit "15:30" with current 15:10 allows
                    // pickup today.
                    val limitTime = Calendar.getInstance()
                    limitTime.time = dateTime.serverTime
                    // The limit is split at ":" into hours and minutes on a copy of the server
                    // date, so only the time of day changes.
                    viewModel.bossPackTimeLimit?.timeLimit?.let { limit ->
                        limitTime.set(Calendar.HOUR_OF_DAY, limit.split(":").first().toInt())
                        limitTime.set(Calendar.MINUTE, limit.split(":").last().toInt())
                    }
                    // Example: a limit of "15:30" at a server time of 15:30 gives false, because
                    // before is strict.
                    viewModel.isBeforeCutoff = currentTime.before(limitTime)
                    return
                }
                viewModel.isBeforeCutoff = true
                return
            }
            // Example: a server time of 13:59 gives true and 14:00 gives false.
            viewModel.isBeforeCutoff = hour < 14
        } else {
            // Non-drop-off types recompute the schedule text instead of only setting a flag.
            updateScheduleFromNow(dateTime)
        }
        // -1 means no one pack. An invalid one pack shows the expiry dialog and has its product
        // type reset in the view model.
        val onePackIndex = viewModel.getOnePackIndex()
        if (onePackIndex != -1 && !viewModel.shipments[onePackIndex].productTypeValid) {
            showOnePackExpiredDialog()
            viewModel.resetOnePackProductType()
        }
    }

    /**
     * A returned drop shipper is stored, filled into the fields and the history is scrolled back
     * to the start; a missing extra reloads the history.
     */
    fun handleDropShipperResult(intent: Intent?) {
        intent?.getParcelableExtra<DropShipper>(DROP_SHIPPER_DATA_KEY)?.let {
            viewModel.setDropShipperResult(it)
            setDropShipperData(it)
            scrollToStartPosition()
        } ?: viewModel.getDropShipHistory()
    }

    /**
     * Fills both drop-ship fields from a drop shipper, with the filling flag set so the text
     * subscribers leave the button to this single call.
     */
    internal fun setDropShipperData(dropShipper: DropShipper) {
        isFillingSenderData = true
        dropShipSenderNameEditText.setText(dropShipper.name)
        dropShipSenderPhoneEditText.setText(dropShipper.phoneNumber.localNumber)
        updateSubmitEnabled()
        isFillingSenderData = false
        // This runs after the flag is cleared so it sees the adapter's selection; a selected
        // history item disables saving.
        updateSaveDropShipperState()
    }

    /**
     * Replaces the history items and shows the row only when the drop-shipper box is checked and
     * there is at least one item.
     */
    internal fun handleDropShipperData(dropShipperData: DropShipperData) {
        dropShipperHistoryContainer.visibility =
            if (dropShipperCheckBox.isChecked && dropShipperData.data.isNotEmpty()) View.VISIBLE else View.GONE
        dropShipperHistoryAdapter.setItems(dropShipperData.data)
        updateSaveDropShipperState()
    }

    /**
     * Loading is hidden first and LOADING shows it again. SUCCESS restores the view and loads
     * shipment data once per fragment instance, and ERROR goes through handleError.
     */
    internal fun handleEditShipmentDetail(resource: Resource<EditShipmentDetail>) {
        hideLoading()
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                // The flag is set after the calls, so both run before a redelivered SUCCESS is
                // ignored.
                if (!hasLoadedEditDetail) {
                    restoreViewState()
                    viewModel.loadShipmentData()
                    hasLoadedEditDetail = true
                }
            }
            Status.ERROR -> resource.error?.let { handleError(it) }
            else -> Unit
        }
    }

    /**
     * Copies every sender field into the view model before moving to the next step.
     */
    fun fillSenderNameFromViewToViewModel() {
        viewModel.senderName = senderNameEditText.text.toString()
        // The note-changed callback runs only when the note text differs from the stored note.
        // Without noteInput both sides equal the stored note, so it never runs.
        if (viewModel.senderNotes != (noteInput?.text?.toString() ?: viewModel.senderNotes)) {
            viewModel.onSenderNoteChanged()
        }
        viewModel.senderNotes = noteInput?.text?.toString() ?: viewModel.senderNotes
        // The schedule is taken from the text shown, not from the last computed value.
        viewModel.selectedPickupTime = scheduleText?.textString()
        viewModel.isDropShipper = dropShipperCheckBox.isChecked
        viewModel.dropShipperName = dropShipSenderNameEditText.text.toString()
        // The phone is wrapped as entered, without validation.
        viewModel.dropShipperPhone = PhoneNumber(dropShipSenderPhoneEditText.text.toString())
    }

    /**
     * Network failures (no network, unknown host, refused connection) get the reload page; any
     * other error gets the generic error page.
     */
    fun showErrorWithRetry(error: Throwable, callback: () -> Unit) {
        if (error is NoNetworkException || error is UnknownHostException || error is ConnectException) {
            showNoInternetError(callback)
        } else {
            showErrorPage(getErrorView(), error)
        }
    }

    /**
     * The place name goes in the field and the full address below it as helper text.
     */
    fun showPlaceAddress(place: Place) {
        addressInput?.setText(place.name)
        addressLayout?.helperText = place.address
    }

    /**
     * Sets the schedule text from server time. It uses the text already shown; if there is none
     * and this is not an edit, the nearest slot or the "only now" label; if there is none and this
     * is an edit, getEditScheduleText.
     */
    fun updateScheduleFromNow(dateTime: DateTimeNow) {
        // The offset comes from the device clock and is appended to every pickup date-time built
        // from here.
        val timezone = ScheduleUtils.formatDate(Date(), "ZZZZZ")
        var schedule = ""
        val currentSchedule = scheduleText?.textString() ?: ""
        val editAddress = viewModel.getEditShipmentDetailLiveData().value?.data?.detailSender
        // Text already shown, such as a slot picked by the user, takes priority over any computed
        // schedule.
        if (currentSchedule.isNotEmpty()) {
            schedule = currentSchedule
        }
        // The nearest slot is used only when schedules are available and the pickup type is not
        // "now"; otherwise the "only now" label.
        if (currentSchedule.isEmpty() && editAddress == null) {
            schedule = if (viewModel.isScheduleAvailable &&
                viewModel.pickupTimeType != getString(R.string.pickup_detail_now)
            ) {
                DateUtils.getNearestSchedule(
                    leadTimeMinutes = viewModel.pickupScheduleBuffer,
                    date = dateTime.serverTime,
                    timeSlots = viewModel.scheduleList
                )
            } else {
                getString(R.string.pickup_schedule_picker_only_now)
            }
        }
        // Edit detail is consulted only when nothing else produced a schedule.
        if (schedule.isEmpty() && editAddress != null) {
            schedule = getEditScheduleText(editAddress, dateTime.serverTime)
        }
        scheduleText?.text = schedule.formatScheduleText()
        // An empty schedule shows the warning, the "now" label goes to the hour check and any
        // other text to the slot check.
        if (schedule.isEmpty()) {
            showWarningScheduleDialog()
        } else if (schedule != getString(R.string.pickup_schedule_picker_now)) {
            refreshScheduleTextFromNow(dateTime, schedule, timezone)
        } else {
            refreshScheduleTextNow(dateTime, schedule, timezone)
        }
    }

    /**
     * Records a schedule choice and requests server time again, which goes through
     * handleDateTimeNow and applyPickupTimeLimit.
     */
    fun setChangeScheduleTimeResult(schedule: String, isClearTime: Boolean = false) {
        // With isClearTime the selection is cleared, so the next server-time pass computes a fresh
        // schedule.
        viewModel.selectedPickupTime = if (isClearTime) null else schedule
        // Only the "now" label counts as unscheduled; every other string, including the "only now"
        // label, sets isPickupScheduled.
        viewModel.isPickupScheduled = (schedule != getString(R.string.pickup_schedule_picker_now))
        // The same clear flag is passed on to the server time request.
        viewModel.getDateTimeNow(isClearTime)
    }

    /**
     * Closes any location-not-supported dialog before handling the place.
     */
    fun handleLandMark(place: Place) {
        dismissDialog(DIALOG_LOCATION_NOT_SUPPORTED_DIALOG)
        // A place whose address equals its city is treated as a failed lookup and shows the
        // no-internet page, with a retry that requests the origin again.
        if (place.address == place.city) {
            showNoInternetError {
                viewModel.getOrigin()
            }
        } else {
            showPlaceAddress(place)
        }
    }

    /**
     * While searching, the address field shows the searching text, which also fills
     * isOriginFieldFilled.
     */
    internal fun handleLandMarkState(resource: Resource<Place>) {
        when (resource.status) {
            // This text stays until SUCCESS or ERROR replaces it.
            Status.LOADING -> addressInput?.setText(getString(R.string.general_location_address_searching))
            Status.SUCCESS -> {
                handlePageSuccess()
                resource.data?.let { handleLandMark(it) }
            }
            // An error clears the address, marks it as empty and runs the sender name validation.
            Status.ERROR -> {
                hideLoading()
                addressInput?.setText("")
                addressLayout?.error = getString(R.string.general_error_field_empty)
                doValidation(::buildFieldValidationSenderName)
            }
            else -> Unit
        }
    }

    /**
     * Stores the chosen schedule, its type label, the pickup date-time string and the server time
     * snapshot in the view model.
     */
    fun applyImmediateSchedule(
        schedule: String,
        dateTime: DateTimeNow,
        timezone: String,
        isScheduleNow: Boolean
    ) {
        viewModel.selectedPickupTime = schedule
        viewModel.pickupTimeType = (
            getString(
                if (isScheduleNow) {
                    R.string.pickup_detail_now
                } else {
                    R.string.pickup_detail_schedule
                }
            )
        )
        // useServerTime is false here, so a "now" pickup is stamped with the device's local time,
        // while refreshScheduleTextFromNow checks the hour with server time.
        viewModel.pickupDateTime = dateTime.toPickupDateTime(timezone, requireContext(), schedule, false)
        viewModel.dateTimeNow = dateTime
    }

    /**
     * The pickup date-time sent with the shipment, "yyyy-MM-dd'T'HH:mm:ss" plus the zone offset.
     * A slot ("<dd MMMM yyyy>, <start> - <end>") gives its day and start; the "now" label gives the
     * current time, the server's with useServerTime, else the device's.
     */
    private fun DateTimeNow.toPickupDateTime(
        timezone: String,
        context: Context,
        schedule: String,
        useServerTime: Boolean
    ): String {
        // Any schedule without ", " is handled like the "now" label, including the "only now"
        // label.
        if (schedule == context.getString(R.string.pickup_schedule_picker_now) || !schedule.contains(", ")) {
            val now = if (useServerTime) serverTime else localTime
            return ScheduleUtils.formatDate(now, "yyyy-MM-dd'T'HH:mm:ss") + timezone
        }
        // The first part is the day and the last part the time range.
        val parts = schedule.split(", ")
        val day = ScheduleUtils.formatDate(ScheduleUtils.parseDate(parts.first(), "dd MMMM yyyy"), "yyyy-MM-dd")
        // Example: "<day>, 13:00 - 15:00" with timezone "+07:00" gives
        // "<yyyy-MM-dd>T13:00:00+07:00", using the start of the range with seconds fixed at 00.
        return "${day}T${parts.last().split(" - ").first()}:00$timezone"
    }

    /**
     * Keys for dialogs, intent extras, span maps and validation maps, plus the sender name length
     * limits.
     */
    companion object {
        private const val WARNING_SHIPMENT_DIALOG = "WARNING_SHIPMENT_DIALOG"
        private const val TERMS_AND_CONDITION_DIALOG = "TERMS_AND_CONDITION_DIALOG"
        private const val DROP_SHIP_INFO_DIALOG = "DROP_SHIP_INFO_DIALOG"
        private const val DIALOG_LOCATION_NOT_SUPPORTED_DIALOG = "LOCATION_NOT_SUPPORTED_DIALOG"
        private const val DIALOG_WARNING_SCHEDULE_PICKUP_DIALOG = "WARNING_SCHEDULE_PICKUP_DIALOG"
        private const val DIALOG_ONE_PACK_EXPIRED = "DIALOG_ONE_PACK_EXPIRED"
        private const val DIALOG_LOCATION_NOT_PERMITTED_DIALOG = "LOCATION_NOT_PERMITTED_DIALOG"
        /**
         * Both name validations use the inclusive range 3..50.
         */
        private const val SENDER_NAME_MIN_LENGTH = 3
        private const val SENDER_NAME_MAX_LENGTH = 50
        private const val SHIPMENT_PACKAGE_ID = "PACKAGE_ID"
        private const val SHIPMENT_EDIT_GROUP_ID = "EDIT_SHIPMENT_GROUP_ID"
        private const val SHIPMENT_EDIT_SCHEDULE_KEY = "IS_EDIT_SHIPMENT_SCHEDULE"
        private const val SHIPMENT_EDIT_AFTER_PAYMENT_KEY = "IS_EDIT_SHIPMENT_AFTER_PAYMENT"
        private const val PLACE_KEY = "PLACE"
        private const val KEY_CURRENT_DATA = "KEY_CURRENT_DATA"
        private const val DROP_SHIPPER_DATA_KEY = "DROP_SHIPPER_DATA_KEY"
        private const val SPAN_STRING = "SPAN_STRING"
        private const val SPAN_COLOR = "SPAN_COLOR"
        private const val SPAN_FACE = "SPAN_FACE"
        private const val SPAN_ONCLICK = "SPAN_ONCLICK"
        private const val ERROR_INPUT_LAYOUT = "ERROR_INPUT_LAYOUT"
        private const val VALID_MESSAGE = "VALID_MESSAGE"
        private const val INVALID_MESSAGE = "INVALID_MESSAGE"
    }
}
