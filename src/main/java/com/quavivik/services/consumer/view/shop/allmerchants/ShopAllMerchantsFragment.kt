/*
 * Fragment that lists every shop merchant in a paged RecyclerView driven by the view model's
 * merchantsResource. Loading the first page shows a full-page loader and installs an
 * endless-scroll listener, which asks for later pages and shows a bottom loader while each one
 * loads. Tapping a merchant opens its detail screen. A page-visit event is tracked once, on the
 * first login-state emission. On resume, an error that another screen left in ErrorCache either
 * reports a deactivated merchant to the view model or closes this screen.
 */
package com.quavivik.services.consumer.view.shop.allmerchants

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shop.entity.ShopMerchant
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.Screen
import com.quavivik.services.consumer.view.common.exceptions.BrandOrMerchantDeactivatedException
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage
import com.quavivik.services.consumer.view.shop.ShopBaseFragment
import com.quavivik.services.consumer.view.shop.home.ShopMerchantAdapter
import cv.ShopAllMerchantsFragmentDirections
import cv.ShopAllMerchantsViewModel
import cv.ShopAllMerchantsViewModelFactory
import dp.VisitPageEvent
import app.ui3.EndlessScrollListener
import common.ErrorCache
import app.ui3.StatusResult as Resource
import javax.inject.Inject
import app.util.observeLiveData
import com.quavivik.services.consumer.R.id as ViewIds
import app.analytics4.MixpanelTracker

class ShopAllMerchantsFragment : ShopBaseFragment<ShopAllMerchantsViewModel>() {

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    override fun getErrorView(): View = requireView().findViewById(ViewIds.pageErrorView)

    override val screen: Screen
        get() = Screen.ALL_MERCHANT_PAGE

    override fun getLayoutResId(): Int = R.layout.shop_all_merchants_fragment

    override val cartMenuEnabled: Boolean
        get() = backButtonEnabled

    override fun createViewModel(): ShopAllMerchantsViewModel {
        // The delegate gets the instance from this fragment's ViewModelStore, so repeated calls
        // return the same view model.
        val shopAllMerchantsViewModel: ShopAllMerchantsViewModel by viewModels { ShopAllMerchantsViewModelFactory() }
        return shopAllMerchantsViewModel
    }

    private val backButtonEnabled = true

    override fun setupViews() {
        val toolbarShopAllFragments = requireView().findViewById<Toolbar>(ViewIds.toolbarShopAllFragments)
        setupToolbar(toolbarShopAllFragments, true, false, true)
        // The adapter must exist before results arrive, because showMerchants casts it to
        // ShopMerchantAdapter.
        initMerchantsRecyclerView()
        super.setupViews()
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        viewModel.merchantsResource.observeLiveData(viewLifecycleOwner, ::handleAllMerchantsResource)
        viewModel.isLoggedIn.observeLiveData(viewLifecycleOwner) {
            // Reading the lazy property runs its initializer on the first emission only, and later
            // emissions do nothing.
            trackVisitPageTriggered
        }
    }

    // Tracks the page visit once, on first access
    private val trackVisitPageTriggered by lazy {
        // When the login value is still null, the event reports false.
        mixpanelTracker.trackAnalyticsEvent(VisitPageEvent(viewModel.isLoggedIn.value ?: false, screenName()))
        true
    }

    private fun handleAllMerchantsResource(resource: Resource<List<ShopMerchant>>) {
        // Both indicators are hidden on every emission, and only LOADING shows one of them again.
        val alpLoadMore = requireView().findViewById<LinearLayout>(ViewIds.alpLoadMore)
        alpLoadMore.visibility = View.GONE
        val alpActiveVoucher = requireView().findViewById<AppLoadingPage>(ViewIds.alpActiveVoucher)
        alpActiveVoucher.visibility = View.GONE
        when (resource.status) {
            Status.SUCCESS -> {
                resource.data?.let {
                    showMerchants(it)
                }
            }
            Status.LOADING -> {
                // When page 1 is loading, the full-page loader shows and the scroll listener is
                // reinstalled. When page 3 is loading, only the bottom load-more row appears.
                if (viewModel.currentPage == 1) {
                    alpActiveVoucher.visibility = View.VISIBLE
                    addLoadMoreListener()
                } else {
                    alpLoadMore.visibility = View.VISIBLE
                }
            }
            Status.ERROR -> {
                // An error with a null payload only hides the indicators.
                resource.error?.let {
                    showError(it)
                }
            }
            else -> {}
        }
    }

    private fun showMerchants(items: List<ShopMerchant>) {
        val adapter = requireView().findViewById<RecyclerView>(ViewIds.rvShopMerchants)
            .adapter as ShopMerchantAdapter
        adapter.updateItems(items)
    }

    private fun initMerchantsRecyclerView() {
        requireView().findViewById<RecyclerView>(ViewIds.rvShopMerchants)
            .adapter =
            ShopMerchantAdapter(ArrayList(), R.layout.shop_other_merchant_item) { merchant, _ ->
                val action = ShopAllMerchantsFragmentDirections.actionShopAllMerchantsFragmentToMerchantDetailFragment(merchant.merchantId)
                findNavController().navigate(action)
            }
    }

    private fun addLoadMoreListener() {
        // Clearing first keeps a reload of page 1 from stacking listeners, which would call
        // loadNextPage more than once per scroll.
        requireView().findViewById<RecyclerView>(ViewIds.rvShopMerchants).clearOnScrollListeners()
        requireView().findViewById<RecyclerView>(ViewIds.rvShopMerchants).addOnScrollListener(
            object : EndlessScrollListener() {
                override fun onLoadMore() {
                    viewModel.loadNextPage()
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tracker is lateinit, so injection must happen here, before any observer triggers the
        // visit event.
        appComponent.inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        cartIcon?.setColorFilter(ContextCompat.getColor(requireContext(), R.color.shades4))
        historyIcon?.setColorFilter(ContextCompat.getColor(requireContext(), R.color.shades4))
    }

    override fun onResume() {
        super.onResume()
        // A deactivated merchant error is removed from the cache and passed to the view model. Any
        // other Exception sends the user back and stays in the cache.
        val error = ErrorCache.get("productErrorThrowable")
        if (error is BrandOrMerchantDeactivatedException) {
            ErrorCache.remove("productErrorThrowable")
            viewModel.onMerchantDeactivated()
        } else if (error is Exception) {
            findNavController().navigateUp()
        }
    }
}
