/*
 * Shows the screen reached after a drop-off request: it draws the shipment's barcode, ID and
 * type-specific labels, and offers saving or sharing a screenshot, cancelling, chat, the barcode
 * list and nearby partner points. Data flows like this: onResume calls requestMyLocation. With
 * location available, location updates go to fetchQuataVo, and its result feeds
 * fetchShipmentDetail. Without location, the detail is fetched straight away with no nearby data.
 * Each successful detail result replaces the shared shipment field and calls bindView again. The
 * shipment and shipmentCode fields come from the activity's intent arguments first, and both
 * bindView and the tracking and share code read them.
 */
package com.quavivik.services.consumer.view.bravinia.success

import android.Manifest
import android.app.TaskStackBuilder
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.analytics4.MixpanelTracker
import app.content.InfoDropImmediately
import app.dialog.BottomConfirmationSheet
import app.bravinia.ongoing.BraviNiaOngoingActivityArgs
import app.cyvivia.BraviNiaDirections
import app.cyvivia.BraviNiaSuccessArgs
import app.cyvivia.BraviNiaSuccessViewModelFactory
import app.format.BarcodeGenerator
import app.format.TextSpanHelper
import app.navigation.BarcodeListNavArgs
import app.pickup3.PickupCancellationConfirmationDialog
import app.shipment.args.ShipmentDetailActivityArgs
import app.ui.binding.BraviNiaSuccessBinding
import app.ui3.ImageExporter
import app.ui3.LocationLiveData
import app.ui3.NotificationNavigator
import app.ui3.StatusResult as Resource
import app.ui4.ViewBindingProvider
import app.util.hasLocationPermission
import app.util.isLocationEnabled
import app.util.observe
import app.util.showSuccessSnackbar
import app.util2.ScheduleUtils
import analytics.shipment.DropoffBarcodeOpenedEvent
import analytics.shipment.ShipmentIdsEvent
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.app.App
import com.quavivik.services.consumer.domain.shipment.entity.QuataVo
import com.quavivik.services.consumer.domain.shipment.entity.PosData
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.view.chat.ChatActivity
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.base.Screen
import com.quavivik.services.consumer.view.common.extensions.createBoldSpanMap
import com.quavivik.services.consumer.view.common.extensions.extractSemiBoldTexts
import com.quavivik.services.consumer.view.common.extensions.removeHtmlTags as stripHtmlTags
import com.quavivik.services.consumer.view.bravinia.ongoing.BraviNiaOngoingActivity
import com.quavivik.services.consumer.view.home.quatavo.HomeQuataVoAdapter
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import com.quavivik.services.consumer.view.quatavo.QuataVoFragment
import com.quavivik.services.consumer.view.pickup.findingcourier.PickupCancellationPageType
import com.quavivik.services.consumer.view.shipment.barcode.BarcodeListActivity
import com.quavivik.services.consumer.view.shipment.detail.pickup.ShipmentDetailActivity
import java.util.Date

class BraviNiaSuccessFragment : BaseSimpleFragment<BraviNiaSuccessViewModel>(),
    ViewBindingProvider<BraviNiaSuccessBinding> {

    /**
     * No layout resource is used here; the view comes from the binding that onCreateView inflates.
     */
    override fun getLayoutId(): Int =
        0

    /**
     * Assigned only in inflateBinding, so reading it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var binding: BraviNiaSuccessBinding

    override val screen: Screen
        get() = Screen.DROPOFF_REQUESTED

    /**
     * Created on first access, which happens in requestMyLocation or initLiveDataObservers, using
     * the application context rather than the fragment's.
     */
    private val myLocationLiveData: LocationLiveData by lazy {
        LocationLiveData(
            context = App.instance.applicationContext,
            myInterval = LION_LOCATION_UPDATE_TIME_INTERVAL,
            myFastestInterval = LION_LOCATION_UPDATE_MIN_DISTANCE
        )
    }

    /**
     * Holds the groupId argument. When it is non-null it takes priority as the displayed ID, and
     * it is the barcode content for DROPOFF and DROPOFF_COD shipments.
     */
    private var shipmentCode: String? = null
    /**
     * Starts as the shipment argument in onCreate and is replaced by every successful detail
     * fetch; bindView, shareShipment and trackEvent read it.
     */
    private var shipment: Shipment? = null
    /**
     * A lateinit field, so it must be set before trackScreenView or trackEvent run, or they throw.
     */
    lateinit var mixpanelTracker: MixpanelTracker

    override fun createViewModel(): BraviNiaSuccessViewModel {
        // Arguments come from the hosting activity's intent, not the fragment's own arguments;
        // requireNotNull throws if that intent has no extras.
        val args = BraviNiaSuccessArgs.fromBundle(requireNotNull(activity?.intent?.extras))

        val shipment = args.shipment
        args.groupId?.let {
            shipmentCode = it
        }

        val factory = BraviNiaSuccessViewModelFactory(
            shipment,
            shipmentCode
        )
        // The provider is scoped to the activity, so the factory's shipment and code only matter
        // when the view model is first created for that activity.
        return ViewModelProvider(requireActivity(), factory)[BraviNiaSuccessViewModel::class.java]
    }

    /**
     * Sends the user to this app's system details page, where storage permission can be granted
     * after a never-ask-again denial.
     */
    private fun openAppSettings() {
        val openAppSettingsAction = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        openAppSettingsAction.data = Uri.parse("package:" + requireContext().packageName)
        this.startActivity(openAppSettingsAction)
    }

    // region BraviNiaSuccess LifeCycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // rootView is kept because saveScreenshot and shareShipment capture it as an image.
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
        val args = BraviNiaSuccessArgs.fromBundle(requireNotNull(activity?.intent?.extras))
        shipment = args.shipment

        // With neither a shipment nor a group ID there is nothing to show. finish only schedules
        // the activity's end, so the rest of the lifecycle can still run.
        if (args.shipment == null && args.groupId == null) {
            activity?.finish()
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        // Rebinds from the current shipment field without fetching again.
        bindView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen starts a new round of location, then
        // nearby points, then shipment detail.
        requestMyLocation()
    }

    // endregion

    // region Initialization
    private fun bindView() {
        // Runs after each successful fetch and on refresh. Each run sets listeners again,
        // replacing the old ones. When shipment is null, only the listeners are wired and the
        // shipment views are left untouched.
        binding.apply {
            cancelText.setOnClickListener {
                cancelDropOff()
            }

            chatAgentLayout.setOnClickListener {
                openChat()
            }

            rightArrowImage.setOnClickListener {
                openBarcodeList()
            }

            // Example: a DROPOFF_COD shipment shows the COD badge and COD title, the group ID
            // label, the right arrow, a barcode built from shipmentCode and the package counter. A
            // DROPOFF_FAVORITE shipment hides the arrow and counter and shows the location, cancel
            // and chat views.
            shipment?.also { shipment ->
                codBadgeImage.visibility =
                    if (shipment.shipmentType == ShipmentType.DROPOFF_COD) View.VISIBLE else View.GONE
                successDropTitleText.text = getString(
                    if (shipment.shipmentType == ShipmentType.DROPOFF_COD) R.string.drop_package_success_page_title_cod
                    else R.string.general_yay_barcode_ready
                )
                successDropMessageText.text = when (shipment.shipmentType) {
                    ShipmentType.DROPOFF_FAVORITE -> {
                        getString(
                            R.string.drop_package_success_favorite_message,
                            this@BraviNiaSuccessFragment.shipment?.agentName.orEmpty()
                        )
                    }
                    else -> getString(R.string.drop_package_success_scan_barcode_subtitle)
                }

                shipmentIdLabelText.text = getString(
                    if (shipment.shipmentType == ShipmentType.DROPOFF
                        || shipment.shipmentType == ShipmentType.DROPOFF_COD
                    ) R.string.shipment_detail_group_id_label
                    else R.string.shipment_detail_shipment_id_label
                )
                rightArrowImage.visibility =
                    if (shipment.shipmentType == ShipmentType.DROPOFF
                        || shipment.shipmentType == ShipmentType.DROPOFF_COD
                    ) View.VISIBLE else View.GONE

                // Group drop-offs encode shipmentCode, and no bitmap is set at all when it is
                // null. Other types encode shipment.id. The counter shows the size of
                // detailPackage, so three packages give "3" and a null list gives "0".
                if (shipment.shipmentType == ShipmentType.DROPOFF
                    || shipment.shipmentType == ShipmentType.DROPOFF_COD
                ) {
                    shipmentCode?.let {
                        val barcode: Bitmap? = BarcodeGenerator.generateBarcode(it)
                        barcodeImage.setImageBitmap(barcode)
                    }
                    shipmentCounterText.text = getString(
                        R.string.drop_package_success_scan_shipment_label,
                        shipment.detailPackage.orEmpty().size.toString()
                    )
                } else {
                    shipmentCounterText.visibility = View.GONE

                    val barcode: Bitmap? = BarcodeGenerator.generateBarcode(shipment.id)
                    barcodeImage.setImageBitmap(barcode)
                }

                agentLocationLayout.visibility =
                    if (shipment.shipmentType == ShipmentType.DROPOFF_FAVORITE) View.VISIBLE else View.GONE
                agentLocationLayout.setOnClickListener {
                    openShipmentMap(shipment)
                }

                // This is null when detailPackage is null, which is why the checks below compare
                // with == true.
                val isJumbo =
                    shipment.detailPackage?.any { it.productType == TariffProductType.JUMBOPACK }
                cancelText.visibility =
                    if (shipment.shipmentType == ShipmentType.DROPOFF_FAVORITE) View.VISIBLE else View.GONE
                separatorView.visibility =
                    if (shipment.shipmentType == ShipmentType.DROPOFF_FAVORITE || (isJumbo == true)) View.VISIBLE else View.GONE
                chatAgentLayout.visibility =
                    if (shipment.shipmentType == ShipmentType.DROPOFF_FAVORITE) View.VISIBLE else View.GONE
                // The group code wins over the shipment ID when both exist.
                shipmentIdText.text = shipmentCode ?: shipment.id
                agentLocationText.text =
                    getString(R.string.general_location_pos_template, shipment.agentName)

                // Favourite drop-offs open the ongoing screen; every other type simply goes back
                // (see handleShipmentAction).
                okButton.setOnClickListener {
                    handleShipmentAction(shipment)
                }

                mitraHeader.isVisible = isJumbo == true
                mitraSectionLayout.isVisible = isJumbo == true

                // For jumbo packages, known nearby points show as a list plus a see-all link.
                // Without them, a placeholder card with a default description opens the full
                // partner screen.
                if (isJumbo == true) {
                    quataVoList.isVisible = shipment.nearbyPcu != null
                    posPartnerBinding.root.isVisible = shipment.nearbyPcu == null
                    seeAllMitraPosText.isVisible = shipment.nearbyPcu != null

                    if (shipment.nearbyPcu == null) {
                        context?.let {
                            posPartnerBinding.txtAgentName.text =
                                it.getString(R.string.default_state_jumbo_pack_nearby_pcu_description)
                        }
                        posPartnerBinding.root.setOnClickListener {
                            showQuataVo()
                        }
                    } else {
                        quataVoList.adapter = HomeQuataVoAdapter(
                            shipment.nearbyPcu.data,
                            null,
                            false,
                            onItemClicked = {
                                showQuataVo(it)
                            }
                        )
                        seeAllMitraPosText.setOnClickListener {
                            showQuataVo()
                        }
                    }
                }
            }

            // Both actions need storage permission first; the callback runs only after a grant.
            screenShootButton.setOnClickListener {
                executeWithPermission {
                    saveScreenshot()
                }
            }
            shareButton.setOnClickListener {
                executeWithPermission {
                    shareShipment()
                }
            }
        }
    }

    private fun requestMyLocation() {
        // Needs both the permission and device location turned on. Otherwise the detail is fetched
        // with no nearby-point data, so the screen still loads.
        if (requireContext().hasLocationPermission() && requireContext().isLocationEnabled()) {
            myLocationLiveData.initClient()
        } else viewModel.fetchShipmentDetail(null)
    }

    private fun executeWithPermission(callback: () -> Unit) {
        // A plain denial does nothing. Only a never-ask-again denial shows the dialog that leads
        // to app settings.
        permissionHelper.requestPermissions(
            permissions = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            ),
            onPermissionGranted = {
                if (it) {
                    callback()
                }
            },
            onNeverAskAgain = {
                showNotPermittedDialog()
            }
        )
    }

    /**
     * With no posData the partner screen opens unfiltered; a tapped list item is passed through.
     */
    private fun showQuataVo(posData: PosData? = null) {
        context?.let { QuataVoFragment.start(it, 2, posData) }
    }

    private fun openShipmentMap(shipment: Shipment) {
        // Shipments without coordinates make the tap do nothing.
        shipment.latLng?.let { latLng ->
            NotificationNavigator.navigateToLocation(requireActivity(), latLng)
        }
    }

    private fun openChat() {
        startActivity(Intent(requireContext(), ChatActivity::class.java))
    }

    private fun openShipmentDetail(shipment: Shipment, intentToBarcodePage: Intent?) {
        // Builds a back stack of the main screen on its TRACK tab (with its parent stack), then
        // shipment detail, then the optional barcode list on top. Pressing back from the top
        // screen walks down through them.
        val homeIntent = Intent(requireContext(), MainActivity::class.java)
            .putExtra("MAIN_NAV_BAR_MENU_NAVIGATE_FLAG", MainNavBarMenu.TRACK.ordinal)

        val detailIntent = Intent(requireContext(), ShipmentDetailActivity::class.java).putExtras(
            ShipmentDetailActivityArgs.Builder(shipment.id)
                .setPageTitle(getString(R.string.shipment_detail_reguler_title))
                .setGroupId(shipment.groupId)
                .build()
                .toBundle()
        )

        val taskStackBuilder: TaskStackBuilder =
            TaskStackBuilder.create(requireContext()).addNextIntentWithParentStack(homeIntent)
                .addNextIntent(detailIntent)

        if (intentToBarcodePage != null) {
            taskStackBuilder.addNextIntent(intentToBarcodePage)
        }
        taskStackBuilder.startActivities()
    }

    private fun openTrackAndOngoing(shipment: Shipment) {
        val homeIntent = Intent(requireContext(), MainActivity::class.java)
            .putExtra("MAIN_NAV_BAR_MENU_NAVIGATE_FLAG", MainNavBarMenu.TRACK.ordinal)

        val detailIntent = Intent(
            requireContext(),
            BraviNiaOngoingActivity::class.java
        ).putExtras(
            BraviNiaOngoingActivityArgs.Builder(shipment.id)
                .build()
                .toBundle()
        )

        // Same stack shape as openShipmentDetail, but with the ongoing drop-off screen on top of
        // the main screen.
        TaskStackBuilder.create(requireContext()).addNextIntentWithParentStack(homeIntent)
            .addNextIntent(detailIntent).startActivities()
    }

    private fun handleShipmentAction(shipment: Shipment) {
        when (shipment.shipmentType) {
            ShipmentType.DROPOFF_FAVORITE -> openTrackAndOngoing(shipment)
            else -> activity?.onBackPressed()
        }
    }

    private fun openBarcodeList() {
        // Reads the latest fetched shipment from the view model rather than the field, so the tap
        // does nothing until a fetch has succeeded.
        val shipment = viewModel.getShipmentResult().value?.data
        shipment?.let { shipment ->
            trackScreenView()
            val packageNames =
                BarcodeListNavArgs.Builder(shipment).build()
            val intentToBarcodePage =
                Intent(requireContext(), BarcodeListActivity::class.java).putExtras(packageNames.toBundle())
            openShipmentDetail(shipment, intentToBarcodePage)
        }
    }

    private fun handleInfoDropImmediately(infoDropImmediately: InfoDropImmediately) {
        // An inactive notice returns early and leaves the views as they were; it does not hide
        // them.
        if (infoDropImmediately.isActive.not()) return

        binding.spaceView.visibility = View.VISIBLE

        binding.infoDropLayout.visibility = View.VISIBLE
        val subTexts = infoDropImmediately.description.extractSemiBoldTexts()

        // Without any fragments from extractSemiBoldTexts, the description is shown as it is.
        // Otherwise each fragment gets a bold span in box7, applied to the description with its
        // HTML tags removed so the span text can be matched.
        if (subTexts.isEmpty()) {
            binding.infoDropText.text = infoDropImmediately.description
        } else {
            val spanMapList: MutableList<Map<String, Any>> = mutableListOf()
            subTexts.forEach { subText ->
                spanMapList.add(
                    subText.createBoldSpanMap(colorRes = R.color.box7)
                )
            }

            binding.infoDropText.text = TextSpanHelper.buildSpannableText(
                requireContext(),
                infoDropImmediately.description.stripHtmlTags(),
                spanMapList
            )
        }
    }

    private fun cancelDropOff() {
        // Uses the view model's shipment, not the field; the cancel tap does nothing when that is
        // null.
        val shipment = viewModel.getShipment() ?: return
        val title = getString(R.string.drop_package_cancellation_dialog_title)
        val message = getString(R.string.drop_package_cancellation_dialog_message_new)
        val positiveLabel = getString(R.string.general_yes)
        val negativeLabel = getString(R.string.general_no)

        // The positive action dismisses by the same tag used in showDialogFragment below, then
        // navigates to the cancellation page marked FROM_CREATING_SHIPMENT. The negative action is
        // left to the dialog.
        val dialog = PickupCancellationConfirmationDialog.newInstance(
            title = title,
            message = message,
            onPositiveButtonClick = {
                dismissDialogFragment("CANCEL_PICKUP_DIALOG")
                findNavController().navigate(
                    BraviNiaDirections.create(
                        shipment,
                        PickupCancellationPageType.FROM_CREATING_SHIPMENT
                    )
                )
            },
            positiveButtonMessage = positiveLabel,
            negativeButtonMessage = negativeLabel,
            imgStateCancel = R.drawable.ic_drop_cancel_state
        )
        showDialogFragment("CANCEL_PICKUP_DIALOG", dialog)
    }

    /**
     * All four observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
     * and are registered again with a new view.
     */
    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        observe(viewModel.getShipmentResult(), viewLifecycleOwner) {
            handleShipmentDetail(it)
        }
        observe(myLocationLiveData, viewLifecycleOwner) {
            handleMyLocation(it)
        }
        observe(viewModel.getQuataVoResult(), viewLifecycleOwner) {
            handleNearbyPcu(it)
        }
        observe(viewModel.getInfoDropImmediately(), viewLifecycleOwner) {
            handleInfoDropImmediately(it)
        }
    }
    // endregion

    // region Data binding
    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): BraviNiaSuccessBinding {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = BraviNiaSuccessBinding.inflate(inflater, parent, false)
        return binding
    }
    // endregion

    // region Data Observer
    private fun handleMyLocation(location: Location) {
        // Each location update starts a new nearby-points fetch for that position.
        val myLatLng = LatLng(location.latitude, location.longitude)
        viewModel.fetchQuataVo(myLatLng)
    }

    private fun handleNearbyPcu(resource: Resource<QuataVo>) {
        // Loading is hidden first, so only a LOADING status leaves it showing. SUCCESS fetches
        // detail only when data is non-null. ERROR still fetches detail without nearby points, so
        // a failed lookup does not block the screen.
        hideLoading()
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                resource.data?.let { viewModel.fetchShipmentDetail(it) }
            }
            Status.ERROR -> {
                viewModel.fetchShipmentDetail(null)
            }
            else -> Unit
        }
    }

    /**
     * Only SUCCESS with non-null data updates the shipment and rebinds. ERROR passes the throwable
     * to handleThrowable with true, and only when one is present.
     */
    private fun handleShipmentDetail(resource: Resource<Shipment>) {
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                hideLoading()
                resource.data?.let {
                    shipment = it
                    bindView()
                }
            }
            Status.ERROR -> {
                hideLoading()
                resource.error?.let {
                    handleThrowable(it, true)
                }
            }
            else -> Unit
        }
    }
    // endregion

    // region Share Related Task
    private fun shareShipment() {
        // Does nothing before the view is created. The shared image is a capture of the whole root
        // view.
        val view = rootView ?: return
        trackEvent("share_shipment_id")

        val bitmap = ImageExporter.captureViewBitmap(requireContext(), view)
        // The file is exposed through a content URI under this authority, and the provider
        // declared in the manifest must use the same authority or getUriForFile throws.
        val imageUri = FileProvider.getUriForFile(
            requireContext(),
            "com.quavivik.services.consumer.provider",
            ImageExporter.compressToFile(requireActivity(), bitmap)
        )
        requireActivity().grantUriPermission(
            requireActivity().packageName,
            imageUri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        )

        // The message combines today's date formatted as "dd MMM yyyy" with the shipment field's
        // ID.
        val shareMessage = getString(
            R.string.drop_off_regular_share_shipment_id_message,
            ScheduleUtils.formatDate(Date(), "dd MMM yyyy"),
            shipment?.id
        )

        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, shareMessage)
            putExtra(Intent.EXTRA_STREAM, imageUri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            type = "image/*"
        }
        startActivity(Intent.createChooser(shareIntent, getString(R.string.general_share_to_your_friend)))
    }
    // endregion

    private fun showNotPermittedDialog() {
        val dialogTitle = getString(R.string.general_fail_access_gallery)
        val dialogMessage = getString(R.string.general_fail_access_gallery_message)
        val firstButtonLabel = getString(R.string.general_later)
        val secondButtonLabel = getString(R.string.general_allow)

        val dialog = BottomConfirmationSheet.create(
            title = dialogTitle,
            message = dialogMessage,
            negativeButtonMessage = firstButtonLabel,
            negativeButtonOnClick = { dialogFragment ->
                dialogFragment.dismiss()
            },
            positiveButtonMessage = secondButtonLabel,
            positiveButtonOnClick = { dialogFragment ->
                dialogFragment.dismiss()
                openAppSettings()
            },
            isCancelable = true,
            onDismiss = {
                dismissDialogFragment("ACCESS_NOT_PERMITTED_DIALOG")
            }
        )

        showDialogFragment("ACCESS_NOT_PERMITTED_DIALOG", dialog)
    }

    private fun saveScreenshot() {
        try {
            val timeStamp: String = System.currentTimeMillis().toString()
            // The name is built from the current milliseconds, so 12345 gives "LP12345_image.jpg".
            val displayName = "LP${timeStamp}_image.jpg"
            val view = rootView ?: return
            ImageExporter.saveToMediaStore(requireContext(), view, displayName)
            requireContext().showSuccessSnackbar(
                message = getString(R.string.general_screenshot_saved_message),
                viewGroup = binding.root
            )
        } catch (error: Throwable) {
            // Any failure is printed and swallowed, so the user sees no snackbar and no error.
            error.printStackTrace()
        }
    }

    // region Tracking
    private fun trackScreenView() {
        // Prefers the view model's shipment and falls back to the last fetched result. No event is
        // sent when both are null.
        val shipment = viewModel.getShipment() ?: viewModel.getShipmentResult().value?.data ?: return
        val event = DropoffBarcodeOpenedEvent(
            shipment,
        )
        mixpanelTracker.trackAnalyticsEvent(event)
    }

    private fun trackEvent(eventName: String) {
        // Uses the shipment field, so no event is sent before a shipment is known.
        shipment?.apply {
            val packageNames = this.getDetailPackageNames()
            val event = ShipmentIdsEvent(eventName, packageNames)
            mixpanelTracker.trackAnalyticsEvent(event)
        }
    }
    // endregion

    companion object {
        /**
         * Both constants are passed to LocationLiveData when myLocationLiveData is created.
         */
        private const val LION_LOCATION_UPDATE_MIN_DISTANCE = 999999999L
        private const val LION_LOCATION_UPDATE_TIME_INTERVAL = 999999999L
    }
}
