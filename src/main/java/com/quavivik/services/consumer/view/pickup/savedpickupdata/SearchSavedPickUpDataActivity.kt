/*
 * Hosts a search screen for saved pickup data, where the search hint depends on a page type passed
 * in the launching intent. setupViews colours the status bar and then reads the page type,
 * finishing the screen when the type is absent. Only after that does it set the search field's
 * hint. Every touch also passes through a handler that may hide the keyboard, and it drops focus
 * from the search field.
 */
package com.quavivik.services.consumer.view.pickup.savedpickupdata

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import app.ui.binding.SearchSavedPickupDataBinding
import app.util.hideKeyboardOnOutsideTouch
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity
import app.ui4.ViewBindingProvider

class SearchSavedPickUpDataActivity :
  BaseActivity(),
  ViewBindingProvider<SearchSavedPickupDataBinding> {

  override lateinit var binding: SearchSavedPickupDataBinding
  /**
   * This stays unset when the intent lacks the page type, so any code that reads it must check
   * isInitialized first.
   */
  lateinit var pageType: SearchSavedPickUpDataPageType

  override fun getLayoutResource(): Int {
    return R.layout.search_saved_pickup_data_activity
  }

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SearchSavedPickupDataBinding {
    return SearchSavedPickupDataBinding.inflate(inflater).also {
      binding = it
    }
  }

  override fun setupContentView() {
    // Inflation assigns binding, so this must run before setupViews or any toolbar access.
    setContentView(inflateBinding(layoutInflater).root)
  }

  override fun setupViews() {
    super.setupViews()
    setStatusBarWhite()
    // This must come before updateSearchHint, which relies on pageType having been set here.
    handlePageTypeIntent()
    updateSearchHint()
  }

  override fun getToolbar(): Toolbar {
    return binding.toolbar.toolbar
  }

  override fun setupActionBar(actionBar: ActionBar) {
    actionBar.setHomeButtonEnabled(true)
    actionBar.setDisplayHomeAsUpEnabled(true)
    actionBar.setDisplayShowTitleEnabled(false)
  }

  fun handlePageTypeIntent() {
    intent?.extras?.getParcelable<SearchSavedPickUpDataPageType>("PAGE_TYPE_KEY")?.let {
      pageType = it
    } ?: run {
      // finish() does not stop setupViews, so the hint update that follows still runs and returns
      // early.
      finish()
    }
  }

  fun updateSearchHint() {
    if (!::pageType.isInitialized) return
    // SEARCH_PACKAGE gets the package hint, and every other page type gets the receiver hint.
    binding.toolbar.edtRouteSearch.hint = if (pageType == SearchSavedPickUpDataPageType.SEARCH_PACKAGE) {
      getString(R.string.search_saved_pickup_data_search_detail_package_hint)
    } else {
      getString(R.string.search_saved_pickup_data_search_detail_receiver_hint)
    }
  }

  fun setStatusBarWhite() {
    window.statusBarColor = androidx.core.content.ContextCompat.getColor(this, R.color.white)
  }

  override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
    hideKeyboardOnOutsideTouch(ev)
    // Focus leaves the search field on every touch, including touches inside the field, before
    // normal dispatch continues.
    binding.toolbar.edtRouteSearch.clearFocus()
    return super.dispatchTouchEvent(ev)
  }
}
