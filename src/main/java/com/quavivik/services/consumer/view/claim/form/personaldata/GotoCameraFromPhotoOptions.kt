/*
 * Wraps the fragment's camera call as a function value for the image source dialog.
 */
package com.quavivik.services.consumer.view.claim.form.personaldata

/** Opens the camera. */
internal class GotoCameraFromPhotoOptions(
    private val fragment: FormClaimPersonalDataFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.openCamera()
    }
}
