/*
 * Adapts HomeViewModel.replaceStringTemplate to a two-argument function type, forwarding the text
 * and the (String) -> Unit callback unchanged; unlike its neighbours it targets the view model.
 */
package com.quavivik.services.consumer.view.home

internal class ReplaceStringTemplateAction(private val receiver: HomeViewModel) : (String, (String) -> Unit) -> Unit {
    fun dispatchReplaceStringTemplate(text: String, usePartnerName: (String) -> Unit) {
        receiver.replaceStringTemplate(text, usePartnerName)
    }

    override fun invoke(text: String, usePartnerName: (String) -> Unit) =
        dispatchReplaceStringTemplate(text, usePartnerName)
}
