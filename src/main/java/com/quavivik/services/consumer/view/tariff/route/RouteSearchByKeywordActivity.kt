/*
 * Hosts the route keyword search screen on top of BaseActivity, with a toolbar that shows an up
 * button and no title. setupContentView inflates the view binding and sets its root as the content
 * view. getToolbar reads that binding, so it works only after setupContentView has run.
 */
package com.quavivik.services.consumer.view.tariff.route

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.quavivik.services.consumer.R
import app.ui.binding.RouteSearchKeywordBinding
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.view.common.base.BaseActivity

class RouteSearchByKeywordActivity : BaseActivity(), ViewBindingProvider<RouteSearchKeywordBinding> {
    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.setHomeButtonEnabled(true)
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowTitleEnabled(false)
    }

    override fun getLayoutResource(): Int {
        return R.layout.route_search_by_keyword_activity
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar.toolbar
    }

    override fun setupContentView() {
        val layoutInflater = layoutInflater
        setContentView(inflateBinding(layoutInflater).root)
    }

    /**
     * Inflates with no parent and stores the result in binding before returning it, which is what
     * lets getToolbar reach the toolbar later.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): RouteSearchKeywordBinding {
        return RouteSearchKeywordBinding.inflate(inflater)
            .also { binding = it }
    }

    override lateinit var binding: RouteSearchKeywordBinding
}
