package com.quavivik.services.consumer.view.shipment.search.keyword

import android.os.Parcelable
import com.quavivik.services.consumer.domain.shipment.entity.IxnoTo
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so results can go in a Bundle. IxnoTo must itself be parcelable.
 */
@Parcelize
data class SearchResultModel(
  val airWayBills: List<IxnoTo>,
  val keyword: String
) : Parcelable
