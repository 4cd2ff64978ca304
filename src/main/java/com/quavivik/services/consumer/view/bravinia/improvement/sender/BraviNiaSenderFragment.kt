/*
 * Runs the sender step of a drop-off shipment. It collects the sender name, phone, origin route
 * and address, and can optionally create a shipment straight to a favorite agent with a quantity.
 * Form state lives in the activity-scoped BraviNiaImprovementViewModel, which this screen shares
 * with the other steps; the fragment's own BraviNiaSenderViewModel loads data and publishes
 * LiveData. Observers copy each result into the shared model, and bindFormData then redraws the
 * fields from it. onResume asks for whatever is still missing and schedules a bind, and onPause
 * writes the fields back. Continue first checks pending payments; that result leads to a guest
 * invoice sheet, a draft, or proceedToNext, which picks the next destination from the entry mode
 * set by intent extras.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.sender

import app.dialog.ChecklistDialog
import android.app.Activity
import android.app.TaskStackBuilder
import android.content.Intent
import android.graphics.Rect
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.provider.ContactsContract
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import ui.payment.outstanding.OutstandingPaymentSheet
import app.ui.walkthrough.StepListener
import app.ui.walkthrough.WalkThroughBuilder
import app.util.getContactFromUri
import app.util.isNetworkError
import app.util.isLocationEnabled
import app.util.isNetworkConnected
import app.util.observeNonNull as observeNotNull
import app.util.startMainWithExtras
import app.util.orZero
import app.util.setHelperMessage as setErrorState
import app.util.highlightStrings as setTextWithBold
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.maps.model.LatLng
import com.jakewharton.rxbinding2.view.focusChanges
import com.jakewharton.rxbinding2.view.touches
import com.jakewharton.rxbinding2.widget.AdapterViewItemClickEvent
import com.jakewharton.rxbinding2.widget.afterTextChangeEvents
import com.jakewharton.rxbinding2.widget.itemClickEvents
import com.jakewharton.rxbinding2.widget.textChanges
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.preference.entity.DraftShipmentData
import com.quavivik.services.consumer.domain.payment.entity.PaymentStatus
import com.quavivik.services.consumer.domain.place.entity.Place
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.domain.shipment.entity.CompleteShipmentData
import com.quavivik.services.consumer.domain.shipment.entity.ConsigneeFormItem
import com.quavivik.services.consumer.domain.shipment.entity.ConsigneeFormItemRequest
import com.quavivik.services.consumer.domain.shipment.entity.ConsigneeFormType
import com.quavivik.services.consumer.domain.shipment.entity.DetailSender
import com.quavivik.services.consumer.domain.shipment.entity.EditShipmentDetail
import com.quavivik.services.consumer.domain.shipment.entity.SysaLinList
import com.quavivik.services.consumer.domain.shipment.entity.GuestShipmentCreated
import com.quavivik.services.consumer.domain.shipment.entity.NewShipmentRequest
import com.quavivik.services.consumer.domain.shipment.entity.PhoneCode
import com.quavivik.services.consumer.domain.shipment.entity.ReorderDetail
import com.quavivik.services.consumer.domain.shipment.entity.SenderData
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.app.App
import com.quavivik.services.consumer.view.authentication.AuthenticationActivity
import com.quavivik.services.consumer.view.authentication.login.LoginPageType
import com.quavivik.services.consumer.view.common.AuthenticationType
import com.quavivik.services.consumer.view.common.NetworkAndLocationStates
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.base.Screen
import com.quavivik.services.consumer.view.common.dialog.BottomConfirmationV3DialogFragment
import com.quavivik.services.consumer.view.common.dialog.BottomSheetWithOption
import com.quavivik.services.consumer.view.common.dialog.DialogUtils
import com.quavivik.services.consumer.view.common.dialog.BraviNiaFavoriteSuccessDialogFragment
import com.quavivik.services.consumer.view.common.dialog.WalkthroughSenderFormLinkDialogFragment
import com.quavivik.services.consumer.view.common.exceptions.AlgoError404Exception
import com.quavivik.services.consumer.view.common.exceptions.ShopOrShipmentInvalidException
import com.quavivik.services.consumer.view.common.extensions.extractUrls
import com.quavivik.services.consumer.view.common.extensions.hideKeyboard
import com.quavivik.services.consumer.view.common.extensions.observeFocusChanges
import com.quavivik.services.consumer.view.common.extensions.observeTextChanges
import com.quavivik.services.consumer.view.common.extensions.removeHtmlTags
import com.quavivik.services.consumer.view.common.extensions.clearError
import com.quavivik.services.consumer.view.common.extensions.setOnDoneClick as setOnImeDone
import com.quavivik.services.consumer.view.common.extensions.showToast
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe as subscribeSafely
import com.quavivik.services.consumer.view.common.extensions.toLinkSpan
import com.quavivik.services.consumer.view.common.extensions.toTitleCase
import com.quavivik.services.consumer.view.common.widget.walkthrough.WalkThroughSequence
import com.quavivik.services.consumer.view.bravinia.improvement.BraviNiaImprovementViewModel
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import com.quavivik.services.consumer.view.payment.detail.PaymentDetailsActivity
import com.quavivik.services.consumer.view.payment.outstanding.OutstandingGuestShipmentType
import com.quavivik.services.consumer.view.pickup.improvement.sender.PickupSenderDetailPageType
import com.quavivik.services.consumer.view.pickup.improvement.sender.SenderListPageType
import com.quavivik.services.consumer.view.shipment.phonecode.PhoneCodeActivity
import analytics.events.ShipmentCreatedEvent
import androidx.core.content.ContextCompat
import app.analytics2.FavoriteShipmentCreatedEvent
import activity.result.PassThroughIntentContract
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.ui.binding.BraviNiaSenderBinding
import app.content.GuestPhoneNumberValidInfo
import app.navigation.BraviNiaDirections
import app.analytics4.MixpanelTracker
import app.bravinia.BraviNiaImprovementFactory
import bravinia.sender.BraviNiaSenderViewModelFactory
import app.insider.tracking.TrackingView
import app.balance2.ParcelPoint
import analytics3.DraftEvent
import analytics.event3.ShipmentDraftEvent
import analytics.shipment.DropoffScreenEvent
import app.format.LatLngUtils
import app.format.PhoneNumberFormatter
import app.format.TextSpanHelper
import app.ui3.HighlightedDropdownAdapter
import app.ui3.LocationLiveData
import app.ui3.StatusResult as Resource
import app.analytics.dropoff.DropoffPointEvent
import app.analytics.dropoff.SenderDetailsEvent
import app.payment.view.PaymentDetailsActivityArgs
import app.payment10.PendingPayment
import app.ui4.ViewBindingProvider

/**
 * The binding field is assigned only inside inflateBinding, which onCreateView calls, so every
 * method here that touches views assumes onCreateView has already run for the current view.
 */
class BraviNiaSenderFragment :
    BaseSimpleFragment<BraviNiaSenderViewModel>(),
    ViewBindingProvider<BraviNiaSenderBinding> {

    companion object {}

    override lateinit var binding: BraviNiaSenderBinding

    @Inject
    lateinit var networkAndLocationStates: NetworkAndLocationStates

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    @Inject
    lateinit var insiderTracker: TrackingView

    private lateinit var quantityTextWatcher: TextWatcher

    /**
     * Set to true only by onBackPressed and set back to false by the next onPause. While it is
     * true, that pause skips saveFormState.
     */
    private var returningFromEdit = false

    /**
     * Main-looper handler used for both the delayed form bind and the delayed walkthrough start.
     * onPause removes only the bind runnable, while onDestroyView clears everything queued, a
     * pending walkthrough included.
     */
    private val bindFormHandler = Handler(Looper.getMainLooper())

    /**
     * Kept as one instance because Handler.removeCallbacks matches runnables by identity; a new
     * lambda posted each time could not be cancelled in onPause.
     */
    private val bindFormRunnable = Runnable { bindFormData() }

    /**
     * Activity-scoped, so values written here outlive this fragment's view and stay visible to the
     * other steps hosted by the same activity. bindFormData reads only from this model.
     */
    private val braviNiaViewModel: BraviNiaImprovementViewModel by activityViewModels {
        BraviNiaImprovementFactory()
    }

    /**
     * Registered at construction, as the Activity Result API requires registration before the
     * fragment is started. Only a RESULT_OK reply that carries a contact URI reaches
     * handleContactResult; a cancel does nothing.
     */
    private val contactPickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        PassThroughIntentContract()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.data?.let { handleContactResult(it) }
        }
    }

    /**
     * The whole result intent goes to applyPhoneCodeResult, which reads the chosen code from it.
     */
    private val phoneCodeLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        PassThroughIntentContract()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { applyPhoneCodeResult(it) }
        }
    }

    /**
     * Read once from the activity intent and cached by lazy. When non-null it suppresses the
     * walkthrough, the draft offer and the logged-in sender loading in checkPendingSteps.
     */
    private val editGroupId: String? by lazy {
        activity?.intent?.getStringExtra("EDIT_SHIPMENT_GROUP_ID")
    }

    /**
     * Compared with ConsigneeFormType names in proceedToNext. Any non-null value also hides the
     * favorite section and sends handleCheckResult to handleConsigneeFormOrigin.
     */
    private val editConsigneeFormType: String? by lazy {
        activity?.intent?.getStringExtra("CONSIGNEE_FORM_TYPE")
    }

    /**
     * Only its presence matters: when non-null, handleCheckResult starts the consignee form and
     * handleDraftResult does not offer a draft.
     */
    private val createConsigneeForm: String? by lazy {
        activity?.intent?.getStringExtra("CREATE_CONSIGNEE_FORM")
    }

    internal val senderViewModel: BraviNiaSenderViewModel
        get() = viewModel

    /**
     * Created lazily because requireContext needs an attached fragment. Each route is labelled by
     * its tariffApiElement, or an empty string when that is null. saveFormState stores the
     * adapter's selectedItem as the origin route.
     */
    internal val originCityAdapter by lazy {
        HighlightedDropdownAdapter<Route>(requireContext(), emptyList()) {
            it.tariffApiElement.orEmpty()
        }
    }

    /**
     * Created on first use. initLiveDataObservers observes it, and it only begins producing
     * locations after checkLocationServices calls initClient.
     */
    private val myLocationLiveData by lazy(LocationLiveDataFactory)

    /**
     * API 33 introduced the class-typed getParcelableExtra; older versions fall back to the
     * untyped form. This extra and the three below decide the entry mode in loadInitialData, and
     * each is read once and cached.
     */
    private val reorderDetailData: ReorderDetail? by lazy {
        if (Build.VERSION.SDK_INT >= 33) {
            activity?.intent?.getParcelableExtra("REORDER_DETAIL_DATA", ReorderDetail::class.java)
        } else {
            activity?.intent?.getParcelableExtra<ReorderDetail>("REORDER_DETAIL_DATA")
        }
    }

    /**
     * Passed to handleReorderOrEdit as editShipmentDetail, which clears the origin route before
     * applying it.
     */
    private val cancelledShipmentData: EditShipmentDetail? by lazy {
        if (Build.VERSION.SDK_INT >= 33) {
            activity?.intent?.getParcelableExtra("CANCELLED_SHIPMENT_DATA", EditShipmentDetail::class.java)
        } else {
            activity?.intent?.getParcelableExtra<EditShipmentDetail>("CANCELLED_SHIPMENT_DATA")
        }
    }

    /**
     * Its presence leads loadInitialData to handleUsingPickupData, which navigates to the summary
     * once the data is applied.
     */
    private val pickupShipmentData: CompleteShipmentData? by lazy {
        if (Build.VERSION.SDK_INT >= 33) {
            activity?.intent?.getParcelableExtra("PICKUP_SHIPMENT_DATA", CompleteShipmentData::class.java)
        } else {
            activity?.intent?.getParcelableExtra<CompleteShipmentData>("PICKUP_SHIPMENT_DATA")
        }
    }

    /**
     * Applied directly as a draft in loadInitialData, skipping the draft offer section.
     */
    private val pickupDraftData: DraftShipmentData? by lazy {
        if (Build.VERSION.SDK_INT >= 33) {
            activity?.intent?.getParcelableExtra("PICKUP_DRAFT_DATA", DraftShipmentData::class.java)
        } else {
            activity?.intent?.getParcelableExtra<DraftShipmentData>("PICKUP_DRAFT_DATA")
        }
    }

    override val screen: Screen get() = Screen.DROPOFF_SENDER

    /**
     * The view is built through inflateBinding in onCreateView, not from a layout id.
     */
    override fun getLayoutResId(): Int = -1

    /**
     * attachToParent is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BraviNiaSenderBinding {
        binding = BraviNiaSenderBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * Scoped to this fragment, unlike braviNiaViewModel. Its state is gone when the fragment is
     * destroyed, which is why observers copy results into the shared model.
     */
    override fun createViewModel(): BraviNiaSenderViewModel =
        ViewModelProvider(this, BraviNiaSenderViewModelFactory())[BraviNiaSenderViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is also kept in rootView in addition to being returned.
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    /**
     * Detaching the adapter stops the dropdown from keeping this view's adapter alive. Clearing
     * all handler messages with a null token also drops a queued walkthrough, so it cannot start
     * against a destroyed view. The typed null cast selects the setAdapter overload.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.edtOrigin.setAdapter(null as HighlightedDropdownAdapter<Route>?)
        removeLiveDataObservers()
        bindFormHandler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        // Cancels a bind that has not run yet, so it cannot write into the fields while the screen
        // is paused.
        bindFormHandler.removeCallbacks(bindFormRunnable)
        // onBackPressed sets this flag, so the pause that follows leaving skips exactly one save.
        // Otherwise the form fields would overwrite the sender that restoreSenderBackup just
        // restored.
        if (returningFromEdit) {
            returningFromEdit = false
        } else if (isDefaultFlow() ||
            braviNiaViewModel.getSenderDetailPageType() == PickupSenderDetailPageType.EDIT_SENDER_FROM_SUMMARY
        ) {
            saveFormState()
        }
    }

    override fun onResume() {
        super.onResume()
        if (braviNiaViewModel.isOpenedMapPicker()) {
            braviNiaViewModel.setOpenedMapPicker(false)
        }
        // Each argument is true when that piece still needs loading. For example, a null account
        // gives true for the first, and a cached sender list with needRefreshSenderList false
        // gives false for the second. The seventh is true once the draft lookup has run or the
        // screen is in consignee-edit or pickup mode.
        viewModel.loadScreenData(
            braviNiaViewModel.getAccount() == null,
            braviNiaViewModel.getSenderDataList() == null || braviNiaViewModel.needRefreshSenderList(),
            braviNiaViewModel.getHeaderContent() == null,
            braviNiaViewModel.getSysaLinList() == null || braviNiaViewModel.needRefreshSysaLin(),
            braviNiaViewModel.getReasonOptions() == null,
            braviNiaViewModel.getButtonMapsVisibility() == null,
            braviNiaViewModel.isDraftChecked() ||
                editConsigneeFormType != null ||
                pickupShipmentData != null ||
                pickupDraftData != null,
            braviNiaViewModel.getParcelPoint() == null,
            braviNiaViewModel.isFavoriteCod() == null,
            braviNiaViewModel.getFavoriteCodNeedToKnow() == null
        )
        // Binding runs 500 ms after resume and reads only shared view model state. It repeats on
        // every resume and is cancelled on pause.
        bindFormHandler.postDelayed(bindFormRunnable, 500L)
        // A sender picked on the sender list screen arrives through the shared model. It is
        // consumed here and cleared, so a later resume does not select it again.
        braviNiaViewModel.getSelectedSender()?.let { sender ->
            viewModel.selectSenderData(sender)
            braviNiaViewModel.setSelectedSender(null)
        }
    }

    override fun initViews() {
        super.initViews()
        // The backup is taken before the listeners are attached, so it holds the sender as it was
        // before this visit's edits; onBackPressed restores from it.
        backupSenderIfEditing()
        setupOriginField()
        initListeners()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Raised after super.onBackPressed, so the onPause caused by leaving sees it and skips
        // saving.
        returningFromEdit = true
        if (braviNiaViewModel.getSenderDetailPageType() == PickupSenderDetailPageType.EDIT_SENDER_FROM_SUMMARY) {
            braviNiaViewModel.restoreSenderBackup()
        }
    }

    /**
     * Most observers copy their value into the shared model first, so the next bindFormData can
     * rebuild the screen from it after the view is recreated.
     */
    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        myLocationLiveData.observeNotNull(viewLifecycleOwner, ::onLocationChanged)
        viewModel.landmarkPlaceLiveData.observeNotNull(viewLifecycleOwner, ::onPlaceChanged)
        viewModel.initResultLiveData.observeNotNull(viewLifecycleOwner, ::handleCheckResult)
        viewModel.headerContentLiveData.observeNotNull(viewLifecycleOwner) {
            braviNiaViewModel.setHeaderContent(it)
        }
        viewModel.accountLiveData.observeNotNull(viewLifecycleOwner) {
            braviNiaViewModel.setAccount(it)
        }
        // Clears the refresh flag that navigateToSenderList raised, so the next onResume does not
        // load the list again.
        viewModel.senderDataListLiveData.observeNotNull(viewLifecycleOwner) {
            braviNiaViewModel.setSenderDataList(it)
            braviNiaViewModel.setNeedRefreshSenderList(false)
            bindSenderSuggestions(it)
        }
        viewModel.routeListLiveData.observeNotNull(viewLifecycleOwner, ::showRouteSuggestions)
        // Clears the refresh flag raised by navigateToFavoriteSubscription before storing and
        // drawing the new list.
        viewModel.favoritePostListLiveData.observeNotNull(viewLifecycleOwner) {
            braviNiaViewModel.setNeedRefreshSysaLin(false)
            braviNiaViewModel.setSysaLinList(it)
            bindFavorites(it)
        }
        viewModel.changeFavReasonListLiveData.observeNotNull(viewLifecycleOwner) {
            braviNiaViewModel.setReasonOptions(it)
        }
        viewModel.selectMapsDropOffLiveData.observeNotNull(viewLifecycleOwner, ::onButtonMapsVisibilityChanged)
        viewModel.pendingPaymentLiveData.observeNotNull(viewLifecycleOwner, ::handlePendingPaymentResult)
        viewModel.shipmentLiveData.observeNotNull(viewLifecycleOwner, ::handleFavoriteShipmentResult)
        // Observed with the view lifecycle as owner, so a recreated view does not add a second
        // observer.
        braviNiaViewModel.initiateResult.observeNotNull(viewLifecycleOwner, ::handleInitiateResult)
        // Observed without a null filter. The first emission is handled only if no draft check has
        // happened yet, and the check is then marked done. This stops a re-delivered value from
        // opening the draft section again after the view is recreated.
        viewModel.draftShipmentLiveData.observe(viewLifecycleOwner) { data ->
            if (!braviNiaViewModel.isDraftChecked()) {
                handleDraftResult(data)
            }
            braviNiaViewModel.setDraftChecked(true)
        }
        viewModel.parcelPointLiveData.observe(viewLifecycleOwner) { onPointUpdated(it) }
        viewModel.shouldShowFavoriteCodLiveData.observe(viewLifecycleOwner) {
            braviNiaViewModel.setEligibleStatus(it)
        }
        viewModel.favoriteCodNeedToKnowLiveData.observe(viewLifecycleOwner) {
            braviNiaViewModel.setFavoriteCodNeedToKnow(it)
        }
        braviNiaViewModel.originRouteResult.observeNotNull(viewLifecycleOwner) {
            handleOriginResource(it)
        }
        braviNiaViewModel.pickupDataResult.observeNotNull(viewLifecycleOwner, ::handlePickupDataResult)
        viewModel.selectedSenderLiveData.observeNotNull(viewLifecycleOwner, ::handleSenderValidation)
        viewModel.deleteFavoriteResultLiveData.observeNotNull(viewLifecycleOwner, ::handleChangeSysaLinResult)
        viewModel.guestPhoneValidInfoLiveData.observeNotNull(viewLifecycleOwner, ::setGuestPhoneValidInfo)
    }

    private fun removeLiveDataObservers() {
        myLocationLiveData.removeObserver {}
        viewModel.landmarkPlaceLiveData.removeObserver {}
        viewModel.initResultLiveData.removeObserver {}
        viewModel.headerContentLiveData.removeObserver {}
        viewModel.accountLiveData.removeObserver {}
        viewModel.senderDataListLiveData.removeObserver {}
        viewModel.routeListLiveData.removeObserver {}
        viewModel.favoritePostListLiveData.removeObserver {}
        viewModel.changeFavReasonListLiveData.removeObserver {}
        viewModel.selectMapsDropOffLiveData.removeObserver {}
        viewModel.pendingPaymentLiveData.removeObserver {}
        viewModel.shipmentLiveData.removeObserver {}
        braviNiaViewModel.initiateResult.removeObserver {}
        viewModel.draftShipmentLiveData.removeObserver {}
        viewModel.parcelPointLiveData.removeObserver {}
        viewModel.shouldShowFavoriteCodLiveData.removeObserver {}
        viewModel.favoriteCodNeedToKnowLiveData.removeObserver {}
        braviNiaViewModel.originRouteResult.removeObserver {}
        braviNiaViewModel.pickupDataResult.removeObserver {}
        viewModel.selectedSenderLiveData.removeObserver {}
    }

    /**
     * A single step forward; navigateToSummary and navigateFromDraft push deeper stacks.
     */
    private fun navigateToReceiverDetail() {
        findNavController().navigate(BraviNiaDirections.actionToBraviNiaReceiverDetail())
    }

    // True when the screen was not opened with reorder, edit, pickup or draft data
    private fun isDefaultFlow(): Boolean =
        reorderDetailData == null &&
            cancelledShipmentData == null &&
            pickupShipmentData == null &&
            pickupDraftData == null

    private fun navigateToFavoriteSubscription() {
        // The flag makes the next onResume reload the favorite list, because the subscription
        // screen can change it.
        braviNiaViewModel.setNeedRefreshSysaLin(true)
        findNavController().navigate(
            BraviNiaDirections.actionToSysaLinInfo().setLoggedIn(viewModel.onLoginStatus())
        )
    }

    /**
     * Fills the fields from the shared model only. The name and phone are written only when the
     * stored value is non-empty, so an empty store does not wipe text already typed. The origin
     * text uses the route's tariffApiElement when a route is stored, otherwise the typed keyword.
     * The address prefers the stored address over the place's address. Continue is recomputed at
     * the end.
     */
    private fun bindFormData() {
        with(binding) {
            braviNiaViewModel.getSenderDataList()?.let { bindSenderSuggestions(it) }

            braviNiaViewModel.getHeaderContent()?.let { content ->
                Glide.with(requireContext())
                    .load(content.senderPageImage)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivSenderDetailHeader)
                txtHeaderTitle.text = content.senderPageTitle
                txtHeaderSubtitle.text = content.senderPageSubtitle
            }

            braviNiaViewModel.getSysaLinList()?.let { bindFavorites(it) }

            val senderName = braviNiaViewModel.getSenderName()
            if (senderName.isNotEmpty()) {
                tfbSenderName.getEditText().setText(senderName)
            }

            val phoneNumber = braviNiaViewModel.getSenderPhoneNumber()
            if (phoneNumber != null && phoneNumber.value.isNotEmpty()) {
                tfpSenderPhone.phoneNumber = phoneNumber
            }

            originCityAdapter.selectedItem = braviNiaViewModel.getOriginRoute()
            val originName =
                braviNiaViewModel.getOriginRoute()?.tariffApiElement ?: braviNiaViewModel.getOriginKeyword()
            edtOrigin.setText(originName.toTitleCase())

            braviNiaViewModel.getButtonMapsVisibility()?.let {
                tfmAddress.setButtonMapsVisibility(it)
            }

            // The save-sender option is shown to logged-in users only; saveFormState still reads
            // its toggle.
            llSaveSenderSection.visibility = if (!viewModel.onLoginStatus()) View.GONE else View.VISIBLE

            val senderAddress =
                braviNiaViewModel.getSenderAddress() ?: braviNiaViewModel.getSenderPlace()?.address
            if (senderAddress != null) {
                tfmAddress.setText(senderAddress)
            }

            tfbSenderName.setHint(getString(R.string.pickup_detail_sender_name_field_title))
        }
        updateSubmitButton()
    }

    private fun navigateToLogin() {
        startActivity(
            AuthenticationActivity.createIntent(
                requireContext(),
                LoginPageType.DROPOFF_PAGE,
                AuthenticationType.LOGIN
            )
        )
    }

    /**
     * Builds the payment detail arguments with PENDING status and the chosen invoice id.
     */
    private fun openPaymentDetail(invoiceId: String) {
        val paymentDetailIntent = Intent(requireContext(), PaymentDetailsActivity::class.java)
        paymentDetailIntent.putExtras(
            PaymentDetailsActivityArgs.Builder(PaymentStatus.PENDING.value, invoiceId).build().toBundle()
        )
        // The main screen stays below the payment detail in the task stack
        val mainIntent = Intent(requireContext(), MainActivity::class.java)
        // Starting both intents together stacks them, so back from payment detail lands on the
        // main screen.
        TaskStackBuilder.create(requireContext())
            .addNextIntent(mainIntent)
            .apply { addNextIntent(paymentDetailIntent) }
            .startActivities()
    }

    private fun initializeQuantityTextWatcher() {
        // The field is preset to 1 and its error cleared before the watcher is attached, so the
        // preset does not run the checks below.
        binding.edtFavoriteQuantity.setText("1")
        binding.edtFavoriteQuantity.clearError()
        // Editing the Editable inside afterTextChanged calls this watcher again, so every branch
        // must settle. previousText from beforeTextChanged makes an unchanged value return at
        // once.
        quantityTextWatcher = object : TextWatcher {
            var previousText = ""

            override fun afterTextChanged(s: Editable?) {
                if (s.toString() == previousText) return

                // Strips one leading zero when more digits follow: typing "05" becomes "5", and
                // the nested call then checks "5".
                if (s.toString().length > 1 && s.toString().startsWith("0")) {
                    s?.delete(0, 1)
                }

                // An empty, non-numeric or out-of-Int value parses as null and counts as 0. For
                // example, eleven nines gives 0, which shows the error.
                val quantity = s.toString().toIntOrNull().orZero()
                binding.edtFavoriteQuantity.clearError()
                updateSubmitButton()

                when {
                    // Values above 100 are clamped. For example, "150" is replaced by "100", and
                    // the nested call takes the valid branch and enables Continue again.
                    quantity > 100 -> {
                        binding.tflFavoriteQuantity.setErrorState(false, String())
                        binding.edtFavoriteQuantity.setText("100")
                    }
                    quantity != 0 && s?.isEmpty() != true -> {
                        binding.tflFavoriteQuantity.setErrorState(false, String())
                    }
                    else -> {
                        binding.tflFavoriteQuantity.setErrorState(
                            true,
                            getString(R.string.pickup_sender_detail_favorite_quantity_error_message)
                        )
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                previousText = s.toString()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }
        binding.edtFavoriteQuantity.addTextChangedListener(quantityTextWatcher)
        binding.edtFavoriteQuantity.observeFocusChanges { }
    }

    private fun navigateToSenderList() {
        hideDraftSection()
        braviNiaViewModel.setNeedRefreshSenderList(true)
        findNavController().navigate(
            BraviNiaDirections.actionToSenderList().setSenderListPageType(SenderListPageType.DROPOFF)
        )
    }

    /**
     * Only restricts the form while the favorite switch is on. With the switch on, an empty field
     * or "0" makes it false; with the switch off it is true for any text.
     */
    private fun isFavoriteQuantityValid(): Boolean {
        with(binding) {
            val hasQuantity = edtFavoriteQuantity.text?.isNotEmpty() == true
            return !((!hasQuantity || edtFavoriteQuantity.text.toString().toInt() == 0) && switchUseFavoriteAgent.isChecked)
        }
    }

    private fun navigateToMainMenu(navbarMenu: Int) {
        // The menu is passed as the enum ordinal, and the current activity is finished so back
        // does not return to this flow.
        activity?.startMainWithExtras(mapOf("MAIN_NAV_BAR_MENU_NAVIGATE_FLAG" to navbarMenu))
        activity?.finish()
    }

    /**
     * Checks only that text is present and that the layout shows no error. Typed text without a
     * picked route still passes.
     */
    private fun isOriginValid(): Boolean {
        with(binding) {
            return tflOrigin.error.isNullOrEmpty() && !edtOrigin.text.isNullOrEmpty()
        }
    }

    private fun gotoPickContact() {
        // The picker is launched from the callback given to permissionHelper, not directly.
        permissionHelper.checkPermission(arrayOf("android.permission.READ_CONTACTS")) {
            contactPickerLauncher.launch(Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI))
        }
    }

    private fun isSenderNameValid(): Boolean {
        with(binding) {
            return !tfbSenderName.getEditText().text.isNullOrEmpty() && tfbSenderName.errorMessage.isEmpty()
        }
    }

    /**
     * Only the first favorite agent is shown. The switch tint follows its current checked state,
     * since this can run before or after the user toggles it.
     */
    private fun bindFavorites(items: List<SysaLinList>) {
        with(binding) {
            emptyFavorite.llPromotion.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
            clFavoriteSection.visibility = if (items.isNotEmpty()) View.VISIBLE else View.GONE

            if (items.isNotEmpty()) {
                val sysaLin = items.first()
                tvFavoriteAgentName.text = sysaLin.postName.uppercase(Locale.ROOT)
                switchUseFavoriteAgent.trackTintList = ContextCompat.getColorStateList(
                    requireContext(),
                    if (switchUseFavoriteAgent.isChecked) R.color.interpack6 else R.color.shades2
                )
                tvCodFavoriteInfo.setTextWithBold(
                    getString(R.string.pickup_sender_favorite_cod_info),
                    arrayOf(getString(R.string.pickup_sender_favorite_cod_info_bold))
                )
            }
        }
    }

    private fun isPhoneValid(): Boolean {
        with(binding) {
            return tfpSenderPhone.getEditText().text.toString().isNotEmpty() && tfpSenderPhone.errorMessage.isEmpty()
        }
    }

    /**
     * The contact pair is read as name first and phone second. Both go to the shared model, and
     * bindFormData puts them into the fields.
     */
    private fun handleContactResult(uri: Uri) {
        val contact = uri.getContactFromUri(requireContext(), requireActivity())
        if (contact != null) {
            braviNiaViewModel.setSenderName(contact.first)
            braviNiaViewModel.setSenderPhoneNumber(contact.second)
            bindFormData()
        }
    }

    internal fun updateGuestPhoneValidInfo() {
        // The guest note needs three things: a phone that passes isPhoneValid, info whose isActive
        // is true, and a guest session. A missing info value counts as inactive.
        val isValid = viewModel.guestPhoneValidInfoLiveData.value?.isActive ?: false
        binding.tvGuestPhoneValidInfo.visibility =
            if (isPhoneValid() && isValid && !viewModel.onLoginStatus()) View.VISIBLE else View.GONE
    }

    /**
     * The result of deleting the favorite post. On success with data, the favorite switch is
     * turned off before the subscription page opens. hideLoading runs first, so only LOADING
     * leaves the indicator showing.
     */
    internal fun handleChangeSysaLinResult(resource: Resource<String>) {
        hideLoading()
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                if (resource.data != null) {
                    updateFavoriteState(false)
                    navigateToFavoriteSubscription()
                }
            }
            Status.ERROR -> resource.error?.let { showError(it, true) }
            else -> {}
        }
    }

    /**
     * Pushing the three destinations in order builds the back stack, so back from the summary
     * passes through package detail and then receiver detail.
     */
    private fun navigateToSummary() {
        findNavController().navigate(BraviNiaDirections.actionToBraviNiaReceiverDetail())
        findNavController().navigate(BraviNiaDirections.actionToDropOffPackageDetail())
        findNavController().navigate(BraviNiaDirections.actionToBraviNiaSummary())
    }

    /**
     * A loaded draft is stored and offered only when the screen is not editing a group or creating
     * a consignee form. Any other status only ends the loading indicator.
     */
    private fun handleDraftResult(resource: Resource<DraftShipmentData>) {
        hideLoading()
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                resource.data?.let { draft ->
                    if (editGroupId == null && createConsigneeForm == null) {
                        braviNiaViewModel.setDraftShipment(draft)
                        showDraftSection(draft)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Called from each field listener and after every bind, so the button always reflects the
     * current field states.
     */
    internal fun updateSubmitButton() {
        with(binding) {
            // Continue is enabled only when every field check passes, the address field
            // included.
            btnNext.isEnabled =
                isSenderNameValid() &&
                tfmAddress.isInputValid() &&
                isOriginValid() &&
                isPhoneValid() &&
                isFavoriteQuantityValid()
        }
    }

    /**
     * Asks for the origin route named in the consignee extras; the answer returns through
     * originRouteResult to restoreConsigneeOrigin. A single item wins over a request, because of
     * the return. A missing origin is sent as an empty name.
     */
    private fun handleConsigneeFormOrigin() {
        activity?.let { act ->
            val consigneeFormItem = if (Build.VERSION.SDK_INT >= 33) {
                act.intent.getParcelableExtra("CONSIGNEE_FORM_ITEM", ConsigneeFormItem::class.java)
            } else {
                act.intent.getParcelableExtra<Parcelable>("CONSIGNEE_FORM_ITEM") as? ConsigneeFormItem
            }
            if (consigneeFormItem != null) {
                braviNiaViewModel.fetchOriginRouteByName(consigneeFormItem.origin ?: "")
                return
            }
        }
        activity?.let { act ->
            val consigneeFormItemRequest = if (Build.VERSION.SDK_INT >= 33) {
                act.intent.getParcelableExtra("CONSIGNEE_FORM_ITEM_REQUEST", ConsigneeFormItemRequest::class.java)
            } else {
                act.intent.getParcelableExtra<Parcelable>("CONSIGNEE_FORM_ITEM_REQUEST") as? ConsigneeFormItemRequest
            }
            if (consigneeFormItemRequest != null) {
                braviNiaViewModel.fetchOriginRouteByName(
                    consigneeFormItemRequest.detailSender.origin ?: ""
                )
            }
        }
    }

    /**
     * Acts only while the draft section is visible. Repeated calls from focus and scroll listeners
     * therefore discard the draft and log the delete event once.
     */
    private fun hideDraftSection() {
        with(binding) {
            if (llDraftSection.visibility == View.VISIBLE) {
                llDraftSection.visibility = View.GONE
                braviNiaViewModel.setDraftHandled(true)
                braviNiaViewModel.clearDraft()
                trackDraftEvent(true)
                viewModel.setDraftVisible(false)
            }
        }
    }

    /**
     * Applies whichever consignee extras are present, with the fetched origin. Each extra is
     * removed after use, so a re-delivered origin result does not apply it again. Both blocks run
     * if both extras exist.
     */
    private fun restoreConsigneeOrigin(origin: Route?) {
        activity?.let { act ->
            val consigneeFormItem = if (Build.VERSION.SDK_INT >= 33) {
                act.intent.getParcelableExtra("CONSIGNEE_FORM_ITEM", ConsigneeFormItem::class.java)
            } else {
                act.intent.getParcelableExtra<Parcelable>("CONSIGNEE_FORM_ITEM") as? ConsigneeFormItem
            }
            if (consigneeFormItem != null) {
                braviNiaViewModel.applyConsigneeFormItem(consigneeFormItem, origin)
                braviNiaViewModel.setConsigneeFormItem(consigneeFormItem)
                bindFormData()
                activity?.intent?.removeExtra("CONSIGNEE_FORM_ITEM")
            }
        }

        activity?.let { act ->
            val consigneeFormItemRequest = if (Build.VERSION.SDK_INT >= 33) {
                act.intent.getParcelableExtra("CONSIGNEE_FORM_ITEM_REQUEST", ConsigneeFormItemRequest::class.java)
            } else {
                act.intent.getParcelableExtra<Parcelable>("CONSIGNEE_FORM_ITEM_REQUEST") as? ConsigneeFormItemRequest
            }
            if (consigneeFormItemRequest != null) {
                // The request is merged into the shipment at index 0.
                braviNiaViewModel.applyConsigneeFormItemRequest(
                    consigneeFormItemRequest,
                    braviNiaViewModel.getShipmentData(0),
                    origin
                )
                braviNiaViewModel.setConsigneeFormItemRequest(consigneeFormItemRequest)
                bindFormData()
                activity?.intent?.removeExtra("CONSIGNEE_FORM_ITEM_REQUEST")
            }
        }
    }

    private fun proceedToNext() {
        // Saves the fields first, so every branch below works from what is on screen.
        saveFormState()
        if (braviNiaViewModel.isUsingFavorite()) {
            submitFavoriteShipment()
        } else if (braviNiaViewModel.getSenderDetailPageType() == PickupSenderDetailPageType.EDIT_SENDER_FROM_SUMMARY) {
            // Records whether the origin differs from the one backed up on entry. The page type is
            // reset to DEFAULT and the stack is popped back to the existing summary, not pushed
            // again.
            braviNiaViewModel.setOriginChanged(
                braviNiaViewModel.getOriginRoute() != braviNiaViewModel.getOriginRouteBackup()
            )
            braviNiaViewModel.setSenderDetailPageType(PickupSenderDetailPageType.DEFAULT)
            braviNiaViewModel.updateShipmentSender()
            findNavController().popBackStack(R.id.braviNiaSummaryFragment, false)
        } else if (editConsigneeFormType != ConsigneeFormType.EDIT_WAITING_TO_BE_FILLED.name &&
            createConsigneeForm == null
        ) {
            // The package's tariffs are cleared before the receiver step, since the sender may have
            // changed the origin they were priced from.
            braviNiaViewModel.resetPackageData()
            // The sender-form walkthrough dialog appears until the view model marks it shown; both
            // of its actions then continue to receiver detail.
            if (!viewModel.senderFormWalkthroughShown && canNavigate()) {
                showWalkThroughSenderFormDialog()
            } else {
                navigateToReceiverDetail()
            }
        } else {
            // Consignee form edits and creation skip the receiver step and go straight to package
            // detail.
            braviNiaViewModel.setFromConsigneeForm(true)
            findNavController().navigate(
                BraviNiaDirections.actionToDropOffPackageDetail().setLinkSenderSourcePage("paketmu")
            )
        }
        // Runs after whichever branch was taken, recording the origin text and save toggle as they
        // are now.
        trackOriginChanged()
    }

    /**
     * Runs only when no sender place is known. The location client starts only in flows that are
     * not reorder or edit, so a restored address is not replaced. Without network or location,
     * only the screen event is logged.
     */
    private fun checkLocationServices() {
        if (braviNiaViewModel.getSenderPlace() == null) {
            val ctx = context ?: return
            if (ctx.isNetworkConnected() && ctx.isLocationEnabled()) {
                if (reorderDetailData == null && cancelledShipmentData == null) {
                    myLocationLiveData.initClient()
                }
            } else {
                trackSenderAction()
            }
        }
    }

    /**
     * Stores the tapped route in the shared model and drops focus. The focus listener then
     * rewrites the text to the route's name.
     */
    internal fun selectOriginRoute(event: AdapterViewItemClickEvent) {
        originCityAdapter.selectItem(event.position())
        originCityAdapter.selectedItem?.let { route ->
            braviNiaViewModel.setOriginRoute(route)
        }
        binding.edtOrigin.clearFocus()
        hideKeyboard()
    }

    private fun openPhoneCodePicker(phoneCode: PhoneCode) {
        // The current code goes with the request, so the picker opens on it.
        context?.let { ctx ->
            phoneCodeLauncher.launch(
                Intent(ctx, PhoneCodeActivity::class.java).putExtra("SELECTED_PHONE_CODE", phoneCode)
            )
        }
    }

    /**
     * Receives the landmark found for the device location. The address text and the place are both
     * stored, and the route resolved with it replaces the origin when present.
     */
    internal fun onPlaceChanged(place: Place) {
        braviNiaViewModel.setSenderAddress(place.address)
        braviNiaViewModel.setSenderPlace(place)
        viewModel.selectedRoute?.let { route ->
            braviNiaViewModel.setOriginRoute(route)
        }
        trackSenderAction()
        bindFormData()
    }

    /**
     * A saved sender replaces the form, so any offered draft is discarded first.
     */
    private fun applySavedSender(data: SenderData) {
        hideDraftSection()
        braviNiaViewModel.setSenderData(data)
        bindFormData()
        hideLoading()
    }

    /**
     * postValue is used, which queues the update to the main thread. A landmark lookup happens
     * only when no origin route is set, so a chosen origin is not overwritten by location.
     */
    internal fun onLocationChanged(location: Location) {
        val latLng = LatLng(location.latitude, location.longitude)
        viewModel.latLngLiveData.postValue(latLng)
        if (braviNiaViewModel.getOriginRoute() == null) {
            viewModel.requestLandmark(latLng)
        }
    }

    /**
     * Hides the sample screens the walkthrough steps revealed, records that the walkthrough was
     * seen, and then does the data load that handleCheckResult skipped.
     */
    internal fun finishWalkThrough() {
        with(binding) {
            dummyReceiverDetail.contentLayout.visibility = View.GONE
            dummyPackageDetail.contentLayout.visibility = View.GONE
        }
        viewModel.setWalkThroughHasBeenShown()
        loadInitialData()
        bindFormData()
    }

    /**
     * Replaces the dropdown items and opens the dropdown only when there are matches.
     */
    internal fun showRouteSuggestions(routes: List<Route>) {
        originCityAdapter.updateItems(routes)
        if (routes.isNotEmpty()) {
            binding.edtOrigin.showDropDown()
        } else {
            binding.edtOrigin.dismissDropDown()
        }
    }

    /**
     * Threshold is the minimum number of typed characters before the dropdown's own filtering
     * runs. Searches themselves come from setOriginListener. The favorite section is hidden for
     * reorders and consignee edits. Otherwise it depends on the list already loaded; with none
     * loaded yet the promotion shows until bindFavorites corrects it.
     */
    private fun setupOriginField() {
        with(binding) {
            edtOrigin.apply {
                threshold = 3
                dropDownVerticalOffset = 10
                setHorizontallyScrolling(false)
                maxLines = resources.getInteger(R.integer.max_address_field_line)
                setAdapter(originCityAdapter)
            }
            val hasSysaLin = viewModel.favoritePostListLiveData.value?.isNotEmpty() == true
            clFavoriteSection.visibility =
                if (braviNiaViewModel.getReorderData() == null && editConsigneeFormType == null && hasSysaLin) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            emptyFavorite.llPromotion.visibility =
                if (braviNiaViewModel.getReorderData() == null && editConsigneeFormType == null && !hasSysaLin) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            ivClose.setOnClickListener { hideDraftSection() }
            btnNextDraft.setOnClickListener { onUseDraftClick() }
        }
        setupScrollListener()
    }

    /**
     * Using the draft first checks pending payments, passing true where the Continue button does
     * not. The draft is applied later by handlePendingPayment or handlePendingPaymentError.
     */
    private fun onUseDraftClick() {
        binding.llDraftSection.visibility = View.GONE
        braviNiaViewModel.setDraftHandled(true)
        val draft = viewModel.draftShipmentLiveData.value?.data
        if (draft != null) {
            viewModel.fetchPendingPayment(draft.senderData.phoneNumber.internationalNumber, true)
        }
        trackDraftEvent(false)
    }

    /**
     * True while the fragment is attached to an activity that is not finishing, so a walkthrough
     * or dialog can still be shown over it.
     */
    private fun canNavigate(): Boolean = isAdded && activity?.isFinishing == false

    private fun hideNetworkError() {
        binding.pageErrorView.root.visibility = View.GONE
    }

    /**
     * The result of the shared model's initiate call. Success loads the entry data.
     * ShopOrShipmentInvalidException is treated as an outstanding payment and leads to the payment
     * tab.
     */
    internal fun handleInitiateResult(res: Resource<Unit>) {
        when (res.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                hideLoading()
                hideNetworkError()
                loadInitialData()
            }
            Status.ERROR -> {
                hideLoading()
                res.error?.let {
                    if (it is ShopOrShipmentInvalidException) {
                        handleOutstandingPaymentExist()
                    } else {
                        showToast(it.localizedMessage)
                    }
                }
            }
            else -> {}
        }
    }

    private fun handleOutstandingPaymentExist() {
        showOutstandingPaymentDialog(
            getString(R.string.drop_package_initiate_ongoing_payment_error_message),
            getString(R.string.pickup_initiate_warning_payment_dialog_button)
        ) {
            navigateToMainMenu(MainNavBarMenu.PAYMENT.ordinal)
        }
    }

    /**
     * Resource data false starts the walkthrough, unless a group is being edited or the fragment
     * can no longer show it. After that, consignee creation, then consignee edit, then the default
     * checks take priority in that order. The early returns skip the bindFormData at the end,
     * which otherwise runs for every status.
     */
    internal fun handleCheckResult(resource: Resource<Boolean>) {
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                hideLoading()
                hideNetworkError()
                if (resource.data == false && editGroupId == null && canNavigate()) {
                    showWalkThrough()
                    return
                }
                if (createConsigneeForm != null) {
                    braviNiaViewModel.initConsigneeForm()
                    return
                }
                if (editConsigneeFormType != null) {
                    handleConsigneeFormOrigin()
                    return
                }
                checkLocationServices()
                checkPendingSteps()
            }
            Status.ERROR -> {
                hideLoading()
                resource.error?.let { showToast(it.localizedMessage) }
            }
            else -> {}
        }
        bindFormData()
    }

    /**
     * Builds a favorite drop-off request from the fields directly, for the first favorite agent.
     * Nothing is sent when no favorite list is stored. The reply goes to
     * handleFavoriteShipmentResult.
     */
    private fun submitFavoriteShipment() {
        val sysaLinList = braviNiaViewModel.getSysaLinList() ?: return
        val selectedPos = sysaLinList.first()
        with(binding) {
            val sender = DetailSender(
                tfbSenderName.getEditText().text.toString(),
                tfmAddress.getText(),
                tfpSenderPhone.phoneNumber
            )
            val newShipmentRequest = NewShipmentRequest(
                ShipmentType.DROPOFF_FAVORITE,
                edtFavoriteQuantity.text.toString().toInt(),
                sender,
                agentId = selectedPos.agentId
            )
            viewModel.createShipment(newShipmentRequest)
        }
    }

    private fun onPointUpdated(point: ParcelPoint) {
        braviNiaViewModel.setParcelPoint(point)
        trackSenderAction()
    }

    /**
     * Copies the on-screen fields into the shared model. The sender stays editable only for
     * guests, and the origin saved is the adapter's selected route, not the typed text.
     */
    private fun saveFormState() {
        with(braviNiaViewModel) {
            setSenderEditable(!viewModel.onLoginStatus())
            setSenderName(binding.tfbSenderName.getEditText().text.toString())
            setSenderPhoneNumber(binding.tfpSenderPhone.phoneNumber)
            setOriginRoute(originCityAdapter.selectedItem)
            setSaveSender(binding.ltgSaveSenderData.isChecked)
            setSenderAddress(binding.tfmAddress.getText())
        }
    }

    internal fun handlePendingPaymentResult(resources: Resource<PendingPayment>) {
        hideLoading()
        when (resources.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> resources.data?.let { handlePendingPayment(it) }
            Status.ERROR -> resources.error?.let { handlePendingPaymentError(it) }
            else -> {}
        }
    }

    /**
     * Focusing the address discards any offered draft; both listeners keep Continue current.
     */
    private fun setAddressDetailListener() {
        with(binding) {
            tfmAddress.setOnFocusChangeListener { _ ->
                hideDraftSection()
                updateSubmitButton()
            }
            tfmAddress.setOnTextChangeListener {
                updateSubmitButton()
            }
        }
    }

    /**
     * A 404 from the pending-payment check is handled as having no pending payment. A draft is
     * applied if one exists; otherwise the flow continues. Other errors only show a toast.
     */
    private fun handlePendingPaymentError(throwable: Throwable) {
        if (throwable is AlgoError404Exception) {
            if (viewModel.hasDraft()) {
                viewModel.draftShipmentLiveData.value?.data?.let { applyDraft(it) }
            } else {
                proceedToNext()
            }
        } else {
            showToast(throwable.localizedMessage)
        }
    }

    private fun handlePendingPayment(pendingPayment: PendingPayment) {
        // Pickup and drop-off invoices are combined. For example, no pickups and one drop-off
        // still count as pending.
        val hasPendingPayment = (pendingPayment.pickup + pendingPayment.dropOff).isNotEmpty()
        val createdGuestShipments = viewModel.guestShipmentCreatedLiveData.value ?: emptyList()
        // Logged-in users skip the guest invoice dialog here; a draft they chose to use is applied.
        if (viewModel.onLoginStatus()) {
            if (viewModel.fromDraft) {
                viewModel.draftShipmentLiveData.value?.data?.let { applyDraft(it) }
            } else {
                proceedToNext()
            }
            return
        }
        // For guests, pending invoices take priority over a draft, and a draft over continuing.
        if (hasPendingPayment) {
            showOutstandingPaymentGuestDialog(pendingPayment, createdGuestShipments)
        } else if (viewModel.hasDraft()) {
            viewModel.draftShipmentLiveData.value?.data?.let { applyDraft(it) }
        } else {
            proceedToNext()
        }
    }

    /**
     * Stores the draft in the shared model, fills the form, logs the use, and jumps to the
     * furthest step the draft reached.
     */
    private fun applyDraft(draft: DraftShipmentData) {
        braviNiaViewModel.applyDraftData(draft)
        bindFormData()
        trackDraftEvent(false)
        navigateFromDraft(draft)
    }

    /**
     * The toolbar appears once the header title has scrolled fully out of the scroll view's area.
     * Any scroll also discards an offered draft.
     */
    private fun updateToolbarVisibility() {
        val scrollBounds = Rect()
        with(binding) {
            scContentSenderDetail.getHitRect(scrollBounds)
            toolbar.visibility = if (!txtHeaderTitle.getLocalVisibleRect(scrollBounds)) View.VISIBLE else View.GONE
        }
        hideDraftSection()
    }

    /**
     * The chosen code is set on the stored phone number object itself, then the form is redrawn.
     * If no editable phone is stored, the code is dropped.
     */
    private fun applyPhoneCodeResult(intent: Intent) {
        val phoneCode = intent.getParcelableExtra<PhoneCode>("PHONE_CODE_RESULT")
        if (phoneCode != null) {
            braviNiaViewModel.getEditablePhoneNumber()?.phoneCode = phoneCode
            bindFormData()
        }
    }

    /**
     * Plain text is used when the description has no URLs. Otherwise the tags are stripped and
     * each URL becomes a link span; LinkMovementMethod is what makes those spans respond to taps.
     */
    internal fun setGuestPhoneValidInfo(info: GuestPhoneNumberValidInfo) {
        val links = info.description.extractUrls()
        with(binding) {
            if (links.isEmpty()) {
                tvGuestPhoneValidInfo.text = info.description
            } else {
                val linkSpans = links.map { it.toLinkSpan(R.color.blue7) }
                tvGuestPhoneValidInfo.movementMethod = LinkMovementMethod.getInstance()
                tvGuestPhoneValidInfo.text = TextSpanHelper.buildClickableText(
                    requireContext(),
                    info.description.removeHtmlTags(),
                    linkSpans
                )
            }
        }
    }

    /**
     * The last shipment in the draft sets the depth. Package content present goes to the summary
     * with receiver and package detail beneath it. Only a receiver name or city stops at receiver
     * detail. Neither stays on this screen.
     */
    private fun navigateFromDraft(draftShipmentData: DraftShipmentData) {
        val lastShipment = draftShipmentData.list.last()
        val packageData = lastShipment.packageData
        val receiverName = lastShipment.receiverData.name
        val receiverCity = lastShipment.receiverData.city
        val toReceiverDetail = BraviNiaDirections.actionToBraviNiaReceiverDetail()
        val toPackageDetail = BraviNiaDirections.actionToDropOffPackageDetail()
        val toSummary = BraviNiaDirections.actionToBraviNiaSummary()
        braviNiaViewModel.setCurrentShipmentIndex(braviNiaViewModel.getLastShipmentIndex())
        if (packageData.content.isNotEmpty()) {
            findNavController().navigate(toReceiverDetail)
            findNavController().navigate(toPackageDetail)
            findNavController().navigate(toSummary)
        } else if (receiverName.isNotEmpty() || receiverCity.isNotEmpty()) {
            findNavController().navigate(toReceiverDetail)
        }
    }

    internal fun handlePickupDataResult(resource: Resource<Unit>) {
        hideLoading()
        when (resource.status) {
            Status.LOADING -> showLoading()
            // Pickup data reaching SUCCESS goes straight to the summary; errors only end the
            // loading indicator.
            Status.SUCCESS -> navigateToSummary()
            else -> {}
        }
    }

    private fun setOriginListener() {
        with(binding.edtOrigin) {
            // On focus loss, text is reset to the selected route's name, so leftover typed text is
            // replaced. skipInitialValue ignores the focus state at subscription time.
            addDisposable(
                focusChanges()
                    .skipInitialValue()
                    .subscribeSafely { hasFocus ->
                        if (!hasFocus) {
                            if (originCityAdapter.selectedItem?.tariffApiElement != null) {
                                setText(originCityAdapter.selectedItem?.tariffApiElement?.toTitleCase())
                            }
                        }
                        hideDraftSection()
                        updateSubmitButton()
                    }
            )
            // An ACTION_UP on the end drawable clears the text.
            addDisposable(
                touches { TextSpanHelper.isTouchOnEndDrawable(this, it) }
                    .filter { it.action == MotionEvent.ACTION_UP }
                    .subscribeSafely { text.clear() }
            )
            // debounce emits on a background scheduler by default, hence observeOn main before
            // touching views. The isFocused check means text set by bindFormData or the focus
            // handler does not start a search.
            addDisposable(
                afterTextChangeEvents()
                    .debounce(100L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeSafely {
                        if (isFocused) {
                            viewModel.requestOriginSearchRoutes(it.editable().toString())
                        }
                    }
            )
            addDisposable(
                itemClickEvents().subscribeSafely { selectOriginRoute(it) }
            )
        }
    }

    /**
     * The expression is true only when at least one entry extra exists and has not been handled
     * yet, because && binds tighter than ||. For example, reorder data present with the handled
     * flag false gives true. The handled flag is then set, so a later load does not apply the
     * extras again.
     */
    private fun loadInitialData() {
        showLoading()
        val hasIntentData = !(
            reorderDetailData == null &&
                cancelledShipmentData == null &&
                pickupShipmentData == null &&
                pickupDraftData == null ||
                braviNiaViewModel.isIntentDataHandled()
            )
        if (hasIntentData) {
            reorderDetailData?.let { handleReorderOrEdit(it) }
            cancelledShipmentData?.let { handleReorderOrEdit(editShipmentDetail = it) }
            pickupShipmentData?.let { handleUsingPickupData(it) }
            pickupDraftData?.let {
                applyDraft(it)
                hideLoading()
            }
            braviNiaViewModel.setIntentDataHandled(true)
        } else if (!braviNiaViewModel.isDraftChecked() &&
            !braviNiaViewModel.isReorder() &&
            pickupShipmentData == null &&
            pickupDraftData == null
        ) {
            viewModel.fetchDraftShipment()
        } else {
            hideLoading()
        }
    }

    internal fun handleFavoriteShipmentResult(resource: Resource<Shipment>) {
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> resource.data?.let { handleShipmentSuccess(it) }
            Status.ERROR -> resource.error?.let { handleShipmentError(it) }
            else -> {}
        }
    }

    /**
     * Network errors get the base error view; any other failure only shows a toast.
     */
    private fun handleShipmentError(throwable: Throwable) {
        hideLoading()
        if (throwable.isNetworkError()) {
            showError(throwable, true)
        } else {
            showToast(throwable.localizedMessage)
        }
    }

    /**
     * View.setOnScrollChangeListener exists only from API 23, so older devices never update the
     * toolbar on scroll.
     */
    override fun setupScrollListener() {
        if (Build.VERSION.SDK_INT >= 23) {
            binding.scContentSenderDetail.setOnScrollChangeListener { _, _, _, _, _ ->
                updateToolbarVisibility()
            }
        }
    }

    private fun handleShipmentSuccess(shipment: Shipment) {
        hideNetworkError()
        hideLoading()
        trackFavoriteShipmentCreated(shipment.id)
        onShipmentSaved(shipment)
    }

    /**
     * The origin route is overwritten with the view model's selected route whether or not the
     * sender is accepted. A rejected sender shows the route-unavailable dialog.
     */
    internal fun handleSenderValidation(result: Pair<Boolean, SenderData?>) {
        braviNiaViewModel.setOriginRoute(viewModel.selectedRoute)
        if (result.first) {
            result.second?.let { applySavedSender(it) }
        } else {
            hideLoading()
            showRouteNotAvailableDialog()
        }
    }

    private fun setSenderNameListener() {
        with(binding.tfbSenderName.getEditText()) {
            // skipInitialValue keeps the text already present at subscription from being
            // validated; each later change revalidates and updates Continue.
            addDisposable(
                textChanges()
                    .skipInitialValue()
                    .subscribeSafely {
                        validateSenderName()
                        clearError()
                        updateSubmitButton()
                    }
            )
            addDisposable(observeFocusChanges { })
            setOnImeDone {
                it.clearFocus()
                hideKeyboard()
            }
            setOnFocusChangeListener { _, _ -> hideDraftSection() }
        }
    }

    /**
     * Any status other than LOADING and SUCCESS only ends the loading indicator.
     */
    private fun handleOriginResource(resources: Resource<Route>) {
        hideLoading()
        when (resources.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                restoreConsigneeOrigin(resources.data)
                hideLoading()
            }
            else -> {}
        }
    }

    internal fun onButtonMapsVisibilityChanged(state: Boolean) {
        braviNiaViewModel.setButtonMapsVisibility(state)
        binding.tfmAddress.setButtonMapsVisibility(state)
    }

    private fun setSenderPhoneListener() {
        with(binding.tfpSenderPhone) {
            // The 12-character limit matches the upper bound getPhoneError accepts.
            getEditText().filters = arrayOf<InputFilter>(InputFilter.LengthFilter(12))
            setOnPhoneCodeClick { openPhoneCodePicker(phoneCode) }
            setTextChangeCallBack {
                errorMessage = getPhoneError()
                updateSubmitButton()
                updateGuestPhoneValidInfo()
            }
            addDisposable(getEditText().observeTextChanges { })
            getEditText().setOnImeDone {
                it.clearFocus()
                hideKeyboard()
            }
        }
    }

    /**
     * Names longer than 8 characters are cut to their first 8 and put into a template. For
     * example, "ABCDEFGHIJ" becomes "ABCDEFGH" inside it, while an 8-character name is returned as
     * is.
     */
    private fun shortenSenderName(name: String): String {
        if (name.length > 8) {
            return context?.getString(
                R.string.choose_location_pickup_sender_address_template,
                name.take(8)
            ) ?: ""
        }
        return name
    }

    /**
     * Up to three suggestion chips are shown, one per item, and items after the third are ignored.
     * The "other" row is wired even when the list is empty, before the early return.
     */
    private fun bindSenderSuggestions(items: List<SenderData>) {
        val size = items.size
        with(binding) {
            optSender1.visibility = if (size >= 1) View.VISIBLE else View.GONE
            optSender2.visibility = if (size >= 2) View.VISIBLE else View.GONE
            optSender3.visibility = if (size >= 3) View.VISIBLE else View.GONE
            llSenderSuggestion.visibility = if (size > 0) View.VISIBLE else View.GONE
            llOtherSender.setOnClickListener { navigateToSenderList() }

            if (size == 0) return

            for (index in items.indices) {
                when (index) {
                    0 -> {
                        optSender1.setText(shortenSenderName(items[index].name))
                        optSender1.setOnClickListener {
                            showLoading()
                            viewModel.selectSenderData(items[index])
                        }
                    }
                    1 -> {
                        optSender2.setText(shortenSenderName(items[index].name))
                        optSender2.setOnClickListener {
                            showLoading()
                            viewModel.selectSenderData(items[index])
                        }
                    }
                    2 -> {
                        optSender3.setText(shortenSenderName(items[index].name))
                        optSender3.setOnClickListener {
                            showLoading()
                            viewModel.selectSenderData(items[index])
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the stored reason options for changing the favorite post. Choosing one deletes the
     * first favorite post with that reason, and the result arrives in handleChangeSysaLinResult.
     */
    private fun showChangeFavPostReasonDialog() {
        val sysaLinList = braviNiaViewModel.getSysaLinList() ?: return
        val postFavorite = sysaLinList.first()
        showDialogFragment(
            "CHANGE_FAV_POS_REASON_DIALOG",
            BottomSheetWithOption.create(
                getString(R.string.pickup_favorite_change_fav_pos_dialog_title),
                braviNiaViewModel.getReasonOptions() ?: emptyList(),
                true,
                true,
                false,
                null,
                true,
                { },
                { reason: String ->
                    dismissDialog("CHANGE_FAV_POS_REASON_DIALOG")
                    viewModel.deleteFavoritePost(reason, postFavorite.agentId)
                },
                getString(R.string.general_cancel),
                getString(R.string.general_change),
                true
            )
        )
    }

    /**
     * The first shipment's receiver is shown, or the sender's name and city when that receiver has
     * neither a name nor a city. The other-receivers line counts the rest: for 3 shipments it
     * shows 2, and it is hidden for a single shipment.
     */
    private fun showDraftSection(draft: DraftShipmentData) {
        val receiverName = draft.list.first().receiverData.name
        val receiverCity = draft.list.first().receiverData.city
        val size = draft.list.size
        with(binding) {
            llDraftSection.visibility = if (braviNiaViewModel.shouldShowDraft()) View.VISIBLE else View.GONE
            if (receiverName.isEmpty() && receiverCity.isEmpty()) {
                tvSenderOrReceiverName.setTextWithBold(
                    getString(R.string.shipment_draft_sender_name_template, draft.senderData.name),
                    arrayOf(draft.senderData.name)
                )
                tvSenderOrReceiverRoute.text = draft.senderData.route.city.uppercase(Locale.ROOT)
            } else {
                tvSenderOrReceiverName.setTextWithBold(
                    getString(R.string.shipment_draft_receiver_name_template, receiverName),
                    arrayOf(receiverName)
                )
                tvSenderOrReceiverRoute.text = receiverCity.uppercase(Locale.ROOT)
            }
            tvOtherReceiver.text = getString(R.string.pickup_draft_other_receiver_format, size - 1)
            tvOtherReceiver.visibility = if (size >= 2) View.VISIBLE else View.GONE
        }
    }

    /**
     * Step order is the order shown. Without an activity the list is empty.
     */
    private fun getWalkThroughSteps(): List<WalkThroughBuilder> {
        val act = activity ?: return emptyList()
        return listOf(
            buildDropOffWalkThrough1(act),
            buildDropOffWalkThrough2(act),
            buildPickupWalkThrough4(act),
            buildPickupWalkThrough5(act)
        )
    }

    /**
     * Distance is measured from the sender place, or failing that the last device location, to the
     * shipment point; a missing shipment coordinate counts as 0. With no location at all, the
     * first favorite's city is shown instead.
     */
    private fun showFavoriteSuccessDialog(shipment: Shipment) {
        var latLng = braviNiaViewModel.getSenderPlace()?.let { place ->
            LatLng(place.latitude, place.longitude)
        }
        if (latLng == null) {
            latLng = viewModel.latLngLiveData.value
        }
        val distance = latLng?.let {
            LatLngUtils.distanceKm(it, LatLng(shipment.lat.orZero(), shipment.lng.orZero()))
        }
        val distanceText = if (distance != null) {
            getString(R.string.pickup_search_place_pickup_result_distance, distance.toString())
        } else {
            braviNiaViewModel.getSysaLinList()?.first()?.city?.toTitleCase().orEmpty()
        }
        showDialogFragment(
            "DROP_PACKAGE_FAVORITE_SUCCESS_DIALOG",
            BraviNiaFavoriteSuccessDialogFragment.newInstance(shipment, mixpanelTracker, distanceText)
        )
    }

    /**
     * If no checklist content is stored, this returns without showing any dialog. Otherwise the
     * success dialog follows the checklist whatever the choice, and ticking the box records that
     * it should not be shown again.
     */
    private fun showFavoriteCodNeedToKnowDialog(shipment: Shipment) {
        val favoriteCodNeedToKnow = braviNiaViewModel.getFavoriteCodNeedToKnow() ?: return
        showDialogFragment(
            "FAVORITE_COD_NEED_TO_KNOW_DIALOG",
            ChecklistDialog.newInstance({ dontShowAgain: Boolean ->
                if (dontShowAgain) {
                    viewModel.markFavoriteCodNeedToKnowShown()
                }
                showFavoriteSuccessDialog(shipment)
            }, favoriteCodNeedToKnow)
        )
    }

    /**
     * The checklist comes first only when the shared model's favorite COD flag is exactly true;
     * false or null goes straight to success.
     */
    private fun onShipmentSaved(shipment: Shipment) {
        if (braviNiaViewModel.isFavoriteCod() == true) {
            showFavoriteCodNeedToKnowDialog(shipment)
        } else {
            showFavoriteSuccessDialog(shipment)
        }
    }

    /**
     * Updates the button text, the info text and the switch tint for the favorite mode, and shows
     * the quantity field only when it is on. isFromSwitchListener skips setting isChecked when the
     * switch itself triggered the call. Setting it from elsewhere fires the switch listener, which
     * calls back here with the flag set.
     */
    private fun updateFavoriteState(isChecked: Boolean, isFromSwitchListener: Boolean = false) {
        with(binding) {
            if (isChecked) {
                btnNext.text = getString(R.string.drop_package_sender_favorite_button_text)
                tvFavoriteInfo.text = getString(R.string.drop_package_sender_use_favorite_agent_info)
            } else {
                btnNext.text = getString(R.string.general_button_continue)
                tvFavoriteInfo.text = getString(R.string.drop_package_sender_favorite_agent_general_info)
            }
            switchUseFavoriteAgent.trackTintList = ContextCompat.getColorStateList(
                requireContext(),
                if (isChecked) R.color.interpack6 else R.color.shades2
            )
            if (!isFromSwitchListener) {
                switchUseFavoriteAgent.isChecked = isChecked
            }
            braviNiaViewModel.setUsingFavorite(isChecked)
            clFavoriteQuantity.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        updateSubmitButton()
    }

    private fun showOutstandingPaymentDialog(
        message: String,
        buttonMessage: String,
        buttonOnClick: () -> Unit
    ) {
        showDialogFragment(
            "OUTSTANDING_PAYMENT_EXIST_DIALOG",
            DialogUtils.getPickupRegularInfoDialog(requireContext(), message, buttonMessage, buttonOnClick)
        )
    }

    /**
     * NOT_GUEST opens login and SAME_ID opens that invoice. DIFFERENT_ID only closes the sheet, so
     * the user stays on this step.
     */
    private fun showOutstandingPaymentGuestDialog(
        pendingPayment: PendingPayment,
        createdGuestShipment: List<GuestShipmentCreated>
    ) {
        showDialogFragment(
            "OUTSTADING_PAYMENT_GUEST_BOTTOM_DIALOG",
            OutstandingPaymentSheet.create(
                pendingPayment,
                createdGuestShipment,
                true
            ) { outstandingGuestShipmentType: OutstandingGuestShipmentType, invoiceId: String ->
                when (outstandingGuestShipmentType) {
                    OutstandingGuestShipmentType.NOT_GUEST -> {
                        navigateToLogin()
                        dismissDialog("OUTSTADING_PAYMENT_GUEST_BOTTOM_DIALOG")
                    }
                    OutstandingGuestShipmentType.SAME_ID -> {
                        openPaymentDetail(invoiceId)
                        dismissDialog("OUTSTADING_PAYMENT_GUEST_BOTTOM_DIALOG")
                    }
                    OutstandingGuestShipmentType.DIFFERENT_ID -> {
                        dismissDialog("OUTSTADING_PAYMENT_GUEST_BOTTOM_DIALOG")
                    }
                    else -> {}
                }
            }
        )
    }

    /**
     * The checks run in order: empty, then length outside 7 to 12, then the prefix check. For
     * example, "0812" fails on length. An empty string returned means valid, which is what
     * isPhoneValid tests.
     */
    internal fun getPhoneError(): String {
        val phone = binding.tfpSenderPhone.getEditText().text.toString()
        val validationMessage = PhoneNumberFormatter.countryCodePrefix(phone)
        val lengthErrorMessage =
            context?.getString(R.string.general_error_length_not_in_range, 7, 12) ?: ""
        val emptyErrorMessage = getString(R.string.general_error_field_empty)
        if (phone.isEmpty()) {
            return emptyErrorMessage
        }
        if (phone.length !in 7..12) {
            return lengthErrorMessage
        }
        return validationMessage
    }

    private fun handleUsingPickupData(data: CompleteShipmentData) {
        // The first shipment's id is stored as the pickup id, or null when the list is empty.
        // Navigation waits for the apply callback.
        braviNiaViewModel.setPickupShipmentId(data.shipmentData.firstOrNull()?.shipmentId)
        braviNiaViewModel.applyPickupShipmentData(data.shipmentData) {
            navigateToSummary()
            hideLoading()
        }
    }

    private fun showRouteNotAvailableDialog() {
        showDialogFragment(
            "ROUTE_NOT_AVAILABLE_DIALOG_KEY",
            BottomConfirmationV3DialogFragment.newInstance(
                getString(R.string.route_not_available_title),
                getString(R.string.route_not_available_description),
                R.drawable.ill_spot_oops,
                null,
                getString(R.string.general_button_understand),
                null,
                null,
                { }
            )
        )
    }

    /**
     * Both reorders and edits mark the shared model as a reorder. An edit clears the origin before
     * its details are applied.
     */
    private fun handleReorderOrEdit(
        reorderDetail: ReorderDetail? = null,
        editShipmentDetail: EditShipmentDetail? = null
    ) {
        braviNiaViewModel.setReorder(true)
        if (reorderDetail != null) {
            braviNiaViewModel.applyReorderDetail(reorderDetail)
        }
        if (editShipmentDetail != null) {
            braviNiaViewModel.setOriginRoute(null)
            braviNiaViewModel.applyEditShipmentDetail(editShipmentDetail, true)
        }
    }

    private fun showWalkThrough() {
        // Starts 500 ms after the check result. Finish and skip both run finishWalkThrough (a
        // dismissed step reports finish), so initial data loads however the walkthrough ends.
        bindFormHandler.postDelayed({
            WalkThroughSequence()
                .addWalkThroughBuilders(getWalkThroughSteps())
                .setFinishListener { finishWalkThrough() }
                .setSkipListener { finishWalkThrough() }
                .start("production")
        }, 500L)
    }

    /**
     * Only an edit opened from the summary keeps a backup, and onBackPressed restores only in that
     * same mode.
     */
    private fun backupSenderIfEditing() {
        if (braviNiaViewModel.getSenderDetailPageType() == PickupSenderDetailPageType.EDIT_SENDER_FROM_SUMMARY) {
            braviNiaViewModel.backupSender()
        }
    }

    private fun showWalkThroughSenderFormDialog() {
        showDialogFragment(
            "WALKTROUGH_SENDER_FORM_DIALOG",
            WalkthroughSenderFormLinkDialogFragment.create(
                { navigateToReceiverDetail() },
                { navigateToReceiverDetail() },
                { viewModel.setWalkThroughSenderFormHasBeenShown() }
            )
        )
    }

    /**
     * Accepts 3 to 50 characters. For example, "Al" and a 51-character name both return the length
     * message, whose text mentions only the lower bound.
     */
    private fun getSenderNameError(): String {
        val lengthErrorMessage =
            context?.getString(R.string.general_error_sender_name_length_not_in_range, 3) ?: ""
        val emptyErrorMessage = getString(R.string.general_error_field_empty)
        val name = binding.tfbSenderName.getEditText().text.toString()
        return when {
            name.isEmpty() -> emptyErrorMessage
            name.length in 3..50 -> String()
            else -> lengthErrorMessage
        }
    }

    private fun initListeners() {
        with(binding) {
            // The back arrow and the back row both go through onBackPressed, so the edit flag and
            // backup restore still apply.
            ivBack.setOnClickListener { onBackPressed() }
            llBackButton.setOnClickListener { onBackPressed() }
            tfbSenderName.setOnContactClick { gotoPickContact() }
            // While a draft is offered, the favorite switch is forced back off instead of enabling
            // favorite mode.
            switchUseFavoriteAgent.setOnCheckedChangeListener { _, isChecked ->
                if (llDraftSection.visibility == View.VISIBLE) {
                    switchUseFavoriteAgent.isChecked = false
                } else {
                    updateFavoriteState(isChecked, true)
                }
            }
            emptyFavorite.txtStartSubscribe.setOnClickListener { navigateToFavoriteSubscription() }
            // Continue does not move on directly. It checks pending payments for the international
            // number, and the result handler decides the next step.
            btnNext.setOnClickListener {
                viewModel.fetchPendingPayment(tfpSenderPhone.phoneNumber.internationalNumber)
            }
            tfmAddress.setOnButtonMapsClickListener { navigateToPickLocation() }
            tvChangeFavoriteAgent.setOnClickListener {
                if (llDraftSection.visibility != View.VISIBLE) {
                    showChangeFavPostReasonDialog()
                }
            }
        }
        setOriginListener()
        setSenderNameListener()
        setSenderPhoneListener()
        setAddressDetailListener()
        initializeQuantityTextWatcher()
    }

    /**
     * isFromDraft is inverted before it is logged.
     */
    private fun trackDraftEvent(isDelete: Boolean) {
        mixpanelTracker.trackAnalyticsEvent(DraftEvent(isDelete, screenName(), !braviNiaViewModel.isFromDraft()))
        insiderTracker.showEvent(
            ShipmentDraftEvent(isDelete, ShipmentType.DROPOFF.value.lowercase(Locale.ROOT))
        )
    }

    /**
     * Logs favorite shipment creation to both trackers, but only when an origin route is stored;
     * the tracking user id is built from the device attribution id, or an empty string.
     */
    private fun trackFavoriteShipmentCreated(shipmentId: String) {
        val appsFlyerUID = AppsFlyerLib.getInstance().getAppsFlyerUID(App.instance.applicationContext)
        if (braviNiaViewModel.getOriginRoute() != null) {
            val type = ShipmentType.DROPOFF_FAVORITE
            mixpanelTracker.trackAnalyticsEvent(
                FavoriteShipmentCreatedEvent(
                    String(),
                    type.value,
                    braviNiaViewModel.buildTrackingUserId(appsFlyerUID ?: ""),
                    0,
                    null,
                    emptyList(),
                    listOf(shipmentId),
                    false
                )
            )
            insiderTracker.showEvent(
                ShipmentCreatedEvent(
                    braviNiaViewModel.getUserId(),
                    String(),
                    null,
                    type.value,
                    braviNiaViewModel.buildTrackingUserId(appsFlyerUID ?: ""),
                    listOf(shipmentId),
                    String(),
                    braviNiaViewModel.isFavoriteCodActive(),
                    false
                )
            )
        }
    }

    /**
     * Walkthrough steps are visual only: they point at views and, through listeners, toggle the
     * sample layouts inside this screen.
     */
    private fun buildDropOffWalkThrough1(act: FragmentActivity): WalkThroughBuilder =
        WalkThroughBuilder(act)
            .setTitle(getString(R.string.wt_rev_drop_off_title_1))
            .setSubtitle(getString(R.string.wt_rev_drop_off_subtitle_1))
            .setTargetView(binding.vWalkThrough1)
            .setTargetArrowView(binding.vWalkThroughArrow1)
            .setRoundedCorner(8)
            .setPadding(0, -10, 0, 0)

    /**
     * The screen event is sent once, while the first-load flag is still set. A point event follows
     * when a parcel point is stored, and guest mode also sends a zero-point event.
     */
    private fun trackSenderAction(isGuestMode: Boolean = false) {
        if (braviNiaViewModel.isFirstLoad()) {
            mixpanelTracker.trackAnalyticsEvent(
                DropoffScreenEvent(
                    screenName(),
                    viewModel.onLoginStatus(),
                    viewModel.selectedRoute?.tariffApiElement?.toTitleCase() ?: ""
                )
            )
            braviNiaViewModel.setFirstLoad(false)
        }
        braviNiaViewModel.getParcelPoint()?.let { point ->
            insiderTracker.showEvent(DropoffPointEvent(point.totalPoint))
        }
        if (isGuestMode) {
            insiderTracker.showEvent(DropoffPointEvent(0.0))
        }
    }

    /**
     * Going back from this step hides the sample package screen and shows the sample receiver
     * screen again.
     */
    private fun buildPickupWalkThrough5(act: FragmentActivity): WalkThroughBuilder =
        WalkThroughBuilder(act)
            .setTitle(getString(R.string.wt_rev_pickup_title_5))
            .setSubtitle(getString(R.string.wt_rev_pickup_subtitle_5))
            .setTargetView(binding.dummyPackageDetail.walkThroughView)
            .setTargetArrowView(binding.dummyPackageDetail.walkThroughArrow)
            .setRoundedCorner(8)
            .setListener(object : StepListener {
                override fun onPrevious() {
                    super.onPrevious()
                    with(binding) {
                        dummyPackageDetail.contentLayout.visibility = View.GONE
                        dummyReceiverDetail.contentLayout.visibility = View.VISIBLE
                    }
                }
            })

    /**
     * On show, reveals the sample receiver screen, filling its header from stored content when
     * available.
     */
    private fun buildDropOffWalkThrough2(act: FragmentActivity): WalkThroughBuilder =
        WalkThroughBuilder(act)
            .setTitle(getString(R.string.wt_rev_drop_off_title_2))
            .setSubtitle(getString(R.string.wt_rev_drop_off_subtitle_2))
            .setTargetView(binding.emptyFavorite.llPromotion)
            .setTargetArrowView(binding.emptyFavorite.txtStartSubscribe)
            .setRoundedCorner(8)
            .setPadding(-15, -15, 15, 15)
            .setListener(object : StepListener {
                override fun onShow() {
                    super.onShow()
                    with(binding) {
                        dummyReceiverDetail.contentLayout.visibility = View.VISIBLE
                        dummyReceiverDetail.dummyReceiver.saveReceiverToggle.isChecked = true
                        dummyReceiverDetail.dummyReceiver.addressMapsField.setButtonMapsVisibility(true)
                    }
                    braviNiaViewModel.getHeaderContent()?.let { content ->
                        Glide.with(act)
                            .load(content.receiverPageImage)
                            .into(binding.dummyReceiverDetail.dummyReceiver.receiverDetailHeaderImage)
                        binding.dummyReceiverDetail.dummyReceiver.headerTitle.text = content.receiverPageTitle
                        binding.dummyReceiverDetail.dummyReceiver.headerSubtitle.text = content.receiverPageSubtitle
                    }
                }
            })

    private fun trackOriginChanged() {
        insiderTracker.showEvent(
            SenderDetailsEvent(binding.edtOrigin.text.toString(), binding.ltgSaveSenderData.isChecked)
        )
    }

    /**
     * On show, swaps the sample receiver screen for the sample package screen and fills it with
     * fixed sample values. Going back hides the receiver sample.
     */
    private fun buildPickupWalkThrough4(act: FragmentActivity): WalkThroughBuilder =
        WalkThroughBuilder(act)
            .setTitle(getString(R.string.wt_rev_pickup_title_4))
            .setSubtitle(getString(R.string.wt_rev_pickup_subtitle_4))
            .setTargetView(binding.dummyReceiverDetail.walkThrough4View)
            .setTargetArrowView(binding.dummyReceiverDetail.walkThrough4ArrowView)
            .setRoundedCorner(8)
            .setListener(object : StepListener {
                override fun onShow() {
                    super.onShow()
                    with(binding) {
                        dummyReceiverDetail.contentLayout.visibility = View.GONE
                        dummyPackageDetail.contentLayout.visibility = View.VISIBLE
                        with(dummyPackageDetail.dummyContent) {
                            txtSenderInfo.text = "Pengirim Contoh - 080000000000"
                            txtSenderAddress.text =
                                "Jl. Contoh Raya No.1, RT.01/RW.01, Kel. Contoh, Kec. Contoh, Kota Contoh, Provinsi Contoh..."
                            txtPrice.text = "Rp7.500"
                            txtTotalPrice.text = "Rp7.500"
                            txtEstimation.text = "2-3 hari"
                            llPackageSuggestion.visibility = View.GONE
                            txtPriceDiscount.visibility = View.GONE
                            llProductShortMessage.visibility = View.VISIBLE
                            btnNext.isEnabled = false
                            chipCommodity1.text = "Pakaian"
                            chipCommodity2.text = "Makanan Kering"
                        }
                    }
                    Glide.with(act)
                        .load(R.drawable.ic_regpack)
                        .into(binding.dummyPackageDetail.dummyContent.ivProduct)
                }

                override fun onPrevious() {
                    super.onPrevious()
                    binding.dummyReceiverDetail.contentLayout.visibility = View.GONE
                }
            })

    /**
     * Logged-in users outside a group edit load their sender data. Guests and group edits fetch a
     * draft and log the screen in guest mode.
     */
    private fun checkPendingSteps() {
        if (viewModel.onLoginStatus() && editGroupId == null) {
            braviNiaViewModel.loadSenderData()
        } else {
            viewModel.fetchDraftShipment()
            trackSenderAction(true)
        }
    }

    private fun navigateToPickLocation() {
        // The flag records that the map picker was opened; onResume clears it.
        braviNiaViewModel.setOpenedMapPicker(true)
        findNavController().navigate(BraviNiaDirections.actionToPickupImprovementChooseSenderLocation())
    }

    private fun validateSenderName() {
        // An empty error string from getSenderNameError is what isSenderNameValid treats as valid.
        binding.tfbSenderName.setError(getSenderNameError())
    }
}
