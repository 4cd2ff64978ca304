/*
 * Reacts to walkthrough steps; only step zero has an effect, clearing the sender name and phone
 * inputs so the walkthrough starts on empty fields.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.sender

import com.quavivik.services.consumer.view.common.widget.walkthrough.WalkThrough

internal class WalkThroughStepAction(
    private val fragment: BraviNiaSenderFragment
) : (Int, WalkThrough) -> Unit {
    override fun invoke(step: Int, through: WalkThrough) {
        onWalkThroughStep(step, through)
    }
    fun onWalkThroughStep(step: Int, through: WalkThrough) {
        // The first step starts with both fields emptied
        if (step == 0) {
            // Any other step number, for example 1 or 2, leaves whatever the user typed in place.
            fragment.binding.tfbSenderName.getEditText().setText(String())
            fragment.binding.tfpSenderPhone.getEditText().setText(String())
        }
    }
}
