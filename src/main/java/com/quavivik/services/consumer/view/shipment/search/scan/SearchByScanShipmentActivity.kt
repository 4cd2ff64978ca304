/*
 * Hosts the scan-to-search screen by filling in the base activity's hooks: its layout, the
 * NavHostFragment under R.id.fragment, the scan navigation graph and the toolbar from the view
 * binding. The SCAN_TYPE intent extra is read lazily once and picks the action bar title, with the
 * point-of-sale binding scan getting its own title.
 */
package com.quavivik.services.consumer.view.shipment.search.scan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.ShipmentSearchByScanBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity
import app.ui4.ViewBindingProvider

class SearchByScanShipmentActivity : BaseActivity(), ViewBindingProvider<ShipmentSearchByScanBinding> {

  override lateinit var binding: ShipmentSearchByScanBinding

  private val scanType by lazy {
    intent?.getStringExtra("SCAN_TYPE")
  }

  override fun getLayoutResource(): Int {
    return R.layout.shipment_search_by_scan_activity
  }

  override fun getNavHostFragment(): NavHostFragment {
    return supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
  }

  override fun getNavGraphResource(): Int {
    return R.navigation.shipment_search_by_scan_navigation
  }

  /**
   * binding is lateinit, so this throws unless inflateBinding has already run through
   * setupContentView.
   */
  override fun getToolbar(): Toolbar {
    return binding.toolbar
  }

  override fun setupActionBar(actionBar: ActionBar) {
    actionBar.run {
      setHomeButtonEnabled(true)
      setDisplayHomeAsUpEnabled(true)
      setDisplayShowTitleEnabled(true)
      setTitle(
        if (scanType == "KEY_SCAN_BINDING_POS") {
          getString(R.string.favorite_post_scan_qr_code_title)
        } else {
          getString(R.string.shipment_search_by_scan_title)
        }
      )
    }
  }

  /**
   * The container argument is ignored, and the binding is inflated without a parent.
   */
  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ShipmentSearchByScanBinding {
    binding = ShipmentSearchByScanBinding.inflate(inflater)
    return binding
  }

  override fun setupContentView() {
    val binding = inflateBinding(layoutInflater)
    setContentView(binding.root)
  }
}
