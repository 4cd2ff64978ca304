/*
 * Hosts the login offer screen and shows the title from the launching intent as a styled action
 * bar title with an up button; the layout comes from getLayoutResource.
 */
package com.quavivik.services.consumer.view.shop.merchant

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity
import app.format.TextSpanHelper

class LoginOfferActivity : BaseActivity() {

    /**
     * Read once, on first use, from the TITLE extra; a missing extra gives an empty title.
     */
    private val pageTitle: String by lazy {
        intent.getStringExtra("TITLE").orEmpty()
    }

    override fun getToolbar(): Toolbar {
        return findViewById(R.id.toolbar)
    }

    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
            // The span covers the whole title, so all of it gets the shades5 color and the bold
            // font.
            setTitle(
                TextSpanHelper.buildSpannableText(
                    applicationContext,
                    pageTitle,
                    listOf(
                        mapOf(
                            "SPAN_STRING" to pageTitle,
                            "SPAN_COLOR" to R.color.shades5,
                            "SPAN_FACE" to R.font.montserrat_bold
                        )
                    )
                )
            )
        }
    }

    override fun getLayoutResource() = R.layout.login_offer_activity
}
