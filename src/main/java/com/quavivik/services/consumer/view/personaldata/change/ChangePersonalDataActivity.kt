/*
 * Hosts the change-personal-data navigation graph and retitles the screen on each destination
 * change. setupContentView inflates the view through inflateBinding, which stores it in the
 * lateinit field, so getToolbar and getNavHostFragment work only after that call;
 * getLayoutResource returns NO_ID because the view comes from the binding rather than a layout id.
 */
package com.quavivik.services.consumer.view.personaldata.change

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity
import app.ui.binding.ChangePersonalDataBinding
import app.format.TextSpanHelper

class ChangePersonalDataActivity : BaseActivity(), ViewBindingProvider<ChangePersonalDataBinding> {

    override lateinit var binding: ChangePersonalDataBinding

    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.run {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
        }
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar.toolbar
    }

    override fun getNavHostFragment(): NavHostFragment {
        return supportFragmentManager
            .findFragmentById(binding.contentFragment.id) as NavHostFragment
    }

    override fun setupViews() {
        super.setupViews()

        // Runs on every destination change, keeping title and header image in step with the shown
        // fragment.
        getNavHostFragment().navController.addOnDestinationChangedListener { _, destination, _ ->
            updateTitle(destination)
        }
    }

    override fun setupContentView() {
        setContentView(inflateBinding(layoutInflater).root)
    }

    private fun updateTitle(destination: NavDestination) {
        // Destinations not listed here get an empty title.
        val titleText: String = when (destination.id) {
            R.id.changePersonalDataFragment -> getString(R.string.personal_data_title)
            R.id.changePhoneNumberFragment -> getString(R.string.change_phone_number_title)
            R.id.otpEmailVerificationFragment -> getString(R.string.otp_email_verification_page_title)
            R.id.otpFragment -> getString(R.string.otp_verification_title)
            R.id.otpPasswordVerificationFragment -> getString(R.string.login_password_field_title)
            R.id.submitForgotPasswordFragment -> getString(R.string.forgot_password_submit_title)
            else -> ""
        }

        // Only the first screen shows the header image; every other destination gets a transparent
        // drawable from a color resource, so the header never stays after navigating away.
        if (destination.id == R.id.changePersonalDataFragment) {
            binding.ivBackground.setImageDrawable(
                androidx.core.content.ContextCompat.getDrawable(
                    this,
                    R.drawable.bg_header
                )
            )
        } else {
            binding.ivBackground.setImageDrawable(
                androidx.core.content.ContextCompat.getDrawable(
                    this,
                    R.color.transparent
                )
            )
        }

        // The single span covers the whole title, so all of it is drawn in the shades5 color and
        // bold font; an empty title still goes through the helper.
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
    }

    override fun getNavGraphResource(): Int = R.navigation.change_personal_data_navigation

    /**
     * Assigns the field as well as returning it, which is what lets the other overrides read
     * binding.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ChangePersonalDataBinding {
        binding = ChangePersonalDataBinding.inflate(inflater)
        return binding
    }

    override fun getLayoutResource(): Int = View.NO_ID
}
