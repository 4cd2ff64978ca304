/*
 * Shows a pickup after a courier has been assigned: a map with the pickup pin and a live courier
 * marker, the courier's details, estimation, booster and same-day rows, and buttons to call,
 * message, cancel or get help. The view model is built from the activity's intent extras and
 * scoped to the activity. The fragment observes the view model's LiveData for the shipment,
 * courier, courier position, barcode message, snackbar flag and cancel-button flag. Each shipment
 * result is first routed by its last history status, which may leave the screen, and then bound to
 * the sections and the pickup pin. Courier tracking is requested in onResume once a shipment is
 * loaded and disposed in onPause, and the map is set up only after location permission is granted.
 */
package com.quavivik.services.consumer.view.pickup.foundcourier

import app.analytics3.AppsFlyerTracker
import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.IdRes
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import analytics.appsflyer.CourierOnTheWayCallEvent
import analytics.appsflyer.CourierOnTheWayChatEvent
import analytics.appsflyer.CourierOnTheWayEvent
import app.ui4.BaseResourceFragment
import app.ui4.ViewBindingProvider
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.messaging.RemoteMessage
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.account.entity.Courier
import app.content.BarcodeMessage
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.domain.shipment.entity.TalvoTixStatus
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.view.app.App
import com.quavivik.services.consumer.view.balance.BalanceActivity
import app.ui3.LocationLiveData
import app.format.MarkerIconFactory
import app.ui3.NotificationNavigator
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.Screen
import com.quavivik.services.consumer.view.common.dialog.AlertDialogFragment
import com.quavivik.services.consumer.view.common.dialog.BottomConfirmationDialogFragment
import com.quavivik.services.consumer.view.common.dialog.WarningDialogFragment
import com.quavivik.services.consumer.view.common.extensions.createBoldSpanMap
import com.quavivik.services.consumer.view.common.extensions.extractSemiBoldTexts
import com.quavivik.services.consumer.view.common.extensions.navigateActivityNewTask
import com.quavivik.services.consumer.view.common.extensions.removeHtmlTags as stripHtmlTags
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import com.quavivik.services.consumer.view.pickup.findingcourier.PickupCancellationPageType
import app.pickup.args.FoundCourierPickupActivityArgs
import app.pickup.args.FoundCourierPickupFragmentArgs
import app.pickup.args.FoundCourierPickupViewModelFactory
import app.pickup.args.PickupNavigation
import app.ui.binding.PickupFoundCourierFragmentBinding
import app.analytics2.PickupCancelIntentEvent
import app.util.observeLiveData as observeValue
import app.util.startMainWithExtras
import app.util.toStringWithoutTrailingZero
import app.format.TextSpanHelper
import java.util.Calendar
import javax.inject.Inject
import app.analytics4.MixpanelTracker
import app.navigation.PickupNavDirections
import app.util2.ScheduleUtils

/**
 * Supplies its content, error and loading views from the view binding, so the base class can
 * switch between those three states without a layout resource.
 */
class FoundCourierPickupFragment : BaseResourceFragment<FoundCourierPickupViewModel>(), ViewBindingProvider<PickupFoundCourierFragmentBinding> {

    /**
     * Assigned only inside inflateBinding, which onCreateView calls, so any access before
     * onCreateView throws UninitializedPropertyAccessException.
     */
    override lateinit var binding: PickupFoundCourierFragmentBinding
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PickupFoundCourierFragmentBinding =
        PickupFoundCourierFragmentBinding.inflate(inflater, container, false).also { binding = it }

    /**
     * onCreateView below inflates the binding directly, so no layout id is used.
     */
    override fun getLayoutId(): Int = -1
    override val screen: Screen
        get() = Screen.COURIER_FOUND

    override fun getContentView(): View = binding.contentView
    override fun getErrorView(): View = binding.errorView.root
    override fun getLoadingView(): View = binding.loadingView.root

    @Inject
    lateinit var appsFlyerTracker: AppsFlyerTracker

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    /**
     * Read once from the activity's intent extras on first access, and null when there is no
     * activity or no extras. showWarningDialog prefers it over the shipment's own agent name.
     */
    private val agentName by lazy {
        activity?.intent?.extras?.let { bundle ->
            FoundCourierPickupActivityArgs.fromBundle(bundle).agentName
        }
    }

    /**
     * Stays null until onMapReady runs, so every map call made through ?. before then does
     * nothing.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Removed and replaced on every shipment bind, so at most one pickup pin is on the map.
     */
    private var pickupMarker: Marker? = null
    /**
     * Created on the first courier position and moved on later ones, so it is added only once.
     */
    private var driverMarker: Marker? = null
    /**
     * Built lazily with the application context and the two interval constants from the companion
     * object; it receives no client until onMapReady calls initClient.
     */
    private val myLocationLiveData by lazy { LocationLiveData(App.instance.applicationContext, LOCATION_REQUEST_INTERVAL, LOCATION_REQUEST_FASTEST_INTERVAL) }

    /**
     * Collects the launch arguments from the intent extras and falls back to defaults when there
     * are none. Those defaults are the courier-found popup, FROM_NOTIFICATION, an empty shipment
     * id, courier id 0 and null for the three optional strings. The provider is scoped to
     * requireActivity, so the factory is used only when the activity holds no instance yet.
     */
    override fun createViewModel(): FoundCourierPickupViewModel {
        var pageType = FoundCourierPickupPageType.SHOW_COURIER_FOUND_POPUP
        var cancellationPageType = PickupCancellationPageType.FROM_NOTIFICATION
        var shipmentId = String()
        var courierId = 0
        var groupId: String? = null
        var sameDayTrackingLimitTime: String? = null
        var pickupBoosterLateInfo: String? = null
        // The same extras bundle is parsed both as fragment args and as activity args, since the
        // values are split between the two arg classes.
        activity?.intent?.extras?.let { extras ->
            val fragmentArgs = FoundCourierPickupFragmentArgs.fromBundle(extras)
            groupId = FoundCourierPickupActivityArgs.fromBundle(extras).groupId
            pageType = fragmentArgs.foundCourierPickupPageType
            cancellationPageType = fragmentArgs.pickupCancellationPageType
            shipmentId = fragmentArgs.shipmentId
            courierId = fragmentArgs.courierId
            sameDayTrackingLimitTime = FoundCourierPickupActivityArgs.fromBundle(extras).sameDayTrackingLimitTime
            pickupBoosterLateInfo = FoundCourierPickupActivityArgs.fromBundle(extras).pickupBoosterLateInfo
        }
        return ViewModelProvider(
            requireActivity(),
            FoundCourierPickupViewModelFactory(
                pageType,
                cancellationPageType,
                shipmentId,
                courierId,
                groupId,
                sameDayTrackingLimitTime,
                pickupBoosterLateInfo
            )
        )[FoundCourierPickupViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run here, before initViews reads appsFlyerTracker and before any cancel
        // action uses mixpanelTracker.
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // rootView is kept in the base class field and also returned to the framework.
        rootView = inflateBinding(inflater, container).root

        return rootView
    }

    override fun onPause() {
        super.onPause()
        // Stops courier tracking while the screen is not in the foreground, and onResume starts it
        // again.
        viewModel.disposeTrack()
    }

    override fun onResume() {
        super.onResume()
        // Does nothing until a shipment has loaded. After that, each resume restarts tracking and
        // rebinds the cached courier.
        if (viewModel.shipment != null) {
            viewModel.requestTrackPickup()
            viewModel.currentCourier?.let {
                handleGetCourierAccountSuccess(it)
            }
        }
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        // Centres the camera on the first location fix only, because the observer removes itself
        // after one value. If the map is still null at that moment, the fix moves nothing.
        myLocationLiveData.observeValue(viewLifecycleOwner) {
            val latLng = LatLng(it.latitude, it.longitude)
            googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, CAMERA_ZOOM))
            myLocationLiveData.removeObservers(viewLifecycleOwner)
        }

        viewModel.getShipmentResultLiveData().observeValue(viewLifecycleOwner, this::handleGetShipmentDetail)
        viewModel.getCourierLiveData().observeValue(viewLifecycleOwner, this::handleGetCourierAccountSuccess)
        // Every courier position goes to handleTrackPickup, which places or moves the courier
        // marker.
        viewModel.getLatLngLiveData().observeValue(viewLifecycleOwner, ::handleTrackPickup)
        viewModel.getBarcodeMessageLiveData().observeValue(viewLifecycleOwner, this::handleBarcodeMessage)
        viewModel.getSnackbarVisibilityLiveData().observeValue(viewLifecycleOwner, ::showSnackbar)
        // Receives a Boolean, where true shows the cancel button and false removes it from the
        // layout.
        viewModel.getButtonVisibilityLiveData().observeValue(viewLifecycleOwner) { value ->
            binding.cancelButton.visibility = if (value) View.VISIBLE else View.GONE
        }
    }

    /**
     * Writes the current cancellation page type name into the activity's intent before the base
     * class handles the push, so anything reading that intent afterwards sees it.
     */
    override fun handleNotification(remoteMessage: RemoteMessage) {
        requireActivity().intent.putExtra("ARG_CANCELLATION_PAGE_TYPE", viewModel.getPickupCancellationPageType().name)
        super.handleNotification(remoteMessage)
    }

    override fun showErrorPage(errorView: View?, throwable: Throwable) {
        super.showErrorPage(errorView, throwable)
        // The third argument is passed as null.
        handleGenericPageError(
            errorView,
            throwable,
            null
        )
    }

    override fun initViews() {
        super.initViews()

        // Logged each time initViews runs, together with whether the user is logged in.
        appsFlyerTracker.trackEvent(CourierOnTheWayEvent(viewModel.isUserLogged()))

        // Only the two popup page types open the courier-found dialog, and each uses its own
        // message. Every other page type opens none.
        when (viewModel.getFoundCourierPickupPageType()) {
            FoundCourierPickupPageType.SHOW_COURIER_FOUND_POPUP -> showFoundCourierDialog(getString(R.string.pickup_found_courier_success_message))
            FoundCourierPickupPageType.SHOW_COURIER_FOUND_AUTO_ASSIGN_POPUP -> showFoundCourierDialog(getString(R.string.pickup_found_courier_auto_assign_success_message))
            else -> { /*no-op*/ }
        }

        with(binding) {
            backButton.setOnClickListener(::onBackClick)
            callButton.setOnClickListener(::onCallClick)
            cancelButton.setOnClickListener(::onCancelClick)
            messageButton.setOnClickListener(::onWhatsappClick)
            barcodeSection.setOnClickListener(::onHelpClick)
            seeDetailText.setOnClickListener(::onNavigateClick)
        }

        // Asks for both location permissions. Granting them builds the map, while denying them or
        // choosing never to be asked again finishes the activity, so the screen can't stay open
        // without location access.
        permissionHelper.requestPermissions(
            permissions = arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ),
            onPermissionGranted = { setupMap() },
            onPermissionDenied = { activity?.finish() },
            onNeverAskAgain = { activity?.finish() }
        )
    }

    private fun onNavigateClick(view: View) {
        findNavController().navigate(PickupNavDirections.actionToFoundCourierShipmentDetail())
    }

    private fun onBackClick(view: View) {
        activity?.onBackPressed()
    }

    private fun onCallClick(view: View) {
        gotoCallIntent()
    }

    private fun onCancelClick(view: View) {
        onCancelPickup()
    }

    private fun onWhatsappClick(view: View) {
        openWhatsapp()
    }

    private fun onHelpClick(view: View) {
        findNavController().navigate(PickupNavigation.getDirections())
    }

    /**
     * Used as the close listener that showSnackbar attaches to the snackbar's close image.
     */
    private fun onHidePickupInfoClick(view: View) {
        binding.pickupInfoSection.visibility = View.GONE
    }

    /**
     * Stores the map, turns on the my-location layer and hides the compass, toolbar and built-in
     * location button. Location permission is already granted when this runs, because setupMap is
     * called only from the permission-granted callback.
     */
    private fun onMapReady(mapFragment: SupportMapFragment, map: GoogleMap) {
        googleMap = map
        map.isMyLocationEnabled = true
        map.uiSettings.apply {
            isCompassEnabled = false
            isMapToolbarEnabled = false
            isMyLocationButtonEnabled = false
        }
        // The bottom padding moves the map's visible centre and its controls up by the large
        // bottom padding dimension.
        map.setPadding(
            0,
            0,
            0,
            resources.getDimensionPixelSize(R.dimen.map_bottom_large_padding)
        )

        // When the map fragment has no view, the button is not restyled and initClient is not
        // called either.
        val mapView = mapFragment.view ?: return

        // Moves the map's own my-location button from the top to the bottom right corner
        val myLocationButton = mapView.findViewWithTag<ImageView>("GoogleMapMyLocationButton")
        myLocationButton.setBackgroundColor(Color.TRANSPARENT)
        myLocationButton.setImageResource(R.drawable.ic_map_location_button)

        // The cast requires the button's parent to be a RelativeLayout, otherwise a
        // ClassCastException is thrown.
        val layoutParams = myLocationButton.layoutParams as RelativeLayout.LayoutParams
        // A value of 0 clears the top alignment, so the bottom alignment added next can take
        // effect.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
        layoutParams.setMargins(
            0,
            0,
            resources.getDimensionPixelSize(R.dimen.map_my_location_button_right_margin),
            resources.getDimensionPixelSize(R.dimen.map_my_location_button_bottom_margin)
        )
        myLocationButton.layoutParams = layoutParams

        // Starts the location client only after the map exists, so the first fix can centre the
        // camera.
        myLocationLiveData.initClient()
    }

    /**
     * The call event is tracked before the permission result is known. The number is dialled only
     * when permission is granted and the courier has an international number.
     */
    private fun gotoCallIntent() {
        appsFlyerTracker.trackEvent(CourierOnTheWayCallEvent(viewModel.isUserLogged()))

        // Prefixing "tel:" turns the courier's international number into a tel URI for the
        // dialler.
        permissionHelper.requestPermissions(
            permissions = arrayOf(Manifest.permission.CALL_PHONE),
            onPermissionGranted = {
                viewModel.currentCourier?.phoneNumber?.internationalNumber?.let { phoneNumber ->
                    NotificationNavigator.dialPhoneNumber(
                        requireActivity(),
                        "tel:" + phoneNumber
                    )
                }
            }
        )
    }

    /**
     * The chat event is tracked even when the courier or the number is missing. In that case no
     * activity is started.
     */
    private fun openWhatsapp() {
        appsFlyerTracker.trackEvent(CourierOnTheWayChatEvent(viewModel.isUserLogged()))

        // The courier's international number is inserted into the link template string to build
        // the URI that the ACTION_VIEW intent opens.
        viewModel.currentCourier?.phoneNumber?.internationalNumber?.let { phoneNumber ->
            startActivity(
                Intent(Intent.ACTION_VIEW).setData(
                    Uri.parse(
                        getString(
                            R.string.pickup_found_courier_whatsapp_link_template,
                            phoneNumber
                        )
                    )
                )
            )
        }
    }

    /**
     * Does nothing unless the shipment has a group id. Otherwise it opens the main screen on the
     * TRACK tab, passing the tab's ordinal and the group id.
     */
    private fun openGroupTracking() {
        viewModel.shipment?.groupId?.let {
            activity?.startMainWithExtras(
                mapOf(
                    "MAIN_NAV_BAR_MENU_NAVIGATE_FLAG" to MainNavBarMenu.TRACK.ordinal,
                    "GROUP_ID" to it
                )
            )
        }
    }

    /**
     * finishAffinity also closes the activities below this one in the task, so back does not
     * return to the pickup screens.
     */
    private fun navigateToTrackPage() {
        startActivity(
            Intent(requireActivity(), MainActivity::class.java)
                .putExtra("MAIN_NAV_BAR_MENU_NAVIGATE_FLAG", MainNavBarMenu.TRACK.ordinal)
        )
        requireActivity().finishAffinity()
    }

    private fun navigateToBalance() {
        startActivity(
            Intent(requireActivity(), BalanceActivity::class.java)
        )
        requireActivity().finish()
    }

    /**
     * Does nothing when no shipment is loaded. Otherwise it opens the shipment detail by id in a
     * new task and finishes this activity.
     */
    private fun navigateToShipmentDetail() {
        viewModel.shipment?.let {
            val action = PickupNavDirections.actionToShipmentDetail(
                it.id
            )
            findNavController().navigateActivityNewTask(
                context,
                action
            )
            activity?.finish()
        }
    }

    /**
     * A null or empty group id falls back to the single shipment detail. A group id opens the main
     * screen on the TRACK tab for that group.
     */
    private fun navigateToGroupTracking(groupId: String?) {
        if (groupId.isNullOrEmpty()) {
            navigateToShipmentDetail()
        } else {
            startActivity(
                Intent(requireActivity(), MainActivity::class.java).apply {
                    putExtra("MAIN_NAV_BAR_MENU_NAVIGATE_FLAG", MainNavBarMenu.TRACK.ordinal)
                    putExtra("GROUP_ID", groupId)
                }
            )
            requireActivity().finish()
        }
    }

    private fun handleBarcodeMessage(barcodeMessage: BarcodeMessage) {
        binding.barcodeMessageText.text = barcodeMessage.message
    }

    /**
     * Both images load the same picture but use different placeholders. The full name is shown in
     * two places, and the plate number is shown as well.
     */
    private fun handleGetCourierAccountSuccess(courier: Courier) {
        with(binding) {
            Glide.with(
                this@FoundCourierPickupFragment
            ).asBitmap().placeholder(R.drawable.ic_person_default).load(courier.picture).into(photoDriverImage)

            Glide.with(
                this@FoundCourierPickupFragment
            ).asBitmap().placeholder(R.drawable.ic_profile_driver).load(courier.picture).into(driverImage)
            driverNameText.text = courier.fullname
            nameDriverText.text = courier.fullname
            policeNumberDriverText.text = courier.vehiclePlate
        }
    }

    /**
     * Hides the loading page first, so only a LOADING result shows it again. Statuses other than
     * the three handled here change nothing.
     */
    private fun handleGetShipmentDetail(resource: Resource<Shipment>) {
        hideLoadingPage()

        when (resource.status) {
            Status.SUCCESS -> resource.data?.let(this::bindShipment)
            Status.LOADING -> showLoadingPage()
            // Errors are passed to handleThrowable with true as the second argument.
            Status.ERROR -> resource.error?.let { handleThrowable(it, true) }
            else -> { /*no-op*/ }
        }
    }

    /**
     * Routing comes first, so a status that leaves the screen still has the sections and the pin
     * bound below before the activity goes.
     */
    private fun bindShipment(shipment: Shipment) {
        dispatchShipmentStatus(shipment)

        // Counts as queued when either the last history entry or the final element of
        // shipmentHistories has CRRQUE. If lastHistory is not CRRQUE, last() needs
        // shipmentHistories to be non-empty, or it throws NoSuchElementException.
        val isQueued = shipment.lastHistory?.statusCode == TalvoTixStatus.CRRQUE || shipment.shipmentHistories.last().statusCode == TalvoTixStatus.CRRQUE
        val isFavorite = shipment.shipmentType == ShipmentType.PICKUP_FAVORITE
        // Favorite or queued shipments get the favorite section, and all others the general
        // section. A group's shipments come with the shipment detail, which loads by group id.
        val isPassedOrQueued = isFavorite || isQueued

        // A shipment without pickup data updates no section, camera or pin.
        shipment.pickup?.let { pickup ->
            val showRenriTo = shipment.renriTo >= viewModel.getMinimumDriverRating()

            // Only the first package's product type decides this, and a null or empty package list
            // gives false.
            val isSameDay = shipment.detailPackage?.firstOrNull()?.productType == TariffProductType.SAMEDAY

            with(binding) {
                favoriteSection.visibility = if (isPassedOrQueued) View.VISIBLE else View.GONE
                generalSection.visibility = if (isPassedOrQueued) View.GONE else View.VISIBLE
                // As an example, a general shipment whose history shows no queue and whose
                // isLatestStatusQueued is false gives true. A favorite shipment always gives
                // false.
                val canShowLocalCourier = !(isPassedOrQueued || shipment.isLatestStatusQueued())
                courierEstimationSection.visibility = if (canShowLocalCourier) View.VISIBLE else View.GONE
                // Reads courierEstimationSection's visibility, so it must stay after the line above.
                // The booster row shows only when the estimation row is visible, the booster
                // status is "ACTIVE" and the late-info text is non-empty.
                pickupBoosterSection.visibility = if (courierEstimationSection.visibility == View.VISIBLE && shipment.pickupBoosterStatus == "ACTIVE" && viewModel.pickupBoosterLateInfo.isNullOrEmpty().not()) View.VISIBLE else View.GONE
                // A missing late-info text becomes an empty string, and an empty string hides the
                // booster row above anyway.
                val pickupBoosterMessage = viewModel.pickupBoosterLateInfo ?: ""
                val endLimitTimePickup = shipment.pickup?.timeSlot?.endTimePickup ?: ""

                // The bold segments are taken from the raw message, and each one gets the same %s
                // substitution as the shown text, so it carries the same end time as the displayed
                // string.
                val boldedSegments = pickupBoosterMessage.extractSemiBoldTexts()

                pickupBoosterInfoText.text = TextSpanHelper.buildSpannableText(
                    requireContext(),
                    pickupBoosterMessage.replace("%s", endLimitTimePickup).stripHtmlTags(),
                    boldedSegments.map { it.replace("%s", endLimitTimePickup).createBoldSpanMap(R.color.purple4) }
                )

                // isSameDayPassed also fills sameDayInfoText. The && means it runs only for
                // same-day shipments.
                sameDaySection.visibility = if (isSameDay && isSameDayPassed()) View.VISIBLE else View.GONE

                // Call and message are hidden only for a queued shipment that is not a favorite. A
                // queued favorite keeps both buttons.
                if (isQueued && !isFavorite) {
                    callButton.visibility = View.GONE
                    messageButton.visibility = View.GONE
                } else {
                    callButton.visibility = View.VISIBLE
                    messageButton.visibility = View.VISIBLE
                }

                // The favorite layout shows its own rating, the estimation text and the shipment
                // id. The general layout shows its rating and a formatted arrival time.
                if (isPassedOrQueued) {
                    renriToFavoriteSection.visibility = if (showRenriTo) View.VISIBLE else View.GONE
                    driverRatingFavoriteText.text = shipment.renriTo.toStringWithoutTrailingZero()
                    bindEstimation(shipment)
                    shipmentIdText.text = getString(R.string.pickup_found_courier_shipment_id, viewModel.shipmentId)
                } else {
                    renriToGeneralSection.visibility = if (showRenriTo) View.VISIBLE else View.GONE
                    driverRatingText.text = shipment.renriTo.toStringWithoutTrailingZero()
                    // The arrival time shows only when the shipment yields a date for the arrival
                    // duration and that date formats as HH:mm. Otherwise the previous text is left
                    // unchanged.
                    viewModel.shipment?.getDateAfterDuration(viewModel.getCrrotwArrivalDuration())?.let { date ->
                        ScheduleUtils.formatDate(date, TIME_FORMAT)?.let {
                            courierEstimationText.text = getString(R.string.pickup_found_courier_estimation_time, it)
                        }
                    }
                }
            }

            val destination = LatLng(
                pickup.latitude,
                pickup.longitude
            )
            // The camera jumps to the pickup point on every bind without animation, and nothing
            // happens while the map is null.
            googleMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    destination,
                    CAMERA_ZOOM
                )
            )
            val pickupMarkerIcon = MarkerIconFactory.createIcon(
                requireContext(),
                R.drawable.ic_location_pin_point
            )
            // The old pin is removed before a new one is added, so repeated shipment results do
            // not stack pins.
            pickupMarker?.remove()
            pickupMarker = googleMap?.addMarker(
                MarkerOptions()
                    .icon(pickupMarkerIcon)
                    .position(destination)
            )
        }
    }

    /**
     * Routes by the last history status. CRROTW, TFPREQ and CRRQUE keep the screen open. A null
     * status or any status not listed here reaches the else branch, which opens the single
     * shipment detail because the group id is null.
     */
    private fun dispatchShipmentStatus(shipment: Shipment) {
        when (shipment.lastHistory?.statusCode) {
            TalvoTixStatus.CRRNFD,
            TalvoTixStatus.CRRCNC,
            TalvoTixStatus.CRRSRC -> openGroupTracking()
            TalvoTixStatus.CRROTW,
            TalvoTixStatus.TFPREQ,
            TalvoTixStatus.CRRQUE -> Unit /* no-op */
            TalvoTixStatus.CRRDON,
            TalvoTixStatus.CRRPIC -> navigateToGroupTracking(shipment.groupId)
            TalvoTixStatus.BKD -> navigateToTrackPage()
            TalvoTixStatus.ADPCNC,
            TalvoTixStatus.PAYCNC -> navigateToBalance()
            TalvoTixStatus.CSTCNC -> activity?.finish()
            TalvoTixStatus.ADMCNC -> handleFavoriteCancelled()
            else -> navigateToGroupTracking(null)
        }
    }

    /**
     * Reads the shipment from the LiveData's current value, not from viewModel.shipment, and
     * returns when that value holds no data. A favorite shows the warning dialog, and any other
     * type opens the shipment detail.
     */
    private fun handleFavoriteCancelled() {
        val shipment = viewModel.getShipmentResultLiveData().value?.data ?: return

        if (shipment.shipmentType == ShipmentType.PICKUP_FAVORITE) {
            showWarningDialog()
        } else {
            navigateToShipmentDetail()
        }
    }

    /**
     * Returns when no shipment or pickup point is loaded. bearingTo gives the angle in degrees
     * east of true north from the courier's position to the pickup point, and that angle rotates
     * the courier marker.
     */
    private fun handleTrackPickup(latLng: LatLng) {
        val shipment = viewModel.shipment ?: return
        val pickupLatLng = shipment.pickup?.let {
            Location("").apply {
                latitude = it.latitude
                longitude = it.longitude
            }
        } ?: return

        val currentLocation = Location("").apply {
            latitude = latLng.latitude
            longitude = latLng.longitude
        }

        val bearing = currentLocation.bearingTo(pickupLatLng)

        // The first position adds the marker and animates the camera to it. Later positions only
        // move and rotate the existing marker, so the camera stays where the user left it.
        driverMarker?.let {
            updateMarkerPosition(it, latLng, bearing)
        } ?: showDriverMarker(latLng, bearing)
    }

    private fun showDriverMarker(
        latLng: LatLng,
        bearing: Float
    ) {
        val markerOptions = MarkerOptions()
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_driver))
            .position(latLng)
            .rotation(bearing)
        driverMarker = googleMap?.addMarker(markerOptions)
        googleMap?.animateCamera(
            CameraUpdateFactory.newLatLng(latLng)
        )
    }

    /**
     * Both properties are set on the marker object itself, so no new marker is added.
     */
    private fun updateMarkerPosition(
        marker: Marker?,
        target: LatLng,
        rotation: Float
    ) {
        marker?.position = target
        marker?.rotation = rotation
    }

    /**
     * Navigates first, then dismisses the dialog and finishes the activity, so the new destination
     * opens while this screen closes.
     */
    private fun dismissWarningAndNavigate(
        warningDialog: WarningDialogFragment,
        @IdRes actionRes: Int
    ) {
        findNavController().navigate(actionRes)
        warningDialog.dismiss()
        activity?.finish()
    }

    /**
     * The lint suppression relies on this being called only from the location permission-granted
     * callback. The cast throws if R.id.map is not a SupportMapFragment.
     */
    @SuppressLint("MissingPermission")
    private fun setupMap() {
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync {
            onMapReady(mapFragment, it)
        }
    }

    /**
     * Returns false when no limit time was passed. Otherwise the limit must be "HH:mm" with
     * numeric parts, or toInt throws. As an example, a limit of "16:30" makes `now` 16:30 today,
     * keeping the current seconds, so the result is true at 17:05 and false at 15:00. The method
     * also fills sameDayInfoText with the limit as a side effect.
     */
    private fun isSameDayPassed(): Boolean {
        val now = Calendar.getInstance()
        if (viewModel.sameDayTrackingLimitTime != null) {
            viewModel.sameDayTrackingLimitTime?.let { limitTime ->
                ScheduleUtils.parseDate(limitTime, TIME_FORMAT)
                // Sets the calendar to today's limit time given as "HH:mm"
                now.set(Calendar.HOUR_OF_DAY, limitTime.split(":").first().toInt())
                // The part after the last colon is the minute.
                now.set(Calendar.MINUTE, limitTime.split(":").last().toInt())
                binding.sameDayInfoText.text = getString(R.string.same_day_tracking_info_message, limitTime)
            }
            // A fresh Calendar is compared with the adjusted one, so within the limit minute
            // itself the result is already true, because the fresh instance is slightly later.
            return Calendar.getInstance().after(now)
        }
        return false
    }


    /**
     * Does nothing when no shipment is loaded.
     */
    private fun onCancelPickup() {
        // The shipment is copied with its invoice. When an invoice id exists, the newer dialog is
        // used.
        viewModel.shipment?.copy(invoice = viewModel.shipment?.invoice)?.let { shipment ->
            if (viewModel.shipment?.invoice?.invoiceId != null) showNewPickUpCancellationDialog(shipment) else showOldPickUpCancellationDialog(shipment)
        }
    }

    /**
     * The confirm button dismisses the dialog, logs a proceed value of 1 and opens cancellation
     * with page type FROM_PICKUP_PIA. It passes the invoice id, or the shipment id when there is
     * no invoice id, and then finishes the activity. The decline button logs 0, and the dialog can
     * be cancelled.
     */
    private fun showNewPickUpCancellationDialog(shipment: Shipment) {
        showDialogFragment(
            "DIALOG_PICKUP_CANCEL_CONFIRMATION",
            BottomConfirmationDialogFragment.newInstance(
                title = getString(R.string.pickup_found_courier_cancel_dialog_title),
                message = getString(R.string.pickup_found_courier_cancel_dialog_message),
                positiveButtonLabel = getString(R.string.pickup_found_courier_cancel_dialog_positive),
                onPositiveButtonClicked = {
                    it.dismiss()
                    sendCancelResult(proceedCancel = 1)
                    findNavController().navigate(
                        PickupNavDirections.actionToPickupCancellation(
                            viewModel.shipment?.invoice?.invoiceId ?: viewModel.shipmentId,
                            TalvoTixStatus.CRROTW.value,
                            PickupCancellationPageType.FROM_PICKUP_PIA,
                            shipment
                        )
                    )
                    requireActivity().finish()
                },
                negativeButtonLabel = getString(R.string.pickup_found_courier_cancel_dialog_negative),
                onNegativeButtonClicked = {
                    sendCancelResult(proceedCancel = 0)
                    it.dismiss()
                },
                cancelable = true
            )
        )
    }

    /**
     * Favorite shipments open cancellation as FROM_PICKUP_FAVORITE, and all others use the view
     * model's page type. Unlike the newer dialog, confirming does not finish the activity, and
     * declining logs nothing.
     */
    private fun showOldPickUpCancellationDialog(shipment: Shipment) {
        showDialogFragment(
            "DIALOG_PICKUP_CANCEL_CONFIRMATION",
            BottomConfirmationDialogFragment.newInstance(
                title = getString(R.string.pickup_found_courier_cancel_dialog_title),
                message = getString(R.string.pickup_cancellation_dialog_message),
                positiveButtonLabel = getString(R.string.pickup_cancellation_button_positive),
                onPositiveButtonClicked = {
                    it.dismiss()
                    sendCancelResult(proceedCancel = 1)
                    findNavController().navigate(
                        PickupNavDirections.actionToPickupCancellation(
                            viewModel.shipment?.invoice?.invoiceId ?: viewModel.shipmentId,
                            TalvoTixStatus.CRROTW.value,
                            if (viewModel.shipment?.shipmentType == ShipmentType.PICKUP_FAVORITE) PickupCancellationPageType.FROM_PICKUP_FAVORITE else viewModel.getPickupCancellationPageType(),
                            shipment
                        )
                    )
                },
                negativeButtonLabel = getString(R.string.pickup_cancellation_button_negative),
                onNegativeButtonClicked = { it.dismiss() },
                image = R.drawable.ill_pickup_cancellation
            )
        )
    }

    /**
     * A queued latest status shows the queue info text. Otherwise the estimation text shows only
     * when the shipment yields a date for the arrival duration.
     */
    private fun bindEstimation(shipment: Shipment) {
        with(binding) {
            if (shipment.isLatestStatusQueued()) {
                estimationText.visibility = View.VISIBLE
                estimationText.text = getString(R.string.pickup_found_courier_crrque_info)
            } else {
                val isEstimationVisible = viewModel.shipment?.getDateAfterDuration(viewModel.getCrrotwArrivalDuration()) != null
                estimationText.visibility = if (isEstimationVisible) View.VISIBLE else View.GONE
                if (isEstimationVisible) {
                    estimationText.text = getString(R.string.pickup_found_courier_estimation)
                }
            }
        }
    }

    /**
     * The tag "DIALOG_FOUND_COURIER" is passed to showDialogFragment together with the success
     * icon and the given title.
     */
    private fun showFoundCourierDialog(title: String) {
        showDialogFragment(
            "DIALOG_FOUND_COURIER",
            AlertDialogFragment.newInstance(
                R.drawable.ic_other_success,
                title
            )
        )
    }

    /**
     * When shown, the current shipment id is passed to setSnackbarShowed and the close listener is
     * attached again. When false, the section is hidden.
     */
    private fun showSnackbar(shouldShow: Boolean) {
        if (shouldShow) {
            with(binding) {
                pickupInfoSection.visibility = View.VISIBLE
                viewModel.setSnackbarShowed(viewModel.shipmentId)
                closeSnackbarImage.setOnClickListener(::onHidePickupInfoClick)
            }
        } else {
            binding.pickupInfoSection.visibility = View.GONE
        }
    }

    /**
     * The agent name is taken from the intent first, then from the shipment, then an empty string.
     * Each of the two buttons goes to a different action through dismissWarningAndNavigate.
     */
    private fun showWarningDialog() {
        val displayAgentName = agentName ?: viewModel.shipment?.agentName ?: ""
        showDialogFragment(
            "WARNING_DIALOG",
            WarningDialogFragment.create(
                { dialog -> dismissWarningAndNavigate(dialog, R.id.action_to_pickupImprovementActivity) },
                getString(R.string.regular_pickup_shipment_type_label),
                { dialog -> dismissWarningAndNavigate(dialog, R.id.action_to_initiateBraviNiaActivity) },
                getString(R.string.pickup_found_courier_crrnfd_dialog_drop_fav),
                getString(R.string.pickup_found_courier_crrnfd_dialog_title),
                getString(R.string.pickup_found_courier_crrnfd_dialog_message, displayAgentName)
            )
        )
    }

    /**
     * proceedCancel is 1 when the user confirms the cancellation and 0 when the newer dialog is
     * declined. Nothing is logged when no shipment is loaded.
     */
    private fun sendCancelResult(proceedCancel: Int) {
        viewModel.shipment?.let {
            val copyShipment = it.copy(invoice = viewModel.shipment?.invoice)

            mixpanelTracker.trackAnalyticsEvent(PickupCancelIntentEvent(copyShipment, proceedCancel))
        }
    }

    /**
     * TIME_FORMAT is used both to format the arrival estimate and when parsing the same-day limit
     * time.
     */
    companion object {
        private const val LOCATION_REQUEST_FASTEST_INTERVAL = 10L
        private const val LOCATION_REQUEST_INTERVAL = 30L
        private const val CAMERA_ZOOM = 15f
        private const val TIME_FORMAT = "HH:mm"
    }
}
