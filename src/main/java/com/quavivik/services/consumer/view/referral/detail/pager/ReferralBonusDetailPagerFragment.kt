/*
 * Shows referral bonus details in a tabbed pager. The binding's tab layout and pager back the base
 * pager fragment, which gets an adapter built on the child fragment manager and a view model from
 * its factory. The starting tab and the invitee flag come from the navigation arguments. onRefresh
 * sets a styled activity title and, for non-invitees, locks swiping and hides the tabs and
 * divider. onResume jumps to the argument tab without animation.
 */
package com.quavivik.services.consumer.view.referral.detail.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.referral2.ReferralBonusDetailPagerFragmentArgs
import app.referral2.ReferralBonusDetailPagerViewModelFactory
import app.referral2.ReferralBonusPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BasePagerFragment
import app.ui4.BasePagerAdapter
import app.ui4.ViewBindingProvider
import app.ui.binding.ReferralBonusDetailPagerBinding
import app.format.TextSpanHelper

class ReferralBonusDetailPagerFragment :
  BasePagerFragment<ReferralBonusDetailPagerViewModel>(),
  ViewBindingProvider<ReferralBonusDetailPagerBinding> {

  /**
   * Assigned only in inflateBinding, so getTabLayout, getViewPager and onRefresh throw
   * UninitializedPropertyAccessException if they run before onCreateView.
   */
  override lateinit var binding: ReferralBonusDetailPagerBinding

  /**
   * requireArguments throws when the fragment has no argument bundle; the value is read once and
   * cached for the fragment's lifetime.
   */
  private val currentTabIndex: Int by lazy {
    ReferralBonusDetailPagerFragmentArgs.fromBundle(requireArguments()).tabIndex
  }

  private val isInvitee: Boolean by lazy {
    ReferralBonusDetailPagerFragmentArgs.fromBundle(requireArguments()).isInvitee
  }

  override fun getTabLayout(): TabLayout = binding.tabLayout

  override fun getViewPager(): ViewPager = binding.pager

  /**
   * Always -1 and not an override; the pager position actually comes from currentTabIndex in
   * onResume.
   */
  fun getInitialPosition(): Int = -1

  override fun createViewPagerAdapter(): BasePagerAdapter {
    return ReferralBonusPagerAdapter(childFragmentManager, requireContext())
  }

  override fun createViewModel(): ReferralBonusDetailPagerViewModel {
    return ViewModelProvider(
      this, ReferralBonusDetailPagerViewModelFactory()
    )[ReferralBonusDetailPagerViewModel::class.java]
  }

  override fun inflateBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): ReferralBonusDetailPagerBinding {
    // attachToParent is false because the fragment manager attaches the view returned from
    // onCreateView.
    binding = ReferralBonusDetailPagerBinding.inflate(inflater, container, false)
    return binding
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val contentView = inflateBinding(inflater, container)
    setRootView(contentView.root)
    return contentView.root
  }

  override fun onRefresh() {
    super.onRefresh()

    // The span string equals the whole label, so the color and font apply to the full title.
    activity?.title = TextSpanHelper.buildSpannableText(
      requireContext(),
      getString(R.string.referral_bonus_detail_label),
      listOf(
        mapOf(
          "SPAN_STRING" to getString(R.string.referral_bonus_detail_label),
          "SPAN_COLOR" to R.color.shades5,
          "SPAN_FACE" to R.font.montserrat_semi_bold
        )
      )
    )

    // For a non-invitee, swiping is off and the tabs are hidden, so the pager stays on the page
    // onResume selects.
    binding.pager.swipePagingEnabled = isInvitee
    binding.tabLayout.isVisible = isInvitee
    binding.dividerView.isVisible = isInvitee
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so a tab the user switched to is reset to the argument tab whenever
    // the fragment returns to the foreground.
    getViewPager().setCurrentItem(currentTabIndex, false)
  }
}
