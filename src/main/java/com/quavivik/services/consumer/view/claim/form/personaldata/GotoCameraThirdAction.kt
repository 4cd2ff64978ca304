/*
 * Camera choice that the third image-source picker hands to the dialog; invoking it calls the
 * fragment's openCamera.
 */
package com.quavivik.services.consumer.view.claim.form.personaldata

internal class GotoCameraThirdAction(
    private val fragment: FormClaimPersonalDataFragment
) : () -> Unit {
    override fun invoke() {
        gotoCamera()
    }

    private fun gotoCamera() {
        fragment.openCamera()
    }
}
