/*
 * Shows the fragment's image-source dialog wired to the first camera and gallery actions, so
 * either choice ends in openCamera or openGallery.
 */
package com.quavivik.services.consumer.view.claim.form.personaldata

internal class ShowImageSourcePickerFirstAction(
    private val fragment: FormClaimPersonalDataFragment
) : () -> Unit {
    override fun invoke() {
        showPicker()
    }

    private fun showPicker() {
        fragment.showSelectImageSourceDialog(
            openCamera = GotoCameraFirstAction(fragment),
            openGallery = GotoGalleryFirstAction(fragment)
        )
    }
}
