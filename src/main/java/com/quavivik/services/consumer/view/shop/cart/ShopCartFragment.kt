/*
 * Shows the shopping cart grouped by merchant and lets the user select one merchant's cart and its
 * products, change quantities, delete items and start checkout. Adapter callbacks forward user
 * actions to the activity-scoped ShopCartViewModel, and each observed result comes back through a
 * handle…Resource method. Each of those methods first calls setPageLoading(false), which
 * re-applies the selected cart's totals and checkout rules. Checkout is a chain: the button asks
 * the view model to update the selected cart, a successful checkout result triggers the
 * outstanding-payment check, and only then does the user go to checkout or payment. Successful
 * deletions reload the whole cart list.
 */
package com.quavivik.services.consumer.view.shop.cart

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.common.exceptions.NoNetworkException
import com.quavivik.services.consumer.data.shop.entity.ShopAddProductResponse
import com.quavivik.services.consumer.domain.shop.entity.ShopCart
import com.quavivik.services.consumer.domain.shop.entity.ShopCheckout
import com.quavivik.services.consumer.domain.shop.entity.ShopMerchant
import com.quavivik.services.consumer.domain.shop.entity.ShopProductItem
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.dialog.BottomConfirmationV3DialogFragment
import com.quavivik.services.consumer.view.common.exceptions.BrandOrMerchantDeactivatedException
import com.quavivik.services.consumer.view.common.exceptions.EmptyListException
import com.quavivik.services.consumer.view.common.exceptions.EmptyStockException
import com.quavivik.services.consumer.view.common.exceptions.InsufficientStockException
import com.quavivik.services.consumer.view.common.exceptions.ShopOrShipmentInvalidException
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import com.quavivik.services.consumer.view.shop.ShopBaseFragment
import shopcart.ShopCartFragmentDirections
import shopcart.ViewModelFactory
import app.format.CurrencyFormatter
import java.util.Calendar
import app.ui4.ViewBindingProvider as ViewBindingHost
import app.util.observeLiveData as observeData
import databinding.FragmentShopCartBinding
import common.ErrorCache
import app.ui3.StatusResult as Resource

/**
 * The binding is a lateinit field assigned only in inflateBinding, so the content, error and
 * loading view accessors below throw if called before onCreateView.
 */
class ShopCartFragment : ShopBaseFragment<ShopCartViewModel>(), ViewBindingHost<FragmentShopCartBinding> {

    override lateinit var binding: FragmentShopCartBinding
    /**
     * The view is inflated from the binding in onCreateView, so no layout id is supplied here.
     */
    override fun getLayoutResId(): Int = INVALID_LAYOUT
    override fun getContentView(): View = binding.cvListCart
    override fun getErrorView(): View = binding.pageErrorView
    override fun getLoadingView(): View = binding.pageLoading

    /**
     * Empty or incomplete cart data shows the base error handling followed by the empty-cart page,
     * a missing network shows the no-connection page and hands the error to handleError, and any
     * other error shows the generic error page.
     */
    override fun showError(view: View?, throwable: Throwable) {
        when (throwable) {
            is EmptyListException, is MissingFieldsException -> {
                super.showError(view, throwable)
                showEmptyCart()
            }
            is NoNetworkException -> {
                showNoConnectionPage(binding.pageErrorView)
                handleError(throwable)
            }
            else -> {
                super.showError(view, throwable)
                showErrorPage(view, throwable)
            }
        }
        // Runs after every branch, so the totals bar never stays visible over an error or empty
        // page; only showCart with a non-empty list makes it visible again.
        binding.clTotal.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAppComponent().inject(this)
    }

    override fun createViewModel(): ShopCartViewModel {
        // The provider is built on the activity, so the view model outlives this fragment's view
        // and is shared with other fragments of the same activity.
        return ViewModelProvider(
            requireActivity(),
            ViewModelFactory()
        ).get(ShopCartViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        // inflateBinding assigns the binding before getRootView is read, and the view accessors
        // above depend on that binding.
        setRootView(inflateBinding(inflater, parent).root)
        return getRootView()
    }

    override fun onResume() {
        super.onResume()
        // The cached entry is removed only when it holds an Exception; any other value under that
        // key is left in place.
        if (ErrorCache.get("productErrorThrowable") is Exception) {
            ErrorCache.remove("productErrorThrowable")
        }
    }

    override fun onStart() {
        super.onStart()
        // Reloads the cart on every start, so returning from product, merchant or checkout screens
        // shows fresh cart contents.
        viewModel.loadCartList()
    }

    override fun setupViews() {
        super.setupViews()
        val toolbar = binding.toolbar
        setupToolbar(
            toolbar = toolbar,
            closeButton = false,
            back = false,
            isCollapsingToolbar = true
        )
        binding.toolbar.setTitle(R.string.shop_cart_page_title)
        setupRecyclerView()
        // Starts the checkout chain; the outcome arrives through the checkout result observer, not
        // from this call.
        binding.btnCheckout.setOnClickListener {
            viewModel.updateSelectedCart()
        }

        // Evaluated once, when the views are set up, so the note does not appear later while the
        // page stays open.
        showImportantNote()
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()

        viewModel.cartList.observeData(viewLifecycleOwner) {
            handleCartResource(it)
        }

        // A null selection is ignored, so the totals keep their last values until a cart is
        // chosen.
        viewModel.getSelectedCartId().observeData(viewLifecycleOwner) {
            if (it != null) {
                updateCartSummary(it)
            }
        }

        viewModel.getDeleteMerchantResult().observeData(viewLifecycleOwner) {
            handleRefreshResource(it)
        }

        viewModel.getDeleteProductResult().observeData(viewLifecycleOwner) {
            handleRefreshResource(it)
        }

        viewModel.getCheckoutResult().observeData(viewLifecycleOwner) {
            handleCheckoutResource(it)
        }

        viewModel.getCancelPaymentResult().observe(viewLifecycleOwner) {
            handleClearResource(it)
        }

        // A validation code goes to the same handleCartStatus call that checkout errors use, with
        // the first argument always true.
        viewModel.getValidationCode().observeData(viewLifecycleOwner) {
            handleCartStatus(true, it)
        }

        viewModel.getAddProductResult().observeData(viewLifecycleOwner) {
            handleAddProductToCartResource(it)
        }
    }

    /**
     * Created on first access in setupRecyclerView, which needs an attached context for
     * requireContext; each callback only forwards to a fragment method.
     */
    private val merchantListAdapter: ShopCartMerchantListAdapter by lazy {
        ShopCartMerchantListAdapter(
            requireContext(),
            mutableListOf(),
            removeMerchantListener = { merchantId: Long, merchantName: String
                ->
                deleteMerchantConfirmation(merchantId, merchantName)
            },
            removeProductListener = { product: ShopProductItem ->
                deleteProductConfirmation(product)
            },
            changeQtyToCartButtonListener = { productId: Long, quantity: Int ->
                changeProductQuantity(productId, quantity)
            },
            merchantSelectedListener = { merchantId: Long
                ->
                onMerchantSelected(merchantId)
            },
            productSelectedListener = { productId: Long, selected: Boolean ->
                onProductSelected(productId, selected)
            },
            productNameClickListener = { productId: Long ->
                onProductNameClicked(productId)
            },
            merchantNameClickListener = { merchantId: Long ->
                onMerchantNameClicked(merchantId)
            }
        )
    }

    private fun changeProductQuantity(productId: Long, quantity: Int) {
        // Quantity changes are queued in the view model; their progress and errors come back
        // through the add-product result observer.
        viewModel.queueProductAdd(productId, quantity)
    }

    private fun showImportantNote() {
        val currentTime = Calendar.getInstance()

        // Noon of the current day on the device clock; milliseconds are not reset, so they match
        // the current time's milliseconds.
        val noon = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 12)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }

        // For example, the note is shown at 12:00:01 or 15:30, but not at 11:59 or at exactly
        // 12:00:00.
        if (currentTime.after(noon)) {
            binding.txtImportantNote.visibility = View.VISIBLE
        }
    }

    private fun updateCartSummary(cartId: Long) {
        // If the view model has no cart for this id, nothing is updated and the previous totals
        // stay on screen.
        val cart = viewModel.getCheckoutCart(cartId) ?: return
        merchantListAdapter.selectedMerchantId = cart.merchantId
        // All products in the cart are checked, not only the selected ones. A product with stock
        // null counts as in stock and one with isActive null as active. For example, one selected
        // product with stock 3 in an active cart enables checkout, while an unselected product
        // with stock 0 keeps it disabled.
        binding.btnCheckout.isEnabled = cart.products.isNotEmpty() &&
            cart.products
                .find { it.isActive == false || (it.stock ?: 1) <= 0 } == null &&
            cart.products.count { it.isSelected } > 0 &&
            cart.isActive
        // Both totals count only selected products; see the two calculate methods below.
        binding.txtTotalItem.text = getString(R.string.shop_grand_total_label, calculateTotalQuantity(cart.products))
        binding.txtTotalPrice.text = CurrencyFormatter.format(
            getString(R.string.general_rupiah_symbol),
            calculateTotalPrice(cart.products)
        )
    }

    private fun showCart(data: List<ShopCart>) {
        if (data.isEmpty()) {
            // An empty list goes through this fragment's showError override, so the empty-cart
            // page is shown instead of the cart.
            showError(getErrorView(), EmptyListException())
        } else {
            binding.clTotal.visibility = View.VISIBLE
            merchantListAdapter.replaceCarts(data)
        }
    }

    private fun calculateTotalPrice(items: List<ShopProductItem>): Double {
        var total = 0.0
        // Sums price times qty over the selected items and then adds the matching cart's
        // convenience fee once. For example, selected 10000 x 2 and 5000 x 1, an unselected 3000 x
        // 4 and a fee of 2000 give 27000.0.
        viewModel.cartList.value?.data?.let { carts ->
            val cart = carts.find { it.merchantId == viewModel.getSelectedCartId().value } ?: return total
            items.forEach {
                if (it.isSelected) {
                    total += (it.price * it.qty)
                }
            }
            total += cart.convenienceFee
        }
        return total
    }

    /**
     * For example, selected quantities 2 and 1 plus an unselected quantity of 4 give 3.
     */
    private fun calculateTotalQuantity(items: List<ShopProductItem>): Int {
        var total = 0
        items.forEach {
            if (it.isSelected) {
                total += it.qty
            }
        }
        return total
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(requireContext())

        // Nested scrolling is off so the list scrolls with its collapsing-toolbar parent instead
        // of on its own.
        binding.rvCart.setHasFixedSize(true)
        binding.rvCart.adapter = merchantListAdapter
        binding.rvCart.layoutManager = layoutManager
        binding.rvCart.isNestedScrollingEnabled = false
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentShopCartBinding {
        binding = FragmentShopCartBinding.inflate(inflater, container, false)
        return binding
    }

    private fun deleteMerchantConfirmation(merchantId: Long, merchantName: String) {
        // The tag passed here is the one the close button later uses with dismissDialog, so both
        // must stay the same constant.
        showDialog(
            tag = DELETE_MERCHANT_CONFIRMATION_DIALOG_TAG,
            dialogFragment = BottomConfirmationV3DialogFragment.newInstance(
                title = getString(R.string.shop_delete_merchant_title),
                message = getString(R.string.shop_delete_merchant_message, merchantName),
                illustrationRes = R.drawable.ill_spot_hapus_produk_oleholeh,
                negativeButtonText = getString(R.string.shop_cart_cancel_delete_button_label),
                positiveButtonText = getString(R.string.general_delete_2),
                onNegativeButtonClick = {
                    dismiss()
                },
                onPositiveButtonClick = {
                    viewModel.deleteMerchantFromCart(merchantId)
                    dismiss()
                },
                closeButtonClickListener = {
                    dismissDialog(DELETE_MERCHANT_CONFIRMATION_DIALOG_TAG)
                }
            )
        )
    }

    private fun onMerchantSelected(merchantId: Long) {
        // The merchant id is stored as the selected cart id, and the totals, checkout button and
        // checkout navigation all look carts up by it.
        viewModel.setSelectedCartId(merchantId)
    }

    private fun onMerchantNameClicked(merchantId: Long) {
        // Opens the merchant detail screen with only the merchant id as its argument.
        findNavController()
            .navigate(
                ShopCartFragmentDirections.actionShopCartFragmentToMerchantDetailFragment(
                    merchantId
                )
            )
    }

    private fun onProductSelected(productId: Long, isSelected: Boolean) {
        // Selection changes go to the view model; the totals change only when its selected cart id
        // observer or a later setPageLoading(false) runs updateCartSummary.
        viewModel.setProductSelected(productId, isSelected)
    }

    private fun onProductNameClicked(productId: Long) {
        findNavController()
            .navigate(
                ShopCartFragmentDirections.actionShopCartFragmentToProductDetailFragment(
                    productId
                )
            )
    }

    private fun deleteProductConfirmation(product: ShopProductItem) {
        // Same dialog pattern as merchant deletion; the deletion result arrives through
        // getDeleteProductResult.
        showDialog(
            tag = DELETE_PRODUCT_CONFIRMATION_DIALOG_TAG,
            dialogFragment = BottomConfirmationV3DialogFragment.newInstance(
                title = getString(R.string.shop_delete_product_title),
                message = getString(R.string.shop_delete_product_message, product.productName),
                illustrationRes = R.drawable.ill_spot_hapus_produk_oleholeh,
                negativeButtonText = getString(R.string.shop_cart_cancel_delete_button_label),
                positiveButtonText = getString(R.string.general_delete_2),
                onNegativeButtonClick = {
                    dismiss()
                },
                onPositiveButtonClick = {
                    viewModel.deleteProductFromCart(product.productId)
                    dismiss()
                },
                closeButtonClickListener = {
                    dismissDialog(DELETE_PRODUCT_CONFIRMATION_DIALOG_TAG)
                }
            )
        )
    }

    /**
     * If a payment already exists, the user either pays it or overwrites it. Overwriting cancels
     * the payment, and a successful cancel calls updateSelectedCart again, which produces a new
     * checkout result and runs this check again.
     */
    private fun outstandingShopPaymentCheck() {
        // Reads the current payment value once; a later change does not re-open this check.
        if (viewModel.getPayment().value != null) {
            showDialog(
                tag = OVERWRITE_ORDER_DIALOG_TAG,
                dialogFragment = BottomConfirmationV3DialogFragment.newInstance(
                    title = getString(R.string.shop_overwrite_order_title),
                    message = getString(R.string.shop_overwrite_order_message),
                    positiveButtonText = getString(R.string.shop_overwrite_order),
                    onPositiveButtonClick = {

                        viewModel.cancelPayment()
                        dismissDialog(OVERWRITE_ORDER_DIALOG_TAG)
                    },
                    negativeButtonText = getString(R.string.shop_pay_ongoing_order),
                    onNegativeButtonClick = {

                        dismissDialog(OVERWRITE_ORDER_DIALOG_TAG)
                        navigateToPayment()
                    }
                )
            )
        } else {
            navigateToCheckout()
        }
    }

    private fun navigateToCheckout() {
        // Returns without navigating if there is no checkout data, no selected cart id, or no cart
        // for that id.
        val checkout = viewModel.getCheckoutResult().value?.data ?: return
        val shopCart = viewModel.getCheckoutCart(viewModel.getSelectedCartId().value ?: return) ?: return
        findNavController().navigate(
            ShopCartFragmentDirections.actionShopCartFragmentToCheckoutFragment(
                checkout,
                ShopMerchant(
                    merchantId = shopCart.merchantId,
                    merchantName = shopCart.merchantName,
                    description = null,
                    category = null,
                    imageUrl = null,
                    imageBannerUrl = null
                )
            )
        )
    }

    private fun navigateToPayment() {
        // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing MainActivity in the
        // task. The extras select the payment tab by the ordinal of MainNavBarMenu.PAYMENT and
        // mark the cart page as the caller.
        val intent = Intent(requireActivity(), MainActivity::class.java).apply {
            putExtra("MAIN_NAV_BAR_MENU_NAVIGATE_FLAG", MainNavBarMenu.PAYMENT.ordinal)
            putExtra("triggered_by", "shop_cart_page")
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        startActivity(intent)
    }

    private fun handleAddProductToCartResource(resource: Resource<ShopAddProductResponse>) {
        // Every handler starts with this call, so each new status first hides the loader and
        // re-checks the checkout button before the status-specific work.
        setPageLoading(false)
        when (resource.status) {
            Status.SUCCESS -> {
                // no-op
            }
            Status.LOADING -> {
                setPageLoading(true)
            }
            Status.ERROR -> {
                resource.error?.let(::handleError)
            }
            else -> {
            }
        }
    }

    private fun handleClearResource(resource: Resource<Unit>) {
        setPageLoading(false)
        when (resource.status) {
            Status.SUCCESS -> {
                // Re-runs the checkout request after a successful cancel, as described for
                // outstandingShopPaymentCheck.
                viewModel.updateSelectedCart()
            }
            Status.LOADING -> {
                setPageLoading(true)
            }
            Status.ERROR -> {
                resource.error?.let(::handleError)
            }
            else -> {
            }
        }
    }

    private fun handleCartResource(resource: Resource<List<ShopCart>>) {
        setPageLoading(false)
        when (resource.status) {
            Status.SUCCESS -> {
                // A success without data leaves the current list unchanged.
                resource.data?.let(::showCart)
            }
            Status.LOADING -> {
                setPageLoading(true)
            }
            Status.ERROR -> {
                // Cart errors go through this fragment's showError override, unlike the other
                // handlers, which pass errors to handleError.
                resource.error?.let { showError(getErrorView(), it) }
            }
            else -> {
            }
        }
    }

    private fun handleCheckoutResource(resource: Resource<ShopCheckout>) {
        setPageLoading(false)
        when (resource.status) {
            Status.SUCCESS -> {
                // Navigation happens only after the outstanding-payment check, never directly on
                // success.
                outstandingShopPaymentCheck()
            }
            Status.LOADING -> {
                setPageLoading(true)
            }
            Status.ERROR -> {
                // Shop error codes: 7 invalid shop or shipment, 8 deactivated brand or merchant,
                // 9 insufficient stock, 10 empty stock
                when (resource.error) {
                    is ShopOrShipmentInvalidException -> {
                        handleCartStatus(true, 7L)
                    }
                    is BrandOrMerchantDeactivatedException -> {
                        handleCartStatus(true, 8L)
                    }
                    is InsufficientStockException -> {
                        handleCartStatus(true, 9L)
                    }
                    is EmptyStockException -> {
                        handleCartStatus(true, 10L)
                    }
                    else -> {
                        resource.error?.let(::handleError)
                    }
                }
            }
            else -> {
            }
        }
    }

    private fun handleRefreshResource(resource: Resource<Unit>) {
        setPageLoading(false)
        when (resource.status) {
            Status.SUCCESS -> {
                // A successful delete reloads the full cart list instead of editing the adapter's
                // data in place.
                viewModel.loadCartList()
            }
            Status.LOADING -> {
                setPageLoading(true)
            }
            Status.ERROR -> {
                resource.error?.let(::handleError)
            }
            else -> {
            }
        }
    }

    private fun setPageLoading(isLoading: Boolean) {
        binding.pageLoading.visibility = if (isLoading) View.VISIBLE else View.GONE

        // Checkout stays disabled while any request is loading. Every resource handler calls this
        // with false first, which enables the button again and then re-applies the selected cart's
        // checkout check.
        binding.btnCheckout.isEnabled = !isLoading
        if (!isLoading) {
            // With no selected cart id, the button stays enabled after loading until a cart is
            // chosen.
            viewModel.getSelectedCartId().value?.let(::updateCartSummary)
        }
    }

    private fun showEmptyCart() {
        binding.clTotal.visibility = View.GONE

        // The empty cart reuses the error page views: the subtitle is cleared, retry is hidden,
        // and the reload button becomes a link back to the shop.
        binding.txtErrorPageSubtitle.text = ""
        binding.btnErrorPageRetry.visibility = View.GONE
        binding.txtErrorPageMessageTitle.visibility = View.VISIBLE
        binding.txtErrorPageMessageTitle.setText(R.string.shop_empty_cart_title)
        binding.txtErrorPageMessage.setText(R.string.shop_empty_cart_message)
        binding.txtErrorPageMessage.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.shades4,
                null
            )
        )
        binding.imgErrorPage.setImageResource(R.drawable.ill_spot_product_unavailable)

        binding.btnReload.visibility = View.VISIBLE

        binding.btnReload.setText(R.string.shop_cart_empty_cta_label)

        binding.btnReload.setOnClickListener {
            // Uses the popToShopHomeFragment navigation action to leave the cart and return to the
            // shop home screen.
            findNavController().navigate(R.id.popToShopHomeFragment)
        }
    }

    companion object {
        /**
         * A placeholder value for getLayoutResId, since the layout comes from the binding.
         */
        private const val INVALID_LAYOUT = -1
        /**
         * Dialog tags identify each dialog both when it is shown and when dismissDialog closes it.
         */
        private const val OVERWRITE_ORDER_DIALOG_TAG = "OVERWRITE_ORDER_DIALOG"
        private const val DELETE_MERCHANT_CONFIRMATION_DIALOG_TAG = "DELETE_MERCHANT_CONFIRMATION_DIALOG"
        private const val DELETE_PRODUCT_CONFIRMATION_DIALOG_TAG = "DELETE_PRODUCT_CONFIRMATION_DIALOG"
    }
}
