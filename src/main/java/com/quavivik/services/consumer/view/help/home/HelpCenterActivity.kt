/*
 * Hosts the help navigation graph and chooses its start screen from the launching intent.
 * configureNavGraph reads the intent's action and data path and starts at the question screen when
 * the path matches the FAQ category app link. Otherwise it starts at the help home screen. The
 * toolbar, nav host and styling all come from the view binding, so setupContentView has to assign
 * it before those are read.
 */
package com.quavivik.services.consumer.view.help.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity
import androidx.core.content.ContextCompat
import app.ui.binding.HelpCenterActivityBinding
import app.ui4.ViewBindingProvider

class HelpCenterActivity : BaseActivity(),
    ViewBindingProvider<HelpCenterActivityBinding> {

    override lateinit var binding: HelpCenterActivityBinding

    var action: String? = null

    var path: String? = null

    /**
     * Defaults to false and is only ever set to true, never reset inside this class.
     */
    var isFaqCategory = false

    override fun getLayoutResource(): Int = -1

    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.setHomeButtonEnabled(true)
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowTitleEnabled(false)
    }

    override fun getNavGraphResource(): Int = R.navigation.help_navigation

    override fun configureNavGraph(navGraph: NavGraph) {
        action = intent?.action
        path = intent?.data?.path

        // Opened through the FAQ category app link
        if (action != null && path == getString(R.string.applink_faq_category)) {
            isFaqCategory = true
        }

        when (isFaqCategory) {
            true -> {
                navGraph.setStartDestination(R.id.helpQuestionFragment)
            }
            else -> {
                navGraph.setStartDestination(R.id.helpFragment)
            }
        }
    }

    override fun getToolbar(): Toolbar = binding.helpAppBar.toolbar

    override fun getNavHostFragment(): NavHostFragment {
        // Finds the nav host by the container's view id; the cast throws if nothing, or something
        // other than a NavHostFragment, sits there.
        return supportFragmentManager.findFragmentById(binding.contentFragment.id) as NavHostFragment
    }

    override fun setupViews() {
        super.setupViews()
        // A color resource loaded as a drawable gives a plain color fill, so the app bar and the
        // title share the same background.
        binding.helpAppBar.appBarLayout.background = ContextCompat.getDrawable(this, R.color.shades1)
        with(binding.helpAppBar.toolbarTitle) {
            visibility = View.VISIBLE
            text = getString(R.string.help_page_title)
            background = ContextCompat.getDrawable(this@HelpCenterActivity, R.color.shades1)
        }
    }

    override fun setupContentView() {
        // Assigning binding here is what lets getToolbar, getNavHostFragment and setupViews reach
        // the views afterwards.
        setContentView(inflateBinding(layoutInflater).root)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): HelpCenterActivityBinding =
        HelpCenterActivityBinding.inflate(inflater).also {
            binding = it
        }
}
