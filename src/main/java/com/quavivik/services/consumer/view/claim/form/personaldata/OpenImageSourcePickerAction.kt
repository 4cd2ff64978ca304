package com.quavivik.services.consumer.view.claim.form.personaldata

internal class OpenImageSourcePickerAction(
    private val fragment: FormClaimPersonalDataFragment
) : () -> Unit {
    override fun invoke() {
        navigateToImageSourcePicker()
    }

    private fun navigateToImageSourcePicker() {
        // The picker goes to executeSelectImage rather than being shown directly, so that call
        // decides whether it appears.
        fragment.executeSelectImage(ShowImageSourcePickerSecondAction(fragment))
    }
}
