/*
 * Click action that passes the InfoPotentialDfodFree direct URL to the supplied link handler when
 * invoked.
 */
package com.quavivik.services.consumer.view.shipment.detail.utils

import app.content.InfoPotentialDfodFree

internal class PotentialDfodFreeLinkClick(
    private val onLinkClicked: (url: String) -> Unit,
    private val info: InfoPotentialDfodFree
) : () -> Unit {
    override fun invoke() {
        onLinkClicked(info.directUrl)
    }
}
