/*
 * Shows one shop category as two stacked sections in a single RecyclerView: its child categories
 * above a paged product grid. The view model is built from the three level ids in the navigation
 * arguments. The view model's category and product-list results are observed and applied through
 * main-thread handlers after a 300 ms delay. Tapping a child category opens this same screen one
 * level deeper, and tapping a product opens its detail screen. A load-more scroll listener,
 * attached shortly after the view is created, asks the view model for further pages.
 */
package com.quavivik.services.consumer.view.shop.productcategory

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shop.entity.ShopProduct
import com.quavivik.services.consumer.view.common.InnerConcatAdapter
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.exceptions.EmptyListException
import com.quavivik.services.consumer.view.common.extensions.setColorFilterAnimated
import com.quavivik.services.consumer.view.shop.ShopBaseFragment
import dp.ShopProductCategoryTrackingEvent
import gv.ProductListAdapter
import hv.ShopProductCategoryFragmentArgs
import hv.ShopProductCategoryFragmentDirections
import hv.ShopProductCategoryViewModel
import hv.ShopProductCategoryViewModelFactory
import common.ErrorCache
import common.LoadMoreScrollListener
import app.ui3.StatusResult as Resource
import javax.inject.Inject
import app.ui4.ViewBindingProvider as ViewBindingHost
import decoration.GridSpacingItemDecoration
import util.DimensionUtils
import qh.FragmentShopProductCategoryBinding
import app.analytics4.MixpanelTracker
import shopentity.ProductCategory as ShopProductCategory

class ShopProductCategoryFragment : ShopBaseFragment<ShopProductCategoryViewModel>(), ViewBindingHost<FragmentShopProductCategoryBinding> {

    override lateinit var binding: FragmentShopProductCategoryBinding

    /**
     * Lets trackCategoryView send at most one event per fragment instance, even when LiveData
     * hands the latest category to an observer again after the view is recreated.
     */
    private var isCategoryTracked = false

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    override val cartMenuEnabled: Boolean = true

    /**
     * Click handler that reopens this screen and keeps the level-1 id from the arguments.
     */
    private val categoryAdapter: ShopProductCategoryAdapter = ShopProductCategoryAdapter(emptyList(),
        R.layout.shop_category_thumbnail_item) { childCategoryId: Long ->
        val args = ShopProductCategoryFragmentArgs.fromBundle(requireArguments())
        val action = ShopProductCategoryFragmentDirections.actionShopProductCategorySelf(args.categoryId)
        // The first unset level (-1) gets the tapped child. For example, with level2 = -1, tapping
        // child 7 gives level2 = 7; with level2 = 5 and level3 = -1 it gives level2 = 5 and level3
        // = 7. With both levels set, neither branch runs and the action carries only the category
        // id.
        if (args.level2 == -1L) {
            action.setLevel2(childCategoryId)
        } else if (args.level3 == -1L) {
            action.setLevel2(args.level2)
            action.setLevel3(childCategoryId)
        }
        findNavController().navigate(action)
    }

    /**
     * Lazy because requireContext() fails during construction, before the fragment is attached; it
     * is first read when the views are set up.
     */
    private val childCategoryWrapper: InnerConcatAdapter by lazy {
        InnerConcatAdapter(requireContext(), categoryAdapter)
    }

    private val productListAdapter: ProductListAdapter = ProductListAdapter(ArrayList(),
        R.layout.shop_featured_product_item,
        onItemClicked = {
            val action = ShopProductCategoryFragmentDirections.actionShopProductCategoryDetailFragment(it.productId)
            findNavController().navigate(action)
        })

    /**
     * After a view holder is created, adds grid spacing of 4 dp to the inner RecyclerView found as
     * rvInnerContent, using the span count from the integer resource.
     */
    private val productListWrapper: InnerConcatAdapter by lazy {
        val productListWrapper = InnerConcatAdapter(requireContext(), productListAdapter, postCreatedViewHolder = {
            val rvProductList = it.getRootView()?.findViewById<RecyclerView>(R.id.rvInnerContent)
            rvProductList?.addItemDecoration(
                GridSpacingItemDecoration(
                    rvProductList.resources.getInteger(R.integer.shop_product_category_item_span_count),
                    DimensionUtils.dpToPx(4))
            )
        })
        productListWrapper.setLayoutType(1)
        productListWrapper.setOrientation(RecyclerView.VERTICAL)
        productListWrapper.setSpanCount(3)
        productListWrapper
    }

    /**
     * The child-category section comes before the product section.
     */
    private val mainContentAdapter: ConcatAdapter by lazy {
        ConcatAdapter(childCategoryWrapper, productListWrapper)
    }

    /**
     * Requests the next page on scroll unless the last page was marked; onReachTop is ignored.
     */
    private val scrollListener = object : LoadMoreScrollListener(90f) {
        // True once the last page has arrived; a longer product list reopens paging.
        private var isLastPage = false

        // Called with false from showProducts when the product list grows, which reopens paging.
        fun setLastPage(lastPage: Boolean) {
            isLastPage = lastPage
        }

        override fun onLoadMore() {
            if (isLastPage) return
            viewModel.loadMoreProducts()
        }

        override fun onReachTop() {
            // no-op
        }
    }

    private val categoryHandler = Handler(Looper.getMainLooper())
    private val productHandler = Handler(Looper.getMainLooper())

    override fun getLayoutId(): Int = -1

    override fun getContentView(): View = binding.rvMainContent

    override fun getErrorView(): View = binding.pageErrorView

    /**
     * Reads the level-1, level-2 and level-3 ids from the arguments and builds the view model with
     * them through the factory; the lazy delegate is resolved right away.
     */
    override fun createViewModel(): ShopProductCategoryViewModel {
        val args = ShopProductCategoryFragmentArgs.fromBundle(requireArguments())
        val level1 = args.categoryId
        val level2 = args.level2
        val level3 = args.level3
        return viewModels<ShopProductCategoryViewModel> {
            ShopProductCategoryViewModelFactory(level1, level2, level3)
        }.value
    }

    /**
     * Errors are ignored once the view model holds products, so a failed later page leaves the
     * loaded list on screen. Otherwise the base handling runs first, then the empty-state or
     * error-page content is filled in.
     */
    override fun showError(view: View?, throwable: Throwable) {
        val shop = viewModel.currentProducts()
        if (shop != null) return
        super.showError(view, throwable)
        if (throwable is EmptyListException) {
            showEmptyState()
        } else {
            showErrorPage(view, throwable)
        }
    }

    /**
     * The search field is only styled here; tapping the overlay above it goes to the search screen
     * instead.
     */
    private fun setupToolbar() {
        val toolbar = binding.toolbar

        setupToolbar(toolbar, true, false, true)

        val textView = binding.searchBar.findViewById<EditText>(R.id.search_src_text)
        TextViewCompat.setTextAppearance(textView, R.style.Body2Regular)
        textView.includeFontPadding = false

        binding.searchBarOverlay.setOnClickListener {
            findNavController().navigate(R.id.action_shopProductCategory_to_shopSearchFragment)
        }
    }

    override fun initViews() {
        super.initViews()
        setupToolbar()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.rvMainContent.adapter = mainContentAdapter
    }

    /**
     * The scroll listener is attached 400 ms after the view is created, through a separate
     * main-thread handler.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Handler(Looper.getMainLooper()).postDelayed(
            {
                addScrollListener()
            },
            400
        )
    }

    /**
     * Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
     * are added again with the next view.
     */
    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        viewModel.categoryResult().observe(viewLifecycleOwner) {
            handleCategoryResult(it)
        }
        viewModel.productListResult().observe(viewLifecycleOwner) {
            handleProductListResult(it)
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentShopProductCategoryBinding {
        // Stored before returning, because getContentView, getErrorView and the handlers read the
        // field.
        binding = FragmentShopProductCategoryBinding
            .inflate(inflater, container, false)
        return binding
    }

    /**
     * Reuses the error-page views for "no products" and hides the retry button, because there is
     * nothing to retry.
     */
    private fun showEmptyState() {
        binding.run {
            Glide.with(this@ShopProductCategoryFragment)
                .load(R.drawable.ill_spot_paket_tidak_ditemukan)
                .into(ivErrorPage)
            txtErrorPageMessageTitle.isVisible = true
            txtErrorPageMessageTitle.setText(R.string.shop_product_unavailable)
            txtErrorPageMessage.setText(R.string.shop_product_category_unavailable)
            btnErrorPageRetry.isVisible = false
        }
    }

    /**
     * A SUCCESS with null data does nothing, and an ERROR with a null throwable is dropped.
     * Loading states are ignored.
     */
    private fun handleCategoryResult(it: Resource<ShopProductCategory>) {
        when (it.status) {
            Status.SUCCESS -> {
                val category = it.data
                category?.let { it1 -> showCategory(it1) }
            }
            Status.ERROR ->
                it.error?.let { it1 -> showError(getErrorView(), it1) }
            else -> {
                // no-op
            }
        }
    }

    /**
     * Removing all pending callbacks first means that when results arrive in quick succession,
     * only the last one is applied. Tracking happens at once and does not wait for the delayed UI
     * update.
     */
    private fun showCategory(it: ShopProductCategory) {
        categoryHandler.removeCallbacksAndMessages(null)
        categoryHandler.postDelayed({
            // A category named X with children gets the title "Kategori X"; with null or empty
            // children the section title is an empty string.
            childCategoryWrapper.setTitle(if (it.children.isNullOrEmpty()) "" else "Kategori " + it.name)
            productListWrapper.setTitle("Produk ${it.name}")
            childCategoryWrapper.setLoading(false)
            // The concat adapter is refreshed so the new section titles and loading state show,
            // and the child list is then replaced.
            mainContentAdapter.notifyDataSetChanged()
            categoryAdapter.updateData(it.children ?: emptyList())
        }, 300)
        trackCategoryView(it)
    }

    /**
     * The load-more bar is hidden on every result. It reappears only while loading with products
     * already present, that is, for a further page and not the first load. Errors are handled by
     * the category path and showError.
     */
    private fun handleProductListResult(it: Resource<List<ShopProduct>>) {
        binding.alpLoadMore.isVisible = false
        when (it.status) {
            Status.SUCCESS -> {
                val products = it.data
                products?.let { it1 -> showProducts(it1) }
            }
            Status.LOADING -> {
                if (viewModel.currentProducts() != null) {
                    binding.alpLoadMore.isVisible = true
                }
            }
            else -> {
                // no-op
            }
        }
    }

    /**
     * Debounced the same way as showCategory, with its own handler so category and product updates
     * don't cancel each other.
     */
    private fun showProducts(products: List<ShopProduct>) {
        productHandler.removeCallbacksAndMessages(null)
        productHandler.postDelayed({
            productListWrapper.setLoading(false)
            // Read before setProducts, so the comparison is between the incoming list and what is
            // currently shown. For example, 20 shown and 40 received resets the last-page flag,
            // while the same 20 received leaves it unchanged.
            val itemCount = productListAdapter.itemCount
            productListAdapter.apply {
                if (products.size > itemCount) {
                    scrollListener.setLastPage(false)
                }
                setProducts(products)
            }
        }, 300)
    }

    private fun addScrollListener() {
        // Clearing first means a repeated call never leaves two copies of the listener attached.
        binding.rvMainContent.clearOnScrollListeners()
        binding.rvMainContent.addOnScrollListener(scrollListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection in onCreate sets mixpanelTracker before any category result can reach
        // trackCategoryView.
        appComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is kept in the base class's rootView as well as being returned.
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // A product error cached by the product page ends here, as on the shop home and the cart,
        // so it does not close the next merchant page that is opened.
        if (ErrorCache.get("productErrorThrowable") is Exception) {
            ErrorCache.remove("productErrorThrowable")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Each icon is optional. Both colour arguments are shades4, so the tint settles on that
        // colour.
        cartIcon?.let {
            it.setColorFilterAnimated(
                ContextCompat.getColor(requireContext(), R.color.shades4),
                ContextCompat.getColor(requireContext(), R.color.shades4)
            )
        }

        historyIcon?.let {
            it.setColorFilterAnimated(
                ContextCompat.getColor(requireContext(), R.color.shades4),
                ContextCompat.getColor(requireContext(), R.color.shades4)
            )
        }
    }

    /**
     * The flag is set before sending, so a failing tracker call is still not retried.
     */
    private fun trackCategoryView(it: ShopProductCategory) {
        if (isCategoryTracked) return

        isCategoryTracked = true

        val categoryId = it.id
        val categoryName = it.name

        // Each level argument is empty when the category's own level2Name or level3Name is null or
        // empty. Otherwise it takes the next-higher level's name, with null becoming empty.
        val level2Name =
            if (it.level2Name.isNullOrEmpty()) ""
            else it.level1Name ?: ""

        val level3Name =
            if (it.level3Name.isNullOrEmpty()) ""
            else it.level2Name ?: ""

        mixpanelTracker.trackAnalyticsEvent(
            ShopProductCategoryTrackingEvent(
                categoryId,
                categoryName,
                level2Name,
                level3Name
            )
        )
    }
}
