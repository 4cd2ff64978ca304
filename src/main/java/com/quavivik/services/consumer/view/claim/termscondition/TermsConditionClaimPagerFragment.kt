/*
 * Hosts the claim terms pages as tabs in a view pager, using ClaimTabPagerAdapter with the child
 * fragment manager. The binding supplies the tab layout and view pager that the base class asks
 * for. On resume it can jump once to a starting tab given in the activity's intent.
 */
package com.quavivik.services.consumer.view.claim.termscondition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.args.ClaimTabPagerAdapter
import app.ui.binding.TermsConditionClaimPagerBinding
import app.ui4.BasePagerAdapter
import app.ui4.EmptyViewModel
import app.ui4.EmptyViewModelFactory
import app.ui4.ViewBindingProvider
import com.google.android.material.tabs.TabLayout
import com.quavivik.services.consumer.view.common.base.BasePagerFragment

/**
 * [BasePagerFragment] implementation class for terms condition claim fragments container.
 */
class TermsConditionClaimPagerFragment : BasePagerFragment<EmptyViewModel>(), ViewBindingProvider<TermsConditionClaimPagerBinding> {
    override lateinit var binding: TermsConditionClaimPagerBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // The extra is removed once it is used, so later resumes keep whatever tab the user has
        // moved to.
        if (requireActivity().intent.hasExtra("default_current_item")) {
            requireActivity().run {
                // Clamping keeps the index inside the pages. With 4 pages, 7 becomes 3 and -1
                // becomes 0.
                val defaultCurrentItem =
                    intent.getIntExtra("default_current_item", 0)
                        .coerceIn(0, getPageCount() - 1)

                intent.removeExtra("default_current_item")
                // Passing false switches tabs without a smooth-scroll animation.
                getViewPager().setCurrentItem(defaultCurrentItem, false)
            }
        }
    }

    /**
     * The view comes from inflateBinding in onCreateView, not from a layout id.
     */
    override fun getLayoutId(): Int = -1

    override fun createViewPagerAdapter(): BasePagerAdapter {
        return ClaimTabPagerAdapter(childFragmentManager, requireContext())
    }

    override fun getTabLayout(): TabLayout {
        return binding.tlTermsConditionClaim
    }

    override fun getViewPager(): ViewPager {
        return binding.vpTermsConditionClaim
    }

    override fun createViewModel(): EmptyViewModel {
        val factory = EmptyViewModelFactory()
        return ViewModelProvider(this, factory).get(EmptyViewModel::class.java)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): TermsConditionClaimPagerBinding {
        binding = TermsConditionClaimPagerBinding.inflate(inflater, container, false)
        return binding
    }
}
