/*
 * Collects package, submission and delivery counters plus optional status reports and rejection
 * reasons into one data class.
 */
package app.domain.voucher

import com.quavivik.services.consumer.domain.shipment.entity.StatusReport

data class PerformanceDashboard(
  val totalPackage: Int,
  val status: List<StatusReport>?,
  val totalSubmitted: Int,
  val totalApproved: Int,
  val totalRejected: Int,
  val totalFinished: Int,
  val rejectedReasons: List<String>?,
  val totalPackageDelivered: Int,
  val totalOverdue: Int,
  val totalNonOverdue: Int
)
