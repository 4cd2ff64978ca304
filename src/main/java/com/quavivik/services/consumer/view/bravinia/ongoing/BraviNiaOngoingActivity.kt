/*
 * Shows the ongoing drop-off screen in an activity whose content comes from view binding rather
 * than a layout resource. The toolbar is read from the binding, and the up button shows a custom
 * arrow with no title text.
 */
package com.quavivik.services.consumer.view.bravinia.ongoing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity
import app.ui.binding.BraviNiaOngoingActivityBinding
import app.ui4.ViewBindingProvider

class BraviNiaOngoingActivity : BaseActivity(), ViewBindingProvider<BraviNiaOngoingActivityBinding> {
  /**
   * Returns -1 because setupContentView sets the content from the binding instead of a layout ID.
   */
  override fun getLayoutResource(): Int = -1

  override fun getToolbar(): Toolbar = binding.toolbar.toolbar

  override fun setupActionBar(actionBar: ActionBar) {
    actionBar.setHomeButtonEnabled(true)
    actionBar.setDisplayHomeAsUpEnabled(true)
    actionBar.setDisplayShowTitleEnabled(false)
    actionBar.setHomeAsUpIndicator(R.drawable.ics_o_arrow_left_alt)
  }

  override fun setupContentView() {
    // getToolbar reads the lateinit binding, so it works only after this has run. Reading it
    // earlier throws.
    setContentView(inflateBinding(layoutInflater).root)
  }

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BraviNiaOngoingActivityBinding {
    binding = BraviNiaOngoingActivityBinding.inflate(inflater, container, false)
    return binding
  }
  override lateinit var binding: BraviNiaOngoingActivityBinding
}
