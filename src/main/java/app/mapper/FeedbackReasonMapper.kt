/*
 * Maps one feedback reason from a response into the domain reason, and requires that its id, name
 * and enc fields are all present.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.FeedbackReasonResponse
import com.quavivik.services.consumer.domain.shipment.entity.Feedback
import app.base.Mapper

class FeedbackReasonMapper : Mapper<FeedbackReasonResponse.FeedbackReason, Feedback.FeedBackReason>() {
    override fun map(item: FeedbackReasonResponse.FeedbackReason): Feedback.FeedBackReason {
        val missingFields = arrayListOf<String>()

        if (item.feedbackReasonId == null) missingFields.add("feedbackReasonId")
        if (item.feedbackReasonName == null) missingFields.add("feedbackReasonName")
        if (item.feedbackReasonEnc == null) missingFields.add("feedbackReasonEnc")

        // All absent fields are reported together; a name and enc that are both null give
        // [feedbackReasonName, feedbackReasonEnc].
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        val id = item.feedbackReasonId!!
        val name = item.feedbackReasonName!!
        val enc = item.feedbackReasonEnc!!

        // The arguments are positional, so their order must match the FeedBackReason constructor:
        // id, then name, then enc.
        return Feedback.FeedBackReason(id, name, enc)
    }
}
