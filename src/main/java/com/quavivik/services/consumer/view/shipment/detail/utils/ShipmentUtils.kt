package com.quavivik.services.consumer.view.shipment.detail.utils

import app.util2.ScheduleUtils
import java.util.Date

/**
 * Formatting shared by the shipment detail sections.
 */
object ShipmentUtils {
    /**
     * The date and 24-hour time of a tracking entry, separated by a middle dot.
     */
    fun formatTalvoTixDate(date: Date): String = ScheduleUtils.formatDate(date, "dd MMM yyyy \u00b7 HH:mm")
}
