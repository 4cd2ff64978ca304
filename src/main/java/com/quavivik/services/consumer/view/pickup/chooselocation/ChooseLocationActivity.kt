/*
 * Hosts the location chooser screen, whose content view comes from a view binding. Every touch
 * event goes to hideKeyboardOnOutsideTouch before normal dispatch.
 */
package com.quavivik.services.consumer.view.pickup.chooselocation

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import com.quavivik.services.consumer.view.common.base.BaseActivity
import app.ui4.ViewBindingProvider as ViewBindingHost
import databinding.ChooseLocationBinding
import app.util.hideKeyboardOnOutsideTouch

class ChooseLocationActivity : BaseActivity(), ViewBindingHost<ChooseLocationBinding> {

  /**
   * No layout id is given here; setupContentView sets the content from the binding.
   */
  override fun getLayoutResource(): Int = -1

  override lateinit var binding: ChooseLocationBinding

  override fun setupContentView() {
    setContentView(inflateBinding(layoutInflater).root)
  }

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ChooseLocationBinding {
    binding = ChooseLocationBinding.inflate(inflater, container, false)
    return binding
  }

  override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
    // Runs before super, so the helper sees every touch, even ones a child view consumes. The
    // result returned is still super's.
    hideKeyboardOnOutsideTouch(this, ev)
    return super.dispatchTouchEvent(ev)
  }
}
