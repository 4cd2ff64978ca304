/*
 * Supplies a ViewModelProvider.Factory on demand; every call builds a new
 * BraviNiaImprovementFactory rather than reusing one.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.summary

import androidx.lifecycle.ViewModelProvider
import app.bravinia.BraviNiaImprovementFactory

internal object DropOffViewModelFactoryProvider : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = BraviNiaImprovementFactory()
}
