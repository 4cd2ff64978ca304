/*
 * Shows a search screen for post partners near the user's current location, with saved keyword
 * history when no keyword is active, and lets the user favorite a partner by scanning a code or
 * typing one, or cancel a favorite. Location fixes feed viewModel, whose result and history
 * streams drive the list and a shared empty or error page. The activity-scoped listPosViewModel
 * owns adding, deleting and listing favorites, and its list is merged into every rendered result
 * page. Favoriting runs through a chain of dialogs and the scanner result, which pass their data
 * along in fragment fields such as selectedPos, postName, fromScan, pendingScan and keyword. Those
 * fields must be set before the later steps read them.
 */
package com.quavivik.services.consumer.view.favoritepostpartners.searchfavoritepos

import app.ui3.MemoryStore
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.common.exceptions.NoNetworkException
import com.quavivik.services.consumer.domain.common.entity.KeywordSearchHistory
import com.quavivik.services.consumer.domain.shipment.entity.SysaLinList
import com.quavivik.services.consumer.domain.shipment.entity.ListPos
import com.quavivik.services.consumer.domain.shipment.entity.PostPartners
import com.quavivik.services.consumer.view.app.App
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.dialog.AlertDialogFragment
import com.quavivik.services.consumer.view.common.dialog.BottomConfirmationDialogFragment
import com.quavivik.services.consumer.view.common.dialog.BottomSheetWithOption
import com.quavivik.services.consumer.view.common.dialog.InputCodeNumberDialogFragment
import com.quavivik.services.consumer.view.common.dialog.SuccessDialogFragment
import com.quavivik.services.consumer.view.common.exceptions.AlgoError446Exception
import com.quavivik.services.consumer.view.common.exceptions.BadRequestAlgoErrorException
import com.quavivik.services.consumer.view.common.exceptions.EmptyListException
import com.quavivik.services.consumer.view.common.extensions.hideKeyboard
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.favoritepostpartners.FavoritePostPartnersRevampViewModel
import com.quavivik.services.consumer.view.shipment.search.scan.SearchByScanShipmentActivity
import com.sendbird.android.push.SendbirdPushHelper
import com.sendbird.uikit.SendbirdUIKit
import androidx.activity.result.contract.ActivityResultContracts
import app.analytics4.MixpanelTracker
import app.favorite.analytics.SysaLinSuccessEvent as FavoritePosSuccessEvent
import app.sysalin.PostPartnersAdapter
import app.sysalin.SearchSysaLinViewModelFactory
import app.format.TextSpanHelper
import app.format.UrlParamUtil
import app.injection2.FavoritePostPartnersViewModelFactory
import app.injection2.LatLngBus
import app.insider.tracking.TrackingView
import app.analytics.favorite.SysaLinSuccessEvent as InsiderSysaLinSuccessEvent
import app.notification.injection.SendbirdPushTokenCallback
import app.ui.binding.SearchSysaLinBinding
import app.ui3.EndlessScrollListener
import app.ui3.LocationLiveData
import app.ui3.NotificationNavigator
import app.util.observe
import app.util.orZero
import androidx.core.content.res.ResourcesCompat
import app.ui4.ViewBindingProvider
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import com.jakewharton.rxbinding2.view.RxView as RxViewHelper

class SearchSysaLinFragment : BaseSimpleFragment<SearchSysaLinViewModel>(), ViewBindingProvider<SearchSysaLinBinding> {

    /**
     * Selecting an entry first writes its keyword into the search field and then hands the entry
     * to viewModel.selectHistory. The clear action hands that single entry to deleteHistory.
     */
    private val posSearchHistoryAdapter: PosSearchHistoryAdapter by lazy {
        PosSearchHistoryAdapter(
            onHistorySelected = {
                binding.edtSearchPos.setText(it.keyword)
                viewModel.selectHistory(it)
            },
            onClearHistorySelected = { viewModel.deleteHistory(it) }
        )
    }

    /**
     * Starts empty and is refilled by showFavoriteListPos. Each row reports taps through
     * onItemClicked with one of the FLAG_ strings, which picks the action.
     */
    private val posPartnerSearchResultAdapter: PostPartnersAdapter by lazy {
        PostPartnersAdapter(arrayListOf(), ::onItemClicked)
    }

    /**
     * Obtained from the activity's ViewModelProvider, not the fragment's, so any other fragment in
     * the same activity that asks for this class gets the same instance and favorites state.
     */
    private val listPosViewModel: FavoritePostPartnersRevampViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            FavoritePostPartnersViewModelFactory()
        )[FavoritePostPartnersRevampViewModel::class.java]
    }

    /**
     * Set by component.inject in onCreate and only read from tracking code that runs after that.
     */
    lateinit var mixpanelTracker: MixpanelTracker
        @Inject set

    lateinit var insiderTracker: TrackingView
        @Inject set

    /**
     * Assigned in inflateBinding, which onCreateView calls, so every view access in initViews and
     * the handlers comes after it.
     */
    override lateinit var binding: SearchSysaLinBinding

    /**
     * Incremented on every ERROR state of the favorite request in handleFavoritesPost.
     */
    private var favoriteErrorCount: Int = 0
    /**
     * The row tapped most recently. The dialogs, handleDeepLink when a scan is pending, and
     * trackFavoriteSuccess all read it. Dialogs and tracking that depend on it do nothing while it
     * is null.
     */
    private var selectedPos: ListPos? = null
    /**
     * Filled only by handleDeepLink. It is sent together with bindingCode, and only when both are
     * non-null.
     */
    private var agentId: Long? = null
    private var bindingCode: String? = null
    /**
     * False when favoriting starts from a row and true once a scan result is handled. It picks the
     * bad-request branch in handleFavoritesPostError and the source label in trackFavoriteSuccess.
     */
    private var fromScan: Boolean = false
    /**
     * Set by openScanner so the next scan result takes its agent id from selectedPos instead of
     * the scanned link. handleDeepLink clears it once it is used.
     */
    private var pendingScan: Boolean = false

    /**
     * Registered as a field initializer because registerForActivityResult has to be called before
     * the fragment reaches the created state.
     */
    private val scanLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any other result code, or a missing KEY_SCAN_RESULT extra, leaves every field as it
            // was, including pendingScan.
            if (Activity.RESULT_OK == it.resultCode) {
                // handle returned result
                val qrCode = it.data?.getStringExtra("KEY_SCAN_RESULT")
                qrCode?.let { deepLink ->
                    handleDeepLink(deepLink)
                }
            }
        }

    /**
     * Holds the last binding code typed in the input dialog, not the search text. It pre-fills
     * that dialog again after a bad-request error.
     */
    private var keyword = ""
    /**
     * Used in the success and error titles. A tapped row sets it, and a pos_name link parameter
     * can replace it.
     */
    private var postName = ""

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()

        // The location observer is tied to viewLifecycleOwner, so it keeps a single subscription
        // when the view is recreated.
        observe(myLocationLiveData, viewLifecycleOwner, this::handleMyLocation)

        // The history and result handlers both call updateEmptyViewVisibility, which reads the
        // latest value of both streams. Whichever stream updates second therefore decides the
        // final state.
        observe(viewModel.historyLiveData, viewLifecycleOwner, this::handleSearchHistoryResource)
        observe(viewModel.posListLiveData, viewLifecycleOwner, this::handleResultPosListResource)
        // The add, delete and favorites-list states all come from the activity-scoped model, not
        // from viewModel.
        observe(listPosViewModel.favoritesPostState, viewLifecycleOwner, this::handleFavoritesPost)
        observe(listPosViewModel.deleteFavoritePostState, viewLifecycleOwner, this::handleDeleteFavoritesPost)
        observe(listPosViewModel.sysaLinListState, viewLifecycleOwner, this::handleFavoriteListPos)
    }

    override fun getLayoutId(): Int {
        return R.layout.search_favorite_pos_fragment
    }

    /**
     * Stores the binding in the field before returning it, so the base class and later code see
     * the same instance.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SearchSysaLinBinding {
        binding = SearchSysaLinBinding.inflate(inflater, container, false)

        return binding
    }

    /**
     * pageErrorView serves both as the empty-state page and the error page. Here only its message
     * title stays enabled, and the title and retry button are hidden for both uses.
     */
    private fun setupErrorPage() {
        binding.pageErrorView.run {
            txtErrorPageTitle.isVisible = false
            txtErrorPageMessageTitle.isVisible = true
            btnErrorPageRetry.isVisible = false
        }
    }

    private fun setupAdapters() {
        binding.rvPosSearchHistoryList.adapter = posSearchHistoryAdapter
        binding.rvPosSearchResultList.adapter = posPartnerSearchResultAdapter
    }

    /**
     * Connects the chat UI kit and registers the push handler only when connect reports no error.
     * It is called only after a favorite succeeds.
     */
    private fun registerSendbird() {
        SendbirdUIKit.connect { user, e ->
            if (e == null) {
                SendbirdPushHelper.registerPushHandler(SendbirdPushTokenCallback())
            }
        }
    }

    /**
     * Trims the field text and skips blank input, so pressing enter on an empty field sends
     * nothing. Clearing the search goes through the clear-icon handler, which submits "" directly.
     */
    private fun submitKeyword() {
        val keyword = binding.edtSearchPos.text.toString().trim()
        if (keyword.isNotEmpty()) {
            viewModel.submitKeyword(keyword)
        }
    }

    /**
     * Built on the application context, so it does not keep a reference to the fragment. Updates
     * start only after initClient runs in the permission-granted callback in initViews.
     */
    private val myLocationLiveData by lazy {
        val application = App.instance.applicationContext
        LocationLiveData(
            context = application,
            myInterval = 900,
            myFastestInterval = 900
        )
    }

    /**
     * Adapters and the error page are set up before any listener or the permission request,
     * because location updates and results can arrive as soon as the client starts.
     */
    override fun initViews() {
        super.initViews()
        setupToolbar(binding.toolbar, false, true, isEnableRightButton = false)
        setupAdapters()
        setupErrorPage()

        // Typing only toggles the clear icon. A search runs on an editor action, a location fix or
        // clearing the field, never on each keystroke.
        binding.edtSearchPos.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                updateSearchIcon(editable.toString())
            }
        })

        // Accepts the IME Done action or a hardware Enter key release. It returns true in every
        // case, so the editor event is always consumed, even when nothing was submitted.
        binding.edtSearchPos.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || (
                event?.keyCode == KeyEvent.KEYCODE_ENTER &&
                    event?.action == KeyEvent.ACTION_UP
                )
            ) {
                hideKeyboard()
                submitKeyword()
            }
            true
        }

        // The predicate makes RxBinding emit and consume only touches that land on the end
        // drawable, and the filter keeps only ACTION_UP, so one tap on the clear icon fires once.
        // Submitting "" empties the view model's keyword, which brings the history view back.
        addDisposable(
            RxViewHelper.touches(binding.edtSearchPos) { event ->
                TextSpanHelper.isTouchOnEndDrawable(binding.edtSearchPos, event)
            }
                .filter { it.action == MotionEvent.ACTION_UP }
                .safeSubscribe {
                    if (binding.edtSearchPos.text.toString().isNotEmpty()) {
                        binding.edtSearchPos.setText("")
                        viewModel.submitKeyword("")
                    }
                }
        )

        // Removes every history entry. The history stream then reports the new state to
        // handleSearchHistoryResource.
        binding.txtClearAllPosSearchHistory.setOnClickListener {
            viewModel.clearAllHistory()
        }

        // Both location permissions are requested together. Granting starts the location client,
        // which leads to handleMyLocation. A denial, or a never-ask-again answer, finishes the
        // host activity, so this screen cannot stay open without location access.
        permissionHelper.requestPermissions(
            arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
            onPermissionGranted = {
                myLocationLiveData.initClient()
            }, onPermissionDenied = {
                activity?.finish()
            }, onNeverAskAgain = { activity?.finish() }
        )
    }

    /**
     * Each fix stores the coordinates in viewModel, publishes them on LatLngBus and runs the
     * search again with the raw, untrimmed field text. That text may be empty, in which case the
     * history view is shown instead of results.
     */
    private fun handleMyLocation(location: Location) {
        val userLatLng = LatLng(location.latitude, location.longitude)
        viewModel.setLatLng(userLatLng)
        LatLngBus.publishLatLng(userLatLng)
        viewModel.submitKeyword(binding.edtSearchPos.text.toString())
    }

    /**
     * Picks the error page, one of the two empty states or the normal view, using the current
     * values of both streams instead of only the incoming resource. A result ERROR wins and
     * returns early, which leaves the history block's visibility as it was.
     */
    private fun updateEmptyViewVisibility(status: Status?) {
        val resultList = viewModel.posListLiveData.value
        val historyList = viewModel.historyLiveData.value

        if (resultList?.status == Status.ERROR) {
            binding.pageErrorView.pageRoot.isVisible = true
            return
        }

        // Results count as displayed when the view model's keyword is non-empty, whatever the text
        // field shows. Example: keyword "abc" with a SUCCESS result of 0 items gives
        // STATE_EMPTY_RESULT and hides the history block.
        val isDisplayingResults = !viewModel.keywordLiveData.value.isNullOrEmpty()
        // A list counts as empty only after a successful load. Null data counts as zero through
        // orZero, and LOADING or ERROR never count as empty. Example: no keyword with a SUCCESS
        // history of 0 items gives STATE_EMPTY_HISTORY.
        val isHistoryEmpty = historyList?.status == Status.SUCCESS && historyList.data?.size.orZero() == 0
        val isResultEmpty = resultList?.status == Status.SUCCESS && resultList.data?.size.orZero() == 0

        updateEmptyState(
            when {
                !isDisplayingResults && isHistoryEmpty -> STATE_EMPTY_HISTORY
                isDisplayingResults && isResultEmpty -> STATE_EMPTY_RESULT
                else -> STATE_NORMAL
            }
        )
        // The history block is shown only when nothing is loading, the history is not known to be
        // empty and no keyword is active.
        binding.llKeywordHistory.isVisible = !(status == Status.LOADING || isHistoryEmpty || isDisplayingResults)
    }

    /**
     * Keeps the start drawable at index 0 and only adds or removes the end clear icon. The
     * clear-tap handler in initViews checks touches against that end drawable.
     */
    private fun updateSearchIcon(keyword: String) {
        if (keyword.isEmpty()) {
            binding.edtSearchPos.setCompoundDrawablesWithIntrinsicBounds(
                binding.edtSearchPos.compoundDrawables[0],
                null,
                null,
                null
            )
        } else {
            binding.edtSearchPos.setCompoundDrawablesWithIntrinsicBounds(
                binding.edtSearchPos.compoundDrawables[0],
                null,
                ResourcesCompat.getDrawable(resources, R.drawable.ics_f_close_circle, null),
                null
            )
        }
    }

    /**
     * Fills the shared pageErrorView with the illustration and texts for the chosen empty state.
     * STATE_NORMAL, or any other value, only hides the page.
     */
    private fun updateEmptyState(state: Int) {
        when (state) {
            STATE_EMPTY_HISTORY -> {
                binding.pageErrorView.run {
                    pageRoot.isVisible = true
                    imgErrorPageIcon.setImageResource(R.drawable.ill_favorite_pos_empty_search)
                    txtErrorPageMessageTitle.setText(R.string.favorite_pos_empty_search_history_state_title)
                    txtErrorPageMessage.setText(R.string.favorite_pos_empty_search_history_state_desc)
                }
            }
            STATE_EMPTY_RESULT -> {
                binding.pageErrorView.run {
                    pageRoot.isVisible = true
                    imgErrorPageIcon.setImageResource(R.drawable.ic_empty_search_result)
                    txtErrorPageMessageTitle.setText(R.string.favorite_pos_empty_search_result_title)
                    txtErrorPageMessage.setText(R.string.favorite_pos_empty_search_result_desc)
                }
            }
            else -> binding.pageErrorView.pageRoot.isVisible = false
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. The positive button dismisses the
     * dialog, then deletes the favorite by the row's agentId, and handleDeleteFavoritesPost
     * receives the outcome.
     */
    private fun showCancelFavoriteConfirmation(selectedPos: ListPos) {
        val title = getString(R.string.claim_form_dialog_title)
        val message = getString(R.string.favorite_post_cancel_message)
        val positiveButton = getString(R.string.withdraw_balance_dialog_positive_button)

        showDialogFragment(
            tag = CONFIRMATION_DIALOG,
            dialogFragment = BottomConfirmationDialogFragment.newInstance(
                title = title,
                message = message,
                cancelable = false,
                onPositiveButtonClicked = {
                    it.dismiss()
                    listPosViewModel.deleteFavoritePost(selectedPos.agentId)
                },
                positiveButtonLabel = positiveButton,
                onNegativeButtonClicked = { it.dismiss() },
                negativeButtonLabel = getString(R.string.general_cancel)
            )
        )
    }

    /**
     * Items reach the adapter as ListPos through showFavoriteListPos, and the cast depends on
     * that. selectedPos is updated on every tap, including taps on flags that match no branch,
     * which do nothing else.
     */
    private fun onItemClicked(flag: String, listPost: PostPartners) {
        selectedPos = listPost as ListPos
        selectedPos?.let {
            when (flag) {
                // Marks this as the typed-code flow before the option sheet, so a bad-request
                // error reopens the input dialog unless a scan result later sets fromScan.
                FLAG_FAVORITE -> {
                    postName = listPost.postName
                    fromScan = false
                    showBindingPostOptionDialog()
                }

                FLAG_DIRECTION -> {
                    NotificationNavigator.navigateToLocation(
                        requireActivity(),
                        LatLng(listPost.latitude, listPost.longitude)
                    )
                }

                FLAG_PHONE -> {
                    // Dials only when CALL_PHONE is granted. No denial callback is passed here.
                    permissionHelper.requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), onPermissionGranted = {
                        NotificationNavigator.dialPhoneNumber(requireActivity(), "tel:${listPost.phoneNumber.value}")
                    })
                }

                FLAG_CANCEL_FAVORITE -> showCancelFavoriteConfirmation(it)
            }
        }
    }

    private fun showScanFailedDialog() {
        val title = getString(R.string.favorite_post_scan_failed_title)
        val message = getString(R.string.favorite_post_scan_failed_message)
        showAlertDialog(
            isSuccess = false,
            title = title,
            message = message
        )
    }

    /**
     * Hides the result list and the history block before the base class fills the page, so neither
     * one shows over the no-connection view.
     */
    override fun showNoConnectionPage(pageErrorView: View, pageTitle: String?, callBackRetry: (() -> Unit)?) {
        pageErrorView.isVisible = true
        binding.rvPosSearchResultList.isVisible = false
        binding.llKeywordHistory.isVisible = false

        super.showNoConnectionPage(pageErrorView, pageTitle, callBackRetry)
    }

    /**
     * The success dialog's OK button finishes the activity. Tracking, the favorites reload and the
     * chat registration run right away, without waiting for the dialog to close.
     */
    private fun handleFavoritesPost(resource: Resource<Unit>) {
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.ERROR -> {
                favoriteErrorCount++
                hideLoading()
                resource.error?.let {
                    handleFavoritesPostError(it)
                }
            }
            Status.SUCCESS -> {
                hideLoading()
                val title = getString(R.string.favorite_post_success_favorite_title_template, postName)
                val message = getString(R.string.favorite_post_success_favorite_message)
                showAlertDialog(
                    isSuccess = true,
                    title = title,
                    message = message
                ) {
                    requireActivity().finish()
                }
                trackFavoriteSuccess()
                listPosViewModel.loadListPos()
                registerSendbird()
            }
        }
    }

    /**
     * A 446 error shows a failure dialog naming the partner. Any error other than the two handled
     * types goes to the base handleThrowable.
     */
    private fun handleFavoritesPostError(throwable: Throwable) {
        when (throwable) {
            is AlgoError446Exception -> {
                val title = getString(R.string.favorite_post_error_favorite_title_template, postName)
                val message = getString(R.string.favorite_post_error_favorite_message_template, postName)
                showAlertDialog(isSuccess = false, title = title, message = message)
            }

            is BadRequestAlgoErrorException -> {
                // In the typed-code flow the input dialog reopens after 800 ms, pre-filled with
                // the last code sent. In the scan flow the scan-failed dialog is shown instead.
                if (!fromScan) {
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            showInputCodeNumberDialog(keyword)
                        },
                        800
                    )
                } else {
                    showScanFailedDialog()
                }
            }
            else -> {
                handleThrowable(throwable)
            }
        }
    }

    /**
     * Reads previous_screen from MemoryStore and uses "" when it is absent. Both events take their
     * name and city from selectedPos, and nothing is sent while it is null. Only the event built
     * from FavoritePosSuccessEvent carries the source label, "scan_qr" or "input_code".
     */
    private fun trackFavoriteSuccess() {
        val previousScreen = MemoryStore.get("previous_screen") as String? ?: ""
        selectedPos?.let {
            mixpanelTracker.trackAnalyticsEvent(
                FavoritePosSuccessEvent(
                    posName = it.postName,
                    city = it.city,
                    previousScreen = previousScreen,
                    favoriteSources = if (fromScan) "scan_qr" else "input_code"
                )
            )

            insiderTracker.showEvent(
                InsiderSysaLinSuccessEvent(
                    posName = it.postName,
                    city = it.city,
                    previousScreen = previousScreen
                )
            )
        }
    }

    /**
     * On success the list of favorites is reloaded. Its new state reaches handleFavoriteListPos,
     * which renders the current results again without the removed flag.
     */
    private fun handleDeleteFavoritesPost(resource: Resource<Unit>) {
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.ERROR -> {
                hideLoading()
                resource.error?.let {
                    handleThrowable(it)
                }
            }
            Status.SUCCESS -> {
                hideLoading()
                showAlertSuccessCancelFavoriteDialog()
                listPosViewModel.loadListPos()
            }
        }
    }

    private fun showAlertSuccessCancelFavoriteDialog() {
        val title = getString(R.string.favorite_post_success_cancel_title)
        val message = getString(R.string.favorite_post_success_cancel_message)
        showDialogFragment(
            tag = ALERT_DIALOG,
            dialogFragment = AlertDialogFragment.newInstance(
                iconResId = R.drawable.ic_other_success,
                title = title,
                message = message,
                onDialogTapEvent = {
                    it.dismiss()
                }
            )
        )
    }

    /**
     * Index 0 opens the scanner and index 1 opens the empty code dialog. The sheet is dismissed
     * before either action runs.
     */
    private fun showBindingPostOptionDialog() {
        val title = getString(R.string.favorite_post_choose_bind_option_dialog_tittle)
        val options = listOf(
            getString(R.string.favorite_post_scan_option),
            getString(R.string.favorite_post_input_code)
        )

        showDialogFragment(
            tag = BIND_OPTION_DIALOG,
            dialogFragment = BottomSheetWithOption.create(
                title = title,
                options = options,
                useButton = false,
                onItemClick = { selectedIndex ->
                    dismissDialog(BIND_OPTION_DIALOG)
                    when (selectedIndex) {
                        0 -> openScanner()
                        1 -> showInputCodeNumberDialog()
                    }
                }
            )
        )
    }

    /**
     * pendingScan is set before launching, so handleDeepLink ties the result to the row that
     * opened the scanner. The SCAN_TYPE extra asks the scan activity for the binding mode.
     */
    private fun openScanner() {
        pendingScan = true
        scanLauncher.launch(
            Intent(activity, SearchByScanShipmentActivity::class.java).putExtra(
                "SCAN_TYPE",
                "KEY_SCAN_BINDING_POS"
            )
        )
    }

    /**
     * Parses the scanned link. A non-numeric agent_id becomes null through toLongOrNull.
     * binding_code is required and pos_name is optional. Example: after openScanner, a link that
     * has a binding_code but no agent_id still sends a request using selectedPos.agentId. The same
     * link with no scan pending shows the scan-failed dialog.
     */
    private fun handleDeepLink(deepLinkUrl: String) {
        fromScan = true
        val params = UrlParamUtil.parseDeeplinkParams(deepLinkUrl)

        if (pendingScan) {
            agentId = selectedPos?.agentId
            pendingScan = false
        } else {
            agentId = params["agent_id"]?.toLongOrNull()
        }

        bindingCode = params["binding_code"]

        params["pos_name"]?.let { name ->
            postName = name
        }

        if (agentId != null && bindingCode != null) {
            listPosViewModel.favoritesPost(agentId!!, bindingCode!!)
        } else {
            showScanFailedDialog()
        }
    }

    /**
     * Opens only while a row is selected. Sending stores the typed code in keyword for a possible
     * retry and moves on to the confirmation dialog. previousCode is null on the first open.
     */
    private fun showInputCodeNumberDialog(previousCode: String? = null) {
        selectedPos?.let {
            showDialogFragment(
                tag = INPUT_NUMBER_CODE_DIALOG,
                dialogFragment = InputCodeNumberDialogFragment.newInstance(
                    postName = it.postName,
                    phoneNumber = it.phoneNumber,
                    previousCode = previousCode,
                    onClickSend = {
                        keyword = it
                        showConfirmationFavoriteDialog(keyword)
                    }
                )
            )
        }
    }

    /**
     * Dismisses the input dialog before showing the confirmation. Confirming posts the typed code
     * against the agent id that selectedPos holds at the moment of the click.
     */
    private fun showConfirmationFavoriteDialog(inputCodeNumber: String) {
        dismissDialog(INPUT_NUMBER_CODE_DIALOG)
        val title = getString(R.string.claim_form_dialog_title)
        val message = getString(R.string.favorite_post_confirmation, selectedPos?.postName ?: "")
        val positiveButton = getString(R.string.withdraw_balance_dialog_positive_button)

        showDialogFragment(
            tag = CONFIRMATION_DIALOG,
            dialogFragment = BottomConfirmationDialogFragment.newInstance(
                title = title,
                message = message,
                cancelable = false,
                onPositiveButtonClicked = { dialogFragment ->
                    dialogFragment.dismiss()
                    selectedPos?.let {
                        listPosViewModel.favoritesPost(it.agentId, inputCodeNumber)
                    }
                },
                positiveButtonLabel = positiveButton,
                onNegativeButtonClicked = { it.dismiss() },
                negativeButtonLabel = getString(R.string.general_cancel)
            )
        )
    }

    /**
     * hideLoading runs for every state, so LOADING hides the loader and then shows it again.
     * EmptyListException means there are no favorites, and the current results are then shown
     * without flags. Both render paths use viewModel's current results, not this resource's data.
     */
    private fun handleFavoriteListPos(resource: Resource<List<SysaLinList>>) {
        hideLoading()
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.ERROR -> {
                resource.error?.let {
                    if (it !is EmptyListException) {
                        handleGenericPageError(binding.pageErrorView.pageRoot, it, null)
                    } else {
                        showFavoriteListPos(viewModel.posListLiveData.value?.data ?: emptyList())
                    }
                }
            }
            Status.SUCCESS -> {
                showFavoriteListPos(viewModel.posListLiveData.value?.data ?: emptyList())
            }
        }
    }

    /**
     * Hides the list when it is empty. Flags come from the latest favorites state, so results that
     * arrive before any favorites have loaded are shown without flags.
     */
    private fun showFavoriteListPos(posList: List<ListPos>) {
        binding.rvPosSearchResultList.isGone = posList.isEmpty()
        posPartnerSearchResultAdapter.updateItems(
            mergeFavoriteFlags(posList, listPosViewModel.sysaLinListState.value?.data ?: emptyList())
        )
    }

    /**
     * Marks each result whose agentId appears in the favorites list by copying it with
     * favoriteAgent = true. Other items are passed through unchanged. For example,
     * results with agents 5 and 7 and favorites {7} give one flagged item, agent 7.
     */
    private fun mergeFavoriteFlags(
        posList: List<ListPos>,
        favoriteList: List<SysaLinList>
    ): List<ListPos> {
        return posList.map { listPos ->
            val isFavorite = favoriteList.any { it.agentId == listPos.agentId }
            if (isFavorite) {
                listPos.copy(favoriteAgent = true)
            } else {
                listPos
            }
        }
    }

    /**
     * Both loaders are hidden first, so only the one the state calls for ends up shown. Page 1
     * means a new search: it shows the full-page loader and replaces the scroll listener, so only
     * one listener asks for more. Later pages show the bottom loader instead.
     */
    private fun handleResultPosListResource(resource: Resource<List<ListPos>>) {
        binding.pageLoadingView.isGone = true
        binding.alpLoadMore.isGone = true

        updateEmptyViewVisibility(resource.status)

        when (resource.status) {
            Status.LOADING -> {
                if (viewModel.page == 1) {
                    binding.pageLoadingView.isVisible = true
                    binding.rvPosSearchResultList.clearOnScrollListeners()
                    binding.rvPosSearchResultList.addOnScrollListener(
                        object : EndlessScrollListener() {
                            override fun onLoadMore() {
                                // Reaching the end of the list calls viewModel.retrySearch, which
                                // loads the next page.
                                viewModel.retrySearch()
                            }
                        }
                    )
                } else {
                    binding.alpLoadMore.isVisible = true
                }
            }
            Status.ERROR -> {
                // NoNetworkException, UnknownHostException and ConnectException show the
                // no-connection page, whose retry submits the trimmed field text again. Any other
                // error goes to the generic error page.
                val isNetworkError =
                    (resource.error is NoNetworkException || resource.error is UnknownHostException || resource.error is ConnectException)

                if (isNetworkError) {
                    showNoConnectionPage(binding.pageErrorView.pageRoot, "") {
                        submitKeyword()
                    }
                } else {
                    resource.error?.let {
                        handleGenericPageError(binding.pageErrorView.pageRoot, it, null)
                    }
                }
            }
            Status.SUCCESS -> {
                resource.data?.let {
                    showFavoriteListPos(it)
                }
            }
        }
    }

    /**
     * Every call shares the ALERT_DIALOG tag. The button dismisses the dialog first and then runs
     * the optional callback, which the favorite success path uses to finish the activity.
     */
    private fun showAlertDialog(
        isSuccess: Boolean,
        title: String,
        message: String,
        onButtonClick: (() -> Unit)? = null
    ) {
        showDialogFragment(
            tag = ALERT_DIALOG,
            dialogFragment = SuccessDialogFragment.create(
                imageRes = if (isSuccess) {
                    R.drawable.ill_badge_success
                } else {
                    R.drawable.ic_failed
                },
                title = title,
                message = message,
                buttonMessage = getString(R.string.general_button_ok),
                buttonOnClick = {
                    it.dismiss()
                    onButtonClick?.invoke()
                }
            )
        )
    }

    private fun showSearchHistory(searchHistories: List<KeywordSearchHistory>) {
        posSearchHistoryAdapter.setItems(items = searchHistories)
    }

    /**
     * Every history state first re-evaluates the empty state. LOADING changes nothing beyond that.
     */
    private fun handleSearchHistoryResource(resource: Resource<List<KeywordSearchHistory>>) {
        updateEmptyViewVisibility(resource.status)

        when (resource.status) {
            Status.ERROR -> {
                resource.error?.let {
                    handleGenericPageError(binding.pageErrorView.pageRoot, it, null)
                }
            }
            Status.SUCCESS -> {
                resource.data?.let { showSearchHistory(it) }
            }
            else -> {
            }
        }
    }

    /**
     * Reads the delegate's value right away, so the view model is scoped to this fragment and
     * built by SearchSysaLinViewModelFactory.
     */
    override fun createViewModel(): SearchSysaLinViewModel =
        viewModels<SearchSysaLinViewModel> { SearchSysaLinViewModelFactory() }.value

    /**
     * The dialog tags let dismissDialog find the dialog it should close. The FLAG_ strings must
     * match what the result adapter sends. The STATE_ values only pass from
     * updateEmptyViewVisibility to updateEmptyState.
     */
    companion object {
        private const val INPUT_NUMBER_CODE_DIALOG = "INPUT_NUMBER_CODE_DIALOG"
        private const val CONFIRMATION_DIALOG = "CONFIRMATION_DIALOG"
        private const val BIND_OPTION_DIALOG = "BIND_OPTION_DIALOG"
        private const val ALERT_DIALOG = "ALERT_DIALOG"
        private const val FLAG_FAVORITE = "FAVORITE"
        private const val FLAG_DIRECTION = "DIRECTION"
        private const val FLAG_PHONE = "PHONE"
        private const val FLAG_CANCEL_FAVORITE = "CANCEL_FAVORITE"
        private const val STATE_EMPTY_HISTORY = 0
        private const val STATE_EMPTY_RESULT = 1
        private const val STATE_NORMAL = -1
    }

    /**
     * Injection runs in onCreate, before any view or observer exists, so the trackers are set
     * before any tracking call can read them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // rootView is set from the binding's root so the base class works with the same inflated
        // view that binding refers to.
        rootView = inflateBinding(inflater, container).root

        return rootView
    }

    override fun onStop() {
        // Hides the keyboard whenever the fragment stops, before the base class handles the stop.
        hideKeyboard()
        super.onStop()
    }
}
