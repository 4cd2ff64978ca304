/*
 * Turns a dashboard tab switch or filter update into a TrackableEvent. The flag picks one of two
 * event names, while the parameters always carry the tab, channel, date label and day count read
 * from the DashboardFilter.
 */
package app.analytics.dashboard

import app.analytics4.TrackableEvent
import com.quavivik.services.consumer.view.dashboard.DashboardFilter

class DashboardTabEvent(
    private val tabName: String,
    private val dashboardFilter: DashboardFilter,
    private val isUpdateFilter: Boolean
) : TrackableEvent {
    /**
     * A filter update is named update_filter, though the tab name is still sent in the parameters.
     */
    override fun getEventName(): String = if (isUpdateFilter) {
            DASHBOARD_FILTER
        } else {
            DASHBOARD_TAB
        }

    override fun getParameters(): Map<String, Any> = mutableMapOf(
            "dashboard_tab" to tabName,
            "channel_type" to dashboardFilter.channel.value,
            "date_options" to
                if (dashboardFilter.dateType == DashboardFilter.DateType.OTHER) {
                    "Pilih Manual"
                } else {
                    // Every type except OTHER sends its own value, while OTHER sends the fixed
                    // label instead.
                    dashboardFilter.dateType.value
                },
            "total_days" to when (dashboardFilter.dateType) {
                // This when is an expression, so it must cover every DateType. The fixed ranges
                // report 7 or 30 days, and OTHER reports its own getDayCount().
                DashboardFilter.DateType.LAST_WEEK -> 7
                DashboardFilter.DateType.LAST_MONTH -> 30
                DashboardFilter.DateType.OTHER -> dashboardFilter.getDayCount()
            }
        )

    private companion object {
        const val DASHBOARD_TAB = "move_tab_ca_dashboard"
        const val DASHBOARD_FILTER = "update_filter"
    }
}
