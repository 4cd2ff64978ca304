/*
 * Hosts the same-day navigation graph inside a view-bound layout. The binding is inflated in
 * setupContentView and kept in a lateinit field, which the toolbar and nav host lookups read, so
 * those fail until it is assigned. setupViews adds a destination listener that sets the toolbar
 * title, hides the app bar on the landing destination and sets the status bar colour. Every touch
 * first goes through the outside-touch keyboard helper.
 */
package com.quavivik.services.consumer.view.sameday

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment

import app.ui.binding.SameDayActivityBinding
import app.ui4.ViewBindingProvider
import app.format.TextSpanHelper
import app.util.hideKeyboardOnOutsideTouch
import app.util.setStatusBarColor2 as setStatusBarColor

import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity

import androidx.core.content.ContextCompat

class SameDayActivity : BaseActivity(), ViewBindingProvider<SameDayActivityBinding> {

    override fun getToolbar(): Toolbar = binding.sameDayAppBar.toolbar

    override fun getNavHostFragment(): NavHostFragment =
        supportFragmentManager.findFragmentById(binding.contentFragment.id) as NavHostFragment
    /**
     * The layout comes from the binding set in setupContentView, not from a resource id.
     */
    override fun getLayoutResource(): Int = -1

    override fun getNavGraphResource(): Int = R.navigation.sameday_navigation

    override fun setupViews() {
        super.setupViews()
        getNavHostFragment().navController.addOnDestinationChangedListener { _, destination, _ ->
            updateForDestination(destination)
        }
    }

    override fun setupContentView() {
        // inflateBinding also stores the result in binding, so this call is what makes the other
        // binding reads work.
        setContentView(inflateBinding(layoutInflater).root)
    }

    override lateinit var binding: SameDayActivityBinding

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SameDayActivityBinding {
        // The container parameter is not used; the layout is inflated without a parent.
        binding = SameDayActivityBinding.inflate(inflater)
        return binding
    }

    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.setHomeButtonEnabled(true)
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowTitleEnabled(true)
    }

    private fun updateForDestination(destination: NavDestination) {
        // Destinations not listed get an empty title, for example sameDayFragment, where the app
        // bar is hidden anyway.
        val toolbarTitle = when (destination.id) {
            R.id.sameDayChooseLocationFragment ->
                getString(R.string.same_day_choose_location_page_title)
            R.id.sameDaySenderDetailFragment ->
                getString(R.string.shipment_detail_sender_label)
            else -> String()
        }
        binding.sameDayAppBar.root.isVisible = destination.id != R.id.sameDayFragment
        // A single span covers the whole title, giving it the shades5 colour and the bold font.
        title = TextSpanHelper.buildSpannableText(
            applicationContext,
            toolbarTitle,
            listOf(
                mapOf(
                    "SPAN_STRING" to toolbarTitle,
                    "SPAN_COLOR" to R.color.shades5,
                    "SPAN_FACE" to R.font.montserrat_bold,
                )
            ),
        )
        // The landing destination draws behind a transparent status bar
        setStatusBarColor(
            if (destination.id == R.id.sameDayFragment)
                ContextCompat.getColor(this, R.color.transparent) else null
        )
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The helper runs before normal dispatch, and the result of super is returned unchanged,
        // so views still receive the event.
        this.hideKeyboardOnOutsideTouch(ev)
        return super.dispatchTouchEvent(ev)
    }
}
