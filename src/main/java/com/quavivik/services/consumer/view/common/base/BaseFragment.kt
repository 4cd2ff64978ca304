package com.quavivik.services.consumer.view.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.quavivik.services.consumer.view.common.dialog.LoadingDialogFragment
import com.quavivik.services.consumer.view.common.extensions.showSimpleSnackbar
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Base of the app's fragments: the root view, the layout to inflate when a subclass does not build
 * its own view, the refresh and retry hooks, the loading overlay and the dialogs shown by tag.
 */
abstract class BaseFragment : Fragment() {

    /**
     * The view returned from onCreateView, kept so it is inflated once.
     */
    var rootView: View? = null

    // Subclasses that build their own view hand it over in this call form too.
    @JvmName("assignRootView")
    fun setRootView(view: View?) {
        rootView = view
    }

    @JvmName("obtainRootView")
    fun getRootView(): View? = rootView

    open val screen: Screen?
        get() = null

    private var refreshNeeded = false
    private val dialogFragments = mutableMapOf<String, DialogFragment>()
    private var loadingDialog: LoadingDialogFragment? = null
    private val disposables = CompositeDisposable()

    /**
     * 0 means the subclass builds its view itself in onCreateView.
     */
    open fun getLayoutId(): Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (rootView == null && getLayoutId() != 0) {
            rootView = inflater.inflate(getLayoutId(), container, false)
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        loadPage()
    }

    open fun initViews() {
        // no-op
    }

    /**
     * Runs once the views are set up: starts what the page shows (a web view loads its URL here).
     */
    open fun loadPage() {
        // no-op
    }

    /**
     * Called by a page that sees the payment gateway redirect back to the app.
     */
    open fun onPaymentRedirect() {
        // no-op
    }

    open fun onRefresh() {
        // no-op
    }

    open fun onRetry() {
        // no-op
    }

    /**
     * Called when the page shown by a pager changes.
     */
    open fun onPageChanged() {
        // no-op
    }

    /**
     * The subscription is disposed together with the others when the fragment is destroyed.
     */
    fun addDisposable(disposable: Disposable) = disposables.add(disposable)

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    fun isRefreshNeeded(): Boolean = refreshNeeded

    fun setRefreshNeeded(isRefreshNeeded: Boolean) {
        refreshNeeded = isRefreshNeeded
    }

    /**
     * Shows the error's message in a snackbar over this fragment's view.
     */
    open fun handleThrowable(throwable: Throwable, isNewDesign: Boolean = false) {
        showSimpleSnackbar(throwable.localizedMessage)
    }

    /**
     * A second call while the overlay is up does nothing.
     */
    open fun showLoading(isCancelable: Boolean = false) {
        if (loadingDialog != null || !isAdded) return
        loadingDialog = LoadingDialogFragment.newInstance().also {
            it.isCancelable = isCancelable
            it.show(childFragmentManager, LOADING_DIALOG_TAG)
        }
    }

    open fun hideLoading() {
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null
    }

    /**
     * An earlier dialog under the same tag is dismissed first, so one tag shows at most one
     * dialog.
     */
    fun showDialogFragment(tag: String, dialogFragment: DialogFragment) {
        dialogFragments[tag]?.dismiss()
        dialogFragments[tag] = dialogFragment
        dialogFragment.show(childFragmentManager, tag)
    }

    companion object {
        private const val LOADING_DIALOG_TAG = "LOADING_DIALOG"
    }
}
