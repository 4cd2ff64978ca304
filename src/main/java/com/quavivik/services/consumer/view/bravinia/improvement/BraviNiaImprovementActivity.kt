/*
 * Runs a navigation-graph flow for preparing a shipment. It picks the first step from intent
 * extras and restyles the app bar, title and status bar each time the destination changes.
 * setupContentView stores the inflated binding in the lateinit property. The toolbar, nav host
 * lookup, destination listener and onResume all read that property, so they throw
 * UninitializedPropertyAccessException if they run before it is set. Every touch also goes through
 * the keyboard-hiding helper before normal dispatch.
 */
package com.quavivik.services.consumer.view.bravinia.improvement

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.core.content.ContextCompat
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.ConsigneeFormType
import com.quavivik.services.consumer.view.common.base.BaseActivity
import app.ui.binding.BraviNiaImprovementBinding
import app.util.hideKeyboardOnOutsideTouch
import app.util.setStatusBarColor2
import app.format.TextSpanHelper
import app.ui4.ViewBindingProvider

class BraviNiaImprovementActivity : BaseActivity(), ViewBindingProvider<BraviNiaImprovementBinding> {

    /**
     * Read once, on first access. It is null when the intent or the extra is missing.
     */
    private val editGroupId: String? by lazy {
        intent?.getStringExtra("EDIT_SHIPMENT_GROUP_ID")
    }

    override lateinit var binding: BraviNiaImprovementBinding

    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.setHomeButtonEnabled(true)
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowTitleEnabled(true)
    }

    // Edit flows skip ahead to the matching step instead of the default start destination
    override fun configureNavGraph(navGraph: NavGraph) {
        val isEditFormConsignee = intent
          .getStringExtra("CONSIGNEE_FORM_TYPE")
        // The branches are checked in order, so EDIT_ERROR_GOODS_VALUE_OR_COD_ELIGIBLE opens the
        // package detail step even when an edit group id is also present.
        when {
            isEditFormConsignee == ConsigneeFormType.EDIT_ERROR_GOODS_VALUE_OR_COD_ELIGIBLE.name -> {
                navGraph.setStartDestination(
                  R.id.dropOffPackageDetailFragment
                )
            }
            // Either an edit group id or the PROCESS_THE_CONSIGNEE_FORM type jumps straight to the
            // summary.
            editGroupId != null || isEditFormConsignee == ConsigneeFormType.PROCESS_THE_CONSIGNEE_FORM.name -> {
                navGraph.setStartDestination(
                  R.id.braviNiaSummaryFragment
                )
            }
            else -> {
                // With no matching extra, the base class keeps its own start destination.
                super.configureNavGraph(navGraph)
            }
        }
    }

    override fun getNavGraphResource(): Int {
        return R.navigation.drop_package_improvement_navigation
    }

    /**
     * The view comes from the binding inflated in setupContentView, not from a layout id.
     */
    override fun getLayoutResource(): Int = -1

    override fun getToolbar(): Toolbar = binding.braviNiaAppBar.toolbar

    /**
     * The cast throws if the container holds no fragment or one that is not a NavHostFragment.
     */
    override fun getNavHostFragment(): NavHostFragment =
      supportFragmentManager.findFragmentById(binding.contentFragment.id) as NavHostFragment

    override fun setupViews() {
        super.setupViews()
        getNavHostFragment().navController.addOnDestinationChangedListener { controller, destination, arguments ->
            updateTitleForDestination(destination)
        }
    }

    override fun setupContentView() {
        // This local shadows the property, but inflateBinding assigns the same instance to the
        // property too.
        val binding = inflateBinding(layoutInflater)
        setContentView(binding.root)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BraviNiaImprovementBinding {
        this.binding = BraviNiaImprovementBinding.inflate(inflater)
        return this.binding
    }

    private fun updateTitleForDestination(destination: NavDestination) {
        // Destinations not listed here get an empty title.
        val title: String = when (destination.id) {
            R.id.chooseSenderLocationFragment -> getString(R.string.general_choose_sender_location)
            R.id.dropOffPackageDetailFragment -> getString(R.string.general_package_detail)
            R.id.pickupSenderDetailFragment -> getString(R.string.pickup_detail_sender_title)
            R.id.senderListFragment -> getString(R.string.choose_location_pickup_sender_page_title)
            else -> ""
        }

        // The cancellation, receiver, sender and summary steps hide the shared app bar. All other
        // steps show it again.
        when (destination.id) {
            R.id.braviNiaCancellationFragment,
            R.id.braviNiaReceiverFragment,
            R.id.braviNiaSenderFragment,
            R.id.braviNiaSummaryFragment -> binding.braviNiaAppBar.root.visibility = View.GONE
            else -> binding.braviNiaAppBar.root.visibility = View.VISIBLE
        }
        // The single span covers the whole title, so the full text is bold in shades5.
        this.title = TextSpanHelper.buildSpannableText(
          context = applicationContext,
          fullString = title,
          listSpanString = listOf(
            mapOf(
              "SPAN_STRING" to title,
              "SPAN_COLOR" to R.color.shades5,
              "SPAN_FACE" to R.font.montserrat_bold
            )
          )
        )

        // Only the sender and receiver steps get a transparent status bar. Every other step passes
        // null.
        val colorResource: Int? = when (destination.id) {
            R.id.braviNiaReceiverFragment,
            R.id.braviNiaSenderFragment -> ContextCompat.getColor(
                this,
                R.color.transparent
            )
            else -> null
        }

        setStatusBarColor2(colorResource)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // This runs before super, so the keyboard is handled before child views receive the event.
        hideKeyboardOnOutsideTouch(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onResume() {
        super.onResume()
        // This is reapplied on every resume, including returns from other screens.
        enableFullscreenLayout(binding.constraintRoot)
    }

    companion object
}
