/*
 * Runs the drop shipper management screen. The activity inflates its view binding, sets it as the
 * content view, and hands navigation to the drop shipper management graph, which is hosted in the
 * binding's content fragment. The lateinit binding is assigned only in inflateBinding, and
 * setupContentView is what calls it. So getToolbar, getNavHostFragment and setupViews all need
 * setupContentView to have run first. The screen title is shown in the toolbar's own TextView, not
 * by the action bar.
 */
package com.quavivik.services.consumer.view.profile.dropshipper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.DropShipperManagementActivityBinding
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity

class DropShipperManagementActivity : BaseActivity(), ViewBindingProvider<DropShipperManagementActivityBinding> {
  override lateinit var binding: DropShipperManagementActivityBinding

  override fun setupActionBar(actionBar: ActionBar) {
    with(actionBar) {
      setHomeButtonEnabled(true)
      setDisplayHomeAsUpEnabled(true)
      setDisplayShowTitleEnabled(false)
    }
  }

  override fun getToolbar(): Toolbar = binding.toolbarBinding.toolbar

  override fun getLayoutResource(): Int = -1

  override fun getNavGraphResource(): Int = R.navigation.drop_shipper_management_navigation

  /**
   * The unchecked cast fails if the content container holds no fragment or holds a fragment that
   * is not a NavHostFragment.
   */
  override fun getNavHostFragment() =
    supportFragmentManager.findFragmentById(binding.contentFragment.id) as NavHostFragment

  override fun setupViews() {
    super.setupViews()
    binding.toolbarBinding.txtToolbarTitle.apply {
      visibility = View.VISIBLE
      text = getString(R.string.drop_shipper_management_title)
    }
  }

  override fun setupContentView() {
    setContentView(inflateBinding(layoutInflater).root)
  }

  override fun inflateBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): DropShipperManagementActivityBinding {
    binding = DropShipperManagementActivityBinding.inflate(inflater)
    return binding
  }
}
