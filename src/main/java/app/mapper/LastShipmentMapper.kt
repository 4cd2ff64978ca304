/*
 * Maps a LastShipmentResponse to a LastShipment. It throws MissingFieldsException when data is
 * null; otherwise it drops null entries before LastShipmentItemMapper converts each one.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.LastShipmentResponse
import app.domain.voucher.LastShipment
import app.base.Mapper

class LastShipmentMapper(
  private val lastShipmentItemMapper: LastShipmentItemMapper
) : Mapper<LastShipmentResponse, LastShipment>() {
  override fun map(item: LastShipmentResponse): LastShipment {
    if (item.data == null) {
      throw MissingFieldsException(listOf("data"))
    }

    return LastShipment(item.data.filterNotNull().map { lastShipmentItemMapper.map(it) })
  }
}
