/*
 * Supplies a new BraviNiaImprovementFactory, typed as ViewModelProvider.Factory, each time the
 * object is invoked.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.sender

import androidx.lifecycle.ViewModelProvider
import app.bravinia.BraviNiaImprovementFactory

object BraviNiaViewModelFactoryProvider : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = BraviNiaImprovementFactory()
}
