package com.quavivik.services.consumer.view.claim.form.personaldata

internal class ShowImageSourcePickerSecondAction(
    private val fragment: FormClaimPersonalDataFragment
) : () -> Unit {

    override fun invoke() {
        showImageSourcePickerDialog()
    }

    private fun showImageSourcePickerDialog() {
        // Offers camera and gallery through the second-picker actions; OpenImageSourcePickerAction
        // passes it to executeSelectImage.
        fragment.showSelectImageSourceDialog(
            openCamera = GotoCameraSecondAction(fragment),
            openGallery = GotoGallerySecondAction(fragment)
        )
    }
}
