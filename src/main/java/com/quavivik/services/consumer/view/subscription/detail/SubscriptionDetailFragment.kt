/*
 * Shows a subscription plan's detail page and runs its purchase flow. initObservers subscribes to
 * three view-model streams. Subscription data fills the banner, benefits, core features and price.
 * The subscribe button calls loadDetail, and a successful detail result opens the payment-method
 * dialog. Closing that dialog stores the choice in the view model, may check that a wallet app is
 * installed, then checks PIN status; that may launch the PIN screen before purchaseSubscription
 * runs. The resulting charge is routed to a wallet web view, the Midtrans UI, a deeplink, the
 * virtual-account detail page, or the main screen's payment tab.
 */
package com.quavivik.services.consumer.view.subscription.detail

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.payment.binding.PaymentMethodActivityArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.PinStatus
import com.quavivik.services.consumer.domain.account.entity.SubscriptionActive
import com.quavivik.services.consumer.domain.account.entity.SubscriptionMe
import com.quavivik.services.consumer.domain.authentication.PinRequestType
import com.quavivik.services.consumer.domain.payment.entity.PaymentCharge
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType
import com.quavivik.services.consumer.view.authentication.AuthenticationActivity
import com.quavivik.services.consumer.view.authentication.login.LoginPageType
import com.quavivik.services.consumer.view.common.AuthenticationType
import com.quavivik.services.consumer.view.common.Router
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.dialog.BottomConfirmationV3DialogFragment
import com.quavivik.services.consumer.view.common.dialog.DialogUtils
import com.quavivik.services.consumer.view.common.extensions.showSimpleSnackbar as showSimpleSnackbarInView
import com.quavivik.services.consumer.view.dana.DanaWebViewActivity
import com.quavivik.services.consumer.view.dana.DanaWebViewType
import com.quavivik.services.consumer.view.bravinia.improvement.BraviNiaImprovementActivity
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import com.quavivik.services.consumer.view.ovo.OVOWebViewActivity
import com.quavivik.services.consumer.view.ovo.OVOWebViewType
import com.quavivik.services.consumer.view.payment.paymentmethod.PaymentMethodActivity
import com.quavivik.services.consumer.view.payment.paymentmethod.PaymentMethodPageType
import com.quavivik.services.consumer.view.pin.PinActivity
import com.quavivik.services.consumer.view.pin.PinStatusType
import com.quavivik.services.consumer.view.subscription.SubscriptionPurchasePaymentMethodDialog
import com.midtrans.sdk.corekit.core.MidtransSDK
import app.ui.binding.SubscriptionCoreBenefitBinding
import app.ui.binding.SubscriptionDetailFragmentBinding
import app.dialog.BottomInfoDialogFragment
import app.payment5.PaymentNavigation
import app.content.Subscription
import app.format.CurrencyFormatter
import app.payment2.MidtransColorTheme
import app.navigation.PaymentNavDirections
import app.obnoto.PinActivityArgs
import app.subscription.SubscriptionPurchaseNeeds
import app.ui3.StatusResult as Resource
import app.payment.subscription.PaymentArgsFactory
import subscription.SubscriptionCoreBenefitAdapter
import app.payment.subscription.SubscriptionDetailViewModelFactory
import app.payment.subscription.SubscriptionSuccessDialog
import app.util.isPackageInstalled
import app.util.observe
import app.util.orFalse
import app.util.setStrikeThrough
import app.util.startMainWithExtras
import app.util.startMainWithExtrasAndIntents
import app.ui4.ViewBindingProvider
import kotlin.math.roundToInt

class SubscriptionDetailFragment : BaseSimpleFragment<SubscriptionDetailViewModel>(),
    ViewBindingProvider<SubscriptionDetailFragmentBinding> {

    /**
     * Assigned in inflateBinding during onCreateView; because it is lateinit, reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    override lateinit var binding: SubscriptionDetailFragmentBinding

    /**
     * One adapter lives as long as the fragment instance; onRefresh attaches it to the list, and
     * bindBenefits feeds it.
     */
    private val adapter = SubscriptionCoreBenefitAdapter()

    /**
     * Registered in a property initializer so registration happens while the fragment is being
     * constructed, which the Activity Result API requires. Only an OK result carrying a
     * "REQUEST_PIN_RESULT" string submits the purchase; a cancelled or empty result does nothing.
     */
    private val registerPinActionForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.getStringExtra("REQUEST_PIN_RESULT")?.let {
                    submitPin(it)
                }
            }
        }

    /**
     * Keeps the inflated root in rootView as well as returning it, so the base class can reach the
     * same view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SubscriptionDetailFragmentBinding {
        binding = SubscriptionDetailFragmentBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onRefresh() {
        super.onRefresh()
        // Toolbar shows a back arrow and no close button; its title is set later from subscription
        // data.
        setupToolbar(binding.toolbar, closeButton = false, back = true)
        binding.toolbar.navigationIcon?.let {
            // SRC_ATOP keeps the icon's shape but paints every visible pixel white.
            it.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ContextCompat.getColor(binding.toolbar.context, R.color.white),
                BlendModeCompat.SRC_ATOP
            )
        }

        binding.rvSubscriptionBenefit.apply {
            adapter = this@SubscriptionDetailFragment.adapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
    }

    /**
     * Scoped to this fragment, so the same view model survives configuration changes and is shared
     * by every handler here.
     */
    override fun createViewModel(): SubscriptionDetailViewModel {
        return ViewModelProvider(this, SubscriptionDetailViewModelFactory())
            .get(SubscriptionDetailViewModel::class.java)
    }

    /**
     * Observers are tied to viewLifecycleOwner so they are removed when the view is destroyed and
     * re-added when it is recreated.
     */
    override fun initObservers() {
        super.initObservers()
        viewModel.getSubscriptionLiveData().observe(viewLifecycleOwner, ::handleSubscriptionData)
        viewModel.getDetailLiveData().observe(viewLifecycleOwner, ::handleMasterResource)
        viewModel.getPaymentChargeLiveData().observe(viewLifecycleOwner, ::handlePurchaseSubscription)
    }

    /**
     * Result of purchaseSubscription; a success with null data only hides the loader.
     */
    private fun handlePurchaseSubscription(res: Resource<PaymentCharge>) {
        when (res.status) {
            Status.SUCCESS -> {
                hideLoading()
                res.data?.let { handlePaymentCharge(it) }
            }
            Status.LOADING -> {
                showLoading()
            }
            Status.ERROR -> {
                hideLoading()
                res.error?.let {
                    showSimpleSnackbarInView(message = it.localizedMessage)
                }
            }
        }
    }

    /**
     * Decides whether a PIN is needed before charging. It silently stops when there is no account
     * or the detail data has no pinStatus. When shouldShipmentCheckPin and pinConfiguration are
     * both true, a user without a PIN gets the create-PIN dialog and a user with one gets the
     * enter-PIN screen; otherwise the purchase is sent with no PIN.
     */
    private fun checkPinStatus() {
        val account = viewModel.getAccount() ?: return
        val isPinCreated = account.isPinSet
        val pinStatus = viewModel.getDetailLiveData().value?.data?.pinStatus

        when {
            pinStatus == null -> return
            viewModel.shouldShipmentCheckPin && pinStatus.pinConfiguration -> {
                if (!isPinCreated) {
                    showCreatePinDialog(pinStatus)
                } else {
                    openPinActivity(PinRequestType.ENTER_PIN)
                }
            }
            else -> {
                submitPin()
            }
        }
    }

    /**
     * An empty string is passed when no PIN was asked for.
     */
    private fun submitPin(pin: String = "") {
        viewModel.purchaseSubscription(pin)
    }

    private fun openPinActivity(pinRequestType: PinRequestType) {
        // Marked before launching so the view model knows a charge is pending while the PIN screen
        // is open. Both the create and enter requests use the same CREATE_SHIPMENT_PAYMENT status.
        viewModel.setChargeInProgress(true)
        registerPinActionForResult.launch(
            Intent(requireContext(), PinActivity::class.java)
                .putExtras(
                    PinActivityArgs.PinActivityArgsBuilder(pinRequestType)
                        .setPinStatus(PinStatusType.CREATE_SHIPMENT_PAYMENT)
                        .build()
                        .toBundle()
                )
        )
    }

    /**
     * Without a selected payment method, the charge is treated as already paid and only the
     * success dialog is shown.
     */
    private fun handlePaymentCharge(payment: PaymentCharge) {
        if (viewModel.getSelectedPaymentMethodType() == null) {
            showPurchaseSuccessDialog()
            return
        } else {
            // Relies on a request existing whenever a method type is selected; a null here throws
            // NullPointerException.
            val paymentMethodRequest = viewModel.getPaymentMethodRequest()!!
            // Branches are checked in order, so the first match wins. For example, a charge with
            // token "t" and a non-empty action skips the Midtrans branch and goes to the deeplink.
            // A charge with only a vaNumber opens the VA detail page, and one with none of these
            // fields returns to the payment tab.
            when {
                !payment.redirectUrl.isNullOrEmpty() && payment.token.isNullOrEmpty() -> {
                    // A redirect URL with no token goes to the OVO web view when the request is
                    // flagged ovo, and to DANA otherwise.
                    if (paymentMethodRequest.ovo) {
                        openOvoWebView(payment.redirectUrl!!)
                    } else {
                        openDanaWebView(payment.redirectUrl!!)
                    }
                }
                !payment.token.isNullOrEmpty() && payment.action.isNullOrEmpty() -> {
                    startMidtransPayment(payment)
                }
                !payment.action.isNullOrEmpty() -> {
                    openDeeplinkRedirect(payment)
                }
                !payment.vaNumber.isNullOrEmpty() -> {
                    openPaymentMethod(payment)
                }
                else -> {
                    returnToPaymentTab()
                }
            }
        }
    }

    /**
     * The triple holds the catalogue entry, the active plan and the user's own subscription state.
     */
    private fun handleSubscriptionData(res: Resource<Triple<Subscription, SubscriptionActive,
            SubscriptionMe>>) {
        when (res.status) {
            Status.SUCCESS -> {
                res.data?.let {
                    // Binding happens before the content page is shown, so the page never appears
                    // with empty fields.
                    bindSubscriptionData(it)
                }
                hideLoading()
                showContentPage(binding.pageContentView)
            }
            Status.LOADING -> {
                showLoading()
            }
            Status.ERROR -> {
                res.error?.let {
                    showErrorPage(binding.pageErrorView.root, it)
                    // The retry action reloads the subscription data, which emits LOADING again
                    // through this same handler.
                    handleGenericPageError(binding.pageErrorView.root, it, "") {
                        viewModel.loadSubscriptionData()
                    }
                }
                hideLoading()
            }
        }
    }

    /**
     * Result of loadDetail, which the subscribe button triggers; every success with data tries to
     * open the payment-method dialog.
     */
    private fun handleMasterResource(res: Resource<SubscriptionPurchaseNeeds>) {
        hideLoading()
        when (res.status) {
            Status.SUCCESS -> {
                res.data?.let {
                    showPaymentMethodDialog()
                }
                hideLoading()
            }
            Status.LOADING -> showLoading()
            Status.ERROR -> {
                res.error?.let {
                    showSimpleSnackbarInView(message = it.localizedMessage)
                }
                hideLoading()
            }
        }
    }

    private fun openOvoWebView(redirectUrl: String) {
        // Routed through startActivityAndFinish so that leaving the web view lands on the main
        // screen's payment tab.
        startActivityAndFinish(
            OVOWebViewActivity.createIntent(requireContext(), redirectUrl, OVOWebViewType.PAYMENT.value)
        )
    }

    private fun openDanaWebView(redirectUrl: String, ) {
        startActivityAndFinish(
            DanaWebViewActivity.createIntent(requireContext(), DanaWebViewType.PAYMENT, redirectUrl)
        )
    }

    private fun openDeeplinkRedirect(item: PaymentCharge) {
        // Takes the URL of the first action named "deeplink-redirect"; if none exists or its url
        // is null, it falls back to the payment tab.
        val deeplink = item.action?.find { it.name == "deeplink-redirect" }?.url ?: return returnToPaymentTab()
        startActivityAndFinish(
            Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
        )
    }

    /**
     * Opens the main screen on the payment tab (the flag is the enum ordinal). finishAffinity then
     * closes this activity and those below it in its task.
     */
    private fun returnToPaymentTab() {
        activity?.apply {
            startMainWithExtras(
                mapOf(
                    "MAIN_NAV_BAR_MENU_NAVIGATE_FLAG" to MainNavBarMenu.PAYMENT.ordinal
                )
            )
            finishAffinity()
        }
    }

    private fun startMidtransPayment(item: PaymentCharge) {
        // A default theme is set only when none exists, so a theme set elsewhere is kept.
        if (MidtransSDK.getInstance().colorTheme == null) {
            MidtransSDK.getInstance().colorTheme = MidtransColorTheme()
        }

        // The callback is registered before the UI flow starts so the result is caught. A
        // cancelled transaction with no status resets the task to the main screen's payment tab;
        // any other outcome opens the invoice detail.
        MidtransSDK.getInstance().setTransactionFinishedCallback { result ->
            if (result.status == null && result.isTransactionCanceled) {
                startActivity(
                    Intent(requireContext(), MainActivity::class.java).putExtra(
                        "MAIN_NAV_BAR_MENU_NAVIGATE_FLAG",
                        MainNavBarMenu.PAYMENT.ordinal
                    ).also {
                        // CLEAR_TASK with NEW_TASK makes the main activity the only one left in a
                        // fresh task.
                        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                )

                activity?.finishAffinity()
            } else {
                openPaymentMethod(item)
            }
        }
        // The token from the charge identifies the transaction in the Midtrans UI.
        MidtransSDK.getInstance().startPaymentUiFlow(
            requireContext(),
            item.token
        )
    }

    /**
     * Opens the virtual-account detail page for the invoice; a charge without an invoiceId goes to
     * the payment tab instead.
     */
    private fun openPaymentMethod(item: PaymentCharge) {
        item.invoiceId?.let {
            val intent = Intent(requireContext(), PaymentMethodActivity::class.java).putExtras(
                PaymentMethodActivityArgs.Builder(
                    it
                ).setPageType(PaymentMethodPageType.DETAIL_VA).build().toBundle()
            )
            startActivityAndFinish(intent)
        } ?: returnToPaymentTab()
    }

    /**
     * Starts the main screen on the payment tab together with the given intent, then closes the
     * current task's activities. It does nothing when the fragment has no activity.
     */
    private fun startActivityAndFinish(intent: Intent) {
        activity?.apply {
            startMainWithExtrasAndIntents(
                mapOf("MAIN_NAV_BAR_MENU_NAVIGATE_FLAG" to
                        MainNavBarMenu.PAYMENT.ordinal),
                intent
            )
            finishAffinity()
        }
    }

    private fun bindSubscriptionData(
        subscriptionData: Triple<Subscription, SubscriptionActive, SubscriptionMe>
    ) {
        // activeData falls back to the plan nested in subscriptionMe when the top-level active
        // plan has an empty name.
        val (subscription, subscriptionActive, subscriptionMe) = subscriptionData
        val activeData = if (subscriptionActive.name.isEmpty())
            subscriptionMe.subscriptionActive else subscriptionActive
        val detailInfo = subscriptionMe
        binding.apply {
            toolbar.title = subscription.subscriptionDetailsInfoPage?.pageTitle

            context?.let {
                Glide.with(it)
                    .load(activeData.programBannerUrl)
                    .placeholder(R.drawable.ill_subscription_banner)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivSubscriptionBanner)
            }

            txtSubscriptionTagline.text = subscription.subscriptionDetailsInfoPage?.tagline
            txtBenefitTitle.text = getString(
                R.string.detail_subscription_benefit_title,
                activeData.name
            )
            txtLabelWithSubscription.text = activeData.name
            txtLabelWithoutSubscription.text =
                getString(R.string.detail_subscription_without_subscription, activeData.name)

            // A missing FAQ deeplink is passed as an empty string.
            mcvFAQ.setOnClickListener { Router.navigate(requireContext(), subscription.subscriptionDetailsInfoPage?.faqDeeplink.orEmpty(), "") }
            mcvTnC.setOnClickListener { findNavController().navigate(PaymentArgsFactory.newBuilder(activeData.tnc)) }

            // The button is disabled while the user's subscription is active, whatever label it
            // shows.
            btnSubscribe.isEnabled = !detailInfo.isActive()
            // Label precedence matches the click handler below: not logged in, then a pending
            // subscription payment, then durationLeft of zero or more (zero still counts as
            // subscribed), then the default subscribe label.
            btnSubscribe.text = when {
                viewModel.isLoggedIn().not() -> {
                    getString(R.string.detail_subscription_not_logged_user)
                }
                viewModel.hasSubscriptionPayment() -> {
                    getString(R.string.payment_balance_continue_to_payment)
                }
                detailInfo.durationLeft >= 0 -> {
                    getString(R.string.detail_subscription_already_subscribed)
                }
                else -> {
                    getString(R.string.my_subscription_subscribe_now_button_label)
                }
            }

            // A pending payment opens the payment tab without finishing this screen; the normal
            // path calls loadDetail, whose success opens the payment-method dialog.
            btnSubscribe.setOnClickListener {
                if (viewModel.isLoggedIn().not()) {
                    openAuthentication()
                } else if (viewModel.hasSubscriptionPayment()) {
                    activity?.let {
                        it.startMainWithExtras(
                            mapOf(
                                "MAIN_NAV_BAR_MENU_NAVIGATE_FLAG" to MainNavBarMenu.PAYMENT.ordinal
                            )
                        )
                    }
                } else {
                    viewModel.loadDetail()
                }
            }
        }
        // Each binder rebuilds its own section, so calling bindSubscriptionData again replaces the
        // earlier content.
        bindBenefits(subscription, activeData)
        bindFeatureList(subscription)
        bindPriceInfo(activeData)
    }

    /**
     * Builds the set of benefit flags, adding names for active extra benefits, then keeps the
     * page's benefit entries whose uppercased benefit name is in that set. When the page has no
     * benefit list, the adapter keeps its previous items.
     */
    private fun bindBenefits(subscription: Subscription?, subscriptionActive: SubscriptionActive) {
        var currentBenefits = subscriptionActive.benefitFlag
        if (subscriptionActive.extraBenefit.onTimeGuarantee.active) {
            currentBenefits += "ON_TIME_GUARANTEE"
        }
        if (subscriptionActive.extraBenefit.freeInsurance.active) {
            currentBenefits += "FREE_INSURANCE"
        }
        val items = subscription?.subscriptionDetailsInfoPage?.benefitListInfo
            ?.filter { currentBenefits.contains(it.benefit.uppercase()) }

        items?.let { adapter.submitItems(it) }
    }

    /**
     * Shows the discounted price with the duration, the struck-through original price, and a
     * discount badge.
     */
    private fun bindPriceInfo(subscriptionActive: SubscriptionActive) {
        with(binding) {
            txtDiscountedPrice.text = getString(
                R.string.detail_subscription_price_and_duration,
                CurrencyFormatter.formatWithCurrency(
                    getString(R.string.general_rupiah_symbol),
                    subscriptionActive.discountedPrice
                ),
                subscriptionActive.duration
            )

            txtPrice.text = CurrencyFormatter.formatWithCurrency(
                getString(R.string.general_rupiah_symbol),
                subscriptionActive.price
            )
            txtPrice.setStrikeThrough(true)
            // The original price is shown only when it is higher than the discounted one.
            txtPrice.visibility = if (subscriptionActive.price > subscriptionActive.discountedPrice)
                View.VISIBLE else View.GONE

            // The value is negative for a discount. For example, price 100000 and discounted 75000
            // give (0.75 − 1) × 100 = −25.0, which rounds to −25 in the badge text.
            val percentageDiscount =
                ((subscriptionActive.discountedPrice / subscriptionActive.price) - 1) * 100

            // Exact comparison: equal prices give 0.0 and hide the badge, while any other ratio,
            // including a higher discounted price, shows it.
            val isNoDiscount = percentageDiscount == 0.0
            txtDiscount.isVisible = !isNoDiscount
            txtDiscount.text = getString(
                R.string.general_percent_template,
                percentageDiscount.roundToInt()
            )
        }
    }

    private fun bindFeatureList(subscription: Subscription?) {
        with(binding.llCoreBenefit) {
            // Existing views are cleared first so rebinding does not duplicate the core-benefit
            // items.
            removeAllViews()
            subscription?.subscriptionDetailsInfoPage?.threeCoreBenefit?.forEach {
                // Inflated without attaching, so the weighted layout params can be set before
                // addView.
                SubscriptionCoreBenefitBinding.inflate(
                    LayoutInflater.from(context), this, false
                ).apply {
                    Glide.with(context).load(it.icon).into(benefitImage)
                    benefitText.text = it.description
                }.also {
                    // Zero width with weight 1 makes the LinearLayout split the free space equally
                    // among the items.
                    it.root.layoutParams = LinearLayout.LayoutParams(
                        0, ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        weight = 1f
                    }
                }.also {
                    addView(it.root)
                }
            }
        }
    }

    /**
     * For GoPay, either of two Gojek packages counts as installed; otherwise either of two Shopee
     * packages does. A null context counts as not installed. onSuccess runs only when an app is
     * found; otherwise the not-installed dialog is shown.
     */
    private fun checkAppInstalled(
        onSuccess: () -> Unit,
        isGopay: Boolean,
    ) {
        val isPaymentAppInstalled = if (isGopay) {
            context?.isPackageInstalled("com.gojek.gopay").orFalse() ||
                context?.isPackageInstalled("com.gojek.app").orFalse()
        } else {
            context?.isPackageInstalled("com.shopee.id").orFalse() ||
                context?.isPackageInstalled("com.shopeepay.id").orFalse()
        }

        if (isPaymentAppInstalled) {
            onSuccess()
        } else {
            showAppNotInstalledDialog()
        }
    }

    /**
     * --------- START DIALOGS --------- *
     */
    private fun showCreatePinDialog(pinStatus: PinStatus) {
        // The positive button starts PIN creation. A skip button that buys without a PIN is
        // offered only when pinStatus.payment is false; when it is true the skip handler is null.
        val dialog = DialogUtils.getCreatePinDialog(
            context = requireContext(),
            onPositiveButtonClicked = {
                openPinActivity(PinRequestType.CREATE_PIN)
            },
            onNegativeButtonClick = if (!pinStatus.payment) {
                { dialog: BottomConfirmationV3DialogFragment ->
                    dialog.dismiss()
                    submitPin()
                }
            } else null,
            closeButtonClickListener = {
                dismissDialogFragment("CREATE_PIN_DIALOG")
            },
            pinStatus = pinStatus.payment
        )

        showDialogFragment("CREATE_PIN_DIALOG", dialog)
    }

    private fun showAppNotInstalledDialog() {
        // Every way of closing the dialog (button, cancel, dismiss) removes it by the same tag.
        val dialog = BottomInfoDialogFragment.create(
            title = getString(R.string.choose_payment_app_is_not_installed_title),
            message = getString(R.string.choose_payment_app_is_not_installed_description),
            buttonMessage = getString(R.string.choose_payment_back_to_payment_page),
            imageRes = R.drawable.ics_apps_not_found,
            isCanceledOnTouchOutside = true,
            buttonOnClick = {
                dismissDialogFragment("APP_NOT_INSTALLED_DIALOG")
            },
            onCancelDialog = { dismissDialogFragment("APP_NOT_INSTALLED_DIALOG") },
            onDismissListener = { dismissDialogFragment("APP_NOT_INSTALLED_DIALOG") },
        )

        showDialogFragment("APP_NOT_INSTALLED_DIALOG", dialog)
    }

    private fun showPaymentMethodDialog() {
        // handleMasterResource calls this on every successful detail emission, so the tag check
        // keeps a second copy from stacking on top.
        if (isDialogShowing("PAYMENT_METHOD_DIALOG")) return
        // The dialog observes the detail and selected-method LiveData directly. Its callbacks
        // write the user's choices back into the view model, and the purchase continues through
        // checkPinStatus.
        val dialog = SubscriptionPurchasePaymentMethodDialog.createInstance(
            subscriptionPurchaseNeedsLiveData = viewModel.getDetailLiveData(),
            eWalletActivationSuccessLiveData = viewModel.getSelectedPaymentMethodTypeLiveData(),
            setEWalletActivationSuccess = {
                viewModel.selectPaymentMethod(null)
            },
            requestMiniDana = viewModel::loadMiniDana,
            callbackDanaUnbind = {
                viewModel.bindDana()
            },
            callbackOVOBinding = {
                findNavController().navigate(
                    PaymentNavDirections.toPaymentMethod(
                        ""
                    ).setPaymentMethod(PaymentMethodType.OVO.type)
                        .setPageType(PaymentMethodPageType.E_WALLET_BINDING)
                )
            },
            gotoTopUpInstructionOVO = {
                openNavigationAction()
            },
            onDismissDialogCallback = { paymentMethod, useBalance, usePoint ->
                val onSuccess = {
                    dismissDialogFragment("PAYMENT_METHOD_DIALOG")
                    viewModel.setSelectedPaymentMethodType(paymentMethod)
                    viewModel.setUseBalance(useBalance)
                    viewModel.setUseBalanceAndPoint(usePoint)
                    checkPinStatus()
                }

                val isShopeePayMethod = paymentMethod?.method == PaymentMethodType.SHOPEEPAY.type
                val isGoPayAyMethod = paymentMethod?.method == PaymentMethodType.GOPAY.type

                if (isShopeePayMethod || isGoPayAyMethod) {
                    // For ShopeePay or GoPay, the selection is stored and the PIN check runs only
                    // when the wallet app is installed. If it is not, the payment dialog stays
                    // open and the not-installed dialog appears on top.
                    checkAppInstalled(onSuccess, isGoPayAyMethod)
                } else {
                    onSuccess()
                }
            }
        )

        showDialogFragment("PAYMENT_METHOD_DIALOG", dialog)
    }

    private fun showPurchaseSuccessDialog() {
        // Uses the active plan from the loaded triple; with no loaded data, no dialog is shown.
        val subscriptionActive = viewModel.getSubscriptionLiveData().value?.data?.second ?: return

        val dialog = SubscriptionSuccessDialog.newInstance(
            subscriptionActive,
            {
                // openBraviNiaImprovement finishes the host activity, and the dialog is
                // dismissed after that.
                openBraviNiaImprovement()
                dismissDialogFragment("PURCHASE_SUBSCRIPTION_SUCCESS_DIALOG")
            },
            { viewModel.onRefresh() }
        )

        showDialogFragment("PURCHASE_SUBSCRIPTION_SUCCESS_DIALOG", dialog)
    }

    /**
     * Only the current activity is finished here, unlike the finishAffinity calls used on the
     * payment paths.
     */
    private fun openBraviNiaImprovement() {
        startActivity(Intent(requireContext(), BraviNiaImprovementActivity::class.java))
        activity?.finish()
    }

    /**
     * This screen is not finished, so the user returns to it after logging in.
     */
    private fun openAuthentication() {
        startActivity(
            AuthenticationActivity.createIntent(
                requireContext(),
                LoginPageType.SUBSCRIPTION_DETAIL_PAGE,
                AuthenticationType.LOGIN
            )
        )
    }

    /**
     * Used by the payment-method dialog to send the user to the OVO top-up instructions.
     */
    private fun openNavigationAction() {
        findNavController().navigate(
            PaymentNavigation.toTopUpOvo()
        )
    }

    // The layout is inflated through view binding in onCreateView.
    override fun getLayoutId(): Int = -1

    companion object
}
