/*
 * Pairs a Pagination value with one page of PackageToMe entries.
 */
package app.domain.voucher

import com.quavivik.services.consumer.domain.claim.entity.Pagination

class PackageToMePage(
  val pagination: Pagination,
  val data: List<PackageToMe>
)
