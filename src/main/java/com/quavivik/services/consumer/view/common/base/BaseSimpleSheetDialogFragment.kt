/*
 * Gives a bottom sheet dialog a lazily created view model, asks it to load its page on every
 * resume, and offers a hook that runs after onActivityCreated.
 */
package com.quavivik.services.consumer.view.common.base

import android.os.Bundle

abstract class BaseSimpleSheetDialogFragment<T : BaseViewModel> : BaseSheetDialogFragment() {

    protected val viewModel: T by lazy {
        createViewModel()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        onAfterActivityCreated()
    }

    open fun onAfterActivityCreated() {
        // no op
    }

    abstract fun createViewModel(): T

    override fun onResume() {
        super.onResume()
        viewModel.loadPage()
    }
}
