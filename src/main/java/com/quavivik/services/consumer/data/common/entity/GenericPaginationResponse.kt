/*
 * Paging details from a list reply: items per page, total items, current page and a day interval.
 * All of them are nullable.
 */
package com.quavivik.services.consumer.data.common.entity

import com.google.gson.annotations.SerializedName

data class GenericPaginationResponse(
    @SerializedName("per_page")
    val perPage: Int? = null,
    @SerializedName("total_item")
    val totalItem: Int? = null,
    @SerializedName("page")
    val page: Int? = null,
    @SerializedName("interval_day")
    val intervalDay: Int? = null
)
