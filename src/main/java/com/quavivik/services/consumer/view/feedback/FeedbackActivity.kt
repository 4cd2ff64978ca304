/*
 * Hosts the feedback screen in an activity whose content view and toolbar both come from a single
 * inflated view binding. The action bar shows an up button and no title.
 */
package com.quavivik.services.consumer.view.feedback

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import app.ui.binding.FeedbackActivityBinding
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity

class FeedbackActivity : BaseActivity(), ViewBindingProvider<FeedbackActivityBinding> {

    override lateinit var binding: FeedbackActivityBinding

    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.setHomeButtonEnabled(true)
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowTitleEnabled(false)
    }

    override fun getToolbar(): Toolbar {
        // Reads the lateinit binding, which is assigned only in inflateBinding. It must not run
        // before setupContentView, or Kotlin throws UninitializedPropertyAccessException.
        return binding.incToolbar.toolbar
    }

    override fun setupContentView() {
        setContentView(inflateBinding(layoutInflater).root)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FeedbackActivityBinding {
        // The container argument is ignored, so the layout is inflated with no parent.
        binding = FeedbackActivityBinding.inflate(inflater)
        return binding
    }

    override fun getLayoutResource(): Int = R.layout.feedback_activity
}
