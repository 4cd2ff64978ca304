/*
 * Hosts the claim detail screen: the content view is inflated through a view binding, the toolbar
 * comes from that binding, and the action bar gets an up button plus a styled title. The binding
 * is stored in a lateinit property, so setupContentView must run before getToolbar or anything
 * else reads it.
 */
package com.quavivik.services.consumer.view.claim.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity
import app.ui4.ViewBindingProvider
import app.format.TextSpanHelper
import app.ui.binding.ClaimDetailMainBinding

class ClaimDetailActivity : BaseActivity(), ViewBindingProvider<ClaimDetailMainBinding> {

    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.setHomeButtonEnabled(true)
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowTitleEnabled(true)

        val title = getString(R.string.claim_detail_title)
        // Passes one span entry whose text is the same title resource, paired with the shades5
        // color and the montserrat_bold font resources.
        actionBar.setTitle(
            TextSpanHelper.buildSpannableText(
                applicationContext,
                title,
                listOf(
                    mapOf(
                        "SPAN_STRING" to getString(R.string.claim_detail_title),
                        "SPAN_COLOR" to R.color.shades5,
                        "SPAN_FACE" to R.font.montserrat_bold
                    )
                )
            )
        )
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar.toolbar
    }

    override fun setupContentView() {
        setContentView(
            inflateBinding(
                layoutInflater
            ).root
        )
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ClaimDetailMainBinding {
        // Assigns the property before returning it, which is what lets getToolbar read binding
        // afterwards; the container argument is not used.
        binding = ClaimDetailMainBinding.inflate(inflater)
        return binding
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_claim_detail_main
    }

    override lateinit var binding: ClaimDetailMainBinding
}
