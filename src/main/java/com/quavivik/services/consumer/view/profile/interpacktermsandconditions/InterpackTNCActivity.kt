/*
 * Shows the Interpack terms and conditions screen. It inflates its view binding in
 * setupContentView and uses the toolbar inside that binding's app bar. inflateBinding is the only
 * place the lateinit binding is set, so getToolbar must not run before setupContentView. The
 * action bar gets an up button and hides its built-in title.
 */
package com.quavivik.services.consumer.view.profile.interpacktermsandconditions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import app.ui.binding.InterpackTncBinding
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.view.common.base.BaseActivity

class InterpackTNCActivity : BaseActivity(), ViewBindingProvider<InterpackTncBinding> {

  override lateinit var binding: InterpackTncBinding

  override fun setupActionBar(actionBar: ActionBar) {
    actionBar.apply {
      setHomeButtonEnabled(true)
      setDisplayHomeAsUpEnabled(true)
      setDisplayShowTitleEnabled(false)
    }
  }

  override fun getToolbar(): Toolbar = binding.interpackTNCAppBar.toolbar

  override fun getLayoutResource(): Int = -1

  override fun setupContentView() {
    setContentView(inflateBinding(layoutInflater).root)
  }

  override fun inflateBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): InterpackTncBinding {
    binding = InterpackTncBinding.inflate(inflater)
    return binding
  }
}
