/*
 * Shows the voucher home screen as a tabbed pager built by VoucherTabAdapter and keeps it in step
 * with a PublicVoucherViewModel shared with the host activity. A new active-voucher list from that
 * model rebuilds the tabs. A voucher code from it shows an error page whose reload button retries
 * redeeming that code. The tab layout, pager, toolbar and error view all come from the binding, so
 * they can only be reached after onCreateView, and each page change is sent to the analytics
 * tracker.
 */
package com.quavivik.services.consumer.view.voucher.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.analytics4.MixpanelTracker
import app.ui.binding.VoucherHomeFragmentBinding
import app.ui4.BasePagerAdapter
import app.ui4.ViewBindingProvider
import app.voucher.event.VoucherScreenEvent
import app.voucher2.VoucherTabAdapter
import app.voucher2.VoucherViewModel
import app.voucher2.VoucherViewModelFactory
import app.voucher3.PublicVoucherViewModel
import app.voucher3.PublicVoucherViewModelFactory
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity
import com.quavivik.services.consumer.view.common.base.BasePagerFragment
import com.quavivik.services.consumer.view.common.base.Screen
import androidx.viewpager.widget.ViewPager
import javax.inject.Inject

class VoucherHomeFragment : BasePagerFragment<VoucherViewModel>(), ViewBindingProvider<VoucherHomeFragmentBinding> {
    override fun getLayoutId(): Int =
        R.layout.voucher_home_fragment

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    /**
     * Scoped to the activity, so other fragments in the same activity share this voucher list and
     * code.
     */
    private val daldaZaPagerViewModel: PublicVoucherViewModel by activityViewModels {
        PublicVoucherViewModelFactory()
    }
    /**
     * Assigned in inflateBinding; reading it before onCreateView throws, since it is lateinit.
     */
    override lateinit var binding: VoucherHomeFragmentBinding
    override fun getTabLayout(): TabLayout =
        binding.tabLayout
    override fun getViewPager(): ViewPager =
        binding.vpVoucherHome
    /**
     * Page 0 reports no screen and every other page reports Screen.VOUCHER; it reads the pager, so
     * it needs the binding.
     */
    override val screen: Screen?
        get() = if (getViewPager().currentItem == 0) {
            null
        } else {
            Screen.VOUCHER
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fills mixpanelTracker, which must be set before any page selection reaches
        // trackTabSelection.
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    override fun onRefresh() {
        super.onRefresh()
        with(binding.toolbar) {
            setupToolbar(this, false, true, true)
        }
        (activity as BaseActivity?)?.run {
            supportActionBar?.setTitle(R.string.voucher_promo_title)
        }
    }

    override fun createViewModel(): VoucherViewModel {
        // The viewModels delegate is lazy; reading value here creates or fetches the
        // fragment-scoped model at once.
        return viewModels<VoucherViewModel> { VoucherViewModelFactory() }.value
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VoucherHomeFragmentBinding {
        binding = VoucherHomeFragmentBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initObservers() {
        super.initObservers()
        // Every emission rebuilds the tabs, even an unchanged list, and the adapter's
        // promoAvailable then reads the new value.
        daldaZaPagerViewModel.activeVouchers.observe(viewLifecycleOwner) {
            reloadData()
        }

        daldaZaPagerViewModel.voucherCode.observe(viewLifecycleOwner) { code ->
            showVoucherError(code)
        }
    }

    fun reloadData() {
        refreshTabs()
    }

    fun showVoucherError(voucherCode: String?) {
        // A null code hides the error page and skips the setup below; any non-null code shows it.
        binding.pageErrorView.isVisible = voucherCode != null
        voucherCode?.let { code ->
            with(binding.errorPageBinding) {
                btnErrorPageRetry.isVisible = false
                btnReload.isVisible = true
                // The listener keeps the code it was set up with; a later code replaces this
                // listener with one for the new code.
                btnReload.setOnClickListener {
                    daldaZaPagerViewModel.redeemPublicVoucher(code)
                }
                txtErrorPageMessageTitle.isVisible = true
                txtErrorPageMessageTitle.text = getString(R.string.general_no_internet_error_title)
                txtErrorPageMessage.text = getString(R.string.general_no_internet_error_message)
                // Skips the icon load when the fragment has no context, so the rest of the page
                // still shows.
                context?.let { c ->
                    Glide.with(c)
                        ?.load(R.drawable.ic_no_connection)
                        ?.into(imgErrorPageIcon)
                }
            }
        }
    }

    override fun createViewPagerAdapter(): BasePagerAdapter {
        // Tells the adapter whether the loaded voucher list has any entries
        val promoAvailable: () -> Boolean = {
            daldaZaPagerViewModel.activeVouchers.value
                ?.data
                ?.isNotEmpty() == true
        }
        // The adapter gets a function rather than a value, so it reads the current list each time
        // it calls it. It gets false while no list has loaded yet.
        return VoucherTabAdapter(childFragmentManager, requireContext(), promoAvailable)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)

        // Runs after the base handling, so selecting page 2 sends an event with selectedIndex 2.
        trackTabSelection(position)
    }

    fun trackTabSelection(position: Int) {
        mixpanelTracker.trackAnalyticsEvent(
            VoucherScreenEvent(
                previousScreen = screenName(),
                selectedIndex = position
            )
        )
    }
}
