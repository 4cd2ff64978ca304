/*
 * Sets up the notification screen from a view binding. setupContentView calls inflateBinding,
 * which stores the inflated binding before its root becomes the content view. getToolbar then
 * reads the toolbar from that stored binding, so the content view must be set before the toolbar
 * is asked for. The action bar shows an up button and the title.
 */
package com.quavivik.services.consumer.view.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import app.ui.binding.NotificationActivityBinding
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.view.common.base.BaseActivity

/**
 * Hosts the notification list (NotificationAllListFragment) in its navigation graph; home's bell
 * opens it through action_to_notificationActivity.
 */
class NotificationActivity : BaseActivity(), ViewBindingProvider<NotificationActivityBinding> {
    /**
     * Assigned only in inflateBinding; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var binding: NotificationActivityBinding

    override fun getLayoutResource(): Int = -1

    override fun getToolbar(): Toolbar {
        return binding.toolbar.toolbar
    }

    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
        }
    }

    override fun setupContentView() {
        setContentView(inflateBinding(layoutInflater).root)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): NotificationActivityBinding {
        return NotificationActivityBinding.inflate(inflater, container, false).also {
            binding = it
        }
    }
}
