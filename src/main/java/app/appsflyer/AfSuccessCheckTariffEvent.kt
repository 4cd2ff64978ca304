/*
 * Builds the af_success_check_tariff AnalyticsEvent; its single attribute reuses the event name as
 * its key and holds the success flag.
 */
package app.appsflyer

import app.analytics3.AnalyticsEvent

class AfSuccessCheckTariffEvent(private val success: Boolean) : AnalyticsEvent {

    override fun getName(): String = "af_success_check_tariff"

    override fun getAttributes(): Map<String, Any>? = mutableMapOf("af_success_check_tariff" to success)
}
