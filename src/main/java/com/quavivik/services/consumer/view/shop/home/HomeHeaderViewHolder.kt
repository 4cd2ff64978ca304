/*
 * Renders the shop home header row: a banner carousel, a product category list, a featured
 * merchant list and per-category merchant groups, each with a shimmer placeholder while it loads.
 * Each method binds ShopHomeHeaderBinding to the same itemView again instead of keeping a binding,
 * so the loading, setter and error methods can be called separately from outside. bindContent
 * hides the category shimmer, wires both all-merchants links, passes each non-null list to its
 * setter and then starts banner auto-scroll. Auto-scroll uses one main-looper Handler: each start
 * clears pending posts and queues one advance 3 seconds later, and the page-change listener
 * restarts it on idle and cancels it while dragging.
 */
package com.quavivik.services.consumer.view.shop.home

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.domain.shop.entity.ShopMerchant
import com.quavivik.services.consumer.view.common.Router
import com.quavivik.services.consumer.view.common.exceptions.EmptyListException
import com.quavivik.services.consumer.view.shop.productcategory.ShopProductCategoryAdapter
import databinding.ShopHomeHeaderBinding
import databinding.ShopMerchantGroupBinding
import shopentity.ShopBanner
import shopentity.ProductCategory as ShopProductCategory
import shopview.ShopBannerAdapter

class HomeHeaderViewHolder(
    itemView: View,
    private val onProductCategoryClicked: (Long) -> Unit,
    private val onMerchantDetailClicked: (Long) -> Unit,
    private val onAllMerchantClicked: () -> Unit,
    private val onRemoveScrollingBehavior: () -> Unit,
    private val onTrackShopBannerClicked: (eventName: String?, bannerUrl: String?) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    companion object {
        /**
         * Inflates the header without attaching it to parent, because RecyclerView attaches rows
         * itself, and passes every callback through unchanged.
         */
        fun create(
            parent: ViewGroup,
            onProductCategoryClicked: (Long) -> Unit,
            onMerchantDetailClicked: (Long) -> Unit,
            onAllMerchantClicked: () -> Unit,
            onRemoveScrollingBehavior: () -> Unit,
            onTrackShopBannerClicked: (eventName: String?, bannerUrl: String?) -> Unit
        ): HomeHeaderViewHolder {
            return HomeHeaderViewHolder(
                itemView = ShopHomeHeaderBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                    .root,
                onProductCategoryClicked = onProductCategoryClicked,
                onMerchantDetailClicked = onMerchantDetailClicked,
                onAllMerchantClicked = onAllMerchantClicked,
                onRemoveScrollingBehavior = onRemoveScrollingBehavior,
                onTrackShopBannerClicked = onTrackShopBannerClicked
            )
        }
    }

    /**
     * Bound to the main looper so banner advances run on the UI thread;
     * removeCallbacksAndMessages(null) on it clears everything queued, not only one advance.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    private val pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageSelected(position: Int) {}

        // The advance runnable runs once, so continued cycling depends on the idle state reported
        // after each page change settles; dragging cancels the pending advance so the pager does
        // not jump under the user's finger.
        override fun onPageScrollStateChanged(state: Int) {
            when (state) {
                ViewPager.SCROLL_STATE_IDLE -> startAutoScroll()
                ViewPager.SCROLL_STATE_DRAGGING -> handler.removeCallbacksAndMessages(null)
            }
        }
    }

    init {
        setIsRecyclable(true)
    }

    fun bindContent(
        banners: List<ShopBanner>?,
        productCategories: List<ShopProductCategory>?,
        merchants: List<ShopMerchant>?
    ) {
        val binding = ShopHomeHeaderBinding.bind(itemView)

        // hide shimmer loading
        binding.shimmerProductCategory.stopShimmer()
        binding.rvProductCategories.visibility = View.VISIBLE
        binding.shimmerProductCategory.visibility = View.GONE

        // setup event
        binding.tvAllMerchants.setOnClickListener { onAllMerchantClicked.invoke() }
        binding.tvAllMerchantsLabel.setOnClickListener { onAllMerchantClicked.invoke() }

        banners?.let { setBanners(it) }
        productCategories?.let { setProductCategories(it) }
        merchants?.let { setMerchants(it) }

        // Runs even when banners is null or empty; with no adapter the bound falls to 0, so the
        // advance just sets page 0.
        startAutoScroll()
    }

    /**
     * Starts with an empty list that is filled later by setItems; a click sends only the
     * merchant's id, and the second lambda argument is ignored.
     */
    fun createMerchantAdapter(itemLayoutRes: Int) = ShopMerchantAdapter(
        arrayListOf(),
        itemLayoutRes
    ) { merchant, _ ->
        onMerchantDetailClicked(merchant.merchantId)
    }

    fun hideMerchantEmptyWarning() {
        val binding = ShopHomeHeaderBinding.bind(itemView)
        binding.rvMerchantEmptyWarning.visibility = View.GONE
    }

    /**
     * Merchants under the null key, which in setMerchants are those with no category, go to the
     * featured list, and its label and list hide when that key is absent. The cast requires
     * rvFeaturedMerchant to already hold a ShopMerchantAdapter, which setMerchants installs first.
     * Example: categories null, "Food", null, "Drinks" give featured [1st, 3rd] and, only when a
     * container is passed, groups Food then Drinks in first-appearance order.
     */
    fun bindMerchantGroups(
        groups: Map<String?, List<ShopMerchant>>,
        container: ViewGroup? = null
    ) {
        val binding = ShopHomeHeaderBinding.bind(itemView)
        val members = groups[null]
        // serve featured merchant
        binding.tvFeaturedMerchantLabel.isVisible = members != null
        binding.rvFeaturedMerchant.apply {
            isVisible = members != null
            members?.let {
                (adapter as ShopMerchantAdapter).setItems(it)
            }
        }
        if (container != null) {
            val inflater = LayoutInflater.from(itemView.context)
            // Clearing first makes repeated calls replace the group views instead of appending to
            // them.
            container.removeAllViews()
            // Works on a copy so the caller's map is left unchanged; the null entry is dropped
            // because it is already shown as featured.
            val prevExcludeNullKey = groups.toMutableMap().apply { remove(null) }
            prevExcludeNullKey.forEach { (groupName, items) ->
                val groupBinding = ShopMerchantGroupBinding.inflate(inflater, container, false)
                groupBinding.tvGroupTitle.text = groupName
                groupBinding.rvMerchantGroup.apply {
                    adapter = createMerchantAdapter(R.layout.shop_other_merchant_item)
                    (adapter as ShopMerchantAdapter).setItems(items)
                }
                container.addView(groupBinding.root)
            }
        }
    }

    fun showBannerLoading() {
        val binding = ShopHomeHeaderBinding.bind(itemView)

        // show banner loading
        binding.shimmerShopBanner.visibility = View.VISIBLE
        // INVISIBLE keeps the pager's space so the layout does not shift when banners arrive.
        binding.vpShopBanner.visibility = View.INVISIBLE
    }

    /**
     * With an empty list this hides the pager, moves the merchant label down, asks the host to
     * drop its scrolling behavior and returns before any adapter is set.
     */
    fun setBanners(banners: List<ShopBanner>) {
        val binding = ShopHomeHeaderBinding.bind(itemView)

        // hide banner loading
        binding.shimmerShopBanner.visibility = View.GONE

        // show/hide views if banners are not empty
        binding.vpShopBanner.isVisible = banners.isNotEmpty()

        // No banners: move the merchant label up and drop the scrolling behavior
        if (banners.isEmpty()) {
            // Only the top margin changes, to 40dp; the other margins are kept.
            val layoutParams = (binding.tvFeaturedMerchantLabel.layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(
                    leftMargin,
                    itemView.resources.getDimensionPixelSize(R.dimen.dp_40),
                    rightMargin,
                    bottomMargin
                )
            }
            binding.tvFeaturedMerchantLabel.layoutParams = layoutParams

            // Posted so the host callback runs later on the UI thread, after this bind has
            // returned.
            binding.vpShopBanner.post {
                onRemoveScrollingBehavior()
            }
            return
        }

        binding.vpShopBanner.apply {
            adapter = context?.let {
                // Banners without a url ignore clicks; otherwise the title and url are tracked,
                // then the url is opened with the title or an empty string.
                ShopBannerAdapter(it, banners) { item ->
                    val url = item.url ?: return@ShopBannerAdapter
                    onTrackShopBannerClicked.invoke(item.title, url)
                    Router.navigate(it, url, item.title.orEmpty())
                }
            }
            // Attaches the indicator to this pager so it follows its pages.
            binding.carouselIndicator.setViewPager(this)
        }
    }

    fun showError(throwable: Throwable, genericError: (View) -> Unit) {
        val binding = ShopHomeHeaderBinding.bind(itemView)
        binding.shimmerMerchant.visibility = View.GONE
        binding.shimmerMerchant.stopShimmer()

        // Both exception types mean there are no merchants to show and get the empty warning; any
        // other error goes to genericError with the page error view for the caller to render.
        if (throwable is EmptyListException || throwable is MissingFieldsException) {
            binding.rvMerchantEmptyWarning.visibility = View.VISIBLE
        } else {
            genericError(binding.pageErrorView)
        }
    }

    fun showLoading() {
        val binding = ShopHomeHeaderBinding.bind(itemView)
        binding.shimmerMerchant.visibility = View.VISIBLE
        binding.shimmerMerchant.startShimmer()
        // The featured list stays hidden until setMerchants decides its visibility again.
        binding.rvFeaturedMerchant.visibility = View.GONE
    }

    /**
     * A fresh featured adapter is installed on every call, before bindMerchantGroups casts it. An
     * empty list shows the empty warning, hides the all-merchants link and the list, and skips
     * grouping.
     */
    fun setMerchants(merchants: List<ShopMerchant>) {
        val binding = ShopHomeHeaderBinding.bind(itemView)
        binding.rvFeaturedMerchant.apply {
            adapter = createMerchantAdapter(R.layout.shop_featured_merchant_item)
        }

        // hide merchant loading
        binding.shimmerMerchant.visibility = View.GONE
        binding.shimmerMerchant.stopShimmer()

        // show/hide views if merchants are not empty
        val isEmpty = merchants.isEmpty()

        binding.rvMerchantEmptyWarning.isVisible = isEmpty
        binding.tvAllMerchants.isVisible = !isEmpty
        binding.rvFeaturedMerchant.isVisible = !isEmpty

        if (isEmpty) return

        // No container is passed, so only the featured list is filled here.
        bindMerchantGroups(
            groups = merchants.groupBy { it.category }
        )
    }

    fun setProductCategories(productCategories: List<ShopProductCategory>) {
        val binding = ShopHomeHeaderBinding.bind(itemView)

        binding.rvProductCategories.adapter = ShopProductCategoryAdapter(productCategories) {
            onProductCategoryClicked(it)
        }
        // Label and list hide together when the list is empty, but the adapter is still replaced.
        binding.txtProductCategoryListLabel.isVisible = productCategories.isNotEmpty()
        binding.rvProductCategories.isVisible = productCategories.isNotEmpty()
    }

    fun showProductCategoryLoading() {
        val binding = ShopHomeHeaderBinding.bind(itemView)

        // show product category loading
        binding.rvProductCategories.visibility = View.INVISIBLE
        binding.shimmerProductCategory.visibility = View.VISIBLE
        binding.shimmerProductCategory.startShimmer()
    }

    fun startAutoScroll() {
        // Clearing first keeps at most one advance pending, however often this is called.
        stopAutoScroll()
        val binding = ShopHomeHeaderBinding.bind(itemView)
        handler.postDelayed(
            {
                // move to the next banner, wrapping back to the first one
                val current = binding.vpShopBanner.currentItem
                // Example with 4 banners: the bound is 3, so page 1 moves to 2 and page 3 wraps to
                // 0.
                binding.vpShopBanner.currentItem =
                    if (current < (binding.vpShopBanner.adapter?.let { it.count - 1 } ?: 0)) current + 1 else 0
            },
            3000L
        )
        // Removed before being added so repeated starts do not register the listener twice.
        binding.vpShopBanner.removeOnPageChangeListener(pageChangeListener)
        binding.vpShopBanner.addOnPageChangeListener(pageChangeListener)
    }

    fun stopAutoScroll() {
        handler.removeCallbacksAndMessages(null)
    }
}
