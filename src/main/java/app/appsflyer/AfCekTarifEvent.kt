/*
 * Builds the af_cek_tarif AnalyticsEvent with a single attribute, the logged-in flag as a Boolean.
 */
package app.appsflyer

import app.analytics3.AnalyticsEvent

class AfCekTarifEvent(
    private val isLoggedIn: Boolean
) : AnalyticsEvent {

    override fun getName(): String = "af_cek_tarif"

    override fun getAttributes(): Map<String, Any>? = mutableMapOf("af_logged_in" to isLoggedIn)
}
