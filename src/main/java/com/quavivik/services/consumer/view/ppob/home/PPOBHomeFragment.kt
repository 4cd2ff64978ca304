/*
 * Runs the PPOB home screen: a banner carousel, a menu list and a list of recent digital product
 * orders, each filled from a view-model source observed for the life of the view. Banners advance
 * every five seconds through one main-thread Handler. Pausing the fragment or dragging the pager
 * clears the pending slide, and resuming or settling posts it again. Taps on a menu item or on a
 * recent order both go through navigateByProductType. That method sends electricity to its own
 * screen and every other type to the top-up screen, passing the current menu list along. Adapters
 * are attached in onRefresh and filled later when the observers deliver data.
 */
package com.quavivik.services.consumer.view.ppob.home

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import app.analytics4.MixpanelTracker
import app.analytics.ppob.CategoryEvent
import app.home.viewmodel.BannerPagerAdapter
import app.lornetra.PPOBHomeFragmentDirections
import app.lornetra.PPOBHomeViewModelFactory
import app.ui.binding.PpobHomeBinding
import app.ui4.ViewBindingProvider
import app.util.observe
import com.quavivik.services.consumer.domain.banner.entity.Banner
import com.quavivik.services.consumer.domain.shop.entity.OrderDigitalProductPaging
import com.quavivik.services.consumer.view.common.Router
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.ppob.PPOBActivity
import app.ui3.StatusResult as Resource
import javax.inject.Inject

class PPOBHomeFragment : BaseSimpleFragment<PPOBHomeViewModel>(),
    ViewBindingProvider<PpobHomeBinding> {

    /**
     * Assigned in inflateBinding from onCreateView, so reading it earlier throws because it is
     * lateinit.
     */
    override lateinit var binding: PpobHomeBinding

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PpobHomeBinding {
        binding = PpobHomeBinding.inflate(inflater, container, false)
        return binding
    }

    override fun createViewModel(): PPOBHomeViewModel {
        // Scoped to this fragment, so the provider returns the same view model for as long as the
        // fragment's store lives and uses the factory only on first creation.
        return ViewModelProvider(
            this,
            PPOBHomeViewModelFactory()
        )[PPOBHomeViewModel::class.java]
    }

    override fun getContentView() = binding.pageContentView

    override fun getErrorView() = binding.pageErrorView.root

    override fun getLoadingView() = binding.pageLoadingView

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    /**
     * Lazy, so one adapter is created on first use and then reused on every refresh. It starts
     * empty and gets its items from handlePPOBHome.
     */
    private val ppobHomeMenuAdapter by lazy {
        PPOBHomeMenuAdapter(emptyList()) { item, _ -> onMenuClicked(item) }
    }

    private val ppobLastTransactionAdapter by lazy {
        PPOBLastTransactionAdapter(emptyList(), ::handleOrderClicked)
    }

    /**
     * Every banner slide is posted here, and removeCallbacksAndMessages(null) drops all pending
     * ones at once.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before mixpanelTracker is read in trackCategoryClick.
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class takes its content, error and loading views from this binding, so the root
        // has to come from the same inflated binding.
        setRootView(inflateBinding(inflater, container).root)
        return getRootView()
    }

    override fun onResume() {
        super.onResume()
        // Restarts the slides dropped in onPause when two or more banners are shown.
        if ((binding.ivDiscountBanner.adapter?.count ?: 0) > 1) scheduleAutoSlide()
    }

    override fun onPause() {
        super.onPause()
        // Stops a queued slide from firing while the fragment is paused.
        handler.removeCallbacksAndMessages(null)
    }

    override fun showErrorPage(pageErrorView: View?, throwable: Throwable) {
        super.showErrorPage(pageErrorView, throwable)
        handleGenericPageError(pageErrorView, throwable, "")
    }

    override fun onRefresh() {
        super.onRefresh()
        binding.rvMenu.adapter = ppobHomeMenuAdapter
        binding.rvLastTransaction.adapter = ppobLastTransactionAdapter
        (activity as? PPOBActivity)?.binding?.appBar?.imgAppBarInfo?.setOnClickListener {
            findNavController().navigate(PPOBHomeFragmentDirections.toPPOBPaymentPagerFragment())
        }
    }

    override fun initObservers() {
        super.initObservers()
        // Tied to the view lifecycle, so callbacks stop when the view is destroyed and the binding
        // goes stale.
        observe(viewModel.getBanners(), viewLifecycleOwner, ::handleBanner)
        observe(viewModel.getMenus(), viewLifecycleOwner, ::handlePPOBHome)
        observe(viewModel.getOrderDigitalProducts(), viewLifecycleOwner, ::handleOrderDigitalProductPaging)
    }

    /**
     * Clearing first keeps at most one slide pending. The post runs once, and later slides come
     * from the IDLE branch of the page listener in showBanners.
     */
    private fun scheduleAutoSlide() {
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            autoSlideBanner()
        }, 5_000)
    }

    // Moves the banner pager one page forward, wrapping to the first page after the last one.
    private fun autoSlideBanner() {
        var currentPage = binding.ivDiscountBanner.currentItem
        // With 3 banners the limit is 2: page 1 moves to 2, and page 2 fails the test and wraps to
        // 0. With no adapter the limit is 0, so the page goes to 0.
        currentPage = if (currentPage < (binding.ivDiscountBanner.adapter?.count?.minus(1)
                ?: 0)
        ) currentPage + 1 else 0
        binding.ivDiscountBanner.currentItem = currentPage
    }

    private fun trackCategoryClick(categoryName: String) {
        mixpanelTracker.trackAnalyticsEvent(CategoryEvent(categoryName))
    }

    private fun navigateByProductType(
        productTypeName: String,
        item: OrderDigitalProductPaging? = null
    ) {
        // Returns without navigating while the menu list has no value yet.
        val menus = viewModel.getMenus().value ?: return

        // A menu tap passes a null item here, while an order tap passes the tapped order.
        if (productTypeName == ProductTypeName.LISTRIK_PLN.value)
            findNavController().navigate(
                PPOBHomeFragmentDirections.toElectricityPLNFragment().setOrderDigitalProductPaging(item).setPpobMenus(menus.toTypedArray())
            )
        else
            navigateToDataPackage(productTypeName, item)
    }

    private fun navigateToDataPackage(
        productTypeName: String,
        item: OrderDigitalProductPaging?
    ) {
        val menus = viewModel.getMenus().value ?: return
        // Replaces the host activity's intent instead of adding an extra to it, so earlier extras
        // are dropped. The value is 1 for the data package type and 0 for every other type.
        activity?.intent =
            Intent().putExtra(
                "default_current_item",
                if (productTypeName == ProductTypeName.PAKET_DATA.value) 1 else 0
            )

        findNavController().navigate(
            PPOBHomeFragmentDirections.toTopUpFragment().setPpobMenus(menus.toTypedArray()).setOrderDigitalProductPaging(item)
        )
    }

    private fun handleBanner(event: Resource<List<Banner>>) {
        // Statuses other than success are ignored, so the banner section keeps whatever it last
        // showed.
        when (event.status) {
            Status.SUCCESS -> event.data?.let { banners ->
                showBanners(banners)
            }
            else -> Unit
        }
    }

    private fun openBanner(banner: Banner) {
        Router.navigate(
            requireContext(),
            banner.targetUrl,
            banner.name
        )
    }

    private fun showBanners(banners: List<Banner>) {
        with(binding) {
            clBannerSection.isVisible = banners.isNotEmpty()
            with(ivDiscountBanner) {
                // Each emission builds a new adapter, and the old pages are discarded.
                adapter = BannerPagerAdapter(requireContext(), banners) { banner, _ -> openBanner(banner) }
                if (banners.size > 1) scheduleAutoSlide()
            }
            with(diBanner) {
                // The page indicator shows only when there are at least two banners to move
                // between.
                isVisible = banners.size > 1
                setViewPager(ivDiscountBanner)
            }

            binding.ivDiscountBanner.addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) = Unit

                override fun onPageSelected(position: Int) = Unit

                // Dragging cancels the pending slide, and settling queues a new one. The next
                // automatic move therefore comes five seconds after the last settle.
                override fun onPageScrollStateChanged(state: Int) {
                    when (state) {
                        ViewPager.SCROLL_STATE_DRAGGING -> handler.removeCallbacksAndMessages(null)
                        ViewPager.SCROLL_STATE_IDLE -> scheduleAutoSlide()
                    }
                }
            })
        }
    }

    private fun handleOrderClicked(item: OrderDigitalProductPaging) {
        navigateByProductType(item.productTypeName, item)
    }

    private fun handleOrderDigitalProductPaging(items: List<OrderDigitalProductPaging>) {
        ppobLastTransactionAdapter.setItems(items)
        // The last-transaction section is hidden when the list is empty.
        binding.llLastTransaction.isVisible = items.isNotEmpty()
    }

    private fun handlePPOBHome(items: List<PPOBMenu>) {
        ppobHomeMenuAdapter.setItems(items)
    }

    private fun onMenuClicked(ppobMenu: PPOBMenu) {
        // A product type name with no match in ProductTypeName falls back to an empty category
        // name, and navigation still goes ahead.
        trackCategoryClick(
            ProductTypeName.values().find { productType ->
                productType.value == ppobMenu.productTypeName
            }?.getProductTypeNameMixpanelValue() ?: ""
        )
        navigateByProductType(ppobMenu.productTypeName)
    }

    // No layout resource; the view is created from the binding.
    override fun getLayoutId(): Int = -1

    companion object
}
