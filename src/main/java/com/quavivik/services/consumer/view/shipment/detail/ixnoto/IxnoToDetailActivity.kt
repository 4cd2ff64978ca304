/*
 * Shows a detail screen whose content comes from a generated view binding and whose action bar
 * title is the detail title string, drawn in one colour and a bold font. When started without
 * page-type arguments, onCreate rebuilds them from a query parameter of the launching URI and
 * merges them into the intent's extras.
 */
package com.quavivik.services.consumer.view.shipment.detail.ixnoto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity
import app.ui.binding.IxnoToDetailBinding
import app.format.TextSpanHelper
import app.ui4.ViewBindingProvider
import app.belvitia.IxnoToDetailActivityArgs

class IxnoToDetailActivity : BaseActivity(), ViewBindingProvider<IxnoToDetailBinding> {

    /**
     * Assigned only in inflateBinding, so reading toolbar before setupContentView throws.
     */
    override lateinit var binding: IxnoToDetailBinding
    override fun getLayoutResource(): Int = R.layout.air_way_bill_detail_activity
    override fun getToolbar(): Toolbar = binding.toolbar.toolbar

    override fun setupContentView() {
        // Calls inflateBinding with only the inflater, which assigns binding before the root
        // becomes the content view.
        setContentView(inflateBinding(layoutInflater).root)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): IxnoToDetailBinding {
        binding = IxnoToDetailBinding.inflate(inflater)
        return binding
    }

    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.setHomeButtonEnabled(true)
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowTitleEnabled(true)

        // The span string is the whole title, so the colour and bold face cover every character.
        actionBar.setTitle(
            TextSpanHelper.buildSpannableText(
                applicationContext,
                getString(R.string.shipment_detail_air_way_bill_title),
                listOf(
                    mapOf(
                        "SPAN_STRING" to getString(R.string.shipment_detail_air_way_bill_title),
                        "SPAN_COLOR" to R.color.shades5,
                        "SPAN_FACE" to R.font.montserrat_bold,
                    ),
                ),
            ),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = intent.extras
        // args is null when the intent has no extras, which also takes the branch below.
        val args = bundle?.let { IxnoToDetailActivityArgs.fromBundle(it) }

        // Opened without arguments (e.g. from a deep link): build them from the query parameter.
        if (args?.ixnoToDetailPageType == null) {
            // A missing URI or parameter gives an empty package name, not null.
            val packageName = intent.data?.getQueryParameter(
                getString(R.string.shipment_detail_deeplink_packageid)
            ).orEmpty()

            val newPageTypeBundle = IxnoToDetailActivityArgs.Builder(
                getString(R.string.shipment_detail_air_way_bill_title),
                packageName,
                IxnoToDetailPageType.DEFAULT
            ).build().toBundle()

            // putExtras merges: keys the new bundle shares are overwritten and the other extras
            // remain.
            intent.putExtras(newPageTypeBundle)
        }
    }
}
