/*
 * The receiver step of a pickup shipment flow: a form for the receiver's name, phone, destination
 * route, map address and optional address. It uses a fragment-scoped PickupReceiverDetailViewModel
 * for loading and route searches. It also uses two activity-scoped models, ShipmentViewModel and
 * PickupImprovementViewModel, which hold the shipment being built and outlive this fragment within
 * the host activity. onRefresh wires the inputs and asks the fragment model to load whatever the
 * shared models still lack, and initObservers copies each result into them. Field changes rerun
 * validation and updateSubmitEnabled. The next button saves the form, starts a tariff check and,
 * depending on the answer, goes on to package detail or shows a destination or embargo error.
 */
package com.quavivik.services.consumer.view.pickup.improvement.receiver

import activity.result.PassThroughIntentContract
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jakewharton.rxbinding2.view.focusChanges
import com.jakewharton.rxbinding2.view.touches
import com.jakewharton.rxbinding2.widget.AdapterViewItemClickEvent
import com.jakewharton.rxbinding2.widget.afterTextChangeEvents
import com.jakewharton.rxbinding2.widget.itemClickEvents
import com.jakewharton.rxbinding2.widget.textChanges
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.domain.shipment.entity.ConsigneeFormType
import com.quavivik.services.consumer.domain.shipment.entity.PackageData
import com.quavivik.services.consumer.domain.shipment.entity.PhoneCode
import com.quavivik.services.consumer.domain.shipment.entity.ReceiverData
import com.quavivik.services.consumer.domain.shipment.entity.ReceiverLabel
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentData
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.view.common.PermissionHelper
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.dialog.BottomConfirmationV3DialogFragment
import com.quavivik.services.consumer.view.common.exceptions.AlgoError1Exception
import com.quavivik.services.consumer.view.common.exceptions.BadRequestAlgoErrorException
import com.quavivik.services.consumer.view.common.exceptions.CheckTariffGeneralException
import com.quavivik.services.consumer.view.common.exceptions.CheckTariffRouteException
import com.quavivik.services.consumer.view.common.exceptions.CheckTariffWeightException
import com.quavivik.services.consumer.view.common.exceptions.EmbargoAddressException
import com.quavivik.services.consumer.view.common.exceptions.ValidationErrorException
import com.quavivik.services.consumer.view.common.extensions.clearError
import com.quavivik.services.consumer.view.common.extensions.hideKeyboard
import com.quavivik.services.consumer.view.common.extensions.handleOnClearIconClick
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.extensions.handleOnClearIconClick as setOnClearIconClick
import com.quavivik.services.consumer.view.common.extensions.setOnDoneClick
import com.quavivik.services.consumer.view.common.extensions.toTitleCase
import com.quavivik.services.consumer.view.help.home.HelpCenterActivity
import com.quavivik.services.consumer.view.pickup.improvement.PickupImprovementViewModel
import com.quavivik.services.consumer.view.pickup.improvement.ShipmentViewModel
import com.quavivik.services.consumer.view.pickup.improvement.savedaddress.SavedAddressActivity
import com.quavivik.services.consumer.view.shipment.phonecode.PhoneCodeActivity
import app.ui3.HighlightedDropdownAdapter
import app.ui3.InputValidator
import app.ui3.StatusResult
import app.ui.binding.PickupReceiverDetailBinding
import app.analytics2.DetailPackageOpenedEvent
import app.analytics2.PickupReceiverOpenedEvent
import app.ui3.MemoryStore
import app.format.PhoneNumberFormatter
import app.di2.GlideHelper
import analytics.events.SenderDetailsEvent
import analytics.events.ShipmentItemDetailsEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.analytics4.MixpanelTracker
import app.navigation.PickupImprovementDirections
import pickup2.PickupImprovementViewModelFactory
import app.pickup5.PickupReceiverDetailViewModelFactory
import app.insider.tracking.TrackingView
import app.util.getContactFromUri
import app.util.observe
import app.util.orFalse
import app.ui4.ViewBindingProvider

/**
 * Implements ViewBindingProvider, so inflateBinding both creates and stores the binding that every
 * other method reads. The lateinit binding must not be touched before onCreateView has run.
 */
class PickupReceiverDetailFragment : BaseSimpleFragment<PickupReceiverDetailViewModel>(),
    ViewBindingProvider<PickupReceiverDetailBinding> {

    override lateinit var binding: PickupReceiverDetailBinding

    /**
     * Injected in onCreate through getComponent(). The two trackers receive the events sent on
     * each refresh and on submit.
     */
    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    @Inject
    lateinit var insiderTracker: TrackingView

    /**
     * Set when a saved receiver is applied and cleared when the embargo dialog opens, so the
     * dialog shows at most once per applied receiver. Its value is also sent in the package-detail
     * analytics event.
     */
    private var embargoDialogPending = false
    /**
     * While true, the next button stays disabled. Only a new pick from the destination dropdown
     * sets it back to false.
     */
    private var embargoErrorShown = false

    /**
     * Snapshot taken on the first resume while editing; onBackPressed writes it back. A null
     * shipmentData also means no snapshot has been taken yet.
     */
    private var packageData = PackageData()
    private var shipmentData: ShipmentData? = null
    /**
     * Set just before the next button's tariff check. The tariff handlers return early while it is
     * false and reset it on the first result they handle, so tariff results on the shared model
     * that this button did not start neither navigate nor show errors here.
     */
    private var awaitingCheckTariff = false

    /**
     * Set when the embargo dialog opens the help center, so the next onResume returns early
     * exactly once.
     */
    private var skipNextResume = false
    /**
     * Read from the host activity's intent on first access. The lazy delegate keeps that first
     * result, even a null one. A non-null value hides the form-link button and feeds
     * isFormLinkPending.
     */
    private val consigneeFormType by lazy {
        activity?.intent?.getStringExtra(EXTRA_CONSIGNEE_FORM_TYPE)
    }

    /**
     * Activity scope means both models are shared by the host activity's fragments. The pickup
     * model's factory takes the shipment model, so the shipment model is resolved first.
     */
    private val shipmentViewModel: ShipmentViewModel by activityViewModels {
        ViewModelProvider.NewInstanceFactory()
    }

    private val pickupViewModel: PickupImprovementViewModel by activityViewModels {
        PickupImprovementViewModelFactory(shipmentViewModel)
    }

    private val savedAddressLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A missing result intent is ignored. A returned receiver goes to
                // updateSelectedReceiver, the same call the suggestion chips make.
                result.data?.let { resultIntent -> applySavedAddressResult(resultIntent) }
            }
            // Runs whether or not an address was picked. Only the receiver list is loaded again;
            // every other flag is false, so nothing else is fetched a second time.
            viewModel.handleInitialLoad(
                receiverDataIsNull = true,
                accountIsNull = false,
                productTypeIsNull = false,
                productTypeRecommendationOrderIsNull = false,
                headerIsNull = false,
                isGuestMode = pickupViewModel.isGuestMode,
                isSelectMapsPickupStateIsNull = false,
                recommendationInfoIsNull = false,
                flatRateCategoryIsNull = false,
                flatRateMessageIsNull = false
            )
        }

    private val contactPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // An OK result that carries no contact URI is dropped without changing the form.
                val contactUri = result.data?.data ?: return@registerForActivityResult
                applyContactUri(contactUri)
            }
        }

    /**
     * The country code picked on PhoneCodeActivity goes into the phone field, as in the sender step, and into the
     * stored receiver, which onResume writes back into the form.
     */
    private val phoneCodeLauncher = registerForActivityResult(PassThroughIntentContract()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Without a PHONE_CODE_RESULT extra, the field keeps its current code, but the saving
            // below still runs.
            result.data?.getParcelableExtra<PhoneCode>("PHONE_CODE_RESULT")?.let { binding.phoneCodeField.phoneCode = it }
            // In the pickup flow of the last shipment, the whole form is saved with the new code.
            // Otherwise, only the phone number is written into the stored receiver.
            if (isPickupFlowActive()) {
                submitReceiverForm()
            } else {
                shipmentViewModel.getReceiverAt().phone = binding.phoneCodeField.phoneNumber
            }
        }
    }

    /**
     * Lazy because requireContext() throws before the fragment is attached. It starts empty and
     * showRouteResults fills it. Its selectedItem is the route the form treats as chosen, and each
     * item is mapped through its tariffApiElement.
     */
    internal val destinationCityAdapter: HighlightedDropdownAdapter<Route> by lazy {
        HighlightedDropdownAdapter<Route>(requireContext(), emptyList()) { route -> route.tariffApiElement }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onRefresh or any tracking touches the lateinit trackers.
        getComponent().inject(this)
    }

    /**
     * Scoped to this fragment rather than the activity, unlike the two shared models.
     */
    override fun createViewModel(): PickupReceiverDetailViewModel {
        return ViewModelProvider(
            this,
            PickupReceiverDetailViewModelFactory()
        ).get(PickupReceiverDetailViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root goes to the base class before it is returned. getErrorView and getContentView
        // read their views from the same binding.
        setRootView(inflateBinding(inflater, container).root)
        return rootView
    }

    override fun getMenuResId(): Int = -1

    /**
     * Called on each refresh. The inputs and listeners are set up before any load is requested.
     */
    override fun onRefresh() {
        super.onRefresh()
        setupDestinationInput()
        setupListeners()

        // Every flag except isReadOnly is true only while the value it checks is still null, which
        // tells handleInitialLoad what is missing. For example, on a refresh after the account has
        // arrived, accountIsNull is false.
        val isDataVisible = shipmentViewModel.getReceiverDataList() == null
        val isInitializeAccount = pickupViewModel.account == null
        val isInitializeDropdownRoutes = shipmentViewModel.getProductTypes() == null
        val isInitializeRoutePickupImprovement = shipmentViewModel.getTariffProductTypes() == null
        val isInitializeProductType = pickupViewModel.headerContent == null
        val isReadOnly = pickupViewModel.isGuestMode
        val isInitializeRecommendationProductType = shipmentViewModel.getProductRecommendations() == null
        val isInitializeMapButton = pickupViewModel.mapsEnabled == null
        val isRestartCheckTariff = pickupViewModel.flatRateMessage == null

        viewModel.handleInitialLoad(
            receiverDataIsNull = isDataVisible,
            accountIsNull = isInitializeAccount,
            productTypeIsNull = isInitializeDropdownRoutes,
            productTypeRecommendationOrderIsNull = isInitializeRoutePickupImprovement,
            headerIsNull = isInitializeProductType,
            isGuestMode = isReadOnly,
            isSelectMapsPickupStateIsNull = isInitializeMapButton,
            recommendationInfoIsNull = isInitializeRecommendationProductType,
            flatRateCategoryIsNull = shipmentViewModel.getFlatRateCategories() == null,
            flatRateMessageIsNull = isRestartCheckTariff,
            isFlatRateEnabledNull = pickupViewModel.flatRateCheckEnabled == null
        )

        // The stored receiver is drawn at once. Later LiveData results update parts of the form as
        // they arrive.
        bindReceiverData()
        trackRouteSelected()
    }

    override fun initObservers() {
        super.initObservers()

        // On success, this result also starts the destination search for a consignee form link;
        // see handleFormStateResult.
        observe(viewModel.loadingStatusLiveData(), viewLifecycleOwner, ::handleFormStateResult)

        observe(viewModel.receiverDataListLiveData(), viewLifecycleOwner) { receivers ->
            showReceiverSuggestions(receivers)
        }

        // Stores the account in the shared model and shows the fill-from-account button.
        // fillAccountData does nothing until an account is set.
        observe(viewModel.accountLiveData(), viewLifecycleOwner) { account ->
            pickupViewModel.account = account
            binding.setMyDataButton.isVisible = true
        }

        // A null list is shown as empty, which closes the dropdown.
        observe(viewModel.destinationRoutesLiveData, viewLifecycleOwner) { routes -> showRouteResults(routes.orEmpty()) }

        // Tariff results come from the shared model. handleCheckTariffStatus shows the loading
        // state, but it only acts on results after this screen's next button started a check.
        observe(pickupViewModel.getCheckTariffLiveData(), viewLifecycleOwner, ::handleCheckTariffStatus)

        observe(viewModel.productTypesLiveData(), viewLifecycleOwner) { productTypes ->
            shipmentViewModel.setProductTypes(productTypes)
        }

        // JUMBOPACK is removed before storing, so the list stored from here holds no JUMBOPACK
        // entry.
        observe(viewModel.tariffProductTypesLiveData(), viewLifecycleOwner) { tariffProducts ->
            val filteredProducts = tariffProducts.filter { tariffProduct ->
                tariffProduct != TariffProductType.JUMBOPACK
            }
            shipmentViewModel.setTariffProductTypes(filteredProducts)
        }

        observe(viewModel.headerContentLiveData(), viewLifecycleOwner) { headerContent ->
            pickupViewModel.headerContent = headerContent
            bindHeaderContent()
        }

        observe(viewModel.selectMapsPickupStateLiveData(), viewLifecycleOwner) { state ->
            setMapsButtonState(state)
        }

        // Guest mode is the inverse of the login flag. In guest mode, bindReceiverData hides the
        // save-receiver toggle.
        observe(viewModel.isUserLoggedLiveData(), viewLifecycleOwner) { isLoggedIn ->
            pickupViewModel.isGuestMode = !isLoggedIn
        }

        observe(viewModel.timeLimitLiveData(), viewLifecycleOwner) { bossPackTimeLimit ->
            pickupViewModel.bossPackTimeLimit = bossPackTimeLimit
        }

        observe(viewModel.recommendationInfoLiveData(), viewLifecycleOwner) { recommendations ->
            shipmentViewModel.setProductRecommendations(recommendations)
        }

        observe(viewModel.isFlatRateEnabledLiveData(), viewLifecycleOwner) { isEnabled ->
            pickupViewModel.flatRateCheckEnabled = isEnabled
        }

        observe(viewModel.flatRateCategoryLiveData(), viewLifecycleOwner) { categories ->
            shipmentViewModel.setFlatRateCategories(categories)
        }

        observe(viewModel.flatRateMessageLiveData(), viewLifecycleOwner) { message ->
            pickupViewModel.flatRateMessage = message
        }

        observe(pickupViewModel.getRouteLiveData(), viewLifecycleOwner) { routeResource ->
            handleRouteResource(routeResource)
        }

        observe(viewModel.receiverSelectionLiveData(), viewLifecycleOwner) { selection ->
            handleReceiverSelection(selection)
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PickupReceiverDetailBinding {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = PickupReceiverDetailBinding.inflate(inflater, container, false)
        return binding
    }

    private fun setupDestinationInput() {
        // AutoCompleteTextView starts its own filtering only from the third character. The
        // dropdown offset of 10 is in pixels.
        binding.destinationInput.threshold = 3
        binding.destinationInput.dropDownVerticalOffset = 10
        // Turning off horizontal scrolling lets long route names wrap, up to the line count from
        // resources.
        binding.destinationInput.setHorizontallyScrolling(false)
        binding.destinationInput.maxLines = binding.destinationInput.resources
            .getInteger(R.integer.max_address_field_line)
        binding.destinationInput.setAdapter(destinationCityAdapter)
        setupScrollListener4()
    }

    /**
     * Runs on every refresh. Each helper attaches click listeners or RxBinding subscriptions, and
     * the subscriptions are registered through addDisposable.
     */
    private fun setupListeners() {
        setupClickListeners()
        setupAddressDetailListeners()
        setupDestinationRouteListeners()
        setupOptionalAddressInput()
        setupReceiverNameInput()
        setupReceiverPhoneInput()
        setupReceiverSuggestionClicks()
    }

    private fun setupClickListeners() {
        binding.apply {
            backButtonLayout.setOnClickListener { onBackPressed() }
            // Filling from the account changes the name and phone text, and their listeners
            // revalidate. The explicit updateSubmitEnabled runs even when no account is set.
            setMyDataButton.setOnClickListener {
                fillAccountData()
                updateSubmitEnabled()
            }
            backImage.setOnClickListener { onBackPressed() }
            receiverNameField.setOnContactClick { pickContact() }
            // The form is written to ShipmentViewModel first, so the shared shipment holds the
            // current fields when the check starts. The flag is raised before checkTariff, so a
            // result delivered during that call is not ignored.
            nextButton.setOnClickListener {
                submitReceiverForm()
                awaitingCheckTariff = true
                pickupViewModel.checkTariff(true, true)
            }
            addressMapsField.setOnButtonMapsClickListener { navigateToMapPicker() }
            saveReceiverToggle.setOnCheckedChangeListener { _, isChecked ->
                shipmentViewModel.setCurrentReceiverFlag(isChecked)
            }
            // The label is written to the shared receiver first. updateLabelState then reads it
            // back, so both options reflect the stored label.
            homeOption.setOnClickListener {
                shipmentViewModel.setCurrentReceiverLabel(ReceiverLabel.RUMAH)
                updateLabelState()
            }
            officeOption.setOnClickListener {
                shipmentViewModel.setCurrentReceiverLabel(ReceiverLabel.KANTOR)
                updateLabelState()
            }
            this.linkFormLayout.apply {
                // The form-link button calls neither submitReceiverForm nor the tariff check. It
                // goes straight to package detail with the flat-rate override on. It is shown only
                // when the activity carried no consignee form type.
                setOnClickListener { proceedToConfirmation(true) }
                isVisible = consigneeFormType == null
            }
        }
    }

    private fun setupAddressDetailListeners() {
        binding.apply {
            addressMapsField.setOnFocusChangeListener { updateSubmitEnabled() }
            addressMapsField.setOnTextChangeListener { updateSubmitEnabled() }
        }
    }

    private fun setupDestinationRouteListeners() {
        binding.destinationInput.apply {
            addDisposable(
                focusChanges()
                    .skipInitialValue()
                    .safeSubscribe {
                        // skipInitialValue drops the focus state RxBinding emits on subscription,
                        // so this runs only on real focus changes. Losing focus validates the
                        // destination text and clears the stored tariffs.
                        if (!it) {
                            updateDestinationValidation()
                            shipmentViewModel.clearCurrentTariffs()
                        }
                        updateSubmitEnabled()
                    }
            )

            // The predicate decides which touches the listener consumes. Only touches on the end
            // drawable reach the stream, and the text is cleared when the finger lifts.
            addDisposable(
                touches { motionEvent ->
                    InputValidator.isEndDrawableTouched(this, motionEvent)
                }.filter {
                    it.action == MotionEvent.ACTION_UP
                }.safeSubscribe {
                    // Clearing the text also fires the text stream below, so an empty search
                    // follows after the debounce.
                    setText("")
                }
            )

            addDisposable(
                itemClickEvents()
                    .safeSubscribe {
                        onDestinationCityClicked(it)
                    }
            )

            // afterTextChangeEvents also emits the current text on subscription, so one search
            // runs at setup. debounce waits 100 ms after the last change (typing three letters
            // quickly sends one search) and emits on another scheduler, so observeOn brings the
            // call back to the main thread.
            addDisposable(
                afterTextChangeEvents()
                    .debounce(100L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .safeSubscribe {
                        viewModel.searchDestinationRoutes(text.toString())
                    }
            )
        }
    }

    private fun setupOptionalAddressInput() {
        val optionalAddressField = binding.addressOptionalInput
        addDisposable(
            optionalAddressField
                .textChanges()
                .safeSubscribe {
                    // Any edit clears a shown error. This field has no other check and does not
                    // affect the next button.
                    optionalAddressField.clearError()
                }
        )

        addDisposable(
            optionalAddressField.handleOnClearIconClick {
                optionalAddressField.text?.clear()
            }
        )
    }

    private fun setupReceiverNameInput() {
        val receiverNameInput = binding.receiverNameField.getEditText()
        // skipInitialValue keeps the empty-field error hidden when the screen first shows. Later
        // changes, including setText from bindReceiverData or fillAccountData, show or clear it.
        addDisposable(
            receiverNameInput
                .textChanges()
                .skipInitialValue()
                .safeSubscribe {
                    showReceiverNameError()
                    receiverNameInput.clearError()
                    updateSubmitEnabled()
                }
        )

        addDisposable(receiverNameInput.handleOnClearIconClick { })

        receiverNameInput.setOnDoneClick {
            it.clearFocus()
            hideKeyboard()
        }
    }

    private fun setupReceiverPhoneInput() {
        val receiverPhoneField = binding.phoneCodeField
        // On focus loss the phone error is recomputed; the text-change callback below also
        // recomputes it after every edit. The submit state is refreshed in both cases.
        receiverPhoneField.setFocusChangeCallback { hasFocus ->
            if (!hasFocus) {
                receiverPhoneField.errorMessage = getPhoneErrorMessage()
            }
            updateSubmitEnabled()
        }
        receiverPhoneField.setTextChangeCallBack {
            receiverPhoneField.errorMessage = getPhoneErrorMessage()
            updateSubmitEnabled()
        }
        addDisposable(receiverPhoneField.getEditText().setOnClearIconClick { })
        // Sends the current code as SELECTED_PHONE_CODE. The picked code comes back through
        // phoneCodeLauncher.
        receiverPhoneField.setOnPhoneCodeClick {
            phoneCodeLauncher.launch(
                Intent(requireContext(), PhoneCodeActivity::class.java).putExtra("SELECTED_PHONE_CODE", receiverPhoneField.phoneCode)
            )
        }

        receiverPhoneField.getEditText().setOnDoneClick {
            it.clearFocus()
            hideKeyboard()
        }
    }

    /**
     * The three chips map to indices 0 to 2 of the stored receiver list. showReceiverSuggestions
     * hides every chip past the list size, so a visible chip always has its index in the list.
     */
    private fun setupReceiverSuggestionClicks() {
        binding.apply {
            receiverOption1.setOnClickListener { selectReceiverAt(0) }
            receiverOption2.setOnClickListener { selectReceiverAt(1) }
            receiverOption3.setOnClickListener { selectReceiverAt(2) }
            otherReceiverLayout.setOnClickListener { openSavedAddresses() }
        }
    }

    override fun onPause() {
        super.onPause()
        // Saves only in the pickup flow of the last shipment. While editing, or after a shipment
        // was added, pausing writes nothing back.
        if (isPickupFlowActive()) {
            submitReceiverForm()
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning from the help center opened by the embargo dialog keeps the form as it is
        if (skipNextResume) {
            skipNextResume = false
            return
        }

        // navigateToMapPicker turns edit mode on before leaving. A resume with a pending edit
        // turns it off again.
        if (pickupViewModel.hasPendingEdit()) {
            pickupViewModel.setEditMode(false)
        }

        // Taken only on the first resume of an edit, because shipmentData stays set afterwards.
        // The snapshot drops consigneeFormResponseId.
        if ((shipmentViewModel.getEditShipmentDetail() != null) && shipmentData == null) {
            shipmentData = shipmentViewModel.getCurrentShipment().copy(
                consigneeFormResponseId = null
            )
            packageData = shipmentViewModel.getCurrentShipment().packageData.copy()
        }

        // Runs on each resume, so values stored while away, such as a phone code picked on
        // PhoneCodeActivity, appear in the form.
        bindReceiverData()

        // A pending consignee form link turns the flat-rate override on every time the screen
        // resumes.
        if (isFormLinkPending()) {
            shipmentViewModel.setFlatRateOverride(true)
        }
    }

    override fun onBackPressed() {
        if (pickupViewModel.isNewShipmentAdded) {
            shipmentViewModel.removeLastShipment()
        }
        // Otherwise, pressing back while editing puts the snapshot from the first resume back as the
        // current shipment, together with its package data (an added shipment's snapshot is itself).
        else if ((shipmentViewModel.getEditShipmentDetail() != null)) {
            shipmentData?.let { currentShipment ->
                shipmentViewModel.replaceCurrentShipment(
                    currentShipment.copy(
                        packageData = packageData
                    )
                )
            }
        }
        // In a fresh flow with no draft, back pops to the sender step. Edits, drafts and added
        // shipments use the base back handling instead.
        if (shouldGoToSenderDetail()) {
            navigateToSenderDetail()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Left with back, an added shipment's step has removed it. The flag stays up until here, so that onPause saved
        // nothing into the shipment now last, and goes down so that a later edit's back removes nothing.
        if (isRemoving) pickupViewModel.isNewShipmentAdded = false
    }

    override fun getErrorView(): View = binding.pageErrorBinding.root

    override fun getContentView(): View = binding.contentLayout

    private fun bindHeaderContent() {
        binding.apply {
            // Does nothing until headerContent is loaded. It runs from bindReceiverData and again
            // when the header LiveData delivers. DiskCacheStrategy.ALL tells Glide to cache both
            // the source and the transformed image on disk.
            pickupViewModel.headerContent?.let { headerContent ->
                GlideHelper.with(requireContext())
                    .load(headerContent.receiverPageImage)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(receiverDetailHeaderImage)

                headerTitle.text = headerContent.receiverPageTitle
                headerSubtitle.text = headerContent.receiverPageSubtitle
            }
        }
    }

    /**
     * Draws the stored receiver into the form. fromSavedData forces the optional address to be
     * written even when it is empty, so text left from a previous receiver is cleared when a saved
     * one is applied.
     */
    private fun bindReceiverData(fromSavedData: Boolean = false) {
        shipmentViewModel.getReceiverDataList()?.let { receivers ->
            viewModel.setReceiverDataList(receivers)
        }

        binding.apply {
            bindHeaderContent()
            setMyDataButton.isVisible = pickupViewModel.account != null

            saveReceiverLayout.isVisible = !pickupViewModel.isGuestMode

            val receiverData = shipmentViewModel.getReceiverAt()
            // Each field is overwritten only when its stored value is non-empty. Typed text
            // survives a redraw while the store has nothing for that field.
            if (receiverData.address.isNotEmpty()) {
                addressMapsField.setText(receiverData.address)
            }
            if (receiverData.route.isNotEmpty()) {
                destinationInput.setText(receiverData.route.toTitleCase())
                // Restoring the adapter selection lets updateDestinationValidation match the text
                // against it instead of marking the field empty.
                receiverData.routeEntity?.let { destinationCityAdapter.selectedItem = it }
                updateDestinationValidation()
            }
            if (fromSavedData || receiverData.optionalAddress.isNotEmpty()) {
                addressOptionalInput.setText(receiverData.optionalAddress)
            }
            if (receiverData.name.isNotEmpty()) {
                receiverNameField.getEditText().setText(receiverData.name)
            }
            if (receiverData.phone.value.isNotEmpty()) {
                phoneCodeField.phoneNumber = receiverData.phone
            }
            // The phone code is always taken from the store, even when the number is empty.
            phoneCodeField.phoneCode = receiverData.phone.phoneCode
            saveReceiverToggle.isChecked = shipmentViewModel.getCurrentPackage().isChecked
            addressMapsField.setButtonMapsVisibility(pickupViewModel.mapsEnabled == true)
            updateLabelState()
            updateSubmitEnabled()
        }
    }

    private fun updateLabelState() {
        val currentReceiver = shipmentViewModel.getReceiverAt()
        val receiverLabel = currentReceiver.receiverLabel
        binding.homeOption.setState(receiverLabel == ReceiverLabel.RUMAH)
        binding.officeOption.setState(receiverLabel == ReceiverLabel.KANTOR)
    }

    /**
     * Lets the helper classes of this screen recompute the submit button.
     */
    internal fun updateSubmitButton() = updateSubmitEnabled()

    /**
     * Enabled only when all eight checks pass: both field errors empty, the map address valid, no
     * destination error, no embargo block, and destination, name and phone text present. For
     * example, the name "Al" sets a name error, so the button stays off whatever else is filled.
     */
    private fun updateSubmitEnabled() {
        binding.nextButton.isEnabled =
            binding.receiverNameField.errorMessage.isEmpty() &&
                    binding.phoneCodeField.errorMessage.isEmpty() &&
                    binding.addressMapsField.isInputValid() &&
                    binding.destinationLayout.error.isNullOrEmpty() &&
                    !binding.destinationInput.text.isNullOrEmpty() &&
                    !embargoErrorShown &&
                    !binding.receiverNameField.getEditText().text.isNullOrEmpty() &&
                    !binding.phoneCodeField.getEditText().text.isNullOrEmpty()
    }

    private fun getDestinationText(): String = binding.destinationInput.text.toString()

    /**
     * Null when nothing is selected in the dropdown.
     */
    private fun getSelectedRouteName(): String? {
        val selectedRoute = destinationCityAdapter.selectedItem
        return selectedRoute?.tariffApiElement
    }

    /**
     * The route string of the stored receiver, empty when none is saved.
     */
    private fun getReceiverDestination(): String {
        return shipmentViewModel.getReceiverAt().route
    }

    /**
     * True only for the last shipment, outside edit mode, and when no shipment was just added.
     */
    private fun isPickupFlowActive(): Boolean {
        return shipmentViewModel.isLastShipment() && !(shipmentViewModel.getEditShipmentDetail() != null) &&
                !pickupViewModel.isNewShipmentAdded
    }

    /**
     * Also requires that no draft was loaded or restored.
     */
    private fun shouldGoToSenderDetail(): Boolean {
        return isPickupFlowActive() && !shipmentViewModel.isDraftLoaded() &&
                !pickupViewModel.isDraftRestored
    }

    /**
     * True when a stored route exists, the dropdown has no selection, and the text differs from
     * the stored route.
     */
    private fun isSavedDestinationApplicable(): Boolean {
        val receiverDestination = getReceiverDestination()
        return receiverDestination.isNotEmpty() && getSelectedRouteName() == null &&
                getDestinationText() != receiverDestination
    }

    /**
     * True when a route is selected, the text no longer matches its name, and the receiver has no
     * stored route. For example, with BANDUNG selected and "Band" typed, the text differs, so this
     * is true.
     */
    private fun isDestinationChanged(): Boolean {
        return getDestinationText() != getSelectedRouteName() && getSelectedRouteName() != null &&
                getReceiverDestination().isEmpty()
    }

    private fun setFieldValidity(condition: Boolean) {
        // An empty string counts as valid, because updateSubmitEnabled uses isNullOrEmpty on the
        // error.
        binding.destinationLayout.error = if (condition) "" else getString(R.string.general_error_field_empty)
        updateSubmitEnabled()
    }

    /**
     * Kept in the shared model so bindReceiverData can restore the maps button after a rebuild.
     */
    private fun setMapsButtonState(state: Boolean) {
        pickupViewModel.mapsEnabled = state
        binding.addressMapsField.setButtonMapsVisibility(state)
    }

    private fun showRouteResults(routes: List<Route>) {
        destinationCityAdapter.updateItems(routes)
        // The list is shown explicitly, since these results come from the view model's search
        // rather than the adapter's own filtering.
        if (routes.isNotEmpty()) {
            binding.destinationInput.showDropDown()
        } else {
            binding.destinationInput.dismissDropDown()
        }
    }

    /**
     * A dropdown pick clears the embargo block, stores the route on the receiver at once and shows
     * its name. clearFocus then fires the focus-loss handler, which validates and clears stored
     * tariffs.
     */
    private fun onDestinationCityClicked(itemClickEvent: AdapterViewItemClickEvent) {
        embargoErrorShown = false
        destinationCityAdapter.selectItem(itemClickEvent.position())
        binding.destinationInput.setText(getSelectedRouteName()?.toTitleCase())
        destinationCityAdapter.selectedItem?.let { route ->
            shipmentViewModel.setReceiverRoute(route)
        }
        binding.destinationInput.clearFocus()
        hideKeyboard()
    }

    private fun showReceiverSuggestions(receiverDataList: List<ReceiverData>) {
        // Stores a copy of the list in the shared model. Up to three names are shown and later
        // entries are ignored. For example, with two receivers the first two chips are visible and
        // the third is hidden. An empty list hides the whole section.
        shipmentViewModel.setReceiverDataList(ArrayList(receiverDataList))
        val size = receiverDataList.size
        binding.apply {
            receiverOption1.isVisible = size >= 1
            receiverOption2.isVisible = size >= 2
            receiverOption3.isVisible = size >= 3
            receiverSuggestionLayout.isVisible = size > 0
            if (size == 0) return
            receiverDataList.forEachIndexed { index, receiverData ->
                when (index) {
                    0 -> receiverOption1.setText(receiverData.name)
                    1 -> receiverOption2.setText(receiverData.name)
                    2 -> receiverOption3.setText(receiverData.name)
                }
            }
        }
    }

    /**
     * Shows loading until handleReceiverSelection hides it. A missing list does nothing.
     */
    private fun selectReceiverAt(index: Int) {
        shipmentViewModel.getReceiverDataList()?.get(index)?.let { receiver ->
            showLoading()
            viewModel.updateSelectedReceiver(receiver)
        }
    }

    /**
     * Checks run in order: empty input gives the required message, a length outside 7 to 16 gives
     * the range message, and otherwise the result of countryCodePrefix is returned. For example,
     * "081234" has 6 characters and gets the range message.
     */
    fun getPhoneErrorMessage(): String {
        val phoneNumber = binding.phoneCodeField.getEditText().text.toString()
        val country = PhoneNumberFormatter.countryCodePrefix(phoneNumber)
        val invalidLengthMessage = context?.getString(
            R.string.general_error_length_not_in_range,
            7,
            16
        )
        val requiredMessage = getString(R.string.general_error_field_empty)
        return when {
            phoneNumber.isEmpty() -> requiredMessage
            phoneNumber.length !in 7..16 -> invalidLengthMessage.orEmpty()
            else -> country
        }
    }

    private fun showReceiverNameError() {
        val receiverNameMessage = getNameErrorMessage()
        binding.receiverNameField.setError(receiverNameMessage)
    }

    /**
     * Empty input gives the required message, and a length outside 3 to 50 gives the range
     * message. For example, "Al" has 2 characters and is rejected, while "Ali" gives an empty
     * string, which means no error.
     */
    private fun getNameErrorMessage(): String {
        val receiverNameInvalidMessage = context?.getString(
            R.string.general_error_receiver_name_length_not_in_range,
            3
        )
        val receiverNameRequiredMessage = getString(R.string.general_error_field_empty)
        val receiverName = binding.receiverNameField.getEditText().text.toString()
        return when {
            receiverName.isEmpty() -> receiverNameRequiredMessage
            receiverName.length !in 3..50 -> receiverNameInvalidMessage.orEmpty()
            else -> ""
        }
    }

    /**
     * Writes all form fields into the shared store in one call. The route passed may be null when
     * nothing was picked from the dropdown.
     */
    private fun submitReceiverForm() {
        binding.apply {
            shipmentViewModel.updateReceiverFields(
                receiverNameField.getEditText().text.toString(),
                phoneCodeField.phoneNumber,
                addressMapsField.getText(),
                destinationCityAdapter.selectedItem,
                addressOptionalInput.text.toString(),
                saveReceiverToggle.isChecked
            )
        }
    }

    /**
     * Sent on every refresh, but only once the shared model has a selected route. The route is
     * shown title-cased in the first event and raw in the second. previous_screen comes from
     * MemoryStore and defaults to an empty string.
     */
    private fun trackRouteSelected() {
        val selectedRoute = pickupViewModel.selectedRoute ?: return
        mixpanelTracker.trackAnalyticsEvent(
            PickupReceiverOpenedEvent(
                senderAddress = selectedRoute.tariffApiElement.toTitleCase(),
                senderName = shipmentViewModel.getSenderName().orEmpty(),
                senderPhone = shipmentViewModel.getSenderPhone() ?: PhoneNumber(""),
                previousScreen = MemoryStore.get("previous_screen") as String? ?: "",
                loginStatus = !pickupViewModel.isGuestMode
            )
        )
        insiderTracker.showEvent(
            SenderDetailsEvent(
                loginStatus = !pickupViewModel.isGuestMode,
                origin = selectedRoute.tariffApiElement,
                senderName = shipmentViewModel.getSenderName().orEmpty(),
                senderPhone = shipmentViewModel.getSenderPhone() ?: PhoneNumber("")
            )
        )
    }

    /**
     * Saves the draft before leaving. A form link also turns off packing, and isFormLink decides
     * the flat-rate override in both cases.
     */
    private fun proceedToConfirmation(isFormLink: Boolean = false) {
        shipmentViewModel.run {
            pickupViewModel.saveDraftShipment()
            setFlatRateOverride(isFormLink)
            if (isFormLink) {
                shipmentViewModel.setUsePacking(false)
            }
        }
        trackFormSubmit()
        findNavController().navigate(
            PickupImprovementDirections.actionToPickupImprovementPackageDetail()
        )
    }

    /**
     * The label is lowercased with Locale.ROOT, so the sent value does not depend on the device
     * language.
     */
    private fun trackFormSubmit() {
        val currentReceiverData = shipmentViewModel.getReceiverAt()
        val isSaveEnabled = shipmentViewModel.getCurrentPackage().isSaved
        binding.apply {
            mixpanelTracker.trackAnalyticsEvent(
                DetailPackageOpenedEvent(
                    currentReceiverData.route.toTitleCase(),
                    receiverNameField.getEditText().text.toString(),
                    phoneCodeField.phoneNumber,
                    embargoDialogPending,
                    saveReceiverToggle.isChecked,
                    currentReceiverData.receiverLabel.value.lowercase(Locale.ROOT),
                    true,
                    isSaveEnabled
                )
            )
            insiderTracker.showEvent(
                ShipmentItemDetailsEvent(
                    loginStatus = !pickupViewModel.isGuestMode,
                    destination = currentReceiverData.route,
                    receiverName = receiverNameField.getEditText().text.toString(),
                    receiverPhone = phoneCodeField.phoneNumber,
                    isPickupPage = true,
                    isFlatRate = shipmentViewModel.isFlatRateShipment()
                )
            )
        }
    }

    private fun navigateToSenderDetail() {
        // With inclusive set to false, the sender detail destination stays on the back stack and
        // becomes current.
        findNavController().popBackStack(R.id.pickupSenderDetailFragment, false)
    }

    private fun navigateToMapPicker() {
        // Edit mode is set before navigating, and onResume clears it on return.
        pickupViewModel.setEditMode(true)
        findNavController().navigate(
            PickupImprovementDirections.actionToPickupImprovementChooseSenderLocation()
        )
    }

    /**
     * The GET_RECEIVER_DATA extra is set to true; the result comes back through
     * savedAddressLauncher.
     */
    private fun openSavedAddresses() {
        val savedAddressIntent = Intent(requireContext(), SavedAddressActivity::class.java)
            .putExtra(EXTRA_GET_RECEIVER_DATA, true)
        savedAddressLauncher.launch(savedAddressIntent)
    }

    private fun applySavedAddressResult(intent: Intent) {
        // A result without a receiver extra changes nothing.
        val receiverData = intent.getParcelableExtra<ReceiverData>(
            EXTRA_RECEIVER_DATA_RESULT
        ) ?: return
        viewModel.updateSelectedReceiver(receiverData)
    }

    /**
     * Stores the chosen receiver, arms the one-time embargo dialog, and redraws with empty
     * optional addresses written over old text.
     */
    private fun selectSavedReceiver(receiverData: ReceiverData) {
        shipmentViewModel.setReceiverForCurrent(receiverData)
        embargoDialogPending = true
        bindReceiverData(fromSavedData = true)
    }

    private fun fillAccountData() {
        val account = pickupViewModel.account ?: return
        binding.apply {
            receiverNameField.getEditText().setText(account.fullname)
            phoneCodeField.phoneNumber = account.phoneNumber
        }
    }

    /**
     * The callback given to PermissionHelper opens the system contact picker, and its result comes
     * back through contactPickerLauncher.
     */
    private fun pickContact() {
        val permissions = arrayOf(Manifest.permission.READ_CONTACTS)
        PermissionHelper.requestPermissions(
            requireActivity(),
            permissions,
            { _ ->
                val contactPickerIntent = Intent(
                    Intent.ACTION_PICK,
                    ContactsContract.Contacts.CONTENT_URI
                )
                contactPickerLauncher.launch(contactPickerIntent)
            }
        )
    }

    /**
     * The contact's name and phone are written straight into the current stored receiver, then the
     * form is redrawn from it. If no contact can be read, nothing changes.
     */
    private fun applyContactUri(contactUri: Uri) {
        val contactData =
            contactUri.getContactFromUri(requireContext(), requireActivity()) ?: return
        val currentReceiverData = shipmentViewModel.getReceiverAt()
        currentReceiverData.name = contactData.first
        currentReceiverData.phone = contactData.second
        bindReceiverData()
    }

    /**
     * When the first value is false, the route-not-available dialog opens. When it is true but the
     * receiver is null, nothing happens besides hiding the loader.
     */
    private fun handleReceiverSelection(selection: Pair<Boolean, ReceiverData?>) {
        hideLoading()
        if (selection.first) {
            selection.second?.let(::selectSavedReceiver)
        } else {
            showRouteNotAvailableDialog()
        }
    }

    /**
     * On success with a route, both the stored receiver and the adapter selection take it, but the
     * input text is not changed. A null route and errors only hide the loader.
     */
    private fun handleRouteResource(resource: StatusResult<Route?>) {
        hideLoading()
        when (resource.status) {
            Status.SUCCESS -> {
                val route = resource.data
                if (route != null) {
                    shipmentViewModel.setReceiverRoute(route)
                    destinationCityAdapter.selectedItem = route
                    hideLoading()
                }
            }

            Status.LOADING -> showLoading()
            else -> Unit
        }
    }

    private fun handleFormStateResult(result: StatusResult<Unit>) {
        hideLoading()
        when (result.status) {
            Status.SUCCESS -> {
                if (isFormLinkPending()) {
                    // This uses the first shipment in the list, not the current receiver.
                    val destination = shipmentViewModel.getShipmentList().first().receiverData.route
                    pickupViewModel.searchDestination(destination)
                }
                showContentPage()
            }

            Status.ERROR -> {
                result.error?.let { handleFormStateError(it) }
            }

            Status.LOADING -> showLoading()
            else -> Unit
        }
    }

    private fun handleFormStateError(error: Throwable) {
        handleThrowable(error, false)
    }

    // The names the listener classes of this package call (CheckTariffStateReference,
    // DestinationCitySelectedReference, ObserveSubmitStatusReference, ShowDestinationRoutesReference).
    internal fun handleCheckTariffState(result: StatusResult<Unit>) = handleCheckTariffStatus(result)

    internal fun onDestinationCitySelected(event: AdapterViewItemClickEvent) = onDestinationCityClicked(event)

    internal fun handlePageState(result: StatusResult<Unit>) = handleFormStateResult(result)

    internal fun handleDestinationRoutes(routes: List<Route>) = showRouteResults(routes)

    /**
     * Loading is shown for any check. Success and error are handled only while awaitingCheckTariff
     * is set.
     */
    private fun handleCheckTariffStatus(result: StatusResult<Unit>) {
        hideLoading()
        when (result.status) {
            Status.SUCCESS -> handleCheckTariffSuccess()
            Status.ERROR -> {
                result.error?.let { handleCheckTariffError(it) }
            }

            Status.LOADING -> showLoading()
            else -> Unit
        }
    }

    private fun handleCheckTariffSuccess() {
        if (!awaitingCheckTariff) return
        awaitingCheckTariff = false
        showContentPage()
        binding.embargoErrorLayout.isVisible = false
        // proceedToConfirmation is handed to applyFlatRate as the step that leads to package
        // detail.
        shipmentViewModel.applyFlatRate {
            proceedToConfirmation()
        }
    }

    private fun handleCheckTariffError(error: Throwable) {
        if (!awaitingCheckTariff) return
        awaitingCheckTariff = false
        // Each of the six route, weight, validation and general tariff errors marks the
        // destination as unsupported, which disables the next button. An embargo blocks submit
        // through showEmbargoError. Anything else goes to the base handler.
        when (error) {
            is CheckTariffRouteException,
            is BadRequestAlgoErrorException,
            is CheckTariffWeightException,
            is ValidationErrorException,
            is CheckTariffGeneralException,
            is AlgoError1Exception -> {
                binding.destinationLayout.error =
                    getString(R.string.detail_receiver_destination_not_supported)
                updateSubmitEnabled()
            }

            is EmbargoAddressException -> {
                showEmbargoError()
            }

            else -> handleThrowable(error, false)
        }
    }

    /**
     * The embargo layout and submit block stay until a new destination is picked. The dialog opens
     * only if a saved receiver armed it.
     */
    private fun showEmbargoError() {
        embargoErrorShown = true
        binding.embargoErrorLayout.isVisible = true
        updateSubmitEnabled()
        if (embargoDialogPending) {
            embargoDialogPending = false
            showEmbargoDialog()
        }
    }

    private fun setupScrollListener4() {
        // View.setOnScrollChangeListener exists only from API 23. Below that, the toolbar
        // visibility never changes here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.receiverDetailScroll.setOnScrollChangeListener { _, _, _, _, _ ->
                val scrollBounds = Rect()
                binding.receiverDetailScroll.getHitRect(scrollBounds)
                // getLocalVisibleRect returns false once the header title is fully scrolled out,
                // and that is when the toolbar appears.
                binding.toolbar.isVisible =
                    binding.headerTitle.getLocalVisibleRect(scrollBounds).not()
            }
        }
    }

    /**
     * True only when the activity carried a form type other than PROCESS_THE_CONSIGNEE_FORM.
     */
    private fun isFormLinkPending(): Boolean {
        return consigneeFormType != null &&
                consigneeFormType != ConsigneeFormType.PROCESS_THE_CONSIGNEE_FORM.name
    }

    /**
     * Three cases, in order. A selection whose name differs from the text puts the route name
     * back. A stored route with no selection puts that route back. Otherwise the text must equal
     * the selected or stored route, ignoring case. For example, "bandung" against a selected
     * BANDUNG is valid.
     */
    private fun updateDestinationValidation() {
        when {
            isDestinationChanged() -> {
                // setText also fires afterTextChangeEvents, so a new route search runs 100 ms
                // later.
                binding.destinationInput.setText(getSelectedRouteName()?.toTitleCase())
                setFieldValidity(true)
            }

            isSavedDestinationApplicable() -> {
                binding.destinationInput.setText(getReceiverDestination().toTitleCase())
                setFieldValidity(true)
            }

            else -> {
                val destinationText = getDestinationText()
                val valid = destinationText.isNotEmpty() &&
                        (destinationText.uppercase(Locale.ROOT) == getSelectedRouteName()?.uppercase(Locale.ROOT) ||
                                destinationText.uppercase(Locale.ROOT) == getReceiverDestination().uppercase(Locale.ROOT))
                setFieldValidity(valid)
            }
        }
    }

    /**
     * Touching outside does not close it. The negative button sets skipNextResume before opening
     * the help center, so the form is not redrawn on return.
     */
    private fun showEmbargoDialog() {
        showDialogFragment(
            EMBARGO_INFO_DIALOG,
            BottomConfirmationV3DialogFragment.newInstance(
                title = getString(R.string.general_embargo_title_message),
                message = getString(R.string.general_embargo_message),
                illustrationRes = R.drawable.ill_spot_embargo,
                positiveButtonText = getString(R.string.general_change_detail),
                negativeButtonText = getString(R.string.general_see_constraint_detail),
                onPositiveButtonClick = { dismiss() },
                onNegativeButtonClick = {
                    skipNextResume = true
                    openHelpCenter()
                },
                closeButtonClickListener = { dismissDialog(EMBARGO_INFO_DIALOG) },
                onDialogDismiss = { dismissDialog(EMBARGO_INFO_DIALOG) },
                isCancelOnTouchOutside = false
            )
        )
    }

    private fun openHelpCenter() {
        startActivity(Intent(requireContext(), HelpCenterActivity::class.java))
    }

    private fun showRouteNotAvailableDialog() {
        // Shown when a chosen receiver is not accepted. Its only button closes it.
        showDialogFragment(
            ROUTE_NOT_AVAILABLE_DIALOG_KEY,
            BottomConfirmationV3DialogFragment.newInstance(
                title = getString(R.string.route_not_available_title),
                message = getString(R.string.route_not_available_description),
                illustrationRes = R.drawable.ill_spot_oops,
                positiveButtonText = getString(R.string.general_button_understand),
                onPositiveButtonClick = { dismiss() }
            )
        )
    }

    companion object {
        /**
         * Intent keys used with the host activity and SavedAddressActivity, and tags for the two
         * dialogs this screen shows.
         */
        private const val EXTRA_CONSIGNEE_FORM_TYPE = "CONSIGNEE_FORM_TYPE"
        private const val EXTRA_GET_RECEIVER_DATA = "GET_RECEIVER_DATA_FROM_CREATE_SHIPMENT"
        private const val EXTRA_RECEIVER_DATA_RESULT = "RECEIVER_DATA_RESULT"
        private const val EMBARGO_INFO_DIALOG = "EMBARGO_INFO_DIALOG"
        private const val ROUTE_NOT_AVAILABLE_DIALOG_KEY = "ROUTE_NOT_AVAILABLE_DIALOG_KEY"
    }
}
