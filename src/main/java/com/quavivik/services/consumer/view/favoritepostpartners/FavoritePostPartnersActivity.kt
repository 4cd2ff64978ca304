/*
 * Shows its content through a view binding and lets code holding the activity take over the back
 * press by setting backPressedAction.
 */
package com.quavivik.services.consumer.view.favoritepostpartners

import android.view.LayoutInflater
import android.view.ViewGroup
import com.quavivik.services.consumer.view.common.base.BaseActivity
import app.ui.binding.FavoritePostPartnersBinding
import app.ui4.ViewBindingProvider

class FavoritePostPartnersActivity : BaseActivity(),
    ViewBindingProvider<FavoritePostPartnersBinding> {

    override lateinit var binding: FavoritePostPartnersBinding
    override fun getLayoutResource(): Int = -1

    /**
     * While this is set, it replaces the default back behaviour completely.
     */
    var backPressedAction: (() -> Unit)? = null

    override fun setupContentView() {
        setContentView(inflateBinding(layoutInflater).root)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FavoritePostPartnersBinding {
        binding = FavoritePostPartnersBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onBackPressed() {
        // invoke() returns a non-null Unit, so super runs only when backPressedAction is null.
        backPressedAction?.invoke() ?: super.onBackPressed()
    }
}
