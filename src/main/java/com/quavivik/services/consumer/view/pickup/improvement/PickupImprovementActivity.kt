/*
 * Hosts the pickup flow in a NavHostFragment, chooses the start destination from intent extras,
 * and updates the title, app bar visibility and status bar color on every destination change.
 * setupContentView inflates the binding, and getToolbar, getNavHostFragment,
 * updateTitleForDestination and onResume all read it, so they depend on that step having run.
 * Touch events pass through hideKeyboardOnOutsideTouch before normal dispatch.
 */
package com.quavivik.services.consumer.view.pickup.improvement

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.ConsigneeFormType
import com.quavivik.services.consumer.view.common.base.BaseActivity
import app.ui.binding.PickupImprovementBinding
import app.format.TextSpanHelper
import app.ui4.ViewBindingProvider
import app.util.hideKeyboardOnOutsideTouch
import app.util.setStatusBarColor2

class PickupImprovementActivity : BaseActivity(), ViewBindingProvider<PickupImprovementBinding> {
    override lateinit var binding: PickupImprovementBinding

    /**
     * Read lazily and only once; it is null when the activity was started without the
     * EDIT_SHIPMENT_GROUP_ID extra.
     */
    val editGroupId by lazy {
        intent?.getStringExtra("EDIT_SHIPMENT_GROUP_ID")
    }

    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.setHomeButtonEnabled(true)
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowTitleEnabled(true)
    }

    /**
     * Cases: any form type other than PROCESS_THE_CONSIGNEE_FORM starts at sender detail. No form
     * type and no edit id keeps the base class default. PROCESS_THE_CONSIGNEE_FORM, or no form
     * type with an edit id, starts at the summary.
     */
    override fun configureNavGraph(navGraph: NavGraph) {
        val consigneeFormTypeString = intent.getStringExtra("CONSIGNEE_FORM_TYPE")

        if (consigneeFormTypeString != null && consigneeFormTypeString != ConsigneeFormType.PROCESS_THE_CONSIGNEE_FORM.name) {
            navGraph.setStartDestination(R.id.pickupSenderDetailFragment)
        } else if (editGroupId == null && consigneeFormTypeString != ConsigneeFormType.PROCESS_THE_CONSIGNEE_FORM.name) {
            super.configureNavGraph(navGraph)
        } else {
            navGraph.setStartDestination(R.id.pickupSummaryFragment)
        }
    }

    override fun getToolbar(): Toolbar {
        return binding.pickupAppBar.toolbar
    }

    override fun getNavHostFragment(): NavHostFragment {
        // The cast throws if the fragment in contentFragment is not a NavHostFragment.
        return supportFragmentManager.findFragmentById(binding.contentFragment.id) as NavHostFragment
    }

    override fun setupViews() {
        super.setupViews()

        // NavController calls a newly added listener right away when a destination is already
        // current, so the first screen also gets its title and bar state.
        getNavHostFragment().navController.addOnDestinationChangedListener { _, destination, _ ->
            updateTitleForDestination(destination)
        }
    }

    /**
     * Returns -1 because the content view comes from the binding in setupContentView instead of a
     * layout resource.
     */
    override fun getLayoutResource() = -1

    override fun setupContentView() {
        setContentView(inflateBinding(layoutInflater).root)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PickupImprovementBinding {
        return PickupImprovementBinding.inflate(inflater).also { this.binding = it }
    }

    override fun getNavGraphResource(): Int = R.navigation.pickup_improvement_navigation

    fun updateTitleForDestination(destination: NavDestination) {
        // Destinations not listed, including chooseLocationImprovementFragment and
        // pickupReceiverDetailFragment, get an empty title.
        val topbarText = when (destination.id) {
            R.id.pickupPackageDetailFragment -> getString(R.string.general_package_detail)
            R.id.pickupSenderDetailFragment -> getString(R.string.shipment_detail_sender_label)
            R.id.senderListFragment -> getString(R.string.choose_location_pickup_sender_page_title)
            R.id.chooseSenderLocationFragment -> getString(R.string.choose_location_change_sender_location)
            R.id.pickupSummaryFragment -> getString(R.string.pickup_detail_pengiriman)
            else -> ""
        }

        // These three destinations hide the shared app bar; the summary still gets a title string
        // even though its bar is hidden.
        if (destination.id == R.id.chooseLocationImprovementFragment ||
            destination.id == R.id.pickupReceiverDetailFragment ||
            destination.id == R.id.pickupSummaryFragment
        ) {
            binding.pickupAppBar.root.visibility = View.GONE
        } else {
            binding.pickupAppBar.root.visibility = View.VISIBLE
        }

        // The whole title is one span, so the full text takes the shades5 color and the
        // montserrat_bold font.
        title = TextSpanHelper.buildSpannableText(
            applicationContext,
            topbarText,
            listOf(
                mapOf(
                    "SPAN_STRING" to topbarText,
                    "SPAN_COLOR" to R.color.shades5,
                    "SPAN_FACE" to R.font.montserrat_bold
                )
            )
        )

        // Only the two listed destinations get a transparent color; every other destination passes
        // null to setStatusBarColor2.
        val statusBarColor = when (destination.id) {
            R.id.chooseLocationImprovementFragment -> androidx.core.content.ContextCompat.getColor(this, R.color.transparent)
            R.id.pickupReceiverDetailFragment -> androidx.core.content.ContextCompat.getColor(this, R.color.transparent)
            else -> {
                null
            }
        }

        setStatusBarColor2(statusBarColor)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        hideKeyboardOnOutsideTouch(this, ev)

        // The keyboard helper runs on every event, but the result still comes from the normal
        // dispatch.
        return super.dispatchTouchEvent(ev)
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, not only on the first one.
        enableFullscreenLayout(binding.rootAlias)
    }
}
