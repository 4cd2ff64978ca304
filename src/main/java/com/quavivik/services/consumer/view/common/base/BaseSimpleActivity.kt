/*
 * An activity base that creates its typed view model lazily. It calls setupContent and then
 * initLiveDataObservers once in onCreate. It calls viewModel.loadPage on every resume, so the page
 * reloads each time the activity returns to the foreground.
 */
package com.quavivik.services.consumer.view.common.base

import android.os.Bundle

abstract class BaseSimpleActivity<T : BaseViewModel> : BaseActivity() {

    protected abstract fun createViewModel(): T

    /**
     * Created on first access, from whichever of the observers or onResume reaches it first.
     */
    val viewModel: T by lazy {
        createViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupContent()
        initLiveDataObservers()
    }

    override fun onResume() {
        super.onResume()

        viewModel.loadPage()
    }

    protected open fun setupContent() {

    }

    /**
     * Observers are registered once, after setupContent; the first one creates viewModel.
     */
    protected open fun initLiveDataObservers() {

    }
}
