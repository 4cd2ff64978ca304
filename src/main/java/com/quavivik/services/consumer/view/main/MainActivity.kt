/*
 * Hosts the app's main screen, where a bottom navigation bar drives a ViewPager and each tab can
 * show a badge view that is attached to or removed from its item view. Launch intents and applink
 * paths set flags and extras in onCreate. handleLaunchIntent turns those into a tab selection once
 * the view model reports login state and the pager adapter exists. View model LiveData supplies
 * badge counts, session identity for the analytics trackers, Play install-referrer reads and the
 * in-app update flow. Page and tab changes record previous_screen, previous_click and triggered_by
 * in MemoryStore for later screens to read.
 */
package com.quavivik.services.consumer.view.main

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.os.DeadObjectException
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jakewharton.rxbinding2.support.v4.view.RxViewPager
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.FormLinkWalkthrough
import com.quavivik.services.consumer.domain.payment.entity.PaymentStatus
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.view.app.App
import com.quavivik.services.consumer.view.common.base.BaseSimpleActivity
import com.quavivik.services.consumer.view.common.base.Screen
import com.quavivik.services.consumer.view.common.broadcastreceiver.RemoteConfigUpdateBroadcastReceiver
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.extensions.toSnakeCase
import app.format.UrlParamUtil
import com.quavivik.services.consumer.view.payment.detail.PaymentDetailsActivity
import com.quavivik.services.consumer.view.payment.pager.TotalPaymentOngoingSubject
import app.analytics.notification.PnClickedEvent
import app.analytics3.AppsFlyerTracker
import app.analytics4.MixpanelTracker
import app.insider.tracking.TrackingView
import app.main.MainPagerAdapter
import app.main.MainViewModelFactory
import app.payment.view.PaymentDetailsActivityArgs
import app.session.UserSession
import status.StatusHandler
import analytics.AnalyticsTracker
import app.ui3.MemoryStore
import app.ui3.NotificationNavigator
import util.DimensionUtils
import app.ui4.ViewBindingProvider
import app.ui.binding.MainActivityBinding
import app.ui.binding.RedBadgeIndicatorBinding
import app.ui.binding.ShipmentCounterBinding
import app.util.hideKeyboardOnOutsideTouch
import app.util.orZero
import app.util.observe
import app.util.showIconCloseSnackbar as showIconCloseSnackbarWithDefaults
import java.net.URLDecoder
import java.util.Calendar
import javax.inject.Inject

class MainActivity : BaseSimpleActivity<MainViewModel>(), ViewBindingProvider<MainActivityBinding> {

    override fun getLayoutResource(): Int = R.layout.main_activity

    /**
     * Assigned only inside inflateBinding, which setupContentView calls, so any use of binding,
     * including the lazy badge inflations below, must come after setupContentView.
     */
    override lateinit var binding: MainActivityBinding
    @Inject
    lateinit var insiderTracker: TrackingView
    /**
     * The view model is obtained through ViewModelProvider with MainViewModelFactory, so it is
     * scoped to this activity and outlives configuration changes.
     */
    override fun createViewModel(): MainViewModel = ViewModelProvider(
        this,
        MainViewModelFactory()
    )[MainViewModel::class.java]
    /**
     * Created once, on the first login-state emission; later emissions only push the new state
     * into the existing adapter.
     */
    private var mainViewPagerAdapter: MainPagerAdapter? = null
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): MainActivityBinding {
        binding = MainActivityBinding.inflate(inflater)
        return binding
    }

    /**
     * Holds the launching intent's action; onCreate inspects the applink path only when this is
     * non-null.
     */
    var action: String? = null
    private var path: String? = null
    /**
     * These four flags are set once in onCreate from the applink path, and handleLaunchIntent
     * reads them to pick the starting tab.
     */
    private var paymentLinkOpened = false
    private var shipmentToMeLinkOpened = false
    private var paketmuLinkOpened = false
    private var accountLinkOpened = false
    /**
     * Registered as a field initializer so the launcher exists before the activity is started,
     * which the Activity Result API requires. It receives the result of startUpdateFlowForResult.
     */
    private val intentSenderLauncher: ActivityResultLauncher<IntentSenderRequest> = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_CANCELED && viewModel.getUpdateType() == AppUpdateType.IMMEDIATE) {
            this@MainActivity.finish()
        }
    }
    /**
     * Read and stored into MemoryStore by onBottomNavItemSelected, then reset to "bottom_menu".
     * selectNavItem overwrites it just before a programmatic click so that click is attributed to
     * its caller.
     */
    var triggeredBy = "bottom_menu"
    /**
     * Each badge is one inflated view, created lazily with the navigation bar as layout parent but
     * not attached. showBadge and hideBadge add it to, and remove it from, a single tab item.
     */
    private val commonBadge by lazy { RedBadgeIndicatorBinding.inflate(layoutInflater, binding.btmNavigation, false) }
    /**
     * Shared by handleShipmentCounter, which shows a numeric counter, and handleTotalIsRedeemAble,
     * which shows a small dot; whichever runs last decides how it looks.
     */
    private val counterBadge by lazy { ShipmentCounterBinding.inflate(layoutInflater, binding.btmNavigation, false) }
    private val paymentCounterBadge by lazy { ShipmentCounterBinding.inflate(layoutInflater, binding.btmNavigation, false) }
    private val appsFlyerTracker by lazy { AppsFlyerTracker(this) }
    private val mixpanelTracker by lazy { MixpanelTracker() }
    private val firebaseAnalytics by lazy { AnalyticsTracker() }
    /**
     * The receiver is given this activity's lifecycle and reloads the profile badge status on each
     * broadcast.
     */
    private val remoteConfigUpdateBroadcastReceiver by lazy {
        RemoteConfigUpdateBroadcastReceiver(
            context = this,
            lifecycle = lifecycle,
            onReceive = {
                viewModel.loadProfileBadgeStatus()
            }
        )
    }
    private val appUpdateManager: AppUpdateManager by lazy { AppUpdateManagerFactory.create(this) }
    /**
     * Forwards each Play install state to the view model; the state comes back through
     * installStateLiveData to showInstallProgress.
     */
    private val installStateListener = InstallStateUpdatedListener { installState ->
        viewModel.postInstallState(installState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before anything reads insiderTracker, which is first used by LiveData
        // observers.
        getComponent().injectMainActivity(this)
        action = intent?.action
        path = intent?.data?.path
        if (action != null) {
            // The path is compared against string resources. Only the first match applies, and a
            // path matching none leaves all flags false.
            if (path == getString(R.string.applink_payment)) {
                paymentLinkOpened = true
            } else if (path == getString(R.string.applink_shipment_to_me)) {
                shipmentToMeLinkOpened = true
                // Shipment-to-me and paketmu links both open the track tab, and they are told
                // apart only by default_current_sub_item (1 versus 0). The tab's content
                // presumably reads these extras from the intent.
                intent.putExtra("default_current_item", 0)
                    .putExtra("default_current_sub_item", 1)
            } else if (path == getString(R.string.applink_paketmu)) {
                paketmuLinkOpened = true
                intent.putExtra("default_current_item", 0)
                    .putExtra("default_current_sub_item", 0)
            } else if (path == getString(R.string.applink_account)) {
                accountLinkOpened = true
            } else if (path == getString(R.string.applink_guest_payment)) {
                // The guest payment link opens payment details at once rather than switching tabs.
                handleGuestPaymentLink()
            }
        }
        // The lazy delegate would otherwise never build the receiver, because nothing else reads
        // this property.
        remoteConfigUpdateBroadcastReceiver // get instance for receives updates
    }

    private fun handleGuestPaymentLink() {
        // All three query parameters must be present and non-empty, or nothing is launched. Hash
        // and key are URL-decoded as UTF-8 on top of the decoding getQueryParameter already
        // applies.
        val invoice = intent?.data?.getQueryParameter("invoice_id")
        val hash = intent?.data?.getQueryParameter("hash")?.let { URLDecoder.decode(it, "UTF-8") }
        val key = intent?.data?.getQueryParameter("key")?.let { URLDecoder.decode(it, "UTF-8") }
        if (!invoice.isNullOrEmpty() && !hash.isNullOrEmpty() && !key.isNullOrEmpty()) {
            // The details screen is opened with PaymentStatus.PENDING for the linked invoice,
            // together with the hash and key pair.
            val extraBundle = PaymentDetailsActivityArgs.Builder(PaymentStatus.PENDING.value, invoice)
                .setHash(hash)
                .setKey(key)
                .build()
                .toBundle()
            startActivity(Intent(this@MainActivity, PaymentDetailsActivity::class.java).putExtras(extraBundle))
        }
    }

    override fun preSetup() {
        // Runs before the views are set up. It asks the view model to check for an access token,
        // whose outcome presumably reaches loggedInLiveData.
        viewModel.checkUserHasAccessToken()
    }

    override fun setupContentView() {
        super.setContentView(inflateBinding(layoutInflater).root)
    }

    override fun setupViews() {
        super.setupViews()
        // Pairs with unregisterListener in onDestroy. It is registered before checkAppUpdate so
        // that progress from a resumed update is not missed.
        appUpdateManager.registerListener(installStateListener)
        checkAppUpdate()
        binding.btmNavigation.setOnNavigationItemSelectedListener { item ->
            onBottomNavItemSelected(item)
        }
        // Clearing the tint list lets the filled and outlined drawables set by setNavIcon show
        // their own colours.
        binding.btmNavigation.itemIconTintList = null
        updateNavIcons()
        // Page selections are tracked by onPageSelected. The subscription is added through
        // addDisposable, presumably tied to the activity's lifecycle.
        addDisposable(RxViewPager.pageSelections(binding.vpMain).safeSubscribe(::onPageSelected))
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        viewModel.getCombinedStatusLiveData().observe(this) {
            // Combined status updates are passed to StatusHandler together with the view model's
            // status data.
            StatusHandler.handle(it, this, viewModel.getStatusData())
        }
        observe(viewModel.loggedInLiveData, this) { loggedInEvent ->
            handleIsUserLoggedIn(loggedInEvent)
        }
        observe(viewModel.getOngoingShipmentsLiveData(), this) { shipments ->
            handleShipmentCounter(shipments)
        }
        observe(viewModel.getBadgeVisibleLiveData(), this) { badgeVisible ->
            handleProfileBadge(badgeVisible)
        }
        observe(viewModel.getShipmentToMeCountLiveData(), this) { shipmentToMeCount ->
            handleTotalIsRedeemAble(shipmentToMeCount)
        }
        observe(viewModel.getOutstandingPaymentCountLiveData(), this) { paymentCount ->
            handlePaymentCounter(paymentCount)
        }
        // Both subjects are bound to the activity lifecycle. An ongoing-payment total from
        // elsewhere becomes the payment badge count, and each redeem event lowers the
        // shipment-to-me count by one.
        TotalPaymentOngoingSubject.subscribe(lifecycle) { totalOngoingPayment ->
            viewModel.setOutstandingPaymentCount(totalOngoingPayment)
        }
        RedeemAbleSubject.subscribe(lifecycle) {
            viewModel.decrementShipmentToMeCount()
        }
        observe(viewModel.getShouldRequestReferrerLiveData(), this) { shouldRequest ->
            handleRequestReferrer(shouldRequest)
        }
        // The pair holds a nullable session and an OS string. With no session, the OS value itself
        // is passed to AppsFlyer as the customer id.
        observe(viewModel.sessionEventsLiveData, this) { (userSession, os) ->
            if (userSession != null) {
                onUserSessionReady(userSession, os)
            } else {
                logAppsFlyerEvent(os)
            }
        }
        observe(viewModel.updateInfoResultLiveData, this) { (info, updateType) ->
            startAppUpdate(info, updateType)
        }
        viewModel.installStateLiveData.observe(this) { state ->
            state?.let { showInstallProgress(it) }
        }
        observe(viewModel.getRouteNameLiveData(), this) { routeName ->
            insiderTracker.showCity(routeName)
        }
        observe(viewModel.getFormLinkWalkthroughLiveData(), this) { formLinkWalkthrough ->
            handleFormLinkWalkthrough(formLinkWalkthrough)
        }
    }

    private fun handleFormLinkWalkthrough(formLinkWalkthrough: FormLinkWalkthrough) {
        // Reads the day of the year and the year from the default Calendar at call time. The view
        // model decides from these and the remote config whether the sender-form walkthrough
        // applies.
        val currentWeekOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        viewModel.checkSenderFormWalkthrough(formLinkWalkthrough, currentWeekOfYear, currentYear)
    }

    private fun handleIsUserLoggedIn(isUserLoggedIn: Boolean) {
        binding.apply {
            if (mainViewPagerAdapter != null) {
                mainViewPagerAdapter?.setUserLoggedIn(isUserLoggedIn)
            } else {
                // Uses the activity's supportFragmentManager, because the pager hosts the tab
                // fragments. Swipe paging is turned off, so pages change only through the bottom
                // bar.
                mainViewPagerAdapter = MainPagerAdapter(this@MainActivity.supportFragmentManager, isUserLoggedIn)
                vpMain.let { pager ->
                    pager.adapter = mainViewPagerAdapter
                    pager.swipePagingEnabled = false
                    pager.setMyScroller()
                }
            }
            // Runs after every login-state emission, not only the first. The adapter is therefore
            // set before any tab is selected from the intent.
            handleLaunchIntent()
        }
        if (!isUserLoggedIn) {
            insiderTracker.clearData()
        }
    }

    private fun checkAppUpdate() {
        // Only two availability values act: UPDATE_AVAILABLE defers the update-type decision to
        // the view model, and an update already in progress is resumed as IMMEDIATE. Every other
        // value does nothing.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            when (appUpdateInfo.updateAvailability()) {
                UpdateAvailability.UPDATE_AVAILABLE -> viewModel.checkLatestVersion(appUpdateInfo)
                UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS ->
                    viewModel.postUpdateInfoResult(Pair(appUpdateInfo, AppUpdateType.IMMEDIATE))
            }
        }
    }

    private fun onUserSessionReady(userSession: UserSession, os: String) {
        // The account id becomes the AppsFlyer customer id, and the same account identifies the
        // user to Mixpanel, Firebase and Insider.
        logAppsFlyerEvent(userSession.account.id.toString())
        mixpanelTracker.setUserProperties(userSession.account, os, true)
        firebaseAnalytics.identifyUser(userSession.account.id)
        insiderTracker.setIdentify(userSession.account)

        val currentRouteId = userSession.account.city
        // The account's city is used as a route id. When present, the view model looks up the
        // route, and its name comes back through getRouteNameLiveData to insiderTracker.showCity.
        if (currentRouteId != null) {
            viewModel.getRouteById(currentRouteId.toLong())
        }
    }

    private fun handleLaunchIntent() {
        // The branches are checked in priority order. For example, an intent with
        // go_to_payment=true and flag 3 opens the payment tab and leaves the flag extra in place,
        // because only the first matching branch runs.
        val intExtra = intent.getIntExtra("MAIN_NAV_BAR_MENU_NAVIGATE_FLAG", -1)
        if (paymentLinkOpened || intent.getBooleanExtra("go_to_payment", false) || !intent.getStringExtra("paymentId").isNullOrEmpty()) {
            navigateFromIntent(MainNavBarMenu.PAYMENT.ordinal)
            // Only go_to_payment is removed. A paymentId extra or the paymentLinkOpened flag still
            // routes to payment on the next call.
            intent.removeExtra("go_to_payment")
        } else if (shipmentToMeLinkOpened || paketmuLinkOpened) {
            navigateFromIntent(MainNavBarMenu.TRACK.ordinal)
        } else if (accountLinkOpened) {
            navigateFromIntent(MainNavBarMenu.PROFILE.ordinal)
        } else if (intExtra > -1) {
            navigateFromIntent(intExtra)
            intent.removeExtra("MAIN_NAV_BAR_MENU_NAVIGATE_FLAG") // remove flag to avoid auto opened over and over again
        }
    }

    private fun logAppsFlyerEvent(id: String) {
        appsFlyerTracker.setCustomerId(id)
    }

    private fun showInstallProgress(installState: InstallState) {
        binding.apply {
            // The progress bar is shown only for DOWNLOADING and PENDING. Every other status hides
            // it before the matching message appears.
            appUpdateProgress.root.visibility = if (installState.installStatus() == InstallStatus.DOWNLOADING || installState.installStatus() == InstallStatus.PENDING) {
                View.VISIBLE
            } else {
                View.GONE
            }

            when (installState.installStatus()) {
                InstallStatus.DOWNLOADING, InstallStatus.PENDING -> {
                    // The positive-total check avoids dividing by zero before the download size is
                    // known. For example, 30 MB downloaded of 120 MB gives 25.0, shown as 25.
                    if (installState.totalBytesToDownload() > 0L) {
                        val progress = (installState.bytesDownloaded().toDouble() / installState.totalBytesToDownload().toDouble() * 100)

                        // Update the progress bar UI with the current progress
                        appUpdateProgress.pbAppUpdateProgress.progress = progress.toInt()
                    }
                }
                InstallStatus.DOWNLOADED -> {
                    // The snackbar stays until the user acts, and its action calls completeUpdate
                    // to install the downloaded flexible update.
                    Snackbar.make(
                        container,
                        "An update has just been downloaded.",
                        Snackbar.LENGTH_INDEFINITE
                    ).apply {
                        setAction("Install Update") {
                            appUpdateManager.completeUpdate()
                        }
                        show()
                    }
                }
                InstallStatus.INSTALLING -> {
                    this@MainActivity.showIconCloseSnackbarWithDefaults("installing update...", viewGroup = container)
                }
                InstallStatus.INSTALLED -> {
                    this@MainActivity.showIconCloseSnackbarWithDefaults("update has been installed.", viewGroup = container)
                }
                InstallStatus.FAILED -> {
                    this@MainActivity.showIconCloseSnackbarWithDefaults("update failed.", viewGroup = container)
                }
                InstallStatus.CANCELED -> {
                    this@MainActivity.showIconCloseSnackbarWithDefaults("update has been cancelled.", viewGroup = container)
                }
                else -> {
                    // Any other status is shown with its raw InstallState text.
                    this@MainActivity.showIconCloseSnackbarWithDefaults("install state: $installState", viewGroup = container)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        updateNavIcons()
        // Called on every resume so that a login or logout made in another screen reaches
        // loggedInLiveData and rebuilds the tabs' state.
        viewModel.checkUserLoggedStatusChanges()
    }

    private fun startAppUpdate(appUpdateInfo: AppUpdateInfo, appUpdateType: Int) {
        // The update type comes from the view model or from checkAppUpdate. The flow's result is
        // delivered to intentSenderLauncher.
        val options = AppUpdateOptions.newBuilder(appUpdateType).setAllowAssetPackDeletion(true).build()
        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, intentSenderLauncher, options)
    }
    override fun onDestroy() {
        // Unregistered before super so that the listener stops posting to the view model once the
        // activity is being torn down.
        appUpdateManager.unregisterListener(installStateListener)
        super.onDestroy()
    }
    override fun onStart() {
        super.onStart()
        // The status bar is made transparent on each start.
        window?.statusBarColor = Color.TRANSPARENT

        // When the intent marks an expired token with login skipped, any cached deeplink is
        // dropped before the open attempt, so nothing cached is replayed.
        if (intent.getBooleanExtra("TOKEN_EXPIRED_AND_SKIP_LOGIN", false)) {
            NotificationNavigator.clearDeeplinkCache()
        }
        NotificationNavigator.openCachedDeeplink(this)
    }

    private fun handleShipmentCounter(shipments: List<Shipment>) {
        binding.apply {
            // An empty list does not hide the track badge. It asks the view model for
            // shipment-to-me data instead, which can leave the dot from handleTotalIsRedeemAble in
            // place.
            if (shipments.isNotEmpty()) {
                // Hide-then-show guarantees that counterBadge is attached to the track item even
                // if it was already attached as the redeem dot.
                hideBadge(MainNavBarMenu.TRACK.ordinal)
                showBadge(MainNavBarMenu.TRACK.ordinal)
                counterBadge.txtShipmentCounter.apply {
                    visibility = View.VISIBLE
                    text = shipments.size.toString()
                }
                // The badge widens with the digit count: 7 shipments gives 20×20 dp, 42 gives 20
                // dp tall by 26 dp wide, and 150 or more gives 20×32 dp.
                if (shipments.size in 1..9) {
                    setCounterBadge(
                        counterBadge,
                        20f,
                        20f,
                        R.drawable.bg_oval_red5_outlined_2
                    )
                } else if (shipments.size in 10..99) {
                    setCounterBadge(
                        counterBadge,
                        20f,
                        26f,
                        R.drawable.bg_oval_red5_outlined_2
                    )
                } else {
                    setCounterBadge(
                        counterBadge,
                        20f,
                        32f,
                        R.drawable.bg_oval_red5_outlined_2
                    )
                }
            } else {
                viewModel.requestShipmentToMe()
            }
        }
    }

    private fun handleProfileBadge(badgeVisible: Boolean) {
        if (badgeVisible) {
            // show badge
            showBadge(MainNavBarMenu.PROFILE.ordinal)
        } else {
            hideBadge(MainNavBarMenu.PROFILE.ordinal)
        }
    }

    private fun handleTotalIsRedeemAble(totalRedeemAble: Int) {
        // Runs before the count check, so a count of zero or less leaves the track tab with no
        // badge.
        hideBadge(MainNavBarMenu.TRACK.ordinal)
        if (totalRedeemAble > 0) {
            showBadge(MainNavBarMenu.TRACK.ordinal)
            // The counter text is hidden and the image shrinks to an 8×8 dp dot with a different
            // drawable, so the badge marks redeemable items without showing a number.
            counterBadge.txtShipmentCounter.visibility = View.GONE
            setCounterBadge(
                counterBadge,
                8f,
                8f,
                R.drawable.bg_oval_interpack7
            )
        }
    }

    private fun handlePaymentCounter(paymentCount: Int) {
        // Uses the same width tiers as the shipment counter. For example, 12 payments gives 20 dp
        // tall by 26 dp wide, and zero or a negative count removes the badge.
        if (paymentCount > 0) {
            showBadge(MainNavBarMenu.PAYMENT.ordinal)
            paymentCounterBadge.txtShipmentCounter.visibility = View.VISIBLE
            paymentCounterBadge.txtShipmentCounter.text = paymentCount.toString()
            if (paymentCount in 1..9) {
                setCounterBadge(
                    paymentCounterBadge,
                    20f,
                    20f,
                    R.drawable.bg_oval_red5_outlined_2
                )
            } else if (paymentCount in 10..99) {
                setCounterBadge(
                    paymentCounterBadge,
                    20f,
                    26f,
                    R.drawable.bg_oval_red5_outlined_2
                )
            } else {
                setCounterBadge(
                    paymentCounterBadge,
                    20f,
                    32f,
                    R.drawable.bg_oval_red5_outlined_2
                )
            }
        } else {
            hideBadge(MainNavBarMenu.PAYMENT.ordinal)
        }
    }

    /**
     * A false value does nothing, so the referrer is fetched only while the view model still
     * reports that it is needed.
     */
    private fun handleRequestReferrer(shouldRequest: Boolean) {
        if (shouldRequest) {
            fetchInstallReferrerFromPlay()
        }
    }

    fun markNotificationAsRead(notificationHistoryIdString: String, notificationId: Long) {
        try {
            // Only the text after the last dash is used as the history id: "abc-123" gives 123.
            // Kotlin's split returns at least one element, so indexing the last part cannot go out
            // of range. A non-numeric tail gives null from toLongOrNull before orZero is applied.
            val idParts = notificationHistoryIdString.split("-")
            val notificationHistoryId = idParts[idParts.size - 1].toLongOrNull().orZero()
            viewModel.markNotificationRead(notificationHistoryId, notificationId)
        } catch (e: Exception) {
            // Any failure, including one from the view model call, is only logged at debug level.
            Log.d(MainActivity::class.java.simpleName, e.localizedMessage ?: "")
        }
    }

    private fun fetchInstallReferrerFromPlay() {
        // Uses the referrer client held on the App instance, so readInstallReferrer can read from
        // that same connection.
        val referrerClient = App.instance.referrerClient
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                // The flag is cleared only after a successful setup. Any other response code
                // leaves it set, so the fetch is tried again the next time the LiveData emits
                // true.
                if (responseCode == InstallReferrerResponse.OK) {
                    readInstallReferrer()
                    viewModel.clearShouldRequestReferrer()
                }
            }

            // A disconnect is ignored; no reconnection is attempted here.
            override fun onInstallReferrerServiceDisconnected() = Unit
        })
    }

    private fun readInstallReferrer() {
        try {
            if (App.instance.referrerClient.isReady) {
                val response = App.instance.referrerClient.installReferrer
                val params = UrlParamUtil.parseQuery(response.installReferrer)
                // Each field falls back from the UTM name to an alternate key and then to an empty
                // string. For example, "pid=x&c=y" gives source x and campaign y, with empty
                // medium and term.
                val source = params["utm_source"] ?: params["pid"] ?: ""
                val medium = params["utm_medium"] ?: params["af_channel"] ?: ""
                val term = params["utm_term"] ?: ""
                val campaign = params["utm_campaign"] ?: params["c"] ?: ""
                // The escaped dollar signs make the property names start with a literal "$".
                App.instance.mixpanelInstance.people.setMap(
                    mapOf(
                        "\$utm_source" to source,
                        "\$utm_medium" to medium,
                        "\$utm_term" to term,
                        "\$utm_campaign" to campaign
                    )
                )
                // The connection is closed only after a successful read. The not-ready branch and
                // both catch branches leave it open.
                App.instance.referrerClient.endConnection()
            } else {
                Log.e(MainActivity::class.java.simpleName, "Referrer client is not ready")
            }
        } catch (e: DeadObjectException) {
            FirebaseCrashlytics.getInstance().log("DeadObjectException when trying to get install referrer")
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("Exception when trying to get install referrer")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun trackPreviousScreen(screenName: String) {
        MemoryStore.put("previous_screen", screenName)
    }

    fun trackPreviousClick(value: String) {
        // The value is stored in snake case, so labels from string resources are normalised before
        // other screens read previous_click.
        MemoryStore.put("previous_click", value.toSnakeCase())
    }

    private fun onPageSelected(selectedIndex: Int) {
        val previousScreen = when (selectedIndex) {
            // Pages 0 and 3 record nothing while MAIN_NAV_BAR_MENU_NAVIGATE_FLAG is still on the
            // intent. handleLaunchIntent removes the flag only after navigateFromIntent returns,
            // so a flag-driven selection is not logged as a plain visit.
            0 -> if (intent.getIntExtra(
                    "MAIN_NAV_BAR_MENU_NAVIGATE_FLAG",
                    -1
                ) == -1
            ) Screen.HOMEPAGE.value else null
            // Logged-out users on pages 1–3 are recorded as being on the login offer screen rather
            // than on the tab itself.
            1 -> if (viewModel.isLoggedIn) Screen.TRACK_SCREEN.value else Screen.LOGIN_OFFER.value
            2 -> if (viewModel.isLoggedIn) Screen.PAYMENT.value else Screen.LOGIN_OFFER.value
            3 -> if (intent.getIntExtra(
                    "MAIN_NAV_BAR_MENU_NAVIGATE_FLAG", -1
                ) == -1
            ) {
                if (viewModel.isLoggedIn) Screen.PROFILE.value else Screen.LOGIN_OFFER.value
            } else {
                null
            }
            else -> null
        }
        // A null result, as for an unknown index, leaves the previous previous_screen value
        // unchanged.
        previousScreen?.let { trackPreviousScreen(it) }
    }

    /**
     * A public wrapper, so code outside the activity can push a fresh shipment list into the track
     * badge.
     */
    fun refreshShipmentCounter(shipments: List<Shipment>) {
        handleShipmentCounter(shipments)
    }

    fun sendNotificationEvent(notificationType: String, notificationId: Long, notificationTitle: String) {
        mixpanelTracker.trackAnalyticsEvent(PnClickedEvent(notificationType, notificationId, notificationTitle))
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The keyboard check runs before normal dispatch, so the touch still reaches its target
        // view.
        hideKeyboardOnOutsideTouch(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onBackPressed() {
        binding.apply {
            // Back closes the activity only from the home tab. Any other listed tab returns to
            // home through a simulated tab click instead.
            when (btmNavigation.selectedItemId) {
                R.id.navHome -> super.onBackPressed()
                R.id.navAccount, R.id.navPayment, R.id.navTrack -> selectNavItem(MainNavBarMenu.HOME.ordinal)
            }
        }
    }

    // region bottom bar

    private fun onBottomNavItemSelected(it: MenuItem): Boolean {
        // The pending source is saved first and then reset, so a following user tap is recorded as
        // "bottom_menu" unless selectNavItem sets it again.
        MemoryStore.put("triggered_by", triggeredBy)
        triggeredBy = "bottom_menu"
        // Every icon is reset to its outlined form, and the selected handler then swaps in the
        // filled icon for its own item.
        resetNavIcons()
        return when (it.itemId) {
            MainNavBarMenu.HOME.menuRes -> onHomeSelected(it)
            MainNavBarMenu.PROFILE.menuRes -> onProfileSelected(it)
            MainNavBarMenu.PAYMENT.menuRes -> onPaymentSelected(it)
            MainNavBarMenu.TRACK.menuRes -> onTrackSelected(it)
            else -> false
        }
    }

    private fun navigateFromIntent(menuOrdinal: Int) {
        val triggeredBy =
            intent.getStringExtra("triggered_by")
        // The triggered_by extra is used once and then removed, so later navigations default to
        // "bottom_menu".
        triggeredBy?.let {
            selectNavItem(menuOrdinal, it)
            intent.removeExtra("triggered_by")
        } ?: run { selectNavItem(menuOrdinal) }
    }

    fun selectNavItem(indexNavItem: Int, triggeredBy: String = "bottom_menu") {
        // Set before the click, because performClick runs onBottomNavItemSelected synchronously,
        // and that method reads this field.
        this.triggeredBy = triggeredBy
        // The first child of the bottom bar is treated as its BottomNavigationMenuView, and the
        // child at indexNavItem is clicked. This fires the normal selection listener, so icons,
        // pager and MemoryStore update as for a user tap.
        binding.btmNavigation.getChildAt(0).let {
            (it as BottomNavigationMenuView).getChildAt(indexNavItem).let { item ->
                (item as BottomNavigationItemView).performClick()
            }
        }
    }

    private fun onHomeSelected(menuItem: MenuItem): Boolean {
        menuItem.setIcon(R.drawable.ics_f_home_2)
        binding.vpMain.setCurrentItem(MainNavBarMenu.HOME.ordinal, true)
        return true
    }

    private fun onPaymentSelected(menuItem: MenuItem): Boolean {
        menuItem.setIcon(R.drawable.ics_f_payment_2)
        // A default_current_item already present, such as one placed by onCreate's applink
        // branches, is kept. Otherwise the payment pager starts at position 0.
        if (intent.hasExtra("default_current_item").not()) {
            intent.putExtra("default_current_item", 0) // DEFAULT POSITION OF PAYMENT PAGER
        }
        binding.vpMain.setCurrentItem(MainNavBarMenu.PAYMENT.ordinal, true)
        return true
    }

    private fun onTrackSelected(menuItem: MenuItem): Boolean {
        menuItem.setIcon(R.drawable.ics_f_box_alt)
        binding.vpMain.setCurrentItem(MainNavBarMenu.TRACK.ordinal, true)
        return true
    }

    private fun onProfileSelected(menuItem: MenuItem): Boolean {
        menuItem.setIcon(R.drawable.ics_f_profile)
        binding.vpMain.setCurrentItem(MainNavBarMenu.PROFILE.ordinal, true)
        return true
    }

    private fun updateNavIcons() {
        binding.btmNavigation.apply {
            // Called from setupViews and on every resume to restore the filled icon for the
            // current tab. For the payment and account tabs, it also records a previous click.
            when (selectedItemId) {
                R.id.navHome -> setNavIcon(R.id.navHome, R.drawable.ics_f_home_2)
                R.id.navPayment -> {
                    trackPreviousClick(getString(R.string.bottom_navigation_payment))
                    setNavIcon(R.id.navPayment, R.drawable.ics_f_payment_2)
                }
                R.id.navTrack -> {
                    setNavIcon(R.id.navTrack, R.drawable.ics_f_box_alt)
                }
                R.id.navAccount -> {
                    trackPreviousClick(getString(R.string.bottom_navigation_account))
                    setNavIcon(R.id.navAccount, R.drawable.ics_f_profile)
                }
            }
        }
    }

    private fun setNavIcon(navigationId: Int, iconMenu: Int) {
        binding.btmNavigation.apply {
            // findItem's result is used without a null check, so navigationId must be an item in
            // the bar's menu.
            val item = menu.findItem(navigationId)
            item.setIcon(iconMenu)
        }
    }

    private fun resetNavIcons() {
        setNavIcon(R.id.navHome, R.drawable.ics_o_home)
        setNavIcon(R.id.navPayment, R.drawable.ics_o_payment)
        setNavIcon(R.id.navTrack, R.drawable.ics_o_box_alt_2)
        setNavIcon(R.id.navAccount, R.drawable.ics_o_profile_2)
    }

    private fun showBadge(menuItemIndex: Int) {
        binding.apply {
            // The same cast chain as selectNavItem is used to reach the tab's item view, where the
            // badge is added as a child.
            val bottomNavigationView =
                (btmNavigation.getChildAt(0) as BottomNavigationMenuView).getChildAt(menuItemIndex) as BottomNavigationItemView
            if (menuItemIndex == MainNavBarMenu.PAYMENT.ordinal) {
                // The parent check keeps showBadge repeatable. A view that already has a parent
                // cannot be added again, and Android would throw.
                if (paymentCounterBadge.root.parent == null) {
                    bottomNavigationView.addView(paymentCounterBadge.root)
                }
            } else if (menuItemIndex == MainNavBarMenu.TRACK.ordinal) {
                if (counterBadge.root.parent == null) {
                    bottomNavigationView.addView(counterBadge.root)
                }
            } else if (menuItemIndex == MainNavBarMenu.PROFILE.ordinal) {
                if (commonBadge.root.parent == null) {
                    bottomNavigationView.addView(commonBadge.root)
                }
            }
        }
    }

    private fun hideBadge(menuItemIndex: Int) {
        binding.apply {
            val bottomNavigationView =
                (btmNavigation.getChildAt(0) as BottomNavigationMenuView).getChildAt(menuItemIndex) as BottomNavigationItemView
            if (menuItemIndex == MainNavBarMenu.PAYMENT.ordinal) {
                // Removal happens only when attached, so hiding an absent badge does nothing.
                // Indexes outside the three handled tabs are ignored.
                if (paymentCounterBadge.root.parent != null) {
                    bottomNavigationView.removeView(paymentCounterBadge.root)
                }
            } else if (menuItemIndex == MainNavBarMenu.PROFILE.ordinal) {
                if (commonBadge.root.parent != null) {
                    bottomNavigationView.removeView(commonBadge.root)
                }
            } else if (menuItemIndex == MainNavBarMenu.TRACK.ordinal) {
                if (counterBadge.root.parent != null) {
                    bottomNavigationView.removeView(counterBadge.root)
                }
            }
        }
    }

    private fun setCounterBadge(
        view: ShipmentCounterBinding,
        heightDp: Float,
        widthDp: Float,
        image: Int
    ) {
        val metrics = Resources.getSystem().displayMetrics
        // The horizontal offset comes from the full screen width, using Resources.getSystem. A
        // quarter of that width, minus the converted 24, is halved, and the converted 14 is added.
        // On a 1080 px screen this starts from 270 px. The result is applied as marginStart.
        val marginEnd = (metrics.widthPixels / 4 - DimensionUtils.dpToPx(24)).div(2) + DimensionUtils.dpToPx(14)
        val params = view.clBadgeLayout.layoutParams as FrameLayout.LayoutParams
        params.marginStart = marginEnd
        view.clBadgeLayout.layoutParams = params

        // Height and width are converted from dp with the activity's own display metrics, then
        // truncated to whole pixels. The caller passes height first, so the tiers change only the
        // width.
        val height = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            heightDp,
            resources.displayMetrics
        ).toInt()

        val width = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            widthDp,
            resources.displayMetrics
        ).toInt()

        val imageParam = view.imgCounter.layoutParams
        imageParam.height = height
        imageParam.width = width
        view.imgCounter.layoutParams = imageParam

        view.imgCounter.setImageResource(image)
    }

    // endregion bottom bar
}
