/*
 * Shows the login offer screen. Its content view comes from a view binding inflated in
 * inflateBinding, and its toolbar is the toolbar inside that binding. The action bar title is the
 * "TITLE" intent extra, styled through TextSpanHelper. getToolbar reads the lateinit binding, so
 * it works only after setupContentView has run.
 */
package com.quavivik.services.consumer.view.profile.notlogged

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import app.format.TextSpanHelper
import app.ui.binding.LoginOfferActivityBinding
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity

class LoginOfferActivity : BaseActivity(), ViewBindingProvider<LoginOfferActivityBinding> {
    override lateinit var binding: LoginOfferActivityBinding

    /**
     * Read once on first access; a missing "TITLE" extra becomes an empty string.
     */
    private val pageTitle: String by lazy {
        intent.getStringExtra("TITLE") ?: ""
    }

    override fun setupActionBar(actionBar: ActionBar) {
        with(actionBar) {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
            // The single span entry names the same text as fullString, so the colour shades5 and
            // the bold font apply to the whole title.
            setTitle(
                TextSpanHelper.buildSpannableText(
                    applicationContext,
                    fullString = pageTitle,
                    listSpanString = listOf(
                        mapOf<String, Any>(
                            "SPAN_STRING" to pageTitle,
                            "SPAN_COLOR" to R.color.shades5,
                            "SPAN_FACE" to R.font.montserrat_bold
                        )
                    )
                )
            )
        }
    }

    override fun setupContentView() {
        setContentView(inflateBinding(layoutInflater).root)
    }

    override fun getToolbar(): Toolbar = binding.toolbar.toolbar

    /**
     * Inflates without attaching to the container and stores the result in binding as a side
     * effect; each call replaces the stored binding.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): LoginOfferActivityBinding {
        with(LoginOfferActivityBinding.inflate(inflater, container, false)) {
            binding = this
        }

        return binding
    }

    override fun getLayoutResource(): Int = R.layout.login_offer_activity
}
