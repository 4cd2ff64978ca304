/*
 * Hosts the favorite pickup screen from a view binding and uses the binding's toolbar as the
 * action bar. The bar shows an up arrow and no title.
 */
package com.quavivik.services.consumer.view.pickup.favorite

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.quavivik.services.consumer.view.common.base.BaseActivity
import app.ui4.ViewBindingProvider as ViewBindingHost
import app.ui.binding.PickupFavoriteActivityBinding

class PickupFavoriteActivity : BaseActivity(), ViewBindingHost<PickupFavoriteActivityBinding> {

  override fun getLayoutResource(): Int = -1

  override lateinit var binding: PickupFavoriteActivityBinding

  /**
   * Reads the lateinit binding, so it must not be called before setupContentView has inflated it.
   * An earlier call throws.
   */
  override fun getToolbar(): Toolbar = binding.toolbar

  override fun setupContentView() {
    setContentView(inflateBinding(layoutInflater).root)
  }

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PickupFavoriteActivityBinding {
    binding = PickupFavoriteActivityBinding.inflate(inflater, container, false)
    return binding
  }

  /**
   * The title is hidden, so only the up arrow and the toolbar's own views show.
   */
  override fun setupActionBar(actionBar: ActionBar) {
    actionBar.apply {
      setHomeButtonEnabled(true)
      setDisplayHomeAsUpEnabled(true)
      setDisplayShowTitleEnabled(false)
    }
  }
}
