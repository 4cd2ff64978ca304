/*
 * Lists the user's eWallets and lets them activate or deactivate each one. Tapping an item goes to
 * onActiveOrDeActiveEWallet, which sends DANA to a binding request or a mini DANA web page and
 * sends OVO to a confirmation page. Results come back through the LiveData observers set up in
 * initLiveDataObservers, and the handlers then navigate, open the DANA web activity, or show a
 * dialog or snackbar. Results from the DANA web activity return through activityResultLauncher.
 * The selected-method and eWallet-status values are handled once each: the observer reloads the
 * list and then resets the value to null.
 */
package com.quavivik.services.consumer.view.payment.paymentmethod.ewallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.payment.entity.EWallet
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.dialog.SuccessDialogV2Fragment
import com.quavivik.services.consumer.view.dana.DanaWebViewActivity
import com.quavivik.services.consumer.view.dana.DanaWebViewType
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import com.quavivik.services.consumer.view.payment.paymentmethod.PaymentMethodPageType
import com.quavivik.services.consumer.view.payment.paymentmethod.ewallet.ovo.OVOUnBindStatusSubject
import app.ui.binding.EWalletSettingsBinding
import app.dialog.BottomInfoDialogFragment
import app.analytics4.MixpanelTracker
import app.ewallet.EWalletAdapter
import app.ewallet.EWalletSettingsFragmentDirections
import app.ewallet.EWalletSettingsViewModelFactory
import javax.inject.Inject
import app.payment.binding.PaymentBindingViewModel
import app.payment.binding.PaymentBindingViewModelFactory
import app.util.observeNonNull
import app.util.showIconCloseSnackbar as showIconCloseSnackbarWithDefaults
import app.util.showIconSnackbar as showIconSnackbarWithDefaults
import app.ui4.ViewBindingProvider

/**
 * Page for listing eWallet.
 */
class EWalletSettingsFragment :
    BaseSimpleFragment<EWalletSettingsViewModel>(),
    ViewBindingProvider<EWalletSettingsBinding> {

    /**
     * Set by appComponent.inject in onCreate, so it must not be read before onCreate has run.
     */
    @Inject
    lateinit var mixpanelTracker: MixpanelTracker
    /**
     * Assigned in onCreateView; getLoadingView, getContentView and getErrorView read it, so they
     * only work once the view exists.
     */
    override lateinit var binding: EWalletSettingsBinding

    /**
     * Lazy, so one adapter instance is built and reused by every onRefresh; it starts empty and is
     * filled by handleEWallets.
     */
    private val eWalletAdapter: EWalletAdapter by lazy {
        EWalletAdapter(emptyList()) { eWallet -> onActiveOrDeActiveEWallet(eWallet) }
    }

    /**
     * Scoped to the activity, so any fragment in the same activity that asks activityViewModels
     * for this type gets this same instance.
     */
    private val paymentMethodViewModel: PaymentBindingViewModel by activityViewModels<PaymentBindingViewModel> {
        PaymentBindingViewModelFactory()
    }

    /**
     * Registered in a field initializer so registration happens while the fragment is constructed,
     * before it is created. It receives the result of the DanaWebViewActivity started in
     * openDanaWebView; results other than RESULT_OK are ignored.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // If the intent or the extra is missing, the value is null or false, and `== true`
                // fails, so the failure dialog is shown.
                result.data?.getBooleanExtra(
                    "KEY_IS_UNBIND_SUCCESS",
                    false,
                ).let { isUnbindSuccess ->
                    if (isUnbindSuccess == true) {
                        // Reloads the list so the DANA item shows its new deactivated state.
                        viewModel.requestEWallets()
                        requireContext().showIconCloseSnackbarWithDefaults(
                            message = getString(R.string.ewallet_dana_deactivation_success_message),
                            drawableClose = R.drawable.ics_o_close,
                            viewGroup = binding.root,
                        )
                    } else {
                        showUnBindFailedDialog(PaymentMethodType.DANA)
                    }
                }
            }
        }

    /**
     * Routes by the item's method string, and methods other than DANA and OVO do nothing. For
     * example, an inactive DANA item leads to requestBindingDana and then handleBindingDana, while
     * an active one leads to requestMiniDana, handleMiniDana, the web view and
     * activityResultLauncher.
     */
    private fun onActiveOrDeActiveEWallet(eWallet: EWallet) {
        when (eWallet.method) {
            PaymentMethodType.DANA.type -> {
                if (!eWallet.isActivated) {
                    paymentMethodViewModel.requestBindingDana()
                } else {
                    viewModel.requestMiniDana()
                }
            }
            // OVO skips the DANA requests and opens the confirmation page directly, as the unbind
            // page if active and the binding page if not.
            PaymentMethodType.OVO.type -> {
                navigateToPaymentMethodPage(
                    eWallet,
                    if (eWallet.isActivated) {
                        PaymentMethodPageType.E_WALLET_UNBIND
                    } else {
                        PaymentMethodPageType.E_WALLET_BINDING
                    },
                )
            }
        }
    }

    /**
     * Only the title depends on the payment type; show and dismiss use the same tag.
     */
    private fun showSuccessActivateDialog(paymentMethodType: PaymentMethodType) {
        val successTitle =
            if (paymentMethodType == PaymentMethodType.OVO) {
                getString(R.string.ewallet_ovo_activation_success_title)
            } else {
                getString(R.string.ewallet_dana_activation_success_title)
            }

        // The same tag is used to show and to dismiss, so the dismiss listener closes this exact
        // dialog.
        showDialog(
            DANA_SUCCESS_DIALOG_TAG,
            SuccessDialogV2Fragment.createWithImage(
                imageRes = R.raw.ill_popup_success,
                title = successTitle,
                message = getString(R.string.ewallet_dana_activation_success_message),
                isUsingButtonClose = true,
                autoDismiss = true,
                autoDismissDuration = AUTO_DISMISS_SUCCESS_DIALOG_TIMEOUT,
                onDismissListener = { dismissDialog(DANA_SUCCESS_DIALOG_TAG) },
            ),
        )
    }

    /**
     * The button opens the main payment tab, and both the button and cancelling dismiss the dialog
     * by its tag.
     */
    private fun showUnBindFailedDialog(paymentMethodType: PaymentMethodType) {
        val title =
            if (paymentMethodType == PaymentMethodType.OVO) {
                getString(R.string.ewallet_ovo_deactivation_failed_title)
            } else {
                getString(R.string.ewallet_dana_deactivation_failed_title)
            }

        showDialog(
            DANA_UNBIND_FAILED_DIALOG_TAG,
            BottomInfoDialogFragment.create(
                title = title,
                message = getString(R.string.ewallet_dana_deactivation_failed_message),
                buttonMessage = getString(R.string.general_button_bayar),
                buttonOnClick = {
                    openMainPaymentTab()
                    dismissDialog(DANA_UNBIND_FAILED_DIALOG_TAG)
                },
                isUsingCloseButton = true,
                onCancelDialog = { dismissDialog(DANA_UNBIND_FAILED_DIALOG_TAG) },
                isCanceledOnTouchOutside = true,
            ),
        )
    }

    /**
     * Displays an error page view when an exception occurs.
     */
    override fun showErrorPage(pageErrorView: View?, throwable: Throwable) {
        // Passes a null title and no retry action, unlike the DANA error handlers below, which
        // supply a retry lambda.
        super.showErrorPage(pageErrorView, throwable)
        handleGenericPageError(
            pageErrorView = pageErrorView,
            throwable = throwable,
            title = null,
        )
    }

    override fun onRefresh() {
        super.onRefresh()

        // Re-attaches the same lazy adapter on each refresh, so the loaded wallets are kept.
        binding.walletList.adapter = eWalletAdapter
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()

        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and added again for a new view.
        viewModel.getEWallets().observeNonNull(viewLifecycleOwner) { handleEWallets(it) }
        paymentMethodViewModel.bindingDanaResult.observeNonNull(viewLifecycleOwner) {
            handleBindingDana(
                it,
            )
        }
        // The triple holds a success flag, the payment type and an optional error message. A null
        // value is skipped, and setSelectedPaymentMethod(null) after handling puts that null in
        // place, so the same result is not shown again.
        viewModel.getSelectedPaymentMethod().observe(viewLifecycleOwner) { status ->
            status?.let {
                if (it.first) showSuccessActivateDialog(it.second) else {
                    requireContext().showIconSnackbarWithDefaults(
                        viewGroup = binding.root,
                        message = it.third ?: getString(R.string.general_error_message),
                    )
                }
                viewModel.apply {
                    requestEWallets()
                    setSelectedPaymentMethod(null)
                }
            }
        }
        viewModel.getMiniDanaResult().observeNonNull(viewLifecycleOwner) { handleMiniDana(it) }
        // Activation success sent from the confirmation page is passed into the view model, where
        // it triggers the observer above.
        EWalletActivateSuccessSubject.subscribe(lifecycle) { viewModel.setSelectedPaymentMethod(it) }
        OVOUnBindStatusSubject.subscribe(lifecycle) { viewModel.setEWalletStatus(it) }
        // Checked in order: first means unbind succeeded, second means unbind failed with a
        // dialog, otherwise a snackbar shows. If both flags are true, first wins.
        viewModel.getEWalletStatus().observe(viewLifecycleOwner) { status ->
            status?.let {
                when {
                    it.first -> {
                        requireContext().showIconCloseSnackbarWithDefaults(
                            message = getString(R.string.ewallet_ovo_deactivation_success_message),
                            drawableClose = R.drawable.ics_o_close,
                            viewGroup = binding.root,
                        )
                    }
                    it.second -> {
                        showUnBindFailedDialog(PaymentMethodType.OVO)
                    }
                    else -> {
                        requireContext().showIconSnackbarWithDefaults(
                            viewGroup = binding.root,
                            message = it.third ?: getString(R.string.general_error_message),
                        )
                    }
                }
                viewModel.apply {
                    requestEWallets()
                    setEWalletStatus(null)
                }
            }
        }
    }

    /**
     * Scoped to this fragment, so the view model survives configuration changes of this fragment.
     */
    override fun createViewModel(): EWalletSettingsViewModel {
        return ViewModelProvider(
            this,
            EWalletSettingsViewModelFactory(),
        )[EWalletSettingsViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection runs right after super.onCreate so the injected members are set before any
        // later lifecycle step uses them.
        appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding is set before rootView so that the view getters work once the view is
        // returned.
        binding = inflateBinding(inflater, container)
        rootView = binding.root
        return rootView
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): EWalletSettingsBinding {
        // attachToParent is false because the fragment manager adds the returned view itself.
        return EWalletSettingsBinding.inflate(inflater, container, false)
    }

    private fun navigateToPaymentMethodPage(
        eWallet: EWallet,
        pageType: PaymentMethodPageType,
    ) {
        // The method string and page type are passed as navigation arguments to the confirmation
        // destination.
        val direction =
            EWalletSettingsFragmentDirections.toConfirmationEWallet()
                .setPaymentMethod(eWallet.method)
                .setPageType(pageType)

        findNavController().navigate(direction)
    }

    private fun openDanaWebView(url: String) {
        val intent =
            DanaWebViewActivity.createIntent(
                context = requireContext(),
                bind = DanaWebViewType.BIND,
                url = url,
            )
        // Launched through the registered launcher so the result arrives in the callback at the
        // field above.
        activityResultLauncher.launch(intent)
    }

    private fun openMainPaymentTab() {
        // Sends the ordinal of PAYMENT, so reordering MainNavBarMenu changes the number sent.
        startActivity(
            Intent(requireContext(), MainActivity::class.java).putExtra(
                "MAIN_NAV_BAR_MENU_NAVIGATE_FLAG",
                MainNavBarMenu.PAYMENT.ordinal,
            ),
        )
    }

    override fun getLoadingView(): View = binding.pageLoading

    override fun getContentView(): View = binding.pageContent

    override fun getErrorView(): View = binding.errorPage.root

    override fun getLayoutId(): Int = LAYOUT_RES_ID

    /**
     * Resets the page state and hides loading first so each status starts clean; LOADING then
     * shows loading again. On SUCCESS it looks up the DANA entry in the list already loaded; if
     * the list is not loaded or has no DANA entry, it returns without navigating. An ERROR with no
     * throwable does nothing.
     */
    private fun handleBindingDana(resources: Resource<String>) {
        resetPageState()
        hideLoading()
        when (resources.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                val eWallet =
                    viewModel.getEWallets().value?.find { it.method == PaymentMethodType.DANA.type }
                        ?: return
                navigateToPaymentMethodPage(eWallet, PaymentMethodPageType.E_WALLET_BINDING)
            }
            Status.ERROR -> resources.error?.let { handleBindingDanaError(it) }
            else -> Unit
        }
    }

    private fun handleBindingDanaError(throwable: Throwable) {
        // Calls the base class directly, skipping this class's showErrorPage override, which would
        // run handleGenericPageError a second time without a retry action.
        super.showErrorPage(binding.errorPage.root, throwable)
        handleGenericPageError(
            pageErrorView = binding.errorPage.root,
            throwable = throwable,
            title = "",
        ) {
            // Retry sends the binding request again, and its result returns to handleBindingDana.
            paymentMethodViewModel.requestBindingDana()
        }
    }

    private fun handleEWallets(eWallets: List<EWallet>) {
        // Exactly one of the empty state and the list is visible.
        binding.emptyState.isVisible = eWallets.isEmpty()
        binding.walletList.isVisible = eWallets.isNotEmpty()
        eWalletAdapter.updateWallets(eWallets)
    }

    private fun handleMiniDana(resources: Resource<String>) {
        resetPageState()
        hideLoading()
        when (resources.status) {
            Status.LOADING -> showLoading()
            // The data is the web page URL; a success with null data opens nothing.
            Status.SUCCESS -> resources.data?.let { openDanaWebView(it) }
            Status.ERROR -> resources.error?.let { handleMiniDanaError(it) }
            else -> Unit
        }
    }

    private fun handleMiniDanaError(throwable: Throwable) {
        super.showErrorPage(binding.errorPage.root, throwable)
        handleGenericPageError(
            pageErrorView = binding.errorPage.root,
            throwable = throwable,
            title = "",
        ) {
            // Retry requests the mini DANA URL again, and its result returns to handleMiniDana.
            viewModel.requestMiniDana()
        }
    }

    companion object {
        /**
         * Returned by getLayoutId, while onCreateView inflates the view from the binding instead
         * of this id.
         */
        private const val LAYOUT_RES_ID = -1
        /**
         * Passed as autoDismissDuration to the success dialog.
         */
        private const val AUTO_DISMISS_SUCCESS_DIALOG_TIMEOUT = 2L
        /**
         * The tag is shared by the show and dismiss calls so the right dialog is closed.
         */
        private const val DANA_SUCCESS_DIALOG_TAG = "SUCCESS_DIALOG"
        private const val DANA_UNBIND_FAILED_DIALOG_TAG = "DANA_UNBIND_FAILED_DIALOG"
    }
}
