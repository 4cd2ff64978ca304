/*
 * Shows a bottom sheet for a newly created shipment: its id, a barcode built from that id, the
 * agent name and a distance text, plus save, share, map, chat, cancel and track actions.
 * newInstance stores the shipment, the tracker and the distance in plain fields. setupViews then
 * reads those fields to fill the binding and wires each view's click to a private handler, so the
 * fields must be set before the view is set up. Handlers that need the shipment return quietly
 * when it is null.
 */
package com.quavivik.services.consumer.view.common.dialog

import android.app.TaskStackBuilder
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import analytics.shipment.ShipmentIdsEvent
import app.analytics4.MixpanelTracker
import app.bravinia.ongoing.BraviNiaOngoingActivityArgs
import app.format.BarcodeGenerator
import app.navigation.BraviNiaDirections
import app.pickup3.PickupCancellationConfirmationDialog
import app.ui.binding.BraviNiaFavoriteSuccessDialogBinding
import app.ui3.ImageExporter
import app.ui3.NotificationNavigator
import app.ui4.ViewBindingProvider
import app.util.showSuccessSnackbar as showSuccessSnackbarWithDefaults
import app.util2.ScheduleUtils
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.view.chat.ChatActivity
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import com.quavivik.services.consumer.view.bravinia.ongoing.BraviNiaOngoingActivity
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import com.quavivik.services.consumer.view.pickup.findingcourier.PickupCancellationPageType
import java.util.Date

/**
 * The binding is inflated in onCreateView and used by setupViews and every handler afterwards.
 */
class BraviNiaFavoriteSuccessDialogFragment : BaseSheetDialogFragment(), ViewBindingProvider<BraviNiaFavoriteSuccessDialogBinding> {
    /**
     * Set only by newInstance; while null, the id, barcode and agent texts stay unset and the map,
     * track, cancel and analytics paths do nothing.
     */
    private var shipment: Shipment? = null
    /**
     * Optional; when null, trackEvent skips the event without error.
     */
    private var mixpanelTracker: MixpanelTracker? = null
    /**
     * Shown as given, so an empty string leaves the distance text blank.
     */
    private var distanceString = ""
    /**
     * Assigned in inflateBinding; reading it before onCreateView runs throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var binding: BraviNiaFavoriteSuccessDialogBinding

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BraviNiaFavoriteSuccessDialogBinding {
        binding = BraviNiaFavoriteSuccessDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Going through inflateBinding, rather than inflating here directly, is what assigns the
        // lateinit binding field.
        return inflateBinding(inflater, container).root
    }

    override fun setupViews() {
        super.setupViews()
        shipment?.let { shipment ->
            binding.tvShipmentId.text = shipment.id
            // The barcode encodes the same id string shown in tvShipmentId.
            val barcodeBitmap = BarcodeGenerator.generateBarcode(shipment.id)
            binding.ivBarcode.setImageBitmap(barcodeBitmap)
            binding.tvAgentName.text = shipment.agentName
        }

        binding.tvDistance.text = distanceString

        binding.ivTakeScreenshot.setOnClickListener(this::onSaveClick)
        binding.ivShare.setOnClickListener(this::onShareClick)
        binding.clAgentSection.setOnClickListener(this::onMapClick)
        binding.ivChatAgent.setOnClickListener(this::onChatClick)
        binding.tvCancel.setOnClickListener(this::onCancelClick)
        binding.btnOke.setOnClickListener(this::onTrackClick)

        // Back presses and taps outside no longer dismiss the sheet.
        dialog?.setCancelable(false)
        expandBottomSheet()
    }

    private fun onSaveClick(view: View) {
        saveScreenshot()
    }

    private fun onShareClick(view: View) {
        shareShipment()
    }

    private fun onMapClick(view: View) {
        shipment?.let { showShipmentOnMap(it) }
    }

    private fun onChatClick(view: View) {
        openChatScreen()
    }

    private fun onCancelClick(view: View) {
        showCancelDialog()
    }

    private fun onTrackClick(view: View) {
        shipment?.let { openTrackingScreen(it) }
    }

    private fun showCancelDialog() {
        // Without a shipment there is nothing to cancel, so no confirmation is shown.
        val shipment = shipment ?: return
        val title = getString(R.string.drop_package_cancellation_dialog_title)
        val message = getString(R.string.drop_package_cancellation_dialog_message_new)
        val positiveButton = getString(R.string.general_yes)
        val negativeButton = getString(R.string.general_no)
        // The same tag is used to dismiss this confirmation in its positive callback, before
        // navigating to cancellation with the shipment; unlike this sheet, the confirmation can be
        // cancelled.
        showDialogFragment(
            tag = "CANCEL_DROP_PACKAGE_DIALOG",
            PickupCancellationConfirmationDialog.newInstance(
                title = title,
                message = message,
                positiveButtonMessage = positiveButton,
                negativeButtonMessage = negativeButton,
                imgStateCancel = R.drawable.ic_drop_cancel_state,
                onPositiveButtonClick = {
                    dismissDialogFragment("CANCEL_DROP_PACKAGE_DIALOG")
                    val direction =
                        BraviNiaDirections.actionToBraviNiaCancellation(
                            shipment,
                            PickupCancellationPageType.FROM_CREATING_SHIPMENT
                        )
                    findNavController().navigate(direction)
                }
            ).apply { isCancelable = true }
        )
    }

    /**
     * Starts the chat screen with no extras, so it carries no shipment context.
     */
    private fun openChatScreen() {
        startActivity(
            Intent(
                requireContext(),
                ChatActivity::class.java
            )
        )
    }

    private fun openTrackingScreen(shipment: Shipment) {
        // Passes the enum ordinal, not its name, so reordering MainNavBarMenu changes which tab
        // the main screen opens.
        val homeActivityIntent = Intent(
            requireContext(),
            MainActivity::class.java
        ).putExtra(
            "MAIN_NAV_BAR_MENU_NAVIGATE_FLAG",
            MainNavBarMenu.TRACK.ordinal
        )

        // The tracking screen gets only the shipment id, packed through the generated args
        // builder.
        val trackingActivityIntent =

            Intent(
                requireContext(),
                BraviNiaOngoingActivity::class.java
            ).putExtras(
                BraviNiaOngoingActivityArgs.Builder(shipment.id).build().toBundle()
            )

        // Main screen on the track tab sits below the tracking screen in the back stack
        TaskStackBuilder.create(requireContext())
            .addNextIntentWithParentStack(homeActivityIntent)
            .addNextIntent(trackingActivityIntent)
            .startActivities()
    }

    private fun showShipmentOnMap(shipment: Shipment) {
        // Shipments without coordinates make the agent section click a no-op.
        shipment.latLng?.let { latLng ->
            NotificationNavigator.navigateToLocation(requireActivity(), latLng)
        }
    }

    private fun shareShipment() {
        // Logged before the share sheet opens, so the event records the attempt, not a completed
        // share.
        trackEvent("share_shipment_id")
        val shareTitle =
            getString(R.string.referral_share_intent_title)
        // The message is filled with today's date in day, short month and four-digit year form,
        // followed by the shipment id.
        val shareMessage = getString(
            R.string.drop_off_regular_share_shipment_id_message,
            ScheduleUtils.formatDate(Date(), "dd MMM yyyy"),
            shipment?.id
        )
        NotificationNavigator.shareText(shareTitle, shareMessage, requireContext())
    }

    private fun saveScreenshot() {
        try {
            // A millisecond timestamp keeps names unique; 1700000000000 gives
            // LP1700000000000_image.jpg.
            val fileName = "LP${System.currentTimeMillis()}_image.jpg"
            // Renders the sheet's root layout to an image, passing the white color resource along
            // with it.
            ImageExporter.saveToMediaStore(
                requireContext(),
                binding.coordinatorRoot,
                fileName,
                R.color.white
            )
            // Reached only if the save did not throw, so the snackbar confirms a completed save.
            requireContext().showSuccessSnackbarWithDefaults(
                this@BraviNiaFavoriteSuccessDialogFragment.binding.coordinatorRoot,
                getString(R.string.general_screenshot_saved_message)
            )
        } catch (t: Throwable) {
            // Any failure is only printed, and the user sees no message.
            t.printStackTrace()
        }
    }

    /**
     * Sends nothing unless both the shipment and the tracker are present.
     */
    private fun trackEvent(eventName: String) {
        val shipment = shipment ?: return
        val tracker = mixpanelTracker ?: return
        // The event carries the given name and the shipment's detail package names.
        tracker.trackAnalyticsEvent(ShipmentIdsEvent(eventName, shipment.getDetailPackageNames()))
    }

    companion object {
        /**
         * Sets the fields directly instead of through fragment arguments, so it is the only path
         * that gives the sheet its data.
         */
        fun newInstance(
            shipment: Shipment,
            mixpanelTracker: MixpanelTracker,
            distanceString: String
        ): BraviNiaFavoriteSuccessDialogFragment {
            return BraviNiaFavoriteSuccessDialogFragment().apply {
                this.shipment = shipment
                this.mixpanelTracker = mixpanelTracker
                this.distanceString = distanceString
            }
        }
    }
}
