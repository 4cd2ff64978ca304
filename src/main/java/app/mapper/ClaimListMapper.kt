/*
 * Builds a ClaimList from a ClaimListResponse once verify has confirmed pagination is present,
 * passing pagination to PaginationMapper and each claim to ClaimDetailMapper.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.ClaimListResponse
import com.quavivik.services.consumer.domain.claim.entity.ClaimList
import app.base.Mapper

class ClaimListMapper(
  private val paginationMapper: PaginationMapper,
  private val claimDetailMapper: ClaimDetailMapper
) : Mapper<ClaimListResponse, ClaimList>() {
  override fun map(item: ClaimListResponse): ClaimList {
    verify(item)

    // Only pagination is required, so its assertion holds after verify, while a null data list
    // becomes an empty list rather than an error.
    return ClaimList(
      pagination = paginationMapper.map(item.pagination!!),
      data = item.data?.map { claimDetailMapper.map(it) } ?: listOf()
    )
  }

  private fun verify(item: ClaimListResponse) {
    val missingFields = arrayListOf<String>()
    if (item.pagination == null) missingFields.add("pagination")
    if (missingFields.isNotEmpty()) throw MissingFieldsException(missingFields)
  }
}
