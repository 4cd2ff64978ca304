package vj

import android.os.Parcelable
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import kotlinx.parcelize.Parcelize

/**
 * One page of the reorder history. The items of every date group are flattened into one list, in
 * the order the server sent them; each keeps its group's date.
 */
data class Reorder(
    val items: List<ReorderDetail>,
    val page: Int,
    val totalPage: Int,
    val intervalDay: Int
) {

    @Parcelize
    data class ReorderDetail(
        val date: String,
        val packageId: String,
        val shipmentType: ShipmentType,
        val productType: String,
        val status: String,
        val receiverName: String,
        val receiverAddress: String,
        val senderName: String,
        val senderAddress: String,
        val quantity: Int,
        val grossWeight: Double,
        val price: Double,
        val commodity: String
    ) : Parcelable {

        // Rows of the same date form one group in the list.
        fun groupKey(): String = date
    }
}
