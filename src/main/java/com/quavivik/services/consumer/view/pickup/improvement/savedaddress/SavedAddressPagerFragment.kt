/*
 * Shows saved addresses in a tabbed view pager with a search field above it and passes search
 * keywords to a view model. BasePagerFragment drives the setup: it asks this class for the
 * adapter, tab layout, pager and view model. onRefresh wires the keyboard search action to
 * submitSearch, which throttles repeated presses through lastClickTime. When the activity was
 * started with the create-shipment extra, the tabs and divider are hidden, the hint changes, and
 * the adapter is built with the same flag.
 */
package com.quavivik.services.consumer.view.pickup.improvement.savedaddress

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.pickup6.SavedAddressPagerAdapter
import app.pickup6.SearchKeywordViewModel as SavedAddressPagerViewModel
import app.pickup6.SearchKeywordViewModelFactory as SavedAddressPagerViewModelFactory
import app.ui.binding.SavedAddressPagerBinding
import app.ui4.BasePagerAdapter
import app.ui4.ViewBindingProvider
import app.util.orFalse
import com.google.android.material.tabs.TabLayout
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BasePagerFragment

class SavedAddressPagerFragment : BasePagerFragment<SavedAddressPagerViewModel>(),
  ViewBindingProvider<SavedAddressPagerBinding> {

  override lateinit var binding: SavedAddressPagerBinding

  /**
   * Taken from the hosting activity's intent on first use; if the fragment has no activity yet, it
   * is false.
   */
  private val isFromCreateShipment: Boolean by lazy {
    activity?.intent?.getBooleanExtra("GET_RECEIVER_DATA_FROM_CREATE_SHIPMENT", false).orFalse()
  }

  /**
   * Holds the elapsedRealtime in milliseconds of the last search attempt; starting at 0 lets the
   * first search through.
   */
  private var lastClickTime: Long = 0

  override fun getMenuResId(): Int = -1

  override fun onRefresh() {
    super.onRefresh()
    // Setting the listener replaces any earlier one, so repeated refreshes leave exactly one
    // listener.
    binding.edtSearchName.setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        submitSearch()
      }
      // Returning false leaves the action unconsumed, so the keyboard's default handling still
      // runs.
      return@setOnEditorActionListener false
    }
    if (isFromCreateShipment) {
      // With no tabs, the pager is only moved by the adapter and not by tab taps.
      binding.tlSavedAddress.visibility = View.GONE
      binding.vDivider.visibility = View.GONE
      binding.edtSearchName.hint = getString(R.string.barcode_list_search_name_hint)
    }
  }

  override fun createViewPagerAdapter(): BasePagerAdapter {
    // The same flag goes to the adapter so its pages match the create-shipment case.
    return SavedAddressPagerAdapter(childFragmentManager, requireContext(), isFromCreateShipment)
  }

  override fun getTabLayout(): TabLayout = binding.tlSavedAddress

  override fun getViewPager(): ViewPager = binding.vpSavedAddress

  override fun createViewModel(): SavedAddressPagerViewModel {
    val factory = SavedAddressPagerViewModelFactory()
    // Scoped to this fragment, so the same view model instance survives configuration changes.
    return ViewModelProvider(this, factory)[SavedAddressPagerViewModel::class.java]
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // The root is stored before it is returned, so getRootView works from here on.
    setRootView(inflateBinding(inflater, container).root)
    return getRootView()
  }

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SavedAddressPagerBinding {
    // attachToParent is false because the fragment manager attaches the returned root.
    binding = SavedAddressPagerBinding.inflate(inflater, container, false)
    return binding
  }

  private fun submitSearch() {
    // Searches repeated within a second are ignored
    if (SystemClock.elapsedRealtime() - lastClickTime > 1000) {
      getViewModel().setKeyword(binding.edtSearchName.text.toString())
    }
    // Every attempt resets the window, even an ignored one. For example, presses at 0 s, 0.6 s and
    // 1.4 s send only the first, because each gap is under 1000 ms; a press at 2.5 s sends again.
    lastClickTime = SystemClock.elapsedRealtime()
  }
}
