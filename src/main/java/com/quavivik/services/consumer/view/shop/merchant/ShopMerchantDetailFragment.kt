/*
 * Shows one merchant's storefront as a two-column grid: the merchant header fills the first row
 * and paged products fill the cells below, with add-to-cart, search, share and a cart summary
 * sheet. The merchant view model sends merchant and product data as status resources, and these
 * drive the header, product, loading, error and empty states. Cart add results and totals come
 * from a cart view model scoped to the activity. When a logged-out user taps add, the product is
 * stored, login is launched, and the product is added if login returns OK. Two kinds of merchant
 * error are parked in ErrorCache and handled in onResume, which either reloads the page or leaves
 * it.
 */
package com.quavivik.services.consumer.view.shop.merchant

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.shop.entity.ShopAddProductResponse
import com.quavivik.services.consumer.domain.shop.entity.ShopMerchant
import com.quavivik.services.consumer.domain.shop.entity.ShopMerchantCartTotal
import com.quavivik.services.consumer.domain.shop.entity.ShopProduct
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.Screen
import com.quavivik.services.consumer.view.common.exceptions.BrandOrMerchantDeactivatedException
import com.quavivik.services.consumer.view.common.exceptions.EmptyListException
import com.quavivik.services.consumer.view.common.exceptions.ShopOrShipmentInvalidException
import com.quavivik.services.consumer.view.shop.ShopBaseFragment
import com.quavivik.services.consumer.view.shop.cart.ShopCartViewModel
import shopcart.ViewModelFactory
import tracking.VisitMerchantEvent
import shopmerchant.ProductListAdapter
import shopmerchant.ShareBottomSheet
import shopmerchant.ShopMerchantDetailFragmentArgs
import shopmerchant.ShopMerchantDetailFragmentDirections
import shopmerchant.ShopMerchantViewModel
import shopmerchant.ShopMerchantViewModelFactory
import common.ErrorCache
import common.LoadMoreScrollListener
import app.ui4.ViewBindingProvider as ViewBindingHost
import decoration.GridSpacingItemDecoration
import app.util.observeLiveData as observeAsResource
import app.format.CurrencyFormatter
import databinding.ShopMerchantDetailBinding
import app.analytics4.MixpanelTracker

class ShopMerchantDetailFragment :
    ShopBaseFragment<ShopMerchantViewModel>(),
    ViewBindingHost<ShopMerchantDetailBinding> {

    override fun getLayoutResId(): Int = R.layout.shop_merchant_detail_fragment

    override fun getContentView(): View = binding.rvMainContent

    override fun getErrorView(): View = binding.pageErrorView

    override fun getLoadingView(): View = binding.pageLoadingView
    /**
     * The quick-view and variant callbacks do nothing here. Add taps go through addItemOrLogin.
     * Detail taps navigate with the cell's current quantity raised to at least 1, so a product
     * showing quantity 0 opens its detail with 1, and one showing 3 keeps 3.
     */
    private val productListAdapter: ProductListAdapter by lazy {
        ProductListAdapter(
            productList = mutableListOf(),
            onAddItemRequested = { product -> addItemOrLogin(product) },
            onQuickViewItemRequested = {
            },
            onAddVariantRequested = { productIds, quantities ->
            },
            onItemDetailRequested = { product ->
                val action = ShopMerchantDetailFragmentDirections
                    .actionShopMerchantDetailToShopProductDetailFragment(product.productId)
                action.setQuantity(Math.max(productListAdapter.getQuantity(product), 1))
                findNavController().navigate(action)
            }
        )
    }
    override val menuRes: Int = R.menu.shop_merchant_menu
    override val cartMenuEnabled: Boolean = true
    /**
     * This is set only when a logged-out user taps add. The login result callback checks
     * isInitialized, so an OK result with no pending product adds nothing.
     */
    private lateinit var currentSelectedProduct: ShopProduct
    override lateinit var binding: ShopMerchantDetailBinding
    /**
     * The owner is the activity, so other fragments in that activity that request this view model
     * the same way share this instance and its cart state.
     */
    private val cartViewModel: ShopCartViewModel by viewModels(ownerProducer = { requireActivity() }) { ViewModelFactory() }
    /**
     * Nothing in this class assigns it, so while it stays null every state change on it below does
     * nothing.
     */
    var cartBottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    /**
     * Only trackMerchantVisit reads it; being lateinit, it must be assigned before the first
     * merchant success reaches that call, or the read throws.
     */
    lateinit var mixpanelTracker: MixpanelTracker

    /**
     * The placeholder shown when the product list is empty; its action navigates to the shop home
     * destination.
     */
    private val emptyProductAdapter: EmptyProductPlaceholderAdapter =
        EmptyProductPlaceholderAdapter {
            findNavController().navigate(R.id.popToShopHomeFragment)
        }
    private val merchantInfoAdapter = MerchantInfoHeaderAdapter()

    /**
     * This is evaluated once per fragment instance, on first access from showMerchantInfo, so the
     * visit event is sent at most once even if the merchant resource succeeds again. If the
     * merchant data is null at that moment, no event is sent and later accesses do not retry.
     */
    private val trackVisitLazy: Boolean by lazy {
        val merchant = vm().merchantResource.value?.data
        trackMerchantVisit(merchant, vm().isLoggedIn.value ?: false)
        true
    }

    override val screen: Screen
        get() = Screen.MERCHANT_PAGE

    // Adds the product picked before login once the login screen returns successfully
    private val shareLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK && ::currentSelectedProduct.isInitialized) {
                val merchantName = vm().merchantResource.value?.data?.merchantName
                addToCart(
                    currentSelectedProduct.copy(
                        merchantName = merchantName
                    )
                )
            }
        }

    /**
     * Merchant and product streams go through observeAsResource, while cart streams use plain
     * observe. All are tied to the view lifecycle, so they stop when the view is destroyed.
     */
    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        vm().merchantResource.observeAsResource(viewLifecycleOwner) { resource -> handleShopMerchantResource(resource) }
        vm().productsResource.observeAsResource(viewLifecycleOwner) { resource -> handleProductsResource(resource) }
        cartViewModel.merchantCartTotal.observe(viewLifecycleOwner) { resource -> handleCartTotalResource(resource) }
        cartViewModel.getAddProductResult().observe(viewLifecycleOwner) { resource ->
            handleCartResource(
                resource
            )
        }
    }

    override fun initViews() {
        super.initViews()
        setupToolbar()
        setupRecyclerView()
        // A tap on the bottom cart layout opens the cart or login through goToCartOrLogin.
        binding.layoutCartBottom.setOnClickListener {
            goToCartOrLogin()
        }

        cartViewModel.loadCartList()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ShopMerchantDetailBinding {
        binding = ShopMerchantDetailBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * EmptyListException swaps in the placeholder instead of an error page. The two merchant-state
     * exceptions only clear the loading view, because handleShopMerchantResource already routes
     * them to a dialog. Any other error gets both the base handling and the full error page.
     */
    override fun showError(view: View?, throwable: Throwable) {
        when (throwable) {
            is EmptyListException -> showEmptyProducts()
            is ShopOrShipmentInvalidException, is BrandOrMerchantDeactivatedException -> super.hideLoadingPage()
            else -> {
                super.showError(view, throwable)
                showErrorPage(view, throwable)
            }
        }
    }

    override fun showLoadingPage() {
        super.showLoadingPage()
        // The shimmer runs only while the loading page is shown; hideLoadingPage stops it.
        binding.pageLoadingView.startShimmer()
    }

    override fun hideLoadingPage() {
        super.hideLoadingPage()
        binding.pageLoadingView.stopShimmer()
    }

    private fun addItemOrLogin(product: ShopProduct) {
        trackEvent("shop_tambah_produk")
        // This reads isLoggedIn's current value, and a null value counts as logged out.
        if (vm().isLoggedIn.value == true) {
            // The loaded merchant's name is copied onto the product before adding; it is null if
            // the merchant has not loaded yet.
            val merchantName = vm().merchantResource.value?.data?.merchantName
            addToCart(
                product.copy(
                    merchantName = merchantName
                )
            )
        } else {
            currentSelectedProduct = product
            launchLogin(shareLauncher)
        }
    }

    /**
     * On SUCCESS, a toast anchored at clToastViewAnchor is shown and the merchant view model is
     * told a product was added. On ERROR, the cart spinner is cleared and the error goes to
     * handleError.
     */
    private fun handleCartResource(resource: Resource<ShopAddProductResponse>) {
        when (resource.status) {
            Status.SUCCESS -> {
                showProductAddedMessage(binding.clToastViewAnchor)
                vm().onProductAdded()
            }
            Status.LOADING -> setCartLoading(true)
            Status.ERROR -> {
                setCartLoading(false)
                resource.error?.let {
                    handleError(it)
                }
            }
            else -> Unit
        }
    }

    private fun addToCart(product: ShopProduct) {
        // The merchant id only gates the call, so nothing is added until the merchant has loaded.
        // Each add requests one unit through onHandStock = 1.
        val merchantId = vm().merchantResource.value?.data?.merchantId
        merchantId?.let { cartViewModel.addProduct(product, onHandStock = 1) }
    }

    private fun showMerchantInfo(merchant: ShopMerchant) {
        trackVisitLazy
        merchantInfoAdapter.submitList(listOf(merchant))
    }

    private fun showProductError(throwable: Throwable) {
        // The throwable is stored under the key that onResume reads, so returning to this fragment
        // decides whether to reload or leave.
        ErrorCache.put("productErrorThrowable", throwable)
        showErrorDialogInfo(throwable)
    }

    private fun handleProductsResource(resource: Resource<List<ShopProduct>>) {
        // Every emission first hides the load-more spinner, and only a LOADING status for a later
        // page shows it again.
        binding.alpLoadMore.visibility = View.GONE
        when (resource.status) {
            Status.SUCCESS -> {
                resource.data?.let { showProducts(it) }
            }

            Status.LOADING -> {
                // With no next page key, the first page is loading, so the scroll listener is
                // installed; a later page load shows the bottom spinner instead. Errors are not
                // handled here.
                if (vm().nextPageKey == null) {
                    addLoadMoreListener()
                } else {
                    binding.alpLoadMore.visibility = View.VISIBLE
                }
            }
            else -> Unit
        }
    }

    private fun handleShopMerchantResource(resource: Resource<ShopMerchant>) {
        when (resource.status) {
            Status.SUCCESS -> {
                resource.data?.let { showMerchantInfo(it) }
            }
            // For example, a ShopOrShipmentInvalidException is cached and shown as a dialog, and
            // on the next onResume it is removed and loadData runs. A
            // BrandOrMerchantDeactivatedException takes the same path, but onResume pops the back
            // stack. Every other error goes to handleError.
            Status.ERROR -> {
                resource.error?.let { throwable ->
                    if (throwable is ShopOrShipmentInvalidException || throwable is BrandOrMerchantDeactivatedException) {
                        showProductError(throwable)
                    } else {
                        handleError(throwable)
                    }
                }
            }
            else -> Unit
        }
    }

    override fun onRetry() {
        vm().loadData()
    }

    override fun createViewModel(): ShopMerchantViewModel {
        // A "merchantId" string argument wins over the generated args. It is parsed with toLong,
        // so "42" gives 42, while a non-numeric string throws NumberFormatException. The source
        // always comes from the generated args.
        val merchantId =
            requireArguments().getString("merchantId")?.toLong()
                ?: ShopMerchantDetailFragmentArgs.fromBundle(requireArguments()).merchantId
        return ViewModelProvider(
            this,
            ShopMerchantViewModelFactory(
                ShopMerchantDetailFragmentArgs.fromBundle(requireArguments()).source,
                merchantId
            )
        ).get(ShopMerchantViewModel::class.java)
    }

    @Deprecated("MDP is no longer use bottom floating component")
    private fun setCartLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.clCartContent.visibility = View.INVISIBLE
            binding.pbCartLoading.visibility = View.VISIBLE
        } else {
            binding.clCartContent.visibility = View.VISIBLE
            binding.pbCartLoading.visibility = View.INVISIBLE
        }
    }

    @Deprecated("MDP is no longer use bottom floating component")
    private fun handleCartTotalResource(resource: Resource<ShopMerchantCartTotal>) {
        when (resource.status) {
            Status.SUCCESS -> {
                setCartLoading(false)
                resource.data?.let { updateCartTotal(it) }
            }
            Status.LOADING -> setCartLoading(true)
            Status.ERROR -> {
                setCartLoading(false)
                resource.error?.let {
                    // EmptyListException means the cart has no items, so the sheet is collapsed;
                    // other errors only stop the spinner.
                    if (it is EmptyListException) {
                        cartBottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }
            }

            else -> Unit
        }
    }

    private fun updateCartTotal(cartTotal: ShopMerchantCartTotal) {
        // The subtotal is formatted with the rupiah symbol by CurrencyFormatter.
        binding.txtTotalPrice.text = getString(
            R.string.shop_cart_total_price,
            CurrencyFormatter.format(getString(R.string.general_rupiah_symbol), cartTotal.subtotal)
        )
        binding.txtTotalItem.text = getString(R.string.shop_cart_total_item, cartTotal.totalProduct)
        // For example, a totalProduct of 3 expands the sheet, while 0 collapses it.
        if (cartTotal.totalProduct > 0) {
            cartBottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            cartBottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    private fun setupToolbar() {
        val toolbar = binding.toolbar
        setupToolbar(toolbar, true, false, true)
        val searchText = binding.searchView.findViewById<EditText>(R.id.search_src_text)
        TextViewCompat.setTextAppearance(searchText, R.style.Body2Regular)
        searchText.includeFontPadding = false
        binding.viewSearchClick.setOnClickListener {
            findNavController().navigate(R.id.action_shopMerchantDetail_to_shopSearchFragment)
        }
    }

    private fun setupRecyclerView() {
        // Two spans, with HeaderSpanSizeLookup making position 0 span both.
        val headerLayoutManager = GridLayoutManager(requireContext(), 2)
        headerLayoutManager.spanSizeLookup = HeaderSpanSizeLookup()

        binding.rvMainContent.layoutManager = headerLayoutManager
        // The header adapter comes first, so position 0 is always the merchant header, which
        // matches both the span lookup and the skipped decoration position.
        binding.rvMainContent.adapter = ConcatAdapter(
            merchantInfoAdapter,
            productListAdapter
        )
        val itemDecoration = GridSpacingItemDecoration(
            2,
            resources.getDimensionPixelSize(R.dimen.spacing_xl),
            1
        )
        // This keeps the full-width header out of the grid spacing.
        itemDecoration.skipPosition(0)
        binding.rvMainContent.addItemDecoration(itemDecoration)
    }

    // The merchant header spans the full row, products take one column each
    private class HeaderSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return if (position == 0) 2 else 1
        }
    }

    /**
     * Every position spans both columns; showEmptyProducts uses this so the placeholder fills the
     * row.
     */
    private class FullSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return 2
        }
    }

    private fun showProducts(products: List<ShopProduct>) {
        // An empty list shows the placeholder, and the empty list is still passed to the product
        // adapter.
        if (products.isEmpty()) {
            showEmptyProducts()
        }
        productListAdapter.updateProducts(products)
    }

    private fun showEmptyProducts() {
        // Removing the scroll listeners stops load-more paging once the list is empty.
        binding.rvMainContent.clearOnScrollListeners()
        val emptyLayoutManager = GridLayoutManager(requireContext(), 2)
        emptyLayoutManager.spanSizeLookup = FullSpanSizeLookup()
        binding.rvMainContent.layoutManager = emptyLayoutManager
        // A single Unit item makes the placeholder render exactly one row, appended after the
        // header and products in the ConcatAdapter.
        emptyProductAdapter.submitList(listOf(Unit))
        (binding.rvMainContent.adapter as ConcatAdapter).addAdapter(emptyProductAdapter)
    }

    private fun addLoadMoreListener() {
        // Clearing first keeps exactly one load-more listener. Each onLoadMore requests more
        // products only once the merchant has loaded, using its id.
        binding.rvMainContent.clearOnScrollListeners()
        binding.rvMainContent.addOnScrollListener(object : LoadMoreScrollListener() {
            override fun onLoadMore() {
                vm().merchantResource.value?.data?.let { vm().loadProducts(it.merchantId) }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs right after super.onCreate, before any views or observers are set up.
        appComponent().inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The share action view has an icon and a counter; the counter is hidden and a tap opens
        // the share sheet.
        val menuShare = menu.findItem(R.id.menuShare)
        val imgIcon = menuShare.actionView?.findViewById<ImageView>(R.id.imgIcon)
        // mutate gives this drawable its own state, so the tint does not change other users of the
        // same resource.
        imgIcon?.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ics_f_share
            )?.mutate()?.apply { setTint(ContextCompat.getColor(requireContext(), R.color.shades5)) }
        )
        val txtCounter = menuShare.actionView?.findViewById<TextView>(R.id.txtCounter)
        txtCounter?.visibility = View.GONE
        menuShare.actionView?.setOnClickListener {
            showShareDialog()
        }
        // The cart and history icons get the same shade as the share icon.
        cartIcon?.setColorFilter(ContextCompat.getColor(requireContext(), R.color.shades5))
        historyIcon?.setColorFilter(ContextCompat.getColor(requireContext(), R.color.shades5))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // inflateBinding also assigns binding, so binding and rootView refer to the same inflated
        // layout.
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // This reads the error cached by showProductError. A ShopOrShipmentInvalidException
        // reloads the page; any other Exception leaves it; if nothing is cached, nothing happens.
        val throwable = ErrorCache.get("productErrorThrowable")
        when (throwable) {
            is ShopOrShipmentInvalidException -> {
                ErrorCache.remove("productErrorThrowable")
                vm().loadData()
            }
            is Exception -> {
                findNavController().popBackStack()
            }
        }
    }

    private fun showShareDialog() {
        // The tag check keeps repeated taps from stacking a second sheet, and nothing opens until
        // the merchant has loaded.
        if (isDialogShowing("BOTTOM_SHARE_DIALOG")) return
        vm().merchantResource.value?.data?.let {
            showDialog(
                "BOTTOM_SHARE_DIALOG",
                ShareBottomSheet.newInstance(it, binding.root)
            )
        }
    }

    private fun trackMerchantVisit(merchant: ShopMerchant?, isLoginStateOpenPage: Boolean) {
        // No event is sent when the merchant is null. The login flag is the value read when
        // trackVisitLazy was first evaluated.
        merchant?.let {
            mixpanelTracker.trackAnalyticsEvent(
                VisitMerchantEvent(
                    isLoginStateOpenPage,
                    it.merchantId,
                    it.merchantName,
                    sourcePage()
                )
            )
        }
    }

    private fun vm(): ShopMerchantViewModel = viewModel

    /**
     * The screen the merchant page was opened from, as the navigation arguments give it.
     */
    private fun sourcePage(): String? = vm().source

    companion object
}
