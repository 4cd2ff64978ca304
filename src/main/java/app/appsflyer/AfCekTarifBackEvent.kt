/*
 * Builds the af_cek_tarif_back_button AnalyticsEvent, whose attributes carry the logged-in and
 * filled flags as raw Booleans.
 */
package app.appsflyer

import app.analytics3.AnalyticsEvent

class AfCekTarifBackEvent(
    private val isLoggedIn: Boolean,
    private val isFilled: Boolean
) : AnalyticsEvent {

    override fun getName(): String = "af_cek_tarif_back_button"

    override fun getAttributes(): Map<String, Any>? = mutableMapOf("af_logged_in" to isLoggedIn, "af_filled" to isFilled)
}
