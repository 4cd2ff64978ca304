package com.quavivik.services.consumer.view.claim.form.personaldata

import app.claim.form.FormPackageImage

internal class FrontBackImageListAction(
    private val imageBack: FormPackageImage?,
    private val imageFront: FormPackageImage?,
    private val viewModel: FormClaimPersonalDataFragment
) : () -> Unit {
    override fun invoke() {
        updateImageList()
    }

    private fun updateImageList() {
        // Nothing is sent to the view model when the back image is null.
        imageBack?.let { backImage ->
            val strippedBack = backImage.copy(
                imageBitmap = null,
                packageImage = null
            )

            // The order is front then back; with no front image the back image is sent alone.
            val imageList = imageFront?.let {
                listOf(it, strippedBack)
            } ?: listOf(strippedBack)

            viewModel.updatePackageImages(imageList)
        }
    }
}
