/*
 * Lists data-package products for the phone number typed into the parent fragment, lets the user
 * pick one, and turns that pick into an order that opens the payment screen. Product lists and
 * order results come from a TopUpViewModel shared with the parent, and observers send each
 * LOADING, SUCCESS or ERROR state to the content, loading or error view. The adapter's
 * selectedProduct holds the current selection. Taps, the detail sheet's pay button and every new
 * list change it, and updateFooter must run after each change. Paying needs both a selection and a
 * phone number from the parent's view; without either, nothing happens.
 */
package com.quavivik.services.consumer.view.ppob.topup.paketdata

import app.analytics4.MixpanelTracker
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.TaskStackBuilder
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.common.exceptions.NoNetworkException
import com.quavivik.services.consumer.data.shop.entity.OrderDigitalProductRequest
import com.quavivik.services.consumer.domain.shop.entity.OrderDigitalProduct
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.extensions.hideKeyboard
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.ppob.PPOBActivity
import com.quavivik.services.consumer.view.ppob.home.ProductTypeName
import com.quavivik.services.consumer.view.ppob.topup.TopUpViewModel
import com.quavivik.services.consumer.view.ppob.topup.credit.InputPhoneNumberPPOB
import com.quavivik.services.consumer.view.ppob.topup.credit.PPOBCreditProductsAdapter
import app.ui3.StatusResult as Resource
import app.ui.binding.PaketDataBinding
import app.dialog.BottomConfirmationSheet
import app.format.CurrencyFormatter
import app.analytics.ppob.PaymentIntentEvent
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import ppob.PPOBCreditProduct
import app.ui4.ViewBindingProvider
import app.util.highlightStrings
import app.util.observeNonNull as observeNotNull
import app.dornelia.TopUpViewModelFactory

class PaketDataFragment: BaseSimpleFragment<TopUpViewModel>(), ViewBindingProvider<PaketDataBinding> {
    companion object {
        /**
         * The same tag is used to show and to dismiss the detail sheet, so dismissDialog finds the
         * sheet that showDialog added.
         */
        private const val DETAIL_PRODUCT_DIALOG = "DETAIL_PRODUCT_DIALOG"
    }

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker
    override fun getContentView(): View = binding.pageContentView
    override fun getErrorView(): View = binding.pageErrorView.root
    override fun getLoadingView(): View = binding.pageLoadingView

    override lateinit var binding: PaketDataBinding

    /**
     * Starts with no items; showProducts fills it, and its callbacks route taps and detail
     * requests back into this fragment.
     */
    private val ppobCreditProductsAdapter: PPOBCreditProductsAdapter by lazy {
        PPOBCreditProductsAdapter(
            emptyList(),
            productClicked = ::handleProductClicked,
            showDetailDialog = ::showDetailDialog
        )
    }

    override fun getMenuResId() = -1

    override fun createViewModel(): TopUpViewModel {
        // The provider is scoped to the parent fragment, so this fragment and its parent share one
        // view model. The factory is only used if that instance does not exist yet.
        // requireParentFragment throws if this fragment is not nested.
        val factory = TopUpViewModelFactory(emptyList())
        return ViewModelProvider(requireParentFragment(), factory)[TopUpViewModel::class.java]
    }

    override fun initObservers() {
        super.initObservers()

        // A null value clears the selection and shows the empty state rather than keeping a stale
        // list and footer.
        viewModel.dataPacketProducts.observe(viewLifecycleOwner) { result ->
            result?.let(::handleProductsState) ?: run {
                ppobCreditProductsAdapter.selectedProduct = null
                updateFooter()
                updateEmptyState()
            }
        }

        viewModel.orderDigitalProduct.observeNotNull(viewLifecycleOwner, ::handleCreateOrderDigitalProduct)

        // While the view model reports an error state, the pay button stays disabled.
        viewModel.errorState.observeNotNull(viewLifecycleOwner) {
            binding.txtPay.isEnabled = !it
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        // Reattaches the adapter and pay listener on every refresh, then redraws the empty state
        // from the view model's current value.
        binding.rvPaketData.adapter = ppobCreditProductsAdapter

        binding.txtPay.setOnClickListener {
            onPayClicked()
        }
        updateEmptyState()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PaketDataBinding {
        // Stores the binding before returning it, because onCreateView reads binding.root right
        // after this call.
        binding = PaketDataBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAppComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setRootView(inflateBinding(inflater, container).root)
        return binding.root
    }

    /**
     * Reload first runs the retry callback and then resetPageState, so the error view is cleared
     * while the retry loads.
     */
    fun showServerErrorPage(callbackBtnRetry: () -> Unit) {
        binding.pageErrorView.apply {
            btnErrorPageRetry.visibility = View.GONE
            btnReload.visibility = View.VISIBLE
            txtErrorPageMessageTitle.visibility = View.VISIBLE
            txtErrorPageMessageTitle.text = getString(R.string.general_error_message)
            txtErrorPageMessage.highlightStrings(
                content = getString(R.string.ppob_paket_data_server_error_message),
                targetStrings = arrayOf(getString(R.string.general_reload)),
                fontArg = context?.let { ResourcesCompat.getFont(it, R.font.montserrat_bold) }
            )

            context?.let {
                Glide.with(it)
                    .load(R.drawable.ill_spot_error_terjadi_kesalahan)
                    .into(imgErrorPageIcon)
            }

            btnReload.setOnClickListener {
                callbackBtnRetry()
                resetPageState()
            }
        }
    }

    /**
     * There are three outcomes. Null data (no result yet) shows the update-app illustration and
     * texts. An empty list, say data = [], hides llCreditProduct and shows the not-available
     * texts. A non-empty list shows the product list.
     */
    fun updateEmptyState() {
        val products = viewModel.dataPacketProducts.value?.second?.data
        binding.llCreditProduct.isVisible = products?.isNotEmpty() == true
        binding.llEmptyPackage.isVisible =
            !binding.llCreditProduct.isVisible

        binding.imgEmptyState.setImageResource(
            if (products == null) R.drawable.ill_spot_update_app else R.drawable.ill_spot_ppob_pulsa_tidak_tersedia
        )
        binding.txtEmptyTitle.text = getString(
            if (products == null) R.string.ppob_empty_package_paket_data_title else R.string.ppob_credit_not_available_title
        )
        binding.txtEmptyMessage.text = getString(
            if (products == null) R.string.ppob_credit_empty_package_credit_message else R.string.ppob_paket_data_not_available_message
        )
    }

    /**
     * In this sheet the positive button means back and the negative button means pay.
     */
    private fun showDetailDialog(ppobCreditProduct: PPOBCreditProduct) {
        val dialog = BottomConfirmationSheet.create(
            title = ppobCreditProduct.productName,
            message = ppobCreditProduct.description,
            positiveButtonMessage = getString(R.string.general_button_back),
            positiveButtonOnClick = {
                dismissDialog(DETAIL_PRODUCT_DIALOG)
            },
            negativeButtonMessage = getString(R.string.general_button_bayar),
            negativeButtonOnClick = {
                if (ppobCreditProductsAdapter.selectedProduct?.productId != ppobCreditProduct.productId) handleProductClicked(ppobCreditProduct)
                onPayClicked()
                dismissDialog(DETAIL_PRODUCT_DIALOG)
            },
            isCenteredGravity = true,
            isUseImageClose = true,
            onDismiss = {
                dismissDialog(DETAIL_PRODUCT_DIALOG)
            },
            isCancelable = true
        )

        showDialog(
            tag = DETAIL_PRODUCT_DIALOG,
            dialogFragment = dialog
        )
    }

    private fun trackPaymentIntent(invoiceId: String) {
        // Runs after a successful order and reads the selection and phone number as they are at
        // that moment. If either is missing, no event is sent.
        val product = ppobCreditProductsAdapter.selectedProduct ?: return
        val accountNumber = fetchPhoneNumber() ?: return

        mixpanelTracker.trackAnalyticsEvent(
            event = PaymentIntentEvent(
                phoneNumber = accountNumber,
                ppobCreditProduct = product,
                categoryName = ProductTypeName.PAKET_DATA.value,
                invoiceId = invoiceId
            )
        )
    }

    private fun onPayClicked() {
        val product = ppobCreditProductsAdapter.selectedProduct ?: return
        val phoneNumber = fetchPhoneNumber() ?: return

        // Each order is for exactly one unit of the selected product.
        viewModel.createOrder(
            orderDigitalProductRequest = OrderDigitalProductRequest(
                productId = product.productId,
                qty = 1,
                accountNumber = phoneNumber
            )
        )
    }

    /**
     * Returns null if there is no parent, the parent has no view, or no InputPhoneNumberPPOB with
     * that id exists.
     */
    private fun fetchPhoneNumber() = parentFragment?.view?.findViewById<InputPhoneNumberPPOB>(R.id.inputPhoneNumber)?.phoneNumber

    private fun handleCreateDigitalProductError(throwable: Throwable) {
        hideKeyboard()
        // The generic error page is shown first, then its texts and buttons are overwritten by the
        // network or server variant below.
        showErrorPage(binding.pageErrorView.root, Throwable())

        when (throwable) {
            is NoNetworkException, is UnknownHostException, is ConnectException -> showNoInternetErrorPage { onPayClicked() }
            else -> showServerErrorPage { onPayClicked() }
        }
    }

    private fun handleCreateOrderDigitalProduct(resource: Resource<OrderDigitalProduct>) {
        // Hides loading first, so every status other than LOADING ends with the spinner gone.
        hideLoading()

        when (resource.status) {
            Status.LOADING -> {
                showLoading()
            }

            Status.SUCCESS -> {
                // A SUCCESS without data does nothing.
                resource.data?.let(::openPaymentScreen)
            }

            Status.ERROR -> {
                resource.error?.let(::handleCreateDigitalProductError)
            }

            else -> {}
        }
    }

    private fun openPaymentScreen(item: OrderDigitalProduct) {
        trackPaymentIntent(invoiceId = item.invoiceId)

        // MainActivity is placed under PPOBActivity in the built task stack, so leaving the
        // payment screen goes back to the main screen rather than to this one.
        val homeIntent = Intent(requireContext(), MainActivity::class.java)
        val ppobIntent = Intent(requireContext(), PPOBActivity::class.java).apply {
            // PPOBActivity reads the invoice id from this extra key to forward to payment method
            // selection.
            putExtra("CHOOSE_PAYMENT_METHOD_FORWARD_INVOICE_ID", item.invoiceId)
        }

        val intent = TaskStackBuilder.create(requireContext()).apply {
            addNextIntent(homeIntent)
            addNextIntent(ppobIntent)
        }
        intent.startActivities()
    }

    private fun showNoInternetErrorPage(callbackBtnRetry: () -> Unit) {
        binding.pageErrorView.apply {
            txtErrorPageMessageTitle.visibility = View.VISIBLE
            txtErrorPageMessageTitle.text = getString(R.string.general_no_internet_error_title)
            btnReload.visibility = View.VISIBLE
            btnErrorPageRetry.visibility = View.GONE

            txtErrorPageMessage.highlightStrings(
                content = getString(R.string.general_no_internet_error_message2),
                targetStrings = arrayOf(getString(R.string.general_reload)),
                fontArg = context?.let { ResourcesCompat.getFont(it, R.font.montserrat_bold) }
            )

            // Unlike the server error page, Reload here only runs the callback and does not call
            // resetPageState.
            btnReload.setOnClickListener {
                callbackBtnRetry()
            }

            context?.let {
                Glide.with(it)
                    .load(R.drawable.ic_no_connection)
                    .into(imgErrorPageIcon)
            }
        }
    }

    /**
     * The pair's first value is the product type. It is kept only so that a failed load can be
     * retried for the same type.
     */
    private fun handleProductsState(resource: Pair<String, Resource<List<PPOBCreditProduct>>>) {
        // Clears any previous error or loading page before showing the new state.
        resetPageState()
        when (resource.second.status) {
            Status.LOADING -> showProductsLoading()
            Status.SUCCESS -> resource.second.data?.let(::showProducts)
            Status.ERROR -> resource.second.error?.let { handleProductsError(it, resource.first) }
            else -> {}
        }
    }

    private fun handleProductsError(error: Throwable, type: String) {
        // Retry reloads the type that failed, not whatever type is current when Reload is pressed.
        val callbackRetry = { viewModel.loadProducts(type, 2L) }
        hideKeyboard()
        showErrorPage(binding.pageErrorView.root, Throwable())

        when (error) {
            is NoNetworkException, is UnknownHostException, is ConnectException -> showNoInternetErrorPage(callbackBtnRetry = callbackRetry)
            else -> showServerErrorPage(callbackBtnRetry = callbackRetry)
        }
    }

    private fun showProductsLoading() {
        // While loading, the list container stays visible with placeholders instead of the
        // empty-state panel.
        binding.llCreditProduct.isVisible = true
        binding.llEmptyPackage.isVisible = !binding.llCreditProduct.isVisible

        ppobCreditProductsAdapter.showLoadingPlaceholders()
    }

    private fun showProducts(products: List<PPOBCreditProduct>) {
        // Each product is wrapped as a SUCCESS resource, the item form setItems takes.
        val wrappedList = products.map {
            Resource(Status.SUCCESS, it)
        }
        ppobCreditProductsAdapter.setItems(wrappedList)
        // Clearing the selection means a product from an earlier list never stays selected or
        // priced in the footer.
        ppobCreditProductsAdapter.selectedProduct = null
        updateFooter()
        updateEmptyState()
    }

    private fun handleProductClicked(item: PPOBCreditProduct) {
        // Works as a toggle. If A is selected, tapping A gives null and tapping B gives B; with
        // nothing selected, a tap selects the tapped product.
        ppobCreditProductsAdapter.selectedProduct = ppobCreditProductsAdapter.selectedProduct.let {
            if (it != null && item.productId == it.productId) null else item
        }
        updateFooter()
    }

    private fun updateFooter() {
        // Rebinds every row so the old and new selected rows redraw with the current selection.
        ppobCreditProductsAdapter.notifyDataSetChanged()
        // The footer and total show only while a product is selected; the total is finalPrice
        // formatted with the rupiah symbol string.
        binding.mcvFooter.isVisible = ppobCreditProductsAdapter.selectedProduct != null
        binding.txtTotalPay.text = ppobCreditProductsAdapter.selectedProduct?.let {
            CurrencyFormatter.formatWithCurrency(
                currencyCode = getString(R.string.general_rupiah_symbol),
                price = it.finalPrice
            )
        }
    }
}
