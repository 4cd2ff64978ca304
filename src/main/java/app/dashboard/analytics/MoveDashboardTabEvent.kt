/*
 * Builds a tracking event for a dashboard tab move or a filter update, recomputing its name and
 * properties from the tab name and filter on every read.
 */
package app.dashboard.analytics

import app.insider.tracking.InsiderTrackingEvent
import com.quavivik.services.consumer.view.dashboard.DashboardFilter

class MoveDashboardTabEvent(
    private val tabName: String,
    private val dashboardFilter: DashboardFilter,
    private val isUpdateFilter: Boolean
) : InsiderTrackingEvent {

    override val eventName: String get() {
        return if (isUpdateFilter) "update_filter" else "move_tab_ca_dashboard"
    }

    override val customProperties: MutableMap<String, Any> get() {
        // Last week counts as 7 days and last month as 30, while a manual range takes its count
        // from getDayCount.
        val totalDays = when (dashboardFilter.dateType) {
            DashboardFilter.DateType.LAST_WEEK -> 7
            DashboardFilter.DateType.LAST_MONTH -> 30
            DashboardFilter.DateType.OTHER -> dashboardFilter.getDayCount()
        }
        return mutableMapOf(
            "dashboard_tab" to tabName,
            "channel_type" to dashboardFilter.channel.value,
            "date_options" to if (dashboardFilter.dateType == DashboardFilter.DateType.OTHER) {
                "Pilih Manual"
            } else {
                dashboardFilter.dateType.value
            },
            "total_days" to totalDays
        )
    }

}
