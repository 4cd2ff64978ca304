/*
 * Hosts a screen built from BraviNiaRegularBinding: setupContentView inflates the binding without
 * attaching it to a parent and sets its root as the content view, and getToolbar then returns the
 * binding's toolbar. Every touch also passes through hideKeyboardOnOutsideTouch before normal
 * dispatch.
 */
package com.quavivik.services.consumer.view.bravinia.regular

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar

import com.quavivik.services.consumer.view.common.base.BaseActivity

import app.ui4.ViewBindingProvider as ViewBindingHost

import app.util.hideKeyboardOnOutsideTouch

import qh.BraviNiaRegularBinding

class BraviNiaRegularActivity : BaseActivity(),
    ViewBindingHost<BraviNiaRegularBinding> {

  /**
   * Set only by inflateBinding; reading it before setupContentView throws.
   */
  override lateinit var binding: BraviNiaRegularBinding
  override fun getToolbar(): Toolbar = binding.toolbar

  override fun setupContentView() {
    setContentView(inflateBinding(layoutInflater).root)
  }

  override fun getLayoutResource(): Int {
    return -1
  }

  override fun inflateBinding(
      inflater: LayoutInflater,
      viewGroup: ViewGroup?
  ): BraviNiaRegularBinding {
    binding = BraviNiaRegularBinding.inflate(inflater, viewGroup, false)
    return binding
  }

  override fun setupActionBar(actionBar: ActionBar) {
    // Enables the home button, shows it as an up arrow and hides the title text.
    actionBar.setHomeButtonEnabled(true)
    actionBar.setDisplayHomeAsUpEnabled(true)
    actionBar.setDisplayShowTitleEnabled(false)
  }

  /**
   * hideKeyboardOnOutsideTouch runs first on every touch event, but the return value still comes
   * from super, so normal delivery of the event is unchanged.
   */
  override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
    hideKeyboardOnOutsideTouch(this, ev)
    return super.dispatchTouchEvent(ev)
  }
}
