/*
 * Shows terms-and-conditions HTML, taken from the fragment's navigation arguments, in a WebView
 * below a toolbar with a back arrow. onCreateView inflates and stores the binding. initViews then
 * styles the toolbar, sets its title and loads the content, so the binding must exist before
 * initViews runs.
 */
package com.quavivik.services.consumer.view.subscription.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.BlendModeCompat
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseFragment
import app.ui.binding.SubscriptionTncBinding
import androidx.core.graphics.BlendModeColorFilterCompat
import app.ui3.HtmlFormatter
import app.payment.subscription.SubscriptionTncFragmentArgs
import androidx.core.content.ContextCompat
import app.ui4.ViewBindingProvider

class SubscriptionTNCFragment : BaseFragment(), ViewBindingProvider<SubscriptionTncBinding> {

    override lateinit var binding: SubscriptionTncBinding

    override fun getMenuResId(): Int = -1

    /**
     * The arguments are read only on first use; requireArguments throws if the fragment was
     * created without arguments.
     */
    private val content: String by lazy {
        SubscriptionTncFragmentArgs.fromBundle(requireArguments()).content
    }

    override fun initViews() {
        super.initViews()
        binding.toolbar.run {
            setupToolbar(
                this,
                closeButton = false,
                back = true
            )
            // The icon is tinted only when setupToolbar left one in place; SRC_ATOP paints the
            // colour over the icon's opaque pixels and keeps its shape.
            navigationIcon?.setColorFilter(
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    ContextCompat.getColor(
                        context,
                        R.color.cardinal2
                    ),
                    BlendModeCompat.SRC_ATOP
                )
            )
        }
        binding.toolbar.title = getString(R.string.detail_subscription_terms_and_condition_label)

        // This is the first access of content, so the navigation arguments are parsed here.
        loadHtmlContent(content)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SubscriptionTncBinding {
        binding = SubscriptionTncBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    private fun loadHtmlContent(htmlFormat: String) {
        // HtmlFormatter wraps the argument text in a page template before the WebView receives it.
        val content = HtmlFormatter.wrapInHtmlTemplate(htmlFormat)
        // With a null base URL the WebView treats the page as about:blank, so relative links in
        // the HTML have no origin to resolve against.
        binding.wvContent.loadDataWithBaseURL(
            null,
            content,
            "text/html; charset=utf-8",
            "utf8",
            null
        )
    }
}
