/*
 * Shows one shop product's detail page and lets the user add it to the cart. A view model keyed by
 * the product id loads the product and its variants, and the observers set up in
 * initLiveDataObservers pass each successful result to bindProduct or bindVariants. The add button
 * either adds the product directly or first opens the variant dialog. Adding goes through an
 * activity-scoped cart view model, whose result comes back through handleAddProductResult. A
 * logged-out user is first sent to a login activity, and pendingLoginProduct holds the product
 * until that activity returns. Back navigation has its own path for pages opened from the product
 * deep link, and Mixpanel gets a product-view event and a variant-dialog event.
 */
package com.quavivik.services.consumer.view.shop.productdetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding2.view.touches
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.shop.entity.ShopAddProductResponse
import com.quavivik.services.consumer.domain.shop.entity.ShopProduct
import common.ErrorCache
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.Screen
import com.quavivik.services.consumer.view.common.exceptions.BrandOrMerchantDeactivatedException
import com.quavivik.services.consumer.view.common.exceptions.ShopOrShipmentInvalidException
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe as subscribeNext
import com.quavivik.services.consumer.view.common.extensions.toTitleCase as toDisplayText
import com.quavivik.services.consumer.view.shop.ShopBaseFragment
import com.quavivik.services.consumer.view.shop.cart.ShopCartViewModel
import com.quavivik.services.consumer.view.shop.merchant.ShopProductImageAdapter
import analytics.ShopProductVariantEvent
import analytics.ShopProductViewedEvent
import databinding.ShopProductDetailBinding
import detail.ShopProductDetailFragmentArgs
import detail.ShopProductDetailFragmentDirections
import detail.ShopProductDetailViewModelFactory
import shopcart.ViewModelFactory
import javax.inject.Inject
import app.util.observeNonNull as observeNotNull
import share.ShopProductShareDialogFragment
import app.analytics4.MixpanelTracker
import app.format.CurrencyFormatter
import app.format.TextSpanHelper as ViewTouchUtils
import shopentity.ShopProductVariants
import app.ui4.ViewBindingProvider

/**
 * Fragment for displaying detailed information about a single shop product.
 *
 * Handles user interactions such as adding to cart and selecting variants.
 */
class ShopProductDetailFragment : ShopBaseFragment<ShopProductDetailViewModel>(),
    ViewBindingProvider<ShopProductDetailBinding> {

    /**
     * Assigned in inflateBinding, which onCreateView calls, so reading it earlier throws because
     * it is lateinit.
     */
    override lateinit var binding: ShopProductDetailBinding
    /**
     * Makes trackProductView send its event only on the first successful bind in this fragment
     * instance, even when shopProduct emits again or the view is recreated.
     */
    private var analyticsSent: Boolean = false
    /**
     * Always true, so cartMenuEnabled always reports true.
     */
    private val usesOwnToolbar = true
    /**
     * Scoped to the activity through ownerProducer, so other fragments in this activity that
     * request it the same way share this instance and its add-product result.
     */
    private val cartViewModel: ShopCartViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { ViewModelFactory() }
    )

    // Product waiting to be added to the cart once login has finished
    private var pendingLoginProduct: ShopProduct? = null
    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * fragment is created. When login returns, the stored product is retried through
     * onProductResult, and nothing happens if no product is pending.
     */
    private val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        pendingLoginProduct?.let { onProductResult(it, result) }
    }

    /**
     * Filled by component().inject(this) in onCreate, so it must not be used before that point.
     */
    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    override val cartMenuEnabled: Boolean
        get() = usesOwnToolbar

    companion object {
        private const val SOURCE_PARAM = "source"
        private const val DEEPLINK_SHOP_PRODUCT = "exampleapp://app/shop/product/"
        /**
         * The watcher in bindProduct and the step buttons keep the quantity field within these
         * bounds.
         */
        private const val MIN_QUANTITY = 1
        private const val MAX_QUANTITY = 99
        private const val SHOP_ADD_PRODUCT_EVENT_NAME = "shop_tambah_produk"
        /**
         * Dialog tags let isDialogShowing stop a second copy of the same bottom sheet from
         * opening.
         */
        private const val BOTTOM_SHARE_DIALOG = "BOTTOM_SHARE_DIALOG"
        private const val BOTTOM_PRODUCT_VARIANT_DIALOG = "BOTTOM_PRODUCT_VARIANT_DIALOG"
    }

    override val screen: Screen get() = Screen.PRODUCT_DETAIL_PAGE

    /**
     * Uses the same split as the error branch of handleAddProductResult. Product and merchant
     * validity errors go to the info dialog, and every other error goes to handleError.
     */
    override fun showError(view: View?, throwable: Throwable) {
       super.showError(view, throwable)
        if (throwable is ShopOrShipmentInvalidException || throwable is BrandOrMerchantDeactivatedException) {
            showProductError(throwable)
        } else {
            handleError(throwable)
        }
    }

    /**
     * Initializes UI click listeners.
     */
    override fun setupViews() {
        super.setupViews()

        setupToolbar(binding.toolbar, true, false, true)
        binding.llMerchantInfo.setOnClickListener(::onMerchantClick)
        binding.llProductVariantContainer.setOnClickListener(::onVariantClick)

        //open share dialog when price text is touched
        addDisposable(
            binding.txtShopProductPrice.touches {
                val priceTextView = binding.txtShopProductPrice
                // With a predicate, RxBinding emits and consumes only the touches that hit the end
                // drawable. The ACTION_UP filter then opens the share dialog once per tap rather
                // than on every move event.
                ViewTouchUtils.isTouchOnEndDrawable(priceTextView, it)
            }.filter({ it.action == MotionEvent.ACTION_UP })
                .subscribeNext { openShareDialog() }
        )

        cartViewModel.loadCartList()
    }

    /**
     * Hides the product content and shows its loading placeholders.
     */
    override fun showLoadingPage() {
        // Mirrors handlePageSuccess, which swaps these four views back.
        super.showLoadingPage()
        binding.llProductInfoContainer.isVisible = false
        binding.llProductDescriptionContainer.isVisible = false
        binding.llProductInfoContainerLoading.isVisible = true
        binding.llProductDescriptionContainerLoading.isVisible = true
    }

    override fun createViewModel(): ShopProductDetailViewModel {
        val productDetailViewModel: ShopProductDetailViewModel by viewModels {
            // A string "productId" argument wins when present and is parsed, for example "42"
            // becomes 42L. A typed Safe Args value makes getString return null, so the generated
            // args are used instead.
            val productId = requireArguments().getString("productId")?.toLong()
                ?: ShopProductDetailFragmentArgs.fromBundle(requireArguments()).productId
            // The factory runs only when viewModels first creates the instance, and later calls
            // return the existing view model for this fragment.
            ShopProductDetailViewModelFactory(productId)
        }
        return productDetailViewModel
    }

    override fun handlePageSuccess(pageContentView: View?) {
        super.handlePageSuccess(pageContentView)
        binding.llProductInfoContainer.isVisible = true
        binding.llProductDescriptionContainer.isVisible = true
        binding.llProductInfoContainerLoading.isVisible = false
        binding.llProductDescriptionContainerLoading.isVisible = false
    }

    /**
     * Formats a list of variant values as a comma-separated string for tracking.
     */
    private fun formatVariantList(list: List<String>?): String {
        // Null and empty lists both give "no variant". Otherwise ["Red", "Blue"] becomes "[Red,
        // Blue]", with no separator before the first item.
        if (list.isNullOrEmpty()) return "no variant"
        return buildString {
            append("[")
            var first = true
            list.forEachIndexed { _, value ->
                if (!first) append(", ")
                append(value)
                first = false
            }
            append("]")
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ShopProductDetailBinding {
        // Stored in the field before returning so that onCreateView can read binding.root.
        binding = ShopProductDetailBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * Navigates to the merchant page related to this product.
     * Does nothing unless the product and its merchant ID exist.
     * Uses the pop action when [isBack] is set.
     */
    private fun navigateToMerchant(isBack: Boolean = false) {
        //Get the merchantId from shopProductResult
        viewModel.shopProduct.value?.data?.merchantId?.toLong()?.let { merchantId ->

            val action = if (isBack) {
                // The pop variant is used only by onBackPressed for the deep-link case, and a
                // normal merchant tap uses the plain action.
                ShopProductDetailFragmentDirections.actionToShopMerchantDetailFragmentPop(merchantId)
            } else {
                ShopProductDetailFragmentDirections.actionToShopMerchantDetailFragment(merchantId)
            }
            findNavController().navigate(action)
        }
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        // observeNotNull skips null emissions, while variants use a plain observer.
        viewModel.shopProduct.observeNotNull(viewLifecycleOwner, ::handleShopProductResource)
        viewModel.variants.observe(viewLifecycleOwner) { resource -> handleVariantResource(resource) }

        // Observed with the view lifecycle, so emissions stop when the view is destroyed even
        // though the cart view model outlives it.
        cartViewModel.getAddProductResult().observe(viewLifecycleOwner) { resource ->
            handleAddProductResult(resource)
        }
    }

    private fun handleAddProductResult(resource: Resource<ShopAddProductResponse>) {
        // Loading and any other status are ignored, and an ERROR without a throwable does nothing.
        when (resource.status) {
            Status.SUCCESS -> showAddToCartSuccess()
            Status.ERROR -> {
                resource.error?.let { throwable ->
                    if (throwable is ShopOrShipmentInvalidException || throwable is BrandOrMerchantDeactivatedException) {
                        showProductError(throwable)
                    } else {
                        handleError(throwable)
                    }
                }
            }
            else -> {
            }
        }
    }

    private fun showProductError(throwable: Throwable) {
        // Stores the throwable under this key before the dialog opens, so code reading that key
        // can get the same error.
        ErrorCache.put("productErrorThrowable", throwable)
        showErrorDialogInfo(throwable)
    }

    override fun onBackPressed() {
        // This is the deep link's source query parameter from the activity intent, or an empty
        // string when the intent has no data or no such parameter.
        val hasSourceHomepage = requireActivity().intent.data
            ?.getQueryParameter(SOURCE_PARAM)
            .orEmpty()

        // The Navigation component puts the intent that opened a deep-link destination into its
        // arguments under this key.
        val scheme = arguments?.getParcelable<Intent>(NavController.KEY_DEEP_LINK_INTENT)?.data

        // Applies only when this page was opened by the product deep link and at most one
        // back-stack entry exists. A page opened otherwise has no link, whose null becomes the
        // text "null", which never matches, so normal back handling runs.
        if (scheme.toString().contains(DEEPLINK_SHOP_PRODUCT, ignoreCase = true) && parentFragmentManager.backStackEntryCount < 2) {
            // Only the homepage source finishes the activity. Any other source, including the
            // empty string, pops back to the merchant page, and if the product or its merchant id
            // is missing, nothing happens.
            if (hasSourceHomepage != Screen.HOMEPAGE.value) {
                navigateToMerchant(true)
            } else {
                activity?.finish()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Binds the product once it has loaded successfully.
     */
    private fun handleShopProductResource(resource: Resource<ShopProduct>) {
        when (resource.status) {
            Status.SUCCESS -> {
                resource.data?.let { product ->
                    bindProduct(product)
                }
            }

            else -> {

            }
        }
    }

    /**
     * Binds product data to the respective UI components such as text views, images, and quantity selector.
     * Updates enabled/disabled states of buttons based on stock and quantity, and sets initial cart quantity.
     * Triggers analytics tracking for product view.
     */
    private fun bindProduct(product: ShopProduct) {
        // Images come from the view model's current value. When called from
        // handleShopProductResource, this is the same product as the parameter.
        val productImageUrls = viewModel.shopProduct.value?.data?.images
        val isEmpty = productImageUrls.isNullOrEmpty()

        binding.vpProductImages.isVisible = !isEmpty
        binding.diProductImages.isVisible = !isEmpty
        binding.ivEmptyListPlaceholder.isVisible = isEmpty

        with(binding.vpProductImages) {
            if (!isEmpty) {
                val urls = viewModel.shopProduct.value?.data?.images
                adapter = ShopProductImageAdapter(urls ?: ArrayList())
                clipToPadding = false
                clipChildren = false
                // Up to three pages on each side stay created, and turning off clipping lets
                // neighbouring pages draw into the pager's padding.
                offscreenPageLimit = 3
                binding.diProductImages.setViewPager2(this)
            }
        }

        Glide.with(this)
            .load(product.merchantLogo)
            .circleCrop()
            .placeholder(R.drawable.ic_new_shop_32)
            .error(R.drawable.ic_new_shop_32)
            .into(binding.ivMerchantLogo)

        binding.txtShopMerchantName.text = product.merchantName
        // The non-greedy pattern removes each parenthesized part on its own, so "A (x) B (y)"
        // becomes "A  B " rather than losing B, and the result is then passed to toDisplayText.
        binding.txtShopMerchantAddress.text = product.merchantAddress?.replace(Regex("\\((.*?)\\)"), "")?.toDisplayText()

        binding.txtShopProductName.text = product.name
        binding.txtShopProductPrice.text = CurrencyFormatter.format(getString(R.string.general_rupiah_symbol), product.price)
        // Equal min and max weights show the single weight field, and different ones show the
        // range.
        binding.txtShopProductWeight.text = if (product.minWeight == product.maxWeight){
            getString(R.string.shop_product_weight, product.weight)
        } else {
            getString(R.string.shop_product_weight_range, product.minWeight, product.maxWeight)}
        binding.txtShopProductSpecification.text = product.specification
        binding.txtShopProductDescription.text = product.description

        binding.btnShopDecreaseQty.setOnClickListener(::decrementQuantity)
        binding.btnShopIncreaseQty.setOnClickListener(::incrementQuantity)
        binding.edtShopCurrentQty.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val value = s.toString().toIntOrNull()
                // Empty or non-numeric text, such as after the user clears the field, is reset to
                // "1". For example, typing 150 becomes 99, and the rerun leaves the decrease
                // button enabled and the increase button disabled.
                if (value != null) {
                    when {
                        value > MAX_QUANTITY -> { binding.edtShopCurrentQty.setText(MAX_QUANTITY.toString()); return }
                        value < MIN_QUANTITY -> { binding.edtShopCurrentQty.setText(MIN_QUANTITY.toString()); return }
                    }
                    // A clamping setText runs this watcher again with the clamped value, which sets
                    // the final state, so the outer call returns early.
                    binding.btnShopDecreaseQty.isEnabled = value > MIN_QUANTITY
                    binding.btnShopIncreaseQty.isEnabled = value < MAX_QUANTITY
                    if (value >= MIN_QUANTITY ){
                        binding.btnConfirmAddProduct.isVisible = true
                        binding.btnBackToMerchant.isVisible = false
                    } else {
                        binding.btnConfirmAddProduct.isVisible = false
                        binding.btnBackToMerchant.isVisible = true
                    }
                } else
                    binding.edtShopCurrentQty.setText(MIN_QUANTITY.toString())
            }
        })

        // The listener keeps the product bound here, and the variant path replaces it with a copy.
        binding.btnConfirmAddProduct.setOnClickListener { onAddToCartClick(product, it) }
        binding.btnBackToMerchant.setOnClickListener(::onBackClick)

        val arg = ShopProductDetailFragmentArgs.fromBundle(requireArguments())
        val quantity = arg.quantity

        // Setting the initial quantity from the navigation args runs the watcher, which clamps the
        // value into 1..99 and sets the button states.
        binding.edtShopCurrentQty.setText(quantity.toString())

        val inventoryCount = product.stock
        // A null stock leaves the stock text and the add button unchanged. Zero disables the
        // button and relabels it as out of stock.
        inventoryCount?.let { count ->
            binding.txtShopProductStock.text = count.toString()
            binding.btnConfirmAddProduct.isEnabled = count > 0
            binding.btnConfirmAddProduct.text = if (count > 0) {
                getString(R.string.shop_add_product)
            } else {
                getString(R.string.shop_product_out_of_stock)
            }
        }

        // A null threshold counts as 0. For example, stock 5 with threshold 3 shows the container,
        // while stock 5 with threshold 1, or stock 0, hides it.
        binding.llStockContainer.isVisible = inventoryCount != null && inventoryCount > 0 && (product.stockThreshold ?: 0) >= 2

        trackProductView(product)
    }

    private fun handleVariantResource(resource: Resource<ShopProductVariants>) {
        when (resource.status) {
            Status.SUCCESS -> {
                resource.data?.let { variants ->
                    bindVariants(variants)
                }
            }

            else -> {

            }
        }
    }

    private fun bindVariants(variants: ShopProductVariants) {
        // The variant row is shown only when both the variant products and the variant groups are non-empty.
        binding.llProductVariantContainer.isVisible = variants.variants.isNotEmpty() && variants.variantList.isNotEmpty()
    }

    private fun addProductToCart(product: ShopProduct) {
        // Sent on every attempt, before the login check, so an attempt that goes through login is
        // tracked again when it retries.
        trackEvent(SHOP_ADD_PRODUCT_EVENT_NAME)
        // A null login state counts as logged out.
        if (viewModel.isLoggedIn.value == true) {
            val shopData = viewModel.shopProduct.value?.data
            // The merchant check reads the view model's product, not the parameter, which may be a
            // variant copy. The quantity is parsed from the field, which the watcher keeps
            // numeric.
            shopData?.merchantId?.let {
                cartViewModel.addProduct(product, onHandStock = binding.edtShopCurrentQty.text.toString().toInt())
            }
        } else {
            // Kept for the loginLauncher callback, which retries with this product.
            pendingLoginProduct = product
            launchLogin(loginLauncher)
        }
    }

    private fun onProductResult(
        product: ShopProduct,
        result: ActivityResult
    ) {
        // A cancelled or failed login leaves the product unadded.
        if (result.resultCode == Activity.RESULT_OK) {
            addProductToCart(product)
        }
    }

    /**
     * Tints the cart and history icons in the top menu with the shared theme color.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // The icons may be absent, so each tint is applied only when the icon exists.
        cartIcon?.setColorFilter(
            ContextCompat.getColor(requireContext(), R.color.shades4)
        )

        historyIcon?.setColorFilter(
            ContextCompat.getColor(requireContext(), R.color.shades4)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is passed to the base class and also returned, so both refer to the same view.
        setRootView(inflateBinding(inflater, container).root)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate and before any view setup, so mixpanelTracker is
        // ready when bindProduct tracks.
        component().inject(this)
    }

    override fun getMenuResId(): Int = -1

    private fun openShareDialog() {
        if (!isDialogShowing(BOTTOM_SHARE_DIALOG)) {
            // Opens the dialog only when the product has loaded, and the root view is passed along
            // with the product.
            viewModel.shopProduct.value?.data?.let { shopProduct ->
                val view = binding.root
                showDialog(BOTTOM_SHARE_DIALOG, ShopProductShareDialogFragment.newInstance(shopProduct, view))
            }
        }
    }

    private fun incrementQuantity(view: View) {
        // Non-numeric text counts as 0, so this gives 1. At 99 the result 100 is clamped back to
        // 99 by the watcher.
        val current = binding.edtShopCurrentQty.text.toString().toIntOrNull() ?: 0
        binding.edtShopCurrentQty.setText((current + 1).toString())
    }

    private fun decrementQuantity(view: View) {
        // A result below 1, such as 0 from 1 or -1 from unreadable text, is clamped to 1 by the
        // watcher.
        val current = binding.edtShopCurrentQty.text.toString().toIntOrNull() ?: 0
        binding.edtShopCurrentQty.setText((current - 1).toString())
    }

    private fun onAddToCartClick(shopProduct: ShopProduct, view: View) {
        // Variants that are not loaded count as having none, so the product is added directly.
        val hasVariant = viewModel.variants.value?.data?.variantList?.isNotEmpty() ?: false
        if (!hasVariant) {
            addProductToCart(shopProduct)
        } else {
            showVariantDialog()
        }
    }

    private fun showVariantDialog() {
        // Does nothing while the dialog is already open, which also skips the tracking event
        // below.
        if (isDialogShowing(BOTTOM_PRODUCT_VARIANT_DIALOG)) return

        viewModel.shopProduct.value?.data?.let { shopProduct ->
            showDialog(
                BOTTOM_PRODUCT_VARIANT_DIALOG,
                ShopProductVariantDialogFragment.newInstance(viewModel) { selectedVariant ->
                    val updatedProduct = shopProduct.copy(
                        productId = selectedVariant.productId,
                        variantName = selectedVariant.variantName
                    )
                    // The copy changes only productId and variantName, and the rest comes from the
                    // loaded product.
                    addProductToCart(updatedProduct)
                }
            )

            // Only the first two variant groups are reported. With one group, key "Color" and
            // values ["Red", "Blue"], group 1 becomes "Color" and "[Red, Blue]", and both group-2
            // fields become "no variant".
            val variants = viewModel.variants.value?.data?.variantList.orEmpty()
            trackProductDetailEvent(
                isLoggedIn = viewModel.isLoggedIn.value ?: false,
                productId = shopProduct.productId,
                productName = shopProduct.name,
                variantGroup1Parent = variants.getOrNull(0)?.key ?: "no variant",
                variantGroup1Values = formatVariantList(variants.getOrNull(0)?.value),
                variantGroup2Parent = variants.getOrNull(1)?.key ?: "no variant",
                variantGroup2Values = formatVariantList(variants.getOrNull(1)?.value)
            )
        }
    }

    private fun showAddToCartSuccess() {
        // Shows the confirmation at its anchor view, then clears the view model's selection.
        showProductAddedMessage(binding.clToastViewAnchor)
        viewModel.clearSelection()
    }

    /**
     * Sends a product view analytics event to Mixpanel, once per fragment instance.
     *
     * It includes the login state, merchant ID, product ID, source and category hierarchy.
     */
    private fun trackProductView(product: ShopProduct) {
        // Categories must hold at least two entries. With exactly two, the middle and last values
        // are both the second entry. A missing merchant id is sent as -1.
        if (analyticsSent) return
        analyticsSent = true

        mixpanelTracker.trackAnalyticsEvent(
            ShopProductViewedEvent(
                viewModel.isLoggedIn.value ?: false,
                product.merchantId?.toLong() ?: -1L,
                product.productId,
                source,
                product.categories.first(),
                product.categories[1],
                product.categories.last()
            )
        )
    }

    /**
     * Passes each argument into ShopProductVariantEvent in the same order.
     */
    private fun trackProductDetailEvent(
        isLoggedIn: Boolean,
        productId: Long,
        productName: String,
        variantGroup1Parent: String,
        variantGroup1Values: String,
        variantGroup2Parent: String,
        variantGroup2Values: String
    ) {
        mixpanelTracker.trackAnalyticsEvent(
            ShopProductVariantEvent(
                isLoggedIn,
                productId,
                productName,
                variantGroup1Parent,
                variantGroup1Values,
                variantGroup2Parent,
                variantGroup2Values
            )
        )
    }

    /**
     * The "source" query parameter of the deep link that opened the product, if any.
     */
    private val source: String?
        get() = requireActivity().intent.data?.getQueryParameter(SOURCE_PARAM)

    /**
     * Click handlers take the view only to match the listener signature, and each ignores it.
     */
    private fun onMerchantClick(view: View) {
        navigateToMerchant()
    }

    private fun onVariantClick(view: View) {
        showVariantDialog()
    }

    private fun onBackClick(view: View) {
        // Used by the back-to-merchant button, which the quantity watcher shows only in its else
        // branch.
        findNavController().navigateUp()
    }
}
