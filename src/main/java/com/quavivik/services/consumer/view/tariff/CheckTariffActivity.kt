/*
 * Hosts the check-tariff screen: it inflates its layout through view binding, shows a toolbar with
 * an up arrow and a fixed title in place of the default one, and hides the keyboard when the user
 * touches outside the focused field.
 */
package com.quavivik.services.consumer.view.tariff

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity
import app.ui.binding.CheckTariffActivityBinding
import app.util.hideKeyboardOnOutsideTouch
import app.ui4.ViewBindingProvider

class CheckTariffActivity : BaseActivity(), ViewBindingProvider<CheckTariffActivityBinding> {

    /**
     * The layout comes from the binding set in setupContentView, not from a resource id.
     */
    override fun getLayoutResource(): Int = -1

    override fun getToolbar(): Toolbar = binding.defaultToolbar.toolbar

    override fun setupActionBar(actionBar: ActionBar) {
        with(actionBar) {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    override fun setupViews() {
        super.setupViews()
        binding.defaultToolbar.apply {
            toolbarTitle.visibility = View.VISIBLE
            toolbarTitle.text = getString(R.string.check_tariff_title)
        }
    }

    override fun setupContentView() {
        // Assigns the lateinit binding, which getToolbar and setupViews both read, so they throw
        // if called before this runs.
        setContentView(inflateBinding(layoutInflater).root)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CheckTariffActivityBinding {
        binding = CheckTariffActivityBinding.inflate(inflater)
        return binding
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Runs before normal dispatch, so the check sees every touch, even ones a child view later
        // consumes.
        this.hideKeyboardOnOutsideTouch(ev)
        return super.dispatchTouchEvent(ev)
    }

    override lateinit var binding: CheckTariffActivityBinding
}
