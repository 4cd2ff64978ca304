/*
 * Pairs a Date with an Int quantity as one immutable value.
 */
package app.domain.voucher

import java.util.Date

data class PackageDashboard(
  val date: Date,
  val quantity: Int
)
