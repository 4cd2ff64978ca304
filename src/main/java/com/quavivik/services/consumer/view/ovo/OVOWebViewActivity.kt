/*
 * Hosts the OVO web flow in an activity whose content view comes from ActivityOvoWebViewBinding
 * and whose toolbar is configured with an up arrow and the OVO title; createIntent packs the URL
 * and flow type into the extras that OVOWebViewFragment reads back from its host activity's
 * intent.
 */
package com.quavivik.services.consumer.view.ovo

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import app.ui.binding.ActivityOvoWebViewBinding
import com.quavivik.services.consumer.view.common.base.BaseActivity
import ovo.OvoWebViewArgs
import app.ui4.ViewBindingProvider

class OVOWebViewActivity : BaseActivity(), ViewBindingProvider<ActivityOvoWebViewBinding> {

    companion object {
        /**
         * The type should be one of the OVOWebViewType values, because any other string sends the
         * fragment down its payment branches.
         */
        fun createIntent(context: Context, url: String, type: String): Intent {
            return Intent(context, OVOWebViewActivity::class.java).apply {
                putExtras(OvoWebViewArgs.Builder(url, type).build().toBundle())
            }
        }
    }

    override lateinit var binding: ActivityOvoWebViewBinding

    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            // This is evaluated before setTitle below, so it reflects whatever title the activity
            // already had.
            setDisplayShowTitleEnabled(getTitle() != null)
            supportActionBar?.setHomeAsUpIndicator(com.quavivik.services.consumer.R.drawable.ics_o_arrow_left_alt)
            setTitle(getString(com.quavivik.services.consumer.R.string.general_ovo))
        }
    }

    override fun getToolbar() = binding.toolbar.toolbar

    override fun getLayoutResource(): Int = com.quavivik.services.consumer.R.layout.activity_ovo_web_view

    /**
     * Inflating here also assigns binding, so getToolbar must not run before this step, or the
     * lateinit access throws.
     */
    override fun setupContentView() =
        super.setContentView(inflateBinding(layoutInflater).root)

    /**
     * The container is ignored and the layout is inflated without a parent.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ActivityOvoWebViewBinding.inflate(inflater).also { binding = it }
}
