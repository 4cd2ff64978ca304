/*
 * Action that only calls isLoadingPackage on the view model and discards whatever it returns.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.packagedetail

import com.quavivik.services.consumer.view.bravinia.improvement.BraviNiaImprovementViewModel

private class ProcessConsigneeFormAction(
    private val model: BraviNiaImprovementViewModel
) : () -> Unit {

    override fun invoke() {
        model.isLoadingPackage()
    }
}
