/*
 * Base for view model factories, giving subclasses one lazily built app component.
 */
package com.quavivik.services.consumer.view.common.base

import androidx.lifecycle.ViewModelProvider
import app.di2.AppComponent
import app.di2.Visitor

abstract class BaseViewModelFactory : ViewModelProvider.Factory {
    /**
     * Built on first access, then reused by this factory instance.
     */
    val component: Visitor by lazy { AppComponent.builder().build() }
}
