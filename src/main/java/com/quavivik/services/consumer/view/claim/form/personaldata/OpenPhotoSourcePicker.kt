package com.quavivik.services.consumer.view.claim.form.personaldata

/**
 * Passes the photo source options to the fragment's image permission handling.
 */
internal class OpenPhotoSourcePicker(
    private val fragment: FormClaimPersonalDataFragment,
) : () -> Unit {
    override fun invoke() {
        // ShowPhotoOptions is passed, not invoked here; executeSelectImage decides whether it
        // runs.
        fragment.executeSelectImage(ShowPhotoOptions(fragment))
    }
}
