/*
 * Adapts the fragment's label-edit handling to a two-argument function, passing the index and the
 * new label through in the same order.
 */
package com.quavivik.services.consumer.view.common.base

class LabelEditedHandler(
    private val receiver: BasePackageFragment<*>
) : (Int, String) -> Unit {
    override fun invoke(
        index: Int,
        label: String
    ) {
        receiver.handleLabelEdited(
            index,
            label
        )
    }
}
