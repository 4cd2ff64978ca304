/*
 * Hosts the Dana web view fragments behind a navigation graph and picks the start fragment from
 * the launch arguments. createIntent packs the type, URL and optional page type into the intent
 * extras. configureNavGraph reads these extras back, and the fragments read the same extras for
 * their URL. The view binding is inflated in setupContentView and kept in the field that
 * getToolbar reads.
 */
package com.quavivik.services.consumer.view.dana

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import app.dana.DanaWebViewActivityArgs
import app.ui.binding.DanaWebviewActivityBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity
import app.ui4.ViewBindingProvider

class DanaWebViewActivity : BaseActivity(), ViewBindingProvider<DanaWebviewActivityBinding> {

    /**
     * Assigned in inflateBinding; reading it, for example through getToolbar, before
     * setupContentView has run throws.
     */
    override lateinit var binding: DanaWebviewActivityBinding

    /**
     * The cast throws if contentFragment is missing or holds a different fragment type.
     */
    override fun getNavHostFragment(): NavHostFragment =
        supportFragmentManager.findFragmentById(R.id.contentFragment) as NavHostFragment

    override fun getLayoutResource(): Int = R.layout.dana_webview_activity

    override fun getNavGraphResource(): Int = R.navigation.dana_webview_navigation

    override fun setupContentView() {
        super.setContentView(inflateBinding(layoutInflater).root)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DanaWebviewActivityBinding {
        binding = DanaWebviewActivityBinding.inflate(inflater)
        return binding
    }

    override fun configureNavGraph(navGraph: NavGraph) {
        // Unlike the fragments, missing extras fail here with IllegalArgumentException.
        val args = DanaWebViewActivityArgs.fromBundle(
            intent.extras ?: throw IllegalArgumentException("Required value was null.")
        )

        // Mapping: BIND goes to danaBindAccountFragment, UNBIND to danaBindingAccountFragment, and
        // PAYMENT to danaPaymentFragment. The when covers all three enum values, so a new value
        // needs a branch to compile.
        val graphDestination = when (args.bind) {
            DanaWebViewType.BIND -> R.id.danaBindAccountFragment
            DanaWebViewType.UNBIND -> R.id.danaBindingAccountFragment
            DanaWebViewType.PAYMENT -> R.id.danaPaymentFragment
        }
        navGraph.setStartDestination(graphDestination)
    }

    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.setHomeButtonEnabled(true)
        actionBar.setDisplayHomeAsUpEnabled(true)
        // The title is shown only if the action bar already has one at this point; the title set
        // two lines below does not affect this check.
        actionBar.setDisplayShowTitleEnabled(actionBar.getTitle() != null)
        // This uses supportActionBar rather than the passed parameter and is skipped when it is
        // null.
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ics_o_arrow_left_alt)
        actionBar.setTitle(getString(R.string.general_dana))
    }

    override fun getToolbar(): Toolbar = binding.incToolbar.toolbar

    companion object {
        /**
         * bind and url go into the builder's constructor; pageType defaults to null when the
         * caller omits it.
         */
        fun createIntent(
            context: Context,
            bind: DanaWebViewType,
            url: String,
            pageType: DanaWebViewPageType? = null
        ): Intent =
            Intent(context, DanaWebViewActivity::class.java)
                .putExtras(
                    DanaWebViewActivityArgs.DanaWebViewActivityArgsBuilder(
                        bind,
                        url
                    ).setPageType(
                        pageType
                    )
                        .build()
                        .toBundle()
                )
    }
}
