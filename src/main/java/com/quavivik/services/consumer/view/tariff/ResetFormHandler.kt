/*
 * Lets a no-argument callback trigger the fragment's resetForm.
 */
package com.quavivik.services.consumer.view.tariff

class ResetFormHandler(private val fragment: CheckTariffImprovementFragment) : () -> Unit {

    override fun invoke() {
        fragment.resetForm()
    }
}
