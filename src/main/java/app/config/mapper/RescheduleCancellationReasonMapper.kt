/*
 * Copies the reschedule and edit cancellation reason ids from the config into the content model,
 * exactly as they were read.
 */
package app.config.mapper

import app.content.RescheduleAndEditCancellationReasonId
import com.quavivik.services.consumer.data.config.entity.RescheduleAndEditCancellationReasonIdConfig
import app.base.Mapper

class RescheduleCancellationReasonMapper : Mapper<RescheduleAndEditCancellationReasonIdConfig, RescheduleAndEditCancellationReasonId>() {
    override fun map(item: RescheduleAndEditCancellationReasonIdConfig): RescheduleAndEditCancellationReasonId {
        // Both ids are copied without any lookup or validation, so an id absent from the config is
        // carried over unchanged.
        return RescheduleAndEditCancellationReasonId(
            reschedule = item.reschedule,
            edit = item.edit,
        )
    }
}
