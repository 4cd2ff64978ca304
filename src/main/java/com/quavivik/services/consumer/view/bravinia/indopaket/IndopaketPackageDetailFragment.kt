/*
 * Fragment for the INDOPAKET drop-off package detail screen, built on the shared package fragment
 * base with a view binding. It gets an activity-scoped view model from a factory. Once the server
 * time arrives, it shows one of two dialogs: a one-pack cutoff warning, or a need-to-know dialog
 * whose confirm action submits the shipment. The shipment result is observed. Success tracks
 * analytics and opens shipment detail, network errors show a retry page, and other errors show a
 * snackbar. In reorder mode, back press returns the first shipment to the calling activity.
 */
package com.quavivik.services.consumer.view.bravinia.indopaket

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
import com.quavivik.services.consumer.domain.shipment.entity.DateTimeNow
import com.quavivik.services.consumer.domain.shipment.entity.NewShipmentRequest
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.app.App
import com.quavivik.services.consumer.view.claim.termscondition.TermsConditionClaimPageType
import com.quavivik.services.consumer.view.common.Router
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BasePackageFragment
import com.quavivik.services.consumer.view.common.extensions.showSimpleSnackbar as showErrorMessage
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import com.quavivik.services.consumer.view.common.extensions.toPickupDateTime
import app.insider.tracking.TrackingView
import app.ui3.StatusResult as Resource
import io.DropoffPartnerParams
import io.DropoffShipmentParams
import app.ui4.ViewBindingProvider as ViewBindingHost
import com.quavivik.services.consumer.view.common.dialog.BottomConfirmationDialogFragment
import dialog.NeedToKnowDialog
import app.util.observeLiveData as observeData
import app.format.ScreenUtils as ScreenHelper
import app.navigation.ClaimDirections2
import navigation.PackageDetailDirections
import datetime.DateFormatter
import databinding.DropPackageRegularBinding
import app.analytics4.MixpanelTracker
import factory.IndopaketViewModelFactory
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.Date
import javax.inject.Inject

class IndopaketPackageDetailFragment : BasePackageFragment<IndopaketViewModel>(),
    ViewBindingHost<DropPackageRegularBinding> {

    override lateinit var binding: DropPackageRegularBinding

    override fun createViewModel(): IndopaketViewModel {
        // orEmpty turns a missing AppsFlyer UID into an empty string, so the factory always
        // receives a non-null id.
        val appsFlyerId =
            AppsFlyerLib.getInstance().getAppsFlyerUID(App.instance.applicationContext).orEmpty()
        val factory =
            IndopaketViewModelFactory(
                Geocoder(requireContext()),
                "KEY_HAS_TOUR_BEEN_SHOW_INDOPAKET",
                ShipmentType.INDOPAKET,
                appsFlyerId
            )
        // The provider is scoped to requireActivity, so every fragment of the same activity shares
        // this view model, and it outlives recreation of this fragment.
        return ViewModelProvider(requireActivity(), factory).get(IndopaketViewModel::class.java)
    }

    @Inject
    override lateinit var insiderTracker: TrackingView

    @Inject
    override lateinit var mixpanelTracker: MixpanelTracker

    override val submitButton: Button
        get() = binding.btnPayPickUpRegular

    override val pageContentView: View
        get() = binding.pageContentView

    override val shipmentType: ShipmentType
        get() = ShipmentType.INDOPAKET

    override val recyclerView: RecyclerView
        get() = binding.rvPackage

    override val totalPriceView: TextView
        get() = binding.txtEstimatedTotalPrice

    override val errorPageView: View
        get() = binding.pageErrorView.clErrorPageContainer

    /**
     * A non-null value from the activity intent puts the screen in reorder mode, which changes
     * back navigation.
     */
    override val reorderId: String?
        get() = activity?.intent?.getStringExtra("PACKAGE_ID")

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DropPackageRegularBinding {
        // The binding field is assigned here, so the binding-backed view getters above are only
        // valid after onCreateView has run.
        binding = DropPackageRegularBinding.inflate(inflater, container, false)
        return binding
    }

    override fun refreshShipmentData() {
        // nothing to do here
    }

    override fun onResume() {
        super.onResume()
        updateToolbarTitle()
    }

    override fun onBackPressed() {
        // In reorder mode, the first shipment goes back as EDITED_SHIPMENT_DATA with RESULT_OK and
        // the activity finishes. first() requires shipments to hold at least one entry. Without a
        // reorder id, the default back handling runs.
        reorderId?.let {
            activity?.apply {
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra(
                        "EDITED_SHIPMENT_DATA",
                        viewModel.shipments.first()
                    )
                })
                finish()
            }
        } ?: super.onBackPressed()
    }

    private fun updateToolbarTitle() {
        (requireActivity() as IndopaketActivity).apply {
            findViewById<TextView>(R.id.txtToolbarTitle).visibility = View.VISIBLE
            (findViewById<TextView>(R.id.txtToolbarTitle)).text =
                this.getString(R.string.pickup_detail_receiver_detail_tittle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate, before the views and observers exist, so the lateinit
        // trackers are set before any handler below uses them.
        component().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root comes from the view binding rather than a layout id, which is why getLayoutId
        // returns -1.
        setRootView(inflateBinding(inflater, container).root)
        return getRootView()
    }

    override fun getLayoutId(): Int {
        return -1
    }

    override fun onLoadCompleted() {
        findNavController().navigate(
            ClaimDirections2.actionToTermsConditionClaim(
                TermsConditionClaimPageType.TERMS_CONDITION_CLAIM_GENERAL
            )
        )
    }

    override fun onDateTimeNowLoaded(dateTimeNow: DateTimeNow) {
        // This starts timing the same event name that createShipment later records with
        // trackEvent.
        mixpanelTracker.timeEvent("request_do_indopaket")
        // The hour comes from the server time, not the device clock. For example, a formatted hour
        // of "15" gives 15.
        val hour = DateFormatter.formatDateTime(dateTimeNow.serverTime, HOUR_FORMAT, true).toInt()
        // The time zone comes from the device's current date and is passed into the pickup
        // date-time conversion.
        val nowTimeZone = DateFormatter.formatDate(Date(), TIME_ZONE_FORMAT)

        viewModel.pickupDateTime =
            dateTimeNow.toPickupDateTime(
                nowTimeZone,
                requireContext(),
                requireContext().getString(R.string.pickup_schedule_picker_now),
                false
            )

        // With hour 15 and one pack selected, 15 >= 14 shows the one-pack-over dialog. With hour
        // 13, or without a one pack, the need-to-know dialog appears.
        if (hour >= 14 && viewModel.hasOnePack()) {
            showOnePackOverDialog()
        } else {
            showNeedToKnowDialog()
        }
    }

    override fun showOngoingShipmentDialog() {
        showWarningShipmentDialog(
            getString(R.string.drop_package_initiate_ongoing_shipment_error_message),
            getString(R.string.pickup_initiate_warning_shipment_dialog_button)
        ) {
            // Confirming sends the user to the main menu on the TRACK tab, selected by its
            // ordinal.
            navigateToMainMenu(MainNavBarMenu.TRACK.ordinal)
        }
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()

        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed,
        // even if the fragment lives on.
        viewModel.shipmentResult.observeData(viewLifecycleOwner, ::handleCreateShipmentState)
    }

    override fun showEstimationPrice() {
        super.showEstimationPrice()

        // Once a price is estimated, the next button is hidden and the submit button switches to
        // its request label.
        binding.apply {
            clEstimationPrice.visibility = View.VISIBLE
            btnNext.visibility = View.GONE
            btnPayPickUpRegular.text =
                getString(R.string.drop_package_detail_button_request)
        }

        trackIndomaretSelected()
    }

    private fun trackIndomaretSelected() {
        mixpanelTracker.trackAnalyticsEvent(
            DropoffPartnerParams("indomaret", getEntryPoint(), true)
        )
    }

    private fun showNeedToKnowDialog() {
        // If need-to-know data has not loaded, or has no drop-off regular items, the dialog gets
        // an empty list. Its confirm callback is createShipment.
        val needToKnowDialogInstance = NeedToKnowDialog.newInstance(
            ScreenHelper.getScreenHeight(requireActivity()),
            viewModel.getNeedToKnowLiveData().value?.dropOffRegular
                ?: listOf(),
            ::onLinkClicked,
            ::createShipment
        )
        showDialog("SHIPMENT_NEED_TO_KNOW_DIALOG", needToKnowDialogInstance)
    }

    private fun onLinkClicked(item: ShipmentNeedToKnow.ShipmentNeedToKnowItem) {
        // Navigation happens only for a non-null, non-empty iconUrl. A missing web view title
        // falls back to an empty string.
        item.iconUrl?.let {
            if (it.isNotEmpty()) {
                Router.navigate(
                    requireContext(),
                    it,
                    item.webViewTittle.orEmpty()
                )
            }
        }
    }

    private fun showOnePackOverDialog() {
        // The positive button and dismissal both call onOnePackOverDismissed, so the package list
        // is reset however the dialog closes.
        val mDialog = BottomConfirmationDialogFragment.newInstance(
            title = getString(R.string.pickup_detail_onepack_expired_title),
            message = getString(R.string.general_one_pack_over_message),
            positiveButtonLabel = getString(R.string.pickup_detail_dimension_dialog_button),
            isSinglePositiveButton = true,
            onPositiveButtonClicked = {
                onOnePackOverDismissed()
            },
            cancelable = true,
            onDismiss = {
                onOnePackOverDismissed()
            }
        )
        showDialog(ONE_PACK_OVER_DIALOG, mDialog)
    }

    private fun onOnePackOverDismissed() {
        dismissDialog(ONE_PACK_OVER_DIALOG)
        resetAndScrollToPosition()
    }

    private fun resetAndScrollToPosition() {
        viewModel.apply {
            // Clearing isBeforeCutoff before resetting the one-pack type lets the view model treat
            // the cutoff as passed before the adapter is refreshed.
            isBeforeCutoff = false
            resetOnePackProductType()
        }
        refreshPackageAdapter()
        val position = viewModel.getOnePackIndex()
        // NO_POSITION is -1, so no scroll happens when the view model finds no one-pack entry.
        if (position != RecyclerView.NO_POSITION) {
            binding.rvPackage.smoothScrollToPosition(position)
        }
    }

    private fun createShipment() {
        mixpanelTracker.trackEvent("request_do_indopaket")
        mixpanelTracker.trackEvent("full_create_do_indopaket")
        // If the view model cannot build a request, it returns null and nothing is submitted. The
        // analytics events above are still sent.
        viewModel.buildNewShipmentRequest()?.let {
            viewModel.submitNewShipment(it)
        }
    }

    private fun handleCreateShipmentState(state: Resource<Shipment>) {
        // Loading is hidden first and shown again only for LOADING, so the spinner always matches
        // the latest state.
        hideLoading()
        when (state.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                hideErrorView()
                dismissShipmentDialogs()
                state.data?.let {
                    // The request is rebuilt from the view model's current state to supply sender
                    // data for the created-drop-off event. Navigation happens even if it cannot be
                    // built.
                    viewModel.buildNewShipmentRequest()?.let { request -> trackDropoffCreated(request, it) }
                    findNavController().navigate(
                        PackageDetailDirections.actionToShipmentDetail().setShipment(it)
                    )
                }
            }

            Status.ERROR -> {
                state.error?.let { error ->
                    if (error is UnknownHostException || error is NoNetworkException || error is ConnectException) {
                        handleGenericPageError(errorPageView, error, null) { createShipment() }
                    } else {
                        // Any other error shows its localized message as a snackbar on the error
                        // page container.
                        showErrorMessage(errorPageView as ViewGroup, error.localizedMessage)
                    }
                }
            }

            else -> {
                //no-op
            }
        }
    }

    /**
     * Tracks a successfully created drop-off; skipped when the sender has no phone number.
     */
    private fun trackDropoffCreated(
        dropoffShipmentParams: NewShipmentRequest,
        response: Shipment,
    ) {
        // The waybill list holds just the created shipment's id. The product descriptions map each
        // shipment's package content in the same order as packageData.
        mixpanelTracker.trackAnalyticsEvent(
            DropoffShipmentParams(
                isDropoffCreatedSuccessfully = true,
                waybillId = listOf(response.id),
                senderName = dropoffShipmentParams.detailSender?.fullname.orEmpty(),
                senderPhoneNumber = dropoffShipmentParams.detailSender?.phoneNumber ?: return,
                packageData = viewModel.shipments,
                routeName = viewModel.getOriginRouteLiveData().value?.city.orEmpty(),
                pageName = "dropoff_indopaket",
                productDescription = viewModel.shipments.map { it.packageData.content }
            )
        )
    }

    private companion object {
        /**
         * HOUR_FORMAT is a two-digit 24-hour pattern, so its output parses as an Int for the
         * cutoff check.
         */
        const val HOUR_FORMAT = "HH"
        const val TIME_ZONE_FORMAT = "ZZZZZ"
        /**
         * This tag is used both to show and to dismiss the one-pack dialog, so both calls must use
         * the same value.
         */
        const val ONE_PACK_OVER_DIALOG = "ONE_PACK_OVER_DIALOG"
    }
}
