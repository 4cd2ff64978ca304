/*
 * Keeps a page's loading, content and error views in step with its view model's page status, and
 * routes push notifications while the page is visible. handleResource maps each StatusResult
 * status to showLoadingPage, handlePageSuccess or showError. Subclasses supply the three views;
 * any of them may be null, and then every toggle on that view does nothing. Error pages are bound
 * through ErrorPageBinding, and their reload button runs the caller's retry callback or else
 * viewModel.onRefresh. onViewCreated registers observers before the view model's onCreate, which
 * runs once per fragment instance; the toolbar title tracks scrolling only after
 * setupScrollListener runs, which onRefresh does.
 */
package com.quavivik.services.consumer.view.common.base

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.google.firebase.messaging.RemoteMessage
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.common.exceptions.NoNetworkException
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.extensions.showSimpleSnackbar
import com.quavivik.services.consumer.view.notification.NotificationEvent
import com.quavivik.services.consumer.view.notification.NotificationLiveData
import com.quavivik.services.consumer.view.pickup.findingcourier.PickupCancellationPageType
import com.quavivik.services.consumer.view.pickup.foundcourier.FoundCourierPickupPageType
import app.ui.binding.ErrorPageBinding
import androidx.core.content.res.ResourcesCompat
import java.net.ConnectException
import java.net.UnknownHostException
import notification.NotificationHelper
import app.ui3.NotificationNavigator
import app.ui3.StatusResult
import app.util.highlightStrings
import app.util.orFalse
import app.util.orTrue

/**
 * Base Fragment that manages the loading, content and error page states of a single view model
 */
abstract class BaseSimpleFragment<T : BaseViewModel> : BaseFragment() {

    /**
     * Created on first access through the subclass's createViewModel, and then kept for the life
     * of the fragment; initObservers is normally the first place that reads it.
     */
    val viewModel: T by lazy {
        createViewModel()
    }

    /**
     * The JvmName is needed because the viewModel property already produces a JVM getter called
     * getViewModel, and two methods with that signature would clash.
     */
    @JvmName("obtainViewModel")
    protected fun getViewModel(): T = viewModel

    /**
     * Subclass hooks; each defaults to null, so a page without a scroll view, title or state views
     * simply skips the matching updates.
     */
    protected open val scrollView: NestedScrollView? = null
    protected open val toolbarTitleView: TextView? = null
    open fun getLoadingView(): View? = null
    open fun getContentView(): View? = null
    open fun getErrorView(): View? = null

    private val notificationHelper by lazy { NotificationHelper() }
    private val notificationLiveData: NotificationLiveData by lazy { NotificationLiveData(requireContext()) }
    /**
     * A message is handled only while userVisibleHint is true, so a page not marked visible to the
     * user ignores incoming messages.
     */
    private val notificationLiveDataObserver: Observer<RemoteMessage> by lazy {
        Observer {
            if (userVisibleHint) {
                handleNotification(it)
            }
        }
    }

    /**
     * Switches back to content first, so the error page is gone before the retry starts. The elvis
     * branch runs only when callBackRetry is null, because invoke returns a non-null Unit.
     */
    private fun onReloadClicked(callBackRetry: (() -> Unit)?, view: View) {
        handlePageSuccess()
        callBackRetry
            ?.invoke()
            ?: viewModel.onRefresh()
    }

    private fun invokeCallbackOnClick(
        callback: () -> Unit,
        view: View
    ) {
        callback.invoke()
    }

    private fun onRetryClicked(callBackRetry: (() -> Unit)?, view: View) {
        handlePageSuccess()
        callBackRetry
            ?.invoke()
            ?: viewModel.onRefresh()
    }

    /**
     * A null value from pageStatus is ignored and leaves the views as they are.
     */
    private fun onResourceChanged(resource: StatusResult<Unit>?) {
        resource?.let(::handleResource)
    }

    /**
     * Copies the in-page title text to the activity's txtToolbarTitle and shows it only when the
     * in-page title is scrolled fully out of view. getLocalVisibleRect is true if any part is
     * visible, which gives GONE. A missing toolbarTitleView counts as visible through orTrue, and
     * errorState forces GONE. For example, if the title has scrolled off the top, the call returns
     * false and the toolbar title becomes VISIBLE.
     */
    open fun setToolbarTitleVisibility(errorState: Boolean = false) {
        val detailsRect = Rect()
        scrollView?.getHitRect(detailsRect)

        val contentView = activityContentView
        val toolbarTitle = contentView?.findViewById<TextView>(R.id.txtToolbarTitle)
        toolbarTitle?.text = toolbarTitleView?.text

        toolbarTitle?.visibility =
            if (
                if (!errorState) {
                    toolbarTitleView
                        ?.getLocalVisibleRect(detailsRect)
                        .orTrue()
                } else {
                    true
                }
            ) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    /**
     * Every scroll event recomputes the toolbar title visibility; the offsets are not needed
     * because the check uses the title's current on-screen position.
     */
    private fun onScrollChanged(
        view: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        setToolbarTitleVisibility()
    }
    /**
     * Default looks up the activity's android.R.id.content view; requireActivity throws if the
     * fragment is not attached.
     */
    protected open val activityContentView: View?
        get() = requireActivity().window.decorView.findViewById(android.R.id.content)

    /**
     * Load the default NoNetworkException View with two cases: one is for reloading the page
     * and the other is calling onRefresh viewModel function
     * @param pageErrorView view that will be shown
     * @param title title will show on page
     * @param callBackRetry is not null when you want to handle retry on other way
     */
    open fun handleNoConnectionPageError(
        pageErrorView: View,
        title: String? = null,
        callBackRetry: (() -> Unit)? = null
    ) {
        // The given view must be an error page layout that holds the ids ErrorPageBinding expects.
        val binding = ErrorPageBinding.bind(pageErrorView)

        // Only the content view is hidden here; the loading view keeps whatever visibility it had.
        pageErrorView.isVisible = true
        getContentView()?.isVisible = false
        binding.txtErrorPageTitle.text = title ?: ""
        // Of the two buttons, only reload is shown, and it triggers onReloadClicked.
        binding.btnErrorPageRetry.isVisible = false
        binding.btnReload.isVisible = true
        binding.btnReload.setOnClickListener { onReloadClicked(callBackRetry, it) }

        binding.txtErrorPageMessageTitle.isVisible = true
        binding.txtErrorPageMessageTitle.text =
            getString(R.string.general_no_internet_error_title)
        // The reload word inside the message is highlighted in the bold font; the font is null
        // when the fragment has no context.
        binding.txtErrorPageMessage.highlightStrings(
            getString(R.string.general_no_internet_error_message),
            arrayOf(getString(R.string.general_reload)),
            fontArg = context?.let {
                ResourcesCompat.getFont(
                    it,
                    R.font.montserrat_bold
                )
            }
        )

        // The icon is loaded only while a context exists, so a detached fragment skips it.
        context?.let { context ->
            Glide.with(context)
                .load(R.drawable.ic_no_connection)
                .into(binding.imgErrorPageIcon)
        }
    }

    /**
     * The base handling runs only when no error page is showing and the content view is visible. A
     * null content view counts as visible and a null error view as not visible. For example, with
     * the content shown and no error view, showError is true.
     */
    override fun handleThrowable(throwable: Throwable, isNewDesign: Boolean) {
        val errorPageVisible = getErrorView()?.run { isVisible }.orFalse()
        val showError =
            getContentView()?.run { isVisible }.orTrue() && !errorPageVisible
        if (showError) {
            super.handleThrowable(throwable, isNewDesign)
        }
    }

    /**
     * @param pageErrorView nullable because some child page doesn't have a view
     * @param throwable determine what page to show
     * @param title title page to show
     * @param callBackRetry is not null when you want to handle retry on other way
     */
    protected open fun handleGenericPageError(
        pageErrorView: View?,
        throwable: Throwable,
        title: String?,
        callBackRetry: (() -> Unit)? = null
    ) {
        // Connectivity failures use the given view or else the fragment's error view, and show
        // nothing if both are null. Other errors show the retry page only for a given view;
        // without one they fall back to a snackbar on the root view, if that is a ViewGroup, not
        // to getErrorView.
        when (throwable) {
            is UnknownHostException, is NoNetworkException, is ConnectException -> {
                (pageErrorView ?: getErrorView())?.let {
                    handleNoConnectionPageError(
                        pageErrorView = it,
                        title = title,
                        callBackRetry = callBackRetry
                    )
                }
            }
            else -> {
                if (pageErrorView != null) {
                    showErrorPageWithRetry(
                        pageErrorView = pageErrorView,
                        title = title,
                        callBackRetry = callBackRetry
                    )
                } else {
                    (view as? ViewGroup)?.let { showSimpleSnackbar(it, throwable.localizedMessage) }
                }
            }
        }
    }

    /**
     * The message's bundle is merged into the activity intent's extras before the notification is
     * shown and routed. Events without a branch only show the notification.
     */
    open fun handleNotification(remoteMessage: RemoteMessage) {
        NotificationNavigator.toBundle(remoteMessage)
            .let(requireActivity().intent::putExtras)

        notificationHelper.showNotification(requireContext(), remoteMessage)

        when (NotificationEvent.fromRemoteMessage(remoteMessage)) {
            NotificationEvent.CRRQUE -> {
                NotificationNavigator.routeCourierNotification(requireActivity())
            }

            NotificationEvent.CRRPIC -> {
                NotificationNavigator.routeShipmentNotification(requireActivity())
            }

            NotificationEvent.CRRCNC,
            NotificationEvent.CRRSRC,
            -> {
                NotificationNavigator.routeGroupTrackNotification(requireActivity())
            }

            NotificationEvent.CRRNFD -> {
                NotificationNavigator.routeAgentOrShipmentNotification(requireActivity())
            }

            NotificationEvent.TFPREQ,
            NotificationEvent.CRROTW,
            -> {
                // the cancellation page type is taken from the current activity's intent,
                // falling back to FROM_NOTIFICATION
                val type =
                    activity?.intent?.getStringExtra("ARG_CANCELLATION_PAGE_TYPE")
                        ?.let { PickupCancellationPageType.valueOf(it) }
                        ?: PickupCancellationPageType.FROM_NOTIFICATION

                // without a group id in the notification the courier found popup is shown
                val pageType =
                    if (remoteMessage.data["group_id"].isNullOrEmpty()) FoundCourierPickupPageType.SHOW_COURIER_FOUND_POPUP
                    else FoundCourierPickupPageType.DEFAULT

                NotificationNavigator.routeCourierPickup(
                    requireActivity(),
                    type,
                    pageType
                )
            }

            else -> Unit
        }
    }

    /**
     * @param pageErrorView is nullable because some error page doesn't have a specific page to manage
     */
    open fun showErrorPage(pageErrorView: View?, throwable: Throwable) {
        // Hides the loading and content views; a null pageErrorView leaves the page with neither
        // visible.
        getLoadingView()?.isVisible = false
        getContentView()?.isVisible = false
        pageErrorView?.isVisible = true
    }

    /**
     * The page's error state; shows the error page unless a subclass handles the error otherwise.
     */
    open fun showError(view: View?, throwable: Throwable) {
        showErrorPage(view, throwable)
    }

    /**
     * ERROR without an attached error object changes nothing; SUCCESS always targets the default
     * content view.
     */
    private fun handleResource(resource: StatusResult<Unit>) {
        when (resource.status) {
            Status.SUCCESS -> {
                handlePageSuccess(getContentView())
            }
            Status.ERROR -> {
                resource.error?.let {
                    showError(getErrorView(), it)
                }
            }
            Status.LOADING -> {
                showLoadingPage()
            }
        }
    }

    open fun hideLoadingPage() {
        getLoadingView()?.isVisible = false
    }

    /**
     * Hides the error view as well, so a reload started from an error page replaces it with the
     * spinner.
     */
    open fun showLoadingPage() {
        getLoadingView()?.isVisible = true
        getContentView()?.isVisible = false
        getErrorView()?.isVisible = false
    }

    /**
     * After the base refresh, this shows content and attaches the scroll listener again. Toolbar
     * title tracking therefore starts only after a refresh, unless a subclass calls
     * setupScrollListener itself.
     */
    override fun onRefresh() {
        super.onRefresh()
        showContent()
        setupScrollListener()
    }

    /**
     * The default argument is evaluated on each call. Passing another view shows that view
     * instead, while the default content view is left untouched.
     */
    open fun handlePageSuccess(pageContentView: View? = getContentView()) {
        getLoadingView()?.isVisible = false
        pageContentView?.isVisible = true
        getErrorView()?.isVisible = false
    }

    open fun showContentPage(pageContentView: View? = getContentView()) {
        handlePageSuccess(pageContentView)
    }

    /**
     * Puts the page back to its content, with the loading and error views hidden.
     */
    open fun resetPageState() {
        showContent()
    }

    open fun showNoConnectionPage(
        pageErrorView: View,
        pageTitle: String? = null,
        callBackRetry: (() -> Unit)? = null
    ) {
        handleNoConnectionPageError(pageErrorView, pageTitle, callBackRetry)
    }

    /**
     * Unlike the other error pages, this sets no page title and shows the throwable's localized
     * message as plain text. The reload button runs the callback without resetting the views
     * first, so the error page stays visible until the callback changes it.
     */
    open fun showErrorPageWithCallback(throwable: Throwable, callback: () -> Unit) {
        getErrorView()?.isVisible = true
        getContentView()?.isVisible = false

        getErrorView()?.let {
            val binding = ErrorPageBinding.bind(it)

            binding.txtErrorPageMessageTitle.isVisible = true
            binding.txtErrorPageMessageTitle.text =
                getString(R.string.general_no_internet_error_title)

            binding.txtErrorPageMessage.text = throwable.localizedMessage
            Glide.with(this)
                .load(R.drawable.ic_no_connection)
                .into(binding.imgErrorPageIcon)

            binding.btnErrorPageRetry.isVisible = false
            binding.btnReload.isVisible = true
            binding.btnReload.setOnClickListener { view -> invokeCallbackOnClick(callback, view) }
        }
    }

    /**
     * @param pageErrorView error page layout that will be bound
     * @param title is especially for a page that use the title navigation bar
     * @param callBackRetry is a callback when retry button clicked
     */
    private fun showErrorPageWithRetry(
        pageErrorView: View,
        title: String?,
        callBackRetry: (() -> Unit)?
    ) {
        // Uses the same layout as the no-connection page but with the server error strings and
        // image; its reload goes through onRetryClicked, which restores content before retrying.
        val binding = ErrorPageBinding.bind(pageErrorView)

        pageErrorView.isVisible = true
        getContentView()?.isVisible = false
        binding.txtErrorPageTitle.text = title ?: ""
        binding.btnErrorPageRetry.isVisible = false
        binding.btnReload.isVisible = true
        binding.txtErrorPageMessageTitle.isVisible = true
        binding.txtErrorPageMessageTitle.text = getString(R.string.general_error_message)

        binding.txtErrorPageMessage.highlightStrings(
            getString(R.string.general_error_server_message),
            arrayOf(getString(R.string.general_reload)),
            fontArg = context?.let {
                ResourcesCompat.getFont(
                    it,
                    R.font.montserrat_bold
                )
            }
        )

        context?.let { context ->
            Glide.with(context)
                .load(R.drawable.ill_spot_error_terjadi_kesalahan)
                .into(binding.imgErrorPageIcon)
        }

        binding.btnReload.setOnClickListener { onRetryClicked(callBackRetry, it) }
    }

    /**
     * Bound to viewLifecycleOwner, so the observers are removed when the view is destroyed and
     * registered again on each onViewCreated, without duplicates.
     */
    open fun initObservers() {
        viewModel.pageStatus.observe(viewLifecycleOwner, ::onResourceChanged)
        notificationLiveData.observe(viewLifecycleOwner, notificationLiveDataObserver)
        initLiveDataObservers()
    }

    /**
     * The page's own observers, registered together with the base ones.
     */
    open fun initLiveDataObservers() {
        // no-op
    }

    private fun showContent() {
        getLoadingView()?.isVisible = false
        getContentView()?.isVisible = true
        getErrorView()?.isVisible = false
    }

    open fun setupScrollListener() {
        scrollView?.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
                onScrollChanged(
                    view,
                    scrollX,
                    scrollY,
                    oldScrollX,
                    oldScrollY
                )
            }
        )
    }

    /**
     * The view model's own creation hook runs once for this page, after its observers are set.
     */
    private var viewModelCreated = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        // The flag belongs to the fragment instance, not its view. When the view is recreated, for
        // example when the page comes back from the back stack, observers are registered again but
        // onCreate does not run a second time.
        if (!viewModelCreated) {
            viewModelCreated = true
            viewModel.onCreate()
        }
    }

    override fun onStart() {
        super.onStart()
        // Forwards the lifecycle event, so the view model sees start after its onCreate from
        // onViewCreated.
        viewModel.onStart()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    abstract fun createViewModel(): T

    /**
     * A pending refresh flag takes priority: it triggers onRefresh and is cleared, so the next
     * retry falls back to loadPage.
     */
    override fun onRetry() {
        if (this.isRefreshNeeded()) {
            viewModel.onRefresh()
            setRefreshNeeded(false)
        } else {
            viewModel.loadPage()
        }
    }
}
