/*
 * Drives the shop home screen: one RecyclerView shows a ConcatAdapter of header (categories,
 * merchants, banners), product sections and footer, each fed from the view model's LiveData
 * streams. Observation starts only after setupViews has run, and each stream's status is turned
 * into adapter loading, data or error calls. A view-tree scroll listener is attached in onResume
 * and detached in onPause or on retry. On each scroll it restyles the toolbar once the offset
 * crosses a threshold, and it reports a scroll percentage. The first percentage received sends the
 * one-time home view analytics. The window is drawn edge-to-edge only while this screen is
 * resumed.
 */
package com.quavivik.services.consumer.view.shop.home

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shop.entity.ShopMerchant
import com.quavivik.services.consumer.domain.shop.entity.ShopProductSection
import com.quavivik.services.consumer.view.common.Router
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.Screen
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.shop.ShopActivity
import com.quavivik.services.consumer.view.shop.ShopBaseFragment
import common.ErrorCache
import common.LoadMoreScrollListener
import app.ui3.StatusResult as Resource
import databinding.ShopHomeFragmentBinding
import app.insider.tracking.TrackingView
import insiderevents.ShopHomeRefreshEvent
import javax.inject.Inject
import app.util.observeNonNull
import app.analytics4.MixpanelTracker
import shopentity.ProductCategory as ShopCategory
import shopentity.ShopBanner as ShopProductCategory
import shop.ShopHomeFragmentDirections
import shop.ShopHomeHeaderAdapter
import shop.ShopHomeViewModelFactory
import shopevents.ShopBannerClickEvent
import shopevents.ShopHomeAffiliateEvent
import shopevents.ShopHomeViewEvent
import tracking.SecondaryTracker
import dimension.dp
import app.ui4.ViewBindingProvider as ViewBindingHost

class ShopHomeFragment : ShopBaseFragment<ShopHomeViewModel>(), ViewBindingHost<ShopHomeFragmentBinding> {

    override lateinit var binding: ShopHomeFragmentBinding
    /**
     * Whether the toolbar currently has its scrolled style; updateToolbarState compares against it
     * to skip redundant restyling.
     */
    private var isScrolled = false
    /**
     * Set by the first trackShopHomeView call, so the view event is sent at most once per fragment
     * instance, even if the view is recreated.
     */
    private var hasTrackedShopView = false

    @Inject
    lateinit var secondaryTracker: SecondaryTracker

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    @Inject
    lateinit var insiderTracker: TrackingView

    override val cartMenuEnabled: Boolean = true

    /**
     * Held in a field so the exact same instance can be removed in onPause and resetToolbarState.
     */
    private val onScrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
        updateToolbarState()
    }

    /**
     * Lazy, so it is built on first use in setupViews; its callbacks call findNavController and
     * therefore need the fragment to be attached.
     */
    private val headerAdapter by lazy {
        ShopHomeHeaderAdapter(
            onCategoryClick = { categoryId ->
                findNavController().navigate(
                    ShopHomeFragmentDirections.actionShopHomeFragmentToShopProductCategory(categoryId)
                )
            },
            onMerchantClick = { merchantId ->
                findNavController().navigate(
                    ShopHomeFragmentDirections.actionShopHomeFragmentToMerchantDetailFragment(merchantId)
                )
            },
            onSeeAllMerchants = {
                findNavController().navigate(
                    ShopHomeFragmentDirections.actionShopHomeFragmentToMerchantListFragment()
                )
            },
            onRetry = {
                resetToolbarState()
            },
            onBannerClick = { bannerTitle, bannerLink ->
                trackBannerClick(bannerTitle, bannerLink)
            }
        )
    }

    private val productSectionAdapter = ProductSectionAdapter(
        onSeeAllProducts = { section ->
            findNavController().navigate(
                ShopHomeFragmentDirections.actionShopHomeFragmentToSectionDetailFragment(section, section.id)
            )
        },
        onSeeProductDetail = { product ->
            findNavController().navigate(
                ShopHomeFragmentDirections.actionShopHomeFragmentToProductDetailFragment(product.productId)
            )
        }
    )
    private val footerAdapter = ShopHomeFooterAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflateBinding(inflater, container).root
        // The cast requires the layout's root to be a ConstraintLayout. Because the binding is
        // inflated without attaching, that root has no parent, so rootView is the binding root
        // itself.
        return (rootView as ConstraintLayout).rootView
    }

    override fun getLayoutResId(): Int = R.layout.shop_home_fragment

    override val screen: Screen get() = Screen.OLEHOLEH_MAINPAGE

    override fun getErrorView(): View = binding.pageErrorView

    override fun setupViews() {
        super.setupViews()
        setupToolbar()
        binding.rvHome.adapter = ConcatAdapter(headerAdapter, productSectionAdapter, footerAdapter)
        setupScrollListener()
        // The feedback widget follows the activity-wide active flag. Closing it clears that flag,
        // so updateToolbarState keeps it hidden afterwards.
        binding.widgetFeedback.isVisible = (requireActivity() as ShopActivity).isActive()
        binding.ivClose.setOnClickListener {
            binding.widgetFeedback.isVisible = false
            (requireActivity() as ShopActivity).setActive(false)
        }
        binding.btnFeedback.setOnClickListener {
            Router.navigate(
                requireContext(),
                "http://shop.example/oleholeh/feedback",
                getString(R.string.shop_web_view_feedback_title)
            )
        }
        // Observers are registered from a later main-thread message, so the first values that
        // LiveData replays arrive after setupViews has returned.
        binding.rvHome.post {
            observeViewModel()
        }
    }

    private fun setupToolbar() {
        setupToolbar(binding.toolbar, true, false, true)
        // The top padding equals the status bar height because onResume lets content draw behind
        // the status bar.
        binding.toolbar.setPadding(
            binding.toolbar.paddingLeft,
            resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android")),
            binding.toolbar.paddingRight,
            binding.toolbar.paddingBottom
        )
        binding.searchBar.findViewById<EditText>(R.id.search_src_text).apply {
            TextViewCompat.setTextAppearance(this, R.style.Body2Regular)
            includeFontPadding = false
        }
        binding.searchContainer.setOnClickListener {
            findNavController().navigate(
                R.id.action_shopHomeFragment_to_shopSearchFragment
            )
        }
    }

    private fun startScrollListener() {
        updateToolbarState(force = true)
        binding.rvHome.viewTreeObserver.addOnScrollChangedListener(onScrollChangedListener)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ShopHomeFragmentBinding {
        binding = ShopHomeFragmentBinding.inflate(inflater, container, false)
        return binding
    }

    override fun createViewModel(): ShopHomeViewModel {
        // The viewModels delegate scopes the view model to this fragment and builds it through the
        // factory; reading value creates it right away.
        return viewModels<ShopHomeViewModel> { ShopHomeViewModelFactory() }.value
    }

    private fun navigateToMain() {
        val intent = Intent(requireActivity(), MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        requireActivity().finish()
    }

    override fun onBackPressed() {
        // If this is the only activity left in the task, back opens MainActivity (clearing any
        // copies above it) and finishes, instead of leaving the app.
        if (isLastActivityInTask()) {
            navigateToMain()
        } else {
            super.onBackPressed()
        }
    }

    private fun handleCategoriesResource(resource: Resource<List<ShopCategory>>) {
        when (resource.status) {
            // A SUCCESS with null data changes nothing. Errors go to handleProductError, which
            // ignores them.
            Status.SUCCESS -> resource.data?.let { headerAdapter.submitCategories(it) }
            Status.LOADING -> headerAdapter.showCategoriesLoading()
            Status.ERROR -> {
                resource.error?.let { handleProductError(it) }
            }
        }
    }

    private fun handleMerchantsResource(resource: Resource<List<ShopMerchant>>) {
        // Loading is hidden for every status first, so only a LOADING status leaves the merchants
        // loader showing.
        headerAdapter.hideMerchantsLoading()
        when (resource.status) {
            Status.SUCCESS -> resource.data?.let { submitMerchants(it) }
            Status.LOADING -> headerAdapter.showMerchantsLoading()
            Status.ERROR -> resource.error?.let { handleMerchantsError(it) }
        }
    }

    private fun handleMerchantsError(throwable: Throwable) {
        headerAdapter.showMerchantsError(throwable) { view ->
            showError(view, throwable)
        }
    }

    private fun handleBannersResource(resource: Resource<List<ShopProductCategory>>) {
        when (resource.status) {
            Status.SUCCESS -> resource.data?.let { headerAdapter.submitBanners(it) }
            // ERROR and other statuses leave the banners as they were.
            Status.LOADING -> headerAdapter.showBannersLoading()
            else -> {}
        }
    }

    private fun handleProductSectionsResource(resource: Resource<List<ShopProductSection>>) {
        productSectionAdapter.apply {
            when (resource.status) {
                Status.SUCCESS -> resource.data?.let(::showProductSections)
                Status.LOADING -> {
                    // The shimmer starts only when the view model reports no last order id.
                    // Otherwise a LOADING status leaves the list untouched.
                    if (viewModel.getLastOrderId() == null) {
                        loadingViewHolder?.binding?.rvProductSectionLoading?.isVisible = true
                        loadingViewHolder?.binding?.rvProductSectionLoading?.startShimmer()
                    }
                }
                Status.ERROR -> {}
            }
        }
    }

    // Category errors are ignored on this screen.
    private fun handleProductError(throwable: Throwable) {
    }

    private fun showProductSections(sections: List<ShopProductSection>) {
        with(productSectionAdapter) {
            // Shimmer stops before the sections are replaced. If no loading holder is bound, only
            // the replacement happens.
            loadingViewHolder?.binding?.rvProductSectionLoading?.stopShimmer()
            replaceSections(sections)
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            getBanners().observe(viewLifecycleOwner) { it?.let(::handleBannersResource) }
            getMerchants().observe(viewLifecycleOwner) { it?.let(::handleMerchantsResource) }
            getProductSections().observeNonNull(viewLifecycleOwner, ::handleProductSectionsResource)
            getTourEventLiveData().observe(viewLifecycleOwner) {
                // Tour events need no handling here.
            }
            // Every value is forwarded, but trackShopHomeView acts only on the first.
            getScrollPercentage().observeNonNull(viewLifecycleOwner) { scrollPercentage ->
                this@ShopHomeFragment.trackShopHomeView(scrollPercentage)
            }
            getProductCategories().observe(viewLifecycleOwner) { handleCategoriesResource(it) }
        }
    }

    private fun submitMerchants(merchants: List<ShopMerchant>) {
        headerAdapter.submitMerchants(merchants)
        // The tour check runs only after merchants have been submitted to the header.
        viewModel.checkShopHomeTour()
    }

    override fun onResume() {
        super.onResume()
        // Edge-to-edge drawing is turned on only while resumed; onPause restores the default for
        // other screens in the activity.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        // A stored product error must be an Exception to trigger a reload. It is removed first so
        // the reload happens once, not on every resume.
        if (ErrorCache.get("productErrorThrowable") is Exception) {
            ErrorCache.remove("productErrorThrowable")
            viewModel.loadProductSections()
        }

        // Calls updateToolbarState with force set, so the toolbar style matches the current offset
        // before listening starts.
        startScrollListener()
    }

    override fun onPause() {
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
        binding.rvHome.viewTreeObserver.removeOnScrollChangedListener(onScrollChangedListener)
        // The toolbar is left in its scrolled style while the screen is paused, and the banner
        // auto-scroll is stopped.
        styleToolbar(binding.toolbar, true)
        headerAdapter.stopAutoScroll()
        super.onPause()
    }

    private fun isLastActivityInTask(): Boolean {
        val activityManager =
            requireActivity().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
                ?: return true

        val tasks = activityManager.appTasks
        // An empty task list gives false. Otherwise only the first app task's activity count is
        // checked.
        return tasks.isNotEmpty() && tasks[0].taskInfo.numActivities == 1
    }

    private fun updateToolbarState(
        force: Boolean = false,
        forceScrolled: Boolean? = null,
    ) {
        // The feedback widget is shown only while the list is idle and the activity flag is
        // active, so it hides during any scroll.
        binding.widgetFeedback.isVisible = binding.rvHome.scrollState == RecyclerView.SCROLL_STATE_IDLE &&
            (requireActivity() as ShopActivity).isActive()
        val distance = binding.rvHome.computeVerticalScrollOffset()
        // Scrollable range is total content minus visible extent. For example, offset 300, range
        // 2000 and extent 1000 give 100.0 * 300 / 1000 = 30.0 percent. No percentage is sent when
        // the content fits (range 0).
        val range = binding.rvHome.computeVerticalScrollRange() - binding.rvHome.computeVerticalScrollExtent()
        if (range > 0) viewModel.updateScrollPercentage(100.0 * distance / range)

        // The comparison is evaluated before the equality, so the method returns early when the
        // scrolled state is unchanged and nothing forces restyling.
        if (isScrolled == distance > scrollThreshold && !force && forceScrolled == null) return

        // A non-null forceScrolled overrides the state computed from the offset.
        isScrolled = forceScrolled ?: (distance > scrollThreshold)
        styleToolbar(binding.toolbar, isScrolled)
    }

    private fun resetToolbarState() {
        updateToolbarState(force = true, forceScrolled = true)
        // The listener is removed after forcing, so later scrolling cannot undo the forced style.
        binding.rvHome.viewTreeObserver.removeOnScrollChangedListener(onScrollChangedListener)
    }

    override fun setupScrollListener() {
        // Existing listeners are cleared first so repeated setup never stacks several load-more
        // listeners that would request sections more than once.
        binding.rvHome.clearOnScrollListeners()
        binding.rvHome.addOnScrollListener(object : LoadMoreScrollListener() {
            override fun onLoadMore() {
                viewModel.loadProductSections()
            }
        })
    }

    private fun trackBannerClick(bannerTitle: String?, bannerLink: String) {
        // An unknown login state is reported as logged out, and a null title is sent as an empty
        // string.
        val isLoggedIn = viewModel.isLoggedIn.value ?: false
        mixpanelTracker.trackAnalyticsEvent(ShopBannerClickEvent(isLoggedIn, bannerTitle.orEmpty(), bannerLink))
    }

    private fun trackShopHomeView(scrollPercentage: Double) {
        if (hasTrackedShopView) return
        hasTrackedShopView = true

        val isLoggedIn = viewModel.isLoggedIn.value ?: false
        mixpanelTracker.trackAnalyticsEvent(ShopHomeViewEvent(isLoggedIn, scrollPercentage, getSourceScreen(), viewModel.getAffiliateData()))
        // The affiliate event is sent only while the view model's affiliate flag is unset, and
        // marking it prevents a resend.
        if (!viewModel.isAffiliateClicked()) {
            mixpanelTracker.trackAnalyticsEvent(ShopHomeAffiliateEvent(isLoggedIn, viewModel.getAffiliateData()))
            viewModel.markAffiliateClicked()
        }
        // The Insider event is sent in the same single call as the view event.
        insiderTracker.showEvent(ShopHomeRefreshEvent())
    }

    /**
     * The "source" query parameter of the deep link that opened the shop, if any.
     */
    private fun getSourceScreen(): String? = requireActivity().intent.data?.getQueryParameter(SOURCE_PARAM)

    companion object {
        // scrollThreshold is the offset from the list top past which the toolbar switches to its
        // scrolled style. SOURCE_PARAM is the deep link query key read by getSourceScreen.
        private val scrollThreshold = 75.dp
        private const val SOURCE_PARAM = "source"
    }
}
