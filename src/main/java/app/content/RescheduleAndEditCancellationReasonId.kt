/*
 * Keeps cancellation reason ids in two lists, one for reschedule and one for edit.
 */
package app.content

data class RescheduleAndEditCancellationReasonId(
    val reschedule: List<String>,
    val edit: List<String>,
)
