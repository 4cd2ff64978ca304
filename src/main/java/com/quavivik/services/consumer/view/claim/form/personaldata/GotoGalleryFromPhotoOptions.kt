/*
 * Wraps the fragment's gallery call as a function value for the image source dialog.
 */
package com.quavivik.services.consumer.view.claim.form.personaldata

/** Opens the gallery. */
internal class GotoGalleryFromPhotoOptions(
    private val fragment: FormClaimPersonalDataFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.openGallery()
    }
}
