package com.quavivik.services.consumer.view.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.di2.FragmentModule
import app.ui3.TextChangesFactory
import app.util.orFalse
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.PermissionHelper
import com.quavivik.services.consumer.view.common.dialog.LoadingDialogFragment
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.extensions.showSimpleSnackbar
import di.DaggerFragmentComponent
import di.FragmentComponent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import validation.FieldValidation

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

    /**
     * The injection graph of this fragment, built on first use. Subclasses reach it in each of the
     * call forms below.
     */
    val component: FragmentComponent by lazy {
        DaggerFragmentComponent.builder().appModule(FragmentModule(this)).build()
    }

    @JvmName("componentOf")
    fun component(): FragmentComponent = component

    @JvmName("obtainComponent")
    fun getComponent(): FragmentComponent = component

    val appComponent: FragmentComponent
        get() = component

    fun appComponent(): FragmentComponent = component

    @JvmName("obtainAppComponent")
    fun getAppComponent(): FragmentComponent = component

    open val screen: Screen?
        get() = null

    /**
     * The tracking name of this page's screen; empty when the page names none.
     */
    fun screenName(): String = screen?.value.orEmpty()

    private var refreshNeeded = false
    private val dialogFragments = mutableMapOf<String, DialogFragment>()
    private var loadingDialog: LoadingDialogFragment? = null
    private val disposables = CompositeDisposable()

    /**
     * Hands the activity's back (the system back, and the toolbar's up) to this page's own rule
     * while the page shows; a hidden page passes it on. It is off while the rule runs, so a rule
     * that goes back through the activity reaches what lies under the page.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            isEnabled = false
            if (isResumed && view?.isShown == true) onBackPressed() else activity?.onBackPressedDispatcher?.onBackPressed()
            isEnabled = true
        }
    }

    /**
     * Asks for runtime permissions through this fragment; the results are handed to it in
     * onRequestPermissionsResult.
     */
    val permissionHelper: PermissionHelper by lazy { PermissionHelper(this) }

    /**
     * 0 means the subclass builds its view itself in onCreateView. Subclasses name the layout
     * under either of the two names.
     */
    open fun getLayoutId(): Int = getLayoutResId()

    open fun getLayoutResId(): Int = 0

    /**
     * -1 means the page has no menu, title or toolbar of its own.
     */
    open fun getMenuResId(): Int = -1

    open fun getTitleResId(): Int = -1

    open fun getToolbarResId(): Int = -1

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
        // Only a page with a back rule of its own takes the activity's back; the others leave it to
        // the navigation stack and the activity, as before.
        if (javaClass.getMethod("onBackPressed").declaringClass != BaseFragment::class.java) {
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        }
        getRequestedOrientation().takeIf { it != -1 }?.let { activity?.requestedOrientation = it }
        handleDeeplinkIntent()
        initViews()
        setupViews()
        onRefresh()
        loadPage()
    }

    open fun initViews() {
        // no-op
    }

    /**
     * The orientation that the host activity takes while this page shows; -1 leaves it as it is.
     */
    open fun getRequestedOrientation(): Int = -1

    /**
     * Runs when the view is created; a page opened from an app link reads the host activity's
     * intent data here.
     */
    open fun handleDeeplinkIntent() {
        // no-op
    }

    /**
     * Makes [toolbar] the host activity's action bar. [closeButton] or [back] show the up button,
     * the first with the close icon; otherwise the up button the layout gives the toolbar stays; a
     * collapsing toolbar's layout draws the title itself, where the toolbar sits in one (on a plain
     * toolbar the page's title shows as usual); the page's menu shows when
     * [isEnableRightButton]. The toolbar keeps its own title, empty until the page sets one, not
     * the host activity's (the app's name).
     */
    fun setupToolbar(
        toolbar: Toolbar,
        closeButton: Boolean,
        back: Boolean,
        isCollapsingToolbar: Boolean = false,
        isEnableRightButton: Boolean = true
    ) {
        val host = activity as? AppCompatActivity ?: return
        val ownTitle = toolbar.title
        host.setSupportActionBar(toolbar)
        host.supportActionBar?.run {
            if (closeButton || back) setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(!isCollapsingToolbar || toolbar.parent !is CollapsingToolbarLayout)
            title = ownTitle ?: ""
            if (closeButton) setHomeAsUpIndicator(R.drawable.ics_o_close)
        }
        setHasOptionsMenu(isEnableRightButton)
    }

    /**
     * Logs [screenName] to Firebase Analytics as a screen view (a dialog that the page opens too).
     */
    fun logScreenEvent(screenName: String) {
        FirebaseAnalytics.getInstance(requireContext()).logEvent("screen_view", bundleOf("screen_name" to screenName))
    }

    open fun setupViews() {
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

    /**
     * Sets the page's views up (adapters, click listeners) once its view is created.
     */
    open fun onRefresh() {
        // no-op
    }

    open fun onRetry() {
        // no-op
    }

    /**
     * Each time the page shows, it loads through onRetry: a page with a view model loads its data
     * (or refreshes it when a refresh was asked for).
     */
    override fun onResume() {
        super.onResume()
        onRetry()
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

    fun addToDisposables(disposable: Disposable) = addDisposable(disposable)

    @JvmName("addDisposableToPage")
    fun Disposable.addToDisposables() = addDisposable(this)

    /**
     * Reads the layout and messages from the validation's data map. With no layout, only
     * validate() runs. A null isRealtime behaves like true.
     */
    fun onSingleEventValidation(
        validation: FieldValidation<*>,
        isRealtime: Boolean? = false
    ) {
        val textInputLayout = (validation.data?.get("ERROR_INPUT_LAYOUT") as? TextInputLayout)
        val isCounterEnable = textInputLayout?.isCounterEnabled
        val defaultMessage = validation.data?.get("DEFAULT_MESSAGE") as? String
        val validMessage = validation.data?.get("VALID_MESSAGE") as? String
        val invalidMessage = validation.data?.get("INVALID_MESSAGE") as? String
        val underlineColor = ContextCompat.getColorStateList(requireContext(), R.color.shades2)

        // The default text shows first and is then replaced by the valid or invalid message.
        textInputLayout?.helperText = defaultMessage

        if (validation.validate()) {
            textInputLayout?.helperText = validMessage
            val greenColorStateList = ContextCompat.getColorStateList(requireContext(), R.color.shades3)
            // Puts the counter back to its state when this call began.
            textInputLayout?.isCounterEnabled = isCounterEnable.orFalse()
            textInputLayout?.setHelperTextColor(greenColorStateList)
            textInputLayout?.editText?.backgroundTintList = underlineColor
        } else if (textInputLayout != null) {
            textInputLayout.helperText = invalidMessage
            val redColorStateList = ContextCompat.getColorStateList(requireContext(), R.color.interpack7)
            textInputLayout.setHelperTextColor(redColorStateList)
            textInputLayout.editText?.backgroundTintList = redColorStateList
            // skipInitialValue keeps the current text from firing at once, and take(1) ends the
            // subscription after the first edit.
            if (isRealtime != null && !isRealtime) {
                // Restore the default look on the first edit after an invalid result
                textInputLayout.editText?.let { TextChangesFactory.textChanges(it) }?.skipInitialValue()?.take(1)?.safeSubscribe {
                    val grayColorStateList = ContextCompat.getColorStateList(requireContext(), R.color.shades4)
                    textInputLayout.setHelperTextColor(grayColorStateList)
                    textInputLayout.helperText = defaultMessage
                    textInputLayout.editText?.backgroundTintList = underlineColor
                    textInputLayout.isCounterEnabled = isCounterEnable.orFalse()
                }?.let {
                    addDisposable(it)
                }
            }
        }

        // In non-realtime mode focus is cleared whatever the result.
        if (isRealtime != null && !isRealtime) {
            textInputLayout?.editText?.clearFocus()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    /**
     * Leaves the page: back through the navigation stack, or closes the activity at its start or
     * when the page stands in no navigation graph (a layout's page).
     */
    open fun onBackPressed() {
        if (runCatching { findNavController() }.getOrNull()?.popBackStack() != true) {
            activity?.finish()
        }
    }

    /**
     * The page's own back or close button behaves the same as the back button.
     */
    open fun navigateBack() {
        onBackPressed()
    }

    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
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

    fun handleError(throwable: Throwable, isNewDesign: Boolean = false) = handleThrowable(throwable, isNewDesign)

    fun showError(throwable: Throwable, isNewDesign: Boolean = false) = handleThrowable(throwable, isNewDesign)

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
        if (isAdded) (childFragmentManager.findFragmentByTag(LOADING_DIALOG_TAG) as? DialogFragment)?.dismissAllowingStateLoss()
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

    fun showDialog(tag: String, dialogFragment: DialogFragment) = showDialogFragment(tag, dialogFragment)

    /**
     * Dismisses the dialog shown under this tag; nothing happens when there is none.
     */
    fun dismissDialog(tag: String) {
        dialogFragments.remove(tag)?.dismiss()
    }

    fun dismissDialogFragment(tag: String) = dismissDialog(tag)

    /**
     * True while the dialog shown under this key is added to the fragment manager.
     */
    fun isDialogShowing(key: String): Boolean = dialogFragments[key]?.isAdded == true

    companion object {
        private const val LOADING_DIALOG_TAG = "LOADING_DIALOG"
    }
}
