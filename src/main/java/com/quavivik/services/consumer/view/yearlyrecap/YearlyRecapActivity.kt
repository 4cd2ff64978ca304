/*
 * Shows the yearly recap screen. setupContentView inflates the view binding through
 * inflateBinding, keeps it in the binding field and sets the binding's root as the content view.
 */
package com.quavivik.services.consumer.view.yearlyrecap

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.YearlyRecapActivityBinding
import com.quavivik.services.consumer.view.common.base.BaseActivity
import app.ui4.ViewBindingProvider

class YearlyRecapActivity : BaseActivity(), ViewBindingProvider<YearlyRecapActivityBinding>{
    override lateinit var binding: YearlyRecapActivityBinding

    override fun setupContentView() {
        setContentView(
            inflateBinding(layoutInflater).root
        )
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): YearlyRecapActivityBinding {
        // The binding is stored before it is returned, so the lateinit binding property is usable
        // once setupContentView has run and throws if it is read before then.
        binding = YearlyRecapActivityBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getLayoutResource(): Int {
        return -1
    }
}
