/*
 * Builds a new BraviNiaImprovementFactory on every invoke, for use as a ViewModel factory
 * supplier.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.packagedetail

import androidx.lifecycle.ViewModelProvider
import app.bravinia.BraviNiaImprovementFactory

internal object DropOffViewModelFactoryProvider : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = BraviNiaImprovementFactory()
}
