package com.quavivik.services.consumer.view.claim.form.personaldata

/** Shows the photo source options, wired to the camera and gallery actions. */
internal class ShowPhotoOptions(
    private val fragment: FormClaimPersonalDataFragment,
) : () -> Unit {
    override fun invoke() {
        // Both actions are created fresh on each call and hold this fragment.
        fragment.showSelectImageSourceDialog(GotoCameraFromPhotoOptions(fragment), GotoGalleryFromPhotoOptions(fragment))
    }
}
