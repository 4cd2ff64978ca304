/*
 * Shows a list of mobile credit products that comes from a top-up view model shared with the
 * parent fragment, lets the user select one, and turns the selection into a digital product order.
 * Product updates arrive as a pair of a type string and a status result, and loading, success and
 * error each switch the list, the footer and the error page. Selecting a product toggles the
 * adapter's selection and redraws the footer total. Tapping pay reads the phone number from the
 * parent's input view and asks this fragment's own view model for an order. A successful order
 * logs a payment event and opens the payment method screen on top of the main screen.
 */
package com.quavivik.services.consumer.view.ppob.topup.credit

import app.analytics4.MixpanelTracker
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.TaskStackBuilder
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.PpobCreditBinding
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
import app.dornelia.TopUpViewModelFactory
import app.format.CurrencyFormatter
import app.analytics.ppob.PaymentIntentEvent
import ppob.PPOBCreditProduct
import app.ui3.StatusResult as Resource
import app.ui4.ViewBindingProvider
import app.util.highlightStrings
import app.util.observeLiveData as observeData
import app.evnonix.PPOBCreditViewModelFactory
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject

class PPOBCreditFragment : BaseSimpleFragment<PPOBCreditViewModel>(), ViewBindingProvider<PpobCreditBinding> {

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    override lateinit var binding: PpobCreditBinding

    /**
     * Scoped to the parent fragment, so sibling fragments under the same parent share this
     * instance and its product list. The factory is only used when the parent does not yet hold
     * one.
     */
    private val topUpViewModel: TopUpViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { TopUpViewModelFactory(emptyList()) }
    )

    /**
     * Lazy, so the adapter is built on first use. It starts with no items, and the detail dialog
     * callback does nothing.
     */
    private val productsAdapter: PPOBCreditProductsAdapter by lazy {
        PPOBCreditProductsAdapter(
            emptyList(),
            productClicked = ::handleProductClicked,
            showDetailDialog = {}
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything reads mixpanelTracker, which is first read when a purchase
        // event is tracked.
        appComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // inflateBinding assigns binding here, so every later binding access depends on this
        // running first.
        setRootView(inflateBinding(inflater, container).root)
        return getRootView()
    }

    /**
     * Attaches the adapter and the pay listener, then draws the list or empty state from whatever
     * value pulsaProducts holds right now, before any new emission arrives.
     */
    override fun onRefresh() {
        super.onRefresh()
        binding.rvCreditProducts.apply {
            adapter = productsAdapter
        }
        binding.txtPay.setOnClickListener { submitCreateOrder() }
        updateCreditProductViews()
    }

    /**
     * The view comes from the binding in onCreateView, not from a layout id.
     */
    override fun getLayoutId(): Int = -1

    override fun getContentView(): View = binding.pageContentView

    override fun getErrorView(): View = binding.pageErrorView.root

    override fun getLoadingView(): View = binding.pageLoadingView

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PpobCreditBinding {
        binding = PpobCreditBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * Scoped to this fragment alone, unlike topUpViewModel, so order state is not shared with
     * siblings.
     */
    override fun createViewModel(): PPOBCreditViewModel = ViewModelProvider(this, PPOBCreditViewModelFactory()).get(PPOBCreditViewModel::class.java)

    override fun initObservers() {
        super.initObservers()
        topUpViewModel.pulsaProducts.observe(viewLifecycleOwner) { pair ->
            pair?.let { handlePPOBCreditProducts(it) } ?: run {
                // No product list yet: clear the selection and show the empty state
                productsAdapter.selectedProduct = null
                updateFooter()
                updateCreditProductViews()
            }
        }
        viewModel.orderDigitalProduct.observeData(viewLifecycleOwner, ::handleCreateOrderDigitalProduct)
        // While errorState is true, the pay button is disabled.
        topUpViewModel.errorState.observeData(viewLifecycleOwner) { binding.txtPay.isEnabled = !it }
    }

    /**
     * The pair's first value is the product type string. It is kept only so the error retry can
     * reload the same type.
     */
    private fun handlePPOBCreditProducts(resource: Pair<String, Resource<List<PPOBCreditProduct>>>) {
        // Clears the previous page state before each update, so an old error page or loading view
        // does not stay on screen.
        resetPageState()
        when (resource.second.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                resource.second.data?.let {
                    showCreditProducts(it)
                }
            }
            Status.ERROR -> {
                resource.second.error?.let {
                    handlePPOBCreditProductError(it, resource.first)
                }
            }
            else -> {}
        }
    }

    private fun showLoading() {
        with(binding) {
            llCreditProduct.visibility = View.VISIBLE
            // llCreditProduct was made visible on the line above, so the empty package view always
            // ends up hidden while loading.
            llEmptyPackage.visibility = if (llCreditProduct.isVisible) View.GONE else View.VISIBLE
        }
        productsAdapter.showLoadingPlaceholders()
    }

    /**
     * Each product is wrapped as a SUCCESS result for the adapter. Any old selection is dropped
     * because it may not exist in the new list.
     */
    private fun showCreditProducts(products: List<PPOBCreditProduct>) {
        productsAdapter.setItems(products.map { product ->
            Resource(Status.SUCCESS, product)
        })
        productsAdapter.selectedProduct = null
        updateFooter()

        updateCreditProductViews()
    }

    /**
     * Reads the live data's current value instead of taking a parameter. Null data gives the
     * update-app illustration and the empty-package texts. A list with no items hides
     * llCreditProduct and shows the not-available illustration and texts. For example, an empty
     * list makes llCreditProduct GONE and llEmptyPackage VISIBLE with the not-available title.
     */
    private fun updateCreditProductViews() {
        val creditProductsResult = topUpViewModel.pulsaProducts.value
        val creditProducts = creditProductsResult?.second?.data

        with(binding) {
            llCreditProduct.visibility = if (creditProducts?.isNotEmpty() == true) View.VISIBLE else View.GONE
            llEmptyPackage.visibility = if (llCreditProduct.isVisible) View.GONE else View.VISIBLE

            imgEmptyState.setImageResource(
                if (creditProducts == null) R.drawable.ill_spot_update_app else R.drawable.ill_spot_ppob_pulsa_tidak_tersedia
            )
            txtEmptyTitle.text = getString(
                if (creditProducts == null) R.string.ppob_credit_empty_package_credit_title else R.string.ppob_credit_not_available_title
            )
            txtEmptyMessage.text = getString(
                if (creditProducts == null) R.string.ppob_credit_empty_package_credit_message else R.string.ppob_credit_not_available_message
            )
        }
    }

    private fun handleProductClicked(product: PPOBCreditProduct) {
        with(productsAdapter) {
            // Compares by productId, so tapping the selected product again clears the selection.
            // For example, if product A is selected, tapping A gives null and tapping B gives B.
            selectedProduct = if (product.productId == selectedProduct?.productId) null else product
        }

        updateFooter()
    }

    private fun updateFooter() {
        with(productsAdapter) {
            // Redraws the whole list so both the previously selected row and the newly selected
            // row update.
            notifyDataSetChanged()
            with(binding) {
                val isFooterVisible = selectedProduct != null
                mcvFooter.visibility = if (isFooterVisible) View.VISIBLE else View.GONE
                // When nothing is selected the total text becomes null, which is fine because the
                // footer is hidden then.
                txtTotalPay.text = selectedProduct?.run {
                    CurrencyFormatter.formatWithCurrency(getString(R.string.general_rupiah_symbol), finalPrice)
                }
            }
        }
    }

    /**
     * Reaches into the parent fragment's view tree for the phone input. Returns null if there is
     * no parent, no parent view, or no view with that id.
     */
    private fun getParentPhoneNumber(): String? =
        parentFragment?.view?.findViewById<InputPhoneNumberPPOB>(R.id.inputPhoneNumber)?.phoneNumber

    private fun submitCreateOrder() {
        // Returns without placing an order if nothing is selected or no phone number can be read.
        // The quantity is always 1.
        val product = productsAdapter.selectedProduct ?: return
        val phoneNumber = getParentPhoneNumber() ?: return
        viewModel.createOrder(
            OrderDigitalProductRequest(
                productId = product.productId,
                qty = 1,
                accountNumber = phoneNumber
            )
        )
    }

    private fun handleCreateOrderDigitalProduct(resource: Resource<OrderDigitalProduct>) {
        // Dismisses any previous loading indicator first. LOADING then shows one that the user
        // cannot cancel while the order is created.
        hideLoading()
        when (resource.status) {
            Status.LOADING -> showLoading(isCancelable = false)
            Status.SUCCESS -> {
                resource.data?.let {
                    openPaymentScreen(it)
                }
            }
            Status.ERROR -> {
                resource.error?.let {
                    handleCreateDigitalProductError(it)
                }
            }
            else -> {}
        }
    }

    private fun handleCreateDigitalProductError(throwable: Throwable) {
        hideKeyboard()
        // Switches to the error page with a fresh Throwable. The branch below then overwrites its
        // title, message, icon and button. NoNetworkException, UnknownHostException and
        // ConnectException count as no internet; any other throwable counts as a server error.
        showErrorPage(binding.pageErrorView.root, Throwable())
        when (throwable) {
            is NoNetworkException, is UnknownHostException, is ConnectException -> {
                // The retry calls submitCreateOrder again, so it reads the selection and phone
                // number as they are at the moment of the tap.
                showNoInternetError(callbackBtnRetry = { submitCreateOrder() })
            }
            else -> {
                showServerError(callbackBtnRetry = { submitCreateOrder() })
            }
        }
    }

    private fun handlePPOBCreditProductError(throwable: Throwable, type: String) {
        hideKeyboard()
        showErrorPage(binding.pageErrorView.root, Throwable())
        when (throwable) {
            is NoNetworkException, is UnknownHostException, is ConnectException -> {
                // The retry reloads products for the same type string that failed.
                showNoInternetError(callbackBtnRetry = { topUpViewModel.loadProducts(type, 1L) })
            }
            else -> {
                showServerError(callbackBtnRetry = { topUpViewModel.loadProducts(type, 1L) })
            }
        }
    }

    private fun trackPurchaseEvent(invoiceId: String) {
        // Reads the selection at the moment the order succeeds. No event is logged if the
        // selection or phone number is missing by then.
        val product = productsAdapter.selectedProduct ?: return
        val phoneNumber = getParentPhoneNumber() ?: return
        mixpanelTracker.trackAnalyticsEvent(
            PaymentIntentEvent(
                phoneNumber = phoneNumber,
                ppobCreditProduct = product,
                categoryName = ProductTypeName.PULSA.value,
                invoiceId = invoiceId
            )
        )
    }

    private fun openPaymentScreen(product: OrderDigitalProduct) {
        // Tracking happens before the activities start, while the fragment still has the selection
        // and the parent's phone number.
        trackPurchaseEvent(product.invoiceId)
        val mainIntent = Intent(requireContext(), MainActivity::class.java)
        val chooseParymentIntent = Intent(requireContext(), PPOBActivity::class.java).apply {
            // The invoice id travels to PPOBActivity under this extra key.
            putExtra("CHOOSE_PAYMENT_METHOD_FORWARD_INVOICE_ID", product.invoiceId)
        }
        // Payment method screen is opened on top of the main screen
        val resultPendingIntent = TaskStackBuilder.create(requireContext())
            .addNextIntent(mainIntent)
            .addNextIntent(chooseParymentIntent)
        // Starts both activities as one back stack, so pressing back from the payment method
        // screen returns to MainActivity.
        resultPendingIntent.startActivities()
    }

    private fun showNoInternetError(callbackBtnRetry: () -> Unit) {
        with(binding) {
            pageErrorView.txtErrorPageMessageTitle.visibility = View.VISIBLE
            pageErrorView.txtErrorPageMessageTitle.text = getString(R.string.general_no_internet_error_title)
            pageErrorView.btnReload.visibility = View.VISIBLE
            // Both error variants use btnReload for retry and hide btnErrorPageRetry.
            pageErrorView.btnErrorPageRetry.visibility = View.GONE
            // The reload label is passed as the text to highlight, using a bold font. The font is
            // null when the fragment has no context.
            pageErrorView.txtErrorPageMessage.highlightStrings(
                getString(R.string.general_no_internet_error_message2),
                arrayOf(getString(R.string.general_reload)),
                context?.let { context ->
                    ResourcesCompat.getFont(context, R.font.montserrat_bold)
                }
            )
            // Unlike the server error button, this listener does not call resetPageState after the
            // retry.
            pageErrorView.btnReload.setOnClickListener { callbackBtnRetry() }
            context?.let {
                Glide.with(it).load(R.drawable.ic_no_connection).into(pageErrorView.imgErrorPageIcon)
            }
        }
    }

    private fun showServerError(callbackBtnRetry: () -> Unit) {
        with(binding) {
            pageErrorView.btnErrorPageRetry.visibility = View.GONE
            pageErrorView.btnReload.visibility = View.VISIBLE
            pageErrorView.txtErrorPageMessageTitle.visibility = View.VISIBLE
            pageErrorView.txtErrorPageMessageTitle.text = getString(R.string.general_error_message)
            pageErrorView.txtErrorPageMessage.highlightStrings(
                getString(R.string.ppob_credit_server_error_message),
                arrayOf(getString(R.string.general_reload)),
                context?.let { context ->
                    ResourcesCompat.getFont(context, R.font.montserrat_bold)
                }
            )
            context?.let {
                Glide.with(it).load(R.drawable.ill_spot_error_terjadi_kesalahan).into(pageErrorView.imgErrorPageIcon)
            }
            // The retry runs first, and then the page state is reset, which leaves the error page.
            pageErrorView.btnReload.setOnClickListener {
                callbackBtnRetry()
                resetPageState()
            }
        }
    }
}
