/*
 * Hosts the cash-on-delivery terms screen through view binding. setupContentView inflates the
 * layout and stores the lateinit binding, which getToolbar and setupViews then read. That makes it
 * a precondition that content setup runs before either of them. The action bar shows an up button,
 * and the title text goes to the toolbar's own title view.
 */
package com.quavivik.services.consumer.view.cod.termsandconditions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import app.ui.binding.TermsAndConditionsBinding
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity

class CodTermsAndConditionsActivity : BaseActivity(), ViewBindingProvider<TermsAndConditionsBinding> {

  /**
   * No layout resource is supplied here, because the content view comes from the binding in
   * setupContentView.
   */
  override fun getLayoutResource(): Int = -1

  override lateinit var binding: TermsAndConditionsBinding

  override fun setupActionBar(actionBar: ActionBar) {
    actionBar.setHomeButtonEnabled(true)
    actionBar.setDisplayHomeAsUpEnabled(true)
    // The default title is hidden so it does not duplicate the toolbar title set in setupViews.
    actionBar.setDisplayShowTitleEnabled(false)
  }

  override fun getToolbar(): Toolbar = binding.toolbarSection.toolbar

  override fun setupViews() {
    super.setupViews()

    binding.toolbarSection.toolbarTitle.apply {
      isVisible = true
      text = getString(R.string.profile_cod)
    }
  }

  override fun setupContentView() {
    setContentView(inflateBinding(layoutInflater).root)
  }

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): TermsAndConditionsBinding {
    // If the binding is read before this assignment, the lateinit field throws
    // UninitializedPropertyAccessException.
    binding = TermsAndConditionsBinding.inflate(inflater, container, false)
    return binding
  }

}
