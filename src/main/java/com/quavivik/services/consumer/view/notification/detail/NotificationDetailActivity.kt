/*
 * Hosts the notification detail screen, building its content through view binding rather than a
 * layout resource. setupContentView inflates and stores the binding, and getToolbar reads the
 * toolbar from it. The lateinit binding means getToolbar must not run before setupContentView.
 */
package com.quavivik.services.consumer.view.notification.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import app.ui.binding.NotificationDetailActivityBinding
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.view.common.base.BaseActivity

class NotificationDetailActivity : BaseActivity(), ViewBindingProvider<NotificationDetailActivityBinding> {
    override lateinit var binding: NotificationDetailActivityBinding

    override fun getLayoutResource(): Int = -1

    override fun getToolbar(): Toolbar {
        return binding.toolbar.toolbar
    }

    /**
     * Enables the up button and title display; the title text itself is not set here.
     */
    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
        }
    }

    override fun setupContentView() {
        // inflateBinding stores the binding as a side effect before its root becomes the content
        // view.
        setContentView(inflateBinding(layoutInflater).root)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): NotificationDetailActivityBinding {
        return NotificationDetailActivityBinding.inflate(inflater, container, false).also {
            binding = it
        }
    }
}
