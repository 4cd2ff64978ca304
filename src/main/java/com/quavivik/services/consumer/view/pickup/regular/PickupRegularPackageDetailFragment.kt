/*
 * Runs the regular pickup package-detail screen on top of BasePackageFragment by handing it this
 * screen's views, the PICKUP shipment type and a view model shared with the host activity. Input
 * comes from the host activity's intent extras: a reorder id, an edit group id, the edited
 * shipment ids and an edited shipment. Submission starts in refreshShipmentData, whose
 * need-to-know dialog calls submitPickupRequest. That method either creates a shipment or edits
 * one, depending on whether the view model has a groupId. The result comes back through
 * shipmentPiaData into handleShipmentPickUpState, which tracks events and opens the next screen,
 * or sends each error type to its own dialog, error page or snackbar.
 */
package com.quavivik.services.consumer.view.pickup.regular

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
import com.appsflyer.AppsFlyerLib
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.common.exceptions.NoNetworkException
import com.quavivik.services.consumer.data.config.entity.ShipmentNeedToKnow
import com.quavivik.services.consumer.data.shipment.entity.CreateNewShipmentRequest
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentData
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentPIA
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.app.App
import com.quavivik.services.consumer.view.claim.termscondition.TermsConditionClaimPageType
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.view.common.Router
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BasePackageFragment
import com.quavivik.services.consumer.view.common.exceptions.EditShipmentFailedException
import com.quavivik.services.consumer.view.common.exceptions.EditShipmentOutstandingPaymentException
import com.quavivik.services.consumer.view.common.exceptions.EditShipmentPaymentExpiredException
import com.quavivik.services.consumer.view.common.extensions.showSimpleSnackbar as showErrorSnackbar
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import databinding.DropPackageRegularBinding
import datetime.DateFormatter
import dialog.NeedToKnowDialog
import events.PackageListEvent
import events.ReceiverListEvent
import app.insider.tracking.TrackingView
import insidertracking.InsiderShipmentEvent
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.Date
import javax.inject.Inject
import app.util.observeLiveData as observeData
import app.analytics4.MixpanelTracker
import app.navigation.ClaimDirections2
import pia.PiaDialogHelper
import app.format.ScreenUtils as ScreenHelper
import tracking.MixpanelEvent
import tracking.ShipmentFormSubmittedEvent
import app.ui4.ViewBindingProvider as ViewBindingHost
import viewmodelfactory.PickupRegularViewModelFactory

class PickupRegularPackageDetailFragment : BasePackageFragment<PickupRegularImprovementViewModel>(),
    ViewBindingHost<DropPackageRegularBinding> {
    /**
     * Assigned only in inflateBinding, so the view getters below throw
     * UninitializedPropertyAccessException if read before onCreateView.
     */
    override lateinit var binding: DropPackageRegularBinding

    /**
     * Filled by appComponent.inject in onCreate, so it must not be used before then.
     */
    @Inject
    override lateinit var mixpanelTracker: MixpanelTracker

    @Inject
    override lateinit var insiderTracker: TrackingView

    /**
     * Read from the host intent on every access and null when there is no activity or no extra;
     * onBackPressed uses it to choose between returning a result and the default back behaviour.
     */
    override val reorderId: String?
        get() = activity?.intent?.getStringExtra("PACKAGE_ID")

    /**
     * The view is built from DropPackageRegularBinding in onCreateView rather than from a layout
     * id here.
     */
    override fun getLayoutId(): Int = -1

    override val pageContentView: View
        get() = binding.pageContentView

    override val totalPriceView: TextView
        get() = binding.txtEstimatedTotalPrice

    override val errorPageView: View
        get() = binding.pageErrorView.clErrorPageContainer

    override val recyclerView: RecyclerView
        get() = binding.rvPackage

    /**
     * The same PICKUP value goes to the view model factory and into both tracking events in
     * trackFormSubmitted.
     */
    override val shipmentType: ShipmentType = ShipmentType.PICKUP

    override val submitButton: Button
        get() = binding.btnPayPickUpRegular

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Stores the binding root in the inherited rootView as well as returning it.
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): DropPackageRegularBinding {
        // attachToParent is false because the fragment manager attaches the returned root; the
        // container only supplies layout params.
        binding = DropPackageRegularBinding.inflate(inflater, group, false)
        return binding
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the activity toolbar shows this screen's title again whenever
        // the fragment comes back to the foreground.
        setupToolbarTitle()
    }

    override fun createViewModel(): PickupRegularImprovementViewModel {
        // With no edit extras, groupId is null and shipmentIds becomes an empty list, which later
        // sends submitPickupRequest down the create path.
        val viewModelFactory = PickupRegularViewModelFactory(
            geocoder = Geocoder(requireContext()),
            tourPreferenceKey = "KEY_HAS_TOUR_BEEN_SHOWN_REVAMP_PICKUP",
            shipmentType = ShipmentType.PICKUP,
            groupId = activity?.intent?.getStringExtra("EDIT_SHIPMENT_GROUP_ID"),
            shipmentIds = activity?.intent?.getStringArrayExtra("EDIT_SHIPMENT_IDS")?.toList().orEmpty()
        )

        // Scoped to the activity, so the instance outlives fragment recreation and the factory is
        // used only when no instance exists yet.
        return ViewModelProvider(requireActivity(), viewModelFactory)[PickupRegularImprovementViewModel::class.java]
    }

    override fun getSingleShipmentData(): ShipmentData? {
        // Null when the intent has no edited shipment extra.
        return activity?.intent?.getParcelableExtra("EDITED_SHIPMENT_DATA")
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        // Calls super first so the base observers stay registered, then adds the create/edit
        // result stream.
        viewModel.shipmentPiaData.observeData(viewLifecycleOwner, ::handleShipmentPickUpState)
    }

    override fun onLoadCompleted() {
        val action = ClaimDirections2.actionToTermsConditionClaim(
            TermsConditionClaimPageType.TERMS_CONDITION_CLAIM_GENERAL
        )
        findNavController().navigate(action)
    }

    private fun setupToolbarTitle() {
        // Throws ClassCastException if the fragment is hosted by any activity other than
        // PickupRegularActivity.
        val activity = (requireActivity() as PickupRegularActivity)
        activity.findViewById<TextView>(R.id.txtToolbarTitle).apply {
            visibility = View.VISIBLE
        }
        activity.findViewById<TextView>(R.id.txtToolbarTitle).text =
            activity.getString(R.string.pickup_detail_receiver_detail_tittle)
    }

    override fun onBackPressed() {
        // When editing an existing package, hand the edited shipment back to the caller
        reorderId?.let {
            // Needs at least one shipment, because first() throws NoSuchElementException on an
            // empty list.
            activity?.setResult(
                Activity.RESULT_OK,
                Intent().putExtra("EDITED_SHIPMENT_DATA", viewModel.shipments.first())
            )
            activity?.finish()
        } ?: super.onBackPressed()
    }

    override fun showEstimationPrice() {
        super.showEstimationPrice()
        // Once the base class has shown the estimate, the price panel replaces the next button.
        binding.clEstimationPrice.visibility = View.VISIBLE
        binding.btnNext.visibility = View.GONE
    }

    override fun showOngoingShipmentDialog() {
        val message = getString(R.string.pickup_initiate_warning_shipment_dialog_message)
        val primaryButtonName = getString(R.string.pickup_initiate_warning_shipment_dialog_button)
        showWarningShipmentDialog(
            message = message,
            buttonMessage = primaryButtonName
        ) {
            // The TRACK ordinal is passed as the main menu tab index.
            navigateToMainMenu(MainNavBarMenu.TRACK.ordinal)
        }
    }

    override fun refreshShipmentData() {
        val screenHeight = ScreenHelper.getScreenHeight(requireActivity())
        // True only when every shipment goes abroad. An empty list also gives true (0 == 0),
        // which picks the interpack item.
        val isAll = viewModel.shipments.filter { it.receiverData.isInterPack }.size == viewModel.shipments.size
        // Nothing is shown, and no submission starts from here, while the need-to-know value has
        // not loaded yet.
        viewModel.getNeedToKnowLiveData().value?.let {
            showDialog(
                "DIALOG_NEED_TO_KNOW",
                NeedToKnowDialog.newInstance(
                    screenHeight = screenHeight,
                    shipmentNeedToKnowItem = if (isAll) it.interpack else it.pickupRegular,
                    onLinkClicked = ::onLinkClicked,
                    onGotItClicked = {
                        mixpanelTracker.trackEvent("request_pu_reguler")
                        mixpanelTracker.trackEvent("full_create_pu_reguler")
                        submitPickupRequest()
                    }
                )
            )
        }
    }

    private fun onLinkClicked(shipmentNeedToKnowItem: ShipmentNeedToKnow.ShipmentNeedToKnowItem) {
        val url = shipmentNeedToKnowItem.targetUrl
        // Links with a null or empty URL are ignored; a missing web view title becomes an empty
        // string.
        if (!url.isNullOrEmpty()) {
            Router.navigate(
                requireContext(),
                url,
                shipmentNeedToKnowItem.webViewTittle.orEmpty()
            )
        }
    }

    private fun handleShipmentPickUpState(resource: Resource<ShipmentPIA>) {
        // Hides the loader on every emission, so it stays visible only while the status is
        // LOADING.
        hideLoading()
        when (resource.status) {
            Status.LOADING -> {
                showLoading()
            }
            Status.SUCCESS -> {
                hideErrorView()
                resource.data?.let {
                    // An empty groupId means a new shipment, which gets account, address, package
                    // and receiver tracking and then the PIA dialog; otherwise the edit flow runs.
                    if (viewModel.groupId.isNullOrEmpty()) {
                        trackAccountEvent()
                        notifyAddressChanged()
                        trackPackages()
                        trackReceivers()
                        PiaDialogHelper.show(
                            requireActivity(),
                            it
                        )
                    } else {
                        trackFormSubmitted()
                        // A loaded draft goes to the track page by group id; otherwise payment
                        // opens for the returned invoice.
                        if (viewModel.isDraftLoaded) {
                            openTrackPage(it.groupId)
                        } else {
                            openPaymentFromInvoice(it.invoiceId)
                        }
                    }
                }
            }
            Status.ERROR -> {
                resource.error?.let { throwable ->
                    when {
                        // Connectivity failures show the full error page, whose retry runs
                        // submitPickupRequest again with the current view model state.
                        throwable is UnknownHostException || throwable is NoNetworkException ||
                                throwable is ConnectException -> {
                            handleGenericPageError(errorPageView, throwable, null) {
                                submitPickupRequest()
                            }
                        }
                        throwable is EditShipmentFailedException -> {
                            // The three edit exceptions share one dialog and differ only in which
                            // flag is set.
                            showEditShipmentFailedDialog(
                                errorMessage = throwable.localizedMessage
                            )
                        }
                        throwable is EditShipmentPaymentExpiredException -> {
                            showEditShipmentFailedDialog(
                                isDraftPaymentExpired = true,
                                errorMessage = throwable.localizedMessage
                            )
                        }
                        throwable is EditShipmentOutstandingPaymentException -> {
                            showEditShipmentFailedDialog(
                                isDraftOutstandingExist = true,
                                errorMessage = throwable.localizedMessage
                            )
                        }
                        else -> {
                            // Any other error shows its localized message in a snackbar placed in
                            // errorPageView.
                            showErrorSnackbar(
                                viewGroup = errorPageView as ViewGroup,
                                message = throwable.localizedMessage
                            )
                        }
                    }
                }
            }
        }
    }

    private fun submitPickupRequest() {
        // The AppsFlyer UID comes from the application context, so it does not depend on the
        // fragment being attached.
        val appsFlyerUID = AppsFlyerLib.getInstance().getAppsFlyerUID(App.instance.applicationContext)
        if (viewModel.groupId.isNullOrEmpty()) {
            // copy keeps every other field of the built request and only sets appsflyerId.
            val request: CreateNewShipmentRequest = viewModel.getCreateShipmentRequest(null).copy(appsflyerId = appsFlyerUID)
            viewModel.onCreateShipment(request)
        } else {
            // Edits after payment first compare shipments; other edits go straight to an edit
            // request with isAfterPayment false.
            if (isEditShipmentAfterPayment()) {
                viewModel.compareShipment()
            } else {
                viewModel.requestEditShipment(isAfterPayment = false)
            }
        }
    }

    private fun trackFormSubmitted() {
        // Sends nothing when groupId is null; both trackers receive the same fields, with
        // protection always marked as required.
        viewModel.groupId?.let { groupId ->
            mixpanelTracker.trackAnalyticsEvent(
                ShipmentFormSubmittedEvent(
                    isProtectionRequired = true,
                    shipmentType = shipmentType,
                    groupId = groupId
                )
            )
            insiderTracker.showEvent(
                InsiderShipmentEvent(
                    isProtectionRequired = true,
                    shipmentType = shipmentType,
                    groupId = groupId
                )
            )
        }
    }

    private fun trackAccountEvent() {
        val date: Date = Date()
        // The pattern gives a two-digit day, the full month name and a four-digit year.
        val currentDate: String = DateFormatter.format(
            date = date,
            format = "dd MMMM yyyy"
        )
        val account = viewModel.getAccountLiveData().value
        // Skipped when the account has not loaded yet.
        account?.let {
            mixpanelTracker.trackAccount(
                account = it,
                appPlatform = "android",
                dateActive = currentDate
            )
        }
    }

    private fun trackPackages() {
        // No event is sent when there are no shipments; the same check applies to receivers below.
        val packageList = viewModel.shipments.map { it.packageData }
        if (packageList.isNotEmpty()) {
            mixpanelTracker.trackAnalyticsEvent(PackageListEvent(packageList))
        }
    }

    private fun trackReceivers() {
        val receivers = viewModel.shipments.map { it.receiverData }
        if (receivers.isNotEmpty()) {
            mixpanelTracker.trackAnalyticsEvent(ReceiverListEvent(receivers))
        }
    }

    companion object
}
