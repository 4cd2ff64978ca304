package com.quavivik.services.consumer.view.bravinia.improvement.receiver

import androidx.lifecycle.ViewModelProvider
import app.bravinia.BraviNiaImprovementFactory

/**
 * Each call builds a new BraviNiaImprovementFactory. Nothing is cached between calls.
 */
internal object BraviNiaViewModelFactoryProvider : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = BraviNiaImprovementFactory()
}
