/*
 * Draws the order held in the shared view models through PickupSummaryRenderer and
 * ReceiverAndPackageAdapter. It starts the summary loads with flags that skip data the flow has
 * already cached, and recomputes the tariff whenever the package list may have changed. Pay runs a
 * chain: package errors stop it, then pickupViewModel's checkout checks run, and their success
 * calls submitShipment. That method edits a group, asks a guest how to pay, or creates the pickup
 * for a logged-in user. A consignee-form order runs origin routes, form data, tariff and then
 * server time, which picks its first slot.
 */
package com.quavivik.services.consumer.view.pickup.improvement.summary

import android.app.TaskStackBuilder
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import analytics.AnalyticsTracker
import app.analytics4.MixpanelTracker
import app.analytics4.TrackableEvent
import app.content.DynamicPickupSchedule
import app.dialog.BottomConfirmationSheet
import app.content.NeedToKnow
import app.content.Subscription
import app.domain.voucher.GuestCreateShipmentNeeds
import app.format.CurrencyFormatter
import app.insider.tracking.TrackingView
import app.navigation.PickupImprovementDirections
import app.payment.view.PaymentDetailsActivityArgs
import app.pickup.summary.PickupSummaryViewModelFactory
import app.ui.binding.PickupSummaryBinding
import app.ui3.StatusResult as Resource
import app.ui4.ViewBindingProvider
import app.util.observeNonNull as observeNotNull
import app.util.startMainWithExtras
import com.appsflyer.AppsFlyerLib
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.account.entity.SubscriptionActive
import com.quavivik.services.consumer.domain.account.entity.SubscriptionMe
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType
import com.quavivik.services.consumer.domain.payment.entity.PaymentStatus
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.domain.shipment.entity.ConsigneeFormItemRequest
import com.quavivik.services.consumer.domain.shipment.entity.DateTimeNow
import com.quavivik.services.consumer.domain.shipment.entity.EditShipmentDetail
import com.quavivik.services.consumer.domain.shipment.entity.GuestShipmentCreated
import com.quavivik.services.consumer.domain.shipment.entity.PickupPosData
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentPIA
import com.quavivik.services.consumer.domain.tariff.entity.BulkCheckTariff
import com.quavivik.services.consumer.view.app.App
import com.quavivik.services.consumer.view.authentication.AuthenticationActivity
import com.quavivik.services.consumer.view.authentication.login.LoginPageType
import com.quavivik.services.consumer.view.common.AuthenticationType
import com.quavivik.services.consumer.view.common.Router
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.dialog.BottomPickupBoosterDriverTipDialogFragment
import com.quavivik.services.consumer.view.common.dialog.ChooseScheduleDialog
import com.quavivik.services.consumer.view.common.dialog.ShipmentPaymentMethodDialog
import com.quavivik.services.consumer.view.common.exceptions.ShopOrShipmentInvalidException
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import com.quavivik.services.consumer.view.payment.detail.PaymentDetailsActivity
import com.quavivik.services.consumer.view.pickup.improvement.PickupImprovementViewModel
import com.quavivik.services.consumer.view.pickup.improvement.ShipmentViewModel
import pickup2.PickupImprovementViewModelFactory

/**
 * Summary step of the pickup flow. The order lives in the activity-scoped shipmentViewModel and
 * pickupViewModel, so it outlives navigation to the package and sender forms; the fragment-scoped
 * PickupSummaryViewModel issues the requests whose results are observed here. The observer and
 * action classes beside this file call the handlers below.
 */
class PickupSummaryFragment :
    BaseSimpleFragment<PickupSummaryViewModel>(),
    ViewBindingProvider<PickupSummaryBinding> {

    override lateinit var binding: PickupSummaryBinding

    lateinit var mixpanelTracker: MixpanelTracker

    lateinit var firebaseAnalytics: AnalyticsTracker

    lateinit var insiderTracker: TrackingView

    /**
     * Activity-scoped so the sender, receiver and package screens read and write the same shipment
     * list.
     */
    internal val shipmentViewModel: ShipmentViewModel by createViewModelLazy(
        ShipmentViewModel::class,
        ActivityViewModelStoreFirst(this),
        factoryProducer = ActivityViewModelFactory(this)
    )

    /**
     * The factory reads shipmentViewModel, so that one is created first and both come from the
     * same activity.
     */
    internal val pickupViewModel: PickupImprovementViewModel by createViewModelLazy(
        PickupImprovementViewModel::class,
        ActivityViewModelStoreSecond(this),
        factoryProducer = { PickupImprovementViewModelFactory(shipmentViewModel) }
    )

    /**
     * Exposes viewModel under its own type to the observer and action classes in this module.
     */
    internal val pickupSummaryViewModel: PickupSummaryViewModel
        get() = viewModel

    /**
     * Created on first use; inflateBinding points it at each new binding, so it never draws into a
     * destroyed view.
     */
    internal val renderer: PickupSummaryRenderer by lazy { PickupSummaryRenderer(binding) }

    /**
     * onCompleteRender lets the renderer resize the list after each submit; the edit and delete
     * actions call back into editShipment and deleteShipment through this fragment.
     */
    private val receiverAndPackageAdapter by lazy {
        ReceiverAndPackageAdapter(
            EditShipmentAction(this),
            DeleteShipmentAction(this),
            onCompleteRender = renderer::updateListHeight
        )
    }

    /**
     * Non-null means an existing shipment group is being edited: submission edits instead of
     * creating.
     */
    private val editGroupId: String? by lazy {
        activity?.intent?.getStringExtra("EDIT_SHIPMENT_GROUP_ID")
    }

    /**
     * Read first in initViews and then cached. Removing the extra later does not change it for
     * this instance, but a new instance sees false.
     */
    private val isConsigneeFormProcess: Boolean by lazy {
        activity?.intent?.hasExtra("CONSIGNEE_FORM_ITEM_REQUESTS") == true
    }

    /**
     * False until LoginStatusObserver reports, and submitShipment treats false as a guest.
     */
    private var isLoggedIn = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PickupSummaryBinding {
        binding = PickupSummaryBinding.inflate(inflater, container, false)
        // A view made again on back from an edit is drawn by the same renderer.
        renderer.binding = binding
        return binding
    }

    override fun createViewModel(): PickupSummaryViewModel {
        val factory = PickupSummaryViewModelFactory(true)
        return ViewModelProvider(this, factory)[PickupSummaryViewModel::class.java]
    }

    override fun getContentView(): View = binding.clContent

    override fun getErrorView(): View = binding.pageErrorView

    /**
     * Each should-load flag is true only when the shared view model has no cached value, so coming
     * back to this screen does not refetch what the flow already loaded.
     */
    override fun initViews() {
        super.initViews()
        // The adapter is attached before refreshPackageList first submits data at the end of
        // initViews.
        renderer.setReceiverAdapter(receiverAndPackageAdapter)
        with(binding) {
            ivArrowBack.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
            ivArrowBackError.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
            btnPay.setOnClickListener { onPayClick() }
            pickupBoosterSection.actionButton.setOnClickListener { showPickupBoosterDialog() }
            llAddPackageButton.setOnClickListener {
                // An empty shipment is added first, so the receiver step opens on a new entry to
                // fill in.
                pickupViewModel.addEmptyShipment()
                findNavController().navigate(PickupImprovementDirections.actionToPickupImprovementReceiverDetail())
            }
            ivPriceArrow.setOnClickListener {
                // The section and its arrow are toggled together, so the arrow keeps matching the
                // visibility.
                tariffDetailSection.contentLayout.isVisible = !tariffDetailSection.contentLayout.isVisible
                renderer.rotateTariffArrow()
            }
            txtSenderName.text = shipmentViewModel.getSenderName().orEmpty()
            // Falls back to the origin's address, then to an empty string.
            txtSenderAddress.text = shipmentViewModel.getSenderAddress() ?: pickupViewModel.origin?.address.orEmpty()
            txtChangeSchedule.text = getString(R.string.general_change)
            // The slots are offered against the server's time, which handleDateTimeNow stores first.
            txtChangeSchedule.setOnClickListener { viewModel.loadDateTimeNow(::showChooseScheduleDialog) }
        }
        // Shows the slot that is already chosen before any load returns.
        showSchedule()
        // Flags passed as plain true are always reloaded. Without a selected route, the origin
        // route id is sent as 0.
        viewModel.loadSummaryData(
            pickupScheduleIsNull = pickupViewModel.availableSchedules == null,
            pickupScheduleBufferIsNull = true,
            productTypeIsNull = true,
            shipmentNeedToKnowIsNull = pickupViewModel.needToKnowLists == null,
            editShipmentDetailIsNull = shipmentViewModel.getEditShipmentDetail() == null,
            groupId = editGroupId,
            needToKnowStateIsNull = true,
            isBossPackTimeLimitIsNull = pickupViewModel.bossPackTimeLimit == null,
            isProductTypeRecommendationOrderIsNull = true,
            codSummaryMessageIsNull = true,
            isSummaryProductInfoIsNull = pickupViewModel.summaryProductInfos == null,
            disabledProductTypeIsNull = pickupViewModel.disabledProductTypes == null,
            flatRateCategoryIsNull = true,
            flatRateMessageIsNull = pickupViewModel.flatRateMessage == null,
            isConsigneeFormProcess = isConsigneeFormProcess,
            isDynamicPickupScheduleStateIsNull = true,
            originRouteId = pickupViewModel.selectedRoute?.id ?: 0L,
            isDfodFeePercentageIsNull = true,
            weightBaseRecommendationOrderIsNull = true,
            isPickupBoosterEntryPointNull = true
        )
        // Draws from the shared cache at once, without waiting for the loads.
        refreshPackageList()
    }

    override fun initObservers() {
        super.initObservers()
        // Carries the result of createPickupImprovement.
        viewModel.getShipmentPia().observeNotNull(viewLifecycleOwner, CreateShipmentObserver(this))
        // Tariff results reach handleBulkCheckTariff, which applies them and redraws the total.
        viewModel.getBulkCheckTariff().observeNotNull(viewLifecycleOwner, BulkCheckTariffObserver(this))
        // A summary reached past the package step (a form, a re-order) keeps the slots and their buffer itself.
        viewModel.getPickupSchedule().observeNotNull(viewLifecycleOwner) { pickupViewModel.availableSchedules = it }
        viewModel.getPickupScheduleBuffer().observeNotNull(viewLifecycleOwner) { pickupViewModel.timeLimitMinutes = it }
        // Answers loadDateTimeNow; the schedule sheet's callback variant is passed straight to
        // that call.
        viewModel.getDateTimeNow().observeNotNull(viewLifecycleOwner, DateTimeNowObserver(this))
        viewModel.getEditShipmentDetail().observeNotNull(viewLifecycleOwner, EditShipmentDetailObserver(this))
        viewModel.getGuestShipmentCreated().observeNotNull(viewLifecycleOwner, GuestShipmentCreatedObserver(this))
        viewModel.getTariffAndPaymentMethods().observeNotNull(viewLifecycleOwner, GuestShipmentChoosePaymentObserver(this))
        viewModel.getIsUserLoggedState().observeNotNull(viewLifecycleOwner, LoginStatusObserver(this))
        // Origin routes start the consignee-form path in handleOriginDestinationRoutes.
        viewModel.getOriginRoutes().observeNotNull(viewLifecycleOwner, OriginDestinationRoutesObserver(this))
        viewModel.getLoadingState().observeNotNull(viewLifecycleOwner, PageStateObserver(this))
        viewModel.getDynamicPickupScheduleState().observeNotNull(viewLifecycleOwner, DynamicPickupScheduleStateObserver(this))
        viewModel.getDynamicPickupSchedule().observeNotNull(viewLifecycleOwner, ScheduleStateObserver(this))
        viewModel.getSubscriptionData().observeNotNull(viewLifecycleOwner, SubscriptionObserver(this))
        // A re-order comes here past the receiver step, which sets these for the package step.
        viewModel.getProductTypeRecommendationOrder().observeNotNull(viewLifecycleOwner) { shipmentViewModel.setTariffProductTypes(it) }
        // The entry point is redrawn with the booster amount chosen at that moment.
        viewModel.getPickupBoosterEntryPoint().observeNotNull(viewLifecycleOwner) {
            renderer.bindChangeSection(it, pickupViewModel.pickupBoosterAmount)
        }
        // Receives the checkout checks started in proceedToCheckout.
        pickupViewModel.getCheckoutLiveData().observeNotNull(viewLifecycleOwner, OngoingShipmentObserver(this))
        // Validation of the processed consignee forms goes to ConsigneeFormObserver.
        pickupViewModel.getValidationLiveData().observeNotNull(viewLifecycleOwner, ConsigneeFormObserver(this))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return, for example after editing or adding a package, so the list and
        // tariff match shipmentViewModel.
        refreshPackageList()
        recalculateTariff()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Left with back, this summary is gone: the package step's "Lanjut" opens a new one.
        if (isRemoving) pickupViewModel.isSummaryVisible = false
    }

    internal fun dismissDialogByKey(key: String) {
        (childFragmentManager.findFragmentByTag(key) as? DialogFragment)?.dismiss()
    }

    internal fun onTrackEvent(eventName: String) {
        mixpanelTracker.trackEvent(eventName)
    }

    internal fun onTrackAmount(eventName: String, amount: Double) {
        // The amount goes out under the "amount" parameter.
        mixpanelTracker.trackAnalyticsEvent(object : TrackableEvent {
            override fun getEventName(): String = eventName

            override fun getParameters(): Map<String, *> = mapOf("amount" to amount)
        })
    }

    /**
     * Shows the booster row with the booster now chosen.
     */
    internal fun onShowPickupBooster() {
        renderer.showPickupBooster(shipmentViewModel.isAllCodOrDfod(), pickupViewModel.pickupBoosterAmount)
    }

    /**
     * Re-renders the total from the last tariff and the chosen booster.
     */
    internal fun renderTotalEstimation() {
        // For example, a tariff total of 20000 with a 5000 booster shows 25000, and the last flag
        // is true because the booster is above 0.
        renderer.showTotalEstimation(
            viewModel.getTariffPriceTotal() + pickupViewModel.pickupBoosterAmount,
            shipmentViewModel.isAllCodOrDfod(),
            shipmentViewModel.hasCodOrDfod(),
            pickupViewModel.pickupBoosterAmount > 0.0
        )
    }

    /**
     * After the booster suggestion the payment goes on without a pending dialog state.
     */
    internal fun onClearState() {
        dismissDialogByKey("PICKUP_BOOSTER_DIALOG")
        proceedToCheckout()
    }

    /**
     * Ends the booster walkthrough and brings the summary content back.
     */
    internal fun onPackageCleared() {
        binding.wtSummary.clWalkThrough.visibility = View.GONE
        viewModel.setTourShown("KEY_HAS_PICKUP_BOOSTER_TOUR_BEEN_SHOWN")
    }

    internal fun handleBulkCheckTariff(result: Resource<BulkCheckTariff>) {
        when (result.status) {
            Status.LOADING -> {
                showLoading()
                // The parcel point estimate stays hidden while a new tariff loads.
                renderer.showParcelPointEstimate(false)
            }
            Status.ERROR -> {
                hideLoading()
                result.error?.let { handleThrowable(it, true) }
            }
            Status.SUCCESS -> {
                hideLoading()
                val tariff = result.data ?: return
                // A missing parcel point counts as 0 and keeps the estimate hidden; 150 shows it
                // with 150.0.
                val parcelPoint = tariff.parcelPoint?.toDouble() ?: 0.0
                renderer.showParcelPointEstimate(parcelPoint > 0.0, parcelPoint)
                // Tariffs are applied to the shipments before the list and total are redrawn, so
                // both show the new prices.
                shipmentViewModel.applyBulkTariffs(tariff.tariffItems)
                refreshPackageList()
                renderTotalEstimation()
            }
        }
    }

    /**
     * The consignee form data has been applied to the shared view models; the tariff is computed
     * for it.
     */
    internal fun handleSetViewModelByProcessConsigneeForm(result: Resource<Unit>) {
        when (result.status) {
            Status.LOADING -> showLoading()
            Status.ERROR -> {
                hideLoading()
                result.error?.let { handleThrowable(it) }
            }
            Status.SUCCESS -> {
                hideLoading()
                // Removing the extra stops handleOriginDestinationRoutes from applying the forms
                // again if routes are posted once more.
                activity?.intent?.removeExtra("CONSIGNEE_FORM_ITEM_REQUESTS")
                binding.txtSenderName.text = shipmentViewModel.getSenderName().orEmpty()
                binding.txtSenderAddress.text = shipmentViewModel.getSenderAddress() ?: pickupViewModel.origin?.address.orEmpty()
                // The origin routes already loaded are reused to match the receivers' routes.
                viewModel.getOriginRoutes().value?.data?.let { shipmentViewModel.updateReceiverRoutes(it) }
                refreshPackageList()
                recalculateTariff()
                // The server's time, against which handleDateTimeNow chooses the form's first slot.
                viewModel.loadDateTimeNow()
            }
        }
    }

    /**
     * Without an invoice there is nothing to pay (COD), so the main screen's track tab opens;
     * otherwise the invoice's payment details.
     */
    internal fun handleCreateShipment(result: Resource<ShipmentPIA>) {
        // Loading is hidden first for every status, and LOADING turns it back on. This is why
        // ERROR needs no hideLoading of its own.
        hideLoading()
        when (result.status) {
            Status.LOADING -> showLoading()
            Status.ERROR -> result.error?.let { handleThrowable(it) }
            Status.SUCCESS -> {
                val shipmentPIA = result.data ?: return
                // The shared list is emptied before leaving, so the created shipments are not
                // shown again.
                shipmentViewModel.clearShipments()
                if (shipmentPIA.invoiceId.isEmpty()) {
                    navigateToMainMenu(MainNavBarMenu.TRACK.ordinal)
                } else {
                    openPaymentDetail(shipmentPIA.invoiceId)
                }
            }
        }
    }

    /** One Pack and Boss Pack pickups have their own time limit. */
    private val hasLimitedPack get() = shipmentViewModel.hasOnePack() || shipmentViewModel.hasBossPack()

    internal fun handleDateTimeNow(result: Resource<DateTimeNow>) {
        when (result.status) {
            Status.LOADING -> showLoading()
            Status.ERROR -> {
                hideLoading()
                result.error?.let { handleThrowable(it) }
            }
            Status.SUCCESS -> {
                hideLoading()
                pickupViewModel.dateTimeNow = result.data
                // Past the package step no slot is chosen yet: the first one is, as that step does.
                if (result.data?.let(pickupViewModel::chooseFirstSchedule) == true) {
                    showSchedule()
                    refreshPackageList()
                }
                // Without a selected time slot the warning is hidden.
                val timeLimit = pickupViewModel.getSelectedTimeSlot()
                // The warning needs both a slot and a One Pack or Boss Pack in the order.
                binding.llScheduleOnePackWarning.isVisible = timeLimit != null && hasLimitedPack
                if (timeLimit != null && hasLimitedPack) {
                    renderer.showScheduleWarning(shipmentViewModel.hasOnePack(), timeLimit)
                }
            }
        }
    }

    /**
     * Asks before deleting the package at index; the tariff is computed again for the rest.
     */
    internal fun deleteShipment(index: Int) {
        // The index is the adapter's position. It is used for the receiver's name in the title and
        // again for removal when the delete is confirmed.
        showDialogFragment(
            "DELETE_PACKAGE_DIALOG_KEY",
            BottomConfirmationSheet.create(
                getString(R.string.pickup_summary_delete_package_title_template, shipmentViewModel.getReceiverAt(index).name),
                getString(R.string.pickup_summary_delete_package_message),
                imageRes = R.drawable.ill_badge_confirmation_general,
                negativeButtonMessage = getString(R.string.general_keep_it),
                negativeButtonOnClick = CancelEditShipmentDismiss,
                positiveButtonMessage = getString(R.string.general_delete_2),
                positiveButtonOnClick = { dialog ->
                    dialog.dismiss()
                    shipmentViewModel.removeShipment(index)
                    refreshPackageList()
                    recalculateTariff()
                }
            )
        )
    }

    /**
     * second tells whether the schedule was changed, which shows the schedule-changed warning.
     */
    internal fun handleDynamicPickupScheduleState(result: Pair<DynamicPickupSchedule, Boolean>) {
        // The schedule is stored before the warning action runs, so the action sees the new one.
        pickupViewModel.dynamicPickupSchedule = result.first
        RescheduleWarningAction(result.second, this).invoke()
    }

    internal fun editShipment(index: Int) {
        // The receiver step edits the shipment at this index; onResume redraws the list and tariff
        // on return.
        shipmentViewModel.setSelectedIndex(index)
        findNavController().navigate(PickupImprovementDirections.actionToPickupImprovementReceiverDetail())
    }

    internal fun handleEditShipmentDetail(result: Resource<EditShipmentDetail>) {
        when (result.status) {
            Status.LOADING -> showLoading()
            Status.ERROR -> {
                hideLoading()
                result.error?.let { handleThrowable(it) }
            }
            Status.SUCCESS -> {
                val detail = result.data ?: return
                // Loading stays visible until the view model's callback has applied the detail.
                pickupViewModel.setViewModelDataByEditShipment(detail) {
                    hideLoading()
                    binding.txtSenderName.text = shipmentViewModel.getSenderName().orEmpty()
                    binding.txtSenderAddress.text = shipmentViewModel.getSenderAddress() ?: pickupViewModel.origin?.address.orEmpty()
                    // The edited shipment's own slot, set over the first one chosen before it came.
                    showSchedule()
                    refreshPackageList()
                    recalculateTariff()
                }
            }
        }
    }

    /**
     * The tariff and both payment method lists are ready: the guest picks how to pay, and the
     * choice submits the guest shipment. Balance and points need an account, so choosing them
     * leads to login.
     */
    internal fun handleGuestShipmentChoosePayment(result: Resource<GuestCreateShipmentNeeds>) {
        when (result.status) {
            Status.LOADING -> showLoading()
            Status.ERROR -> {
                hideLoading()
                result.error?.let { handleThrowable(it) }
            }
            Status.SUCCESS -> {
                hideLoading()
                // The view model posts non-null texts; the dialog also takes null ones.
                @Suppress("UNCHECKED_CAST")
                val eWalletActivation =
                    viewModel.getTariffPaymentMethod() as LiveData<Triple<Boolean, PaymentMethodType, String?>>
                showDialogFragment(
                    "PAYMENT_METHOD_DIALOG",
                    ShipmentPaymentMethodDialog.createForGuest(
                        eWalletActivation,
                        { viewModel.setPaymentMethodType(null) },
                        viewModel.getTariffAndPaymentMethods(),
                        NavigateToLoginAction(this),
                        pickupViewModel.pickupBoosterAmount
                    ) { paymentMethod, usingBalance, usingPoint ->
                        if (paymentMethod != null) {
                            GuestShipmentSubmitAction(this, paymentMethod, usingBalance, usingPoint).invoke()
                        }
                    }
                )
            }
        }
    }

    /**
     * Stacks the pending payment details over MainActivity, so back from it lands on main.
     */
    internal fun handleGuestShipmentCreated(result: Resource<GuestShipmentCreated>) {
        when (result.status) {
            Status.LOADING -> showLoading()
            Status.ERROR -> {
                hideLoading()
                result.error?.let { handleThrowable(it) }
            }
            Status.SUCCESS -> {
                hideLoading()
                val created = result.data ?: return
                // The list is cleared before the payment detail opens, as in handleCreateShipment.
                shipmentViewModel.clearShipments()
                openPaymentDetail(created.invoiceId)
            }
        }
    }

    internal fun handleLoginStatus(isLoggedIn: Boolean) {
        this.isLoggedIn = isLoggedIn
        if (isLoggedIn) {
            // Subscription state is only loaded for logged-in users, and its result goes to
            // handleSubscription.
            viewModel.loadSubscriptionState()
        }
    }

    internal fun goToLoginRegisterPage() {
        // The login screen opens on top; this fragment stays below it.
        startActivity(
            AuthenticationActivity.createIntent(requireContext(), LoginPageType.PICKUP_PAGE, AuthenticationType.LOGIN)
        )
    }

    internal fun onLinkClicked(item: NeedToKnow) {
        val link = item.targetUrl
        // A null or empty link does nothing; a null title is passed as an empty string.
        if (link.isNullOrEmpty()) {
            return
        }
        Router.navigate(requireContext(), link, item.webViewTitle.orEmpty())
    }

    /**
     * Success means nothing blocks the order: logged-in users submit, guests choose how to pay.
     */
    internal fun handleOngoingShipmentAndOutstandingPayment(result: Resource<Unit>) {
        when (result.status) {
            Status.LOADING -> showLoading()
            Status.ERROR -> {
                hideLoading()
                val throwable = result.error ?: return
                // This exception sends the user to the main screen's payment tab and finishes this
                // activity.
                if (throwable is ShopOrShipmentInvalidException) {
                    navigateToMainMenu(MainNavBarMenu.PAYMENT.ordinal)
                } else {
                    handleThrowable(throwable)
                }
            }
            Status.SUCCESS -> {
                hideLoading()
                // submitShipment picks edit, guest or logged-in creation.
                submitShipment()
            }
        }
    }

    internal fun handleOriginDestinationRoutes(result: Resource<List<Route>>) {
        when (result.status) {
            Status.LOADING -> showLoading()
            Status.ERROR -> {
                hideLoading()
                result.error?.let { handleThrowable(it) }
            }
            Status.SUCCESS -> {
                hideLoading()
                // The consignee forms being processed become the shipments, with their sender's origin route;
                // handleSetViewModelByProcessConsigneeForm then matches their receivers' routes and drops the extra.
                @Suppress("DEPRECATION")
                val consigneeForms = activity?.intent?.getParcelableArrayListExtra<ConsigneeFormItemRequest>("CONSIGNEE_FORM_ITEM_REQUESTS")
                val routes = result.data
                // With no forms or no routes, only the list is redrawn.
                if (!consigneeForms.isNullOrEmpty() && routes != null) {
                    pickupViewModel.setViewModelDataByProcessConsigneeFormResponse(consigneeForms, routes)
                }
                refreshPackageList()
            }
        }
    }

    internal fun handlePageState(result: Resource<Unit>) {
        when (result.status) {
            Status.LOADING -> showLoading()
            Status.ERROR -> {
                hideLoading()
                result.error?.let { handleThrowable(it, true) }
            }
            Status.SUCCESS -> {
                hideLoading()
                handlePageSuccess()
            }
        }
    }

    /**
     * Opens the pickup point in Google Maps.
     */
    internal fun gotoMap(pos: PickupPosData) {
        // For example, latitude 1.5 and longitude 2.5 give "google.navigation:q=1.5,2.5".
        val uri = Uri.parse("google.navigation:q=" + pos.latitude + "," + pos.longitude)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Limiting the intent to the Maps package makes it fail with ActivityNotFoundException
        // when Maps is missing.
        intent.setPackage("com.google.android.apps.maps")
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Without Maps the store page of Maps is opened.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.apps.maps")))
        }
    }

    internal fun handleScheduleState(result: Resource<Pair<DynamicPickupSchedule, DateTimeNow>>) {
        when (result.status) {
            Status.LOADING -> showLoading()
            Status.ERROR -> {
                hideLoading()
                result.error?.let { handleThrowable(it) }
            }
            Status.SUCCESS -> {
                hideLoading()
                val data = result.data ?: return
                // Both values are only stored; the schedule sheet reads them the next time it
                // opens.
                pickupViewModel.dynamicPickupSchedule = data.first
                pickupViewModel.dateTimeNow = data.second
            }
        }
    }

    internal fun handleSubscription(result: Triple<Subscription, SubscriptionActive, SubscriptionMe>?) {
        // A null triple leaves the badge as it is.
        if (result != null) {
            renderer.showSubscriptionBadge(result)
        }
    }

    /**
     * The booster's tip choice; its answer goes to BoosterAmountAction, which shows the chosen booster.
     */
    private fun showPickupBoosterDialog() {
        // Both the modal and the amount must already be loaded, or the dialog does not open.
        val modal = viewModel.getAddPickupBoosterModal().value ?: return
        val amount = viewModel.getPickupBoosterAmount().value ?: return
        showDialogFragment(
            "PICKUP_BOOSTER_DIALOG",
            BottomPickupBoosterDriverTipDialogFragment.newInstance(
                modal, amount, false, modal.buttonConfirm, pickupViewModel.pickupBoosterAmount,
                onClose = { dismissDialogByKey("PICKUP_BOOSTER_DIALOG") },
                onSkip = BoosterDriverTipSkipAction({ dismissDialogByKey("PICKUP_BOOSTER_DIALOG") }, this),
                onSubmit = BoosterAmountAction({ dismissDialogByKey("PICKUP_BOOSTER_DIALOG") }, this, false)
            )
        )
    }

    /**
     * The slot chosen on the package step, or in the sheet below, with its day.
     */
    private fun showSchedule() {
        // With no selected slot the text is empty.
        binding.txtSchedule.text = pickupViewModel.selectedSchedule?.formatLabel(!pickupViewModel.isTodaySchedule).orEmpty()
    }

    /**
     * Today's and tomorrow's slots for the pickup; the chosen one is kept for the booking.
     */
    private fun showChooseScheduleDialog() {
        // Without the server time or schedule options, nothing opens; the txtChangeSchedule click
        // loads the time first.
        val now = pickupViewModel.dateTimeNow ?: return
        val schedules = pickupViewModel.getScheduleOptions(now) ?: return
        showDialogFragment(
            "CHOOSE_SCHEDULE_DIALOG",
            ChooseScheduleDialog.create(
                schedules.first, schedules.second, now, pickupViewModel.isTodaySchedule, pickupViewModel.selectedSchedule,
                pickupViewModel.timeLimitMinutes ?: 0, pickupViewModel.getSelectedTimeSlot(),
                hasLimitedPack, false,
                onButtonClick = { isToday, schedule ->
                    pickupViewModel.isTodaySchedule = isToday
                    pickupViewModel.selectedSchedule = schedule
                    showSchedule()
                    refreshPackageList()
                },
                onDialogDismiss = {},
                isBossPackActive = shipmentViewModel.hasBossPack(),
                warningPromoWeekend = pickupViewModel.warningPromoWeekend
            )
        )
    }

    private fun onPayClick() {
        if (shipmentViewModel.hasPackageError()) {
            // With a package error, the list is redrawn to show it, the pay button stays disabled,
            // and checkout does not start.
            refreshPackageList()
            return
        }
        proceedToCheckout()
    }

    /**
     * The ongoing-shipment and outstanding-payment checks run first; their result continues in
     * handleOngoingShipmentAndOutstandingPayment. An edit is of the shipment those checks would find, so it is
     * submitted at once.
     */
    private fun proceedToCheckout() {
        if (editGroupId != null) {
            submitShipment()
            return
        }
        // The four loads report together through getCheckoutLiveData.
        pickupViewModel.loadCheckoutData()
        pickupViewModel.loadOngoingShipments()
        pickupViewModel.loadMultiplePickupStatus()
        pickupViewModel.loadOutstandingPayment()
    }

    private fun submitShipment() {
        if (editGroupId != null) {
            // An edit sends the edit request built from the shared state instead of creating a
            // shipment.
            viewModel.editShipment(pickupViewModel.getEditShipmentRequest())
            return
        }
        if (!isLoggedIn) {
            // Guests first load the tariff and payment methods, which lead to
            // handleGuestShipmentChoosePayment.
            viewModel.loadTariffPaymentMethods()
            return
        }
        // A null AppsFlyer id is sent as an empty string.
        val appsFlyerId = AppsFlyerLib.getInstance().getAppsFlyerUID(App.instance.applicationContext) ?: ""
        viewModel.createPickupImprovement(
            pickupViewModel.getCreateNewShipmentRequest(appsFlyerId),
            shipmentViewModel.getShipmentList()
        )
    }

    /**
     * The origin route code is sent with the sender phone; a missing phone is sent as an empty
     * string.
     */
    private fun recalculateTariff() {
        // Without a selected route no tariff is requested, and the last total stays on screen.
        val origin = pickupViewModel.selectedRoute?.code ?: return
        viewModel.getTariffPrice(
            shipmentViewModel.getShipmentList(),
            origin,
            false,
            shipmentViewModel.getSenderPhone()?.value ?: ""
        )
    }

    private fun refreshPackageList() {
        // Cached values that are null reach the adapter as empty lists or strings.
        receiverAndPackageAdapter.submitData(
            shipmentViewModel.getShipmentsForSummary(),
            viewModel.getProductType().value.orEmpty(),
            viewModel.getCodSummaryMessage().value.orEmpty(),
            pickupViewModel.summaryProductInfos.orEmpty(),
            pickupViewModel.disabledProductTypes.orEmpty(),
            pickupViewModel.isTodaySchedule,
            false
        )
        // The pay button stays disabled while shipmentViewModel reports any package error.
        binding.btnPay.isEnabled = !shipmentViewModel.hasPackageError()
    }

    private fun openPaymentDetail(invoiceId: String) {
        val paymentIntent = Intent(requireContext(), PaymentDetailsActivity::class.java)
        // The payment detail opens with PENDING status for the given invoice.
        paymentIntent.putExtras(
            PaymentDetailsActivityArgs.Builder(PaymentStatus.PENDING.value, invoiceId).build().toBundle()
        )
        // MainActivity sits below the payment detail, so back from it lands on the main screen.
        TaskStackBuilder.create(requireContext())
            .addNextIntent(Intent(requireContext(), MainActivity::class.java))
            .addNextIntent(paymentIntent)
            .startActivities()
    }

    private fun navigateToMainMenu(navbarMenu: Int) {
        // The tab is passed as its enum ordinal, and the host is finished so back does not return
        // to the summary.
        activity?.startMainWithExtras(mapOf("MAIN_NAV_BAR_MENU_NAVIGATE_FLAG" to navbarMenu))
        activity?.finish()
    }

    companion object
}
