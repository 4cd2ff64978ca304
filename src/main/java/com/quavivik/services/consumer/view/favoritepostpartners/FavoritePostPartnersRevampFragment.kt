/*
 * Lists partner points near the user and lets the user bind one as a favorite, either by scanning
 * a code or by typing a code. onCreate reads an optional bind link from the host intent into the
 * pending agentId and bindingCode, then clears that intent. onRefresh sets up the list and asks
 * for location. The first location fix refreshes the view model, and each successful list load
 * asks for the tour flag. That flag either starts the walkthrough or calls bindPendingPost, which
 * submits a pending linked or scanned code. favoritesPostState then drives the success, limit,
 * retry and error dialogs, all sharing the mutable fields declared at the top of the class.
 */
package com.quavivik.services.consumer.view.favoritepostpartners

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.annotation.SuppressLint
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui4.BaseResourceFragment
import app.ui4.ViewBindingProvider
import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.LatLng
import com.quavivik.commonandroid.walkthrough.WalkThroughSequence
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.common.exceptions.NoNetworkException
import com.quavivik.services.consumer.domain.shipment.entity.ListPos
import com.quavivik.services.consumer.domain.shipment.entity.PostPartners
import com.quavivik.services.consumer.view.app.App
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.dialog.BottomConfirmationDialogFragment
import com.quavivik.services.consumer.view.common.dialog.BottomSheetWithOption
import com.quavivik.services.consumer.view.common.dialog.InputCodeNumberDialogFragment
import com.quavivik.services.consumer.view.common.dialog.SuccessDialogFragment
import com.quavivik.services.consumer.view.common.exceptions.AlgoError446Exception
import com.quavivik.services.consumer.view.common.exceptions.BadRequestAlgoErrorException
import com.quavivik.services.consumer.view.pickup.improvement.PickupImprovementActivity
import com.quavivik.services.consumer.view.shipment.search.scan.SearchByScanShipmentActivity
import com.sendbird.android.push.SendbirdPushHelper
import com.sendbird.uikit.SendbirdUIKit
import app.ui.binding.FavoritePostPartnersFragmentBinding
import app.ui.binding.NumberItemBinding
import app.ui.binding.WalkThroughItemBinding
import app.dialog.BottomConfirmationSheet
import app.dialog.BottomInfoDialogFragment
import app.dialog.InfoDialog
import app.favorite.analytics.FavoriteIntentEvent
import app.favorite.analytics.SysaLinLandedEvent as FavoritePosLandedEvent
import app.favorite.analytics.SysaLinSuccessEvent as FavoritePosSuccessEvent
import app.injection2.BadgeBus
import app.injection2.FavoritePostPartnersViewModelFactory
import app.injection2.ListPosBus
import app.injection2.PostPartnersAdapter
import app.format.TextSpanHelper
import app.format.UrlParamUtil
import app.ui3.LocationLiveData
import app.ui3.NotificationNavigator
import app.insider.tracking.TrackingView
import app.analytics.favorite.FavoriteIntentEvent as InsiderFavoriteIntentEvent
import app.analytics.favorite.SysaLinLandedEvent as InsiderSysaLinLandedEvent
import app.analytics.favorite.SysaLinSuccessEvent as InsiderSysaLinSuccessEvent
import app.analytics4.MixpanelTracker
import app.notification.injection.SendbirdPushTokenCallback
import app.util.hasLocationPermission
import app.util.isLocationEnabled
import app.util.observeNonNull
import app.util.orFalse
import walkthrough.OnActionListener
import walkthrough.WalkThroughBuilder
import java.net.ConnectException
import java.net.UnknownHostException

/**
 * Gets its view model from FavoritePostPartnersViewModelFactory and exposes the inflated binding
 * through ViewBindingProvider. The private fields below carry one binding attempt across dialogs,
 * scanner results and view-model callbacks.
 */
class FavoritePostPartnersRevampFragment :
    BaseResourceFragment<FavoritePostPartnersRevampViewModel>(),
    ViewBindingProvider<FavoritePostPartnersFragmentBinding> {

    /**
     * Counts failed favoritesPost results. onItemClicked resets it to 0 each time a FAVORITE row
     * is tapped.
     */
    private var errorCount = 0
    /**
     * Partner last tapped in the list. The code-input and confirmation dialogs both do nothing
     * while it is null, so the link and scan path never goes through them.
     */
    private var selectedPos: ListPos? = null
    /**
     * Set only by parseBindPosLink. After a successful bind it routes to
     * PickupImprovementActivity, and on a non-network account error it opens onboarding instead of
     * the error page.
     */
    private var fromDeeplink: Boolean = false
    /**
     * True while a scanned or linked code is pending. It picks the "scan_qr" or "input_code"
     * analytics label and decides whether a bad request shows the scan-failed dialog or reopens
     * code input. Every scan outcome path sets it back to false.
     */
    private var fromScan: Boolean = false
    /**
     * Pending partner id. It is filled from a link, a scan or a tapped row, and bindPendingPost
     * consumes it and clears it together with bindingCode.
     */
    private var agentId: Long? = null
    private var bindingCode: String? = null
    override lateinit var binding: FavoritePostPartnersFragmentBinding
    lateinit var mixpanelTracker: MixpanelTracker
    lateinit var insiderTracker: TrackingView
    /**
     * Used in dialog titles and analytics events. It comes from the tapped row or from the
     * pos_name parameter of a link or scan.
     */
    private var postName: String = ""
    private var city: String = ""
    /**
     * True while the scanner was opened from the bind-option dialog. In that case parseDeeplink
     * keeps the tapped row's agentId instead of taking one from the scanned code. bindPendingPost
     * clears it.
     */
    private var fromBindOption: Boolean = false
    /**
     * Comes from the FROM_NEARBY_POS intent extra. Like fromDeeplink, it sends the user to
     * PickupImprovementActivity after a successful bind.
     */
    private var fromQuataVo = false
    /**
     * Created lazily and only started through initClient. Its fixes reach handleMyLocation.
     */
    private val myLocationLiveData by lazy {
        LocationLiveData(App.instance.applicationContext, 900, 900)
    }
    /**
     * Last code the user typed. If the server rejects it with a bad request, it is used to prefill
     * the reopened code dialog.
     */
    private var inputCode = ""

    /**
     * Single adapter reused across refreshes. It starts empty, handleListPostSuccess replaces its
     * items wholesale, and row taps arrive in onItemClicked with a flag string.
     */
    private val listPostAdapter: PostPartnersAdapter by lazy {
        PostPartnersAdapter(emptyList(), ::onItemClicked)
    }

    /**
     * The list is the content view; the error and loading views below are returned to the base
     * class the same way.
     */
    override fun getContentView(): View {
        return binding.rvPartnersPos
    }
    override fun getErrorView(): View = binding.pageErrorView.pageRoot

    override fun getLoadingView(): View = binding.pageLoadingView

    override fun getTitleResId(): Int {
        return -1
    }

    /**
     * Passing this fragment as owner scopes the view model to the fragment's ViewModelStore, so it
     * outlives a recreated view but not the fragment.
     */
    override fun createViewModel(): FavoritePostPartnersRevampViewModel {
        return ViewModelProvider(this, FavoritePostPartnersViewModelFactory()).get(FavoritePostPartnersRevampViewModel::class.java)
    }

    /**
     * Registered in a property initializer, that is, during construction, which is before the
     * fragment reaches STARTED as the Activity Result API requires. Results are passed on to
     * onScanResult.
     */
    private val scanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { scanResult ->
        onScanResult(scanResult)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FavoritePostPartnersFragmentBinding {
        // Stores the binding in the lateinit field. Every later binding access depends on this
        // having run from onCreateView first.
        binding = FavoritePostPartnersFragmentBinding.inflate(inflater, container, false)
        return binding
    }

    private fun handleListPos(listPosState: Resource<List<ListPos>>) {
        when (listPosState.status) {
            Status.LOADING -> {
                // The full-page loader covers only the first page. Later pages load while the list
                // stays visible.
                if (viewModel.page == 0) {
                    showLoadingPage()
                }
            }
            Status.SUCCESS -> {
                // A success without data is ignored.
                listPosState.data?.let { handleListPostSuccess(it) }
            }
            Status.ERROR -> {
                // An error publishes an empty list, so ListPosBus subscribers see no partners
                // rather than a stale list.
                ListPosBus.publishListPos(emptyList())
                listPosState.error?.let { showErrorPage(binding.pageErrorView.pageRoot, it) }
            }
            else -> {}
        }
    }

    private fun handleFavoritesPost(state: Resource<Unit>) {
        when (state.status) {
            Status.LOADING -> {
                showLoading()
            }
            Status.SUCCESS -> {
                hideLoading()
                // Publishes true on BadgeBus so listeners know a favorite now exists.
                BadgeBus.publishBadge(true)
                // The activity is only left when the user taps this dialog's button. Tracking and
                // Sendbird registration below run right away.
                showAlertDialog(
                    success = true,
                    title = getString(R.string.favorite_post_success_favorite_title_template, postName),
                    message = getString(R.string.favorite_post_success_favorite_message),
                    onButtonClick = ::onBindPosSuccess
                )
                trackBindingSuccess()
                registerSendbirdUser()
            }
            Status.ERROR -> {
                errorCount++
                hideLoading()
                // A failure without a throwable only hides the loader.
                state.error?.let(::handleFavoriteError)
            }

            else -> {}
        }
    }

    /**
     * Opens PickupImprovementActivity only for the link or nearby-pos entry paths. The host
     * activity finishes in every case.
     */
    private fun onBindPosSuccess() {
        if (fromDeeplink || fromQuataVo) {
            openPickupImprovement()
        }
        requireActivity().finish()
    }

    private fun trackBindingSuccess() {
        mixpanelTracker.trackAnalyticsEvent(
            FavoritePosSuccessEvent(
                postName,
                city,
                screenName(),
                if (fromScan) "scan_qr" else "input_code"
            )
        )

        insiderTracker.showEvent(
            InsiderSysaLinSuccessEvent(
                postName,
                city,
                screenName()
            )
        )
        fromScan = false
    }

    private fun registerSendbirdUser() {
        // Registers the Sendbird push handler only when connect reports no error. A failed connect
        // is dropped silently.
        SendbirdUIKit.connect { _, e ->
            if (e == null) {
                SendbirdPushHelper.registerPushHandler(SendbirdPushTokenCallback())
            }
        }
    }

    private fun handleFavoriteError(it: Throwable) {
        when (it) {
            is AlgoError446Exception -> {
                // A 446 error shows a failure dialog naming the partner, and the screen stays
                // open.
                showAlertDialog(
                    success = false,
                    title = getString(R.string.favorite_post_error_favorite_title_template, postName),
                    message = getString(R.string.favorite_post_error_favorite_message_template, postName)
                )
            }
            is BadRequestAlgoErrorException -> {
                handleBadRequestError()
            }
            is NoNetworkException, is UnknownHostException, is ConnectException -> {
                // Network failures replace the page with the error view. Any other exception goes
                // to the base handleError.
                showErrorPage(binding.pageErrorView.pageRoot, it)
            }
            else -> handleError(it)
        }
    }

    private fun handleBadRequestError() {
        // A non-empty favorite list counts as reaching the favorite limit. Null state, null data
        // or non-list data all count as having no favorite. For example, one existing favorite
        // leads to the limit dialog, whose button finishes the activity.
        val isPostFavoriteLimitation = (viewModel.sysaLinListState.value?.data as? List<*>)?.isNotEmpty() ?: false
        if (isPostFavoriteLimitation) {
            showDialogPostFavoriteLimit()
        } else {
            if (!fromScan) {
                // After 800 ms on the main looper, the manual path reopens the code dialog
                // prefilled with the rejected inputCode.
                Handler(Looper.getMainLooper()).postDelayed({
                    showInputCodeNumberDialog(inputCode)
                }, 800)
            } else {
                showScanFailedDialog()
                // Clearing fromScan here means a later manual attempt is not treated as a scan.
                fromScan = false
            }
        }
    }

    private fun handleMyLocation(location: Location) {
        val latLng = LatLng(location.latitude, location.longitude)

        // Only the first fix is used. Later fixes are ignored while viewModel.location is set, so
        // the list does not reload as the user moves.
        if (viewModel.location == null) {
            viewModel.location = latLng
            viewModel.onRefresh()
        }
    }

    private fun onScanResult(scanResult: ActivityResult) {
        // Cancelled or failed scans are ignored. A KEY_SCAN_RESULT string only fills the pending
        // fields through parseDeeplink; bindPendingPost is the code that turns them into a
        // favoritesPost call.
        if (scanResult.resultCode == Activity.RESULT_OK) {
            scanResult.data?.getStringExtra(
                "KEY_SCAN_RESULT"
            )?.let(::parseDeeplink)
        }
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()

        // This observer uses viewLifecycleOwner, so it receives fixes while the view exists and
        // a recreated view does not add a second one.
        myLocationLiveData.observeNonNull(viewLifecycleOwner, ::handleMyLocation)
        viewModel.listPosState.observeNonNull(viewLifecycleOwner, ::handleListPos)
        viewModel.favoritesPostState.observeNonNull(viewLifecycleOwner, ::handleFavoritesPost)
        viewModel.showSysaLinBadge.observeNonNull(viewLifecycleOwner, ::handleShowTour)
        // Only ERROR results of accountState are handled; loading and success states are ignored.
        viewModel.accountState.observeNonNull(viewLifecycleOwner) {
            if (it.status == Status.ERROR) {
                it.error?.let(::handleLocationError)
            }
        }
    }

    private fun handleLocationError(it: Throwable) {
        // Handles accountState failures. Network errors always show the error page, and other
        // errors open onboarding when the screen came from a bind link.
        if (it is UnknownHostException || it is NoNetworkException || it is ConnectException) {
            showErrorPage(binding.pageErrorView.pageRoot, it)
        } else {
            if (fromDeeplink) {
                openOnBoarding()
            } else {
                showErrorPage(binding.pageErrorView.pageRoot, it)
            }
        }
    }

    private fun handleShowTour(tourHasBeenShow: Boolean) {
        // When the tour has not been seen and the fragment is visible, the info dialog starts the
        // tour. In that pass the pending linked or scanned post is not bound.
        if (!tourHasBeenShow && isVisible) {
            showDialogInfo()
        } else {
            bindPendingPost()
        }
    }

    private fun bindPendingPost() {
        // Outcome table: with fromScan, both values present and no favorite, favoritesPost is
        // called. With an existing favorite, the limit dialog is shown. With fromScan but a
        // missing id or code (for example agent_id "abc", which toLongOrNull turns into null), the
        // scan-failed dialog is shown. Without fromScan nothing is submitted.
        fromBindOption = false
        if (fromScan && agentId != null && bindingCode != null) {
            val hasFavorite = (viewModel.sysaLinListState.value?.data as? List<*>)?.isNotEmpty() ?: false
            if (!hasFavorite) {
                viewModel.favoritesPost(agentId!!, bindingCode!!)
            } else {
                showDialogPostFavoriteLimit()
                fromScan = false
            }
        } else if (fromScan) {
            showScanFailedDialog()
            fromScan = false
        }
        // Clearing both values on every path stops a second tour-flag emission from submitting the
        // same code again.
        agentId = null
        bindingCode = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection runs before anything reads mixpanelTracker or insiderTracker.
        appComponent().inject(this)

        val action = activity?.intent?.action
        val data: Uri? = activity?.intent?.data
        // A missing activity or extra gives false through orFalse.
        fromQuataVo = activity?.intent?.getBooleanExtra(FROM_NEARBY_POS, false).orFalse()

        // A link is parsed only when the intent has an action and its path equals the
        // applink_bind_pos string resource.
        if (action != null && data?.path == getString(R.string.applink_bind_pos)) {
            data?.query?.let { parseBindPosLink(it) }
        }
        // Clears action, data and extra, so a later onCreate that reads the same Intent object
        // does not parse the link or the nearby flag again.
        activity?.intent?.action = ""
        activity?.intent?.data = null
        activity?.intent?.removeExtra(FROM_NEARBY_POS)
    }

    private fun parseBindPosLink(it: String) {
        // A link is treated like a scan, so it uses the same bindPendingPost and scan-failure
        // paths. For a query "agent_id=42&binding_code=X", agentId becomes 42 and bindingCode
        // becomes "X".
        fromScan = true
        fromDeeplink = true
        UrlParamUtil.parseQuery(it).let {
            agentId = it["agent_id"]?.toLongOrNull()
            bindingCode = it["binding_code"]
            // pos_name and city overwrite the current values only when present.
            it["pos_name"]?.let { posName ->
                postName = posName
            }
            it["city"]?.let { cityName ->
                city = cityName
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root goes through setRootView so the base class and onCreateView return the same
        // view.
        setRootView(inflateBinding(inflater, container).root)
        return getRootView()
    }

    override fun onRefresh() {
        super.onRefresh()
        // Each refresh sets up the toolbar, adapter, layout manager and a scroll listener, then
        // requests location and logs the landed events.
        setupToolbar(binding.toolbar.toolbar, false, false)

        // The scroll listener closes over this layout manager to read the item count and the last
        // visible position.
        val layoutManager = LinearLayoutManager(requireContext())
        binding.rvPartnersPos.apply {
            adapter = listPostAdapter
            this.layoutManager = layoutManager
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    loadMoreIfNeeded(
                        layoutManager.itemCount,
                        layoutManager.findLastVisibleItemPosition()
                    )
                }
            })
        }

        bindClickListeners()
        requestLocation()
        mixpanelTracker.trackAnalyticsEvent(FavoritePosLandedEvent())

        insiderTracker.showEvent(InsiderSysaLinLandedEvent())
    }

    // Loads the next page once the last item is visible and no request is running
    private fun loadMoreIfNeeded(total: Int, lastVisibleItemCount: Int) {
        val isLoading = viewModel.listPosState.value?.status == Status.LOADING
        // Positions start at zero, so the last row is total - 1. For example, with totalCount 25,
        // loadedCount 20 and 20 rows, seeing position 19 bumps page and loads once. The isLoading
        // check stops repeated scroll callbacks from firing duplicate requests, and total > 0
        // skips empty lists.
        if (viewModel.loadedCount < viewModel.totalCount && !isLoading && total > 0 && total - 1 == lastVisibleItemCount) {
            viewModel.page++
            viewModel.loadListPos(false)
        }
    }

    private fun bindClickListeners() {
        binding.llSearchPOS.setOnClickListener {
            onSearchSysaLinClicked(it)
        }

        binding.llScan.setOnClickListener {
            onScanClicked(it)
        }
    }

    /**
     * No dialog is shown while selectedPos is null. The dialog's callback stores the typed code
     * and moves on to confirmation.
     */
    private fun showInputCodeNumberDialog(previousPin: String? = null) {
        val post = selectedPos

        if (post != null) {
            showDialog(
                TAG_INPUT_NUMBER_CODE_DIALOG,
                InputCodeNumberDialogFragment.newInstance(
                    postName = post.postName,
                    phoneNumber = post.phoneNumber,
                    previousCode = previousPin
                ) { netInputCode ->
                    inputCode = netInputCode
                    showConfirmationFavoriteDialog()
                }
            )
        }
    }

    private fun showConfirmationFavoriteDialog() {
        // The code dialog is dismissed first. The confirmation is not cancelable, so only the two
        // buttons close it.
        dismissDialog(TAG_INPUT_NUMBER_CODE_DIALOG)
        showDialog(
            TAG_CONFIRMATION_DIALOG,
            BottomConfirmationDialogFragment.newInstance(
                title = getString(R.string.favorite_post_confirmation_title),
                message = getString(R.string.favorite_post_confirmation, postName),
                cancelable = false,
                positiveButtonLabel = getString(R.string.withdraw_balance_dialog_positive_button),
                onPositiveButtonClicked = { dialog ->
                    dialog.dismiss()
                    val post = selectedPos
                    if (post != null) {
                        // Submits with the tapped row's agentId, not the agentId field, together
                        // with the code typed last.
                        viewModel.favoritesPost(post.agentId, inputCode)
                    }
                },
                negativeButtonLabel = getString(R.string.general_cancel),
                onNegativeButtonClicked = {
                    it.dismiss()
                }
            )
        )
    }

    private fun requestLocation() {
        permissionHelper.requestPermissions(
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ),
            {
                // Even after the grant, location services must be on; otherwise the same
                // not-permitted dialog is shown. The client starts only while no location is
                // stored yet.
                if (requireContext().hasLocationPermission() && requireContext().isLocationEnabled()) {
                    if (viewModel.location == null) {
                        myLocationLiveData.initClient()
                    }
                } else {
                    showLocationNotPermittedDialog()
                }
            },
            onPermissionDenied = {
                showLocationNotPermittedDialog()
            },
            onNeverAskAgain = {
                showLocationNotPermittedDialog()
            }
        )
    }

    private fun showLocationNotPermittedDialog() {
        // Try again starts the client when both permission and location services are available,
        // and otherwise asks again. Activate opens settings, and dismissing the sheet finishes the
        // host activity.
        showDialog(
            TAG_LOCATION_NOT_PERMITTED_DIALOG,
            BottomConfirmationSheet.create(
                title = getString(R.string.general_no_location_provider_error_title),
                message = "",
                messageSpan = TextSpanHelper.buildSpannableText(
                    context = requireContext(),
                    fullString = getString(R.string.general_no_location_provider_error_description),
                    listSpanString = listOf(
                        mapOf(
                            "SPAN_STRING" to getString(R.string.general_button_activate_location),
                            "SPAN_COLOR" to R.color.shades4,
                            "SPAN_FACE" to R.font.montserrat_bold
                        )
                    )
                ),
                imageRes = R.drawable.ic_location_inactive,
                positiveButtonMessage = getString(R.string.general_try_again),
                positiveButtonOnClick = {
                    dismissDialog(TAG_LOCATION_NOT_PERMITTED_DIALOG)
                    if (requireContext().hasLocationPermission() && requireContext().isLocationEnabled()) {
                        myLocationLiveData.initClient()
                    } else {
                        requestLocation()
                    }
                },
                negativeButtonMessage = getString(R.string.general_button_activate_location),
                negativeButtonOnClick = {
                    openLocationSettings()
                },
                onDismiss = {
                    requireActivity().finish()
                }
            )
        )
    }

    private fun openLocationSettings() {
        startActivity(
            if (requireContext().isLocationEnabled()) {
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.parse("package:${requireContext().packageName}")
                }
            } else {
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            }
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun handleListPostSuccess(listPos: List<ListPos>) {
        // The adapter shows only the list delivered here; pages are not appended in this fragment.
        listPostAdapter.items = listPos
        listPostAdapter.notifyDataSetChanged()
        ListPosBus.publishListPos(listPos)

        // The counter text is hidden for an empty list.
        binding.txtFavPosShowed.isVisible = listPos.isNotEmpty()

        // With 7 partners, "7" is the span drawn in bold inside the quantity string.
        val count = listPos.size.toString()

        binding.txtFavPosShowed.text = TextSpanHelper.buildSpannableText(
            requireContext(),
            fullString = getString(R.string.list_post_quantity_list_post, count),
            listSpanString = listOf(
                mapOf(
                    "SPAN_STRING" to count,
                    "SPAN_COLOR" to R.color.shades5,
                    "SPAN_FACE" to R.font.montserrat_bold,
                    "SPAN_ONCLICK" to {}
                )
            )
        )
        // Each successful load asks for the tour flag. The answer comes back through
        // showSysaLinBadge to handleShowTour, which either starts the tour or binds a pending
        // post.
        viewModel.requestUserAlreadyGetFavoritePostTour()
    }

    private fun openPickupImprovement() {
        val intent = Intent(context, PickupImprovementActivity::class.java)
        startActivity(intent)
    }

    private fun showDialogPostFavoriteLimit() {
        // The OK button finishes the host activity, so hitting the limit ends this screen.
        showDialog(
            TAG_POST_FAVORITE_LIMIT_DIALOG,
            BottomInfoDialogFragment.create(
                title = getString(R.string.list_post_favorite_limit_tittle_dialog),
                message = getString(R.string.list_post_favorite_limit_subtitle_dialog),
                imageRes = R.drawable.ic_something_went_wrong,
                buttonMessage = getString(R.string.general_button_ok),
                isCanceledOnTouchOutside = true,
                buttonOnClick = {
                    it.dismiss()
                    requireActivity().finish()
                }
            )
        )
    }

    private fun showBindingPostOptionDialog() {
        showDialog(
            TAG_BIND_OPTION_DIALOG,
            BottomSheetWithOption.create(
                title = getString(R.string.favorite_post_choose_bind_option_dialog_tittle),
                options = listOf(
                    getString(R.string.favorite_post_scan_option),
                    getString(R.string.favorite_post_input_code)
                ),
                useButton = false,
                onItemClick = { position: Int ->
                    dismissDialog(TAG_BIND_OPTION_DIALOG)
                    when (position) {
                        // Setting fromBindOption before scanning keeps the tapped row's agentId
                        // when the scanned code is parsed.
                        0 -> {
                            fromBindOption = true
                            openScanner()
                        }
                        // Opens the code dialog without a prefill.
                        1 -> showInputCodeNumberDialog()
                    }
                }
            )
        )
    }

    private fun onItemClicked(flag: String, listPost: PostPartners) {
        // city is taken from any tapped row, whatever the flag. Flags outside the three constants
        // do nothing.
        selectedPos = listPost as ListPos
        city = listPost.city
        when (flag) {
            FAVORITE_POS -> {
                postName = listPost.postName
                errorCount = 0
                // Storing agentId here lets a scan started from the option dialog bind this row's
                // partner.
                agentId = listPost.agentId
                showBindingPostOptionDialog()
                trackFavoriteAction(listPost.postName)
            }
            DIRECTION_POS -> {
                NotificationNavigator.navigateToLocation(requireActivity(), LatLng(listPost.latitude, listPost.longitude))
            }
            PHONE_POS -> {
                permissionHelper.requestPermissions(
                    arrayOf(Manifest.permission.CALL_PHONE),
                    {
                        // Dials only from the grant callback of CALL_PHONE, using a "tel:" URI
                        // built from the row's number.
                        NotificationNavigator.dialPhoneNumber(requireActivity(), "tel:${listPost.phoneNumber.value}")
                    }
                )
            }
            else -> {
                /* no-op */
            }
        }
    }

    private fun trackFavoriteAction(postName: String) {
        mixpanelTracker.trackAnalyticsEvent(FavoriteIntentEvent(postName, screenName()))

        insiderTracker.showEvent(
            InsiderFavoriteIntentEvent(
                postName,
                screenName()
            )
        )
    }

    private fun openScanner() {
        // The SCAN_TYPE extra is passed to the scanner. Its result comes back through scanLauncher
        // to onScanResult.
        scanLauncher.launch(
            Intent(activity, SearchByScanShipmentActivity::class.java).putExtra("SCAN_TYPE", "KEY_SCAN_BINDING_POS")
        )
    }

    private fun parseDeeplink(url: String) {
        fromScan = true
        UrlParamUtil.parseDeeplinkParams(url).let {
            // Outside the bind-option path, the partner id comes from the scanned code.
            if (!fromBindOption) {
                agentId = it["agent_id"]?.toLongOrNull()
            }
            // bindingCode is always overwritten, becoming null when the code has no binding_code;
            // bindPendingPost then shows scan failed.
            bindingCode = it["binding_code"]
            it["pos_name"]?.let { posName ->
                postName = posName
            }
            it["city"]?.let { cityName ->
                city = cityName
            }
        }
    }

    private fun showListPosFavoriteWalkThrough() {
        // The demo code card is filled first. After 500 ms the tour starts, unless the view was
        // destroyed in the meantime.
        inflateOtpViews()
        Handler(Looper.getMainLooper()).postDelayed({
            if (view == null) return@postDelayed
            WalkThroughSequence()
                .addWalkThroughBuilders(buildWalkThroughSequence())
                .setFinishListener {
                    // Both finishing and skipping reset the demo views and mark the tour as seen.
                    resetBindingUi()
                }
                .setSkipListener {
                    resetBindingUi()
                }
                .start("production")
        }, 500)
    }

    private fun resetBindingUi() {
        // Hides both demo views the tour may have left visible, then stores the tour flag.
        binding.bottomSheetDummy.root.visibility = View.GONE
        binding.mcvInputCodeNumber.visibility = View.GONE

        viewModel.setUserAlreadyGetFavoritePostTour()
    }

    private fun buildWalkThroughSequence(): MutableList<WalkThroughBuilder> {
        return mutableListOf<WalkThroughBuilder>().apply {
            add(
                WalkThroughBuilder(requireActivity())
                    .setTitle(getString(R.string.walkthrough_post_partners_1_title))
                    .setDescription(getString(R.string.walkthrough_post_partners_1_message))
                    .setTarget(binding.vWalkThrough1)
            )

            val layoutManager = binding.rvPartnersPos.layoutManager
            // findViewByPosition returns null until the first row is laid out. In that case the
            // row step is left out, so the tour has three steps instead of four.
            val firstItemView = layoutManager?.findViewByPosition(0)
            firstItemView?.let {
                // Binds the row view with WalkThroughItemBinding to target its container.
                val bind = WalkThroughItemBinding.bind(firstItemView)
                WalkThroughBuilder(requireActivity())
                    .setTitle(getString(R.string.walkthrough_post_partners_2_title))
                    .setDescription(getString(R.string.walkthrough_post_partners_2_message))
                    .setTarget(bind.container)
                    .setActionListener(object : OnActionListener {
                        override fun onNext() {
                            // Moving forward shows the dummy bottom sheet, so the next step's
                            // target is visible.
                            binding.bottomSheetDummy.root.visibility = View.VISIBLE
                        }
                    })?.let(::add)
            }

            add(
                WalkThroughBuilder(requireActivity())
                    .setTitle(getString(R.string.walkthrough_post_partners_3_title))
                    .setDescription(getString(R.string.walkthrough_post_partners_3_message))
                    .setTarget(binding.bottomSheetDummy.llWalkthrough)
                    .setActionListener(object : OnActionListener {
                        override fun onNext() {
                            // Moving forward swaps the dummy sheet for the demo code card that
                            // step 4 points at.
                            binding.mcvInputCodeNumber.visibility = View.VISIBLE
                            binding.bottomSheetDummy.root.visibility = View.GONE
                        }

                        // Going back hides the sheet again, leaving the row step as it was.
                        override fun onPrevious() {
                            binding.bottomSheetDummy.root.visibility = View.GONE
                        }
                    })
            )

            add(
                WalkThroughBuilder(requireActivity())
                    .setTitle(getString(R.string.walkthrough_post_partners_4_title))
                    .setDescription(getString(R.string.walkthrough_post_partners_4_message))
                    .setTarget(binding.mcvInputCodeNumber)
                    .setActionListener(object : OnActionListener {
                        override fun onFinish() {
                            // Finishing from this step also marks the tour as seen, on top of the
                            // sequence's finish listener.
                            viewModel.setUserAlreadyGetFavoritePostTour()
                        }

                        override fun onPrevious() {
                            // Going back restores the state step 3 expects: card hidden, sheet
                            // shown.
                            binding.mcvInputCodeNumber.visibility = View.GONE
                            binding.bottomSheetDummy.root.visibility = View.VISIBLE
                        }
                    })
            )
        }
    }

    private fun showDialogInfo() {
        // The info dialog opens the tour only through its positive button.
        showDialog(
            TAG_EXPLORE_DIALOG,
            InfoDialog.create(
                title = getString(R.string.favorite_post_partners_info_title),
                message = getString(R.string.favorite_post_partners_info_message),
                positiveButtonLabel = getString(R.string.favorite_post_partners_info_button_label),
                onPositiveAction = { dialog ->
                    dialog.dismiss()
                    showListPosFavoriteWalkThrough()
                }
            )
        )
    }

    private fun showAlertDialog(
        success: Boolean,
        title: String,
        message: String,
        onButtonClick: (() -> Unit)? = null
    ) {
        // Every alert uses the ALERT_DIALOG tag. success only picks the image, and onButtonClick
        // runs after the dialog is dismissed.
        showDialog(
            ALERT_DIALOG,
            SuccessDialogFragment.create(
                imageRes = if (success) R.drawable.ill_badge_success else R.drawable.ic_failed,
                title = title,
                message = message,
                buttonMessage = getString(R.string.general_button_ok),
                buttonOnClick = { dialog ->
                    dialog.dismiss()
                    onButtonClick?.invoke()
                }
            ).apply { isCancelable = true }
        )
    }

    private fun onSearchSysaLinClicked(view: View) {
        // Search goes through a navigation action, so this fragment must be hosted by a
        // NavController graph that has that action.
        findNavController().navigate(R.id.action_favoritePostPartnersPagerFragment_to_searchSysaLinFragment)
    }

    private fun onScanClicked(view: View) {
        openScanner()
    }

    /**
     * Public, and resets no state; the callers clear fromScan themselves.
     */
    fun showScanFailedDialog() {
        showAlertDialog(
            success = false,
            title = getString(R.string.favorite_post_scan_failed_title),
            message = getString(R.string.favorite_post_scan_failed_message)
        )
    }

    override fun showErrorPage(pageErrorView: View?, throwable: Throwable) {
        // After the base handling, the counter and title are cleared, and the retry button is
        // swapped for reload. Reload hides the error view and calls reloadPage.
        super.showErrorPage(pageErrorView, throwable)
        binding.txtFavPosShowed.text = ""
        val errorBinding = binding.pageErrorView
        val errorMessage = throwable.localizedMessage
        errorBinding.txtErrorPageTitle.text = ""
        errorBinding.btnErrorPageRetry.visibility = View.GONE
        errorBinding.btnReload.visibility = View.VISIBLE
        errorBinding.btnReload.setOnClickListener {
            hideErrorView(errorBinding.root)
            viewModel.reloadPage()
        }

        // The no-connection icon is used for every error. Loading is skipped when the fragment has
        // no context.
        context?.let { Glide.with(it) }
            ?.load(R.drawable.ic_no_connection)
            ?.into(errorBinding.imgErrorPageIcon)

        // A null localizedMessage leaves the message empty.
        errorBinding.txtErrorPageMessage.text = errorMessage
    }

    private fun inflateOtpViews() {
        // Fills the demo code card with numbered digit views for the walkthrough.
        val otpNumberViews = mutableListOf<View>()

        // Removing old children first keeps repeated tours from stacking extra digits.
        binding.inputCodeNumber.flxOtpNumber.removeAllViews()

        // 0..3 is inclusive, so four views are inflated, numbered 1 to 4 below. They are inflated
        // without attaching and added afterwards.
        for (i in 0..3) {
            layoutInflater.inflate(
                R.layout.otp_single_number_view,
                binding.inputCodeNumber.flxOtpNumber,
                false).run(otpNumberViews::add)
        }

        otpNumberViews.forEachIndexed { index, view ->
            NumberItemBinding.bind(view).run {
                numberText.text = (index + 1).toString()
            }
            binding.inputCodeNumber.flxOtpNumber.addView(view)
        }
    }

    companion object {
        /**
         * These flag values must match the strings PostPartnersAdapter passes to onItemClicked.
         * The TAG values identify dialogs for showDialog and dismissDialog.
         */
        private const val FAVORITE_POS = "FAVORITE"
        private const val DIRECTION_POS = "DIRECTION"
        private const val PHONE_POS = "PHONE"
        private const val ALERT_DIALOG = "ALERT_DIALOG"
        private const val TAG_BIND_OPTION_DIALOG = "BIND_OPTION_DIALOG"
        private const val TAG_INPUT_NUMBER_CODE_DIALOG = "INPUT_NUMBER_CODE_DIALOG"
        private const val TAG_CONFIRMATION_DIALOG = "CONFIRMATION_DIALOG"
        private const val TAG_LOCATION_NOT_PERMITTED_DIALOG = "LOCATION_NOT_PERMITTED_DIALOG"
        private const val TAG_POST_FAVORITE_LIMIT_DIALOG = "POST_FAVORITE_LIMIT_DIALOG"
        private const val TAG_EXPLORE_DIALOG = "EXPLORE_DIALOG"
        /**
         * Public so callers can set the extra that onCreate reads into fromQuataVo.
         */
        const val FROM_NEARBY_POS = "FROM_NEARBY_POS"
    }
}
