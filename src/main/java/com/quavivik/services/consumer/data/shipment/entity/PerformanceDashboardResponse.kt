/*
 * Holds the counts for a performance dashboard, read by Gson from one JSON object: package totals,
 * a list of per-status rows, submission outcomes, rejection reasons and the overdue split.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

/**
 * Nothing here checks that the counts agree, for example that approved plus rejected equals
 * submitted. The Kotlin name rejectedReasons maps to the key reasons_rejected. A count too large
 * for an Int makes Gson throw while parsing.
 */
data class PerformanceDashboardResponse(
    @SerializedName("total_package")
    val totalPackage: Int?,
    @SerializedName("status")
    val status: List<StatusReportResponse>?,
    @SerializedName("total_submitted")
    val totalSubmitted: Int?,
    @SerializedName("total_approved")
    val totalApproved: Int?,
    @SerializedName("total_rejected")
    val totalRejected: Int?,
    @SerializedName("total_finished")
    val totalFinished: Int?,
    @SerializedName("reasons_rejected")
    val rejectedReasons: List<String>?,
    @SerializedName("total_package_delivered")
    val totalPackageDelivered: Int?,
    @SerializedName("total_overdue")
    val totalOverdue: Int?,
    @SerializedName("total_non_overdue")
    val totalNonOverdue: Int?,
)
