/*
 * Gallery choice that the third image-source picker hands to the dialog; invoking it calls the
 * fragment's openGallery.
 */
package com.quavivik.services.consumer.view.claim.form.personaldata

internal class GotoGalleryThirdAction(
    private val fragment: FormClaimPersonalDataFragment
) : () -> Unit {
    override fun invoke() {
        gotoGallery()
    }

    private fun gotoGallery() {
        fragment.openGallery()
    }
}
