/*
 * Maps one feedback category from the response into a Feedback, requiring its feedbackCategoryId,
 * feedbackCategoryName and feedbackCategoryEnc and reporting whichever are absent together in one
 * MissingFieldsException.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.FeedbackReasonResponse
import com.quavivik.services.consumer.domain.shipment.entity.Feedback
import app.base.Mapper

class FeedbackMapper(
    private val feedbackReasonMapper: FeedbackReasonMapper
) : Mapper<FeedbackReasonResponse.FeedbackItems, Feedback>() {
    override fun map(item: FeedbackReasonResponse.FeedbackItems): Feedback {
        val missingFields = mutableListOf<String>()
        if (item.feedbackCategoryId == null) {
            missingFields.add("feedbackCategoryId")
        }
        if (item.feedbackCategoryName == null) {
            missingFields.add("feedbackCategoryName")
        }
        if (item.feedbackCategoryEnc == null) {
            missingFields.add("feedbackCategoryEnc")
        }

        if (missingFields.isNotEmpty()){
            throw MissingFieldsException(missingFields)
        }

        // The reason list is optional: a null feedbackReason becomes an empty list, and each
        // present entry goes through FeedbackReasonMapper, so an exception from that mapper ends
        // the whole mapping.
        return Feedback(
            feedbackCategoryId = item.feedbackCategoryId!!,
            feedbackCategoryName = item.feedbackCategoryName!!,
            feedbackCategoryEnc = item.feedbackCategoryEnc!!,
            feedbackReason = item.feedbackReason?.map { feedbackReasonMapper.map(it) }.orEmpty()
        )
    }
}
