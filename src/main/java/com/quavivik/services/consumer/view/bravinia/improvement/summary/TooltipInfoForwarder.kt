/*
 * Forwards a view and its tooltip text to the fragment's showTooltip.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.summary

import android.view.View

internal class TooltipInfoForwarder(
    fragment: BraviNiaSummaryFragment
) : (View, String) -> Unit {
    private val reference = fragment

    override fun invoke(view: View, text: String) {
        forwardTooltipInfo(view, text)
    }

    /**
     * The view and the text keep the order of showTooltip's parameters, and nothing is checked
     * here.
     */
    fun forwardTooltipInfo(view: View, text: String) {
        reference.showTooltip(view, text)
    }
}
