/*
 * Passes each monthly report status result, still wrapped, to the profile fragment's
 * handleMonthlyReport without inspecting it.
 */
package com.quavivik.services.consumer.view.profile

import com.quavivik.services.consumer.domain.shipment.entity.MonthlyReport
import app.ui3.StatusResult

class HandleMonthlyReportFunction(private val receiver: ProfileFragment): (StatusResult<MonthlyReport>)->Unit {
    override fun invoke(p1: StatusResult<MonthlyReport>) {
        receiver.handleMonthlyReport(p1)
    }
}
