/*
 * Builds the package image list with the front image first and passes it to the fragment's
 * updatePackageImages.
 */
package com.quavivik.services.consumer.view.claim.form.personaldata

import app.claim.form.FormPackageImage

internal class BackFrontImageListAction(
    private val imageFront: FormPackageImage?,
    private val imageBack: FormPackageImage?,
    private val viewModel: FormClaimPersonalDataFragment
) : () -> Unit {

    override fun invoke() {
        updateImageList()
    }

    private fun updateImageList() {
        // A null front image means nothing is sent, even if a back image exists; the front copy
        // drops imageBitmap and packageImage, while the back is appended unchanged.
        imageFront?.let { front ->
            val strippedFront = front.copy(
                imageBitmap = null,
                packageImage = null
            )

            // The order is front then back; a null back image gives a one-item list.
            val updatedList = listOf(strippedFront).run {
                imageBack?.let { back -> this + back } ?: this
            }

            viewModel.updatePackageImages(updatedList)
        }
    }
}
