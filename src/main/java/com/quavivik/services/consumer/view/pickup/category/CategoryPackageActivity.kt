/*
 * Hosts the package category screen with the same binding setup: setupContentView inflates the
 * binding, inflateBinding keeps it in the lateinit field, and getToolbar reads from it afterwards.
 * Every touch event goes through hideKeyboardOnOutsideTouch before normal dispatch.
 */
package com.quavivik.services.consumer.view.pickup.category

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import com.quavivik.services.consumer.view.common.base.BaseActivity
import app.ui.binding.CategoryPackageActivityBinding
import app.util.hideKeyboardOnOutsideTouch
import app.ui4.ViewBindingProvider

class CategoryPackageActivity : BaseActivity(), ViewBindingProvider<CategoryPackageActivityBinding> {
    override lateinit var binding: CategoryPackageActivityBinding

    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }
    override fun getToolbar() = binding.toolbarSection.toolbar
    override fun getLayoutResource() = -1
    override fun setupContentView() = setContentView(inflateBinding(layoutInflater).root)

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = CategoryPackageActivityBinding.inflate(inflater, container, false).also {
        binding = it
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        hideKeyboardOnOutsideTouch(this, ev)
        // The helper's return value is ignored, so touches always continue to the normal dispatch
        // and its result is returned.
        return super.dispatchTouchEvent(ev)
    }
}
