/*
 * Runs the home tab of the main screen. It wires views and adapters in onRefresh, observes the
 * HomeViewModel streams, and turns each emitted value into renderer or binding updates, dialogs,
 * navigation and analytics events. Most streams carry a StatusResult (imported as Resource), and
 * each handler switches on its status of LOADING, SUCCESS or ERROR. One-time UI depends on shared
 * state: fields on this fragment, flags on App.instance, and keys in MemoryStore. These cover the
 * popup banner, info bar, same-day toast, tour and the main-product, referral, privacy and
 * what's-new dialogs. The binding must exist before renderer is used, and onResume points renderer
 * at the current binding before anything else draws.
 */
package com.quavivik.services.consumer.view.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.analytics3.AppsFlyerTracker
import analytics.banner.BannerClickEvent
import analytics.banner.BannerSwipeEvent
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import com.quavivik.commonandroid.snackbartoast.MessageType
import com.quavivik.commonandroid.walkthrough.WalkThrough
import com.quavivik.commonandroid.walkthrough.WalkThroughSequence
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.HomeBannerConfig
import com.quavivik.services.consumer.data.config.entity.HomeInfoBar
import com.quavivik.services.consumer.data.config.entity.MissionStatus
import com.quavivik.services.consumer.data.config.entity.PosPartner
import com.quavivik.services.consumer.data.config.entity.PrivacyPolicy
import com.quavivik.services.consumer.data.preference.entity.CurrentPopUpBanner
import com.quavivik.services.consumer.domain.balance.entity.Balance
import com.quavivik.services.consumer.domain.banner.entity.Banner
import com.quavivik.services.consumer.domain.common.entity.Role
import com.quavivik.services.consumer.domain.config.entity.ProductType
import com.quavivik.services.consumer.domain.membership.entity.MembershipLevel
import com.quavivik.services.consumer.domain.membership.entity.MembershipMaster
import com.quavivik.services.consumer.domain.shipment.entity.PopUpBanner
import com.quavivik.services.consumer.domain.shipment.entity.PopUpFrequencyType
import com.quavivik.services.consumer.domain.shipment.entity.PosData
import com.quavivik.services.consumer.domain.shipment.entity.ReorderDetail
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.domain.shipment.entity.TalvoTixStatus
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.view.app.App
import com.quavivik.services.consumer.view.authentication.AuthenticationActivity
import com.quavivik.services.consumer.view.authentication.login.LoginPageType
import com.quavivik.services.consumer.view.chat.ChatActivity
import com.quavivik.services.consumer.view.common.AuthenticationType
import com.quavivik.services.consumer.view.common.Router
import com.quavivik.services.consumer.view.common.SingletonTimer
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.SwipeLockableViewPager
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.base.Screen
import com.quavivik.services.consumer.view.common.broadcastreceiver.RemoteConfigUpdateBroadcastReceiver
import com.quavivik.services.consumer.view.common.dialog.InitialPrivacyPolicyDialogFragment
import com.quavivik.services.consumer.view.common.dialog.SearchingCourierBottomSheetDialog
import com.quavivik.services.consumer.view.common.dialog.SuccessDialogFragment
import com.quavivik.services.consumer.view.common.exceptions.AlgoError1Exception
import com.quavivik.services.consumer.view.common.extensions.showSimpleSnackbar
import com.quavivik.services.consumer.view.common.widget.CustomNestedScrollView
import com.quavivik.services.consumer.view.common.extensions.isSafe
import com.quavivik.services.consumer.view.bravinia.improvement.BraviNiaImprovementActivity
import com.quavivik.services.consumer.view.home.entity.HomeMenu
import com.quavivik.services.consumer.view.home.quatavo.HomeQuataVoAdapter
import com.quavivik.services.consumer.view.home.popupbanner.HomePopupBannerFragment
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import com.quavivik.services.consumer.view.membership.MembershipActivity
import com.quavivik.services.consumer.view.membership.MembershipViewModel
import com.quavivik.services.consumer.view.quatavo.QuataVoFragment
import com.quavivik.services.consumer.view.notification.NotificationEvent
import com.quavivik.services.consumer.view.notification.ShowChatBadgeSubject
import com.quavivik.services.consumer.view.pickup.findingcourier.PickupCancellationPageType
import com.quavivik.services.consumer.view.pickup.foundcourier.FoundCourierPickupPageType
import com.quavivik.services.consumer.view.pickup.improvement.PickupImprovementActivity
import com.quavivik.services.consumer.view.referral.ReferralProgramHighlightDialogFragment
import com.quavivik.services.consumer.view.shipment.search.scan.SearchByScanShipmentActivity
import com.quavivik.services.consumer.view.voucher.VoucherActivity
import app.pickup3.PickupCancellationConfirmationDialog as ConfirmationDialog
import decoration.HorizontalMarginItemDecoration
import entity.HomeMissionWidget
import app.content.WhatsNew
import app.util.isLocationEnabled
import app.util.hasLocationPermission
import app.util.observe
import app.util.orFalse
import app.util.orTrue
import app.util.orZero
import app.util.highlightStrings as setHighlightedText
import app.ui3.LocationLiveData
import app.ui3.StatusResult as Resource
import app.ui3.MemoryStore
import app.format.CurrencyFormatter
import app.format.TimeFormatter
import home.HomeMenuItemAdapter
import app.home.viewmodel.HomeViewModelFactory
import app.membership.MembershipViewModelFactory
import app.analytics.event3.DropoffIntentEvent
import app.analytics.event3.HomepageEvent as HomeViewedEvent
import app.analytics.event3.InfoProductTypeEvent
import app.analytics.event3.TrackEvent as OngoingShipmentSeeAllEvent
import app.di2.GlideHelper
import app.insider.tracking.TrackingView
import analytics.event4.DropoffEvent as BraviNiaMenuEvent
import analytics.event4.HomepageViewEvent as MembershipPointEvent
import analytics.event4.SttTrackingOpenEvent as TrackMenuEvent
import app.domain.voucher.LastShipment
import app.analytics4.MixpanelTracker
import app.analytics4.TrackableEvent
import app.navigation.NavActions
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.xml.KonfettiView
import analytics.payment.PaymentOutstandingEvent as OutstandingPaymentEvent
import app.analytics2.PickupCancelIntentEvent as CancelPickupEvent
import app.analytics2.InteractMultiplePickupEvent as PickupIntentEvent
import app.balance2.ParcelPoint
import app.analytics.ppob.PpobScreenEvent as PpobClickEvent
import app.dialog.ProductActionDialogFragment
import analytics.reorder.ReorderEvent
import app.analytics.reorder.ReorderEvent as ReorderInsiderEvent
import toast.showActionSnackbarToast
import toast.showSnackbarToast
import walkthrough.WalkThroughBuilder
import walkthrough.OnActionListener
import analytics3.WalkthroughDoneEvent as TourFinishEvent
import analytics3.WalkthroughNextEvent as TourNextEvent
import analytics3.WalkthroughClosedEvent as TourSkipEvent
import analytics.event2.TrackSearchIntentEvent as SearchMenuClickEvent
import app.ui.binding.HomeFragmentBinding
import dimension.dpToPx
import util.getTimeDiff
import app.ui4.ViewBindingProvider
import app.voucher.VoucherActivityArgs
import app.analytics.uv.UvCtaClickEvent as VoucherEntryClickEvent
import app.analytics.voucher.CheckVoucherEvent as VoucherEntryInsiderEvent
import app.dialog.content.ContentDialogFragment
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs

class HomeFragment : BaseSimpleFragment<HomeViewModel>(), ViewBindingProvider<HomeFragmentBinding> {

    /**
     * Replaced on every inflateBinding call. The renderer holds its own reference, so each new
     * binding must also be assigned to renderer.binding, as inflateBinding and onResume do.
     */
    override lateinit var binding: HomeFragmentBinding

    @Inject
    lateinit var appsFlyerTracker: AppsFlyerTracker

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    @Inject
    lateinit var insiderTracker: TrackingView

    /**
     * Holds the running tour sequence so onPause can dismiss it. It stays null until startHomeTour
     * has run at least once.
     */
    private var walkThrough: WalkThrough? = null

    /**
     * A fragment-scoped view model. In this class only onRetry uses it, refreshing it together
     * with the home view model.
     */
    private val membershipViewModel: MembershipViewModel by viewModels { MembershipViewModelFactory() }

    /**
     * Set by readIntentExtras when the launching intent's path equals the product-info app link.
     * scrollToProductInfo consumes it once and resets it to false after scheduling its animation.
     */
    private var isProductInfoLink = false

    /**
     * Set by both buttons of the main-product dialog before they leave the screen. On the next
     * onResume, refreshIfNeeded reloads the view model once and clears it.
     */
    private var needsRefresh = false

    /**
     * Created on first use with an empty list. showHomeMenus later swaps in the loaded menus with
     * setMenus and redraws the whole grid; a tap on a menu goes to onHomeMenuClicked.
     */
    private val homeMenuItemAdapter: HomeMenuItemAdapter by lazy {
        HomeMenuItemAdapter(emptyList(), ::onHomeMenuClicked)
    }

    /**
     * Starts with an empty list. showProductTypes fills it with the types that are not disabled,
     * and tapping an item opens showProductTypeInfoDialog for that type.
     */
    private val homeProductTypeListAdapter: HomeProductTypeListAdapter by lazy {
        HomeProductTypeListAdapter(ArrayList(), ::showProductTypeInfoDialog)
    }

    /**
     * Starts with no items and no partner. showQuataVo replaces both on each list emission; the
     * subscribe button calls gotoPosFavorite and an item tap calls gotoQuataVo with that POS.
     */
    private val homeNearbyPostAdapter: HomeQuataVoAdapter by lazy {
        HomeQuataVoAdapter(
            items = ArrayList(),
            data = null,
            onSubscribeClick = ::gotoPosFavorite,
            shouldShowSubscription = true,
            onItemClicked = ::gotoQuataVo
        )
    }

    /**
     * Built lazily from the application context, not the fragment. checkLocationAccess calls
     * initClient only when permission is granted and location is on, and each emitted location
     * then reaches onLocationReceived.
     */
    private val myLocationLiveData: LocationLiveData by lazy {
        LocationLiveData(requireContext().applicationContext, 900, 900)
    }

    /**
     * The last header state passed to updateToolbarColors. updateCollapseState compares against
     * it, so colours are re-applied only when the state flips or an update is forced.
     */
    private var isCollapsed = false

    /**
     * Kept in a field so that detachScrollListener removes the very instance attachScrollListener
     * added. A fresh lambda would not match and would stay registered.
     */
    private val scrollChangedListener = ViewTreeObserver.OnScrollChangedListener { updateCollapseState() }

    /**
     * Lazy over binding, so it must not be read before inflateBinding has assigned binding;
     * reading it earlier hits the uninitialized lateinit and throws.
     */
    private val renderer by lazy { HomeFragmentRenderer(binding) }

    /**
     * Created on first access, which onCreate forces. It is given the fragment lifecycle, and
     * every remote config update it reports calls viewModel.onRefresh.
     */
    private val remoteConfigUpdateBroadcastReceiver by lazy {
        RemoteConfigUpdateBroadcastReceiver(requireContext(), lifecycle) { viewModel.onRefresh() }
    }

    /**
     * Uses the fragment as the store owner, so the same HomeViewModel instance serves every
     * observer and handler here and outlives recreation of the view.
     */
    override fun createViewModel(): HomeViewModel {
        return ViewModelProvider(
            this, HomeViewModelFactory()
        )[HomeViewModel::class.java]
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): HomeFragmentBinding {
        // The binding is assigned first and then pushed to the renderer. On the first call,
        // reading renderer here is also what constructs it, with this same binding.
        binding = HomeFragmentBinding.inflate(inflater, container, false)
        renderer.binding = binding
        return binding
    }

    override fun getContentView(): View = binding.clContent

    override fun getErrorView(): View = binding.pageErrorView.root

    override fun getMenuResId(): Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen before the @Inject trackers are read. insiderTracker is already
        // used from onRefresh, and the other trackers from click handlers and onResume.
        component.inject(this)
        // A bare property read whose only effect is to create the lazy receiver now, while
        // requireContext() is valid.
        remoteConfigUpdateBroadcastReceiver
        // readIntentExtras also clears the activity intent's action and data. The product-info
        // deep link therefore counts only for the first fragment creation that reads it.
        readIntentExtras()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    /**
     * Rebuilds listeners, the menu grid, adapters, the loader animation, tracker attributes, the
     * banner shimmer and pager styling. Scroll and click listeners are assigned, not added, so
     * repeated calls replace the previous ones.
     */
    override fun onRefresh() {
        super.onRefresh()
        setupScrollListeners()
        initListener()
        // The mission board animation restarts forever. It plays regardless of visibility, because
        // whether the widget shows is decided separately from isMissionWidgetVisible and the
        // scroll callbacks.
        binding.widgetMission.imgBoardMissionAnimated.run {
            repeatMode = android.animation.ValueAnimator.RESTART
            repeatCount = android.animation.ValueAnimator.INFINITE
            playAnimation()
        }
        binding.rvMenus.run {
            // Four columns: for example, ten menus lay out as rows of four, four and two.
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = homeMenuItemAdapter
        }
        GlideHelper.with(this)
            .load(R.raw.anim_default_loader)
            .into(binding.imgLoader)
        binding.imgNotification.setOnClickListener {
            gotoNotification()
        }
        // The adapter instances are the lazy fields above, so each refresh reattaches the same
        // adapters and their current items rather than empty new ones.
        binding.rvQuataVoList.adapter = homeNearbyPostAdapter

        binding.rvProductList.adapter = homeProductTypeListAdapter
        // Both attribute calls read the current state on every refresh and return early when the
        // fragment has no context, leaving the tracker attributes unchanged.
        setupLocationPermissionAttribute()
        setupNotificationChannel()
        // The banner area starts with a shimmer. handleBanner later swaps it for banners on
        // SUCCESS or hides it on ERROR.
        renderer.showBannerShimmer()
        setupViewPager()
    }

    /**
     * Almost every observer here is bound to viewLifecycleOwner and ends with the view. The chat
     * badge subscription is bound to the fragment lifecycle instead.
     */
    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        observeAndCallMethod()
        // Each published badge value goes to viewModel.setChatBadgeVisible, including the false
        // that gotoChat publishes after opening the chat.
        ShowChatBadgeSubject.subscribe(lifecycle) { viewModel.setChatBadgeVisible(it) }
        observe(viewModel.isMissionWidgetVisible, viewLifecycleOwner) { isVisible: Boolean ->
            binding.widgetMission.root.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
        observe(viewModel.shouldShowPopUpBanner, viewLifecycleOwner) { shouldShow: Boolean ->
            if (shouldShow) {
                handlePopUpBanner()
            }
        }
        // The main-product dialog needs shouldShowHomepageTour to be exactly false, so a pending
        // tour or a value not yet loaded (null) both hold it back. resetHomeAfterTour checks
        // shouldShowMainProduct again once the tour closes.
        observe(viewModel.shouldShowMainProduct, viewLifecycleOwner) { shouldShow: Boolean ->
            if (shouldShow && viewModel.shouldShowHomepageTour.value == false) {
                showMainProductDialog()
            }
        }
        // The highlight dialog opens when the flag reports false. Its close callback calls
        // setReferralHighlightShown.
        observe(viewModel.isReferralHighlightShown, viewLifecycleOwner) { isShown: Boolean ->
            if (!isShown) {
                showReferralProgramHighlightDialog()
            }
        }
        observe(viewModel.homeWidgetConfig, viewLifecycleOwner) {
            renderer.bindPromoEntry(it, requireContext())
        }
        observe(viewModel.isWidgetVisible, viewLifecycleOwner) { isVisible: Boolean ->
            renderer.setChatBadgeVisible(isVisible)
        }
        observe(viewModel.countdown, viewLifecycleOwner) { countdown: Long ->
            renderer.updateNotificationBadge(countdown, resources)
        }
        observe(viewModel.subscriptionInfo, viewLifecycleOwner) {
            renderer.setSubscriptionBanner(it, requireContext())
        }
    }

    /**
     * The retry action reloads both the home view model and the membership view model.
     */
    override fun onRetry() {
        viewModel.onRefresh()
        membershipViewModel.onRefresh()
    }

    /**
     * Order matters here. The renderer is re-pointed at the current binding before anything draws,
     * then the screen view is tracked and any pending refresh runs. After that location access is
     * checked, cached menus are re-shown, the scroll listener is attached (which forces the header
     * colours to match the current offset), the status bar padding is scheduled, and the same-day
     * toast is considered.
     */
    override fun onResume() {
        super.onResume()
        renderer.binding = binding
        trackNavigation()
        refreshIfNeeded()
        checkLocationAccess()

        // Re-applies the last loaded menus without fetching. If no SUCCESS value exists yet, the
        // empty list stops the shimmer and shows an empty grid.
        val homeMenus = viewModel.homeMenus.value?.data ?: emptyList()
        showHomeMenus(homeMenus)

        attachScrollListener()
        renderer.scheduleStatusBarPadding(resources)
        showSameDayToastIfNeeded()
    }

    /**
     * The scroll listener is detached first, which forces the collapsed state and its colours. The
     * last line then re-applies the expanded colours without touching isCollapsed, so the field
     * stays true until attachScrollListener forces a fresh update.
     */
    override fun onPause() {
        detachScrollListener()
        super.onPause()
        walkThrough?.dismiss()
        // Both floating widgets are hidden on pause. Later code brings them back:
        // handleOngoingShipmentsHomeSuccess, onScrollSettled or resetHomeAfterTour.
        binding.vOngoingShipment.root.visibility = View.GONE
        binding.widgetMission.root.visibility = View.GONE
        viewModel.clearSelection()
        updateToolbarColors(isCollapsed = false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The process-wide SingletonTimer is stopped and reset whenever this view is destroyed.
        SingletonTimer.stopTimer()
        SingletonTimer.resetTimer()
        removeLiveDataObservers()
    }

    /**
     * Paid and expired invoice notifications reload invoices; every other type is ignored here.
     * For every message, the activity intent gets the cancellation page type extra before the base
     * class handles the message.
     */
    override fun handleNotification(remoteMessage: RemoteMessage) {
        when (NotificationEvent.fromRemoteMessage(remoteMessage)) {
            NotificationEvent.INVOICE_PAID,
            NotificationEvent.INVOICE_EXPIRED -> viewModel.refreshInvoices()
            else -> Unit
        }
        requireActivity().intent.putExtra(
            "ARG_CANCELLATION_PAGE_TYPE",
            PickupCancellationPageType.FROM_ONGOING_SHIPMENT_LIST.name
        )

        super.handleNotification(remoteMessage)
    }

    /**
     * Pushes permissionHelper's result for the two location permissions to insiderTracker. Without
     * a context nothing is sent.
     */
    private fun setupLocationPermissionAttribute() {
        val ctx = context ?: return
        insiderTracker.setLoading(
            permissionHelper.isPermissionGranted(
                ctx,
                arrayOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
            )
        )
    }

    /**
     * Pushes whether the default notification channel, looked up by its string resource id, is
     * enabled. Without a context the call is skipped.
     */
    private fun setupNotificationChannel() {
        val ctx = context ?: return
        insiderTracker.setEmptyState(
            permissionHelper.isNotificationChannelEnabled(
                ctx,
                ctx.getString(R.string.default_notification_channel_id)
            )
        )
    }

    /**
     * The path is compared only when an action exists. For example, an intent whose path equals
     * applink_home_product_info sets the flag, but the same path with a null action leaves it
     * unchanged. Action and data are then reset, so a later call sees a non-null action and a null
     * path and sets the flag to false.
     */
    private fun readIntentExtras() {
        val action = activity?.intent?.action
        val path = activity?.intent?.data?.path
        if (action != null) {
            isProductInfoLink = path == getString(R.string.applink_home_product_info)
        }
        activity?.intent?.action = ""
        activity?.intent?.data = null
    }

    /**
     * Each page shifts by (dp_22 + dp_30) times its position and loses 25% of its height per page
     * of offset. For example, the next page (position 1) gets translationX equal to minus that
     * width and scaleY 0.75, and position 0.5 gets half the shift and scaleY 0.875.
     * offscreenPageLimit 1 keeps the neighbouring pages laid out so they can be drawn at those
     * offsets.
     */
    private fun setupViewPager() {
        val viewPager = binding.ivDiscountBanner
        val productFrameLayoutWidth =
            viewPager.resources.getDimension(R.dimen.dp_22) + viewPager.resources.getDimension(R.dimen.dp_30)
        val pageTransformer = ViewPager2.PageTransformer { page, position ->
            page.translationX = -productFrameLayoutWidth * position
            page.scaleY = 1 - abs(position) * 0.25f
        }
        val itemDecoration = HorizontalMarginItemDecoration(viewPager.context, R.dimen.dp_30)
        viewPager.offscreenPageLimit = 1
        viewPager.setPageTransformer(pageTransformer)
        viewPager.addItemDecoration(itemDecoration)
    }

    /**
     * Some targets are shared: the search bar and its input both open keyword search, the two
     * partner entries both open the QuataVo list with no POS, and the balance and parcel point
     * sections both open the balance screen.
     */
    private fun initListener() {
        binding.run {
            widgetMission.imgCloseMission.setOnClickListener {
                viewModel.closeMissionWidget()
            }
            clSearchOrScan.setOnClickListener {
                gotoTrackShipment()
            }
            txtInputStt.setOnClickListener {
                gotoTrackShipment()
            }
            ivChat.setOnClickListener {
                gotoChat()
            }
            txtSeeAllMitraPos.setOnClickListener {
                gotoQuataVo()
            }
            lPosPartnerDefault.root.setOnClickListener {
                gotoQuataVo()
            }
            llBalanceSection.setOnClickListener {
                gotoBalance()
            }
            llParcelPointSection.setOnClickListener {
                gotoBalance()
            }
            clMembershipSection.setOnClickListener {
                gotoMembership()
            }
            // Hides the bar and marks it closed, so showInfoBar keeps it hidden for this process.
            lpAlert.setEndIconClickListener {
                App.instance.isInfoBarClosed = true
                clInfoBar.visibility = View.GONE
                sInfoBar.visibility = View.GONE
            }
            imgScan.setOnClickListener {
                gotoScanShipment()
            }
        }
    }

    /**
     * The mission widget hides while the content scrolls and returns when scrolling settles. It
     * returns only if the view model still wants it and the ongoing-shipment card is not visible,
     * so a settle does not put it over that card.
     */
    private fun setupScrollListeners() {
        binding.run {
            svContent.onScrollListener = object : CustomNestedScrollView.OnScrollListener {
                override fun onScrollSettled() {
                    if (viewModel.isMissionWidgetVisible.value == true) {
                        if (vOngoingShipment.root.visibility != View.VISIBLE) {
                            widgetMission.root.visibility = View.VISIBLE
                        }
                    }
                }

                override fun onScrolled() {
                    if (viewModel.isMissionWidgetVisible.value == true) {
                        widgetMission.root.visibility = View.GONE
                    }
                }
            }
            // Returning false leaves the touch to the scroll view. On release or cancel it asks
            // svContent to schedule its scroll check.
            svContent.setOnTouchListener { _, event ->
                if ((event?.action == MotionEvent.ACTION_UP) || (event?.action == MotionEvent.ACTION_CANCEL)) {
                    svContent.scheduleScrollCheck()
                }
                false
            }
        }
    }

    /**
     * The forced update syncs header colours to the current offset before listening, because
     * onPause left isCollapsed and the colours out of step.
     */
    private fun attachScrollListener() {
        updateCollapseState(forceUpdate = true)
        binding.svContent.viewTreeObserver.addOnScrollChangedListener(
            scrollChangedListener
        )
    }

    /**
     * Forces the collapsed state on the way out, then stops listening, so no scroll change reaches
     * updateCollapseState while paused.
     */
    private fun detachScrollListener() {
        updateCollapseState(forceUpdate = true, forceCollapseState = true)
        binding.svContent.viewTreeObserver.removeOnScrollChangedListener(
            scrollChangedListener
        )
    }

    // The header collapses once the content is scrolled past the threshold.
    private fun updateCollapseState(
        forceUpdate: Boolean = false,
        forceCollapseState: Boolean? = null
    ) {
        // The offset is compared with scrollThreshold, which is dpToPx(40). On a 3x density screen
        // that is 120 px: an offset of 121 collapses and 120 stays expanded. forceCollapseState
        // overrides the computed value, and forceUpdate re-applies colours even when nothing
        // changed.
        val scrollY = binding.svContent.computeVerticalScrollOffset()
        val isItCollapsed = forceCollapseState ?: (scrollY > scrollThreshold)
        val hasChanged = this.isCollapsed != isItCollapsed
        if (forceUpdate || hasChanged) {
            this.isCollapsed = isItCollapsed
            updateToolbarColors(isItCollapsed)
        }
    }

    /**
     * Builds a pair of colour resources: transparent and white when collapsed, white and
     * transparent otherwise. The renderer receives it as one Pair.
     */
    private fun updateToolbarColors(isCollapsed: Boolean) {
        val (backgroundColor, textColor) = if (isCollapsed) {
            R.color.transparent to R.color.white
        } else {
            R.color.white to R.color.transparent
        }
        renderer.animateSearchBarPadding(backgroundColor to textColor)
    }

    /**
     * Routes each stream to its handler. The location stream is observed here too, but it emits
     * only after checkLocationAccess has called initClient. Two streams use LiveData.observe
     * directly with lambdas instead of the observe helper.
     */
    private fun observeAndCallMethod() {
        observe(viewModel.currentTime, viewLifecycleOwner, ::handleCurrentTime)
        observe(viewModel.balance, viewLifecycleOwner, ::handleBalance)
        observe(viewModel.parcelPoint, viewLifecycleOwner, ::showParcelPoint)
        observe(viewModel.quataVoList, viewLifecycleOwner, ::handleQuataVoList)
        observe(viewModel.posPartners, viewLifecycleOwner, ::handlePosPartners)
        observe(viewModel.homeInfoBar, viewLifecycleOwner, ::showInfoBar)
        observe(viewModel.homeMenus, viewLifecycleOwner, ::handleHomeMenus)
        observe(viewModel.banners, viewLifecycleOwner, ::handleBanner)
        observe(myLocationLiveData, viewLifecycleOwner, ::onLocationReceived)
        viewModel.lastShipment.observe(viewLifecycleOwner) { handleLastShipment(it) }
        observe(viewModel.shipmentDetail, viewLifecycleOwner, ::handleShipmentDetail)
        observe(viewModel.reorderDetail, viewLifecycleOwner, ::handleReorder)
        observe(viewModel.whatsNew, viewLifecycleOwner, ::handleWhatsNew)
        observe(viewModel.outstandingPayment, viewLifecycleOwner, ::handleOutstandingPayment)
        observe(viewModel.shouldShowHomepageTour, viewLifecycleOwner, ::handleHomepageTourState)
        observe(viewModel.ongoingShipments, viewLifecycleOwner, ::handleOngoingShipments)
        observe(viewModel.productTypes, viewLifecycleOwner, ::handleProductTypes)
        observe(viewModel.membershipMaster, viewLifecycleOwner, ::handleMembership)
        observe(viewModel.homeBannerConfig, viewLifecycleOwner, ::bindHomeBanner)
        observe(viewModel.missionStatus, viewLifecycleOwner, ::handleMission)
        observe(viewModel.missionWidget, viewLifecycleOwner, ::handleMissionWidget)
        observe(viewModel.membershipLevel, viewLifecycleOwner, ::handleMembershipLevel)
        viewModel.isPrivacyPolicyApproved.observe(viewLifecycleOwner) { handlePrivacyPolicyState(it) }
    }

    private fun removeLiveDataObservers() {
        viewModel.outstandingPayment.removeObserver { }
        viewModel.shouldShowHomepageTour.removeObserver { }
        viewModel.homeMenus.removeObserver { }
        viewModel.ongoingShipments.removeObserver { }
        viewModel.currentTime.removeObserver { }
        viewModel.balance.removeObserver { }
        viewModel.parcelPoint.removeObserver { }
        viewModel.quataVoList.removeObserver { }
        viewModel.posPartners.removeObserver { }
        viewModel.productTypes.removeObserver { }
        viewModel.isMissionWidgetVisible.removeObserver { }
        viewModel.shouldShowPopUpBanner.removeObserver { }
        viewModel.isWidgetVisible.removeObserver { }
        viewModel.homeInfoBar.removeObserver { }
        viewModel.countdown.removeObserver { }
        viewModel.shouldShowMainProduct.removeObserver { }
        viewModel.banners.removeObserver { }
        myLocationLiveData.removeObserver { }
        viewModel.lastShipment.removeObserver { }
        viewModel.shipmentDetail.removeObserver { }
        viewModel.membershipMaster.removeObserver { }
        viewModel.homeBannerConfig.removeObserver { }
        viewModel.reorderDetail.removeObserver { }
        viewModel.missionStatus.removeObserver { }
        viewModel.missionWidget.removeObserver { }
        viewModel.membershipLevel.removeObserver { }
        viewModel.isPrivacyPolicyApproved.removeObserver { }
        viewModel.whatsNew.removeObserver { }
        viewModel.isReferralHighlightShown.removeObserver { }
        viewModel.homeWidgetConfig.removeObserver { }
    }

    /**
     * LOADING and any other status are ignored. ERROR goes to the base class showError only when
     * an error object is present.
     */
    internal fun handleBalance(resource: Resource<Balance>) {
        when (resource.status) {
            Status.SUCCESS -> resource.data?.let { showBalance(it) }
            Status.ERROR -> resource.error?.let { showError(it) }
            else -> Unit
        }
    }

    /**
     * The label uses the formatted amount. The tracker gets the amount truncated toward zero, so
     * 15000.75 is sent as "15000".
     */
    private fun showBalance(balance: Balance) {
        val balanceFormatted = CurrencyFormatter.formatNumber(balance.balanceTotalCurrentAmount)
        binding.txtBalance.text = getString(
            R.string.general_rupiah_symbol_template,
            balanceFormatted
        )
        insiderTracker.showBalance(balance.balanceTotalCurrentAmount.toLong().toString())
    }

    /**
     * As with the balance, the tracker value is truncated, so 120.9 points are sent as "120".
     */
    internal fun showParcelPoint(parcelPoint: ParcelPoint) {
        binding.txtParcelPoint.text = CurrencyFormatter.formatPoint(parcelPoint.totalPoint)
        insiderTracker.showParcelPoint(parcelPoint.totalPoint.toLong().toString())
    }

    internal fun handleOutstandingPayment(resource: Resource<Double>) {
        when (resource.status) {
            Status.SUCCESS -> resource.data?.let { trackOutstandingPayment(it) }
            else -> Unit
        }
    }

    /**
     * Only whether the amount is above zero is sent: 0.0 or a negative amount is reported as
     * false, and 0.01 as true.
     */
    private fun trackOutstandingPayment(outstandingPaymentAmount: Double) {
        appsFlyerTracker.trackEvent(
            OutstandingPaymentEvent(viewModel.isUserLogged, outstandingPaymentAmount > 0.0)
        )
    }

    /**
     * ERROR only hides the shimmer, so the pager keeps whatever it last showed. SUCCESS passes the
     * click and swipe handlers to the renderer with the banners.
     */
    internal fun handleBanner(resource: Resource<List<Banner>>) {
        when (resource.status) {
            Status.LOADING -> renderer.showBannerShimmer()
            Status.SUCCESS -> resource.data?.let {
                renderer.bindBanners(it, ::handleBannerClick, ::trackBannerSwipe)
            }

            Status.ERROR -> {
                renderer.hideBannerShimmer()
            }

            else -> Unit
        }
    }

    /**
     * The click is tracked before navigating. A target containing the app scheme string is routed
     * internally and then triggers a home refresh; any other target is opened with ACTION_VIEW.
     */
    internal fun handleBannerClick(banner: Banner, position: Int) {
        trackBannerClick(position, banner)
        if (banner.targetUrl.contains(getString(R.string.quavivik_scheme))) {
            Router.navigate(
                requireContext(),
                banner.targetUrl,
                banner.name
            )
            viewModel.onRefresh()
        } else {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(banner.targetUrl)))
        }
    }

    /**
     * While loading, the grid is INVISIBLE, keeping its space under the shimmer. ERROR restores
     * the grid with its previous items and reports the error; SUCCESS goes through showHomeMenus.
     */
    internal fun handleHomeMenus(resource: Resource<List<HomeMenu>>) {
        when (resource.status) {
            Status.LOADING -> {
                binding.run {
                    sflMenus.startShimmer()
                    llShimmerMenus.visibility = View.VISIBLE
                    rvMenus.visibility = View.INVISIBLE
                }
            }

            Status.SUCCESS -> resource.data?.let { showHomeMenus(it) }
            Status.ERROR -> {
                binding.run {
                    sflMenus.stopShimmer()
                    llShimmerMenus.visibility = View.GONE
                    rvMenus.visibility = View.VISIBLE
                }
                resource.error?.let { showError(it) }
            }

            else -> Unit
        }
    }

    /**
     * Also called from onResume with cached or empty data, so it must work even when no LOADING
     * state was ever shown.
     */
    private fun showHomeMenus(homeMenus: List<HomeMenu>) {
        binding.run {
            sflMenus.stopShimmer()
            llShimmerMenus.visibility = View.GONE
            rvMenus.visibility = View.VISIBLE
        }
        homeMenuItemAdapter.setMenus(homeMenus)
        homeMenuItemAdapter.notifyDataSetChanged()
    }

    /**
     * The analytics label comes from comparing the type with localized string resources, and
     * unmatched types send an empty label. Menus without a deep link do nothing after tracking.
     * Menus that need login send logged-out users to the profile tab, and the menu-specific events
     * fire only when the link is actually opened.
     */
    internal fun onHomeMenuClicked(homeMenu: HomeMenu) {
        val key = homeMenu.type
        trackClick(
            when (key) {
                getString(R.string.shipment_type_pick_up) -> "pickup"
                getString(R.string.shipment_type_drop_package) -> "drop_paket"
                getString(R.string.shipment_type_claim) -> "klaim"
                else -> ""
            }
        )
        val link = homeMenu.rcDeepLinkUrl
        if (link != null) {
            if (homeMenu.requireLogin && !viewModel.isUserLogged) {
                gotoProfile()
            } else {
                Router.openLink(requireContext() as Activity, link.trim())
                trackHomeMenuClick(homeMenu)
                trackBraviNiaMenu(homeMenu)
            }
        }
    }

    /**
     * Matches literal type values ("drop_package", "ppob", "pick_up"), unlike onHomeMenuClicked,
     * which compares against string resources. Other types send no event.
     */
    private fun trackHomeMenuClick(homeMenu: HomeMenu) {
        homeMenu.rcTitle == getString(R.string.home_menu_item_shop)
        when (homeMenu.type) {
            "drop_package" -> mixpanelTracker.trackEvent("select_dropoff")
            "ppob" -> mixpanelTracker.trackAnalyticsEvent(PpobClickEvent(viewModel.isUserLogged))
            "pick_up" -> mixpanelTracker.trackEvent("select_pickup")
        }
    }

    /**
     * A tap on a homepage entry, sent with the login state under the entry's label.
     */
    private fun trackClick(label: String) {
        // The event object is built on each call, so the login status is read at the moment of the
        // tap.
        mixpanelTracker.trackAnalyticsEvent(object : TrackableEvent {
            override fun getEventName(): String = "homepage_click"

            override fun getParameters(): Map<String, Any> = mapOf(
                "login_status" to viewModel.isUserLogged.toYesNo(),
                "menu" to label
            )
        })
    }

    /**
     * Only the "drop_package" type sends an event here; every other type is ignored.
     */
    private fun trackBraviNiaMenu(homeMenu: HomeMenu) {
        if (homeMenu.type == "drop_package") {
            insiderTracker.showEvent(BraviNiaMenuEvent())
        }
    }

    /**
     * Only the first ongoing shipment is considered, and only while it is in the created state. A
     * null invoice also passes the payment method check, since null is not equal to "NONE".
     */
    internal fun handleCurrentTime(currentTime: Date) {
        val shipment = viewModel.ongoingShipments.value?.data?.firstOrNull()
        if (shipment != null && shipment.isShipmentCreated()) {
            if (shipment.invoice?.paymentMethod != "NONE") {
                showShipmentTime(shipment, currentTime)
            }
        }
    }

    /**
     * A missing expiry gives 0. A value above 0 shows the formatted time. Exactly 0 hides it and
     * does nothing else. A negative value hides it, refetches ongoing shipments and clears the
     * selection.
     */
    private fun showShipmentTime(item: Shipment, currentTime: Date) {
        val remainingTime = item.invoice?.expiredAt?.let {
            getTimeDiff(it, currentTime, TimeUnit.SECONDS)
        }.orZero()
        binding.vOngoingShipment.txtShipmentTime.visibility =
            if (remainingTime > 0L) View.VISIBLE else View.GONE
        binding.vOngoingShipment.txtShipmentTime.text = TimeFormatter.formatHoursMinutesSeconds(remainingTime)
        if (remainingTime < 0L) {
            viewModel.fetchOngoingShipments()
            viewModel.clearSelection()
        }
    }

    /**
     * Checked in order: a created shipment goes to payment, a grouped drop-off goes to shipment
     * detail, and anything else opens the drop-off ongoing screen for the shipment id.
     */
    private fun openDropOffShipment(shipment: Shipment) {
        if (shipment.isShipmentCreated()) {
            gotoPayment(shipment)
        } else if (shipment.isDropoff() && shipment.groupId != null) {
            gotoShipmentDetail(shipment)
        } else {
            val action = NavActions.actionToDropoffOngoingActivity(shipment.id)
            findNavController().navigate(action)
        }
    }

    /**
     * Checks run in order and each one returns early: created goes to payment, then a non-empty
     * group id goes to the track tab, then a pending courier assignment fetches detail. That
     * fetched detail reaches handleShipmentDetail, which opens the searching-courier sheet.
     * Otherwise the latest history status picks the screen.
     */
    private fun openPickupShipment(shipment: Shipment) {
        if (shipment.isShipmentCreated()) {
            gotoPayment(shipment)
            return
        }
        if (!shipment.groupId.isNullOrEmpty()) {
            gotoTrackGroup(shipment)
            return
        }
        if (shipment.isCourierAssignmentPending()) {
            dismissDialog("ONGOING_SHIPMENT_DIALOG")
            viewModel.fetchShipmentDetail(shipment.id, shipment.groupId)
            return
        }
        val status = shipment.shipmentHistories.firstOrNull()?.statusCode
        // The three listed statuses go to the found-courier screen, which yields null when no
        // courier is known, and then nothing happens. Every other status opens shipment detail
        // using the group id, or the shipment id when there is no group.
        val directions: NavDirections? = when (status) {
            TalvoTixStatus.CRROTW,
            TalvoTixStatus.TFPREQ,
            TalvoTixStatus.CRRQUE -> getFoundCourierDirections(shipment)
            else -> NavActions.actionToShipmentDetailActivity(shipment.groupId ?: shipment.id)
        }
        directions?.let { findNavController().navigate(it) }
    }

    /**
     * Only PICKUP_FAVORITE maps to the favourite cancellation page; every other type uses the
     * ongoing-shipment list type.
     */
    private fun getCancellationPageType(shipment: Shipment): PickupCancellationPageType {
        return if (shipment.shipmentType == ShipmentType.PICKUP_FAVORITE) {
            PickupCancellationPageType.FROM_PICKUP_FAVORITE
        } else {
            PickupCancellationPageType.FROM_ONGOING_SHIPMENT_LIST
        }
    }

    // Returns null while no courier has been assigned to the shipment yet.
    private fun getFoundCourierDirections(shipment: Shipment): NavDirections? {
        // Takes the first history entry whose actor role is COURIER, and uses its actor id as the
        // courier id.
        val courierHistory = shipment.shipmentHistories.firstOrNull { it.actorRole == Role.COURIER }
        val courierId = courierHistory?.actorId?.toInt()
        if (courierId == null) return null
        // The page id is the group id when present, otherwise the shipment id. The group id,
        // same-day limit and booster info are also attached as optional arguments.
        return NavActions.actionToFoundCourierPickupActivity(
            FoundCourierPickupPageType.DEFAULT,
            getCancellationPageType(shipment),
            shipment.groupId ?: shipment.id,
            courierId
        )
            .setGroupId(shipment.groupId)
            .setSameDayTrackingLimitTime(viewModel.sameDayTrackingLimitTime)
            .setPickupBoosterLateInfo(viewModel.pickupBoosterLateInfo)
    }

    /**
     * On SUCCESS, navigation happens first and tracking follows, and tracking only when the detail
     * has a shipment type. On ERROR, a snackbar shows the localized message.
     */
    internal fun handleReorder(resource: Resource<ReorderDetail>) {
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                hideLoading()
                resource.data?.let { reorderDetail ->
                    handleReorderDetail(reorderDetail)
                    reorderDetail.shipmentType?.let { type ->
                        trackReorder(type, reorderDetail.isDfod)
                    }
                }
            }

            Status.ERROR -> {
                hideLoading()
                resource.error?.let { error ->
                    showSimpleSnackbar(error.localizedMessage)
                }
            }

            else -> Unit
        }
    }

    /**
     * Pickup types open the pickup flow and drop-off types open the drop-off flow, each prefilled
     * with the detail; other types do nothing.
     */
    private fun handleReorderDetail(reorderDetail: ReorderDetail) {
        when (reorderDetail.shipmentType) {
            ShipmentType.PICKUP,
            ShipmentType.PICKUP_COD -> gotoPickupReorder(reorderDetail)
            ShipmentType.DROPOFF,
            ShipmentType.DROPOFF_COD -> gotoBraviNiaReorder(reorderDetail)
            else -> Unit
        }
    }

    /**
     * hideLoading runs for every status first, so LOADING immediately shows the loader again.
     * SUCCESS opens the searching-courier sheet, giving it cancelShipment and
     * gotoPickupImprovement as callbacks.
     */
    internal fun handleShipmentDetail(resource: Resource<Shipment>) {
        hideLoading()
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> resource.data?.let { shipment ->
                showDialogFragment(
                    "COURIER_SEARCH_DIALOG",
                    SearchingCourierBottomSheetDialog.newInstance(
                        shipment,
                        ::cancelShipment,
                        ::gotoPickupImprovement,
                        viewModel.multiplePickupStatus,
                        viewModel.sameDayTrackingLimitTime,
                        viewModel.crrSrcPageInfo,
                        viewModel.pickupBoosterLateInfo
                    )
                )
            }

            Status.ERROR -> resource.error?.let { showError(it) }
            else -> Unit
        }
    }

    /**
     * Reads the shipment from the cached shipmentDetail and returns silently when none is cached.
     * Confirming tracks 1 and opens cancellation with reason "courier_not_found" and time left
     * "0"; declining tracks 0.
     */
    internal fun cancelShipment() {
        val shipment = viewModel.shipmentDetail.value?.data ?: return
        val title = getString(R.string.general_cancel_pick_up)
        val message = getString(R.string.pickup_failed_finding_courier_cancel_message)
        val onConfirm: () -> Unit = {
            trackCancelPickup(1)
            val action = NavActions.actionToPickupCancellationActivity(
                shipment.groupId ?: shipment.id,
                "courier_not_found",
                PickupCancellationPageType.FROM_ONGOING_SHIPMENT_LIST,
                shipment
            ).setTimeLeft("0")
            findNavController().navigate(action)
            dismissDialog("CANCEL_PICKUP_DIALOG")
        }
        val onCancel: () -> Unit = {
            trackCancelPickup(0)
        }
        val positiveLabel = getString(R.string.pickup_found_courier_cancel_dialog_positive)
        val negativeLabel = getString(R.string.general_no)
        showDialogFragment(
            "CANCEL_PICKUP_DIALOG",
            ConfirmationDialog.newInstance(
                title,
                message,
                onConfirm,
                onCancel,
                positiveLabel,
                negativeLabel,
                R.drawable.ic_swipe_dialog,
                R.drawable.bg_rounded_interpack7_5,
                R.drawable.bg_rounded_interpack7_outlined_5
            )
        )
    }

    /**
     * The proceed flag is 1 when the user confirmed and 0 when they declined. Nothing is sent if
     * the cached detail has gone.
     */
    private fun trackCancelPickup(proceedCancel: Int) {
        val shipment = viewModel.shipmentDetail.value?.data ?: return
        mixpanelTracker.trackAnalyticsEvent(CancelPickupEvent(shipment, proceedCancel))
    }

    /**
     * Only a plain DROPOFF gets the regular title; every other type passes a null title. The
     * shipment id is the navigation argument, and the group id is attached separately.
     */
    private fun gotoShipmentDetail(shipment: Shipment) {
        val title = if (shipment.shipmentType == ShipmentType.DROPOFF) {
            getString(R.string.shipment_detail_reguler_title)
        } else {
            null
        }
        val action = NavActions.actionToShipmentDetailActivity(shipment.id)
            .setPageTitle(title)
            .setGroupId(shipment.groupId)
        findNavController().navigate(action)
    }

    /**
     * ERROR falls back to the default partner view rather than showing an error.
     */
    internal fun handleQuataVoList(resource: Resource<List<PosData>>) {
        when (resource.status) {
            Status.LOADING -> renderer.showMitraLoading()
            Status.SUCCESS -> resource.data?.let { showQuataVo(it) }
            Status.ERROR -> {
                renderer.showDefaultMitra()
            }

            else -> Unit
        }
    }

    /**
     * The partner comes from the current posPartners value. If partners arrive after this list,
     * the adapter keeps its old partner until the next list emission.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun showQuataVo(posDataList: List<PosData>) {
        renderer.showMitraList()
        homeNearbyPostAdapter.items = posDataList
        val posPartner = viewModel.posPartners.value?.data?.firstOrNull()
        homeNearbyPostAdapter.data = posPartner
        homeNearbyPostAdapter.notifyDataSetChanged()
    }

    /**
     * Only SUCCESS is handled; loading and errors leave the partner view as it was.
     */
    internal fun handlePosPartners(resource: Resource<List<PosPartner>>) {
        when (resource.status) {
            Status.SUCCESS -> resource.data?.let { renderer.bindMitraPartner(it) }
            else -> Unit
        }
    }

    /**
     * Every location update starts a new QuataVo fetch for that coordinate.
     */
    internal fun onLocationReceived(location: Location) {
        val latLng = LatLng(location.latitude, location.longitude)
        viewModel.fetchQuataVo(latLng)
    }

    internal fun handleOngoingShipments(resource: Resource<List<Shipment>>) {
        when (resource.status) {
            Status.SUCCESS -> resource.data?.let { handleOngoingShipmentsHomeSuccess(it) }
            Status.ERROR -> resource.error?.let { showError(it) }
            else -> Unit
        }
    }

    /**
     * An empty list hides the card and removes the content padding. Otherwise the card shows
     * unless the tour flag is true: null gives visible, false gives visible, true gives gone. Only
     * the first shipment is bound, and the click handler keeps the list from this emission.
     */
    private fun handleOngoingShipmentsHomeSuccess(ongoingShipments: List<Shipment>) {
        if (ongoingShipments.isEmpty()) {
            binding.vOngoingShipment.root.visibility = View.GONE
            binding.clHomeContent.setPadding(0, 0, 0, 0)
        } else {
            renderer.applyBottomPadding()
            val isTourShown = viewModel.shouldShowHomepageTour.value
            binding.vOngoingShipment.root.visibility =
                if (isTourShown?.let { !it }.orTrue()) View.VISIBLE else View.GONE
            val isMoreThanOneShipment = ongoingShipments.size > 1
            renderer.bindOngoingShipment(
                ongoingShipments.first(),
                viewModel.ongoingShipmentTimer,
                ::gotoPayment
            )

            binding.vOngoingShipment.root.setOnClickListener {
                onOngoingShipmentsClick(isMoreThanOneShipment, ongoingShipments)
            }
        }
    }

    /**
     * With two or more shipments a dialog lists them; with exactly one, that shipment opens
     * directly.
     */
    private fun onOngoingShipmentsClick(isMoreThanOneShipment: Boolean, ongoingShipments: List<Shipment>) {
        if (isMoreThanOneShipment) {
            showDialog(
                "ONGOING_SHIPMENT_DIALOG",
                OngoingShipmentDialogFragment(
                    ongoingShipments,
                    ::onClickSeeAll,
                    ::onOngoingShipmentClicked
                )
            )
        } else {
            onOngoingShipmentClicked(ongoingShipments.first())
        }
    }

    /**
     * Reports the previous screen as Screen.HOMEPAGE.value followed by ", floating_asset", then
     * switches the host MainActivity to the TRACK tab.
     */
    private fun onClickSeeAll() {
        dismissDialog("ONGOING_SHIPMENT_DIALOG")
        trackOngoingShipmentSeeAll(Screen.HOMEPAGE.value + ", floating_asset")
        (activity as MainActivity).selectNavItem(MainNavBarMenu.TRACK.ordinal)
    }

    /**
     * Favourite variants share the pickup and drop-off paths, SHOP goes straight to detail, and
     * any other type is ignored.
     */
    private fun onOngoingShipmentClicked(shipment: Shipment) {
        when (shipment.shipmentType) {
            ShipmentType.PICKUP,
            ShipmentType.PICKUP_COD,
            ShipmentType.PICKUP_FAVORITE -> openPickupShipment(shipment)
            ShipmentType.DROPOFF,
            ShipmentType.DROPOFF_COD,
            ShipmentType.DROPOFF_FAVORITE -> openDropOffShipment(shipment)
            ShipmentType.SHOP -> gotoShipmentDetail(shipment)
            else -> Unit
        }
    }

    /**
     * ERROR hides the last-shipment section. SUCCESS lets the renderer bind it, with
     * onLastShipmentClicked for taps.
     */
    private fun handleLastShipment(resource: Resource<LastShipment>) {
        when (resource.status) {
            Status.SUCCESS -> resource.data?.let {
                renderer.bindLastShipment(it, ::onLastShipmentClicked)
            }

            Status.ERROR -> {
                binding.clLastShipment.visibility = View.GONE
            }

            else -> Unit
        }
    }

    /**
     * The four reorderable types fetch reorder detail, and the result arrives in handleReorder.
     * Other types ask the type for an intent; when it gives none, nothing happens.
     */
    internal fun onLastShipmentClicked(data: LastShipment.LastShipmentItem) {
        when (data.shipmentType) {
            ShipmentType.PICKUP,
            ShipmentType.PICKUP_COD,
            ShipmentType.DROPOFF,
            ShipmentType.DROPOFF_COD -> viewModel.fetchReorderDetail(data.packageId, data.shipmentType)
            else -> {
                val intent = data.shipmentType.getIntent(requireContext())
                if (intent != null) {
                    startActivity(intent.putExtra("PACKAGE_ID", data.packageId))
                }
            }
        }
    }

    /**
     * Looks the view up on each call, because handleWhatsNew may add it later through the
     * renderer. If it is absent, nothing happens. The same party object is used to start and to
     * stop.
     */
    private fun showConfetti(isOpen: Boolean, party: Party) {
        val confettiView = binding.root.findViewById<KonfettiView>(R.id.konfettiView)
        confettiView?.run {
            visibility = if (isOpen) View.VISIBLE else View.GONE
            if (isOpen) {
                start(party)
            } else {
                stop(party)
            }
        }
    }

    /**
     * The image always loads. The row shows only when the url is non-empty, and the label is
     * replaced only when the title is non-empty, so otherwise the previous text stays.
     */
    internal fun bindHomeBanner(homeBannerConfig: HomeBannerConfig) {
        binding.run {
            GlideHelper.with(requireContext())
                .load(homeBannerConfig.bannerImageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivHomeBanner)
            llHomeBanner.visibility =
                if (homeBannerConfig.url?.let { it.length > 0 }.orFalse()) View.VISIBLE else View.GONE
            if (homeBannerConfig.title.isNullOrEmpty().not()) {
                txtHomeBannerLabel.text = homeBannerConfig.title
            }
            ivHomeBanner.setOnClickListener {
                onHomeBannerClicked(homeBannerConfig)
            }
        }
    }

    /**
     * Both tracking events fire before the login check, so logged-out taps are tracked too. A
     * missing level is sent as "" and missing points as 0.
     */
    private fun onHomeBannerClicked(homeBannerConfig: HomeBannerConfig) {
        val membershipLevel = viewModel.membershipMaster.value?.data?.levelName ?: ""
        val parcelPoint = viewModel.parcelPoint.value?.totalPoint.orZero()
        mixpanelTracker.trackAnalyticsEvent(VoucherEntryClickEvent(viewModel.isUserLogged, "homepage"))
        insiderTracker.showEvent(VoucherEntryInsiderEvent(membershipLevel, parcelPoint, "homepage voucher entry"))
        if (viewModel.isUserLogged) {
            handleBannerLink(homeBannerConfig)
        } else {
            showActionSnackbarToast(
                requireContext(),
                binding.root,
                getString(R.string.login_suggestion_message),
                getString(R.string.login_login_button_label),
                ::gotoLogin,
                MessageType.ERROR
            )
        }
    }

    /**
     * Checked in order: either voucher scheme opens VoucherActivity on its fragment, the app
     * scheme goes through Router, and anything else goes out as ACTION_VIEW. A null url does
     * nothing.
     */
    private fun handleBannerLink(homeBannerConfig: HomeBannerConfig) {
        val link = homeBannerConfig.url
        link?.apply {
            when {
                this.contains(getString(R.string.ultra_voucher_link_scheme_1)) ||
                        this.contains(getString(R.string.ultra_voucher_link_scheme_2)) ->
                    Intent(
                        requireContext(),
                        VoucherActivity::class.java
                    ).apply {
                        val argument = VoucherActivityArgs.VoucherActivityArgsBuilder()
                            .setMelneLorUrl(link)
                            .build().toBundle()
                        putExtra("fragmentId", R.id.melneLorFragment)
                            .putExtras(argument)
                    }.also {
                        startActivity(it)
                    }

                this.contains(getString(R.string.quavivik_scheme)) -> {
                    Router.navigate(
                        requireContext(),
                        link,
                        ""
                    )
                }

                else ->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(this)))
            }
        }
    }

    /**
     * This path only ever shows the bar. When the status is false or the bar was closed,
     * visibility is left as it is. A null description becomes an empty title.
     */
    internal fun showInfoBar(infoBar: HomeInfoBar) {
        val showInfoBar = infoBar.status
        val infoBarMessage = infoBar.description ?: ""
        if (showInfoBar && !App.instance.isInfoBarClosed) {
            binding.run {
                clInfoBar.visibility = View.VISIBLE
                sInfoBar.visibility = View.VISIBLE
                lpAlert.setTextTitle(infoBarMessage)
            }
        }
    }

    /**
     * The membership loader turns off for both SUCCESS and ERROR before their handlers run.
     */
    internal fun handleMembership(resource: Resource<MembershipMaster>) {
        when (resource.status) {
            Status.LOADING -> renderer.setMembershipLoading(true)
            Status.SUCCESS -> {
                renderer.setMembershipLoading(false)
                resource.data?.let { handleMembershipSuccess(it) }
            }

            Status.ERROR -> {
                renderer.setMembershipLoading(false)
                resource.error?.let { handleMembershipError(it) }
            }

            else -> Unit
        }
    }

    /**
     * The greeting still updates. The level label and arrow are hidden, and AlgoError1Exception is
     * kept out of the snackbar.
     */
    private fun handleMembershipError(throwable: Throwable) {
        updateGreeting()
        binding.txtMembershipLevelLabel.visibility = View.GONE
        binding.imgToMembership.visibility = View.GONE
        if (throwable !is AlgoError1Exception) showSimpleSnackbar(throwable.message)
    }

    /**
     * insiderTracker.setIdentify runs only when the session has an account; the greeting, binding
     * and tracking happen either way.
     */
    private fun handleMembershipSuccess(membership: MembershipMaster) {
        viewModel.userSession?.account?.let {
            insiderTracker.setIdentify(it, membership.levelName)
        }
        updateGreeting()
        renderer.bindMembership(membership)
        trackMembershipLevel(membership.levelName)
    }

    /**
     * Skipped until parcelPoint has emitted. The first argument is true only when the total is
     * exactly 0.0.
     */
    private fun trackMembershipLevel(membershipLevel: String) {
        val parcelPoint = viewModel.parcelPoint.value ?: return
        insiderTracker.showEvent(
            MembershipPointEvent(parcelPoint.totalPoint == 0.0, parcelPoint.totalPoint, membershipLevel)
        )
    }

    private fun updateGreeting() {
        binding.txtUsername.text =
            getString(R.string.home_greeting_with_username, viewModel.userSession?.account?.fullname)
    }

    internal fun handleProductTypes(resource: Resource<List<ProductType>>) {
        when (resource.status) {
            Status.LOADING -> renderer.showProductTypeLoading()
            Status.SUCCESS -> resource.data?.let { showProductTypes(it) }
            Status.ERROR -> {
                renderer.hideProductTypeLoading()
            }

            else -> Unit
        }
    }

    /**
     * Emptiness is judged on the full list before hidden types are removed. A null disable counts
     * as visible.
     */
    private fun showProductTypes(productTypeList: List<ProductType>) {
        renderer.bindProductTypeSection(productTypeList.isEmpty())
        val productListTemp = ArrayList<ProductType>()
        // For example, types with disable null, true and false leave the first and the third in
        // the adapter.
        productTypeList.forEach { productType ->
            if (productType.disable != true) {
                productListTemp.add(productType)
            }
        }
        homeProductTypeListAdapter.setItems(productListTemp)
    }

    /**
     * The top level is detected by comparing the level name with a localized string resource.
     */
    internal fun handleMembershipLevel(resource: Resource<MembershipLevel>) {
        when (resource.status) {
            Status.SUCCESS -> resource.data?.let { level ->
                val isCrazyRichLevel = level.currentLevelName == getString(R.string.membership_level_crazy_rich)
                binding.showMembershipProgress(isCrazyRichLevel, level)
            }

            else -> Unit
        }
    }

    /**
     * The gap is the next level's minimum minus the current total. For a next minimum of 500000
     * and a current 350000, the title shows 150000 formatted with the currency symbol, and the
     * same amount wrapped in general_dollar_param_with_space is the highlighted part. The top
     * level uses fixed strings and ignores the gap.
     */
    private fun HomeFragmentBinding.showMembershipProgress(
        isCrazyRichLevel: Boolean,
        currentMembership: MembershipLevel
    ) {
        val thresholdToNext = currentMembership.nextLevelMinimalAmount - currentMembership.currentTotalAmount
        if (isCrazyRichLevel) {
            tvMembershipDescription.setHighlightedText(
                getString(R.string.membership_home_progress_to_next_level_crazy_rich),
                arrayOf(
                    getString(R.string.membership_home_progress_to_next_level_crazy_rich_price_only)
                )
            )
        } else {
            tvMembershipDescription.setHighlightedText(
                getString(
                    R.string.membership_home_progress_to_next_level_title,
                    CurrencyFormatter.formatWithSymbol(
                        getString(R.string.general_rupiah_symbol),
                        thresholdToNext
                    )
                ),
                arrayOf(
                    getString(
                        R.string.general_dollar_param_with_space,
                        CurrencyFormatter.formatWithSymbol(
                            getString(R.string.general_rupiah_symbol),
                            thresholdToNext
                        )
                    )
                )
            )
        }
    }

    /**
     * Acts only when the status is active and missionWidget holds an inactive value; if
     * missionWidget has not emitted, nothing happens. With no image url the animated board shows;
     * otherwise the static image loads, hiding the animation.
     */
    internal fun handleMission(missionStatus: MissionStatus) {
        if (missionStatus.isActive) {
            val missionWidget = viewModel.missionWidget.value
            if (missionWidget != null && !missionWidget.isActive) {
                binding.widgetMission.run {
                    imgBoardMissionAnimated.visibility =
                        if (missionStatus.imageUrl.isNullOrEmpty()) View.VISIBLE else View.GONE
                    if (!missionStatus.imageUrl.isNullOrEmpty()) {
                        GlideHelper.with(requireContext())
                            .load(missionStatus.imageUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(imgBoardMission)
                    }
                    imgBoardMission.setOnClickListener {
                        findNavController().navigate(R.id.action_to_calreZaActivity)
                    }
                }
            }
        }
    }

    /**
     * An active widget loads its image into the same imgBoardMission and opens its link with
     * ACTION_VIEW on tap. An inactive widget changes nothing here.
     */
    internal fun handleMissionWidget(missionWidget: HomeMissionWidget) {
        if (missionWidget.isActive) {
            binding.widgetMission.run {
                GlideHelper.with(requireContext())
                    .load(missionWidget.imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imgBoardMission)
                imgBoardMission.setOnClickListener {
                    openLink(missionWidget.link)
                }
            }
        }
    }

    /**
     * The privacy policies stream is observed only after approval is reported as false, and each
     * list it emits opens the dialog.
     */
    private fun handlePrivacyPolicyState(isApproved: Boolean) {
        if (!isApproved) {
            observe(viewModel.privacyPolicies, viewLifecycleOwner, ::showPrivacyPolicyDialog)
        }
    }

    /**
     * When the tour is not due, the product-info scroll path runs, and it also fetches ongoing
     * shipments, at once or after two seconds. When the tour is due, shipments are fetched now and
     * the tour is attempted.
     */
    internal fun handleHomepageTourState(shouldShow: Boolean) {
        if (!shouldShow) {
            scrollToProductInfo()
        } else {
            viewModel.fetchOngoingShipments()
            showHomepageTourIfNeeded(shouldShow)
        }
    }

    /**
     * Requires both the flag and isSafe() before showHomepageTour runs.
     */
    internal fun showHomepageTourIfNeeded(shouldShow: Boolean) {
        if (shouldShow && isSafe()) {
            showHomepageTour()
        }
    }

    /**
     * Timeline: at once, jump to the top and the first product. On the next main-loop turn,
     * smooth-scroll over 500 ms to 100 dp below the menu region. At 1000 ms the product row
     * scrolls to its last item, at 1500 ms back to the first, and at 2000 ms ongoing shipments are
     * fetched.
     */
    private fun scrollToProductInfo() {
        if (isProductInfoLink) {
            // With no adapter yet, nothing is scheduled and the flag stays set.
            val adapter = binding.rvProductList.adapter ?: return
            binding.svContent.scrollTo(0, 0)
            binding.rvProductList.scrollToPosition(0)
            Handler(Looper.getMainLooper()).postDelayed({
                binding.svContent.post {
                    binding.svContent.smoothScrollTo(0, binding.llHomeMenuRegion.bottom + dpToPx(100), 500)
                }
            }, 0L)
            Handler(Looper.getMainLooper()).postDelayed({
                binding.rvProductList.post {
                    binding.rvProductList.smoothScrollToPosition(adapter.itemCount - 1)
                }
            }, 1000L)
            Handler(Looper.getMainLooper()).postDelayed({
                binding.rvProductList.post {
                    binding.rvProductList.smoothScrollToPosition(0)
                }
            }, 1500L)
            isProductInfoLink = false
            Handler(Looper.getMainLooper()).postDelayed({
                viewModel.fetchOngoingShipments()
            }, 2000L)
        } else {
            viewModel.fetchOngoingShipments()
        }
    }

    /**
     * isHomeActive is true only when the main pager is on the HOME tab, and false if the activity
     * or pager is missing. isNewBanner is false only when a banner was saved with the same id:
     * saved 7 with incoming 7 is not new, incoming 8 is.
     */
    private fun handlePopUpBanner() {
        val banner = viewModel.popUpBanner.value?.data ?: return
        val isHomeActive = activity
            ?.findViewById<SwipeLockableViewPager>(R.id.vpMain)
            ?.currentItem == MainNavBarMenu.HOME.ordinal
        val currentBanner = viewModel.currentPopUpBanner.value
        val isNewBanner = !(currentBanner != null && currentBanner.bannerId == banner.id)
        when (banner.frequency) {
            PopUpFrequencyType.ALWAYS_SHOW -> showAlwaysPopUpBanner(isHomeActive, banner)
            PopUpFrequencyType.ONLY_ONCE -> showOncePopUpBanner(currentBanner, isNewBanner, banner)
            PopUpFrequencyType.ONCE_A_DAY -> showDailyPopUpBanner(currentBanner, isNewBanner, banner)
            else -> Unit
        }
    }

    /**
     * Shown at most once per process through the App flag, and only while the home tab is active.
     * Nothing is saved.
     */
    private fun showAlwaysPopUpBanner(isHomeActive: Boolean, banner: PopUpBanner) {
        val app = App.instance
        if (!app.isPopUpBannerShown && isHomeActive) {
            showHomePopup(banner)
            app.isPopUpBannerShown = true
        }
    }

    /**
     * Shown when nothing was saved or the saved id differs. This frequency does not check the home
     * tab.
     */
    private fun showOncePopUpBanner(currentBanner: CurrentPopUpBanner?, isNewBanner: Boolean, banner: PopUpBanner) {
        if (currentBanner == null || isNewBanner) {
            showHomePopup(banner)
            saveCurrentPopUpBanner(banner)
        }
    }

    /**
     * Also shown when the saved record reports it is over a day old. Saving stores the current
     * time again, which restarts the day.
     */
    private fun showDailyPopUpBanner(currentBanner: CurrentPopUpBanner?, isNewBanner: Boolean, banner: PopUpBanner) {
        val isExpired = currentBanner?.isShownOverADayAgo.orFalse()
        if (currentBanner == null || isNewBanner || isExpired) {
            showHomePopup(banner)
            saveCurrentPopUpBanner(banner)
        }
    }

    /**
     * Records the banner id with the current time; ONLY_ONCE and ONCE_A_DAY compare against this
     * record.
     */
    private fun saveCurrentPopUpBanner(banner: PopUpBanner) {
        viewModel.saveCurrentPopUpBanner(CurrentPopUpBanner(banner.id, Date()))
    }

    private fun showHomePopup(popUpBanner: PopUpBanner) {
        showDialogFragment(
            "HOME_POPUP_BANNER",
            HomePopupBannerFragment.newInstance(popUpBanner, viewModel.isUserLogged, mixpanelTracker)
        )
    }

    /**
     * The click is tracked before the login check. The badge is cleared only after the chat
     * activity has been started.
     */
    private fun gotoChat() {
        trackClick("chat_pos_fav")
        requireLoginThen {
            startActivity(
                Intent(
                    requireContext(),
                    ChatActivity::class.java
                )
            )
            ShowChatBadgeSubject.publish(false)
        }
    }

    private fun gotoNotification() {
        trackClick("notification")
        requireLoginThen {
            findNavController().navigate(NavActions.actionToNotificationActivity())
        }
    }

    /**
     * Runs the callback for logged-in users. Everyone else is sent to the profile tab.
     */
    private fun requireLoginThen(navigateCallback: () -> Unit) {
        if (viewModel.isUserLogged) {
            navigateCallback.invoke()
        } else {
            gotoProfile()
        }
    }

    /**
     * Casts the host to MainActivity and selects the PROFILE tab, passing "homepage" as the
     * source.
     */
    private fun gotoProfile() {
        (activity as MainActivity).selectNavItem(MainNavBarMenu.PROFILE.ordinal, "homepage")
    }

    internal fun gotoLogin() {
        startActivity(
            AuthenticationActivity.createIntent(
                requireContext(),
                LoginPageType.ACCOUNT_PAGE,
                AuthenticationType.LOGIN
            )
        )
    }

    /**
     * Tracks the intent with the last history value, then opens the pickup flow only while
     * attached to an activity.
     */
    internal fun gotoPickupImprovement(lastHistory: String) {
        mixpanelTracker.trackAnalyticsEvent(PickupIntentEvent(lastHistory))
        activity?.let {
            startActivity(Intent(it, PickupImprovementActivity::class.java))
        }
    }

    /**
     * The analytics label comes from a string resource. Logged-out users are sent to the profile
     * tab.
     */
    private fun gotoBalance() {
        trackClick(getString(R.string.balance_point))
        if (viewModel.isUserLogged) {
            findNavController().navigate(R.id.action_to_saldoPagerActivity)
        } else {
            gotoProfile()
        }
    }

    /**
     * Tracks the same "pos_terdekat" label as gotoQuataVo, and passes the login state to the info
     * screen.
     */
    internal fun gotoPosFavorite() {
        trackClick("pos_terdekat")
        findNavController().navigate(
            NavActions.actionToSysaLinInfoActivity().setLoggedIn(viewModel.isUserLogged)
        )
    }

    /**
     * The default null opens the list with no POS preselected. Adapter item taps pass the tapped
     * POS.
     */
    internal fun gotoQuataVo(posData: PosData? = null) {
        trackClick("pos_terdekat")
        QuataVoFragment.start(
            requireContext(),
            posData = posData
        )
    }

    private fun openLink(link: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(link)
        startActivity(intent)
    }

    /**
     * Logged-out users get the login activity, unlike gotoBalance and requireLoginThen, which
     * switch to the profile tab.
     */
    private fun gotoMembership() {
        if (viewModel.isUserLogged) {
            startActivity(
                Intent(
                    requireContext(),
                    MembershipActivity::class.java
                )
            )
        } else {
            gotoLogin()
        }
    }

    /**
     * Opens the scan screen with no login check and no tracking.
     */
    private fun gotoScanShipment() {
        startActivity(Intent(activity, SearchByScanShipmentActivity::class.java))
    }

    private fun gotoTrackShipment() {
        trackSearchClick()
        findNavController().navigate(
            NavActions.actionToSearchByKeywordShipmentActivity()
                .setKeyboardActive(true)
                .setLoginStatus(viewModel.isUserLogged)
        )
    }

    /**
     * For invoices with payment method "NONE", the invoice id is put on the host intent under
     * KEY_INVOICE_UNPAID_PICKUP before switching to the PAYMENT tab. Other shipments switch tabs
     * without any extra.
     */
    internal fun gotoPayment(shipment: Shipment) {
        val mainActivity = activity as MainActivity
        if (shipment.invoice?.paymentMethod == "NONE") {
            mainActivity.intent.putExtra("KEY_INVOICE_UNPAID_PICKUP", shipment.invoice?.invoiceId)
        }
        mainActivity.selectNavItem(MainNavBarMenu.PAYMENT.ordinal)
    }

    /**
     * The group id is put on the host intent before switching to the TRACK tab.
     */
    private fun gotoTrackGroup(shipment: Shipment) {
        val mainActivity = activity as MainActivity
        mainActivity.intent.putExtra("GROUP_ID", shipment.groupId)
        mainActivity.selectNavItem(MainNavBarMenu.TRACK.ordinal)
    }

    /**
     * The reorder detail travels as an extra under REORDER_DETAIL_DATA; gotoBraviNiaReorder uses
     * the same key.
     */
    private fun gotoPickupReorder(reorderDetail: ReorderDetail) {
        startActivity(
            Intent(requireContext(), PickupImprovementActivity::class.java)
                .putExtra("REORDER_DETAIL_DATA", reorderDetail)
        )
    }

    private fun gotoBraviNiaReorder(reorderDetail: ReorderDetail) {
        startActivity(
            Intent(requireContext(), BraviNiaImprovementActivity::class.java)
                .putExtra("REORDER_DETAIL_DATA", reorderDetail)
        )
    }

    /**
     * Tour steps run in this order: search/scan, membership, menus, referral banner, nearby POS.
     * The placeholder is shown after the check that the home tab is selected in the bottom
     * navigation.
     */
    private fun showHomepageTour() {
        if (activity !is MainActivity) return
        // The builders are made before the tab check, so they capture the target views and the
        // login state as they are now.
        val walkThroughBuilders = mutableListOf(
            walkThroughUtil(),
            walkThroughMembership(),
            walkThroughMenu(),
            walkThroughReferral(),
            walkThroughQuataVo()
        )
        val mainActivity = activity as MainActivity
        if (mainActivity.findViewById<BottomNavigationView>(R.id.btmNavigation).selectedItemId != R.id.navHome) return
        // Hides the real banner pager (INVISIBLE, so it keeps its space) behind the dummy;
        // resetHomeAfterTour swaps them back.
        setBannerPlaceholderVisible(true)
        Handler(Looper.getMainLooper()).postDelayed({
            startHomeTour(walkThroughBuilders)
        }, 500L)
    }

    /**
     * The home content scrolls to the top so the first target is in view. Finishing and skipping
     * both reset the home screen and differ only in the event they track.
     */
    private fun startHomeTour(walkThroughBuilders: List<WalkThroughBuilder>) {
        renderer.scrollHomeToTop()
        walkThrough = WalkThroughSequence()
            .addWalkThroughBuilders(walkThroughBuilders)
            .setFinishListener { onHomepageTourClosed(true) }
            .setSkipListener { onHomepageTourClosed(false) }
            .start("production")
    }

    private fun onHomepageTourClosed(isFinish: Boolean) {
        resetHomeAfterTour()
        mixpanelTracker.trackAnalyticsEvent(if (isFinish) TourFinishEvent("homepage") else TourSkipEvent("homepage"))
    }

    /**
     * Restores the floating widgets from cached values, tells the view model the tour is over,
     * then opens the main-product dialog if it was held back while the tour was pending.
     */
    private fun resetHomeAfterTour() {
        binding.rvMenus.smoothScrollToPosition(0)
        binding.svContent.post {
            binding.svContent.smoothScrollTo(0, 0)
        }
        viewModel.ongoingShipments.value?.data?.let { ongoingShipments ->
            binding.vOngoingShipment.root.visibility =
                if (ongoingShipments.isNotEmpty()) View.VISIBLE else View.GONE
        }
        binding.widgetMission.root.visibility =
            if (viewModel.isMissionWidgetVisible.value.orFalse()) View.VISIBLE else View.GONE
        viewModel.onHomepageTourFinished()
        if (viewModel.shouldShowMainProduct.value == true) {
            showMainProductDialog()
        }
        setBannerPlaceholderVisible(false)
    }

    private fun setBannerPlaceholderVisible(isShown: Boolean) {
        binding.run {
            if (isShown) {
                ivDiscountBanner.visibility = View.INVISIBLE
                llDiscountBannerDummy.visibility = View.VISIBLE
            } else {
                ivDiscountBanner.visibility = View.VISIBLE
                llDiscountBannerDummy.visibility = View.GONE
            }
        }
    }

    /**
     * The first button, labelled with the drop-package title, opens the drop-off flow. The second,
     * labelled with the pickup title, routes to the pickup url. Both set needsRefresh so onResume
     * reloads on return, while cancelling reloads immediately. The view model is then told the
     * dialog was shown.
     */
    private fun showMainProductDialog() {
        val title = getString(R.string.general_our_main_product_title)
        val fullText = getString(R.string.general_our_main_product_message)
        val titleCtaPrimary = getString(R.string.walkthrough_home_pickup_title)
        val titleCtaSecondary = getString(R.string.walkthrough_home_drop_package_title)
        showDialogFragment(
            "MAIN_PRODUCT_DIALOG",
            SuccessDialogFragment.create(
                imageRes = R.drawable.ics_bosspack_twoline_square,
                title = title,
                message = fullText,
                buttonMessage = titleCtaSecondary,
                buttonOnClick = {
                    needsRefresh = true
                    dismissDialog("MAIN_PRODUCT_DIALOG")
                    startActivity(
                        Intent(
                            requireContext(),
                            BraviNiaImprovementActivity::class.java
                        )
                            .putExtra("previous_screen", Screen.HOMEPAGE.value)
                    )
                },
                buttonMessage2 = titleCtaPrimary,
                buttonOnClick2 = {
                    needsRefresh = true
                    Router.navigate(
                        requireContext(),
                        getString(R.string.general_our_main_product_pickup_url),
                        getString(R.string.walkthrough_home_pickup_title)
                    )
                    dismissDialog("MAIN_PRODUCT_DIALOG")
                },
                onCancelDialogListener = {
                    viewModel.onRefresh()
                    it.dismiss()
                },
                isUseImageClose = true
            )
        )
        viewModel.setMainProductShown()
        viewModel.updateMainProductState()
    }

    /**
     * Accepting dismisses the dialog and approves the policy. Declining finishes the host
     * activity.
     */
    internal fun showPrivacyPolicyDialog(content: List<PrivacyPolicy>) {
        showDialogFragment(
            "PRIVACY_POLICY_DIALOG",
            InitialPrivacyPolicyDialogFragment.newInstance(
                content,
                {
                    it.dismiss()
                    viewModel.approvePrivacyPolicy()
                },
                {
                    activity?.finish()
                }
            )
        )
    }

    /**
     * The first callback is the pickup action and the second the drop-off action. The click is
     * tracked before the dialog opens, and the product type only when it is non-null.
     */
    private fun showProductTypeInfoDialog(productTypeInfo: ProductType) {
        trackClick(getString(R.string.product_type_info))
        showDialogFragment(
            "PRODUCT_TYPE_INFO_DIALOG",
            ProductActionDialogFragment.create(
                productTypeInfo,
                {
                    onProductTypeClicked(productTypeInfo, true)
                    dismissDialog("PRODUCT_TYPE_INFO_DIALOG")
                },
                {
                    onProductTypeClicked(productTypeInfo)
                    dismissDialog("PRODUCT_TYPE_INFO_DIALOG")
                }
            )
        )
        productTypeInfo.productType?.let {
            trackProductTypeInfo(it)
        }
    }

    /**
     * A missing url skips navigation, but trackDropoffIntent still runs, and it sends an event
     * only for drop-off.
     */
    internal fun onProductTypeClicked(productTypeInfo: ProductType, isPickup: Boolean = false) {
        if (isPickup) {
            productTypeInfo.pickupUrl?.let {
                Router.navigate(requireContext(), it, getString(R.string.shipment_list_pick_up))
            }
        } else {
            productTypeInfo.dropOffUrl?.let {
                Router.navigate(requireContext(), it, getString(R.string.shipment_list_drop_off))
            }
        }
        trackDropoffIntent(productTypeInfo, isPickup)
    }

    /**
     * Shows nothing when the highlights are missing or empty. The referral detail itself may be null.
     */
    private fun showReferralProgramHighlightDialog() {
        // The pair's first value is the referral detail and its second holds the highlight list.
        val referralDetail = viewModel.referralHighlight.value?.first
        val referralProgramHighlight =
            viewModel.referralHighlight.value?.second?.highlights ?: return
        if (referralProgramHighlight.isEmpty()) return
        showDialogFragment(
            "REFERRAL_PROGRAM_HIGHLIGHT_DIALOG",
            ReferralProgramHighlightDialogFragment.newInstance(
                referralDetail,
                referralProgramHighlight,
                mixpanelTracker
            ) {
                viewModel.setReferralHighlightShown()
                dismissDialog("REFERRAL_PROGRAM_HIGHLIGHT_DIALOG")
            }
        )
    }

    /**
     * Below API 23 this returns at once. Otherwise the confetti view is added if missing, even
     * when no dialog follows. The dialog needs the what's-new flag, the home tab and an active
     * config.
     */
    internal fun handleWhatsNew(whatsNew: WhatsNew) {
        if (Build.VERSION.SDK_INT < 23) return
        if (binding.root.findViewById<KonfettiView>(R.id.konfettiView) == null) {
            renderer.addKonfettiView()
        }
        val isOnHomePage = activity
            ?.findViewById<SwipeLockableViewPager>(R.id.vpMain)
            ?.currentItem == MainNavBarMenu.HOME.ordinal
        if (viewModel.shouldShowWhatsNew.value.orFalse() && isOnHomePage && whatsNew.isActive) {
            showWhatsNewDialog(whatsNew)
        }
    }

    private fun showWhatsNewDialog(whatsNew: WhatsNew) {
        val colors = listOf(0xfce18a, 0xff726d, 0xf4306d, 0xb48def)
        // One minute at 100 per second allows up to 6000 particles unless stopped earlier. Both
        // dialog callbacks stop the confetti.
        val emitterConfig = Emitter(1L, TimeUnit.MINUTES).perSecond(100)
        val party = Party(
            spread = 360,
            speed = 0f,
            maxSpeed = 30f,
            damping = 0.9f,
            colors = colors,
            fadeOutEnabled = false,
            position = Position.Relative(0.5, 0.3),
            emitter = emitterConfig
        )
        showDialogFragment(
            "WHATS_NEW_DIALOG",
            ContentDialogFragment.newInstance(
                whatsNew,
                { onWhatsNewClicked(whatsNew, party) },
                { showConfetti(false, party) }
            )
        )
        // The confetti starts right after the dialog is requested, using the same party that the
        // callbacks stop.
        showConfetti(true, party)
    }

    /**
     * Notifies the view model's subject, navigates to the deep link while attached, and stops the
     * confetti.
     */
    private fun onWhatsNewClicked(whatsNew: WhatsNew, party: Party) {
        viewModel.whatsNewClickSubject.onNext(true)
        context?.let {
            Router.navigate(it, whatsNew.deeplink, "")
        }
        showConfetti(false, party)
    }

    /**
     * A missing MemoryStore value counts as false. The toast shows once and the flag is then set
     * to false.
     */
    private fun showSameDayToastIfNeeded() {
        if ((MemoryStore.get("SHOULD_SHOW_SAME_DAY_TOAST") as Boolean?).orFalse()) {
            showSnackbarToast(
                requireContext(),
                binding.root,
                getString(R.string.same_day_user_interest_toast_message),
                MessageType.DEFAULT
            )
            MemoryStore.put("SHOULD_SHOW_SAME_DAY_TOAST", false)
        }
    }

    /**
     * Consumes the flag set by the main-product dialog, so the reload happens once per return.
     */
    private fun refreshIfNeeded() {
        if (needsRefresh) {
            viewModel.onRefresh()
            needsRefresh = false
        }
    }

    /**
     * Needs both permission and enabled location to start updates. Otherwise the default partner
     * view shows and no location is requested.
     */
    private fun checkLocationAccess() {
        if (requireContext().hasLocationPermission() && requireContext().isLocationEnabled()) {
            myLocationLiveData.initClient()
            return
        }
        renderer.showDefaultMitra()
    }

    /**
     * Pickup actions send nothing. The title is lowercased with the default locale, and a missing
     * title is sent as "".
     */
    private fun trackDropoffIntent(productTypeInfo: ProductType, isPickup: Boolean) {
        if (!isPickup) {
            mixpanelTracker.trackAnalyticsEvent(
                DropoffIntentEvent(
                    viewModel.isUserLogged,
                    productTypeInfo.title?.lowercase(Locale.getDefault()) ?: ""
                )
            )
        }
    }

    private fun trackProductTypeInfo(productType: TariffProductType) {
        mixpanelTracker.trackAnalyticsEvent(InfoProductTypeEvent(productType))
    }

    /**
     * The previous screen is read from MemoryStore, "" when absent, and a missing outstanding
     * amount counts as 0.
     */
    private fun trackNavigation() {
        mixpanelTracker.trackAnalyticsEvent(
            HomeViewedEvent(
                viewModel.isUserLogged,
                MemoryStore.get("previous_screen") as String? ?: "",
                viewModel.outstandingPayment.value?.data.orZero()
            )
        )
    }

    /**
     * Same login and outstanding values as the screen-view event, plus the label given by the
     * caller.
     */
    private fun trackOngoingShipmentSeeAll(previousScreen: String) {
        mixpanelTracker.trackAnalyticsEvent(
            OngoingShipmentSeeAllEvent(
                viewModel.isUserLogged,
                viewModel.outstandingPayment.value?.data.orZero(),
                previousScreen
            )
        )
    }

    /**
     * Positions are sent 1-based, so the first banner is reported as 1. The event also says
     * whether the view model reports the banner image as overridden.
     */
    private fun trackBannerClick(position: Int, banner: Banner) {
        mixpanelTracker.trackAnalyticsEvent(
            BannerClickEvent(
                viewModel.isUserLogged,
                position + 1,
                banner.id,
                banner.name,
                banner.targetUrl,
                viewModel.isBannerImageOverridden(banner.id)
            )
        )
    }

    /**
     * As with clicks, the pager's 0-based position is sent plus one.
     */
    internal fun trackBannerSwipe(position: Int) {
        mixpanelTracker.trackAnalyticsEvent(BannerSwipeEvent(viewModel.isUserLogged, position + 1))
    }

    /**
     * The same reorder is sent to both trackers with identical arguments.
     */
    private fun trackReorder(shipmentType: ShipmentType, isDfod: Boolean) {
        mixpanelTracker.trackAnalyticsEvent(ReorderEvent(shipmentType, isDfod))
        insiderTracker.showEvent(ReorderInsiderEvent(shipmentType, isDfod))
    }

    private fun trackSearchClick() {
        insiderTracker.showEvent(TrackMenuEvent())
        mixpanelTracker.trackAnalyticsEvent(SearchMenuClickEvent(viewModel.isUserLogged))
    }

    /**
     * The first step targets the search and scan region; only its Next action is tracked. The
     * later steps' scroll calls are posted to svContent so they run after pending layout.
     */
    private fun walkThroughUtil(): WalkThroughBuilder {
        return WalkThroughBuilder(requireActivity())
            .setTarget(binding.llSearchOrScanRegion)
            .setActionListener(object : OnActionListener {
                override fun onNext() {
                    mixpanelTracker.trackAnalyticsEvent(TourNextEvent("homepage"))
                }
            })
            .setTitle(getString(R.string.walkthrough_home_track_title))
            .setDescription(getString(R.string.walkthrough_home_track_message))
    }

    /**
     * The title and the message both switch on login state, so logged-out users see the non-login
     * wording.
     */
    private fun walkThroughMembership(): WalkThroughBuilder {
        val title = if (viewModel.isUserLogged) {
            getString(R.string.walkthrough_home_membership_title)
        } else {
            getString(R.string.walkthrough_home_membership_title_non_login)
        }
        return WalkThroughBuilder(requireActivity())
            .setTitle(title)
            .setDescription(
                getString(
                    if (viewModel.isUserLogged) {
                        R.string.walkthrough_home_membership_message
                    } else {
                        R.string.walkthrough_home_membership_non_login_message
                    }
                )
            )
            .setTarget(binding.llMembershipRegion)
    }

    /**
     * Next scrolls to the top of the menu region and hides the mission widget, which
     * resetHomeAfterTour later restores.
     */
    private fun walkThroughMenu(): WalkThroughBuilder {
        return WalkThroughBuilder(requireActivity())
            .setTitle(getString(R.string.walkthrough_home_menu_title))
            .setDescription(getString(R.string.walkthrough_home_menu_message))
            .setTarget(binding.llHomeMenuRegion)
            .setActionListener(object : OnActionListener {
                override fun onNext() {
                    binding.svContent.post {
                        binding.svContent.smoothScrollTo(0, binding.llHomeMenuRegion.top)
                    }
                    binding.widgetMission.root.visibility = View.GONE
                }
            })
    }

    /**
     * Next scrolls to the bottom of clHomeContent, and Previous back to its top.
     */
    private fun walkThroughReferral(): WalkThroughBuilder {
        return WalkThroughBuilder(requireActivity())
            .setTitle(getString(R.string.walkthrough_home_referral_title))
            .setDescription(getString(R.string.walkthrough_home_referral_message))
            .setTarget(binding.llHomeBannerRegion)
            .setActionListener(object : OnActionListener {
                override fun onNext() {
                    binding.svContent.post {
                        binding.svContent.smoothScrollTo(0, binding.clHomeContent.bottom)
                    }
                }

                override fun onPrevious() {
                    binding.svContent.post {
                        binding.svContent.smoothScrollTo(0, binding.clHomeContent.top)
                    }
                }
            })
    }

    /**
     * The last step only defines Previous, which scrolls back to the top of the menu region.
     */
    private fun walkThroughQuataVo(): WalkThroughBuilder {
        return WalkThroughBuilder(requireActivity())
            .setTitle(getString(R.string.walkthrough_home_nearby_pos_title))
            .setDescription(getString(R.string.walkthrough_home_nearby_pos_message))
            .setTarget(binding.llMitraSection)
            .setActionListener(object : OnActionListener {
                override fun onPrevious() {
                    binding.svContent.post {
                        binding.svContent.smoothScrollTo(0, binding.llHomeMenuRegion.top)
                    }
                }
            })
    }

    companion object {
        /**
         * Converted to pixels once, when the companion is first used.
         */
        private val scrollThreshold = dpToPx(40)
    }
}
