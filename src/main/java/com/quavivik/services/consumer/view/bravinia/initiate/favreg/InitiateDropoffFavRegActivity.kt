/*
 * Hosts a screen whose views come from InitiateDropoffFavRegBinding: setupContentView inflates the
 * binding and sets its root as the content view, and from then on getToolbar returns the binding's
 * toolbar. setupActionBar shows an up arrow and hides the title.
 */
package com.quavivik.services.consumer.view.bravinia.initiate.favreg

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar

import com.quavivik.services.consumer.view.common.base.BaseActivity

import app.ui4.ViewBindingProvider as ViewBindingHost

import qh.InitiateDropoffFavRegBinding

class InitiateDropoffFavRegActivity : BaseActivity(), ViewBindingHost<InitiateDropoffFavRegBinding> {
    /**
     * Being lateinit, this throws UninitializedPropertyAccessException if read (for example
     * through getToolbar) before inflateBinding has run.
     */
    override lateinit var binding: InitiateDropoffFavRegBinding
    
    override fun getToolbar(): Toolbar = binding.toolbar
    
    override fun setupContentView() {
        // Called with only the inflater, so viewGroup takes the default declared by the binding
        // interface; inflateBinding assigns binding before root is read.
        setContentView(inflateBinding(layoutInflater).root)
    }
    
    override fun getLayoutResource() = -1
    
    override fun inflateBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): InitiateDropoffFavRegBinding {
        binding = InitiateDropoffFavRegBinding.inflate(inflater, viewGroup, false)
       
        return binding
    }
    
    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.setHomeButtonEnabled(true)
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowTitleEnabled(false)
    }
}
