/*
 * Hosts the PIN navigation graph in an activity that builds its layout from a view binding. The
 * launching intent's extras lazily give a request type, and that type picks the graph's start
 * screen. Every later destination change rewrites the toolbar title as a styled span. The binding
 * is set only inside inflateBinding, so setupContentView must run before getNavHostFragment or
 * getToolbar read it.
 */
package com.quavivik.services.consumer.view.pin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.PinActivityBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.authentication.PinRequestType
import com.quavivik.services.consumer.view.common.base.BaseActivity
import app.navigation.PinNavigationArgs
import app.format.TextSpanHelper
import app.ui4.ViewBindingProvider

class PinActivity : BaseActivity(),
    ViewBindingProvider<PinActivityBinding> {

    /**
     * Null when the intent carries no extras; configureNavGraph then keeps the graph's own start
     * destination.
     */
    val pinType by lazy {
        intent.extras?.let { bundle ->
            PinNavigationArgs.fromBundle(bundle).pinRequestType
        }
    }

    /**
     * Accessing this before inflateBinding has run throws UninitializedPropertyAccessException.
     */
    override lateinit var binding: PinActivityBinding

    /**
     * The cast throws if the content container holds no NavHostFragment.
     */
    override fun getNavHostFragment(): NavHostFragment =
        supportFragmentManager.findFragmentById(binding.contentFragment.id) as NavHostFragment

    override fun getToolbar(): Toolbar = binding.appBar.toolbar

    override fun getLayoutResource(): Int = -1

    override fun getNavGraphResource(): Int = R.navigation.pin_navigation

    /**
     * The container argument is ignored, and assigning the field here is what makes the
     * binding-based getters usable afterwards.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PinActivityBinding {
        binding = PinActivityBinding.inflate(inflater)
        return binding
    }

    override fun setupViews() {
        super.setupViews()

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // NavController also calls a newly added listener at once for the current destination, so
        // the title is set without waiting for a navigation.
        getNavHostFragment().navController.addOnDestinationChangedListener(::onDestinationChanged)
    }

    override fun setupContentView() {
        setContentView(inflateBinding(layoutInflater).root)
    }

    override fun setupActionBar(supportActionBar: ActionBar) {
        supportActionBar.run {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    override fun configureNavGraph(graph: NavGraph) {
        pinType?.let {
            // Any request type other than ENTER_PIN or CREATE_PIN falls through to the change-PIN
            // screen.
            val destinationId = when (it) {
                PinRequestType.ENTER_PIN -> R.id.enterPinFragment
                PinRequestType.CREATE_PIN -> R.id.setupPinFragment
                else -> R.id.changePinFragment
            }
            graph.setStartDestination(destinationId)
        }
    }

    private fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        updateTitle(destination)
    }

    fun updateTitle(destination: NavDestination) {
        // A destination missing from this table yields an empty title rather than keeping the
        // previous one.
        val textTitle = when (destination.id) {
            R.id.changePinFragment -> getString(R.string.pin_change_title)
            R.id.setupPinFragment -> getString(R.string.pin_setup_title)
            R.id.setupNewPinFragment -> getString(R.string.pin_setup_new_title)
            R.id.confirmationPinFragment -> getString(R.string.pin_confirmation_title)
            R.id.enterPinFragment -> getString(R.string.pin_enter_title)
            R.id.otpFragment -> getString(R.string.otp_verification_title)
            R.id.otpPasswordVerificationFragment -> getString(R.string.login_password_field_title)
            R.id.otpEmailVerificationFragment -> getString(R.string.otp_email_verification_page_title)
            else -> ""
        }

        // One span entry covers the whole title, giving it a single colour and font;
        // TextSpanHelper reads these string keys.
        val spanTextList = listOf(
            mapOf(
                "SPAN_STRING" to textTitle,
                "SPAN_COLOR" to R.color.shades5,
                "SPAN_FACE" to R.font.montserrat_bold
            )
        )

        val title = TextSpanHelper.buildSpannableText(applicationContext, textTitle, spanTextList)

        setTitle(title)
    }
}
