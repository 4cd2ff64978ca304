/*
 * Hosts the sign-in flow in one activity driven by a navigation graph. The companion builders pack
 * the chosen flow and its data into intent extras, authType reads the flow back lazily, and
 * configureNavGraph uses it to pick the start screen. The view binding is inflated in
 * setupContentView and must exist before the toolbar, nav host or views are read. Each navigation
 * change runs updateToolbarForDestination, which sets the title, toolbar card visibility and
 * status bar colour for the new screen.
 */
package com.quavivik.services.consumer.view.authentication

import android.content.Context
import android.content.Intent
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
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.view.authentication.login.LoginPageType
import com.quavivik.services.consumer.view.common.AuthenticationType
import com.quavivik.services.consumer.view.common.base.BaseActivity
import androidx.core.content.ContextCompat
import app.ui.binding.AuthenticationBinding
import app.format.TextSpanHelper
import app.navigation.AuthenticationNavigationArgs
import app.ui4.ViewBindingProvider
import app.util.hideKeyboardOnOutsideTouch
import app.util.setStatusBarColor2 as setStatusBarColor

class AuthenticationActivity : BaseActivity(), ViewBindingProvider<AuthenticationBinding> {

    companion object {

        /**
         * Builds the launch intent for the login, register or forgot-password flows. The optional
         * phone and password go into the extras through the args builder, along with the flow type
         * and page type. setFlags replaces any flags already on the intent, so
         * exclude-from-recents is the only flag set.
         */
        fun createIntent(
            context: Context,
            loginPageType: LoginPageType,
            authenticationType: AuthenticationType,
            phone: PhoneNumber? = null,
            password: String? = null
        ): Intent {
            return Intent(context, AuthenticationActivity::class.java)
                .putExtras(
                    AuthenticationNavigationArgs.Builder(authenticationType)
                        .setPhoneNumber(phone)
                        .setPassword(password)
                        .setLoginPageType(loginPageType)
                        .build()
                        .toBundle()
                ).setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        }

        /**
         * Fixes the flow type to GOOGLE_REGISTER, so configureNavGraph opens
         * registerWithGoogleFragment, and carries the Google token, name and email that screen
         * needs.
         */
        fun createGoogleRegisterIntent(
            context: Context,
            loginPageType: LoginPageType,
            googleTokenId: String,
            fullName: String,
            email: String
        ): Intent {
            return Intent(context, AuthenticationActivity::class.java)
                .putExtras(
                    AuthenticationNavigationArgs.Builder(AuthenticationType.GOOGLE_REGISTER)
                        .setGoogleTokenId(googleTokenId)
                        .setFullName(fullName)
                        .setLoginPageType(loginPageType)
                        .setEmail(email)
                        .build()
                        .toBundle()
                ).setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        }
    }

    /**
     * Assigned only inside inflateBinding; because it is lateinit, reading it earlier, as
     * getToolbar, getNavHostFragment and setupViews do, throws.
     */
    override lateinit var binding: AuthenticationBinding

    /**
     * Authentication type passed in the intent extras.
     */
    private val authType: AuthenticationType? by lazy {
        // Evaluated once on first use and stays null when the intent carries no extras.
        intent.extras?.let {
            AuthenticationNavigationArgs.fromBundle(it).authType
        }
    }

    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.setHomeButtonEnabled(true)
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowTitleEnabled(true)
    }

    override fun configureNavGraph(navGraph: NavGraph) {
        // Maps the flow type to a start screen; for example, FORGOT_PASSWORD opens
        // initiateForgotPasswordFragment, while LOGIN and REGISTER share loginRegisterFragment.
        val startDestination = authType?.let { authType ->
            when (authType) {
                AuthenticationType.LOGIN, AuthenticationType.REGISTER -> {
                    R.id.loginRegisterFragment
                }
                AuthenticationType.FORGOT_PASSWORD -> {
                    R.id.initiateForgotPasswordFragment
                }
                AuthenticationType.GOOGLE_REGISTER -> {
                    R.id.registerWithGoogleFragment
                }
            }
        }

        // With no flow type, the graph keeps the start destination it already has.
        startDestination?.let { navGraph.setStartDestination(it) }
    }

    override fun getToolbar(): Toolbar {
        return binding.appBar.toolbar
    }

    override fun getNavHostFragment(): NavHostFragment =
        supportFragmentManager.findFragmentById(binding.contentFragment.id) as NavHostFragment

    override fun setupViews() {
        super.setupViews()
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
        // Every destination change re-styles the toolbar and status bar for the screen being
        // shown.
        getNavHostFragment().navController.addOnDestinationChangedListener { _, destination, _ ->
            updateToolbarForDestination(destination)
        }
    }

    override fun setupContentView() {
        setContentView(inflateBinding(layoutInflater).root)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): AuthenticationBinding {
        binding = AuthenticationBinding.inflate(inflater)
        return binding
    }

    /**
     * Function update toolbar title for every destination.
     */
    private fun updateToolbarForDestination(destination: NavDestination) {
        // Only four screens get a title; any other destination gets an empty string, which still
        // goes through setTitle below.
        val titleText = when (destination.id) {
            R.id.initiateForgotPasswordFragment -> getString(R.string.forgot_password_initiate_title)
            R.id.otpFragment -> getString(R.string.otp_verification_title)
            R.id.otpEmailVerificationFragment -> getString(R.string.otp_email_verification_page_title)
            R.id.submitForgotPasswordFragment -> getString(R.string.forgot_password_submit_title)
            else -> ""
        }

        when (destination.id) {
            // These three entry screens hide the whole toolbar card; moving on to otpFragment, for
            // example, shows it again with no elevation and the OTP verification title.
            R.id.nortaTraFragment, R.id.loginRegisterFragment, R.id.registerWithGoogleFragment -> {
                binding.toolbarCard.visibility = View.GONE
            }
            else -> {
                binding.toolbarCard.visibility = View.VISIBLE
                binding.toolbarCard.elevation = 0f
            }
        }

        // The title is styled as a single span covering the whole text, with the colour and bold
        // font given under the map keys.
        setTitle(
            TextSpanHelper.buildSpannableText(
                applicationContext,
                titleText,
                listOf(
                    mapOf(
                        "SPAN_STRING" to titleText,
                        "SPAN_COLOR" to R.color.shades5,
                        "SPAN_FACE" to R.font.montserrat_bold
                    )
                )
            )
        )

        // Only nortaTraFragment asks for a transparent status bar; every other screen passes null.
        setStatusBarColor(
            if (destination.id == R.id.nortaTraFragment) {
                ContextCompat.getColor(this, R.color.transparent)
            } else {
                null
            }
        )
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Runs before the event is dispatched, so the touch still reaches its target view after
        // the keyboard check.
        hideKeyboardOnOutsideTouch(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Function that executed in activity finish page.
     */
    override fun finish() {
        super.finish()
        // Called right after super.finish so the slide animations replace the default exit
        // transition.
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom)
    }

    override fun getLayoutResource() = -1

    override fun getNavGraphResource() = R.navigation.authentication_navigation
}
