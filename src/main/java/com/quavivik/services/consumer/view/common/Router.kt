/*
 * Routes a link string to a screen. Web URLs open in the in-app web view. Other links, when
 * started from the main activity, go to a tab or the profile editor by path. Anything else goes to
 * openLink, which opens the terms-and-conditions screen itself and hands the rest to any app that
 * can view them.
 */
package com.quavivik.services.consumer.view.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Patterns
import app.args.webview.SimpleWebViewActivityArgs
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.claim.termscondition.TermsConditionClaimActivity
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import com.quavivik.services.consumer.view.personaldata.change.ChangePersonalDataActivity
import com.quavivik.services.consumer.view.webview.SimpleWebViewActivity

object Router {

    /**
     * Placeholder tokens as they appear in link text.
     */
    enum class TemplateControls(val value: String) {
        PHONE_NUMBER("[phone_number]"),
        USERNAME("[username]"),
        CUSTOMER_ID("[customer_id]"),
    }

    fun navigate(context: Context, link: String, name: String) {
        if (link.isEmpty()) return

        val linkParsed = link.trim()
        if (Patterns.WEB_URL.matcher(linkParsed).matches()) {
            context.startActivity(
                Intent(context, SimpleWebViewActivity::class.java)
                    .putExtras(SimpleWebViewActivityArgs.Builder(linkParsed, name).build().toBundle())
            )
        } else {
            // Non-web links require an Activity context; any other context fails this cast.
            val activity = context as Activity
            if (activity is MainActivity) {
                val parsedUri = Uri.parse(linkParsed)
                val path = parsedUri.path
                when (path) {
                    // A link whose path equals the payment applink string selects the PAYMENT
                    // entry, passing its enum ordinal to selectNavItem.
                    context.getString(R.string.applink_payment) -> (context as MainActivity).selectNavItem(MainNavBarMenu.PAYMENT.ordinal)
                    context.getString(R.string.applink_profile) -> {
                        val mainActivity = context as MainActivity
                        mainActivity.startActivity(Intent(mainActivity, ChangePersonalDataActivity::class.java))
                    }
                    else -> openLink(context as Activity, linkParsed)
                }
            } else {
                openLink(activity, linkParsed)
            }
        }
    }

    /**
     * Navigation waits for templateFunction to call its callback with the rewritten link. If it
     * never calls back, nothing opens, and the callback may come later than this call.
     */
    fun routeTo(context: Context, link: String, name: String, templateFunction: (deepLink: String, callBack: (deepLink: String) -> Unit) -> Unit) {
        templateFunction.invoke(link) { replacedLink ->
            navigate(context, replacedLink, name)
        }
    }

    fun openLink(context: Activity, uri: String) {
        if (Uri.parse(uri).path == context.getString(R.string.applink_terms_condition_claim)) {
            context.startActivity(
                Intent(context, TermsConditionClaimActivity::class.java)
                    .putExtra("USE_DEFAULT_VALUE", true)
            )
        } else {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(uri)
            // When no installed activity handles the URI, the link is dropped without feedback.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            }
        }
    }
}
