/*
 * Shows one FAQ question with its HTML answer in a WebView and offers two support actions that use
 * contact details loaded by HelpAnswerViewModel. The FAQ item and login flag are read lazily from
 * the fragment arguments. The binding is created in onCreateView through inflateBinding, and
 * onRefresh then fills the views and wires the buttons. Both buttons read viewModel.helpLink at
 * the moment they act, so the actions depend on that load having succeeded.
 */
package com.quavivik.services.consumer.view.help.answer

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.analytics4.MixpanelTracker
import app.help.factory.HelpAnswerFragmentArgs
import app.help.factory.HelpAnswerViewModelFactory
import app.ui.binding.HelpAnswerBinding
import app.ui3.HtmlFormatter
import app.ui3.NotificationNavigator
import com.quavivik.services.consumer.domain.shipment.entity.FaqItem
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import app.ui4.ViewBindingProvider

/**
 * A fragment that shows the answer of a [FaqItem] and lets the user contact support.
 */
public class HelpAnswerFragment : BaseSimpleFragment<HelpAnswerViewModel>(), ViewBindingProvider<HelpAnswerBinding> {

    /**
     * Mixpanel tracker for analytics events
     */
    public lateinit var mixpanelTracker: MixpanelTracker

    /**
     * Parsed on first access; requireArguments throws if the fragment was created without
     * arguments.
     */
    public val faqItem: FaqItem by lazy {
        HelpAnswerFragmentArgs.fromBundle(
            requireArguments(),
        ).faqItem
    }

    private val loginStatus: Boolean by lazy {
        HelpAnswerFragmentArgs.fromBundle(
            requireArguments(),
        ).loginStatus
    }

    override fun onRefresh() {
        super.onRefresh()
        binding.tvFaqItemQuestion.text = faqItem.question

        showContent(faqItem.answer)

        // setOnClickListener replaces any earlier listener, so repeated refreshes do not stack
        // handlers.
        binding.btnChatWhatsApp.setOnClickListener {
            openHelpLink()
        }

        binding.btnCallPhone.setOnClickListener {
            gotoPhoneCall()
        }
    }

    /**
     * ViewModelProvider returns the instance already stored for this fragment if there is one, and
     * uses the factory only to create the first.
     */
    override fun createViewModel(): HelpAnswerViewModel {
        return ViewModelProvider(
            this,
            HelpAnswerViewModelFactory(),
        )[HelpAnswerViewModel::class.java]
    }

    public fun openHelpLink() {
        val intent = Intent(Intent.ACTION_VIEW)
        // helpLink is filled asynchronously by the view model. Until it arrives, or when its load
        // failed, the value is null and the tap opens nothing, as nothing can view an intent
        // without a URI.
        viewModel.helpLink.value?.let {
            intent.data = Uri.parse(it.whatsappLink)
            startActivity(intent)
        }
    }

    /**
     * The number is read inside the permission callback, so the value used is whatever helpLink
     * holds when that callback runs; phoneNumber "123" is dialled as "tel:123".
     */
    public fun gotoPhoneCall() {
        permissionHelper.requestPermissions(
            arrayOf(Manifest.permission.CALL_PHONE),
            { _ ->
                viewModel.helpLink.value?.let {
                    NotificationNavigator.dialPhoneNumber(
                        requireActivity(),
                        "tel:${it.phoneNumber}",
                    )
                }
            },
        )
    }

    override fun getMenuResId(): Int = -1

    /**
     * a helper method for showing the content in the WebView
     */
    private fun showContent(content: String) {
        // With a null base URL the WebView uses about:blank as the page origin, so relative links
        // in the answer do not resolve against any site.
        val htmlContent = HtmlFormatter.wrapInHtmlTemplate(content)
        binding.wvContent.loadDataWithBaseURL(null, htmlContent, "text/html; charset=utf-8", "utf8", null)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): HelpAnswerBinding = HelpAnswerBinding.inflate(inflater, container, false).also {
        // Assigns the lateinit field; reading binding before this runs throws
        // UninitializedPropertyAccessException.
        binding = it
    }

    override lateinit var binding: HelpAnswerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflateBinding(inflater, container).root
        return rootView
    }
}
