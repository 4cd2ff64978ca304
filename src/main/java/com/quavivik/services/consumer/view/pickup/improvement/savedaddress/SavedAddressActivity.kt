/*
 * Hosts the saved-address navigation graph in a view-binding layout and keeps the toolbar title in
 * step with the destination being shown. The content view comes from inflating the binding, so
 * binding must be set before the toolbar or the nav host is looked up. setupViews then registers a
 * destination listener that calls updateTitle. The create-shipment intent extra only changes the
 * fallback title, and every touch first goes through a helper that hides the keyboard when the
 * touch lands outside it.
 */
package com.quavivik.services.consumer.view.pickup.improvement.savedaddress

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.SavedAddressBinding
import app.ui4.ViewBindingProvider
import app.util.hideKeyboardOnOutsideTouch
import app.util.orFalse
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity

class SavedAddressActivity : BaseActivity(), ViewBindingProvider<SavedAddressBinding> {

  /**
   * Assigned only in inflateBinding; reading it before setupContentView throws
   * UninitializedPropertyAccessException.
   */
  override lateinit var binding: SavedAddressBinding

  /**
   * Read once from the launching intent on first use; a missing intent or extra gives false.
   */
  private val isFromCreateShipment: Boolean by lazy {
    intent?.getBooleanExtra("GET_RECEIVER_DATA_FROM_CREATE_SHIPMENT", false).orFalse()
  }

  /**
   * No layout resource id is given here, because setupContentView sets the content from the
   * binding.
   */
  override fun getLayoutResource(): Int = -1

  override fun setupActionBar(actionBar: ActionBar) = with(actionBar) {
    setDisplayHomeAsUpEnabled(true)
    setDisplayShowHomeEnabled(true)
    // The default title is hidden because updateTitle writes into the toolbar's own title view
    // instead.
    setDisplayShowTitleEnabled(false)
  }

  override fun getToolbar(): Toolbar = binding.savedAddressToolbar.toolbar

  override fun getNavGraphResource(): Int = R.navigation.saved_address_navigation

  override fun getNavHostFragment(): NavHostFragment {
    // The cast throws if contentFragment does not hold a NavHostFragment, including when no
    // fragment is found.
    return supportFragmentManager.findFragmentById(binding.contentFragment.id) as NavHostFragment
  }

  override fun setupViews() {
    super.setupViews()
    // NavController calls a new listener at once for the current destination, so the start screen
    // gets its title as well as every later one.
    getNavHostFragment().navController.addOnDestinationChangedListener { _, destination, _ ->
      updateTitle(destination)
    }
  }

  override fun setupContentView() {
    // Inflating here also assigns binding, which getToolbar and getNavHostFragment depend on.
    setContentView(inflateBinding(layoutInflater).root)
  }

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SavedAddressBinding {
    binding = SavedAddressBinding.inflate(inflater, container, false)
    return binding
  }

  private fun updateTitle(destination: NavDestination) {
    val title = binding.savedAddressToolbar.toolbarTitle
    title.visibility = View.VISIBLE
    // For example, pickupSenderDetailFragment shows the sender detail title, and any other
    // destination opened from create shipment shows the receiver address label.
    title.text = when (destination.id) {
      R.id.chooseSenderLocationFragment -> getString(R.string.choose_location_change_sender_location)
      R.id.pickupSenderDetailFragment -> getString(R.string.pickup_detail_sender_title)
      else -> {
        if (isFromCreateShipment) getString(R.string.shop_receiver_address_label)
        else getString(R.string.saved_address_title)
      }
    }
  }

  override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
    // The helper runs before dispatch, so the touch still reaches its target view.
    hideKeyboardOnOutsideTouch(this, ev)
    return super.dispatchTouchEvent(ev)
  }
}
