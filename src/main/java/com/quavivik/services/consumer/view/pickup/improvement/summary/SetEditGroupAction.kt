/*
 * Callable that passes its fixed group id to the view model's setEditGroupId when invoked.
 */
package com.quavivik.services.consumer.view.pickup.improvement.summary

internal class SetEditGroupAction(
    private val model: PickupSummaryViewModel,
    private val groupId: String,
) : () -> Unit {
    override fun invoke() {
        model.setEditGroupId(groupId)
    }
}
