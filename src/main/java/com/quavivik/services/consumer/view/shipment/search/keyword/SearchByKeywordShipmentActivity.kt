/*
 * Hosts the keyword shipment search navigation graph in a screen with a custom toolbar title,
 * handing its layout, toolbar, nav host and graph to BaseActivity through the overridden hooks.
 * The binding exists only after setupContentView has run inflateBinding, so getToolbar and
 * setupViews must run after it. Every touch passes through hideKeyboardOnOutsideTouch before
 * normal dispatch.
 */
package com.quavivik.services.consumer.view.shipment.search.keyword

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.ShipmentSearchByKeywordActivityBinding
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity
import dimension.dpToPx
import app.ui4.ViewBindingProvider
import app.util.hideKeyboardOnOutsideTouch

class SearchByKeywordShipmentActivity :
  BaseActivity(),
  ViewBindingProvider<ShipmentSearchByKeywordActivityBinding> {

  /**
   * Set only in inflateBinding; reading it earlier throws UninitializedPropertyAccessException.
   */
  override lateinit var binding: ShipmentSearchByKeywordActivityBinding

  override fun getLayoutResource(): Int = R.layout.shipment_search_by_keyword_activity

  override fun getToolbar(): Toolbar = binding.toolbarBinding.toolbar

  /**
   * The cast throws if the contentFragment container holds anything other than a NavHostFragment.
   */
  override fun getNavHostFragment(): NavHostFragment =
    supportFragmentManager.findFragmentById(R.id.contentFragment) as NavHostFragment

  override fun getNavGraphResource(): Int = R.navigation.shipment_search_by_keyword_navigation

  override fun setupActionBar(actionBar: ActionBar) {
    actionBar.setHomeButtonEnabled(true)
    actionBar.setDisplayHomeAsUpEnabled(true)
    // The built-in title is hidden because setupViews shows the title in the binding's own
    // toolbarTitle view.
    actionBar.setDisplayShowTitleEnabled(false)
  }

  override fun setupViews() {
    super.setupViews()

    binding.toolbarBinding.toolbarTitle.apply {
      visibility = View.VISIBLE
      text = getString(R.string.shipment_pager_page_title)
      // Reassigning layoutParams afterwards is what applies the new margin, since the view
      // requests a new layout on assignment.
      val params = layoutParams as ConstraintLayout.LayoutParams
      params.marginStart = 56.dpToPx()
      layoutParams = params
    }

    binding.toolbarBinding.toolbar.apply {
      // This cast assumes the toolbar's direct parent is a CollapsingToolbarLayout and throws
      // otherwise.
      val params = layoutParams as CollapsingToolbarLayout.LayoutParams
      params.marginStart = 8.dpToPx()
      layoutParams = params
    }
  }

  override fun setupContentView() {
    setContentView(inflateBinding(layoutInflater).root)
  }

  override fun inflateBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): ShipmentSearchByKeywordActivityBinding {
    // The container argument is ignored, so the layout is inflated without a parent.
    binding = ShipmentSearchByKeywordActivityBinding.inflate(inflater)
    return binding
  }

  override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
    // Runs before super so that every touch is checked for keyboard hiding while the event is
    // still dispatched normally.
    hideKeyboardOnOutsideTouch(this, ev)
    return super.dispatchTouchEvent(ev)
  }
}
