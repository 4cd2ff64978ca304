/*
 * Runs the regular drop-off screen for packages and receivers, and creates a new shipment or edits
 * an existing one. The view model is scoped to the host activity and built from intent extras.
 * BasePackageFragment gets its list, price, error and submit views from the inflated binding. When
 * onDateTimeNowLoaded gets the server time, the boss pack and one pack time limits are checked
 * first; past a limit an expiry dialog opens, and closing it resets the list. Otherwise the
 * need-to-know dialog opens, and confirming it calls createShipment. Results come back through
 * shipmentPiaData into handleCreateShipmentState, which tracks analytics, opens the PIA dialog or
 * the track page, or shows the error.
 */
package com.quavivik.services.consumer.view.bravinia.regular

import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.ui4.ViewBindingProvider as ViewBindingHost
import databinding.DropPackageRegularBinding
import com.appsflyer.AppsFlyerLib
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.common.exceptions.NoNetworkException
import com.quavivik.services.consumer.data.config.entity.ShipmentNeedToKnow
import com.quavivik.services.consumer.domain.shipment.entity.DateTimeNow
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentPIA
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.app.App
import com.quavivik.services.consumer.view.claim.termscondition.TermsConditionClaimPageType
import com.quavivik.services.consumer.view.common.Router
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BasePackageFragment
import com.quavivik.services.consumer.view.common.exceptions.EditShipmentFailedException
import com.quavivik.services.consumer.view.common.exceptions.EditShipmentOutstandingPaymentException
import com.quavivik.services.consumer.view.common.exceptions.EditShipmentPaymentExpiredException
import com.quavivik.services.consumer.view.common.extensions.showSimpleSnackbar as showErrorSnackbar
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import com.quavivik.services.consumer.view.common.extensions.toPickupDateTime
import datetime.DateFormatter
import com.quavivik.services.consumer.view.common.dialog.BottomConfirmationDialogFragment
import dialog.NeedToKnowDialog
import events.PackageListEvent
import events.ReceiverListEvent
import app.analytics.PurchaseEvent as ShipmentCreatedEvent
import app.insider.tracking.TrackingView
import insiderevent.EditDraftShipmentEvent
import app.util.observeLiveData as observeData
import app.analytics4.MixpanelTracker
import mixpanelevent.CreateDraftShipmentEvent
import app.navigation.ClaimDirections2
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.R.id as ViewIds
import app.format.ScreenUtils as ScreenHelper
import pia.PiaDialogHelper
import app.ui3.StatusResult as Resource
import viewmodelfactory.DropPackageViewModelFactory
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * Supplies BasePackageFragment with the views of DropPackageRegularBinding and with three injected
 * trackers; shipmentType is always DROPOFF.
 */
class BraviNiaRegularReceiverAndPackageFragment :
    BasePackageFragment<BraviNiaRegularViewModel>(),
    ViewBindingHost<DropPackageRegularBinding> {

    /**
     * Set only by inflateBinding, so every getter below that reads binding works only after
     * onCreateView has run.
     */
    override lateinit var binding: DropPackageRegularBinding

    /**
     * The three trackers are filled by appComponent().inject(this) in onCreate, and using one
     * before then throws UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var mixpanelTracker: MixpanelTracker

    @Inject
    override lateinit var insiderTracker: TrackingView

    @Inject
    lateinit var firebaseAnalytics: AnalyticsTracker

    override val shipmentType: ShipmentType
        get() = ShipmentType.DROPOFF

    /**
     * The view comes from inflateBinding in onCreateView, not from a layout id.
     */
    override fun getLayoutId(): Int =
        -1

    override val recyclerView: RecyclerView
        get() = binding.rvPackage

    override val totalPriceView: TextView
        get() = binding.txtEstimatedTotalPrice

    override val pageContentView: View
        get() = binding.pageContentView

    override val errorPageView: View
        get() = binding.pageErrorView.clErrorPageContainer

    override val submitButton: Button
        get() = binding.btnPayPickUpRegular

    /**
     * Read from the host activity's intent. It is null when the fragment has no activity or the
     * extra is absent, and onBackPressed uses that null check to decide whether to return the
     * edited shipment.
     */
    override val reorderId: String?
        get() = activity?.intent?.getStringExtra("PACKAGE_ID")

    /**
     * ViewModelProvider only uses the factory when the activity has no BraviNiaRegularViewModel
     * yet, so the extras are read on first creation and the instance is then shared across the
     * activity. Without EDIT_SHIPMENT_GROUP_ID, groupId is null, which puts createShipment and
     * handleCreateShipmentState on the create path. A missing EDIT_SHIPMENT_IDS array becomes an
     * empty list.
     */
    override fun createViewModel(): BraviNiaRegularViewModel {
        val factory = DropPackageViewModelFactory(
            geocoder = Geocoder(requireContext()),
            tourKey = "KEY_HAS_TOUR_BEEN_SHOWN_REVAMP_DROP_PACKAGE",
            shipmentType = ShipmentType.DROPOFF,
            groupId = activity?.intent?.getStringExtra("EDIT_SHIPMENT_GROUP_ID"),
            shipmentIds = activity?.intent?.getStringArrayExtra("EDIT_SHIPMENT_IDS")?.toList() ?: emptyList()
        )
        return ViewModelProvider(
            requireActivity(),
            factory
        ).get(BraviNiaRegularViewModel::class.java)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DropPackageRegularBinding {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DropPackageRegularBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs right after super.onCreate, before onCreateView or any tracking call can
        // reach the lateinit trackers.
        appComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // The title is set again on each resume, so it is restored when the user comes back from
        // another screen.
        updateToolbarTitle()
    }

    private fun trackPackageList() {
        // No event is sent when there are no shipments.
        val packages = viewModel.shipments.map { it.packageData }
        if (packages.isNotEmpty()) {
            mixpanelTracker.trackAnalyticsEvent(PackageListEvent(packages))
        }
    }

    private fun trackShipmentEvents() {
        // Used only in edit mode; with no groupId nothing is tracked, and both events always carry
        // editMode true.
        val groupId = viewModel.groupId ?: return
        mixpanelTracker.trackAnalyticsEvent(
            CreateDraftShipmentEvent(
                editMode = true,
                shipmentType = shipmentType,
                groupId = groupId
            )
        )
        insiderTracker.showEvent(
            EditDraftShipmentEvent(
                editMode = true,
                shipmentType = shipmentType,
                groupId = groupId
            )
        )
    }

    /**
     * Clears the cutoff flag and the one pack product types, redraws the list, then scrolls to the
     * first one pack item; -1 means there is none, so no scroll happens.
     */
    private fun resetShipmentList() {
        viewModel.isBeforeCutoff = false
        viewModel.resetOnePackProductType()
        refreshPackageAdapter()
        val firstOnePackIndex = viewModel.getOnePackIndex()
        if (firstOnePackIndex != -1) {
            binding.rvPackage.smoothScrollToPosition(firstOnePackIndex)
        }
    }

    fun showNeedToKnowDialog() {
        val screenHeight = ScreenHelper.getScreenHeight(requireActivity())
        // True only when every shipment is ONEPACK. For example, with 3 shipments of which 2 are
        // one pack, 2 != 3, so the dropOffRegular list is used. An empty list gives 0 == 0 and
        // picks interpack.
        val isAllOnePack =
            viewModel.shipments.filter { it.packageData.productType == TariffProductType.ONEPACK }.size == viewModel.shipments.size
        val needToKnow: List<ShipmentNeedToKnow.ShipmentNeedToKnowItem> =
            if (isAllOnePack) {
                // If the live data has no value yet, the dialog gets an empty list.
                viewModel.getNeedToKnowLiveData().value?.interpack.orEmpty()
            } else {
                viewModel.getNeedToKnowLiveData().value?.dropOffRegular.orEmpty()
            }

        // Link taps go to onLinkClicked, and the confirm action calls createShipment, so a
        // shipment request is only sent from this dialog or from the network error retry.
        val dialog = NeedToKnowDialog.newInstance(
            screenHeight,
            needToKnow,
            ::onLinkClicked,
            ::createShipment
        )
        showDialog("SHIPMENT_NEED_TO_KNOW_DIALOG", dialog)
    }

    private fun onLinkClicked(item: ShipmentNeedToKnow.ShipmentNeedToKnowItem) {
        val targetUrl = item.targetUrl
        // Items with a null or empty URL do nothing; a missing web view title becomes an empty
        // string.
        if (targetUrl != null && targetUrl.isNotEmpty()) {
            Router.navigate(requireContext(), targetUrl, item.webViewTittle ?: String())
        }
    }

    /**
     * An empty or null groupId means a new shipment: two Mixpanel events are sent, then a create
     * request is built with the AppsFlyer id attached. Otherwise the shipment is edited: after
     * payment the data is compared first, and before payment the edit is requested directly. The
     * result comes back through shipmentPiaData.
     */
    private fun createShipment() {
        val appsFlyerId = AppsFlyerLib.getInstance()
            .getAppsFlyerUID(App.instance.applicationContext)
        if (viewModel.groupId.isNullOrEmpty()) {
            mixpanelTracker.trackEvent("request_do_reguler")
            mixpanelTracker.trackEvent("full_create_do_reguler")
            val finalClaimData = viewModel.getCreateShipmentRequest(null).copy(appsflyerId = appsFlyerId)
            viewModel.onCreateShipment(finalClaimData)
        } else {
            if (isEditShipmentAfterPayment()) {
                viewModel.compareShipment()
            } else {
                viewModel.requestEditShipment(isAfterPayment = false)
            }
        }
    }

    /**
     * Builds the create request again the same way createShipment does, so the logged purchase
     * event carries the same AppsFlyer id.
     */
    private fun trackShipmentCreated(shipment: ShipmentPIA) {
        val appsFlyerId = AppsFlyerLib.getInstance()
            .getAppsFlyerUID(App.instance.applicationContext)
        val tracker = firebaseAnalytics
        val finalClaimData = viewModel.getCreateShipmentRequest(null).copy(appsflyerId = appsFlyerId)
        // Category names are collected in shipment order.
        val packageIds = viewModel.shipments.map { it.packageData.categoryName }
        tracker.logEvent(ShipmentCreatedEvent(shipment, finalClaimData, packageIds))
    }

    private fun trackReceiverList() {
        // Sends nothing when there are no shipments.
        val receiver = viewModel.shipments.map { it.receiverData }
        if (receiver.isNotEmpty()) {
            mixpanelTracker.trackAnalyticsEvent(ReceiverListEvent(receiver))
        }
    }

    /**
     * For a boss pack, the shown limit is bossPackTimeLimit with the colon turned into a dot, so
     * "15:30" becomes "15.30", and "14.00" is used when no limit is set. For a one pack it is
     * always "14.00". The button and dismissing the dialog lead to the same cleanup.
     */
    fun showOnePackOverDialog(isBossPack: Boolean = false) {
        val packType = if (isBossPack) {
            getString(R.string.check_tariff_product_type_boss_pack)
        } else {
            getString(R.string.check_tariff_product_type_one_pack)
        }
        val timeLimit = if (isBossPack) {
            viewModel.bossPackTimeLimit?.timeLimit?.replace(
                oldValue = ":",
                newValue = "."
            ) ?: "14.00"
        } else {
            "14.00"
        }
        val title = getString(R.string.pickup_detail_onepack_expired_title, packType)
        val message = getString(
            R.string.general_product_type_time_limit_over_message,
            packType,
            timeLimit
        )
        val btnText = getString(R.string.pickup_detail_dimension_dialog_button)
        val dialog = BottomConfirmationDialogFragment.newInstance(
            title = title,
            message = message,
            positiveButtonLabel = btnText,
            isSinglePositiveButton = true,
            onPositiveButtonClicked = { dismissOnePackOverDialog() },
            cancelable = true,
            onDismiss = { dismissOnePackOverDialog() }
        )
        showDialog("ONE_PACK_OVER_DIALOG", dialog)
    }

    /**
     * Closes the dialog by its tag and resets the list, so the user can carry on after the one
     * pack or boss pack options are cleared.
     */
    private fun dismissOnePackOverDialog() {
        dismissDialog("ONE_PACK_OVER_DIALOG")
        resetShipmentList()
    }

    override fun showEstimationPrice() {
        super.showEstimationPrice()
        // The estimation price block takes the place of the Next button.
        binding.clEstimationPrice.visibility = View.VISIBLE
        binding.btnNext.visibility = View.GONE
    }

    /**
     * Stores the pickup date and time built from the server time, then picks a single dialog to
     * show.
     */
    override fun onDateTimeNowLoaded(dateTimeNow: DateTimeNow) {
        mixpanelTracker.trackEvent("request_do_reguler")
        val hour = DateFormatter.format(dateTimeNow.serverTime, "HH", true).toInt()
        val timeZone = DateFormatter.format(Date(), "ZZZZZ")
        val context = requireContext()
        val nowText = requireContext().getString(R.string.pickup_schedule_picker_now)
        viewModel.pickupDateTime = dateTimeNow.toPickupDateTime(timeZone, context, nowText, false)
        // The boss pack check comes first and returns after its dialog, so a list that fails both
        // checks only shows the boss pack dialog. The one pack check compares only the hour: at
        // 13:59 the hour is 13 and the need-to-know dialog opens, and from 14:00 on, one pack
        // lists get the expiry dialog.
        if (viewModel.isBossPackActive) {
            if (viewModel.bossPackTimeLimit?.isTimeLimitActive == true && viewModel.hasBossPack()) {
                val now = Calendar.getInstance()
                now.time = dateTimeNow.serverTime
                // The limit starts from the server's current date and time and only hour and
                // minute are overwritten. For example, a timeLimit of "15:30" gives 15 and 30, and
                // a server time of 15:45 shows the dialog. A part that is not a number throws
                // NumberFormatException.
                val limit = Calendar.getInstance()
                limit.time = dateTimeNow.serverTime
                // With a null timeLimit, limit stays equal to now and the dialog is never shown.
                viewModel.bossPackTimeLimit?.timeLimit?.let { timeLimit ->
                    limit.set(Calendar.HOUR_OF_DAY, timeLimit.split(":").first().toInt())
                    limit.set(Calendar.MINUTE, timeLimit.split(":").last().toInt())
                }
                // The comparison is strictly after, and seconds keep the server's values. With a
                // limit of "15:30" and server time 15:30:20, both calendars are equal and nothing
                // is shown; from 15:31 the dialog opens.
                if (now.after(limit)) {
                    showOnePackOverDialog(true)
                    return
                }
            }
        }
        // One pack drop-offs close at 14:00
        if (hour >= 14 && viewModel.hasOnePack()) {
            showOnePackOverDialog()
        } else {
            showNeedToKnowDialog()
        }
    }

    /**
     * When loading completes, the app goes to the general terms-and-conditions claim page.
     */
    override fun onLoadCompleted() {
        findNavController().navigate(
            ClaimDirections2.actionToTermsConditionClaim(
                TermsConditionClaimPageType.TERMS_CONDITION_CLAIM_GENERAL
            )
        )
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        // The base observers are registered first; this one is tied to viewLifecycleOwner, so it
        // stops when the view is destroyed.
        viewModel.shipmentPiaData.observeData(viewLifecycleOwner, ::handleCreateShipmentState)
    }

    private fun handleCreateShipmentState(state: Resource<ShipmentPIA>) {
        // Hiding first means each state starts with no spinner, and only LOADING shows it again.
        hideLoading()
        when (state.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                hideErrorView()
                // SUCCESS with null data only hides the error view.
                state.data?.let { piaShipment ->
                    if (viewModel.groupId.isNullOrEmpty()) {
                        viewModel.deleteDraftShipmentData()
                        notifyAddressChanged()
                        trackPackageList()
                        trackReceiverList()
                        completeShipmentCreation()
                    } else {
                        trackShipmentEvents()
                        if (viewModel.isDraftLoaded) {
                            openTrackPage(piaShipment.groupId)
                            return
                        }
                    }
                    trackShipmentCreated(piaShipment)
                    PiaDialogHelper.show(requireActivity(), piaShipment)
                }
            }
            Status.ERROR -> {
                // A null error does nothing. Network failures show the error page, whose retry
                // calls createShipment again. The three edit exceptions open the edit-failed
                // dialog with their flag, and any other error shows a snackbar inside
                // errorPageView.
                state.error?.let { error ->
                    when (error) {
                        is UnknownHostException,
                        is NoNetworkException,
                        is ConnectException -> {
                            handleGenericPageError(errorPageView, error, null) {
                                createShipment()
                            }
                        }
                        is EditShipmentFailedException -> {
                            showEditShipmentFailedDialog(
                                errorMessage = error.localizedMessage
                            )
                        }
                        is EditShipmentPaymentExpiredException -> {
                            showEditShipmentFailedDialog(
                                isDraftPaymentExpired = true,
                                errorMessage = error.localizedMessage
                            )
                        }
                        is EditShipmentOutstandingPaymentException -> {
                            showEditShipmentFailedDialog(
                                isDraftOutstandingExist = true,
                                errorMessage = error.localizedMessage
                            )
                        }
                        else -> {
                            showErrorSnackbar(
                                viewGroup = errorPageView as ViewGroup,
                                message = error.localizedMessage
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The button takes the user to the TRACK tab, found by its ordinal in MainNavBarMenu.
     */
    override fun showOngoingShipmentDialog() {
        val message = getString(R.string.drop_package_initiate_ongoing_shipment_error_message)
        val buttonText = getString(R.string.pickup_initiate_warning_shipment_dialog_button)
        showWarningShipmentDialog(message, buttonText) {
            navigateToMainMenu(MainNavBarMenu.TRACK.ordinal)
        }
    }

    override fun onBackPressed() {
        // When reorderId is set, the first shipment is returned as EDITED_SHIPMENT_DATA with
        // RESULT_OK; first() throws NoSuchElementException if there are no shipments. If activity
        // is null, the let block yields null, so super.onBackPressed also runs.
        reorderId?.let {
            activity?.setResult(
                Activity.RESULT_OK,
                Intent().putExtra(
                    "EDITED_SHIPMENT_DATA",
                    viewModel.shipments.first()
                )
            )
            activity?.finish()
        } ?: super.onBackPressed()
    }

    /**
     * Nothing is reloaded on this screen.
     */
    override fun refreshShipmentData() {
    }

    private fun updateToolbarTitle() {
        // This fragment must be hosted by BraviNiaRegularActivity, or the cast throws
        // ClassCastException.
        val activity = requireActivity() as BraviNiaRegularActivity
        // The activity layout must contain txtToolbarTitle, or casting the null result to TextView
        // throws.
        val txtToolbarTitle =
            activity.findViewById(ViewIds.txtToolbarTitle) as TextView
        txtToolbarTitle.visibility = View.VISIBLE
        txtToolbarTitle.text =
            activity.getString(R.string.pickup_detail_receiver_detail_tittle)
    }
}
