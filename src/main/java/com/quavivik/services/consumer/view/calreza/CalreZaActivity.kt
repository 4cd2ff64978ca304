/*
 * Hosts the board screens in one activity: it inflates its view binding, sets it as the content
 * view, and gives the base activity the toolbar and NavHostFragment taken from that binding.
 * configureNavGraph chooses the start destination from the launching intent. A matching app link
 * or navigation argument opens the transaction-selection screen, and anything else opens the board
 * screen. The action bar shows a title and an up button.
 */
package com.quavivik.services.consumer.view.calreza

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity
import app.navigation.CalreZaNavigationArgs
import app.ui.binding.CalreZaActivityBinding
import app.ui4.ViewBindingProvider

class CalreZaActivity : BaseActivity(), ViewBindingProvider<CalreZaActivityBinding> {
    override lateinit var binding: CalreZaActivityBinding

    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.run {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
        }
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    override fun getNavHostFragment(): NavHostFragment {
        // Looks the host up by the container id from the binding. The cast throws if that
        // container holds no fragment or a fragment of another type.
        val fragment = supportFragmentManager.findFragmentById(binding.contentFragment.id)
        return fragment as NavHostFragment
    }

    override fun configureNavGraph(navGraph: NavGraph) {
        val data: android.net.Uri? = intent.data
        val selectedTransactionScreenTarget = intent.extras?.let {
            CalreZaNavigationArgs.fromBundle(it).destinationFragment
        }
        val calreZaScreenTarget = intent.extras?.let {
            CalreZaNavigationArgs.fromBundle(it).destinationFragment
        }
        // This is a case-insensitive substring test on the URI text. When there is no URI, Kotlin
        // renders null as the text "null".
        val linkSelectTransaction = data.toString().contains(
            getString(R.string.applink_choosetransaction),
            true
        )

        // Either source is enough: the app link, or a destinationFragment argument equal to the
        // applink_choosetransaction resource value. Every other launch starts at calreZaFragment,
        // including one with no extras.
        val startDestination = if (linkSelectTransaction ||
            (
                    selectedTransactionScreenTarget != null &&
                            selectedTransactionScreenTarget == R.string.applink_choosetransaction
                    ) ) {
            R.id.selectTransactionFragment
        } else {
            R.id.calreZaFragment
        }
        navGraph.setStartDestination(startDestination)
    }

    override fun getLayoutResource(): Int = -1

    override fun getNavGraphResource(): Int = R.navigation.board_of_sender_navigation

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CalreZaActivityBinding {
        // The binding is kept before it is returned because getToolbar and getNavHostFragment read
        // it. They must only run after setupContentView.
        binding = CalreZaActivityBinding.inflate(inflater, container, false)
        return binding
    }

    override fun setupContentView() {
        val view = inflateBinding(layoutInflater, null).root
        setContentView(view)
    }
}
