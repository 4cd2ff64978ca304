package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.ListPostResponse
import app.domain.voucher.ListPosPage
import app.base.Mapper

class ListPostResultMapper(val listPostMapper: ListPosMapper) : Mapper<ListPostResponse, ListPosPage>() {
    override fun map(item: ListPostResponse): ListPosPage {
        val nullableList = mutableListOf<String>()

        if (item.pagination == null) nullableList.add("pagination")
        else if (item.pagination?.totalItem == null) nullableList.add("totalItem")

        if (nullableList.isNotEmpty()) throw MissingFieldsException(nullableList)
        // Only pagination and its total item count are required up front; a null data list becomes an empty list of entries.
        return ListPosPage(
            item.pagination!!.totalItem!!,
            item.data?.let { listPostMapper.mapList(it) } ?: emptyList()
        )
    }
}
