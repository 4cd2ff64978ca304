/*
 * Converts a ConsigneeFormRequestItemResponse into a ConsigneeFormItemRequest. verify throws
 * MissingFieldsException with the name of every required field that is null, and map relies on
 * that to assert detailSender, isCod and isEligibleCod. Sender details and the shipment list go to
 * their own mappers, and ScheduleUtils parses createdAt into a date.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.ConsigneeFormRequestItemResponse
import com.quavivik.services.consumer.domain.shipment.entity.ConsigneeFormItemRequest
import app.util2.ScheduleUtils
import app.base.Mapper

class ConsigneeFormItemMapper(
  private val consigneeFormDetailSenderMapper: DetailSenderMapper,
  private val consigneeFormDetailShipmentMapper: ConsigneeFormDetailShipmentMapper
) : Mapper<ConsigneeFormRequestItemResponse, ConsigneeFormItemRequest>() {
  override fun map(item: ConsigneeFormRequestItemResponse): ConsigneeFormItemRequest {
    verify(item)

    // consigneeFormId and isDfod are not checked by verify and are copied as they are.
    // shipmentCategory is checked, yet its id and name are still read with safe calls.
    return ConsigneeFormItemRequest(
      consigneeFormId = item.consigneeFormId,
      detailSender = consigneeFormDetailSenderMapper.map(item.detailSender!!),
      // an empty timestamp gives no date
      createdAt = item.createdAt?.let {
        // The pattern expects milliseconds and a literal Z after the time; how a string of another
        // shape is handled is left to ScheduleUtils.parseDate.
        if (it.isNotEmpty()) ScheduleUtils.parseDate(it, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") else null
      },
      consigneeFormResponseId = item.consigneeFormResponseId,
      detailShipment = item.detailShipment?.let { consigneeFormDetailShipmentMapper.mapList(it) },
      customerId = item.customerId,
      formIdentifier = item.formIdentifier,
      shipmentCategory = ConsigneeFormItemRequest.ShipmentCategoryForm(
        categoryId = item.shipmentCategory?.shipmentCategoryId,
        categoryName = item.shipmentCategory?.shipmentCategoryName
      ),
      isCod = item.isCod!!,
      isEligibleCod = item.isEligibleCod!!,
      isDFOD = item.isDfod
    )
  }

  /**
   * Only null counts as missing, so an empty createdAt passes here and becomes a null date in map.
   */
  private fun verify(item: ConsigneeFormRequestItemResponse) {
    val missingFields = arrayListOf<String>()
    if (item.detailSender == null) missingFields.add("detailSender")
    if (item.createdAt == null) missingFields.add("createdAt")
    if (item.detailShipment == null) missingFields.add("detailShipment")
    if (item.consigneeFormResponseId == null) missingFields.add("consigneeFormResponseId")
    if (item.customerId == null) missingFields.add("customerId")
    if (item.formIdentifier == null) missingFields.add("formIdentifier")
    if (item.shipmentCategory == null) missingFields.add("shipmentCategory")
    if (item.isCod == null) missingFields.add("isCod")
    if (item.isEligibleCod == null) missingFields.add("isEligibleCod")

    if (missingFields.isNotEmpty()) throw MissingFieldsException(missingFields)
  }
}
