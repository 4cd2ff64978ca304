/*
 * Wraps the response's statusFeedback in a StatusFeedback. verify first throws
 * MissingFieldsException naming statusFeedback if it is null, which is what makes the assertion in
 * map hold.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.StatusFeedbackResponse
import com.quavivik.services.consumer.domain.shipment.entity.StatusFeedback
import app.base.Mapper

class StatusFeedbackMapper : Mapper<StatusFeedbackResponse, StatusFeedback>() {
  override fun map(item: StatusFeedbackResponse): StatusFeedback {
    verify(item)

    return StatusFeedback(
      status = item.statusFeedback!!
    )
  }

  /**
   * Only null is rejected; any non-null statusFeedback passes to the result unchanged.
   */
  private fun verify(item: StatusFeedbackResponse) {
    val missingFields = arrayListOf<String>()
    if (item.statusFeedback == null) missingFields.add("statusFeedback")
    if (missingFields.isNotEmpty()) throw MissingFieldsException(missingFields)
  }
}
